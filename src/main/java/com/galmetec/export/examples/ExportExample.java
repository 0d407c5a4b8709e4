package com.galmetec.export.examples;

import com.galmetec.export.ExportJob;
import com.galmetec.export.ImageExporter;
import com.galmetec.export.mock.MockExportable;

import java.io.File;
import java.io.IOException;

/**
 * Exports the test canvas as PNG, PDF and BMP at 150 dpi into the directory given as the first
 * argument (default: the working directory). With "print" as the second argument it then opens
 * the print dialog (needs a display).
 */
public class ExportExample {

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : ".");
        MockExportable canvas = new MockExportable();
        for (String type : new String[] { "png", "pdf", "bmp" }) {
            File file = new File(dir, "plot." + type);
            new ImageExporter(canvas, 150).export(type, file.getPath());
            System.out.println(file + ": " + file.length() + " bytes");
        }
        if (args.length > 1 && args[1].equals("print")) {
            new ExportJob().print(canvas);
        }
    }
}
