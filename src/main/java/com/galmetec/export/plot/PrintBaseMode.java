/*
 * Turns an Exportable canvas into a printer data stream and sends it to a named print service, a
 * PRS file or an FTP server. print() runs on the Swing event thread: calculateControlParam derives
 * dpi, pixel, inch and byte sizes from the PlotCfg and the canvas, and then an export path writes
 * writeHead output, the rasterized rows and writeTail output to its stream. Each raster stripe is
 * read row by row as BGR bytes, packed by compressOneRowAsTiff and framed by the configured body
 * commands in drawOneRowToHPGL. Sizes, printService and printInputStream are kept in fields, so
 * calculateControlParam must run before any export, and the PrintPrsFromFile thread uses the
 * service and stream that print() left behind.
 */
package com.galmetec.export.plot;

import com.galmetec.export.api.Exportable;
import com.galmetec.export.api.RasterQueue;
import com.galmetec.export.api.RasterStorer;
import com.galmetec.export.print.ConfigManager;
import com.galmetec.export.print.PlotArsStructure;
import com.galmetec.export.print.PlotCfg;
import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.print.Rasterization;
import com.galmetec.export.util.ExportMark;
import com.galmetec.export.util.Utilities;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.util.Locale;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.openide.windows.WindowManager;

/**
 * Subclasses can override the protected calculate steps, createExportCache, dealWithRaster and the
 * row writers; printMode only adds mode-specific command names next to the generic ones.
 */
public class PrintBaseMode {

    /**
     * Highest char value that UTF-8 writes as a single byte; toASCIIString replaces every char
     * above it with '?'.
     */
    private static final char UTF8_SINGLE_BYTE_MAX_VALUE = 0x7f;
    protected static final int MAX_DATA_COUNT = 32767;
    protected final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Appended to "head_", "body_" and "tail_" to select commands for this mode in addition to the
     * generic "head", "body" and "tail" ones.
     */
    protected final int printMode;
    protected int rasterMaxWidth = Integer.MAX_VALUE;
    private ConfigManager configManager;
    protected Exportable canvas;
    protected PlotCfg cfg;
    protected BufferedImage bufferedImage;
    /**
     * Printer dpi divided by screen resolution, set in calculateDPI; it scales canvas sizes and
     * drawing into printer pixels.
     */
    protected double imageScale;
    protected int bufferedImageMaxHeight = 500;
    /**
     * Multipliers on the pixel size in calculateInchSize; both stay 1 in this class, so the inch
     * size is pixels over dpi plus 0.5.
     */
    private double xFactor = 1;
    private double yFactor = 1;
    /**
     * Keeps the geometry last written by setPlotArsStructure; its dpi is the fallback when the
     * configured dpi index is out of range.
     */
    private PlotArsStructure ars = new PlotArsStructure();
    protected int dpi;
    /**
     * Configured pixel width for the chosen dpi, or -1 when there is none; a positive value
     * overrides the width computed from the canvas.
     */
    protected int pixelsWidthFromConfiguration;
    protected int pixelsWidth;
    protected int pixelsHeight;
    /**
     * Bytes in one unpacked row, three per pixel; packed rows are also padded up to this width.
     */
    protected int bytesWidth;
    private double inchWidth;
    private double inchHeight;
    /**
     * Set by openPrintService in print(), then used and cleared by PrintPrsFromFile.
     */
    private PrintService printService;
    /**
     * Stream handed to the print job: the read end of the pipe in exportToPipe, or the PRS file
     * that PrintPrsFromFile opens on Windows.
     */
    private InputStream printInputStream;
    private String PlotFileName = "";
    private String prsFileName = "";
    /**
     * Built by openPrintService with the job name; PrintPrsFromFile passes it to
     * DocPrintJob.print.
     */
    private HashPrintRequestAttributeSet printRequestAttribute;
    /**
     * Source of raster stripes; if it is null at export time, exportDataToHPGL creates a
     * Rasterization and keeps it for later exports.
     */
    private RasterQueue rasterizable;

    /**
     * PlotFileName becomes the job name of the print request; a non-blank prsFileName makes
     * print() export to that file instead of piping straight to the printer.
     */
    public PrintBaseMode(int mode, String PlotFileName, String prsFileName) {
        printMode = mode;
        this.PlotFileName = PlotFileName;
        this.prsFileName = prsFileName;
    }

    /**
     * A queue set here is used by exportDataToHPGL instead of a Rasterization built from the
     * canvas.
     */
    public void setRasterization(RasterQueue rasterizable) {
        this.rasterizable = rasterizable;
    }

    /**
     * TIFF 是一种非失真的压缩算法，它将连续的重复字节用两个字节表示，第一个字节为重复个数，第二个字节为重复的字节内容
     *
     * @param srcBuf          - 源字节
     * @param startIndex      - 开始的有效字节的位置
     * @param imageByteWidths - 有效字节长度
     * @param printByteWidths - 打印行字节长度
     * @param destBuf         - 目的字节
     * @return int 返回压缩后的字节长度
     */
    public int compressOneRowAsTiff(byte[] srcBuf, int startIndex,
                                    int imageByteWidths, int printByteWidths, byte[] destBuf) {
        // Headers follow the PackBits form: a header of -n (1..127) repeats the next byte n+1
        // times, and a header of n (0..127) is followed by n+1 literal bytes. For example, A A A B
        // C is encoded as -2 A, then 1 B C.
        boolean nextDiffers = false;
        byte currByte;
        byte repeatCount;
        int startNum;
        int numBytes = 0;
        currByte = srcBuf[startIndex];

        for (int i = 1; i < imageByteWidths; i++) {
            if (currByte == srcBuf[startIndex + i]) {
                nextDiffers = false;
            } else {
                nextDiffers = true;
            }
            // nextDiffers is false when the next byte equals currByte, so this branch encodes a run
            // and the else branch encodes literals.
            if (!nextDiffers) {
                // repeatCount counts the copies after the first one, so it matches the header: two
                // equal bytes give 1 and are written as -1.
                repeatCount = 1;
                while (true) {
                    if (i == (imageByteWidths - 1)) {
                        // 重复段：先写负的重复计数，再写重复的字节
                        destBuf[numBytes++] = (byte) (-repeatCount);
                        destBuf[numBytes++] = currByte;
                        break;
                    }
                    ++i;
                    // A run ends on a different byte or at a count of 127, the largest a header
                    // holds, which means 128 copies.
                    if ((currByte != srcBuf[startIndex + i]) || (repeatCount == 127)) {
                        destBuf[numBytes++] = (byte) (-repeatCount);
                        destBuf[numBytes++] = currByte;
                        currByte = srcBuf[startIndex + i];
                        // On the run path as well, a differing final byte is emitted right away
                        // with header 0, because the outer loop stops after it.
                        if (i == (imageByteWidths - 1)) {
                            destBuf[numBytes++] = 0;
                            destBuf[numBytes++] = currByte;
                        }
                        break;
                    }
                    ++repeatCount;
                }

            } else {
                // A differing byte that begins a pair of equal bytes is not joined to a literal.
                // currByte goes out alone with header 0, and the pair becomes the next run; A B B
                // gives 0 A, -1 B.
                if ((i < (imageByteWidths - 1))
                        && (srcBuf[startIndex + i] == srcBuf[startIndex + i + 1])) {
                    destBuf[numBytes++] = 0;
                    destBuf[numBytes++] = currByte;
                    currByte = srcBuf[startIndex + i];
                    continue;
                }
                repeatCount = 1;
                // startNum reserves the header byte; its count is filled in once the literal
                // stretch ends and its length is known.
                startNum = numBytes++;
                destBuf[numBytes++] = currByte;
                destBuf[numBytes++] = srcBuf[startIndex + i];
                while (true) {
                    if (i == (imageByteWidths - 1)) {
                        destBuf[startNum] = repeatCount;
                        break;
                    }
                    ++i;
                    // A byte equal to the one before it ends the literal stretch. That earlier
                    // byte is already stored as a literal, so the new byte becomes currByte of the
                    // next segment. A count of 127 (128 literals) also ends it.
                    if ((srcBuf[startIndex + i] == srcBuf[startIndex + i - 1])
                            || (repeatCount >= 127)) {
                        destBuf[startNum] = repeatCount;
                        currByte = srcBuf[startIndex + i];
                        // A last byte cannot open a new segment, so it is flushed at once as a
                        // one-byte literal with header 0.
                        if (i == (imageByteWidths - 1)) {
                            destBuf[numBytes++] = 0;
                            destBuf[numBytes++] = currByte;
                        }
                        break;
                    }
                    // Stops before a byte that begins a pair and leaves it unwritten as currByte,
                    // so the outer loop turns the pair into a run.
                    if ((i < (imageByteWidths - 1))
                            && (srcBuf[startIndex + i] == srcBuf[startIndex + i + 1])) {
                        destBuf[startNum] = repeatCount;
                        currByte = srcBuf[startIndex + i];
                        break;
                    }
                    destBuf[numBytes++] = srcBuf[startIndex + i];
                    ++repeatCount;
                }
            }
        }

        // Rows narrower than the print width are padded with 0xff bytes written as runs. 0x81
        // (-127) gives 128 bytes, and the remainder uses header -(wAdd-1), so wAdd 130 writes 0x81
        // 0xff then -1 0xff. A remainder of 1 becomes a header-0 literal.
        if (imageByteWidths < printByteWidths) {

            int wAdd = printByteWidths - imageByteWidths;
            while (wAdd >= 128) {
                destBuf[numBytes++] = (byte) 0x81;
                destBuf[numBytes++] = (byte) 0xff;
                wAdd -= 128;
            }
            if (wAdd > 0) {
                destBuf[numBytes++] = (byte) (-(wAdd - 1));
                destBuf[numBytes++] = (byte) 0xff;
            }
        }

        return numBytes;
    }

    /**
     * Shows the progress bar and runs the export later on the event thread. A named printer with
     * no PRS file is fed through a pipe. Otherwise FTP is used when server and port are both set,
     * and a PRS file when a name is given. A written file is then printed by a thread.
     */
    public void print(final Exportable plotCanvas, PlotCfg cfg, ConfigManager cmer) {
        this.canvas = plotCanvas;
        this.configManager = cmer;
        this.cfg = cfg;
        final ProgressBar progressBar = new ProgressBar(
                JOptionPane.getFrameForComponent(plotCanvas.getParent()));
        progressBar.setVisible(true);
        progressBar.updateMessage(Utilities.getBundle().getString("PlotWinView.PrintThread.message2"));
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The canvas stays in export status for the whole run and is restored in finally,
                // early returns included.
                plotCanvas.backupPlotStatus();
                plotCanvas.switchToExportStatus();
                String errorMessage = "";
                boolean toFile = true;
                boolean toPipe = true;
                boolean keepVisible = false;
                try {
                    // Must run first: it sets the dpi, pixel, inch and byte sizes that the head
                    // commands and raster rows use.
                    calculateControlParam();
                    int addressResolution = cfg.getUnit();
                    // Page size in device units is the inch size times cfg's unit, floored; for
                    // 10.5 inches and a unit of 40, widthPS is 420.
                    int widthPS = (int) Math.floor(inchWidth * addressResolution);
                    int heightPS = (int) Math.floor(inchHeight * addressResolution);
                    if (!(cfg.getDevName().trim().isEmpty())) {

                        printService = openPrintService(cfg.getDevName(), PlotFileName);
                        // A device name that matches no print service stops here with a warning;
                        // finally still restores the canvas and closes the progress bar.
                        if (printService == null) {

                            JOptionPane.showMessageDialog(
                                    WindowManager.getDefault().getMainWindow(),
                                    Utilities.getBundle().getString("PlotWinView.PrintThread.message10"),
                                    Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                    JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                        // With no PRS file the data goes straight to the printer through a pipe.
                        // Success ends the run; on failure toPipe stays false and the code
                        // continues to the FTP or file step.
                        if (prsFileName.trim().isEmpty()) {
                            DocPrintJob job = printService.createPrintJob();
                            toPipe = exportToPipe(widthPS, heightPS, job);
                            if (toPipe) {
                                return;
                            }
                        }
                    }
                    // FTP is used only when both server name and port are filled in. A failed
                    // upload sets toFile to false, so the warning below appears.
                    if (StringUtils.isBlank(cfg.getServerName()) || StringUtils.isBlank(cfg.getPort())) {
                        if (!prsFileName.trim().isEmpty()) {
                            toFile = exportToPrsFile(widthPS, heightPS, prsFileName);
                        }
                    } else {
                        if (exportToFTPNet(widthPS, heightPS, cfg)) {
                            return;
                        }
                        toFile = false;
                    }
                    // When a printer was found and toFile is still true, a separate thread sends
                    // the PRS file; the progress bar stays open until that thread closes it.
                    if (printService != null && toFile) {
                        keepVisible = true;
                        progressBar.setVisible(true);
                        PrintPrsFromFile PrinterThread = new PrintPrsFromFile(progressBar);
                        PrinterThread.setPlot(cfg);
                        PrinterThread.setPlotFileName(PlotFileName);
                        PrinterThread.start();
                    }
                } catch (Exception ex) {
                    // Any exception prevents the print thread from starting, closes the progress
                    // bar and adds its message to the warning.
                    toFile = false;
                    keepVisible = false;
                    errorMessage = ex.getMessage();
                } finally {
                    plotCanvas.restorePlotStatus();
                    if (!keepVisible) {
                        progressBar.dispose();
                    }
                }
                // The warning is shown when the file export, the FTP upload or the pipe failed, or
                // when an exception occurred.
                if (!(toFile && toPipe)) {
                    JOptionPane
                            .showMessageDialog(
                                    WindowManager.getDefault().getMainWindow(),
                                    Utilities.getBundle().getString("PlotWinView.PrintThread.message3") + StringUtils.defaultString(errorMessage),
                                    Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                    JOptionPane.WARNING_MESSAGE);

                }
            }
        });
    }

    /**
     * Opens a print service
     *
     * @return the print service with the given name, or null if none matches
     */
    public PrintService openPrintService(String strName, String plotFileName) {
        // The attribute set is built before the lookup, so printRequestAttribute holds this job
        // name even when no service matches.
        JobName jobName = new JobName(plotFileName, Locale.getDefault());

        printRequestAttribute = new HashPrintRequestAttributeSet(jobName);
        PrintService[] services = PrintServiceLookup.lookupPrintServices(
                null, null);

        // Names are compared exactly, case included, and the first match in lookup order is
        // returned.
        for (int i = 0; i < services.length; i++) {
            if (services[i].getName().equals(strName)) {
                return services[i];
            }
        }
        return null;
    }

    protected void createExportCache(int bufferedImageHeight) {

        // Stripe buffer as wide as the printed image with three bytes per pixel in BGR order,
        // matching bytesWidth.
        bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_3BYTE_BGR);

    }

    /**
     * Reads each row's bytes, packs them to the bytesWidth print width and writes them with the
     * body commands; printBuf has room for two bytes per print byte.
     */
    protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
        byte[] buf = new byte[bufferedImage.getWidth() * 3];
        byte[] printBuf = new byte[bytesWidth * 2];
        WritableRaster raster = bufferedImage.getRaster();
        for (int i = 0; i < bufferedImage.getHeight(); i++) {
            // For a TYPE_3BYTE_BGR stripe, getDataElements fills three bytes per pixel, so buf
            // holds the whole row.
            raster.getDataElements(0, i, bufferedImage.getWidth(), 1, buf);
            // The packed length goes to the overload that passes it to the body commands and
            // writes exactly that many bytes.
            drawOneRowToHPGL(cfg, fos, printBuf,
                    compressOneRowAsTiff(buf, 0, bufferedImage.getWidth() * 3, bytesWidth, printBuf));
        }
    }

    protected void exportDataToHPGL(OutputStream fos) throws IOException {
        // Without a queue, a Rasterization at the current dpi is built from the canvas and stored,
        // so the next export reuses it.
        if (rasterizable == null) {
            Rasterization rasterization = new Rasterization(canvas, dpi);
            // The mode's export cache gives the stripe type its dealWithRaster reads.
            createExportCache(1);
            rasterization.setImageType(bufferedImage.getType());
            rasterizable = rasterization;
        }
        // Each stripe the queue delivers is written to fos row by row, in the order the queue
        // hands them over.
        RasterStorer rasterAdapter = new RasterStorer() {
            @Override
            public void convertAndStore(BufferedImage rasterImage, Point location) throws IOException {
                dealWithRaster(rasterImage, location.y, fos);
            }
        };
        rasterizable.rasterize(rasterAdapter);

    }

    /**
     * Prepares g2d to draw the stripe at bufferedImageX, bufferedImageY into bufferedImage: the
     * stripe is cleared to white and clipped to its size, then the origin is moved so that area
     * lands at 0,0.
     */
    protected void initGraphicContext(Graphics2D g2d, int bufferedImageX, int bufferedImageY) {
        int width = bufferedImage.getWidth();
        int height = bufferedImage.getHeight();
        g2d.setBackground(Color.WHITE);
        g2d.setColor(Color.WHITE);
        g2d.fillRect(0, 0, width, height);
        g2d.setClip(0, 0, width, height);
        // Translating before scaling keeps the offsets in printer pixels, and canvas coordinates
        // are then scaled by imageScale, for example 3.125 for 300 dpi on a 96 dpi screen.
        g2d.translate(-bufferedImageX, -bufferedImageY);
        g2d.scale(imageScale, imageScale);
    }

    /**
     * Writes each body command named "body" or "body_" plus printMode, in list order, with a data
     * count of 0. Then bytesWidth unpacked row bytes follow.
     */
    protected void drawOneRowToHPGL(PlotCfg cfg, OutputStream fos,
                                    byte[] bufData) throws IOException {
        String strName = "body_" + String.valueOf(printMode);
        byte[] buf = new byte[256];
        int len;
        int cnt = cfg.getBodyCmd().size();

        for (int i = 0; i < cnt; i++) {
            if (PrintCfgParser.memcmp(
                    cfg.getBodyCmd().get(i).getCmdsNames(), "body", true)
                    || PrintCfgParser.memcmp(cfg.getBodyCmd().get(i)
                    .getCmdsNames(), strName, true)) {
                len = cfg.instanceCmd(buf,
                        cfg.getBodyCmd().get(i).getCmdsVals(),
                        cfg.getBodyCmd().get(i).getCmdValLens(), pixelsWidth,
                        dpi, bytesWidth, Integer.MAX_VALUE, Integer.MAX_VALUE,
                        0);

                fos.write(buf, 0, len);
            }
        }

        // Escape replacement runs only when it is enabled and both byte sequences are non-empty;
        // otherwise the row is copied as is.
        if (cfg.isEscape()
                && (cfg.getEscapeFrom() != null && cfg.getEscapeFrom().length > 0)
                && (cfg.getEscapeTo() != null && cfg.getEscapeTo().length > 0)) {
            writeEscape(fos, bufData, bytesWidth, cfg.getEscapeFrom(),
                    cfg.getEscapeTo());

        } else {
            fos.write(bufData, 0, bytesWidth);
        }
    }

    /**
     * Copies dataLength bytes to fos, scanning left to right and writing to in place of each
     * non-overlapping match of from. A X Y B with from X Y and to Z gives A Z B.
     */
    private void writeEscape(OutputStream fos, byte[] bufData, int dataLength,
                             byte[] from, byte[] to) throws IOException {
        int offset = 0;
        byte firstByte = from[0];
        for (int i = 0; i < dataLength; i++) {
            if (bufData[i] == firstByte && startWith(bufData, i, dataLength, from)) {
                // Bytes since the previous match are flushed before the replacement; back-to-back
                // matches have nothing to flush.
                if (offset < i) {
                    fos.write(bufData, offset, i - offset);
                    offset = i;
                }
                fos.write(to);
                offset = offset + from.length;
                // Skips the rest of the match; the loop's own increment supplies the last step.
                i = i + (from.length - 1);
            }
        }
        if (offset < dataLength) {
            fos.write(bufData, offset, dataLength - offset);
            offset = dataLength;
        }
    }

    /**
     * A match that would run past end does not count, so a partial sequence at the end of the row
     * is written unchanged.
     */
    private boolean startWith(byte[] bytes, int start, int end, byte[] prefix) {
        if (start + prefix.length > end) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[start + i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same selection as the three-argument form, but num, the packed length, goes to instanceCmd
     * instead of 0, and exactly num bytes are written with no escape processing.
     */
    protected void drawOneRowToHPGL(PlotCfg cfg, OutputStream fos,
                                    byte[] bufData, int num) throws IOException {
        String strName = "body_" + String.valueOf(printMode);
        byte[] buf = new byte[256];
        int len;
        int cnt = cfg.getBodyCmd().size();
        for (int i = 0; i < cnt; i++) {
            if (PrintCfgParser.memcmp(
                    cfg.getBodyCmd().get(i).getCmdsNames(), "body", true)
                    || PrintCfgParser.memcmp(cfg.getBodyCmd().get(i)
                    .getCmdsNames(), strName, true)) {
                len = cfg.instanceCmd(buf,
                        cfg.getBodyCmd().get(i).getCmdsVals(),
                        cfg.getBodyCmd().get(i).getCmdValLens(), pixelsWidth,
                        dpi, bytesWidth, Integer.MAX_VALUE, Integer.MAX_VALUE,
                        num);

                fos.write(buf, 0, len);
            }
        }

        fos.write(bufData, 0, num);
    }

    /**
     * Writes only the cmdIndex-th matching body command, counting from 0 among matches, followed
     * by num data bytes. instanceCmd still runs for every match, and an index with no match writes
     * nothing.
     */
    protected void drawOneRowToHPGL(PlotCfg cfg, OutputStream fos,
                                    byte[] bufData, int num, int cmdIndex) throws IOException {
        String strName = "body_" + String.valueOf(printMode);
        byte[] buf = new byte[256];
        int len;
        int matched = 0;
        int cnt = cfg.getBodyCmd().size();

        for (int i = 0; i < cnt; i++) {
            if (PrintCfgParser.memcmp(
                    cfg.getBodyCmd().get(i).getCmdsNames(), "body", true)
                    || PrintCfgParser.memcmp(cfg.getBodyCmd().get(i)
                    .getCmdsNames(), strName, true)) {
                len = cfg.instanceCmd(buf,
                        cfg.getBodyCmd().get(i).getCmdsVals(),
                        cfg.getBodyCmd().get(i).getCmdValLens(), pixelsWidth,
                        dpi, bytesWidth, Integer.MAX_VALUE, Integer.MAX_VALUE,
                        num);
                if (matched == cmdIndex) {
                    fos.write(buf, 0, len);

                    fos.write(bufData, 0, num);
                }
                matched++;
            }
        }

    }

    /**
     * Uploads head, rows and tail to the FTP server in cfg and returns false on any failure, after
     * a stack trace.
     */
    private boolean exportToFTPNet(int nWidth, int nHeight, PlotCfg cfg) {
        boolean flag = true;
        OutputStream output = null;
        FTPClient ftpClient = null;
        try {
            ftpClient = new FTPClient();
            // Only the host is given, so the client uses the default FTP port.
            ftpClient.connect(cfg.getServerName());
            if (!ftpClient.login(cfg.getUserName(), cfg.getPassword())) {
                throw new IOException(ftpClient.getReplyString());
            }
            if (ftpClient.isConnected()) {
                // Binary type keeps the packed bytes unchanged in transit; in passive mode the
                // client opens the data connection.
                ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                // The port setting is passed to storeFileStream as the remote name.
                output = ftpClient.storeFileStream(cfg.getPort());
                if (output == null) {
                    throw new IOException(ftpClient.getReplyString());
                }
                writeHead(output, nWidth, nHeight);
                exportDataToHPGL(output);
                writeTail(output, nWidth, nHeight);
                output.flush();
            } else {
                // Returns false when the server is not open after login. Exceptions are printed
                // and also give false. On false, print() shows the export warning.
                return false;
            }
        } catch (Exception ex) {
            flag = false;
            ex.printStackTrace();
        } finally {
            try {
                // completePendingCommand must follow the close of a storeFileStream stream to
                // finish the transfer, so it runs only when a stream was opened.
                if (output != null) {
                    output.close();
                    ftpClient.completePendingCommand();
                }
                if (ftpClient != null) {
                    if (ftpClient.isConnected()) {
                        ftpClient.disconnect();
                    }
                }
            } catch (IOException ex) {
                //
            }
        }
        return flag;
    }

    /**
     * Writes the same head, rows and tail to a local file, overwriting it. Any exception gives
     * false, and the stream is closed in finally.
     */
    private boolean exportToPrsFile(int nWidth, int nHeight, String prsFile) {
        boolean flag = true;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(prsFile);
            writeHead(fos, nWidth, nHeight);
            exportDataToHPGL(fos);
            writeTail(fos, nWidth, nHeight);
            fos.flush();
        } catch (Exception ex) {
            flag = false;
            ex.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ex) {
                //
            }
        }
        return flag;
    }

    private boolean exportToPipe(int nWidth, int nHeight, DocPrintJob job) {
        boolean flag = true;
        PipedOutputStream fos = null;
        try {
            fos = new PipedOutputStream();
            printInputStream = new PipedInputStream();
            fos.connect((PipedInputStream) printInputStream);
            // The reading thread starts before any writing, because a pipe's buffer is small and
            // the writer blocks once it fills until the other side reads.
            PrintPrsFromPipe PrinterThread = new PrintPrsFromPipe(job, printInputStream);
            PrinterThread.setPlotFileName(canvas.getPrintJobName());
            PrinterThread.start();
            writeHead(fos, nWidth, nHeight);
            exportDataToHPGL(fos);
            writeTail(fos, nWidth, nHeight);
            fos.flush();
        } catch (Exception ex) {
            flag = false;
            ex.printStackTrace();
        } finally {
            try {
                // Closing the write end lets the reader see end of stream, which ends the job's
                // data.
                fos.close();
            } catch (IOException ex) {
                //
            }
        }
        return flag;
    }

    /**
     * Null gives an empty string; every char above 0x7f becomes '?', so "é1" turns into "?1".
     */
    private String toASCIIString(String jobName) {
        if (jobName == null) {
            return "";
        }
        char[] chars = jobName.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            if (chars[i] > UTF8_SINGLE_BYTE_MAX_VALUE) {
                chars[i] = '?';
            }
        }
        return String.valueOf(chars);
    }

    /**
     * Writes, in order, an optional PJL block, the HPGL2 job name and quality commands, then every
     * head command named "head" or "head_" plus printMode, instantiated with the page size nWidth
     * by nHeight.
     */
    protected void writeHead(OutputStream fos, int nWidth, int nHeight)
            throws IOException {
        String jobName = cfg.getPrinterJobName() == null ? "" : cfg.getPrinterJobName();
        if (cfg.isSupportPJL()) {
            // Byte and char counts differ only for job names with non-ASCII chars, so the PJL
            // block declaring UTF-8 is written only for such names.
            if (jobName.length() != jobName.getBytes(utf8Charset).length) {
                String intoPJL = "\033%-12345X";
                String jobNamePJL = "@PJL JOB NAME = \"" + jobName + "\"\n";
                String setStringCodeSetPJL = "@PJL SET STRINGCODESET = UTF8\n";
                String setJobNamePJL = "@PJL SET JOBNAME = \"" + jobName
                        + "\"\n";
                String intoHPGL2PJL = "@PJL ENTER LANGUAGE = HPGL2 \r\n";
                String commandPJL = intoPJL + jobNamePJL + setStringCodeSetPJL
                        + setJobNamePJL + intoHPGL2PJL;
                byte[] bytes = commandPJL.getBytes(utf8Charset);
                fos.write(bytes, 0, bytes.length);
            }
        }

        if (cfg.isSupportHPGL2()) {
            // 设置任务名
            String jobNameASCII = toASCIIString(jobName);
            // The HPGL2 name is reduced to ASCII, so non-ASCII letters show as '?' there, while
            // the PJL block keeps the full name.
            String setJobNameHPGL2 = "\033%0BBP5,1,1,\"" + jobNameASCII + "\"";
            byte[] bytes = setJobNameHPGL2.getBytes(utf8Charset);
            fos.write(bytes, 0, bytes.length);
            // 设置打印机出纸精度
            if (cfg.getIndexQl() >= 0) {
                // indexQl selects an entry of PrintCfgParser.qulityLevelCmd; a negative index
                // writes no quality command.
                byte[] buf1 = PrintCfgParser.qulityLevelCmd[cfg.getIndexQl()]
                        .getBytes(utf8Charset);
                fos.write(buf1, 0, buf1.length);
            }
        }
        int len;
        // 文件头
        byte[] buffer = new byte[1024];
        String strName = "head_" + String.valueOf(printMode);
        int cnt = cfg.getHeadCmd().size();

        for (int i = 0; i < cnt; i++) {
            if (PrintCfgParser.memcmp(cfg.getHeadCmd().get(i).getCmdsNames(),
                    "head", true)
                    || PrintCfgParser.memcmp(cfg.getHeadCmd().get(i)
                    .getCmdsNames(), strName, true)) {
                // Unlike body commands, which get Integer.MAX_VALUE, head commands receive the
                // real page size; the result goes through a 1024-byte buffer.
                len = cfg.instanceCmd(buffer,
                        cfg.getHeadCmd().get(i).getCmdsVals(),
                        cfg.getHeadCmd().get(i).getCmdValLens(), pixelsWidth,
                        dpi, bytesWidth, nWidth, nHeight, 0);
                fos.write(buffer, 0, len);
            }
        }
    }

    /**
     * Writes every tail command named "tail" or "tail_" plus printMode, with the page size, after
     * all rows.
     */
    protected void writeTail(OutputStream fos, int nWidth, int nHeight)
            throws IOException {
        int len;
        byte[] buf = new byte[256];
        String strName = "tail_" + String.valueOf(printMode);
        int cnttail = cfg.getTailCmd().size();

        for (int i = 0; i < cnttail; i++) {
            byte[] tail = cfg.getTailCmd().get(i).getCmdsNames();
            if (PrintCfgParser.memcmp(tail, "tail", true)
                    || PrintCfgParser.memcmp(tail, strName, true)) {
                tail = cfg.getTailCmd().get(i).getCmdsVals();
                len = cfg.instanceCmd(buf, tail, cfg.getTailCmd().get(i)
                        .getCmdValLens(), pixelsWidth, dpi, bytesWidth, nWidth,
                        nHeight, 0);
                fos.write(buf, 0, len);
            }
        }
    }

    /**
     * Order matters: dpi sets imageScale for the pixel size, pixels and dpi give the inch size,
     * pixels give bytesWidth, and the results are then saved in ars.
     */
    protected void calculateControlParam() {
        calculateDPI();
        calculatePixelSize();
        calculateInchSize();
        calculateBytesWidth();
        setPlotArsStructure();
    }

    protected void calculateDPI() {
        // The dpi list and the pixel list are read with the same index, so getPixels needs an
        // entry at every valid dpi index.
        if (cfg.getIdxDpi() >= 0 && cfg.getIdxDpi() < cfg.getDpis().size()) {
            this.dpi = cfg.getDpis().get(cfg.getIdxDpi());
            this.pixelsWidthFromConfiguration = cfg.getPixels().get(
                    cfg.getIdxDpi());
        } else {
            // Fallback: the dpi left in ars, rounded to the nearest integer, with no configured
            // width.
            this.dpi = (int) (this.ars.getDpi() + 0.5);
            this.pixelsWidthFromConfiguration = -1;
        }
        // Converts screen units to printer pixels: 300 dpi on a 96 dpi screen gives 3.125.
        this.imageScale = dpi / (double) GetToolkitInfo.getScreenResolution();
        // 设置打印机显示分辨率
        ExportMark.setPrinterResolution(dpi);
    }

    /**
     * Canvas bounding box plus the four margins, times the view transform scale and imageScale,
     * floored. A width of 960 at scale 1 and imageScale 3.125 gives 3000 pixels. A positive
     * configured width replaces it, while the height is always computed.
     */
    protected void calculatePixelSize() {
        Rectangle2D boundingBox = canvas.getBoundingBox();
        double width = boundingBox.getWidth() + canvas.getLeftSpace()
                + canvas.getRightSpace();
        double height = boundingBox.getHeight() + canvas.getTopSpace()
                + canvas.getBottomSpace();

        width *= canvas.getTransformation().getScaleX();
        height *= canvas.getTransformation().getScaleY();
        pixelsHeight = (int) Math.floor(height * imageScale);
        pixelsWidth = (int) Math.floor(width * imageScale);

        if (pixelsWidthFromConfiguration > 0) {
            pixelsWidth = pixelsWidthFromConfiguration;
        }
    }

    protected void calculateInchSize() {
        // Half an inch is added to each side: 3000 pixels at 300 dpi give 10.5 inches.
        this.inchWidth = this.pixelsWidth * this.xFactor / this.dpi + 0.5;
        this.inchHeight = this.pixelsHeight * this.yFactor / this.dpi + 0.5;
    }

    protected void calculateBytesWidth() {
        // Three bytes per pixel for the BGR rows, so 3000 pixels give 9000 bytes.
        this.bytesWidth = this.pixelsWidth * 3;
    }

    /**
     * Records the computed size and dpi with origin 0,0; the stored dpi is the fallback for the
     * next calculateDPI.
     */
    protected void setPlotArsStructure() {
        this.ars.setWidth(this.pixelsWidth);
        this.ars.setHeight(this.pixelsHeight);
        this.ars.setDpi(this.dpi);
        this.ars.setOriginX(0);
        this.ars.setOriginY(0);
    }

    /**
     * Background thread that sends the written PRS file to the printer, through the configured
     * commands on non-Windows systems and through a Java print job on printService on Windows.
     */
    class PrintPrsFromFile extends Thread {

        private PlotCfg SelCfg;
        private ProgressBar progressBar;
        /**
         * Taken from the canvas when the thread object is created; setPlotFileName replaces it
         * only with a non-empty name.
         */
        private String plotFileName = canvas.getPrintJobName();

        public PrintPrsFromFile(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setPlot(PlotCfg selCfg) {
            this.SelCfg = selCfg;
        }

        public void setPlotFileName(String plotFileName) {
            if (!plotFileName.isEmpty()) {
                this.plotFileName = plotFileName;
            }
        }

        @Override
        public void run() {
            String os = System.getProperty("os.name");
            // Windows is detected by an os.name starting with "win" in any case; a missing
            // property counts as non-Windows.
            boolean isWinSystem = os == null ? false : os.toLowerCase().startsWith("win");
            PlotCfg cfg = SelCfg;
            String strPath = prsFileName;
            if (!(strPath.trim().isEmpty())) {
                progressBar.updateMessage(Utilities.getBundle().getString("PlotWinView.PrintThread.message9"));
                boolean cmdFlag = false;//外部打印命令是否执行
                // cmd1 and then cmd2 run in turn and each is waited for. Any failure closes the
                // progress bar, shows a message with the unfilled command and ends the thread.
                if (!isWinSystem) {
                    if (!cfg.getCmd1().isEmpty()) {
                        try {
                            // The filled-in command is kept in a local copy, so later prints with
                            // the same cfg still see the placeholders.
                            String cmd1 = StringUtils.replace(cfg.getCmd1(), "[printer]", cfg.getDevName());
                            cmd1 = StringUtils.replace(cmd1, "[prs]", strPath);
                            Process proc = Runtime.getRuntime().exec(cmd1);
                            proc.waitFor();
                            cmdFlag = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            progressBar.dispose();
                            JOptionPane
                                    .showMessageDialog(
                                            null,
                                            Utilities.getBundle().getString("PlotWinView.PrintThread.message5")
                                                    + cfg.getCmd1(),
                                            Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                            JOptionPane.WARNING_MESSAGE);
                            return;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            progressBar.dispose();
                            JOptionPane
                                    .showMessageDialog(
                                            null,
                                            Utilities.getBundle().getString("PlotWinView.PrintThread.message6")
                                                    + cfg.getCmd1(),
                                            Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                            JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                    }
                    if (!cfg.getCmd2().isEmpty()) {
                        try {
                            String cmd2 = StringUtils.replace(cfg.getCmd2(), "[printer]", cfg.getDevName());
                            cmd2 = StringUtils.replace(cmd2, "[prs]", strPath);
                            Process proc = Runtime.getRuntime().exec(cmd2);
                            proc.waitFor();
                            cmdFlag = true;
                        } catch (IOException e) {
                            progressBar.dispose();
                            JOptionPane
                                    .showMessageDialog(
                                            null,
                                            Utilities.getBundle().getString("PlotWinView.PrintThread.message7")
                                                    + cfg.getCmd2(),
                                            Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                            JOptionPane.WARNING_MESSAGE);
                            return;
                        } catch (InterruptedException e) {
                            progressBar.dispose();
                            JOptionPane
                                    .showMessageDialog(
                                            null,
                                            Utilities.getBundle().getString("PlotWinView.PrintThread.message8")
                                                    + cfg.getCmd2(),
                                            Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                            JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                    }
                    // The thread ends here after the commands, so on non-Windows systems a PRS
                    // file is never sent through the Java print job below.
                    progressBar.dispose();
                    return;
                } else { // windows
                    if (cmdFlag) {
                        progressBar.dispose();
                        return;
                    }
                    try {
                        // On Windows the PRS file itself becomes the stream handed to the print
                        // job.
                        printInputStream = new FileInputStream(strPath);
                    } catch (FileNotFoundException ex) {
                        progressBar.dispose();
                        JOptionPane
                                .showMessageDialog(
                                        null,
                                        Utilities.getBundle().getString("PlotWinView.PrintThread.message11"),
                                        Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                                        JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }
            }
            // AUTOSENSE leaves the data format to the print service; the attributes carry the job
            // name set by openPrintService.
            Doc doc = new SimpleDoc(printInputStream, DocFlavor.INPUT_STREAM.AUTOSENSE, null);
            DocPrintJob job = printService.createPrintJob();
            try {
                job.print(doc, printRequestAttribute);
            } catch (PrintException e) {
                e.printStackTrace();
                progressBar.dispose();
                JOptionPane.showMessageDialog(null,
                        Utilities.getBundle().getString("PlotWinView.PrintThread.message12"),
                        Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
                        JOptionPane.WARNING_MESSAGE);
                job = null;
                // printService is cleared after the job, whether it failed or not, so the next
                // print has to look the service up again.
                printService = null;
                try {
                    printInputStream.close();
                } catch (IOException ex) {
                    //
                }
                return;
            }
            job = null;
            // Same cleanup as the failure path, but the progress bar is closed only here, since
            // the failure path closed it before its message.
            printService = null;
            progressBar.dispose();
            try {
                printInputStream.close();
            } catch (IOException ex) {
                //
            }
        }
    }

}
