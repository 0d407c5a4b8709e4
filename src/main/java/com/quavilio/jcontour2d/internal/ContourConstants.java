package com.quavilio.jcontour2d.internal;

public interface ContourConstants {
  /**
   * Sentinel stored in place of a data value; data already marked with it must use the same
   * constant.
   */
  static public final double HOLE = 8.808696360825347E307; // Marker for hole value to be excluded from processing
  static public final double MIN_SMOOTHED_POINTS_DEVICE_DISTANCE = 5.; // For smoothed isolines - to avoid unnecessary visual detailization
  static public final double DEFAULT_SECTION_LENGTH = 100.;	// Distance between isolines points on isoline section in device units

  static public final int MAX_TRIANGLES_AT_APEX = 10000; // Number of triangles analyzed for building trajectories (over saddle points) 

  // Triangles have 3 (processed/not processed) and (has/doesn't need) flags for each vertex A, B, C. BIT_TR_NEED_mask to check triangle need for some process
  static public final int TRIANGLE_BORDER_REAL = -1;
  static public final int TRIANGLE_BORDER_AREA = -2;

  /**
   * Powers of two so reasons can be OR-ed; REBUILD_ALL sets the low 16 bits, covering every flag
   * listed here.
   */
  static public final int REBUILD_RANGE = 1;				// After isolines range set
  static public final int REBUILD_GRID_INTERNAL = 2;		// After first internal grid build
  static public final int REBUILD_GRID_NEW = 4;				// After internal grid rebuild needed by grid change
  static public final int REBUILD_SCALE = 8;				// After real points to window points scale change
  static public final int REBUILD_FAULT_PRECISION = 16;		// After fault deflection or precision change
  static public final int REBUILD_FAULTS = 32;				// After faults rebuild from fault polylines
  static public final int REBUILD_ISOLINES = 64;			// After isolines rebuild for isoline levels change
  static public final int REBUILD_ALL =0xFFFF; 				// After anything change

  /**
   * p1 flags use bits 1 and 2, p2 flags bits 16 and 32; the masks below give PT1 = 3, PT2 = 48,
   * HAS_FAULT = 51.
   */
  static public final int BIT_EDGE_FAULT_LEFT1 = 1;			// p1-Left Edge p1 side has fault
  static public final int BIT_EDGE_FAULT_RIGHT1 = 2;		// p1-Right - has fault
  static public final int BIT_EDGE_FAULT_LEFT2 = 16;		// p2-Left - has fault
  static public final int BIT_EDGE_FAULT_RIGHT2 = 32;		// p2-Right - has fault
  static public final int BIT_EDGE_FAULT_FROM2 = 0x100;		// Reverse direction flag. Reverse passage (from p2 to p1) is allowed and its traverse direction is from p2 to p1 if _FAULT_RIGHT1 bit is set.
  static public final int BIT_EDGE_FAULT_WHOLE = 0x0200;	// Fault line passes through whole edge - from beginning (point) to end (point). 
  static public final int BIT_EDGE_DIAG_REVERSE = 0x0400;	// Diagonal goes from p2 to p1
  static public final int BIT_EDGE_BORDER = 0x1000;	 	    // Dummy edge on internal area border
  static public final int BIT_EDGE_SPLITTED = 0x2000;
  static public final int BIT_EDGE_FAULT_SCANNED = 0x4000;
  static public final int BIT_EDGE_TO_BE_SPLITTED = 0x8000;	// marks edges passed through by fault, to be split
  static public final int BIT_EDGE_FAULT_PT1 = BIT_EDGE_FAULT_RIGHT1|BIT_EDGE_FAULT_LEFT1;
  static public final int BIT_EDGE_FAULT_PT2 = BIT_EDGE_FAULT_RIGHT2|BIT_EDGE_FAULT_LEFT2;
  static public final int BIT_EDGE_HAS_FAULT = BIT_EDGE_FAULT_PT1 | BIT_EDGE_FAULT_PT2;

  /**
   * Separate flag set from BIT_EDGE_*, so the same values may repeat.
   */
  static public final int BIT_EDGESEC_CHUNK_START = 1;
  static public final int BIT_EDGESEC_CHUNK_END = 2;

  /**
   * Each NEED bit is its PROCESSED bit shifted left by 3 (A: 1 to 8), and NEED_ANY = 56.
   */
  static public final int BIT_TR_PROCESSED_A = 1;	// Processed/Not processed
  static public final int BIT_TR_PROCESSED_B = 2;
  static public final int BIT_TR_PROCESSED_C = 4;
  static public final int BIT_TR_NEED_A = 8;		// Has in processing list (need processing)/No
  static public final int BIT_TR_NEED_B = 16;
  static public final int BIT_TR_NEED_C = 32;
  static public final int BIT_TR_DIAG_REVERSE = 64;
  static public final int BIT_TR_SPLITTED = 128;	// There were added edges on triangle borders
  static public final int BIT_TR_NEED_ANY = BIT_TR_NEED_A | BIT_TR_NEED_B | BIT_TR_NEED_C;

  /**
   * Each flag is a distinct bit up to 32768. Derived masks: EDGE = 56, APEX = 448, INTO_EDGE =
   * 3584, INTO_APEX = 28672, INTO_ANY = 65024.
   */
  static public final int BIT_POS_OUTSIDE_GRID = 1;	// Outside of physical data grid area
  static public final int BIT_POS_OUTSIDE = 2;		// Outside real area or hole (if it hasn't grid between)
  static public final int BIT_POS_INSIDE = 4;		// Real area (not outside or hole)
  static public final int BIT_POS_AB = 8;			// Position is exactly on edge
  static public final int BIT_POS_BC = 16;
  static public final int BIT_POS_CA = 32;
  static public final int BIT_POS_A = 64;			// Position is exactly in apex
  static public final int BIT_POS_B = 128;
  static public final int BIT_POS_C = 256;
  static public final int BIT_POS_INTO_AB = 512;	// Position is inside (into) triangle from side
  static public final int BIT_POS_INTO_BC = 1024;
  static public final int BIT_POS_INTO_CA = 2048;
  static public final int BIT_POS_INTO_A = 4096;	// Position is inside (into) triangle from apex
  static public final int BIT_POS_INTO_B = 8192;
  static public final int BIT_POS_INTO_C = 16384;
  static public final int BIT_POS_INTO_INSIDE = 32768;	// Position is inside triangle
  static public final int BIT_POS_EDGE = BIT_POS_AB | BIT_POS_BC | BIT_POS_CA;
  static public final int BIT_POS_APEX = BIT_POS_A | BIT_POS_B | BIT_POS_C;
  static public final int BIT_POS_INTO_EDGE = BIT_POS_INTO_AB | BIT_POS_INTO_BC | BIT_POS_INTO_CA;
  static public final int BIT_POS_INTO_APEX = BIT_POS_INTO_A | BIT_POS_INTO_B | BIT_POS_INTO_C;
  static public final int BIT_POS_INTO_ANY = BIT_POS_INTO_EDGE | BIT_POS_INTO_APEX| BIT_POS_INTO_INSIDE;

  static public final int BIT_FSPLIT_IMPLICIT = 1;	// Splitting will be created when fault crosses edge
  static public final int BIT_FSPLIT_GAP_LEFT = 2;	// Splitting will be created when fault leaves edge and scans it with gap to the left
  static public final int BIT_FSPLIT_GAP_RIGHT = 4;	// Splitting will be created when fault leaves edge and scans it with gap to the right
  static public final int BIT_FSPLIT_CROSS1 = 16;	// Splitting created and placed - for faults from p1 to p2
  static public final int BIT_FSPLIT_CROSS2 = 32;	// Splitting created and placed - for faults from p2 to p1
  /**
   * Equals 48.
   */
  static public final int BIT_FSPLIT_CROSS = BIT_FSPLIT_CROSS1|BIT_FSPLIT_CROSS2;	// Splitting created and placed - for faults in either direction

  static public final int BIT_ISOPOINT_LINE = 1;		// point goes on isoline
  static public final int BIT_ISOPOINT_FILL = 2;		// point goes on fill edge
  static public final int BIT_ISOPOINT_LINE_END = 4;	// point will be isoline end
  static public final int BIT_ISOPOINT_FILL_END = 8;	// point will be fill edge end
  /**
   * Written as literals: COMMON = LINE|FILL = 3 and END = LINE_END|FILL_END = 12, so they must
   * change with those bits.
   */
  static public final int BIT_ISOPOINT_COMMON = 3;
  static public final int BIT_ISOPOINT_END = 12;

  /**
   * Starts at 16 so slant flags do not overlap the line/fill bits 1 to 8.
   */
  static public final int BIT_ISOPOINT_CROSS_SLANT_LEFT = 16;
  static public final int BIT_ISOPOINT_CROSS_SLANT_RIGHT = 32;
  static public final int BIT_ISOPOINT_CROSS_SLANT_UNKNOWN = 64;
}
