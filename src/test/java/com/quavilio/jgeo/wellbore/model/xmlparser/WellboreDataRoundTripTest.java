/*
 * Writes sample wellbores with WellboreDataUnmarshaler, validates the XML strictly against the
 * shipped DTDs and reads it back with WellboreDataMarshaler, expecting an equal wellbore. The read
 * side is given the DTD directory, so relative DTD names in the DOCTYPE resolve there. Further
 * tests run many reads at once on a thread pool and check that history events stay with their own
 * objects. Others read a file through WellboreDataModelDocumentParser and check which inputs stop
 * a read, and with which exception type.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource.TrajectoryType;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource.WellboreType;
import com.quavilio.jgeo.wellbore.model.history.HistoricalEvent;
import com.quavilio.jgeo.wellbore.model.history.HistoricalEventDate;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshaler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

class WellboreDataRoundTripTest {

    /**
     * A hand-written document template: the first %s is the DTD system id and the second is the
     * body inside the root element, which carries the namespace the writer uses.
     */
    private static final String HEAD = "<?xml version=\"1.0\"?>\n<!DOCTYPE wellboredata:WellboreData SYSTEM \"%s\">\n"
            + "<wellboredata:WellboreData xmlns:wellboredata=\"" + WellboreDataUnmarshaler.WellboreDataNameSpaceURI
            + "\" wellboredata:name=\"w\">%s</wellboredata:WellboreData>";

    /**
     * Writes the wellbore to a string; dtd is the name or URL that the DOCTYPE will reference.
     */
    private static String write(Wellbore wellbore, String dtd) throws Exception {
        StringWriter out = new StringWriter();
        new WellboreDataUnmarshaler(dtd).unmarshal(wellbore, out);
        return out.toString();
    }

    private static InputStream stream(String xml) {
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void samplesAreWrittenValidAndReadBackEqual() throws Exception {
        // Each wellbore type is built with the OTHER trajectory and must both pass strict
        // validation and read back equal; the type name is the failure message.
        for (WellboreType type : WellboreType.values()) {
            Wellbore wellbore = new WellboreTestSource().build(type, TrajectoryType.OTHER);
            String xml = write(wellbore, WellboreDataUnmarshaler.WellboreDataSchemaFileName);
            StrictDtdValidation.assertValid(xml);
            assertEquals(wellbore, WellboreDataMarshaler.unmarshal(stream(xml), StrictDtdValidation.dtdDirectory()), type.name());
        }
    }

    @Test
    void concurrentReadsGiveBackEachWellboreWithWholePropertyValues() throws Exception {
        List<Wellbore> wellbores = new ArrayList<>();
        List<String> docs = new ArrayList<>();
        for (WellboreType type : WellboreType.values()) {
            Wellbore wellbore = new WellboreTestSource().build(type, TrajectoryType.OTHER);
            // the parser gets this value in several pieces
            wellbore.getWellboreGeometry().getWellboreGeometrySections()[0].getProperties().setProperty("grade", "K-55 & N-80");
            wellbores.add(wellbore);
            docs.add(write(wellbore, WellboreDataUnmarshaler.WellboreDataSchemaFileName));
        }
        // Four threads share eight reads of each document, so reads of different documents run at
        // the same time and any state shared between reads would show up as mixed or cut values.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        try {
            List<Future<Wellbore>> reads = new ArrayList<>();
            for (int i = 0; i < 8 * docs.size(); i++) {
                String xml = docs.get(i % docs.size());
                // xml is captured per iteration, and read i parses document i % docs.size().
                reads.add(pool.submit(() -> WellboreDataMarshaler.unmarshal(stream(xml), StrictDtdValidation.dtdDirectory())));
            }
            for (int i = 0; i < reads.size(); i++) {
                // Futures are checked in submission order, so read i is compared with wellbore i %
                // docs.size(), the one whose document it parsed.
                assertEquals(wellbores.get(i % docs.size()), reads.get(i).get());
            }
        } finally {
            // shutdownNow sits in finally so the pool is stopped even when an assertion or a
            // failed read ends the test early.
            pool.shutdownNow();
        }
    }

    @Test
    void eachObjectReadsBackOnlyItsOwnHistory() throws Exception {
        Wellbore wellbore = new WellboreTestSource().build(WellboreType.GENERIC, TrajectoryType.OTHER);
        // One event goes on the first geometry section and a different one on the first interval
        // object, so events read onto the wrong object would change the counts.
        wellbore.getWellboreGeometry().getWellboreGeometrySections()[0].getHistory()
                .add(new HistoricalEvent(new HistoricalEventDate("2020-01-02"), "casing run"));
        wellbore.getWellboreDepthIntervalObjectSet().getWellboreDepthIntervalObjects()[0].getHistory()
                .add(new HistoricalEvent(new HistoricalEventDate("2020-03-04"), "perforated"));

        Wellbore read = WellboreDataMarshaler.unmarshal(
                stream(write(wellbore, WellboreDataUnmarshaler.WellboreDataSchemaFileName)), StrictDtdValidation.dtdDirectory());
        // The interval object must hold exactly one event after the read, so the section's event
        // has not been added to it.
        assertEquals(1, read.getWellboreDepthIntervalObjectSet().getWellboreDepthIntervalObjects()[0].getHistory().size());
        assertEquals(wellbore, read);
    }

    @Test
    void createWellboreReadsAFileNamingTheShippedDtd(@TempDir Path dir) throws Exception {
        Wellbore wellbore = new WellboreTestSource().build(WellboreType.SIMPLE, TrajectoryType.SIMPLE);
        Path file = dir.resolve("simple.xml");
        // The DOCTYPE names the DTD by its full resource URL rather than a bare file name, so the
        // file can be read from a temporary directory with no DTD beside it.
        Files.writeString(file, write(wellbore, WellboreDataParser.class.getResource("wellboredata.dtd").toString()));

        // This entry point takes only a path string and no DTD directory.
        Wellbore read = WellboreDataModelDocumentParser.createWellbore(file.toString());
        assertEquals(wellbore, read);
        assertEquals("Simple", read.getName());
    }

    @Test
    void unknownElementsUnsupportedChannelSetsAndMissingDtdsStopTheRead() throws Exception {
        // Casing as a direct child of the root is an element the reader does not accept, and the
        // error message quotes the element name.
        String unknown = String.format(HEAD, "wellboredata.dtd", "<wellboredata:Casing/>");
        SAXException e = assertThrows(SAXException.class,
                () -> WellboreDataMarshaler.unmarshal(stream(unknown), StrictDtdValidation.dtdDirectory()));
        assertTrue(e.getMessage().contains("\"Casing\""), e.getMessage());

        // A channel-set element in another namespace is refused with IllegalStateException rather
        // than a SAX error.
        String channels = String.format(HEAD, "wellboredata.dtd",
                "<logdatachannelset:LogDataChannelSet xmlns:logdatachannelset=\"urn:x\"/>");
        assertThrows(IllegalStateException.class,
                () -> WellboreDataMarshaler.unmarshal(stream(channels), StrictDtdValidation.dtdDirectory()));

        // The DOCTYPE names a DTD that does not exist in the DTD directory, so the read fails with
        // an IOException.
        String noDtd = String.format(HEAD, "missing.dtd", "");
        assertThrows(IOException.class,
                () -> WellboreDataMarshaler.unmarshal(stream(noDtd), StrictDtdValidation.dtdDirectory()));
    }
}
