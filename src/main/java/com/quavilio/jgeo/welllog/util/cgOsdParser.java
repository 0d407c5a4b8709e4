/*
 * Parses a fixed-column text file holding one curve, read from a path or URL as soon as it is
 * constructed. The first line gives the curve name and the second gives top depth, bottom depth
 * and interval. After one more line is discarded, every remaining line holds up to ten 8-column
 * values. Each value gets a depth that steps from the top depth by the interval. The getters
 * return null, 0.0 or an empty string when no header was read.
 */
package com.quavilio.jgeo.welllog.util;

import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;

public class cgOsdParser {
	private ByteReader br;
	private int len;
	/**
	 * A single buffer that is reused for every line read.
	 */
	private byte line[] = new byte[1024];
	private boolean verbose;
	private CurveInfo ci = null;

	public cgOsdParser(String file) throws IOException {
		this(file, false);
	}

	public cgOsdParser(URL url) throws IOException {
		this(url, false);
	}

	public cgOsdParser(String file, boolean verbose) throws IOException {
		this.verbose = verbose;

		doParse(file);
	}

	public cgOsdParser(URL url, boolean verbose) throws IOException {
		this.verbose = verbose;

		doParse(url);
	}

	public cgWellLogData getCurveData() {
		if (ci == null) {
			return null;
		}
		int i;
		// Builds parallel depth and value arrays, kept in the order the values were read.
		double[] data_value = new double[ci.data.size()];
		double[] data_depth = new double[ci.data.size()];
		for (i = 0; i < ci.data.size(); i++) {
			data_value[i] = ci.data.get(i).value;
			data_depth[i] = ci.data.get(i).depth;
		}
		return new cgDoubleArrayData(getCurveName(), data_depth, data_value, -9999.0);
	}

	public double getCurveInterval() {
		if (ci == null) {
			return 0.0;
		}
		return ci.interval;
	}

	public double getCurveTopDepth() {
		if (ci == null) {
			return 0.0;
		}
		return ci.top_depth;
	}

	public double getCurveBottomDepth() {
		if (ci == null) {
			return 0.0;
		}
		return ci.bottom_depth;
	}

	public String getCurveName() {
		if (ci == null) {
			return "";
		}
		return ci.name;
	}

	private void msg(String s) {
		if (verbose) {
			System.out.println(s);
		}
	}

	private void doParse(String file) throws IOException {
		boolean first = true;

		br = new ByteReader(file);
		readNextLine();
		// Runs at most twice: the first pass parses the header and the second parses the data,
		// then breaks. An empty input leaves ci null.
		while (len != 0) {
			if (!first) {
				parseLogData();
				break;
			}
			parseCurveInfo();
			first = false;
		}

		br.close();
	}

	private void doParse(URL url) throws IOException {
		boolean first = true;

		br = new ByteReader(url);
		readNextLine();
		while (len != 0) {
			if (!first) {
				parseLogData();
				break;
			}
			parseCurveInfo();
			first = false;
		}

		br.close();
	}

	private static class CurveInfo {
		double interval;
		double top_depth;
		double bottom_depth;
		String name;

		Vector<WLValue> data = new Vector<WLValue>();
	}

	private static class WLValue {
		double value;
		double depth;
	}

	private void parseCurveInfo() {
		msg("\nCurve stuff");
		ci = new CurveInfo();
		String name = ByteReader.atos(line, 60, 80).trim();
		ci.name = name;
		// If the second line is missing, the depths and interval stay 0.0.
		if (!readNextLine()) {
			return;
		}
		ci.top_depth = ByteReader.atod(line, 59, 65);
		ci.bottom_depth = ByteReader.atod(line, 66, 71);
		ci.interval = ByteReader.atod(line, 74, 79);
		msg("\t" + name + ", " + ci.top_depth + ", " + ci.bottom_depth + ", " + ci.interval);
	}

	private void parseLogData() {
		double current_depth = ci.top_depth;

		// Discards the line that follows the header.
		readNextLine();
		while (readNextLine()) {
			int cnt;
			// each line holds up to ten 8-column value fields
			for (cnt = 0; cnt < 10; cnt++) {
				int pos = cnt * 8;

				int blank = 0;
				blank = ByteReader.skip(line, pos, pos + 7, (byte) ' ');

				// A field whose skip result is pos + 7 is treated as empty and ends this line, so
				// later fields on the same line are not read.
				if (blank == pos + 7) {
					break;
				}
				WLValue pt = new WLValue();
				pt.value = ByteReader.atod(line, pos, pos + 7);
				pt.depth = current_depth;
				// The depth carries across lines. With top 1000 and interval 0.5, the values get
				// depths 1000, 1000.5, 1001 and so on.
				current_depth += ci.interval;
				ci.data.addElement(pt);
			}
		}
	}

	private boolean readNextLine() {
		// A return of 0 from readLine signals the end of input.
		if ((len = br.readLine(line)) != 0) {
			// the buffer is reused, so a short line must not keep the bytes of a longer one
			Arrays.fill(line, len, line.length, (byte) ' ');
			return true;
		}
		return false;
	}
}
