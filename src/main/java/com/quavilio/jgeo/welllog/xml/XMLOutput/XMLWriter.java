package com.quavilio.jgeo.welllog.xml.XMLOutput;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes XML output to a file or a stream.
 */
public interface XMLWriter {
    
    /**
     * Writes XML to the named file.
     */
    public void writeFile (String filename) throws IOException;
    
    /**
     * Writes XML to the given stream.
     */
    public void write (OutputStream outputStream) throws IOException;
}
