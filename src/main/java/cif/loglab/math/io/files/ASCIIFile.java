package cif.loglab.math.io.files;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Plain text files.
 */
public class ASCIIFile {

    /** writes the text to the file, replacing its content; a write error is reported on stderr */
    public static void write(File f, String text) {
        try (Writer w = new FileWriter(f)) {
            w.write(text);
        } catch (IOException e) {
            System.err.println("Could not write " + f + ": " + e.getMessage());
        }
    }
}
