/*
 * Builds RP66 v1 logical files with DlisBytes, writes them to a temporary folder and loads them
 * through cgDlisDataSourceFactory. The dlis helper assembles a file header, an ORIGIN, an
 * ABSENT_VALUE parameter, three CHANNEL records and three frames, followed by two FDATA records
 * per frame. FAST and SLOW are indexed by depth and CLOCK by time. The tests query the returned
 * cgDlisDataSource for well, run, curve, index, array and time data, and check how strict and
 * loose loading treat files whose origins do not match.
 */
package com.quavilio.jgeo.welllog.util.dlis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.model.data.cgWellLogTimeIterator;
import com.quavilio.jgeo.welllog.util.cgArrayExtractor;
import com.quavilio.jgeo.welllog.util.cgDateTimeConverter;
import com.quavilio.jgeo.welllog.util.cgTimeConverter;
import com.quavilio.jgeo.welllog.util.cgFileSet;
import com.quavilio.jgeo.welllog.util.cgLogDataException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgDlisDataSourceFactoryTest {

    @TempDir
    Path dir;

    /**
     * RP66 representation codes, used both as template codes and as the code stored for each
     * channel.
     */
    private static final int FSHORT = 1, FSINGL = 2, ISINGL = 5, VSINGL = 6, FDOUBL = 7, SSHORT = 12, SNORM = 13,
            SLONG = 14, USHORT = 15, UNORM = 16, ULONG = 17, UVARI = 18, IDENT = 19, ASCII = 20, DTIME = 21,
            OBNAME = 23, UNITS = 27;

    /**
     * File header record, explicit type 0. Its object takes the given origin, so dlis(2) yields a
     * header whose origin no ORIGIN record defines.
     */
    private static byte[] header(int origin) {
        DlisBytes b = new DlisBytes().set("FILE-HEADER").tmpl("SEQUENCE-NUMBER", ASCII).tmpl("ID", ASCII)
                .obj(origin, "0").val().ascii("1").val().ascii("RUN-FILE");
        return DlisBytes.lrs(true, 0, b);
    }

    /**
     * ORIGIN record, explicit type 1, origin 1: FILE-ID and WELL-NAME join into the well ID
     * RUN-FILE/WELL 7, and FIELD-NAME becomes a well value.
     */
    private static byte[] origin() {
        DlisBytes b = new DlisBytes().set("ORIGIN").tmpl("FILE-ID", ASCII).tmpl("WELL-NAME", ASCII)
                .tmpl("FIELD-NAME", ASCII).obj(1, "DEFINING").val().ascii("RUN-FILE").val().ascii("WELL 7")
                .val().ascii("NORTH");
        return DlisBytes.lrs(true, 1, b);
    }

    /**
     * PARAMETER record ABSENT_VALUE, explicit type 5; its -999.25 is the null value the loaded GR
     * curve reports.
     */
    private static byte[] absentValue() {
        DlisBytes b = new DlisBytes().set("PARAMETER").tmpl("VALUES", FDOUBL).obj(1, "ABSENT_VALUE").val().f64(-999.25);
        return DlisBytes.lrs(true, 5, b);
    }

    /** CHANNEL record; each channel is {name, code, units, dimension} */
    private static byte[] channels(Object[]... chans) {
        // The template order fixes the value order of every object: code, then units, then
        // dimension.
        DlisBytes b = new DlisBytes().set("CHANNEL").tmpl("REPRESENTATION-CODE", USHORT).tmpl("UNITS", UNITS)
                .tmpl("DIMENSION", UVARI);
        for (Object[] c : chans)
            b.obj(1, (String) c[0]).val().u8((Integer) c[1]).val().ident((String) c[2]).val().uvari((Integer) c[3]);
        return DlisBytes.lrs(true, 3, b);
    }

    /**
     * FRAME record, explicit type 4. CHANNELS carries its own count followed by the channel names,
     * and the first channel listed acts as the frame's index.
     */
    private static byte[] frame(String name, String indexType, String... chans) {
        DlisBytes b = new DlisBytes().set("FRAME").tmpl("CHANNELS", OBNAME).tmpl("INDEX-TYPE", IDENT)
                .obj(1, name).vals(chans.length);
        for (String c : chans)
            b.obname(1, c);
        return DlisBytes.lrs(true, 4, b.val().ident(indexType));
    }

    /**
     * Start of an FDATA body (an indirectly formatted record of type 0): the frame name and the
     * frame number. The caller appends one sample per channel in frame order.
     */
    private static DlisBytes fdata(String frame, int number) {
        return new DlisBytes().obname(1, frame).uvari(number);
    }

    /** frame FAST: codes read from the record buffer; frame SLOW: codes read item by item */
    private static byte[] dlis(int headerOrigin) {
        // Each FDATA body must match its frame's channel codes byte for byte. For example, FAST
        // row 1 writes DEPT 100 in eight bytes, GR 45.5 in four, SN -300 in two, and ARR 1, 2, 3
        // as three four-byte integers.
        return DlisBytes.storageUnit(header(headerOrigin), origin(), absentValue(),
                channels(new Object[] { "DEPT", FDOUBL, "m", 1 }, new Object[] { "GR", FSINGL, "gAPI", 1 },
                        new Object[] { "SN", SNORM, "", 1 }, new Object[] { "SL", SLONG, "", 1 },
                        new Object[] { "UL", ULONG, "", 1 }, new Object[] { "VS", VSINGL, "", 1 },
                        new Object[] { "ARR", SLONG, "", 3 }),
                channels(new Object[] { "TDEP", FDOUBL, "m", 1 }, new Object[] { "FS", FSHORT, "", 1 },
                        new Object[] { "IS", ISINGL, "", 1 }, new Object[] { "SS", SSHORT, "", 1 },
                        new Object[] { "US", USHORT, "", 1 }, new Object[] { "UN", UNORM, "", 1 },
                        new Object[] { "TIME", DTIME, "", 1 }),
                channels(new Object[] { "STAMP", DTIME, "", 1 }, new Object[] { "P", FSINGL, "psi", 1 }),
                frame("FAST", "BOREHOLE-DEPTH", "DEPT", "GR", "SN", "SL", "UL", "VS", "ARR"),
                frame("SLOW", "BOREHOLE-DEPTH", "TDEP", "FS", "IS", "SS", "US", "UN", "TIME"),
                frame("CLOCK", "TIME", "STAMP", "P"),
                DlisBytes.lrs(false, 0, fdata("FAST", 1).f64(100.0).f32(45.5f).i16(-300).i32(-70000).i32(0xfffffffe)
                        .u8(0x80, 0x40, 0, 0).i32(1).i32(2).i32(3)),
                DlisBytes.lrs(false, 0, fdata("FAST", 2).f64(100.5).f32(-999.25f).i16(300).i32(70000).i32(5)
                        .u8(0x20, 0xc1, 0, 0).i32(4).i32(5).i32(6)),
                // descending index: 200, 199.5
                DlisBytes.lrs(false, 0, fdata("SLOW", 1).f64(200.0).i16(0x4001).i32(0x41100000).u8(0xff).u8(200)
                        .u8(0xff, 0xfe).u8(112, 0x27, 17, 10, 30, 0).i16(500)),
                DlisBytes.lrs(false, 0, fdata("SLOW", 2).f64(199.5).i16(0xb388).i32(0xc1280000).u8(7).u8(7)
                        .i16(2).u8(112, 0x27, 17, 10, 30, 1).i16(0)),
                DlisBytes.lrs(false, 0, fdata("CLOCK", 1).u8(112, 0x27, 17, 10, 30, 5).i16(0).f32(10f)),
                DlisBytes.lrs(false, 0, fdata("CLOCK", 2).u8(112, 0x27, 17, 10, 30, 7).i16(0).f32(20f)));
    }

    /**
     * Writes the bytes into the temporary folder and returns the File for the loader.
     */
    private File write(String name, byte[] bytes) throws IOException {
        return Files.write(dir.resolve(name), bytes).toFile();
    }

    /**
     * Values over the curve's own full depth span, so no sample is cut off.
     */
    private static double[] values(cgWellLogData d) {
        return d.getDepthAndValueArrays(d.getMinDepth(), d.getMaxDepth())[1];
    }

    /**
     * Values of the first curve with that name; each name occurs once in these files.
     */
    private static double[] values(cgDlisDataSource src, String curve) throws cgLogDataException {
        return values(src.getCurveData(src.getCurvesMetaDataByName(curve).get(0).getCurveID()));
    }

    @Test
    void loadsChannelsFramesAndMetadataFromRawAndTapeImageFiles() throws Exception {
        byte[] raw = dlis(1);
        // The same bytes load raw and wrapped in 100-byte tape image records, so every assertion
        // must hold for both.
        for (File f : new File[] { write("run.dlis", raw), write("run.tif", DlisBytes.tif(raw, 100)) }) {
            cgDlisDataSource src = cgDlisDataSourceFactory.load(new cgFileSet(f));

            // Sixteen channels give 13 curves because the index channel of each frame (DEPT, TDEP
            // and STAMP) is not counted.
            assertEquals(13, src.getCurvesMetaData().size(), f.getName());
            // One run per frame: FAST, SLOW and CLOCK.
            assertEquals(3, src.getRunsMetaData().size());
            cgDlisWellMetaData well = src.getWellsMetaData().get(0);
            assertEquals("RUN-FILE/WELL 7", well.getWellID());
            assertEquals("NORTH", well.getValue("FIELD-NAME"));
            assertEquals(3, src.getRunsMetaDataByWellId("RUN-FILE/WELL 7").size());

            cgDlisCurveMetaData gr = src.getCurvesMetaDataByName("GR").get(0);
            assertEquals("gAPI", gr.getValue("UNITS"));
            // A run ID is the well ID followed by the frame's origin, copy number and name joined
            // with &.
            assertEquals("RUN-FILE/WELL 7/1&0&FAST", gr.getRunId());
            cgWellLogData grData = src.getCurveData(gr.getCurveID());
            assertArrayEquals(new double[] { 100, 100.5 }, grData.getDepthAndValueArrays(100, 100.5)[0]);
            assertArrayEquals(new double[] { 45.5, -999.25 }, values(grData));
            assertEquals(-999.25, grData.getNullValue());

            cgDlisIndexMetaData index = src.getIndexMetaData(gr.getIndexId());
            assertEquals("DEPT", index.getName());
            // The hyphen of BOREHOLE-DEPTH comes back as an underscore.
            assertEquals("BOREHOLE_DEPTH", index.getIndexType());
            assertArrayEquals(new double[] { 100, 100.5 }, values(src.getIndexData(gr.getIndexId())));
        }
    }

    @Test
    void readsEachRepresentationCodeOfTheFrames() throws Exception {
        // Every non-index channel of FAST and SLOW uses a different code, so each assertion checks
        // one decoder.
        cgDlisDataSource src = cgDlisDataSourceFactory.load(List.of(write("codes.dlis", dlis(1))));

        assertArrayEquals(new double[] { -300, 300 }, values(src, "SN"));
        assertArrayEquals(new double[] { -70000, 70000 }, values(src, "SL"));
        // ULONG is unsigned: 0xfffffffe reads as 4294967294, not -2.
        assertArrayEquals(new double[] { 4294967294.0, 5 }, values(src, "UL"));
        assertArrayEquals(new double[] { 1.0, -2.5 }, values(src, "VS"));
        // SLOW is indexed 200, 199.5 and comes back ascending: 199.5 first
        assertArrayEquals(new double[] { -153, 1.0 }, values(src, "FS"));
        assertArrayEquals(new double[] { -2.5, 1.0 }, values(src, "IS"));
        assertArrayEquals(new double[] { 7, -1 }, values(src, "SS"));
        assertArrayEquals(new double[] { 7, 200 }, values(src, "US"));
        // UNORM is unsigned too: the bytes 0xff, 0xfe at depth 200 read as 65534.
        assertArrayEquals(new double[] { 2, 65534 }, values(src, "UN"));

        // TIME sits in SLOW, so its index is TDEP, which falls from 200 to 199.5.
        int tdepIndex = src.getCurvesMetaDataByName("TIME").get(0).getIndexId();
        assertEquals(true, src.getIndexMetaData(tdepIndex).isIndexDescending());
    }

    @Test
    void timeChannelsAndTimeIndexesGoThroughTheConverter() throws Exception {
        cgDlisDataSource src = cgDlisDataSourceFactory.load(List.of(write("time.dlis", dlis(1))));
        // The DTIME samples in dlis share t0 and differ only in seconds and milliseconds. TIME
        // holds t0 + 500 ms at 200 and t0 + 1 s at 199.5, and STAMP holds t0 + 5 s and t0 + 7 s.
        long t0 = Instant.parse("2012-07-17T10:30:00Z").toEpochMilli();

        // The iterator starts at the lower depth, 199.5, so the first time is t0 + 1000.
        cgWellLogTimeIterator it = src.getTimeData(src.getCurvesMetaDataByName("TIME").get(0).getCurveID())
                .getRange(199.5, 200).getIterator();
        assertEquals(t0 + 1000, it.getTimeInMillis());
        it.next();
        assertEquals(t0 + 500, it.getTimeInMillis());

        cgDlisCurveMetaData p = src.getCurvesMetaDataByName("P").get(0);
        // With the default converter a time index becomes epoch milliseconds, which is why the
        // range reaches 1e15.
        assertArrayEquals(new double[] { t0 + 5000, t0 + 7000 }, src.getCurveData(p.getCurveID()).getDepthAndValueArrays(0, 1e15)[0]);
        // This converter keeps only the seconds field, so the CLOCK depths become 5 and 7, which
        // the range 0..60 covers.
        cgDateTimeConverter seconds = (y, mo, d, h, mi, sec, ms, tz) -> sec;
        src.setTimeIndexConverter(seconds);
        assertEquals(seconds, src.getDateTimeIndexConverter());
        cgWellLogData pressure = src.getCurveData(p.getCurveID());
        assertArrayEquals(new double[][] { { 5, 7 }, { 10, 20 } }, pressure.getDepthAndValueArrays(0, 60));
        // The cast picks the cgTimeConverter overload, and a null converter is refused.
        assertThrows(cgLogDataException.class, () -> src.setTimeIndexConverter((cgTimeConverter) null));
    }

    @Test
    void loadsAFrameOfOneRecord() throws Exception {
        // A minimal file: a frame with a single FDATA record and no ABSENT_VALUE parameter.
        byte[] one = DlisBytes.storageUnit(header(1), origin(),
                channels(new Object[] { "D", FDOUBL, "m", 1 }, new Object[] { "G", FSINGL, "", 1 }),
                frame("F", "BOREHOLE-DEPTH", "D", "G"), DlisBytes.lrs(false, 0, fdata("F", 1).f64(10).f32(3f)));
        cgDlisDataSource src = cgDlisDataSourceFactory.load(List.of(write("one.dlis", one)));
        assertArrayEquals(new double[] { 3 }, values(src, "G"));
    }

    @Test
    void variableLengthIntegerChannelsAreNumbers() throws Exception {
        // 300 is at least 0x80, so uvari writes it in two bytes.
        byte[] uv = DlisBytes.storageUnit(header(1), origin(),
                channels(new Object[] { "D", FDOUBL, "m", 1 }, new Object[] { "U", UVARI, "", 1 }),
                frame("F", "BOREHOLE-DEPTH", "D", "U"), DlisBytes.lrs(false, 0, fdata("F", 1).f64(10).uvari(300)));
        cgDlisDataSource src = cgDlisDataSourceFactory.load(List.of(write("uv.dlis", uv)));
        assertEquals(cgWellLogDataType.ATOMIC_NUMBER, src.getCurvesMetaDataByName("U").get(0).getSampleType());
        assertArrayEquals(new double[] { 300 }, values(src, "U"));
    }

    @Test
    void channelsEndingBeforeTheirLastAttributeTakeItsTemplateDefault() throws Exception {
        // DIMENSION carries the default 1; both objects end before it (the next object, the end)
        DlisBytes chans = new DlisBytes().set("CHANNEL").tmpl("REPRESENTATION-CODE", USHORT).tmpl("UNITS", UNITS)
                .u8(0x35).ident("DIMENSION").u8(UVARI).uvari(1)
                .obj(1, "D").val().u8(FDOUBL).val().ident("m").obj(1, "G").val().u8(FSINGL).val().ident("");
        // Reading the single value 3 from G shows that each channel was sized by the template's
        // default dimension.
        byte[] early = DlisBytes.storageUnit(header(1), origin(), DlisBytes.lrs(true, 3, chans),
                frame("F", "BOREHOLE-DEPTH", "D", "G"), DlisBytes.lrs(false, 0, fdata("F", 1).f64(10).f32(3f)));
        cgDlisDataSource src = cgDlisDataSourceFactory.load(List.of(write("early.dlis", early)));
        assertArrayEquals(new double[] { 3 }, values(src, "G"));
    }

    @Test
    void arrayChannelsAreReadWholeOrReduced() throws Exception {
        cgDlisDataSource src = cgDlisDataSourceFactory.load(List.of(write("arr.dlis", dlis(1))));
        int arr = src.getCurvesMetaDataByName("ARR").get(0).getCurveID();

        // ARR has dimension 3, so each FAST row holds three values: 1, 2, 3 at 100 and 4, 5, 6 at
        // 100.5.
        assertEquals(3, src.getArrayData(arr).getNumValuesInSample());
        // Element 1 of each sample gives 2 and 5.
        assertArrayEquals(new double[] { 2, 5 }, values(src.extractArrayData(arr, 1)));
        // The extractor reduces each three-value sample to one, here their sum: 6 and 15.
        cgArrayExtractor sum = new cgArrayExtractor() {
            public int getNumberInParametersExpected() { return 3; }
            public double extract(double[] x) { return x[0] + x[1] + x[2]; }
        };
        assertArrayEquals(new double[] { 6, 15 }, values(src.extractArrayData(arr, sum)));
        // Element 3 lies past the end of a three-value sample.
        assertThrows(cgLogDataException.class, () -> src.extractArrayData(arr, 3));
        // An array channel cannot be read as a plain curve.
        assertThrows(cgLogDataException.class, () -> src.getCurveData(arr));
    }

    @Test
    void rejectsOtherFilesAndUnmatchedOriginsWhenStrict() throws Exception {
        // Text that is neither a raw nor a tape image DLIS file is refused with this message.
        File text = write("notes.txt", "not a log file".getBytes());
        assertEquals("Unrecognized file type",
                assertThrows(cgLogDataException.class, () -> cgDlisDataSourceFactory.load(new cgFileSet(text))).getMessage());

        // The file header names origin 2 while the only ORIGIN is origin 1: strict loading fails,
        // and loose loading goes on with an undefined well name.
        File orphan = write("orphan.dlis", dlis(2));
        assertThrows(cgLogDataException.class, () -> cgDlisDataSourceFactory.load(new cgFileSet(orphan)));
        cgDlisDataSource loose = cgDlisDataSourceFactory.load(new cgFileSet(orphan), cgDlisDataSourceFactory.ParseMode.LOOSE);
        assertEquals("undefined", loose.getWellsMetaData().get(0).getValue("WELL-NAME"));
    }

    @Test
    void aFileWithoutOriginsIsRefusedWhenStrictAndReadWhenLoose() throws Exception {
        // Same content as loadsAFrameOfOneRecord but without any ORIGIN record.
        File noOrigin = write("no-origin.dlis", DlisBytes.storageUnit(header(1),
                channels(new Object[] { "D", FDOUBL, "m", 1 }, new Object[] { "G", FSINGL, "", 1 }),
                frame("F", "BOREHOLE-DEPTH", "D", "G"), DlisBytes.lrs(false, 0, fdata("F", 1).f64(10).f32(3f))));
        assertEquals("Unable to find matching ORIGIN", assertThrows(cgLogDataException.class,
                () -> cgDlisDataSourceFactory.load(new cgFileSet(noOrigin))).getMessage());
        cgDlisDataSource loose = cgDlisDataSourceFactory.load(new cgFileSet(noOrigin), cgDlisDataSourceFactory.ParseMode.LOOSE);
        assertEquals("undefined", loose.getWellsMetaData().get(0).getValue("WELL-NAME"));
        // Loose loading still reads the frame data.
        assertArrayEquals(new double[] { 3 }, values(loose, "G"));
    }
}
