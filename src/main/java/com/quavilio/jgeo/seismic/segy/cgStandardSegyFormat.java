package com.quavilio.jgeo.seismic.segy;

import com.quavilio.jgeo.seismic.data.cgBinaryHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgHeaderFormat;

import java.util.Enumeration;
import java.util.Vector;

/**
 * standard segy format
 *
 */
public class cgStandardSegyFormat implements cgSegyFormat {

///	<summary>
/// Constructor for a Standard Segy format
///	</summary>
    public cgStandardSegyFormat()
    {
	// Per SEG-Y the file opens with a 3200-byte textual header, so every binary header position
	// below is shifted by 3200 bytes in the file.
	cgHeaderFormat ebcdicHeaderFormat = new cgHeaderFormat(1,  3200);
	
	// The binary header is 400 bytes and its field offsets are relative to its own start: Line
	// Number at offset 4 sits at SEG-Y bytes 3205-3208.
	cgHeaderFormat binaryHeaderFormat = new cgHeaderFormat(2, 400);
	// One 240-byte trace header comes before each trace's samples. Offset n here is SEG-Y trace
	// header byte n + 1.
	cgHeaderFormat traceHeaderFormat = new cgHeaderFormat(2, 240);
	
	// field offsets are zero-based byte positions within their header
	cgBinaryHeaderFieldDesc fieldDesc = new cgBinaryHeaderFieldDesc(4, 2048, 100, "Line Number",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	fieldDesc = new cgBinaryHeaderFieldDesc(12, 1024, 101, "Traces per Ensemble",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(16, 1024, 103, "Sample Interval",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(20, 1024, 104, "Samples per Trace",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(24, 1024, 105, "Data Format",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(26, 1024, 106, "Traces per CDP",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(54, 1024, 107, "Measurement System",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	// revision numbers
	fieldDesc = new cgBinaryHeaderFieldDesc(300, 1024, 108, "Segy Revision Number",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
						
	// This and the next entry overlap the whole revision field at offset 300, so the same bytes
	// are described three ways. Offset 300 is SEG-Y byte 3501 (major) and 301 is byte 3502
	// (minor).
	fieldDesc = new cgBinaryHeaderFieldDesc(300, 512, 246, "Segy Revision Major Number",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(301, 512, 247, "Segy Revision Minor Number",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(302, 1024, 109, "Fixed Length Flag",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(304, 1024, 110, "Max Samples per Trace",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc );

	// TRACE HEADER LAYOUTS
	
	fieldDesc = new cgBinaryHeaderFieldDesc(0, 2048, 200, "TSSN",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
					
	fieldDesc = new cgBinaryHeaderFieldDesc(8, 2048, 201, "FIELD REC",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(12, 2048, 202, "FIELD TR",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(16, 2048, 203, "SHTPT ID",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(20, 2048, 204, "CDP",  1, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(24, 2048, 205, "CDPTR",  2, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(28, 2048, 206, "TRACE ID",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
						
	fieldDesc = new cgBinaryHeaderFieldDesc(30, 1024, 222, "VERT SUM",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(32, 1024, 223, "HORZ SUM",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(34, 1024, 224, "DATA USE",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(36, 4, 207, "OFFSET",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(40, 2048, 208, "RCV ELEV",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(44, 4, 225, "SRC ELEV",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(48, 2048, 226, "SRC DEPTH",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(52, 4, 227, "RCV DATUM",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(56, 4, 228, "SRC DATUM",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(60, 4, 229, "SRC WATER DEPTH",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(64, 4, 230, "RCV WATER DEPTH",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	// The SEG-Y elevation scalar at bytes 69-70 applies to the elevation and depth fields at
	// offsets 40 through 67 above.
	fieldDesc = new cgBinaryHeaderFieldDesc(68, 2, 231, "ELEVATION SCALER",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	// The SEG-Y coordinate scalar at bytes 71-72 applies to SRCX through RCVY (offsets 72-87) and
	// to CDPX and CDPY (offsets 180-187).
	fieldDesc = new cgBinaryHeaderFieldDesc(70, 2, 209, "LOC SCALER",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(72, 2048, 210, "SRCX",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(76, 2048, 211, "SRCY",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(80, 2048, 212, "RCVX",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(84, 2048, 213, "RCVY",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(88, 1024, 232, "COORD UNITS",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(90, 1024, 233, "WEATHER VEL",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(92, 1024, 234, "SUBWEATHER VEL",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(94, 2, 235, "SRC UPHOLE TIME",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(96, 2, 236, "RCV UPHOLE TIME",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
					
	fieldDesc = new cgBinaryHeaderFieldDesc(98, 2, 237, "SRC STATIC CORR",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(100, 2, 238, "RCV STATIC CORR",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(102, 2, 239, "TOTAL STATIC CORR",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(104, 2, 240, "LAG A",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(106, 2, 241, "LAG B",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(108, 2, 214, "START TIME",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(110, 2, 242, "MUTE START",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(112, 2, 243, "MUTE END",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(114, 1024, 215, "SAMPLES IN TRACE",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(116, 1024, 216, "SAMPLE RATE",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	// Offset 180 is SEG-Y trace bytes 181-184. This field is scaled by LOC SCALER, like SRCX.
	fieldDesc = new cgBinaryHeaderFieldDesc(180, 2048, 217, "CDPX",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(184, 2048, 218, "CDPY",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(188, 2048, 219, "INLINE",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(192, 2048, 220, "XLINE",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(196, 2048, 221, "SHTPT NUM",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	// Offset 214 is SEG-Y bytes 215-216. This scalar applies to the time fields from SRC UPHOLE
	// TIME through MUTE END (offsets 94-113).
	fieldDesc = new cgBinaryHeaderFieldDesc(214, 2, 244, "SURF TIME SCALER",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	// The line headers are added in file order, textual before binary, because SEG-Y stores them
	// in that sequence.
	_lineHeaderFormats.addElement(ebcdicHeaderFormat);
	_lineHeaderFormats.addElement(binaryHeaderFormat);
						
	// Only one trace header format is used, so every trace gets the same 240-byte layout.
	_traceHeaderFormats.addElement(traceHeaderFormat);
    }



    /**
     * This returns the internal Vector itself, so any change a caller makes alters this format and
     * the sizes computed from it.
     */
    public Vector<cgHeaderFormat> getLineHeaderFormats() {
        return _lineHeaderFormats;
    }

    public Vector<cgHeaderFormat> getTraceHeaderFormats() {
        return _traceHeaderFormats;
    }
	
	
    /**
     * This is the sum of getLength over all line header formats, and an empty list gives 0. In
     * SEG-Y the first trace header starts after 3200 + 400 = 3600 bytes.
     */
    public int getLineHeadersSize() {
        int length = 0;
        Enumeration<cgHeaderFormat> e = _lineHeaderFormats.elements();
        while (e.hasMoreElements()) {
            cgHeaderFormat format = e.nextElement();    
            length += format.getLength();
        }
        return length;
    }

    /**
     * This adds up getLength over all trace header formats in the same way. With the single SEG-Y
     * layout, each trace's samples begin 240 bytes after its header starts.
     */
    public int getTraceHeadersSize() {
        int length = 0;
        Enumeration<cgHeaderFormat> e = _traceHeaderFormats.elements();
        while (e.hasMoreElements()) {
            cgHeaderFormat format = e.nextElement();    
            length += format.getLength();
        }
        return length;
    }


    private Vector<cgHeaderFormat> _lineHeaderFormats = new Vector<>();

    private Vector<cgHeaderFormat> _traceHeaderFormats = new Vector<>();


}
