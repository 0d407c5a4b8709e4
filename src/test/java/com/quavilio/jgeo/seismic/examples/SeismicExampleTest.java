/*
 * Runs SeismicExample.main on a two-trace IBM-float SEG-Y file in a temporary directory and parses
 * the CGM it writes. The output must hold one colour table and a header and a data element (class
 * 4, id 10) for each trace.
 */
package com.quavilio.jgeo.seismic.examples;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.CgmElements;
import com.quavilio.jgeo.seismic.SegyTestFile;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeismicExampleTest {

    @TempDir
    File dir;

    @Test
    void writesTheViewOfAGivenSegyFileToCgm() throws Exception {
        File segy = SegyTestFile.write(new File(dir, "in.sgy"), 1, 0, 4000,
                new float[][] {{0f, 1f, 0f, -1f, 0f}, {0f, -1f, 0f, 1f, 0f}});
        File cgm = new File(dir, "out.cgm");
        SeismicExample.main(new String[] {segy.getPath(), cgm.getPath()});
        List<CgmElements> els = CgmElements.parse(Files.readAllBytes(cgm.toPath()));
        assertEquals(1, CgmElements.count(els, 5, 34), "the colour table");
        assertEquals(4, CgmElements.count(els, 4, 10), "two traces");
    }
}
