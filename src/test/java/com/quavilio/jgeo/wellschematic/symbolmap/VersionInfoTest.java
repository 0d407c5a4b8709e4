/*
 * Captures what VersionInfo.main prints by swapping System.out for an in-memory stream, which is
 * restored in finally. The banner must hold the program name, the current year after a hyphen and
 * before a space, and the string from getVersion.
 */
package com.quavilio.jgeo.wellschematic.symbolmap;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class VersionInfoTest {

    @Test
    void mainPrintsTheBannerWithTheVersionAndThisYear() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            VersionInfo.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        String banner = out.toString();
        assertTrue(banner.contains("SchematicToSymbolMap"), banner);
        assertTrue(banner.contains("-" + Calendar.getInstance().get(Calendar.YEAR) + " "), banner);
        assertTrue(banner.contains("Version : " + VersionInfo.getVersion()), banner);
    }
}
