package com.galmetec.export.plot;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galmetec.export.PlotApplication;
import com.galmetec.export.api.RasterQueue;
import com.galmetec.export.api.RasterStorer;
import com.galmetec.export.device.FilePlotterService;
import com.galmetec.export.mock.MockExportable;
import com.galmetec.export.print.ConfigManager;
import com.galmetec.export.print.PlotCfg;
import com.galmetec.export.print.PlotCfgs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Printing through a configured plotter: a print mode per colour code, the head, one body
 * command per row (or plane) and the tail, written to a .prs file, a print service or an FTP
 * server. The dialog and progress bar of PrintBaseMode.print need a display, so the tests drive
 * the steps that print runs after them: calculateControlParam, then one output route.
 */
class PrintModesTest {

    private static final String HEAD = "\033E\033*t300R\033*r100S\033*r1A";
    private static final String TAIL = "\033*rC\033E";

    @TempDir
    Path dir;

    private static MockExportable canvas(int width, int height) {
        MockExportable canvas = new MockExportable();
        canvas.setBoundingbox(new Rectangle(0, 0, width, height));
        return canvas;
    }

    private static PrintBaseMode mode(int colorCode, PlotCfg cfg, MockExportable canvas) {
        PrintBaseMode mode = new PlotApplication().new PrintModeFactory().getInstance(colorCode, "plot_1.prs", "");
        mode.canvas = canvas;
        mode.cfg = cfg;
        mode.calculateControlParam();
        return mode;
    }

    /** Calls one of the private output routes that print() picks from the configuration. */
    private static boolean route(PrintBaseMode mode, String name, Class<?> last, Object arg) throws Exception {
        Method m = PrintBaseMode.class.getDeclaredMethod(name, int.class, int.class, last);
        m.setAccessible(true);
        return (Boolean) m.invoke(mode, 100, 50, arg);
    }

    private PlotCfg cfg(String... lines) throws IOException {
        Path file = dir.resolve("test.cfg");
        List<String> all = new ArrayList<>(List.of("device:Test", "begin"));
        all.addAll(Arrays.asList(lines));
        all.add("end");
        Files.write(file, all, StandardCharsets.UTF_8);
        PlotCfgs cfgs = new PlotCfgs();
        cfgs.openCfg(file.toString());
        return cfgs.getCfgs().get(0);
    }

    /** Splits a print stream into (command, data) rows after the head. */
    private static List<byte[]> rows(byte[] prs, int start, String command) {
        List<byte[]> rows = new ArrayList<>();
        String text = new String(prs, StandardCharsets.ISO_8859_1);
        int pos = start;
        while (text.startsWith(command, pos)) {
            int w = text.indexOf('W', pos + command.length());
            int v = text.indexOf('V', pos + command.length());
            int end = v >= 0 && (w < 0 || v < w) ? v : w;
            int n = Integer.parseInt(text.substring(pos + command.length(), end));
            rows.add(Arrays.copyOfRange(prs, end + 1, end + 1 + n));
            pos = end + 1 + n;
        }
        return rows;
    }

    /** Reverses compressOneRowAsTiff. */
    static byte[] unpack(byte[] packed) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < packed.length;) {
            int h = packed[i++];
            if (h >= 0) {
                out.write(packed, i, h + 1);
                i += h + 1;
            } else {
                for (int k = 0; k < 1 - h; k++) {
                    out.write(packed[i]);
                }
                i++;
            }
        }
        return out.toByteArray();
    }

    @Test
    void printsToAPrsFileWithTheShippedConfiguration() throws Exception {
        PlotCfg cfg = new ConfigManager().getCfgs().getCfgs().get(0);
        // 32 x 16 screen pixels at 300 dpi (96 on the screen) = 100 x 50 plotter pixels
        PrintBaseMode mode = mode(5, cfg, canvas(32, 16));
        Path prs = dir.resolve("plot_1.prs");

        assertTrue(route(mode, "exportToPrsFile", String.class, prs.toString()));

        byte[] bytes = Files.readAllBytes(prs);
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith(HEAD));
        assertTrue(text.endsWith(TAIL));
        List<byte[]> rows = rows(bytes, HEAD.length(), "\033*b2m");
        assertEquals(50, rows.size());
        byte[] row = unpack(rows.get(5));
        assertEquals(300, row.length);
        // the first stripe is red, 3 bytes (R, G, B) a pixel
        assertArrayEquals(new byte[] { (byte) 255, 0, 0 }, Arrays.copyOfRange(row, 15, 18));
        assertEquals(bytes.length, text.indexOf(TAIL, HEAD.length()) + TAIL.length());
    }

    @Test
    void everyColourCodeRasterisesInItsOwnStripeType() throws Exception {
        PlotCfg cfg = new ConfigManager().getCfgs().getCfgs().get(0);
        int[] codes = { 1, 2, 3, 4, 5, 6, 7, 8 };
        Class<?>[] classes = { PrintBWMode.class, PrintGrayScaleMode.class, Print8Mode.class, PrintIndexMode.class,
                Print24BitMode.class, PrintIGrayScaleMode.class, PrintBaseMode.class, Print24BitByPlaneMode.class };
        for (int i = 0; i < codes.length; i++) {
            PrintBaseMode mode = mode(codes[i], cfg, canvas(32, 16));
            assertEquals(classes[i], mode.getClass());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            mode.exportDataToHPGL(out);
            assertTrue(out.size() > 50, "colour code " + codes[i]);
        }
    }

    /** Feeds the mode one stripe drawn in the mode's own export cache. */
    private static byte[] encode(PrintBaseMode mode, int height, java.util.function.Consumer<BufferedImage> paint)
            throws IOException {
        mode.createExportCache(height);
        BufferedImage image = mode.bufferedImage;
        paint.accept(image);
        mode.setRasterization(new RasterQueue() {
            public int getWidth() { return image.getWidth(); }
            public int getHeight() { return image.getHeight(); }
            public double getDpiX() { return 96; }
            public double getDpiY() { return 96; }
            public void rasterize(RasterStorer storer) throws IOException {
                storer.convertAndStore(image, new Point(0, 0));
            }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        mode.exportDataToHPGL(out);
        return out.toByteArray();
    }

    /** Row 0: four red pixels, then white; row 1: black. 10 pixels a row, 2 bytes a bit row. */
    private static void redThenBlack(BufferedImage image) {
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 10, 1);
        g.setColor(Color.RED);
        g.fillRect(0, 0, 4, 1);
        g.setColor(Color.BLACK);
        g.fillRect(0, 1, 10, 1);
        g.dispose();
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    private PlotCfg planeCfg() throws IOException {
        return cfg("dpi=96@10", "rgb=1,2,3,4,5,6,8",
                "body_1=B[b]W", "body_6=B[b]W", "body_2=B[bb]W", "body_5=B[bb]W",
                "body_3=B[bb]V", "body_3=B[bb]V", "body_3=B[bb]W",
                "body_4=B[bb]V", "body_4=B[bb]W", "body_8=B[bb]V", "body_8=B[bb]W");
    }

    private static List<String> planes(byte[] prs, int start) {
        List<String> planes = new ArrayList<>();
        for (byte[] row : rows(prs, start, "B")) {
            planes.add(hex(unpack(row)));
        }
        return planes;
    }

    @Test
    void bitModesPackEightPixelsABytePerRow() throws Exception {
        PlotCfg cfg = planeCfg();
        // black and white: any pixel not white prints, rows go out unpacked
        byte[] bw = encode(mode(1, cfg, canvas(10, 2)), 2, PrintModesTest::redThenBlack);
        assertEquals("B2W" + "\u00f0\u0000" + "B2W" + "\u00ff\u00c0", new String(bw, StandardCharsets.ISO_8859_1));

        // eight colours: one plane a channel (R, G, B); a dot clears the bit where the channel is
        // dark, so red keeps the red plane and clears green and blue
        byte[] eight = encode(mode(3, cfg, canvas(10, 2)), 2, PrintModesTest::redThenBlack);
        assertEquals(List.of("ffff", "0fff", "0fff", "003f", "003f", "003f"), planes(eight, 0));
        assertTrue(new String(eight, StandardCharsets.ISO_8859_1).matches("(B\\d+V.*B\\d+V.*B\\d+W.*){2}"));

        // 24 bits by plane: planes 6, 7, 12-15, 22 and 23 of 0x00BBGGRR, the last one with W;
        // red sets bits 0-7, white all of them
        byte[] planes24 = encode(mode(8, cfg, canvas(10, 2)), 2, PrintModesTest::redThenBlack);
        assertEquals(List.of("ffc0", "ffc0", "0fc0", "0fc0", "0fc0", "0fc0", "0fc0", "0fc0",
                "0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000"), planes(planes24, 0));
        assertTrue(new String(planes24, StandardCharsets.ISO_8859_1).matches("((B\\d+V.*){7}B\\d+W.*){2}"));
    }

    @Test
    void indexModeSendsEachNewColourThenTheIndexPlanes() throws Exception {
        byte[] prs = encode(mode(4, planeCfg(), canvas(10, 2)), 2, PrintModesTest::redThenBlack);
        String text = new String(prs, StandardCharsets.ISO_8859_1);
        String row0 = "\033*rC\033*v255a255b255c0I\033*v255a0b0c1I";
        assertTrue(text.startsWith(row0 + "B"));
        // white is 0, red 1: one plane, sent with the last body command (W)
        int row1 = text.indexOf("\033*rC\033*v0a0b0c2I");
        assertTrue(row1 > 0);
        assertEquals(List.of("f000"), planes(prs, row0.length()).subList(0, 1));
        // black is 2: two planes, bit 0 then bit 1
        String black = "\033*rC\033*v0a0b0c2I";
        assertEquals(List.of("0000", "ffc0"), planes(prs, row1 + black.length()));
        assertTrue(text.substring(row1).matches(".*B\\d+V.*B\\d+W.*"));
    }

    @Test
    void grayModesConvertAndDither() throws Exception {
        // grayscale: the gray byte three times a pixel, packed
        byte[] gray = encode(mode(2, planeCfg(), canvas(10, 2)), 2,
                image -> image.getRaster().setSample(0, 0, 0, 200));
        byte[] row = unpack(rows(gray, 0, "B").get(0));
        assertEquals(30, row.length);
        assertEquals("c8c8c800", hex(Arrays.copyOf(row, 4)));

        // dithered gray over a 16 x 16 block: the thresholds are 0..255 once each, so gray 128
        // prints a dot where the threshold is above it, 127 times; black prints everywhere
        PlotCfg cfg = cfg("dpi=96@16", "body_6=B[b]W");
        for (int level : new int[] { 128, 0, 255 }) {
            byte[] prs = encode(mode(6, cfg, canvas(16, 16)), 16, image -> {
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) {
                        image.getRaster().setSample(x, y, 0, level);
                    }
                }
            });
            int dots = 0;
            for (byte[] bits : rows(prs, 0, "B")) {
                assertEquals(2, bits.length);
                dots += Integer.bitCount(bits[0] & 0xff) + Integer.bitCount(bits[1] & 0xff);
            }
            assertEquals(level == 128 ? 127 : level == 0 ? 256 : 0, dots, "gray " + level);
        }
    }

    @Test
    void rowsArePackedAsRunsAndLiteralsAndPaddedWhite() {
        PrintBaseMode mode = new PrintBaseMode(5, "", "");
        byte[] src = new byte[600];
        for (int i = 0; i < src.length; i++) {
            // a run of 200, 200 literals, a run of 3, then mixed pairs
            src[i] = (byte) (i < 200 ? 7 : i < 400 ? i : i < 403 ? 9 : (i / 2) % 5);
        }
        byte[] dest = new byte[2000];
        int n = mode.compressOneRowAsTiff(src, 0, src.length, src.length + 300, dest);
        byte[] row = unpack(Arrays.copyOf(dest, n));
        assertEquals(900, row.length);
        assertArrayEquals(src, Arrays.copyOf(row, 600));
        for (int i = 600; i < 900; i++) {
            assertEquals((byte) 0xff, row[i]);
        }
        // a run of 200 is 128 copies (-127) and 72 copies (-71)
        assertArrayEquals(new byte[] { -127, 7, -71, 7 }, Arrays.copyOf(dest, 4));
        // literals: length - 1, then the bytes
        n = mode.compressOneRowAsTiff(new byte[] { 1, 2, 3 }, 0, 3, 3, dest);
        assertArrayEquals(new byte[] { 2, 1, 2, 3 }, Arrays.copyOf(dest, n));
    }

    @Test
    void aRowEndingRightAfterAFullLiteralKeepsItsLastByte() {
        PrintBaseMode mode = new PrintBaseMode(5, "", "");
        // 129 different bytes: a literal of 128, then the last byte alone
        byte[] src = new byte[129];
        for (int i = 0; i < src.length; i++) {
            src[i] = (byte) i;
        }
        byte[] dest = new byte[300];
        int n = mode.compressOneRowAsTiff(src, 0, src.length, src.length, dest);
        assertArrayEquals(src, unpack(Arrays.copyOf(dest, n)));
    }

    @Test
    void escapeSequencesAreReplacedInUnpackedRows() throws Exception {
        PlotCfg cfg = cfg("dpi=96@10", "body_1=B[b]W", "escape=true", "escapeFrom=[0x1b]", "escapeTo=[0x1b][0x1b]");
        // columns 3, 4, 6 and 7 dark = 0x1b
        byte[] prs = encode(mode(1, cfg, canvas(10, 1)), 1, image -> {
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 10, 1);
            g.setColor(Color.BLACK);
            for (int x : new int[] { 3, 4, 6, 7 }) {
                g.fillRect(x, 0, 1, 1);
            }
            g.dispose();
        });
        assertEquals("B2W\033\033\000", new String(prs, StandardCharsets.ISO_8859_1));
    }

    @Test
    void headNamesTheJobAndPicksTheCommandsOfTheMode() throws Exception {
        PlotCfg cfg = cfg("dpi=300@0", "supportPJL=true", "supportHPGL2=true", "head=H", "head_5=[p]x[d]", "head_1=X",
                "tail_5=T[w]", "tail_2=Y");
        cfg.setPrinterJobName("报表A");
        cfg.setIndexQl(1);
        PrintBaseMode mode = mode(5, cfg, canvas(32, 16));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        mode.writeHead(out, 120, 60);
        mode.writeTail(out, 120, 60);
        String text = out.toString(StandardCharsets.UTF_8);
        assertEquals("\033%-12345X@PJL JOB NAME = \"报表A\"\n@PJL SET STRINGCODESET = UTF8\n"
                + "@PJL SET JOBNAME = \"报表A\"\n@PJL ENTER LANGUAGE = HPGL2 \r\n"
                + "\033%0BBP5,1,1,\"??A\"QL50" + "H" + "100x300" + "T120", text);

        // an ASCII job name needs no PJL prelude
        cfg.setPrinterJobName("plot");
        out.reset();
        mode.writeHead(out, 120, 60);
        assertTrue(out.toString(StandardCharsets.UTF_8).startsWith("\033%0BBP5,1,1,\"plot\"QL50H"));
    }

    @Test
    void sendsThePrintStreamToAPrintService() throws Exception {
        Path received = dir.resolve("plotter.out");
        PrintService plotter = new FilePlotterService("Test plotter", received.toFile());
        PrintServiceLookup.registerService(plotter);
        PrintBaseMode mode = mode(5, cfg("dpi=300@0", "head=H", "body_5=B[bb]W", "tail=T"), canvas(32, 16));
        // print() looks the device up by name and streams through a pipe when no file is given
        PrintService service = mode.openPrintService("Test plotter", "plot_1.prs");
        assertEquals(plotter, service);

        assertTrue(route(mode, "exportToPipe", javax.print.DocPrintJob.class, service.createPrintJob()));

        // the print service reads the pipe in its own thread
        String text = "";
        for (int i = 0; i < 100 && !text.endsWith("T"); i++) {
            Thread.sleep(50);
            text = Files.exists(received) ? Files.readString(received, StandardCharsets.ISO_8859_1) : "";
        }
        assertTrue(text.startsWith("HB"));
        assertTrue(text.endsWith("T"));
        assertEquals(50, rows(text.getBytes(StandardCharsets.ISO_8859_1), 1, "B").size());
    }

    @Test
    void uploadsThePrintStreamByFtp() throws Exception {
        Path home = Files.createDirectories(dir.resolve("ftp"));
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // the client connects to the standard FTP port
        listener.setPort(21);
        factory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("plot");
        user.setPassword("secret");
        user.setHomeDirectory(home.toString());
        user.setAuthorities(List.of(new WritePermission()));
        users.save(user);
        factory.setUserManager(users);
        FtpServer server = factory.createServer();
        try {
            server.start();
        } catch (Exception ex) {
            Assumptions.abort("no FTP server on port 21 here: " + ex.getMessage());
        }
        try {
            PlotCfg cfg = cfg("dpi=300@0", "head=H", "body_5=B[bb]W", "tail=T", "output=6",
                    "serverName=127.0.0.1", "userName=plot", "password=secret", "port=job.prs");
            PrintBaseMode mode = mode(5, cfg, canvas(32, 16));
            assertTrue(route(mode, "exportToFTPNet", PlotCfg.class, cfg));
            byte[] uploaded = Files.readAllBytes(home.resolve("job.prs"));
            assertEquals(50, rows(uploaded, 1, "B").size());
            assertEquals('T', uploaded[uploaded.length - 1]);

            // a refused login leaves the upload undone
            PlotCfg wrong = cfg("dpi=300@0", "body_5=B[bb]W", "serverName=127.0.0.1", "userName=plot",
                    "password=wrong", "port=other.prs");
            assertEquals(false, route(mode(5, wrong, canvas(32, 16)), "exportToFTPNet", PlotCfg.class, wrong));
            assertTrue(Files.notExists(home.resolve("other.prs")));
        } finally {
            server.stop();
        }
    }
}
