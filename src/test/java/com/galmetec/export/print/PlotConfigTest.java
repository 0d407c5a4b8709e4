/*
 * Checks how plot.cfg text becomes PlotCfg device entries. The read helper writes the given lines
 * to a temporary plot.cfg and parses it with PlotCfgs.openCfg, and each test then inspects the
 * parsed device blocks. The shipped configuration is checked through ConfigManager. The config
 * root is redirected through a system property and cleared again afterwards. Command templates are
 * checked by passing a parsed head, body or tail template through instanceCmd with fixed sizes and
 * comparing the bytes it writes.
 */
package com.galmetec.export.print;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galmetec.export.util.ConfigFile;
import com.galmetec.export.util.Utilities;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reading plot.cfg: the shipped file, every key of a device block, and the command templates
 * with their placeholders.
 */
class PlotConfigTest {

    /**
     * A fresh directory for each test, so each parse sees only the lines that test writes.
     */
    @TempDir
    Path dir;

    private PlotCfgs read(String... lines) throws IOException {
        Path cfg = dir.resolve("plot.cfg");
        // ISO-8859-1 maps each character of these lines to a single byte.
        Files.write(cfg, Arrays.asList(lines), StandardCharsets.ISO_8859_1);
        PlotCfgs cfgs = new PlotCfgs();
        cfgs.openCfg(cfg.toString());
        return cfgs;
    }

    /**
     * Expands a template into a 256-byte buffer with fixed values. From the expectations in the
     * template test, [p] becomes 2400, [d] 300, [b] 7200, [w] 320, [h] 480 and [bb] the numBytes
     * argument.
     */
    private static String expand(PlotCfg cfg, byte[] template, int length, int numBytes) {
        byte[] buf = new byte[256];
        // The return value is the number of bytes filled, so only that prefix of buf is decoded.
        int len = cfg.instanceCmd(buf, template, length, 2400, 300, 7200, 320, 480, numBytes);
        return new String(buf, 0, len, StandardCharsets.ISO_8859_1);
    }

    @Test
    void configManagerLoadsTheShippedConfiguration() {
        ConfigManager manager = new ConfigManager();
        // The directory is the config path of the draw folder with an empty file name.
        assertEquals(new ConfigFile().getConfigFilePath("draw", ""), manager.getDirArs());
        PlotCfgs cfgs = manager.getCfgs();
        // These counts and lists describe the shipped file, so they must change when it does.
        assertEquals(1, cfgs.getCfgs().size());
        PlotCfg cfg = cfgs.getCfgs().get(0);
        assertEquals("Raster plotter", cfg.getDevName());
        assertEquals(List.of(300, 600), cfg.getDpis());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 8), cfg.getModes());
        assertEquals(1, cfg.getOutputMode());
        assertEquals(0, cfg.getIdxDpi());
        assertEquals(0, cfg.getIdxMode());
        assertEquals(1, cfg.getHeadCmd().size());
        assertEquals(11, cfg.getBodyCmd().size());
        assertEquals(1, cfg.getTailCmd().size());
    }

    @Test
    void configRootFollowsTheSystemProperty() {
        // Points the config root at the temp dir. The finally block clears it so later tests, such
        // as the shipped-file test, resolve the default root again.
        System.setProperty(ConfigFile.ROOT_PROPERTY, dir.toString());
        try {
            assertEquals(dir.resolve("draw").resolve("plot.cfg").toString(),
                    new ConfigFile().getConfigFilePath("draw", "plot.cfg"));
            // An empty file name yields the folder path itself.
            assertEquals(dir.resolve("draw").toString(), new ConfigFile().getConfigFilePath("draw", ""));
        } finally {
            System.clearProperty(ConfigFile.ROOT_PROPERTY);
        }
    }

    @Test
    void everyKeyOfABlockIsRead() throws IOException {
        // The leading // line must be skipped, and the unknown colour key must not stop the rest
        // of the block from being read.
        PlotCfgs cfgs = read(
                "// comment line",
                "device: Net plotter ",
                "begin",
                "dpi=300@4800, 600@9600",
                "rgb=1,5",
                "unit=40",
                "output=6",
                "cmd1=lpr -P [printer] [prs]",
                "cmd2=rm [prs]",
                "supportHPGL2=TRUE",
                "supportPJL=yes",
                "serverName=plotter.example",
                "userName=plot",
                "password=secret",
                "port=job.prs",
                "escape=true",
                "escapeFrom=[0x1b]",
                "escapeTo=[0x1b][0x1b]",
                "colour=ignored",
                "end");
        PlotCfg cfg = cfgs.getCfgs().get(0);
        // The trailing blank of the device name is trimmed.
        assertEquals("Net plotter", cfg.getDevName());
        // Each dpi entry is split at @: the part before goes to the dpi list and the part after to
        // the pixel list, so 300@4800 gives 300 and 4800.
        assertEquals(List.of(300, 600), cfg.getDpis());
        assertEquals(List.of(4800, 9600), cfg.getPixels());
        assertEquals(List.of(1, 5), cfg.getModes());
        assertEquals(40, cfg.getUnit());
        assertEquals(6, cfg.getOutputMode());
        assertEquals("lpr -P [printer] [prs]", cfg.getCmd1());
        assertEquals("rm [prs]", cfg.getCmd2());
        // TRUE and true both count as true while yes does not.
        assertTrue(cfg.isSupportHPGL2());
        assertFalse(cfg.isSupportPJL());
        assertEquals("plotter.example", cfg.getServerName());
        assertEquals("plot", cfg.getUserName());
        assertEquals("secret", cfg.getPassword());
        assertEquals("job.prs", cfg.getPort());
        assertTrue(cfg.isEscape());
        // Escape strings use the same bracketed byte notation as the command templates.
        assertArrayEquals(new byte[] { 0x1b }, cfg.getEscapeFrom());
        assertArrayEquals(new byte[] { 0x1b, 0x1b }, cfg.getEscapeTo());
    }

    @Test
    void blocksWithoutBeginAreSkippedAndDefaultsStay() throws IOException {
        // Lost has no begin before the next device line, so it is dropped together with its dpi
        // line. Plain has begin but no end and is still kept when the file ends.
        PlotCfgs cfgs = read(
                "device:Lost",
                "dpi=100@0",
                "device:Driver",
                "begin",
                "output=3",
                "end",
                "device:Plain",
                "begin");
        assertEquals(2, cfgs.getCfgs().size());
        PlotCfg driver = cfgs.getCfgs().get(0);
        // output 3 and 4 name the device after the driver mode
        assertEquals(Utilities.getBundle().getString("PlotCfg.output3"), driver.getDevName());
        assertTrue(driver.isDriverMode());
        PlotCfg plain = cfgs.getCfgs().get(1);
        assertEquals("Plain", plain.getDevName());
        // Defaults of a block that sets nothing: unit 1016 and -1 for both selection indexes.
        assertEquals(1016, plain.getUnit());
        assertEquals(-1, plain.getIdxDpi());
        assertEquals(-1, plain.getIdxMode());
        assertFalse(plain.isDriverMode());

        // A missing file leaves the list empty rather than throwing.
        PlotCfgs missing = new PlotCfgs();
        missing.openCfg(dir.resolve("none.cfg").toString());
        assertTrue(missing.getCfgs().isEmpty());
    }

    @Test
    void commandTemplatesExpandTheirPlaceholders() throws IOException {
        // Template syntax covered: [0x1b] in hex, [27] in decimal and [ 0x1b ] with blanks each
        // give one escape byte. The two characters backslash and n give a newline, and an unknown
        // placeholder such as [unknown] expands to nothing.
        PlotCfg cfg = read(
                "device:P",
                "begin",
                "head=[0x1b]E[27]*t[d]R [p]px [b]B W[w] H[h]\\n",
                "body_3=[0x1B]*b[bb]W[unknown]",
                "tail=[ 0x1b ]E",
                "end").getCfgs().get(0);

        PrintCmdHead head = cfg.getHeadCmd().get(0);
        assertEquals("\033E\033*t300R 2400px 7200B W320 H480\n",
                expand(cfg, head.getCmdsVals(), head.getCmdValLens(), 0));
        PrintCmdBody body = cfg.getBodyCmd().get(0);
        // The body command keeps its full key, body_3, as its name.
        assertTrue(PrintCfgParser.memcmp(body.getCmdsNames(), "body_3", true));
        // 123 is passed as numBytes and replaces [bb].
        assertEquals("\033*b123W", expand(cfg, body.getCmdsVals(), body.getCmdValLens(), 123));
        PrintCmdTail tail = cfg.getTailCmd().get(0);
        assertEquals("\033E", expand(cfg, tail.getCmdsVals(), tail.getCmdValLens(), 0));
    }
}
