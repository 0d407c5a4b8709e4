package com.quavilio.jgeo.seismic.util;

/**
 * Static helpers that read big-endian bytes as Java numbers, plus the IBM-to-IEEE float conversion
 * built on the same table scheme as the SEG-Y converters.
 */
public class cgDataConversion
{
    private static int[][] _ibm2ieee_m1 = new int[512][2];
    private static float[][] _ibm2ieee_r1 = new float[512][2];

    private static Boolean _ibm2ieee_first = Boolean.TRUE;


    /**
     * default constructor
     */
    public cgDataConversion()
    {
        // there is no reason to instantiate this class, all the methods are static
    }

    static {
        // Builds tables for single precision IBM to IEEE conversion

        int esource;  // individual parts of source data
        int mhsource;
        int esun; // local variables for table generation
        int emod;

        // Each index is the top nine bits of an IBM word: the sign, the seven-bit exponent, then
        // the leading fraction bit.
        for (int i = 0; i < 512; i++)               // for all elements in table that
        {                // hold for both directions
            esource = (i & 0x00ff) >> 1;      // extract exponent; divide by two
            mhsource = (i & 1);               // save a bit if divide loses it
            esun = 4 * esource - 130;         // remove exponent bias; mult. by 4
            if ((esun <= 0) || (esun > 255))
            { // exponent is under or overflow
                if (esun <= 0)
                {
                    // Exponents of 32 and below clear the top nine bits and add nothing, so an
                    // all-zero word becomes 0.0.
                    _ibm2ieee_m1[i][0] = i << 23;
                    _ibm2ieee_r1[i][0] = 0.0f;
                }
                else
                {
                    // Exponents of 97 and above are past the IEEE range: the top bits are cleared
                    // and r1 saturates to plus or minus Float.MAX_VALUE, following the sign.
                    _ibm2ieee_m1[i][0] = i << 23;
                    if (i < 256)                 // overflow
                    {
                        _ibm2ieee_r1[i][0] = Float.MAX_VALUE;   // +huge
                    }
                    else
                    {
                        _ibm2ieee_r1[i][0] = -Float.MAX_VALUE;
                    }
                }
            }
            else
            {
                // The XOR swaps the nine index bits for the IEEE sign and exponent. r1 then
                // removes the implied leading one when the IBM leading bit is clear. Example:
                // 0x41100000 (1.0) has index 130 and m1 0, so it reads as IEEE 9.0, and r1 of -8.0
                // gives 1.0. A negative word keeps its sign bit, and r1 is then +8.0.
                _ibm2ieee_m1[i][0] = ((esun ^ (i & 0x00ff)) << 23);
                if (mhsource == 1)
                {
                    _ibm2ieee_r1[i][0] = 0.0f;
                }
                else
                {             // compute negative leg, else pos.
                    int temp = ((esun | (i & 0x0100)) << 23);
                    _ibm2ieee_r1[i][0] = -(Float.intBitsToFloat(temp));
                }
            }
            if (i == 0)
            {
                _ibm2ieee_m1[i][1] = 0;
                _ibm2ieee_r1[i][1] = 0.0f;
            }
            else
            {
                esun = (i & 0x00ff);        // examine ibm exponent (low byte)
                esource = (esun + 0x85) >> 2;
                emod = (4 * esource) - esun - 130;
                if (emod == 0)
                {
                    _ibm2ieee_m1[i][1] = ((esun | ((2 * esource) + 1)) << 23);
                    _ibm2ieee_r1[i][1] = 0.0f;
                }
                else
                {
                    _ibm2ieee_m1[i][1] = ((esun ^ ((2 * esource) - emod)) << 23);
                    int temp = (((i & 0x0100) + (2 * esource)) << 23);
                    _ibm2ieee_r1[i][1] = Float.intBitsToFloat(temp);
                }
            }
        }
    }

    /**
     * method to convert a set of bytes to a type of double
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    public static double typecastToDouble(byte[] source, int offset)
    {
        long byte_val;
        // The first byte is the most significant, and the eight bytes are taken as raw IEEE double
        // bits. offset+7 must lie inside source.
        byte_val = ((long) (source[offset] & 0xFF) << (long) (56))
                | ((long) (source[offset + 1] & 0xFF) << (long) (48))
                | ((long) (source[offset + 2] & 0xFF) << (long) (40))
                | ((long) (source[offset + 3] & 0xFF) << (long) (32))
                | ((long) (source[offset + 4] & 0xFF) << (long) (24))
                | ((long) (source[offset + 5] & 0xFF) << (long) (16))
                | ((long) (source[offset + 6] & 0xFF) << (long) (8))
                | ((long) (source[offset + 7] & 0xFF));
        double ret_double = Double.longBitsToDouble(byte_val);
        return (ret_double);
    }

    /**
     * method to convert a set of bytes to a type of double
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToDoubleArray(byte[] source, double[] dest, int offset, int numElements)
    {
        long byte_val;
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            // Each element takes eight bytes starting at k, so source needs offset+8*numElements
            // bytes.
            byte_val = ((long) (source[k] & 0xFF) << (long) (56))
                    | ((long) (source[k + 1] & 0xFF) << (long) (48))
                    | ((long) (source[k + 2] & 0xFF) << (long) (40))
                    | ((long) (source[k + 3] & 0xFF) << (long) (32))
                    | ((long) (source[k + 4] & 0xFF) << (long) (24))
                    | ((long) (source[k + 5] & 0xFF) << (long) (16))
                    | ((long) (source[k + 6] & 0xFF) << (long) (8))
                    | ((long) (source[k + 7] & 0xFF));
            dest[i] = Double.longBitsToDouble(byte_val);
            k += 8;
        }
    }

    /**
     * method to convert a set of bytes to a type of float
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    public static float typecastToFloat(byte[] source, int offset)
    {
        // Shares the big-endian read with typecastToInt. The bits are taken as an IEEE float as
        // they stand, with no IBM conversion.
        int byte_val = typecastToInt(source, offset);
        float ret_float = Float.intBitsToFloat(byte_val);
        return ret_float;
    }

    /**
     * method to convert a set of bytes to a type of float
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToFloatArray(byte[] source, float[] dest, int offset, int numElements)
    {
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            // k moves four bytes per element, so source needs offset+4*numElements bytes.
            dest[i] = typecastToFloat(source, k);
            k += 4;
        }
    }

    /**
     * method to convert a set of bytes to a type of unsigned short (byte)
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    public static short typecastToUByte(byte[] source, int offset)
    {
        return (short) (source[offset] & 0xFF);
    }

    /**
     * method to convert a set of bytes to a type of unsigned short (byte)
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToUByteArray(byte[] source, short[] dest, int offset, int numElements)
    {
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            dest[i] = (short) (source[k] & 0xFF);
            k += 1;
        }
    }

    /**
     * method to convert a set of bytes to a type of short int
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    public static short typecastToShort(byte[] source, int offset)
    {
        // The cast to short keeps the sign: bytes FF FE give -2.
        return (short) (((source[offset] & 0xFF) << 8) |
                ((source[offset + 1]) & 0xFF));
    }

    /**
     * method to convert a set of bytes to a type of short int
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToShortArray(byte[] source, short[] dest, int offset, int numElements)
    {
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            {
                dest[i] = (short) ((((source[k] & 0xFF) << 8) |
                        ((source[k + 1]) & 0xFF)));
            }
            k += 2;
        }
    }

    /**
     * method to convert a set of bytes to a type of unsign short int
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    static public int typecastToUShort(byte[] source, int offset)
    {
        // With no cast to short, the result stays in 0..65535: bytes FF FE give 65534.
        return (((source[offset] & 0xFF) << 8) |
                ((source[offset + 1]) & 0xFF));
    }

    /**
     * method to convert a set of bytes to a type of unsign short int
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToUShortArray(byte[] source, int[] dest, int offset, int numElements)
    {
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            {
                dest[i] = ((((source[k] & 0xFF) << 8) |
                        ((source[k + 1]) & 0xFF)));
            }
            k += 2;
        }
    }


    /**
     * method to convert a set of bytes to a type of int
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    public static int typecastToInt(byte[] source, int offset)
    {
        // The first byte is the most significant. A set top bit makes the result negative: bytes
        // FF FF FF FE give -2.
        return ((source[offset] & 0xFF) << 24)
                | ((source[offset + 1] & 0xFF) << 16)
                | ((source[offset + 2] & 0xFF) << 8)
                | ((source[offset + 3] & 0xFF));

    }

    /**
     * method to convert a set of bytes to a type of int
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToIntArray(byte[] source, int[] dest, int offset, int numElements)
    {
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            {
                dest[i] =
                        ((((source[k] & 0xFF) << 24) |
                                ((source[k + 1] & 0xFF) << 16) |
                                ((source[k + 2] & 0xFF) << 8) |
                                ((source[k + 3] & 0xFF))));
            }
            k += 4;
        }
    }


    /**
     * method to convert a set of bytes to a type of unsigned int
     *
     * @param source data to convert
     * @param offset where in data to start conversion
     */
    public static long typecastToUInt(byte[] source, int offset)
    {
        // Only the top byte is widened before its shift, so its bit 31 can't turn negative. The
        // lower terms stay non-negative and below 2^24, so the result is 0..4294967295. Bytes FF
        // FF FF FF give 4294967295, not -1.
        return(((long) (source[offset] & 0xFF) << 24) |
                ((source[offset + 1] & 0xFF) << 16) |
                ((source[offset + 2] & 0xFF) << 8) |
                (long) ((source[offset + 3] & 0xFF)));

    }

    /**
     * method to convert a set of bytes to a type of unsigned int
     *
     * @param source      data to convert
     * @param dest        where to put the converted values
     * @param offset      where in data to start conversion
     * @param numElements number of elements to generate
     */
    public static void typecastToUIntArray(byte[] source, long[] dest, int offset, int numElements)
    {
        int k = offset;
        for (int i = 0; i < numElements; i++)
        {
            {
                // As in typecastToUInt, widening the top byte keeps each result in 0..4294967295.
                dest[i] = (((long) (source[k] & 0xFF) << 24) |
                        ((source[k + 1] & 0xFF) << 16) |
                        ((source[k + 2] & 0xFF) << 8) |
                        (long) ((source[k + 3] & 0xFF)));
            }
            k += 4;
        }
    }

    /**
     * function to take an array of bytes holding an
     * IBM floating point number and and convert it
     * into an array of floats.
     *
     * @param source      array of bytes in IBM float format
     * @param destination array of floats represented in IEEE fp
     * @param length      number of elements to convert
     */
    public static void convertIbmToIeee(byte[] source, float[] destination, int length)
    {
        final boolean byte_swap = true;  // pass in machine mask when done
        int idirec = 0;   // direction of conversion
        int k = 0;
        int m = 0;

        // Always reads from source index 0, four bytes per element, so source needs 4*length
        // bytes. A length of zero or less converts nothing.
        while (m < length)
        {
            int input_value = 0;
            if (byte_swap == false)
                input_value = ((source[k] & 0x0ff) | ((source[k + 1] & 0x0ff) << 8) | ((source[k + 2] & 0x0ff) << 16) | ((source[k + 3] & 0x0ff) << 24));
            else
                input_value = (((source[k] & 0x0ff) << 24) | ((source[k + 1] & 0x0ff) << 16) | ((source[k + 2] & 0x0ff) << 8) | (source[k + 3] & 0x0ff));

            // The unsigned shift keeps the sign bit from spreading, so the index is always 0..511
            // and stays inside both tables.
            int ibm_exponent = (input_value >>> 23) & 0x01ff;
            input_value ^= _ibm2ieee_m1[ibm_exponent][idirec];
            // For saturated exponents the leftover fraction bits are tiny beside Float.MAX_VALUE,
            // so the sum is plus or minus Float.MAX_VALUE.
            destination[m] = Float.intBitsToFloat(input_value) + _ibm2ieee_r1[ibm_exponent][idirec];

            m++;
            k += 4;
        }
    }
}
