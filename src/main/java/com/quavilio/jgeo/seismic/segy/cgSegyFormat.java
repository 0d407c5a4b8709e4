package com.quavilio.jgeo.seismic.segy;

import com.quavilio.jgeo.seismic.data.cgDataFormat;

/**
 * Segy related trace header field identifiers and data format codes.
 */
public interface cgSegyFormat extends cgDataFormat
{
	/**
	 * Line number
	 */
	public static final int CG_SHF_LINE_NUMBER = 100;
	/**
	 * The number of traces in this Line
	 */
	public static final int CG_SHF_TRACES_PER_ENSEMBLE = 101;
	/**
	 * The number of auxiliary traces
	 */
	public static final int CG_SHF_AUX_TRACES_PER_ENSEMBLE = 102;
	/**
	 * Sample Interval in microseconds
	 */
	public static final int CG_SHF_SAMPLE_INTERVAL = 103;
	/**
	 * Samples per trace
	 */
	public static final int CG_SHF_SAMPLES_PER_TRACE = 104;
	/**
	 * Data format for this segy file
	 */
	public static final int CG_SHF_DATA_FORMAT_CODE = 105;
	/**
	 * Traces per CDP ensemble
	 */
	public static final int CG_SHF_TRACES_PER_CDP_ENSEMBLE = 106;
	/**
	 * Measurement system
	 */
	public static final int CG_SHF_MEASUREMENT_SYSTEM = 107;
	/**
	 * The new segy format has a revision number
	 */
	public static final int CG_SHF_SEGY_REVISION_NUMBER = 108;
	/**
	 * All traces are of the same length as their file headers
	 */
	public static final int CG_SHF_FIXED_LENGTH_FLAG = 109;
	/**
	 * Number of extended textual headers.
	 */
	public static final int CG_SHF_NUMBER_OF_EXTENSIONS = 111;
	/**
	 * Maximum samples per trace; 0 = "don't know"
	 */
	public static final int CG_SHF_MAXIMUM_SAMPLES_PER_TRACE = 110;




	/**
	 * Trace header identifiers
	 */

	/**
	 * TRACE_SEQUENCE_NUMBER_WITHIN LINE
	 */
	public static final int CG_SHF_TRACE_SEQUENCE_NUMBER = 200;
	/**
	 * The original field record number
	 */
	public static final int CG_SHF_FIELD_RECORD = 201;
	/**
	 * The trace number of the originating Field Record (e.g., shot)
	 */
	public static final int CG_SHF_FIELD_TRACE = 202;
	/**
	 * The identifier for emission point within origin field record
	 */
	public static final int CG_SHF_SHOTPOINT_ID = 203;
	/**
	 * The identifier for the CDP line
	 */
	public static final int CG_SHF_CDP_NUMBER = 204;
	/**
	 * The trace number within the CDP line
	 */
	public static final int CG_SHF_CDP_TRACE = 205;
	/**
	 * A trace is identified by the combination of the field trace number
	 * and field record number
	 */
	public static final int CG_SHF_TRACE_ID = 206;
	/**
	 * Horizontal Offset between field trace receiver points and the source.
	 */
	public static final int CG_SHF_OFFSET = 207;
	/**
	 * Elevation of the receiver point (surface) in topographic units
	 */
	public static final int CG_SHF_REC_ELEVATION = 208;
	/**
	 * The scaler used to interpret the location values in {@link #CG_SHF_SOURCE_X_LOC},
	 * {@link #CG_SHF_SOURCE_Y_LOC},
	 * {@link #CG_SHF_RECEIVER_X_LOC},
	 * {@link #CG_SHF_RECEIVER_Y_LOC}
	 */
	public static final int CG_SHF_LOC_SCALER = 209;
	/**
	 * The X location of the source emission point
	 */
	public static final int CG_SHF_SOURCE_X_LOC = 210;
	/**
	 * The Y location of the source emission point
	 */
	public static final int CG_SHF_SOURCE_Y_LOC = 211;
	/**
	 * The X location of the receiver
	 */
	public static final int CG_SHF_RECEIVER_X_LOC = 212;
	/**
	 * The Y location of the receiver
	 */
	public static final int CG_SHF_RECEIVER_Y_LOC = 213;
	/**
	 * The trace start time in milliseconds
	 */
	public static final int CG_SHF_START_TIME = 214;
	/**
	 * Samples in this trace
	 */
	public static final int CG_SHF_SAMPLES_IN_TRACE = 215;
	/**
	 * The sample rate for this trace in microseconds
	 */
	public static final int CG_SHF_SAMPLE_RATE = 216;
	/**
	 * The X location of the CDP
	 */
	public static final int CG_SHF_CDP_X_LOC = 217;
	/**
	 * The Y location of the CDP
	 */
	public static final int CG_SHF_CDP_Y_LOC = 218;
	/**
	 * The Inline Number of the inline for this CDP
	 */
	public static final int CG_SHF_INLINE_NUMBER = 219;
	/**
	 * The Crossline Number for this CDP
	 */
	public static final int CG_SHF_XLINE_NUMBER = 220;
	/**
	 * The Shotpoint number identifying this data 
	 */
	public static final int CG_SHF_SHOTPOINT_NUMBER = 221;
	/**
	 * The stack being used at the vertical axis
	 */
	public static final int CG_SHF_VERT_SUM = 222;
	/**
	 * 	The trace position on the Horizontal Axis in the Stack
	 */
	public static final int CG_SHF_HORZ_SUM = 223;
	/**
	 * Production status of data
	 */
	public static final int CG_SHF_DATA_USE = 224;
	/**
	 * The elevation of the source point (surface)
	 */
	public static final int CG_SHF_SOURCE_ELEV = 225;
	/**
	 * The depth of the source point in meters
	 */
	public static final int CG_SHF_SOURCE_DEPTH = 226;
	/**
	 * The elevation of the reciever datum
	 */
	public static final int CG_SHF_DATUM_REC_ELEVATION = 227;
	/**
	 * The elevation of the source datum
	 */
	public static final int CG_SHF_DATUM_SRC_ELEVATION = 228;
	/**
	 * The water depth of the source 
	 */
	public static final int CG_SHF_WATER_SRC_DEPTH = 229;
	/**
	 * The water depth at the receiver
	 */
	public static final int CG_SHF_WATER_GRP_DEPTH = 230;
	/**
	 * The scaler for the elevation values in {@link #CG_SHF_REC_ELEVATION},
	 * {@link #CG_SHF_SOURCE_ELEV}, 
	 * {@link #CG_SHF_DATUM_REC_ELEVATION},
	 * {@link #CG_SHF_DATUM_SRC_ELEVATION},
	 * {@link #CG_SHF_WATER_SRC_DEPTH},
	 * {@link #CG_SHF_WATER_GRP_DEPTH}
	 */
	public static final int CG_SHF_ELEVATION_SCALER = 231;
	/**
	 * Units for the coordinates in the following trace header locations
	 * {@link #CG_SHF_SOURCE_X_LOC},
	 * {@link #CG_SHF_SOURCE_Y_LOC},
	 * {@link #CG_SHF_RECEIVER_X_LOC},
	 * {@link #CG_SHF_RECEIVER_Y_LOC},
	 * {@link #CG_SHF_CDP_X_LOC},
	 * {@link #CG_SHF_CDP_Y_LOC},
	 */
	public static final int CG_SHF_COORDINATE_UNITS = 232;
	/**
	 * The near surface velocity in meters/second
	 */
	public static final int CG_SHF_WEATHERING_VELOCITY = 233;
	/**
	 * The subweathering velocity in meters/second
	 */
	public static final int CG_SHF_SUBWEATHERING_VELOCITY = 234;
	/**
	 * Uphole time in milliseconds at the source
	 */
	public static final int CG_SHF_SOURCE_UPHOLE_TIME = 235;
	/**
	 * Uphole time at the receiver
	 */
	public static final int CG_SHF_RECEIVER_UPHOLE_TIME = 236;
	/**
	 * Static Correction applied at the source point in <b>milliseconds</b>
	 */
	public static final int CG_SHF_SRC_STATIC_CORRECTION = 237;
	/**
	 * Static Correction applied at the receiver location in <b>milliseconds</b>
	 */
	public static final int CG_SHF_RCV_STATIC_CORRECTION = 238;
	/**
	 * Total of the static applied to the data
	 */
	public static final int CG_SHF_TOTAL_STATIC_CORRECTION = 239;
	/**
	 * The time in <b>milliseconds</b> between the end of the header and the 
	 * time break
	 */
	public static final int CG_SHF_LAG_A = 240;
	/**
	 * The time in <b>milliseconds</b> between the transition of 
	 * {@link #CG_SHF_SOURCE_TIME_BREAK} and the source Mechanical trigger
	 */
	public static final int CG_SHF_LAG_B = 241;
	/**
	 * The time in milliseconds between
	 * {@link #CG_SHF_SOURCE_TIME_BREAK} and the start of muting
	 */
	public static final int CG_SHF_MUTE_START = 242;
	/**
	 * The time in milliseconds between 
	 * {@link #CG_SHF_SOURCE_TIME_BREAK}  and the end of muting
	 */
	public static final int CG_SHF_MUTE_END = 243;
	/**
	 * The time scaler for the hydro field {@link #CG_HDR_TIMING_INFORMATION}
	 */
	public static final int CG_SHF_SURF_TIME_SCALE = 244;
	/**
	 * Elevation in surface units at the source
	 */
	public static final int CG_SHF_SURFACE_SRC_ELEVATION = 245;
	/**
	 * Major revision number of governing SEGY specification
	 */
	public static final int CG_SHF_SEGY_REVISION_MAJOR_NUMBER = 246;
	/**
	 * Minor revision number of governing SEGY specification.
	 */
	public static final int CG_SHF_SEGY_REVISION_MINOR_NUMBER = 247;

	/**
	 * Identifiers fall into bands: file header fields use 100 to 111 (111 is declared before 110),
	 * trace header fields use 200 to 247, and user-defined fields start at 1000. Each identifier
	 * must stay distinct, since one int names one field. The CG_DATA_FMT codes below are sample
	 * encodings rather than field identifiers. Codes 1, 2, 3 and 5 are the SEG-Y format codes for
	 * IBM float, 4-byte integer, 2-byte integer and IEEE float.
	 */
	public static final int CG_SHF_USER_DEFINED = 1000;



	/**
	 * 4 byte IBM (floating point) format
	 */
	public static final int CG_DATA_FMT_IBM_FLT = 1;
	/**
	 * 4 byte integer format
	 */
	public static final int CG_DATA_FMT_4_BYTE_INT = 2;
	/**
	 * 2 byte integer format
	 */
	public static final int CG_DATA_FMT_2_BYTE_INT = 3;
	/**
	 * IEEE Floating point format (float; 4 byte)
	 */
	public static final int CG_DATA_FMT_IEEE_FLT = 5;
	/**
	 * 1 byte integer format
	 */
	public static final int CG_DATA_FMT_1_BYTE_INT = 6;
	/**
	 * 1 byte standard format
	 */
	public static final int CG_DATA_FMT_1_BYTE_STD = 8;
	/**
	 * IEEE Double precision Data format (double precision; 8 byte)
	 */
	public static final int CG_DATA_FMT_IEEE_DBL = 9;
	/**
	 * 8 byte integer format
	 */
	public static final int CG_DATA_FMT_8_BYTE_INT = 10;
}
