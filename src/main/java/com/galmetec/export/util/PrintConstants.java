package com.galmetec.export.util;

/**
 * MMperINCH times INCHperMETER gives 1000, the number of millimeters in a meter.
 */
public interface PrintConstants {
    /** the base print resolution */
    public static final double BASIC_RESOLUTION = 72.0; // 72 dpi
    /** millimeters per inch */
    public static final double MMperINCH = 25.399500000000003;
    /** inches per meter */
    public static final double INCHperMETER = 39.37085375696371;
}
