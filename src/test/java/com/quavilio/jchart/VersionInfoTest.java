/*
 * Runs VersionInfo.main with System.out captured in a buffer, restoring the stream in finally even
 * if main throws. It then checks the banner for the version tag and for a dash, the current year
 * and a space.
 */
package com.quavilio.jchart;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class VersionInfoTest {

    @Test
    void bannerNamesTheVersionAndThisYear() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            VersionInfo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String banner = buffer.toString();
        assertTrue(banner.contains("Version : tag_3_2_1_1"), banner);
        assertTrue(banner.contains("-" + Calendar.getInstance().get(Calendar.YEAR) + " "), banner);
    }
}
