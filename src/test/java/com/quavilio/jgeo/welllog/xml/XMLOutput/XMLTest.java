/*
 * Runs XML's main in a child JVM using this JVM's java binary and class path, with the temporary
 * directory as working directory. It expects the same document both in XMLOutput.xml there and on
 * standard output. A second test checks that an element holding only an attribute closes itself.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLTest {

    @Test
    void selfTestProgramWritesTheDocumentToFileAndStandardOutput(@TempDir Path dir) throws Exception {
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), XML.class.getName()).directory(dir.toFile()).start();
        // Standard output is read to the end before waitFor, so the child never blocks on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor());

        String doc = Files.readString(dir.resolve("XMLOutput.xml"));
        assertEquals(doc, out);
        assertEquals(String.join(System.lineSeparator(), "<LogGraphics UniqueID=\"LogTemplate1\">",
                "<BackgroundColor>rgb(255,255,255)</BackgroundColor>", "<Font UniqueID=\"CurveLegendFont\">",
                "<Bold>no</Bold>", "<Italic>yes</Italic>", "<Facename>Arial</Facename>", "<Size>12</Size>", "</Font>",
                "</LogGraphics>", ""), doc);
    }

    @Test
    void anElementWithoutChildrenClosesItself() {
        XML empty = new XML("Visible");
        empty.addAttribute("Value", "yes");
        assertEquals("<Visible Value=\"yes\"/>", empty.toString());
    }
}
