/*
 * Reads LAS well-log text and answers curve, parameter, well-info and section queries from a
 * scanner built while parsing. parse buffers the header lines up to the ASCII data section header,
 * counting the non-comment lines of each section and picking up the version. It then asks a
 * factory for a scanner that fits the parser mode and version. That scanner scans the buffer,
 * reads the data rows itself, and scans any trailing sections the same way. Nearly every getter
 * delegates to myScanner, which stays null until parse assigns it, so parse must run first.
 * Rescaled vertical index arrays are cached in a small table that all curve requests share.
 */
package com.quavilio.jgeo.welllog.util;

import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.util.las.LasParserMode;
import com.quavilio.jgeo.welllog.util.las.LogCurveInfo;
import com.quavilio.jgeo.welllog.util.las.LogParameterInfo;
import com.quavilio.jgeo.welllog.util.las.LogZoneInfo;
import com.quavilio.jgeo.welllog.util.las.Section;
import com.quavilio.jgeo.welllog.util.las.scanner.SectionImpl;
import com.quavilio.jgeo.welllog.util.las.scanner.SectionInfo;
import com.quavilio.jgeo.welllog.util.las.scanner.cgLasScanner;
import com.quavilio.jgeo.welllog.util.las.scanner.cgLasScannerFactory;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class cgLasData extends cgLogData {
	public static final String SECTION_CORE = "Core";
	public static final String SECTION_DRILLING = "Drilling";
	public static final String SECTION_INCLINOMETRY = "Inclinometry";
	public static final String SECTION_TOPS = "Tops";
	public static final String SECTION_TEST = "Test";
	
	/**
	 * Stays NaN until parse reads a version, so getVersionInfo returns "NaN" before then.
	 */
	private float VERSION = Float.NaN;

	/**
	 * Assigned only in parse; it holds all parsed content that the query methods read.
	 */
	private cgLasScanner myScanner;
	
	/**
	 * Passed to cgLasScannerFactory together with the version to choose the scanner.
	 */
	private LasParserMode _my_parser_mode;
	
	/**
	 * Holds rescaled depth arrays under the key offset + rangeEnd * scale, so repeated requests
	 * with the same offset and scale can reuse one array.
	 */
	private DoubleArrayTable _adapted_via_table;

	/**
	 * Without an explicit mode, parsing uses the relaxed mode.
	 */
	public cgLasData() {
		this._my_parser_mode = LasParserMode.relaxed;
		this._adapted_via_table = new DoubleArrayTable();
	}
	
	public cgLasData(LasParserMode parser_mode) {
		this._my_parser_mode = parser_mode;
		this._adapted_via_table = new DoubleArrayTable();
	}

	/**
	 * Nine characters, so parseBeforeAscii compares at most this many leading characters of a
	 * section token with "~LOG_DATA".
	 */
	private static final int TILDE_LOG_DATA_LENGTH = "~Log_Data".length();

	@Override
	public String getName() {
		// The well name is the value field of the "well" entry in the well information section.
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeWell, "well", "value");
	}

	@Override
	public int getCurveCount() {
		return myScanner.getNumOfCurves();
	}

	@Override
	public double getNullValue() {
		return myScanner.getNullValue();
	}

	@Override
	public double[] getVerticalIndexArray() {
		return myScanner.getVerticalIndexArray();
	}
	
	@Override
	public cgLogVerticalIndexRange getVerticalIndexRange() {
		// Start and end are the first and last index values, so a descending log gives start >
		// end; an empty index array makes length - 1 equal -1 and the access throws
		// ArrayIndexOutOfBoundsException.
		int length = getVerticalIndexArray().length;
		return new cgLogDepthRange(getVerticalIndexArray()[0], getVerticalIndexArray()[length - 1]);
	}
	
	@Override
	public boolean isVerticalTimeIndex() {
		// With no curves there is no index unit to inspect, so the answer is false.
		if(myScanner.getNumOfCurves() < 1) return false;
		// The first curve is treated as the vertical index.
		String vertical_index_name = myScanner.getCurveNames().next();
		if(getCurveUnit(vertical_index_name).length() > 0) {
			String vertical_index_unit = getCurveUnit(vertical_index_name).toLowerCase();
			// Matching is by lowercase prefix: "MS", "S" and "MIN" all count as time, while "FT"
			// falls through to the start/stop/step units.
			if(!(vertical_index_unit.startsWith("s") || vertical_index_unit.startsWith("ms") || vertical_index_unit.startsWith("min"))) {
				return this.checkStartStopStepTimeBasedUnit();
			} else { return true; }
		} else {
			return this.checkStartStopStepTimeBasedUnit();
		}
	} 
	
	/**
	 * Takes the first non-empty unit among start, stop and step in that order and applies the same
	 * prefix test; if all three are empty the index is not time-based.
	 */
	private boolean checkStartStopStepTimeBasedUnit() {
		String sss_unit = myScanner.getStartUnit();
		sss_unit = (sss_unit.length() > 0) ? sss_unit : myScanner.getStopUnit();
		sss_unit = (sss_unit.length() > 0) ? sss_unit : myScanner.getStepUnit();
		if(sss_unit.length() > 0) {
			sss_unit = sss_unit.toLowerCase();
			if(sss_unit.startsWith("s") || sss_unit.startsWith("ms") || sss_unit.startsWith("min")) {
 				return true; 
			} else { 
				return false; 
			}
		} else { return false; }
	}

	/**
	 * Each curve whose name equals the argument, ignoring case, yields one entry holding its
	 * position. Duplicate names therefore give several entries, and a name with no match gives an
	 * empty list; each entry stores the argument's spelling, not the curve's.
	 */
	public List<LogCurveInfo> getLogCurveInfo (String name) {
		List<LogCurveInfo> curve_infos = new LinkedList<LogCurveInfo>();
		Iterator<String> curve_iter = this.getCurveNames();
		
		int idx = 0;
		while(curve_iter.hasNext()) {
			if(curve_iter.next().equalsIgnoreCase(name)) {
				curve_infos.add(new LogCurveInfo(name, idx));
			}
			idx++;
		}
		
		return curve_infos;
	}
	
	/**
	 * Same as the three-argument form with offset 0 and scale 1, which returns the scanner's own
	 * depth array.
	 */
	public cgWellLogData getCurveDataById (LogCurveInfo id) {
		return getCurveDataById(id, 0, 1);
	}

	/**
	 * Selecting by position instead of by name reaches each of several curves that share a name,
	 * as listed by getLogCurveInfo.
	 */
	public cgWellLogData getCurveDataById (LogCurveInfo id, 
            								   double vertical_index_offset, 
            								   double vertical_index_scale) {
		if(id == null) throw new IllegalArgumentException("id of log curve info cann't be passed with null!");
		// Indexes run from 0 to count - 1; with 5 curves, curve number 5 is rejected here.
		if(id.getCurveNumber() >= this.getCurveCount())
			throw new IllegalArgumentException("The index of the specified log curve " + id.getCurveName() + 
											   " is beyond the index range of 0 - " + (this.getCurveCount()-1) + ".");
		if(vertical_index_scale == 0) 
			throw new IllegalArgumentException("vertical_index_scale must be non zero!");
		
		int ind = id.getCurveNumber();
		// A negative index is not rejected by the check above and yields null instead of an
		// exception.
		if (ind < 0)
			return null;
		// The scanner maps a curve index to the location of the depth array it uses, and
		// getCurveDepth resolves that location.
		int m = myScanner.getLocationForDepthArray(ind);
		double[] data = myScanner.getCurveData(ind);
		if (null == data || data.length < 1)
			return null;
		else {
			double[] depth = myScanner.getCurveDepth(m);
			if (null == depth || depth.length < 1)
				return null;
			String name = id.getCurveName();
			cgDoubleArrayData log_data = new cgDoubleArrayData();
			log_data.setDataName(name);
			log_data.setValueUnit(getCurveUnit(name));
			log_data.setNullValue(myScanner.getNullValue());
			boolean copyData = false;
			// Offset 0 with scale 1 needs no transformation, so the scanner's depth array is
			// handed over directly.
			if(vertical_index_offset == 0 && vertical_index_scale == 1) {
				log_data.setData(depth, data, copyData);
			} else {
				// Example: index range ending at 2000 with offset 10 and scale 0.5 gives key 1010,
				// but offset 0 with scale 0.505 gives the same key; this is why a cache hit is
				// also checked element by element.
				double key = vertical_index_offset + (getVerticalIndexRange().getEnd() * vertical_index_scale);
				if(_adapted_via_table.containDoubleArray(key)
				   && matchesAdaptedDepth(_adapted_via_table.getDoubleArray(key), depth, vertical_index_offset, vertical_index_scale)) {
					log_data.setData(_adapted_via_table.getDoubleArray(key), data, copyData);
				} else {
					// Each depth value becomes offset + depth * scale, e.g. 1500 with offset 10
					// and scale 0.5 becomes 760. The array is stored under the key and replaces
					// any array that failed the match above.
					double[] new_depth = new double[depth.length];
					for(int i=0; i< depth.length; i++) { new_depth[i] = vertical_index_offset + (depth[i] * vertical_index_scale); }
					_adapted_via_table.setDoubleArray(key, new_depth);
					log_data.setData(new_depth, data, copyData);
				}
			}
			
			return log_data;
		}
	}
	
	@Override
	public boolean isDescending() {
		// Null or empty index arrays and equal first and last values all count as not descending.
		boolean isDescending = false;
		double[] depth = myScanner.getVerticalIndexArray();
		if (null == depth || depth.length < 1) {
			isDescending = false;
		}
		else {
			if(depth[0] > depth[depth.length-1]) isDescending = true;
		}
		
		return isDescending;
	}

	@Override
	public cgWellLogData getCurveData(String name) {
		return getCurveData(name, 0, 1);
	}

	/**
	 * Does the same as getCurveDataById, but the curve is located by name through the scanner, and
	 * null comes back when the name is not found.
	 */
	public cgWellLogData getCurveData(String name, double vertical_index_offset, double vertical_index_scale) {
		// The scale is checked before the lookup, so a zero scale throws even for an unknown
		// curve.
		if(vertical_index_scale == 0) throw new IllegalArgumentException("vertical_index_scale must be non zero!");
		int ind = myScanner.indexOfCurve(name);
		if (ind < 0)
			return null;
		int m = myScanner.getLocationForDepthArray(ind);
		double[] data = myScanner.getCurveData(ind);
		if (null == data || data.length < 1)
			return null;
		else {
			double[] depth = myScanner.getCurveDepth(m);
			if (null == depth || depth.length < 1)
				return null;

			cgDoubleArrayData log_data = new cgDoubleArrayData();
			log_data.setDataName(name);
			log_data.setValueUnit(getCurveUnit(name));
			log_data.setNullValue(myScanner.getNullValue());
			boolean copyData = false;
			if(vertical_index_offset == 0 && vertical_index_scale == 1) {
				log_data.setData(depth, data, copyData);
			} else {
				// Shares the key scheme and the cache with getCurveDataById, so arrays rescaled by
				// either method can serve the other.
				double key = vertical_index_offset + (getVerticalIndexRange().getEnd() * vertical_index_scale);
				if(_adapted_via_table.containDoubleArray(key)
				   && matchesAdaptedDepth(_adapted_via_table.getDoubleArray(key), depth, vertical_index_offset, vertical_index_scale)) {
					log_data.setData(_adapted_via_table.getDoubleArray(key), data, copyData);
				} else {
					double[] new_depth = new double[depth.length];
					for(int i=0; i< depth.length; i++) { new_depth[i] = vertical_index_offset + (depth[i] * vertical_index_scale); }
					_adapted_via_table.setDoubleArray(key, new_depth);
					log_data.setData(new_depth, data, copyData);
				}
			}
			
			return log_data;
		}
	}

	/**
	 * A cached array is reused only if it has the same length and every element is bit-identical,
	 * per Double.compare, to offset + depth * scale recomputed now. Under that comparison NaN
	 * matches NaN, and 0.0 does not match -0.0.
	 */
	private static boolean matchesAdaptedDepth(double[] cached, double[] depth, double offset, double scale) {
		if(cached == null || cached.length != depth.length) return false;
		for(int i=0; i< depth.length; i++) {
			if(Double.compare(cached[i], offset + (depth[i] * scale)) != 0) return false;
		}
		return true;
	}

	public String getVersionInfo() {
		// Float concatenation gives text such as "2.0" for version 2.
		return "" + this.VERSION;
	}

	@Override
	public String getCurveDescription(String name) {
		// Description and unit of a curve come from its entry in the curve definition section.
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeDefinition, name, "description");
	}
	
	public String getCurveDescriptionById(LogCurveInfo info) {
		// Looks up by position, so curves with duplicate names keep separate descriptions.
		return myScanner.getCurveInfoByQuery(info, "description");
	}

	@Override
	public boolean containsCurve(String name) {
		return myScanner.containsCurve(name);
	}

	@Override
	public Iterator<String> getCurveNames() {
		return myScanner.getCurveNames();
	}

	@Override
	public String getCurveUnit(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeDefinition, name, "unit");
	}
	
	@Override
	public Iterator<String> getCurveAssociations(String curve_name) {
		return myScanner.getCurveAssociations(curve_name);
	}

	@Override
	public Iterator<LogParameterInfo> getParameterInfo(String mnemonic) {
		return myScanner.getParameterInfo(mnemonic);
	}
	
	@Override
	public LogZoneInfo getParameterZoneInfo(String logging_matrix_id) {
		return myScanner.getParameterZoneInfo(logging_matrix_id);
	}
	
	@Override
	public int getParameterLoggingRunCount() {
		return myScanner.getParameterLoggingRunCount();
	}
	
	@Override
	public String getParameterDesc(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeParameter, name, "description");
	}

	@Override
	public Iterator<String> getParameterNames() {
		return myScanner.getParameterNames();
	}

	@Override
	public String getParameterUnit(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeParameter, name, "unit");
	}

	@Override
	public String getParameterValue(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeParameter, name, "value");
	}

	@Override
	public String getWellInfoDesc(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeWell, name, "description");
	}

	@Override
	public Iterator<String> getWellInfoNames() {
		return myScanner.getWellInfoNames();
	}

	@Override
	public String getWellInfoUnit(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeWell, name, "unit");
	}

	@Override
	public String getWellInfoValue(String name) {
		return myScanner.getInfoByQuery(SectionInfo._SectionTypeWell, name, "value");
	}

	@Override
	public Iterator<String> getOtherInfoDesc() {
		return myScanner.getOtherInfoDescLines();
	}
	
	public String[] getSectionNames() {
		return this.myScanner.getSectionNames();
	}
	
	public int getNumberOfSections(String sectionName) {
		return this.myScanner.getNumberOfSections(sectionName);
	}
	
	/**
	 * A section name that occurs once is addressed only through index 0, which applies to every
	 * non-negative sectionNum. A repeated name needs sectionNum between 1 and its count: with 3
	 * occurrences, 0 and 4 are both rejected.
	 */
	public Section getSection(String sectionName, int sectionNum) {
		if(sectionNum < 0) throw new IllegalArgumentException("No negative number is allowed for section index extension.");

		int section_counts = this.myScanner.getNumberOfSections(sectionName);
		// A name the scanner does not know is rejected before the index is examined.
		if(section_counts == 0) throw new IllegalArgumentException("The section of " + sectionName + " does not exist in the parsed LAS file.");
		
		// a section occurring only once is addressed with index 0, repeated sections are numbered from 1
		if(section_counts == 1) {
			return new SectionImpl(sectionName, 0, this.myScanner);
		} else {
			if(sectionNum > 0 && sectionNum <= section_counts) {
				return new SectionImpl(sectionName, sectionNum, this.myScanner);
			} else {
				throw new IllegalArgumentException("The section of " + sectionName + "_...[" + sectionNum + "] does not exist in the parsed LAS file.");
			}			
		}		
	}
	
	/**
	 * Uses the same numbering as getSection: 0 for a unique name, 1..n for a repeated one. A name
	 * with a count of 0 adds nothing, and the order follows getSectionNames.
	 */
	public Section[] getSections() {
		List<Section> list = new ArrayList<Section>();
		
		String[] names = this.getSectionNames();
		for(int i=0; i< names.length; i++) {
			int name_counts = this.getNumberOfSections(names[i]);
			
			if(name_counts == 1) {
				list.add(new SectionImpl(names[i], 0, this.myScanner));
			} else {
				for(int j=0; j< name_counts; j++) {
					list.add(new SectionImpl(names[i], j+1, this.myScanner));
				}				
			}
		}
		
		return list.toArray(new Section[list.size()]);
	}
	
	@Override
	public final void parse(Reader input_reader) throws IOException,
			cgLogDataException {
		
		// Declared outside the try block so the finally block can close it on every path; closing
		// it also closes the caller's Reader.
		LineNumberReader bufrd = null;
		try {
			bufrd = new LineNumberReader(input_reader);

			// The first pass stops right after the ASCII section header line, leaving the reader
			// positioned at the first data row.
			BufferedInfo info = parseBeforeAscii(bufrd);
			StringBuffer BUFF = info.getStringBuffer();
			ArrayList<Integer> size_list = info.getSectionSizes();
			// The scanner factory takes the per-section line counts as an int array.
			int[] size_array = new int[size_list.size()] ;
			for(int i=0; i< size_list.size(); i++) size_array[i] = size_list.get(i).intValue();
			VERSION = info.getVersion();
			// parseBeforeAscii either throws or returns a parsed float, so NaN can arrive here
			// only if the version text itself parses as NaN.
			if(Float.isNaN(VERSION))
				throw new cgLogDataException("LAS version could not be found in input");

			// The scanner depends on the parser mode, the version and the section sizes; null
			// means no scanner exists for that combination.
			myScanner = cgLasScannerFactory.getScanner(this.get_parser_mode(), VERSION, size_array);
			if(myScanner == null) {
				bufrd.close();
				throw new cgLogDataException("LAS version \"" + VERSION + "\" is not supported");
			}
			
			// Scans the buffered header sections; the buffer and info are then released because
			// only the scanner's state is kept.
			myScanner.scan(BUFF);
			BUFF.delete(0, BUFF.length() - 1);
			BUFF = null;
			info = null;
			
			// The scanner reads the data rows from the same reader. The code treats the string it
			// returns as the first line after the data, with an empty string meaning nothing
			// follows.
			String after_ascii_section = myScanner.parseAsciiData(bufrd);
			if(after_ascii_section.length() > 0) {
				// parseAfterAscii appends the new counts to the same size_list, so earlier entries
				// keep their positions.
				info = parseAfterAscii(bufrd, after_ascii_section, size_list);
				BUFF = info.getStringBuffer();
				size_list = info.getSectionSizes();
				// The first entries are copied from size_array and later ones come from the
				// trailing sections. Example: 4 header sections plus 2 trailing ones give indexes
				// 0-3 from the header and 4-5 new.
				int[] size_new_array = new int[size_list.size()];
				for(int i=0; i< size_list.size(); i++) {
					if(i < size_array.length)
						size_new_array[i] = size_array[i];
					else
						size_new_array[i] = size_list.get(i).intValue();
				}
				
				// The scanner is given the extended sizes before a second scan of the trailing
				// buffer.
				myScanner.setSizeArray(size_new_array);
				myScanner.scan(BUFF);
				BUFF.delete(0, BUFF.length() - 1);
				BUFF = null;
				info = null;
			}
			
		} catch (RuntimeException runex) {
			throw new cgLogDataException("Runtime exception: " + runex.getClass().getSimpleName() + " : " + runex.getMessage(), runex);
		} finally {
			if(bufrd != null) bufrd.close();
		}
	}

	protected LasParserMode get_parser_mode() {
		return this._my_parser_mode;
	}
	
	/**
	 * Buffers every line up to and including the ASCII section header, records the non-comment
	 * line count of each section, and extracts the version text.
	 */
	private BufferedInfo parseBeforeAscii(LineNumberReader bufrd) 
								throws IOException, cgLogDataException {
		StringBuffer strbuf = new StringBuffer();
		
		String line_01 = null;
		boolean isVersionSection = false;
		boolean isReady = false;
		String EMPTY_STRING = "";
		String version_string = "";
		ArrayList<Integer> size_list = new ArrayList<Integer>();
		int size = 0;
		int ascii_starting_line = -1;
		while ((line_01 = bufrd.readLine()) != null) {
			String line_02 = line_01.trim();
			// Every line goes into the buffer trimmed and followed by two spaces and a newline,
			// including comment and blank lines. Comment and blank lines are not counted.
			strbuf.append(line_02 + "  \n");
			
			if (!(line_02.startsWith("#") || line_02.length() <= 0)) {
				// A header line closes the running count, and any other significant line adds to
				// it. Example: "~V", three lines, then "~W" records 3 when "~W" is reached. Lines
				// before the first header are also counted and pushed at that header.
				boolean isNewSection = (line_02.startsWith("~")) ? true : false;
				if(isNewSection) { 
					// isReady is false until the first significant line, so a file that opens with
					// a header records no count for the empty stretch before it.
					if(isReady) size_list.add(Integer.valueOf(size));
					size = 0;
				} else { 
					size++; 
				}
				isReady = true;
				
				String line_03 = line_02.toLowerCase();
				
				if(isNewSection) { 
					// The first whitespace-separated token of the lowercased header identifies the
					// section, so "~Version Information" still matches "~version".
					StringTokenizer st = new StringTokenizer(line_03);		
					if(st.countTokens() > 0) {
						String s2 = st.nextToken();
						if(s2.equalsIgnoreCase("~v") || 
						   s2.equalsIgnoreCase("~version")|| 
						   s2.equalsIgnoreCase("~version_definition")) {
							isVersionSection = true;
						} else {
							isVersionSection = false;
							
							// The ASCII section starts with "~a" or, case-insensitively, with
							// "~LOG_DATA" in its first nine characters. "~log_data_1" matches,
							// while "~log" compares only "~log" and does not.
							int endIndex = Math.min(s2.length(), TILDE_LOG_DATA_LENGTH);
							if(s2.startsWith("~a") ||
							   s2.substring(0, endIndex).toUpperCase().equals("~LOG_DATA")) {
								// Marks the ASCII section with size -1, which is pushed after the
								// loop. The break leaves the reader at the first data row for the
								// scanner.
								size = -1;
								ascii_starting_line = bufrd.getLineNumber();
								break;
							}	
						}
					}
				}
				
				if (isVersionSection) {
					// On a line such as "VERS.   2.0 : CWLS ..." the text after the first dot,
					// "2.0 : CWLS ...", becomes the version string. A later VERS line in the
					// version section overwrites an earlier one.
					if (line_03.startsWith("vers") && line_02.length() > 4) {
						int i1 = line_02.indexOf(".");
						if (i1 > 0 && i1 + 1 < line_02.length()) {
							version_string = line_02.substring(i1 + 1).trim();
						}
					}
				}
			}
		}
		
		// Missing the ASCII header is fatal even when a version was found.
		if(ascii_starting_line < 0) throw new cgLogDataException("Could not find ASCII data section");
		
		size_list.add(Integer.valueOf(size));
		if(version_string == null || version_string.equals(EMPTY_STRING))
			throw new cgLogDataException("Could not find LAS version");
		float ve = get_version(version_string);
		return new BufferedInfo(strbuf, ve, size_list);
	}

	/**
	 * Processes the line returned by the scanner first, then every remaining line, using the same
	 * buffering and counting rules as the first pass without version detection. Counts are
	 * appended to the caller's list, and the version already read is reused.
	 */
	private BufferedInfo parseAfterAscii(LineNumberReader bufrd, String after_ascii_section, ArrayList<Integer> size_list) 
								throws IOException, cgLogDataException {
		StringBuffer strbuf = new StringBuffer();
		
		String line_01 = after_ascii_section;
		boolean isReady = false;
		int size = 0;
		do {
			String line_02 = line_01.trim();
			strbuf.append(line_02 + "  \n");
			
			if (!(line_02.startsWith("#") || line_02.length() <= 0)) {
				boolean isNewSection = (line_02.startsWith("~")) ? true : false;
				if(isNewSection) { 
					if(isReady) size_list.add(Integer.valueOf(size));
					size = 0;
				} else { size++; }
				isReady = true;
			}
		} while((line_01=bufrd.readLine())!=null);
		
		size_list.add(Integer.valueOf(size));
		return new BufferedInfo(strbuf, this.VERSION, size_list);
	}
	
	/**
	 * Parses the text before the first colon as a float. "2.0 : CWLS" gives 2.0, since
	 * Float.parseFloat ignores surrounding whitespace. Text without a colon, or starting with one,
	 * is rejected.
	 */
	private float get_version(String s) throws cgLogDataException {
		float version = Float.NaN;
		if (s == null)
			throw new cgLogDataException("LAS version could not be found");
		if (s.startsWith(":")) {
			throw new cgLogDataException(
					"LAS version could not be parsed. Version line should not start with a colon. \""
							+ s + "\"");
		}
		if (s.indexOf(":") == -1) {
			throw new cgLogDataException(
					"LAS version could not be parsed. Expected a colon, but did not find one.: \""
							+ s + "\"");
		}
		StringTokenizer st = new StringTokenizer(s, ":");
		if (st.countTokens() < 1) {
			throw new cgLogDataException(
					"LAS version could not be parsed. Expected a colon, but did not find one.\""
							+ s + "\"");
		}
		String s2 = st.nextToken();
		try {
			version = Float.parseFloat(s2);
		} catch (NumberFormatException nex) {
			throw new cgLogDataException(
					"LAS version could not be parsed. Expected a float number, but found instead \""
							+ (null == s2 ? "null" : s2.trim()) + "\". "
							+ nex.getMessage(), nex);
		}
		return version;
	}
	
	/**
	 * Carries the buffered text, the version and the section line counts from one buffering pass
	 * to parse.
	 */
	static class BufferedInfo {
		StringBuffer strbuf;
		float version = Float.NaN;
		ArrayList<Integer> section_sizes;
		BufferedInfo(StringBuffer strbuf, float version, ArrayList<Integer> section_sizes) {
			this.strbuf = strbuf;
			this.version = version;
			this.section_sizes = section_sizes;
		}
		StringBuffer getStringBuffer() { return this.strbuf; }
		float getVersion() { return this.version; }
		ArrayList<Integer> getSectionSizes() { return this.section_sizes; }
	}
	
	/**
	 * Parallel key and array lists kept aligned by index. Lookups are linear and use Double.equals
	 * on boxed keys, so a NaN key finds NaN, while 0.0 and -0.0 are distinct keys.
	 */
	static class DoubleArrayTable {
		ArrayList<Double> key_list;
		ArrayList<double[]> array_list;
		DoubleArrayTable() {
			this.key_list = new ArrayList<Double>(2);
			this.array_list = new ArrayList<double[]>(2);
		}
		
		boolean containDoubleArray(double key) { return key_list.contains(key); }
		
		double[] getDoubleArray(double key) {
			if(key_list.contains(key)) 
				return array_list.get(key_list.indexOf(key));
			else 
				return null;
		}
		
		/**
		 * An existing key has its array replaced in place; otherwise both lists grow together so
		 * indexes stay paired.
		 */
		void setDoubleArray(double key, double[] array) {
			if(key_list.contains(key)) {
				array_list.set(key_list.indexOf(key), array);
			} else {
				key_list.add(Double.valueOf(key));
				array_list.add(array);			
			}
		}
	}
	
}
