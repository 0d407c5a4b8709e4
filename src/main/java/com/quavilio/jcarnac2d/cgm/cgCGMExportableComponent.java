package com.quavilio.jcarnac2d.cgm;

import java.io.IOException;

/**
 * A component that can write its content to a CGM encoder, between the encoder's prolog and
 * epilog.
 */
public interface cgCGMExportableComponent {

    void exportContent(cgCGMEncoder encoder) throws IOException;
}
