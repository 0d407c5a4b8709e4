/*
 * Builds a fixed description of a SEG-Y style layout once, at construction, and hands it out
 * through the cgSegyFormat methods. The constructor creates three cgHeaderFormat objects and fills
 * two of them with field descriptions. Each description holds a byte offset, a numeric code, a
 * field constant, a label, an int and a boolean. The formats are then stored in two vectors, one
 * returned as the line header formats and one as the trace header formats. The two size methods
 * add up getLength over those vectors on every call, so they reflect whatever the vectors hold at
 * that moment.
 */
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
	// This format gets no field descriptions, so it stays one undivided block. Its first
	// constructor argument is 1, where the two formats below pass 2.
	cgHeaderFormat ebcdicHeaderFormat = new cgHeaderFormat(1,  3200);
	
	// This format and the trace format are filled by every addFieldDescription call below. They
	// are placed into the vectors only at the end, after all descriptions are added.
	cgHeaderFormat binaryHeaderFormat = new cgHeaderFormat(2, 400);
	cgHeaderFormat traceHeaderFormat = new cgHeaderFormat(2, 240);
	
	// field offsets are zero-based byte positions within their header
	cgBinaryHeaderFieldDesc fieldDesc = new cgBinaryHeaderFieldDesc(4, 2048, CG_SHF_LINE_NUMBER, "Line Number",  0, false);
	// fieldDesc is reassigned for each field without disturbing earlier entries, because each call
	// receives a fresh object before the local variable is overwritten.
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	fieldDesc = new cgBinaryHeaderFieldDesc(12, 1024, CG_SHF_TRACES_PER_ENSEMBLE, "Traces per Ensemble",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(16, 1024, CG_SHF_SAMPLE_INTERVAL, "Sample Interval",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(20, 1024, CG_SHF_SAMPLES_PER_TRACE, "Samples per Trace",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(24, 1024, CG_SHF_DATA_FORMAT_CODE, "Data Format",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(26, 1024, CG_SHF_TRACES_PER_CDP_ENSEMBLE, "Traces per CDP",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(54, 1024, CG_SHF_MEASUREMENT_SYSTEM, "Measurement System",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);

	// revision numbers
	fieldDesc = new cgBinaryHeaderFieldDesc(300, 1024, CG_SHF_SEGY_REVISION_NUMBER, "Segy Revision Number",  0, false);
	// This entry and the next two share bytes: the full revision entry and the major entry both
	// start at 300, and the minor entry starts at 301. The same region is therefore reachable
	// through three field constants.
	binaryHeaderFormat.addFieldDescription(fieldDesc);
						
	fieldDesc = new cgBinaryHeaderFieldDesc(300, 512, CG_SHF_SEGY_REVISION_MAJOR_NUMBER, "Segy Revision Major Number",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(301, 512, CG_SHF_SEGY_REVISION_MINOR_NUMBER, "Segy Revision Minor Number",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(302, 1024, CG_SHF_FIXED_LENGTH_FLAG, "Fixed Length Flag",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(304, 1024, CG_SHF_MAXIMUM_SAMPLES_PER_TRACE, "Max Samples per Trace",  0, false);
	binaryHeaderFormat.addFieldDescription(fieldDesc );

	// TRACE HEADER LAYOUTS
	
	fieldDesc = new cgBinaryHeaderFieldDesc(0, 2048, CG_SHF_TRACE_SEQUENCE_NUMBER, "TSSN",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
					
	fieldDesc = new cgBinaryHeaderFieldDesc(8, 2048, CG_SHF_FIELD_RECORD, "FIELD REC",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(12, 2048, CG_SHF_FIELD_TRACE, "FIELD TR",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(16, 2048, CG_SHF_SHOTPOINT_ID, "SHTPT ID",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(20, 2048, CG_SHF_CDP_NUMBER, "CDP",  1, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
	
	fieldDesc = new cgBinaryHeaderFieldDesc(24, 2048, CG_SHF_CDP_TRACE, "CDPTR",  2, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);

	fieldDesc = new cgBinaryHeaderFieldDesc(28, 2048, CG_SHF_TRACE_ID, "TRACE ID",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc);
						
	fieldDesc = new cgBinaryHeaderFieldDesc(30, 1024, CG_SHF_VERT_SUM, "VERT SUM",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(32, 1024, CG_SHF_HORZ_SUM, "HORZ SUM",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(34, 1024, CG_SHF_DATA_USE, "DATA USE",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(36, 4, CG_SHF_OFFSET, "OFFSET",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	// The boolean is true only for the entries at offsets 40 to 64, 72 to 84, and 180 and 184.
	// Every other entry in both headers passes false.
	fieldDesc = new cgBinaryHeaderFieldDesc(40, 2048, CG_SHF_REC_ELEVATION, "RCV ELEV",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(44, 4, CG_SHF_SOURCE_ELEV, "SRC ELEV",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(48, 2048, CG_SHF_SOURCE_DEPTH, "SRC DEPTH",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(52, 4, CG_SHF_DATUM_REC_ELEVATION, "RCV DATUM",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(56, 4, CG_SHF_DATUM_SRC_ELEVATION, "SRC DATUM",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(60, 4, CG_SHF_WATER_SRC_DEPTH, "SRC WATER DEPTH",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(64, 4, CG_SHF_WATER_GRP_DEPTH, "RCV WATER DEPTH",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(68, 2, CG_SHF_ELEVATION_SCALER, "ELEVATION SCALER",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(70, 2, CG_SHF_LOC_SCALER, "LOC SCALER",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(72, 2048, CG_SHF_SOURCE_X_LOC, "SRCX",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(76, 2048, CG_SHF_SOURCE_Y_LOC, "SRCY",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(80, 2048, CG_SHF_RECEIVER_X_LOC, "RCVX",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(84, 2048, CG_SHF_RECEIVER_Y_LOC, "RCVY",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	// From here to 116, offsets step by 2 each, whereas most of the entries above step by 4.
	fieldDesc = new cgBinaryHeaderFieldDesc(88, 1024, CG_SHF_COORDINATE_UNITS, "COORD UNITS",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(90, 1024, CG_SHF_WEATHERING_VELOCITY, "WEATHER VEL",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(92, 1024, CG_SHF_SUBWEATHERING_VELOCITY, "SUBWEATHER VEL",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(94, 2, CG_SHF_SOURCE_UPHOLE_TIME, "SRC UPHOLE TIME",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(96, 2, CG_SHF_RECEIVER_UPHOLE_TIME, "RCV UPHOLE TIME",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
					
	fieldDesc = new cgBinaryHeaderFieldDesc(98, 2, CG_SHF_SRC_STATIC_CORRECTION, "SRC STATIC CORR",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(100, 2, CG_SHF_RCV_STATIC_CORRECTION, "RCV STATIC CORR",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(102, 2, CG_SHF_TOTAL_STATIC_CORRECTION, "TOTAL STATIC CORR",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(104, 2, CG_SHF_LAG_A, "LAG A",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(106, 2, CG_SHF_LAG_B, "LAG B",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(108, 2, CG_SHF_START_TIME, "START TIME",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(110, 2, CG_SHF_MUTE_START, "MUTE START",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(112, 2, CG_SHF_MUTE_END, "MUTE END",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(114, 1024, CG_SHF_SAMPLES_IN_TRACE, "SAMPLES IN TRACE",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
	
	fieldDesc = new cgBinaryHeaderFieldDesc(116, 1024, CG_SHF_SAMPLE_RATE, "SAMPLE RATE",  0, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	// No entry starts between the one at 116 and this one at 180, so those trace header positions
	// have no description in this format.
	fieldDesc = new cgBinaryHeaderFieldDesc(180, 2048, CG_SHF_CDP_X_LOC, "CDPX",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(184, 2048, CG_SHF_CDP_Y_LOC, "CDPY",  3, true);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(188, 2048, CG_SHF_INLINE_NUMBER, "INLINE",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	fieldDesc = new cgBinaryHeaderFieldDesc(192, 2048, CG_SHF_XLINE_NUMBER, "XLINE",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	fieldDesc = new cgBinaryHeaderFieldDesc(196, 2048, CG_SHF_SHOTPOINT_NUMBER, "SHTPT NUM",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );

	// This is the last trace entry, and no description starts after offset 214.
	fieldDesc = new cgBinaryHeaderFieldDesc(214, 2, CG_SHF_SURF_TIME_SCALE, "SURF TIME SCALER",  3, false);
	traceHeaderFormat.addFieldDescription(fieldDesc );
						
	// Insertion order fixes the vector order. The undescribed format is element 0 and the binary
	// format is element 1, and getLineHeaderFormats hands them out in that order.
	_lineHeaderFormats.addElement(ebcdicHeaderFormat);
	_lineHeaderFormats.addElement(binaryHeaderFormat);
						
	// Only one trace format is added, so the trace vector holds a single element, while the line
	// vector holds two.
	_traceHeaderFormats.addElement(traceHeaderFormat);
    }



    /**
     * Returns the object's own vector, not a copy. Anything a caller adds or removes changes what
     * later calls and getLineHeadersSize see.
     */
    public Vector<cgHeaderFormat> getLineHeaderFormats() {
        return _lineHeaderFormats;
    }

    /**
     * Shares the trace vector the same way, so caller changes alter later getTraceHeadersSize
     * results.
     */
    public Vector<cgHeaderFormat> getTraceHeaderFormats() {
        return _traceHeaderFormats;
    }
	
	
    /**
     * Walks the vector in order and sums getLength of each format, and an empty vector gives 0.
     * The total is recomputed on each call, not cached.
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
     * Performs the same summation over the trace formats. With the single format added in the
     * constructor, it returns that format's getLength.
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


    /**
     * Initialized at declaration, which Java runs before the constructor body. The vector
     * therefore already exists when the constructor appends to it at the end.
     */
    private Vector<cgHeaderFormat> _lineHeaderFormats = new Vector<>();

    /**
     * Initialized early in the same way. It starts empty and gains its one element in the
     * constructor.
     */
    private Vector<cgHeaderFormat> _traceHeaderFormats = new Vector<>();


}
