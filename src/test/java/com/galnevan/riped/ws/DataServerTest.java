/*
 * Exercises DBProxy end to end against a StartServerServiceImpl published on a free loopback port.
 * start publishes the service, logs the shared proxy p in as admin and creates the North
 * workspace, well W-1 and category run1. Their ids are kept in static fields that the tests reuse.
 * Every test shares this server and its data, so rows one test leaves behind are seen by the
 * others; many tests delete what they add. stop shuts the endpoint once all tests have run.
 */
package com.galnevan.riped.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** DBProxy against the data server's stand-in, over loopback. */
class DataServerTest {

    /**
     * Password the server is constructed with; admin logins made through the proxy and the
     * generated port must present it.
     */
    private static final String PASSWORD = "s3cret";
    private static Endpoint endpoint;
    private static String wsdl;
    private static DBProxy p;
    /**
     * Ids of the workspace, well and category made in start, shared by all tests.
     */
    private static long wsID;
    private static long wellID;
    private static long cateID;

    /**
     * Binding port 0 makes the system pick a free port; the socket is closed at once, so the port
     * is free at that moment but not held.
     */
    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @BeforeAll
    static void start() throws Exception {
        int port = freePort();
        // publish returns the Endpoint kept for stop; the WSDL address is loopback, the chosen
        // port, PATH and ?wsdl.
        endpoint = StartServerServiceImpl.publish(port, new StartServerServiceImpl(PASSWORD));
        wsdl = "http://127.0.0.1:" + port + StartServerServiceImpl.PATH + "?wsdl";
        p = new DBProxy(wsdl);
        // Login returns the user's id, 0 for admin; a wrong password gives -1, as the session test
        // shows.
        assertEquals(0L, p.login("admin", PASSWORD));
        Workspace ws = new Workspace();
        ws.setWsName("North");
        wsID = p.addWorkspace(ws);
        Well well = new Well();
        well.setWsID(wsID);
        well.setWellName("W-1");
        // A non-ASCII second name is stored here and later checked to come back intact through a
        // raw SQL query.
        well.setWellNameCN("一号井");
        wellID = p.addWell(well);
        cateID = p.addCategory(category(wellID, "run1", "PRJ-A", 2020));
    }

    @AfterAll
    static void stop() {
        endpoint.stop();
    }

    /**
     * Builds a category with fixed creator, log number, metre depth unit and depths 1000 to 2000;
     * only well, name, project and year vary.
     */
    private static Category category(long well, String name, String project, int year) throws Exception {
        Category c = new Category();
        c.setWellID(well);
        c.setCategoryName(name);
        c.setLogProject(project);
        c.setCreator("admin");
        c.setLogNo(7);
        c.setDepthUnit(GlobalParam.DEPTH_METER);
        c.setDepthStart(1000);
        c.setDepthEnd(2000);
        // DatatypeFactory.newInstance can throw a checked exception, which is why this helper
        // declares Exception.
        c.setWellDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar(year, 5, 1)));
        return c;
    }

    /**
     * Generic over LogCurveInfo subclasses so 1D, 2D and 3D info share these settings yet come
     * back as their own type; every curve joins cateID and steps 0.5 from depth 1000, so cateID
     * must be set in start first.
     */
    private static <T extends LogCurveInfo> T curve(T info, String name, byte dataType) {
        info.setCategoryID(cateID);
        info.setLoggingName(name);
        info.setDataType(dataType);
        info.setStartDepth(1000);
        info.setDepthLevel(0.5);
        info.setEndDepth(1010);
        info.setCurveUnit("API");
        return info;
    }

    @Test
    void sessionKeepsTheTokenUntilLogout() throws Exception {
        // A separate proxy, so its logout doesn't end the session of the shared p.
        DBProxy other = new DBProxy(wsdl);
        DBLogin login = new DBLogin();
        // DBLogin wraps the proxy and turns its login result into a boolean.
        login.setDbProxy(other);
        assertTrue(login.login("admin", PASSWORD));
        assertTrue(other.isLoginSuccess());
        assertFalse(other.getAllWorkspaces().isEmpty());
        other.logout();
        // After logout the list call comes back empty, while the count call below fails with
        // WebServiceException instead.
        assertTrue(other.getAllWorkspaces().isEmpty());
        assertThrows(javax.xml.ws.WebServiceException.class, () -> other.getWellCountByWS(wsID));

        // A wrong password returns -1 and clears the success flag.
        assertEquals(-1L, other.login("admin", "wrong"));
        assertFalse(other.isLoginSuccess());
    }

    @Test
    void serverNotRunningGivesDBException() throws Exception {
        // freePort gives a port nothing listens on, so constructing the proxy itself must fail
        // with DBException.
        assertThrows(DBException.class, () -> new DBProxy("http://127.0.0.1:" + freePort() + StartServerServiceImpl.PATH + "?wsdl"));
    }

    @Test
    void workspacesWellsAndCategories() throws Exception {
        Workspace south = new Workspace();
        south.setWsName("South");
        long southID = p.addWorkspace(south);
        // Rename returns the number of rows changed, 1 here.
        assertEquals(1, p.renameWorkspace(southID, "South-2"));
        assertEquals("South-2", p.getWorkspace(southID).getWsName());

        Well well = new Well();
        well.setWsID(wsID);
        well.setWellName("W-2");
        long w2 = p.addWell(well);
        // Adding the same well again in the same workspace is refused with -1.
        assertEquals(-1, p.addWell(well), "a well name is unique in its workspace");
        assertEquals(1, p.renameWell(w2, "W-2a"));
        // cutWellto moves W-2 under South, so both count calls for South then see one well.
        assertEquals(1, p.cutWellto(southID, w2));
        assertEquals(1, p.getWellsCountByWsID(southID));
        assertEquals(1, p.getWellCountByWS(southID));
        Well moved = p.getWellByID(w2);
        assertEquals("W-2a", moved.getWellName());
        moved.setDepthDown(3000);
        assertTrue(p.updateWell(moved));
        assertEquals(3000, p.getWellsByWsID(southID).get(0).getDepthDown());

        // c2 is made under the moved well, renamed, then moved back to W-1, which thus holds run1
        // and run2b.
        long c2 = p.addCategory(category(w2, "run2", "PRJ-B", 2021));
        assertEquals(1, p.renameCategory(c2, "run2b"));
        assertEquals("run2b", p.getCategory(c2).getCategoryName());
        assertEquals(1, p.getCategorysCountByWellID(w2));
        assertEquals(1, p.cutCategoryto(wellID, c2));
        assertEquals(2, p.getCategorysByWellID(wellID).size());
        // The range call with 1 and 2 returns run2b alone, and the same range on the name-and-id
        // listing gives c2's id.
        assertEquals("run2b", p.getCategorysByWellID(wellID, 1, 2).get(0).getCategoryName());
        assertEquals(c2, p.getCategoryNameIDByWellID(wellID, 1, 2).get(0).getObjID());
        Category feet = p.getCategory(c2);
        feet.setDepthUnit(GlobalParam.DEPTH_FEET);
        // Switching the unit to feet converts the stored depths, so the end of 2000 becomes 2000 /
        // FEET2METER.
        assertEquals(1, p.modifyCategoryDepthUnit(feet));
        assertEquals(2000 / GlobalParam.FEET2METER, p.getCategory(c2).getDepthEnd(), 1e-6);

        // Matching workspace North and project PRJ-B finds only run2b, reported with its well name
        // W-1; the count and the batch call with 0 and 5 agree.
        CategoryQuery q = new CategoryQuery();
        q.setWsName("North");
        q.setLogProject("PRJ-B");
        q.setOrderStyle(true);
        List<CategoryTest> found = p.queryCategory(q);
        assertEquals(1, found.size());
        assertEquals("W-1", found.get(0).getWellName());
        assertEquals(1, p.getCategoryCount(q));
        assertEquals(1, p.queryCategoryBatch(q, 0, 5).size());

        // Nulls stand for unused filters; besides them the call passes well-name text, project
        // text, a date from year 2021, the sort column, its direction, and 0 and 10, and expects
        // run2b alone.
        List<CategoryExt> likely = p.getLikelyCategorys("W-", null, "PRJ", new GregorianCalendar(2021, 0, 1).getTime(), null, "categoryName", "desc", 0, 10);
        assertEquals(List.of("run2b"), likely.stream().map(CategoryExt::getCategoryName).toList());
        assertEquals(2, p.getCategoryExtCount("W-1", null, null, null, null, null, null));

        // The query's CATEGORY_EXT rows carry well fields, so the non-ASCII well name set in start
        // comes back beside each category name.
        List<CategoryExt> bySql = p.getCategoryExtSQL("SELECT * FROM CATEGORY_EXT WHERE WELLNAME = 'W-1' ORDER BY CATEGORYNAME");
        assertEquals(List.of("run1", "run2b"), bySql.stream().map(CategoryExt::getCategoryName).toList());
        assertEquals("一号井", bySql.get(0).getWellNameCN());
        assertEquals(List.of("run2b"), p.getCategoryExtSetSQL("SELECT * FROM CATEGORY_EXT ORDER BY CATEGORYNAME", 1, 2)
                .stream().map(CategoryExt::getCategoryName).toList());
        // An unknown table gives an empty list rather than an exception.
        assertTrue(p.getCategoryExtSQL("SELECT * FROM NO_SUCH_TABLE").isEmpty());
        assertEquals(2, p.getCategorysExtByWellID(wellID).size());

        // Deleting South-2 by name takes W-2a with it, so the well lookup is null, a second delete
        // by id finds nothing, and North is the only name listed.
        assertTrue(p.deleteCategory(wellID, "run2b"));
        assertTrue(p.deleteWorkspace("South-2"));
        assertNull(p.getWellByID(w2));
        assertFalse(p.deleteWorkspace(southID));
        assertEquals(List.of("North"), p.getDqTestClients());
    }

    @Test
    void wellHeaderInfoAndCoordinates() throws Exception {
        WellLog info = new WellLog();
        info.setWellID(wellID);
        info.setWellCoordinatex(512.5f);
        info.setWellCoordinatey(-20.25f);
        info.setLogCompany("Crew 3");
        // addWellInfo and updateWellInfo return 0 on success.
        assertEquals(0, p.addWellInfo(info));
        WellLog back = p.getWellInfo(wellID);
        assertEquals("Crew 3", back.getLogCompany());
        // A field never set comes back as an empty string, not null.
        assertEquals("", back.getCheckMan());
        back.setCheckMan("Li");
        assertEquals(0, p.updateWellInfo(back));
        assertEquals("Li", p.getWellInfo(wellID).getCheckMan());
        List<WellLog> coords = p.getWellCoordinate(wsID, 0, 10);
        assertEquals(1, coords.size());
        // 512.5 is exact in a float, so it can be compared with no tolerance.
        assertEquals(512.5f, coords.get(0).getWellCoordinatex());
        // Adding a curve to the well's category makes the first element of getWellInfo2 at least
        // 1.
        p.addCurve1DInfo(curve(new LogCurve1DInfo(), "INFO-GR", GlobalParam.DATA_FLOAT));
        assertTrue(p.getWellInfo2(wellID)[0] >= 1);
        assertEquals(0, p.deleteWellInfo(wellID));
        // deleteWellInfo returns 0, and the header lookup then gives null.
        assertNull(p.getWellInfo(wellID));
    }

    @Test
    void curveInfoCopyRenameUnitAndDepth() throws Exception {
        long gr = p.addCurve1DInfo(curve(new LogCurve1DInfo(), "GR", GlobalParam.DATA_FLOAT));
        long wave = p.addCurve2DInfo(curve(new LogCurve2DInfo(), "WAVE", GlobalParam.DATA_SHORT));
        // 3D info also carries a camera count, read back below.
        LogCurve3DInfo arr = curve(new LogCurve3DInfo(), "ARRAY", GlobalParam.DATA_LONG);
        arr.setCameraCount(2);
        long array = p.addCurve3DInfo(arr);
        assertEquals("WAVE", p.getCurve2DInfo(wave).getLoggingName());
        assertEquals(2, p.getCurve3DInfo(array).getCameraCount());

        assertTrue(p.renameCurve1d(gr, "GR2"));
        assertTrue(p.changeCurve1dUnit(gr, "gAPI"));
        // Shifting by 2.5 moves the start depth from 1000 to 1002.5.
        assertTrue(p.shiftCurve1dDepth(gr, 2.5));
        LogCurve1DInfo info = p.getCurve1DInfo(gr);
        assertEquals("GR2", info.getLoggingName());
        assertEquals("gAPI", info.getCurveUnit());
        assertEquals(1002.5, info.getStartDepth());
        info.setMaxValue(150);
        assertTrue(p.updateCurve1DInfo(info));
        assertEquals(150, p.getCurve1DInfo(gr).getMaxValue());
        // Batch rename returns the number renamed, and -1 when the name list doesn't match the id
        // list, as with an empty one.
        assertEquals(1, p.renameCurve2Ds(new ArrayList<>(List.of(wave)), new ArrayList<>(List.of("WAVE2"))));
        assertEquals(-1, p.renameCurve2Ds(new ArrayList<>(List.of(wave)), new ArrayList<>()));

        p.writeCurve1dData(gr, 1, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        long other = p.addCategory(category(wellID, "run-copy", "PRJ-C", 2022));
        // Copying into run-copy with an offset of 1.0 moves the start from 1002.5 to 1003.5, and
        // the data bytes must match the source.
        LogCurve1DInfo copy = p.copyCurve1dTo(gr, other, "GR-copy", 1.0);
        assertEquals(other, copy.getCategoryID());
        assertEquals(1003.5, copy.getStartDepth());
        assertArrayEquals(p.readCurve1dData(gr, 1, 8), p.readCurve1dData(copy.getLoggingId(), 1, 8));
        // saveCurve2dAs keeps the copy in the source curve's category, cateID.
        LogCurve2DInfo saved = p.saveCurve2dAs(wave, "WAVE-saved");
        assertEquals(cateID, saved.getCategoryID());
        // The total of 2 counts the copy once in its category's list and once in the lookup by
        // well and name.
        assertEquals(2, p.getCurveInfoList(other).size() + p.getCurve1DInfoList2(wellID, "GR-copy").size());
        // The * in GR-c* matches only the copy; the form taking an array of well ids matches the
        // text copy.
        assertEquals(List.of(copy.getLoggingId()), p.searchCurves(wsID, "GR-c*").stream().map(LogCurve1DInfo::getLoggingId).toList());
        assertEquals(1, p.searchCurves(wsID, new long[] {wellID}, "copy").size());

        // two float samples at 1002.5 and 1003.0; the new range keeps the second, three rows long
        assertEquals(1, p.changeCurveDepthRange(gr, (byte) 1, 1003.0, 1004.0, false));
        // The kept sample's bytes 5 to 8 lead, then two zero-filled float samples for 1003.5 and
        // 1004.0, 12 bytes in all; asking for 20 returns only what exists.
        assertArrayEquals(new byte[] {5, 6, 7, 8, 0, 0, 0, 0, 0, 0, 0, 0}, p.readCurve1dData(gr, 1, 20));
        assertEquals(1003.0, p.getCurve1DInfo(gr).getStartDepth());
        p.deleteCurve1D(gr);
        // A deleted curve's info lookup returns null.
        assertNull(p.getCurve1DInfo(gr));
        p.deleteCurve2Ds(new ArrayList<>(List.of(wave, saved.getLoggingId())));
        // Batch delete removes both 2D curves, the original and its saved copy, from the
        // category's list.
        assertFalse(p.getCurve2DInfoList(cateID).stream().anyMatch(c -> c.getLoggingId() == wave));
    }

    @Test
    void curveDataRawTypedAndCompressed() throws Exception {
        // 1D, each data type, written by position and read by depth
        long[] ids = new long[7];
        // Data type codes 1 to 6 are paired below with the byte, short, int, long, float and
        // double writers; ids[0] stays unused.
        for (byte t = 1; t <= 6; t++) {
            ids[t] = p.addCurve1DInfo(curve(new LogCurve1DInfo(), "T" + t, t));
        }
        // Position 1 is the row at depth 1000: reading the byte curve from 1000.5 returns its
        // second and third values, 2 and 3.
        p.writeCurve1dByte(ids[1], 1, 3, new byte[] {-1, 2, 3});
        p.writeCurve1dShort(ids[2], 1, 3, new short[] {-300, 2, 3});
        p.writeCurve1dInt(ids[3], 1, 3, new int[] {-70000, 2, 3});
        p.writeCurve1dLong(ids[4], 1, 3, new long[] {-1L << 40, 2, 3});
        p.writeCurve1dFloat(ids[5], 1, 3, new float[] {-1.5f, 2, 3});
        p.writeCurve1dDouble(ids[6], 1, 3, new double[] {-2.25, 2, 3});
        byte[] b = new byte[2];
        short[] s = new short[2];
        int[] i = new int[2];
        long[] l = new long[2];
        float[] f = new float[2];
        double[] d = new double[2];
        // Read calls return the number of samples read, 2 here.
        assertEquals(2, p.readCurve1dByte(ids[1], 1000.5, 2, b));
        p.readCurve1dShort(ids[2], 1000.0, 2, s);
        p.readCurve1dInt(ids[3], 1000.0, 2, i);
        p.readCurve1dLong(ids[4], 1000.0, 2, l);
        p.readCurve1dFloat(ids[5], 1000.0, 2, f);
        p.readCurve1dDouble(ids[6], 1000.0, 2, d);
        assertArrayEquals(new byte[] {2, 3}, b);
        assertArrayEquals(new short[] {-300, 2}, s);
        assertArrayEquals(new int[] {-70000, 2}, i);
        assertArrayEquals(new long[] {-1L << 40, 2}, l);
        assertArrayEquals(new float[] {-1.5f, 2}, f);
        assertArrayEquals(new double[] {-2.25, 2}, d);
        // Three doubles make 24 bytes; truncating to 8 keeps only the first.
        assertEquals(24, p.getCurve1DSize(ids[6]));
        p.truncateCurve1D(ids[6], 8);
        assertEquals(8, p.getCurve1DSize(ids[6]));

        // 2D rows of three samples, written and read by depth
        LogCurve2DInfo wave = curve(new LogCurve2DInfo(), "W2", GlobalParam.DATA_FLOAT);
        wave.setTimeSamples(3);
        long w = p.addCurve2DInfo(wave);
        float[][] rows = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
        // Three rows of three floats from 1000.5 write 9 samples, while the empty row at 1000.0
        // still counts toward the size: 4 rows * 3 samples * 4 bytes = 48.
        assertEquals(9, p.writeCurve2dData(w, 1000.5, rows));
        float[][] back = new float[2][3];
        // Reading two rows from 1001.0 skips the first written row.
        assertEquals(2, p.readCurve2dData(w, 1001.0, 2, back));
        assertArrayEquals(rows[1], back[0]);
        assertArrayEquals(rows[2], back[1]);
        assertEquals(48, p.getCurve2DSize(w), "row 0 is left empty before 1000.5");

        // 3D, two cameras of two samples; the client sends 64-bit values
        LogCurve3DInfo arr = curve(new LogCurve3DInfo(), "A3", GlobalParam.DATA_LONG);
        arr.setTimeSamples(2);
        arr.setCameraCount(2);
        long a = p.addCurve3DInfo(arr);
        // Cameras are written separately into the same depth range, camera 1 before camera 0,
        // without overwriting each other.
        p.writeCurve3dData(a, 1000.0, 1, new long[][] {{11, 12}, {21, 22}});
        p.writeCurve3dData(a, 1000.0, 0, new long[][] {{1, 2}, {3, 4}});
        long[][] cam1 = new long[2][2];
        p.readCurve3dData(a, 1000.0, 2, 1, cam1);
        assertArrayEquals(new long[] {21, 22}, cam1[1]);
        // The offset read returns 16 bytes, two 64-bit samples.
        assertEquals(16, p.readCurve3DataInOffset(a, 1, 2, 0).length);

        // 3D bytes, one byte a sample
        LogCurve3DInfo b3 = curve(new LogCurve3DInfo(), "B3", GlobalParam.DATA_BYTE);
        b3.setTimeSamples(3);
        b3.setCameraCount(1);
        long byteCurve = p.addCurve3DInfo(b3);
        byte[][] bytes = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
        p.writeCurve3dData(byteCurve, 1000.0, 0, bytes);
        byte[][] bytesBack = new byte[3][3];
        p.readCurve3dData(byteCurve, 1000.0, 3, 0, bytesBack);
        assertArrayEquals(bytes, bytesBack);

        // compressed reads come back as written
        byte[] samples = "0.125 0.250 0.500 ".repeat(4000).getBytes(StandardCharsets.US_ASCII);
        // This overload takes a byte position and raw bytes instead of typed rows.
        p.writeCurve2dData(w, 1, samples);
        ZipData zip = p.readCurve2dZipData(w, 1, samples.length, true);
        assertArrayEquals(samples, zip.getData());
        // Either value of the last argument gives back the plain bytes; 20 bytes from position 11
        // are indexes 10 to 29, so byte positions start at 1.
        assertArrayEquals(Arrays.copyOfRange(samples, 10, 30), p.readCurve2dZipData(w, 11, 20, false).getData());
        p.writeCurve3dData(a, 1, samples);
        assertArrayEquals(samples, p.readCurve3DZipData(a, 1, samples.length, true).getData());
        assertArrayEquals(Arrays.copyOf(samples, 100), p.readCurve3Data(a, 1, 100));
    }

    @Test
    void documentsTablesAndTemplates() throws Exception {
        LogDocInfo doc = new LogDocInfo();
        doc.setCategoryID(cateID);
        doc.setLoggingName("report.pdf");
        long docID = p.addDocInfo(doc);
        // Fifteen bytes from position 1 set the doc length to 15; reading 6 bytes from position 10
        // starts at index 9, the word report.
        p.writeDocData(docID, 1, "%PDF-1.4 report".getBytes(StandardCharsets.US_ASCII));
        assertEquals(15, p.getDocInfo(docID).getDocLength());
        assertEquals("report", new String(p.readDocData(docID, 10, 6), StandardCharsets.US_ASCII));
        // Truncating to 8 shrinks the stored data, and the size call then reports 8.
        p.truncateDocData(docID, 8);
        assertEquals(8, p.getDocDataSize(docID));
        // The copy goes into the same category, so it holds two docs, and the copy can be found by
        // well and name.
        LogDocInfo copy = p.copyDocTo(docID, cateID, "report-2.pdf");
        assertEquals(2, p.getDocInfoList(cateID).size());
        assertEquals(1, p.getDocInfoList2(wellID, "report-2.pdf").size());
        p.deleteDocs(new ArrayList<>(List.of(docID, copy.getLoggingId())));
        assertTrue(p.getDocInfoList(cateID).isEmpty());

        // templates have no DBProxy call to add them; the server takes them directly
        StartServerService direct = new StartServerServiceService(new java.net.URL(wsdl)).getStartServerServicePort();
        TokenTableTemplateInfoDocument t = new TokenTableTemplateInfoDocument();
        t.setToken(loginToken(direct));
        LogTableTemplateInfo tpl = new LogTableTemplateInfo();
        tpl.setTemplateName("Perforations");
        for (String c : new String[] {"TOP", "BOTTOM", "ZONE"}) {
            LogTableTemplateColumn col = new LogTableTemplateColumn();
            col.setColumnName(c);
            tpl.getColumnList().add(col);
        }
        t.setTableTemplate(tpl);
        // The reply to addTableTemplateInfo carries the new template's id as defaultID.
        long tplID = direct.addTableTemplateInfo(t).getDefaultID();
        assertEquals(List.of("TOP", "BOTTOM", "ZONE"), p.getTableTemptStruct(tplID).stream().map(LogTableTemplateColumn::getColumnName).toList());
        assertEquals("Perforations", p.getAllTableTemplates().get(0).getTemplateName());
        assertEquals("Perforations", p.getTableTemptFileName(tplID));
        // Creating a table from the template name returns R_ followed by the template's id.
        assertEquals("R_" + tplID, p.createTableByTemplate("Perforations"));

        LogTableInfo table = new LogTableInfo();
        table.setCategoryID(cateID);
        table.setLoggingName("perfs");
        table.setTemplateID(tplID);
        // addTableInfo returns the stored info with its logging id filled in, so the result
        // replaces the local object.
        table = p.addTableInfo(table);
        List<String[]> records = List.of(new String[] {"1500.5", "1510", "A"}, new String[] {"1620", "1633.5", "B's"});
        // Overwrite returns 0 on success; the second record's quote must come back as written.
        assertEquals(0, p.overwriteTableRecords(table.getLoggingId(), tplID, new String[] {"TOP", "BOTTOM", "ZONE"}, records));
        List<String[]> back = p.getTableRecords(table.getLoggingId(), tplID);
        assertArrayEquals(records.get(1), back.get(1));
        assertEquals(3, p.getTableInfoStruct(table.getLoggingId()).getTableColumns().size());
        assertEquals(2, p.getTableInfoStruct(table.getLoggingId()).getRowNum());
        // Naming a column the template lacks returns 1.
        assertEquals(1, p.overwriteTableRecords(table.getLoggingId(), tplID, new String[] {"NOPE"}, records), "not a column");
        // Each statistics row holds the well name, the category name, then the requested columns,
        // so the first is W-1, run1, A.
        List<String[]> stat = p.statWellsTableRecords(List.of("W-1"), List.of("run1"), "Perforations", List.of("ZONE"));
        assertArrayEquals(new String[] {"W-1", "run1", "A"}, stat.get(0));
        // Values and column names are matched by position, here a number and a text holding a
        // comma; the call returns the template's table name, and W-1 then has three records.
        assertEquals("R_" + tplID, p.addTemptTableValue(tplID, cateID, new ArrayList<>(List.of(5.5, "C, upper")),
                new ArrayList<>(List.of("TOP", "ZONE"))));
        assertEquals(3, p.statWellsTableRecords(List.of("W-1"), List.of(), "Perforations", List.of("ZONE")).size());
        // a quote in a text value is stored as typed
        p.addTemptTableValue(tplID, cateID, new ArrayList<>(List.of("D's")), new ArrayList<>(List.of("ZONE")));
        assertTrue(p.statWellsTableRecords(List.of("W-1"), List.of(), "Perforations", List.of("ZONE")).stream()
                .anyMatch(r -> r[2].equals("D's")));

        // Raw table bytes are kept apart from the records: three bytes give size 3.
        p.writeTableData(table.getLoggingId(), 1, new byte[] {9, 8, 7});
        assertEquals(3, p.getTableDataSize(table.getLoggingId()));
        // saveTableAs copies both the two records and the raw bytes; reading 5 bytes from position
        // 2 yields only the last two.
        LogTableInfo saved = p.saveTableAs(table.getLoggingId(), "perfs-2");
        assertEquals(2, p.getTableRecords(saved.getLoggingId(), tplID).size());
        assertArrayEquals(new byte[] {8, 7}, p.readTableData(saved.getLoggingId(), 2, 5));
        assertEquals(2, p.getTableInfoList(cateID).size());
        p.deleteTables(new ArrayList<>(List.of(table.getLoggingId(), saved.getLoggingId())));
        assertTrue(p.getTableInfoList2(wellID, "perfs").isEmpty());
    }

    /**
     * Logs admin in through the generated port and returns the token from the reply, which later
     * request documents must carry.
     */
    private static byte[] loginToken(StartServerService port) {
        UserNamePassWord u = new UserNamePassWord();
        u.setUsername("admin");
        u.setPassword(PASSWORD);
        return port.login(u).getToken();
    }

    @Test
    void paraCardsAndResources() throws Exception {
        // Writing a card creates it, and its type comes from GlobalParam.getCardType of the name's
        // extension.
        assertTrue(p.writeParaCardBlob(cateID, "gr.plc", new byte[] {1, 2}));
        assertArrayEquals(new byte[] {1, 2}, p.readParaCardBlob(cateID, "gr.plc"));
        assertEquals(GlobalParam.getCardType(".plc"), p.getParaCardInfo(cateID, "gr.plc").getParaCardType());
        // Writing under an existing name replaces its data, so only one name is listed.
        assertTrue(p.writeParaCardBlob(cateID, "gr.plc", new byte[] {3}));
        assertArrayEquals(new String[] {"gr.plc"}, p.getParaCardNames(cateID, ".plc"));
        // Rename moves the data to the new name, and the old name then reads as null.
        assertTrue(p.renameParaCard(cateID, "gr.plc", "sp.plc"));
        assertArrayEquals(new byte[] {3}, p.readParaCardBlob(cateID, "sp.plc"));
        assertNull(p.readParaCardBlob(cateID, "gr.plc"));
        BParaCardInfo card = p.getParaCardInfo(cateID, "sp.plc");
        card.setParaCardComment("spontaneous potential");
        assertTrue(p.updateParaCard(card));
        assertTrue(p.deleteParaCard(cateID, "sp.plc"));
        // After deletion even the listing without an extension filter is empty.
        assertEquals(0, p.getParaCardNames(cateID).length);

        // Every resource call here passes 3 first, then category, subcategory and file names;
        // adding a category or subcategory returns 1.
        assertEquals(1, p.addResCategory(3, "symbols"));
        assertEquals(1, p.addResSubCategory(3, "symbols", "faults"));
        p.addResFile(3, "symbols", "star.svg", "<svg/>".getBytes(StandardCharsets.US_ASCII));
        p.addResSubFile(3, "symbols", "faults", "normal.svg", new byte[] {1});
        assertArrayEquals(new String[] {"symbols"}, p.getResCateNames(3));
        assertArrayEquals(new String[] {"faults"}, p.getResSubCateNames(3, "symbols"));
        assertEquals(1, p.getResCateCount(3));
        assertEquals(1, p.getResSubCateCount(3, "symbols"));
        assertEquals(1, p.getResCateFileCount(3, "symbols"));
        assertEquals(1, p.getResSubFileCount(3, "symbols", "faults"));
        assertEquals("<svg/>", new String(p.readResouceBlob(3, "symbols", "star.svg"), StandardCharsets.US_ASCII));
        assertEquals(1, p.updateResFile(3, "symbols", "star.svg", new byte[] {5, 5}));
        // After the update the stored size is 2, the length of the new data.
        assertEquals(2, p.getResCateFile(3, "symbols", "star.svg").getResFileSize());
        assertEquals(1, p.renameResSubFile(3, "symbols", "faults", "normal.svg", "thrust.svg"));
        assertEquals("thrust.svg", p.getResSubCateFiles(3, "symbols", "faults")[0].getResFileName());
        assertEquals(1, p.getResCateFiles(3, "symbols").length);
        // Rename and delete each return 4 for this category with one subcategory and two files,
        // and no category names remain afterward.
        assertEquals(4, p.renameResCategory(3, "symbols", "marks"));
        assertEquals(4, p.deleteResCategory(3, "marks"));
        assertEquals(0, p.getResCateNames(3).length);
    }

    @Test
    void usersGroupsPrivilegesAndLogs() throws Exception {
        long geo = p.addGroup("geologists", "reads wells");
        User u = new User();
        u.setUserLoginName("zhang");
        u.setPassword("pw1");
        u.setUserActive(1);
        u.setGroupID(geo);
        // addUser returns 0 and fills in the id on the passed object, which the later calls use.
        assertEquals(0, p.addUser(u));
        // Only admin and the new user exist, listed in that order.
        assertEquals(List.of("admin", "zhang"), p.getUserList());
        assertEquals("zhang", p.getUsersByGroupId(geo).get(0).getUserLoginName());
        assertTrue(p.setUserRankByID(u.getUserID(), GlobalParam.USER_MANAGER));
        User back = p.getUserByName("zhang");
        assertEquals(GlobalParam.USER_MANAGER, back.getUserRank());
        back.setUserFullName("Zhang San");
        assertEquals(0, p.updateUser(back));
        assertTrue(p.updateUserPassword(u.getUserID(), "pw2"));
        // A fresh proxy logs in with the changed password, and login returns that user's id.
        DBProxy zhang = new DBProxy(wsdl);
        assertEquals(u.getUserID(), zhang.login("zhang", "pw2"));
        assertEquals(List.of("zhang"), zhang.getUsersInSameGroup(u.getUserID()));

        Privilige read = new Privilige();
        read.setWsID(wsID);
        read.setPrivilige(1);
        // Privileges are set per workspace; updating by user and by workspace each replace the
        // level, read back as 1 and then 2.
        assertTrue(p.updatePriviliges(u.getUserID(), List.of(read)));
        assertEquals(1, p.getPriviligesByFieldID(u.getUserID(), wsID).get(0).getPrivilige());
        read.setPrivilige(2);
        p.updatePriviligesByFieldID(u.getUserID(), wsID, List.of(read));
        assertEquals(2, p.getPriviliges(u.getUserID()).get(0).getPrivilige());
        assertTrue(p.deletePriviliges(u.getUserID()));

        Group g = p.getGroupByName("geologists");
        g.setGroupDesc("reads and writes wells");
        p.updateGroup(g);
        assertEquals("reads and writes wells", p.getGroupByID(geo).getGroupDesc());
        // deleteUser returns 0; the group is then empty and can be deleted, leaving no groups.
        assertEquals(0, p.deleteUser("zhang"));
        assertTrue(p.deleteGroup("geologists"));
        assertTrue(p.getGroups().isEmpty());

        // The user's log entries outlast the user, and the first one is its login.
        List<Log> logins = p.getLogsByUserID(u.getUserID());
        assertEquals("login", logins.get(0).getOperationType());
        java.util.Date today = new java.util.Date();
        // User 0 is admin, and the addWorkspace call made in start matches operation, text and
        // today's date range, combined with and.
        assertFalse(p.getLogsByParameters(0, "addWorkspace", "North", today, today, "and").isEmpty());
        assertTrue(p.getLogs().size() > logins.size());

        LogProject prj = new LogProject();
        prj.setLogPrjName("Survey 2020");
        // The returned id is set on the object so that the update addresses this project.
        long prjID = p.addLogProject(prj);
        prj.setLogPrjID(prjID);
        prj.setWatchCode("QC-1");
        assertEquals(1, p.updateLogProjects(List.of(prj)));
        assertEquals("QC-1", p.getLogProjects().get(0).getWatchCode());
    }

    @Test
    void unknownIdsComeBackEmpty() throws Exception {
        // Ids with no row give null for lookups, false or 0 for changes, -1 for sizes, and empty
        // reads rather than exceptions.
        assertNull(p.getWellByID(999999));
        assertFalse(p.deleteWell(999999));
        assertNull(p.getCurve1DInfo(999999));
        assertEquals(0, p.renameWell(999999, "x"));
        assertEquals(-1, p.getCurve1DSize(999999));
        assertEquals(0, p.readCurve1dDouble(999999, 1000, 1, new double[1]));
        assertEquals(0, p.readDocData(999999, 1, 10).length);
        // Curve info with nothing set is refused with -1.
        assertEquals(-1, p.addCurve1DInfo(new LogCurve1DInfo()));
        Well orphan = new Well();
        orphan.setWsID(999999);
        orphan.setWellName("nowhere");
        // A well whose workspace doesn't exist is refused with -1 as well.
        assertEquals(-1, p.addWell(orphan));
    }
}
