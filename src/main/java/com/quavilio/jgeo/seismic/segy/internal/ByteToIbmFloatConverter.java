package com.quavilio.jgeo.seismic.segy.internal;

/**
 * Reads big-endian IBM single-precision words from SEG-Y byte buffers and returns them as Java
 * floats, using two lookup tables indexed by the word's top nine bits.
 */
public class ByteToIbmFloatConverter implements SegyByteConverter
{
    // Tables for serial convert functions - first index 0 is for conversions
    // in the activity direction--the table is for conversions from IBM to IEEE,
    // returning 4 bytes.
    // First index 1 is for conversions in the reactivity direction--the
    // table is for conversions from IEEE to IBM (not implemented)
    private static int[][] _ibm2ieee_m1 = new int[512][2];
    private static float[][] _ibm2ieee_r1 = new float[512][2];

    static {
        // Builds tables for single precision IBM to IEEE conversion

        int esource;  // individual parts of source data
        int mhsource;
        int esun; // local variables for table generation
        int emod;
        
        // Each index is the top nine bits of an IBM word: the sign, the seven-bit exponent, then
        // the leading fraction bit.
        for(int i = 0; i < 512; i++)               // for all elements in table that
        {                // hold for both directions
            esource = (i & 0x00ff) >> 1;      // extract exponent; divide by two
            mhsource = (i & 1);               // save a bit if divide loses it
            esun = 4 * esource - 130;         // remove exponent bias; mult. by 4
            if(esun <= 0 || esun > 255)
            { // exponent is under or overflow
                if(esun <= 0)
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
                    if(i < 256)                 // overflow
                        _ibm2ieee_r1[i][0] = Float.MAX_VALUE;   // +huge
                    else
                        _ibm2ieee_r1[i][0] = -Float.MAX_VALUE;
                }
            }
            else
            {
                // The XOR swaps the nine index bits for the IEEE sign and exponent. r1 then
                // removes the implied leading one when the IBM leading bit is clear. Example:
                // 0x41100000 (1.0) has index 130 and m1 0, so it reads as IEEE 9.0, and r1 of -8.0
                // gives 1.0.
                _ibm2ieee_m1[i][0] = (esun ^ (i & 0x00ff)) << 23;
                if(mhsource == 1)
                    _ibm2ieee_r1[i][0] = 0.0f;
                else
                {             // compute negative leg, else pos.
                    int temp = (esun | (i & 0x0100)) << 23;
                    _ibm2ieee_r1[i][0] = -(Float.intBitsToFloat(temp));
                }
            }
            if(i == 0)
            {
                _ibm2ieee_m1[i][1] = 0;
                _ibm2ieee_r1[i][1] = 0.0f;
            }
            else
            {
                esun = i & 0x00ff;        // examine ibm exponent (low byte)
                esource = (esun + 0x85) >> 2;
                emod = 4 * esource - esun - 130;
                if(emod == 0)
                {
                    _ibm2ieee_m1[i][1] = (esun | ((2 * esource) + 1)) << 23;
                    _ibm2ieee_r1[i][1] = 0.0f;
                }
                else
                {
                    _ibm2ieee_m1[i][1] = (esun ^ ((2 * esource) - emod)) << 23;
                    int temp = ((i & 0x0100) + (2 * esource)) << 23;
                    _ibm2ieee_r1[i][1] = Float.intBitsToFloat(temp);
                }
            }
        }
    }

    /**
     * Reads four bytes at offset, most significant first, so offset+3 must lie inside source.
     */
    public Number convert(byte[] source,int offset)
    {
        final boolean byte_swap = true;  // pass in machine mask when done
        int idirec = 0;   // direction of conversion
        int input_value;
               
        if(!byte_swap)
            input_value = (source[offset]&0xff) | ((source[offset+1]&0xff)<<8) | ((source[offset+2]&0xff)<<16) | ((source[offset+3]&0xff)<<24);
        else
            input_value = ((source[offset]&0xff)<<24) | ((source[offset+1]&0xff)<<16)  | ((source[offset+2]&0xff)<<8) | (source[offset+3]&0xff);

        // The unsigned shift keeps the sign bit from spreading, so the index is always 0..511.
        int ibm_exponent = (input_value >>> 23) & 0x1ff;
        input_value ^= _ibm2ieee_m1[ibm_exponent][idirec];
        
        return new Float(Float.intBitsToFloat(input_value) + _ibm2ieee_r1[ibm_exponent][idirec]);
    }
}
