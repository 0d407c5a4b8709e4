/*
 * Runs VersionInfo.main with standard output redirected into a buffer and checks that the printed
 * banner names jseismic, holds a hyphen followed by the current year and a space, and carries the
 * expected version tag.
 */
package com.quavilio.jgeo.seismic;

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
            // Restored in finally so that a throwing main cannot leave System.out pointing at the
            // buffer for the tests that run after this one.
            System.setOut(console);
        }
        String banner = out.toString();
        assertTrue(banner.contains("jseismic"), banner);
        assertTrue(banner.contains("-" + Calendar.getInstance().get(Calendar.YEAR) + " "), banner);
        assertTrue(banner.contains("Version : tag_3_2_0_19"), banner);
    }
}
