package com.quavilio.util.gui.coloreditor;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes colour-map files: plain text holding named colour arrays, such as
 * the "Color Ramp" and the system colours ("Background", "Foreground", "Positive MF",
 * "Negative MF", "Highlighting") of a {@link cgColorMap}. Each array is written as
 * <pre>
 * name=Color Ramp
 * size=3
 * 255 0 0 255
 * 0 255 0 255
 * 0 0 255 128
 * </pre>
 * with one colour a line as red, green, blue and alpha from 0 to 255. Blank lines and
 * lines starting with '#' are skipped. Arrays keep the order in which they were set.
 */
public class ColorFileAdapter {

	private static final String NAME = "name=";

	private static final String SIZE = "size=";

	private final Map<String, Color[]> _arrays = new LinkedHashMap<String, Color[]>();

	/** The number of the line last read by load. */
	private int _lineNumber;

	public ColorFileAdapter() {
	}

	/** Forgets every colour array. */
	public void clearAllColorArrays() {
		_arrays.clear();
	}

	/** The colour array of the given name, or null when there is none. */
	public Color[] getColorArray(String name) {
		return _arrays.get(name);
	}

	/** Sets the colour array of the given name, replacing one of the same name. */
	public void setColorArray(String name, Color[] colors) {
		_arrays.put(name, colors);
	}

	/** The colour arrays in the order they were first set or read. */
	Collection<Color[]> colorArrays() {
		return _arrays.values();
	}

	/**
	 * Reads the colour arrays of a file; an array of a name already held replaces it.
	 *
	 * @param manager the persistence manager on whose behalf the file is read
	 * @throws IOException when the text does not follow the format
	 */
	public void load(BufferedReader in, ColormapPersistenceManager manager) throws IOException {
		_lineNumber = 0;
		String line;
		while ((line = nextLine(in)) != null) {
			if (!line.startsWith(NAME)) {
				throw new IOException("Colour file line " + _lineNumber + ": expected " + NAME + "...");
			}
			String name = line.substring(NAME.length());
			String sizeLine = nextLine(in);
			if (sizeLine == null || !sizeLine.startsWith(SIZE)) {
				throw new IOException("Colour file line " + _lineNumber + ": expected " + SIZE + "...");
			}
			int size;
			try {
				size = Integer.parseInt(sizeLine.substring(SIZE.length()).trim());
			} catch (NumberFormatException e) {
				throw new IOException("Colour file line " + _lineNumber + ": bad size", e);
			}
			Color[] colors = new Color[size];
			for (int i = 0; i < size; i++) {
				String colorLine = nextLine(in);
				if (colorLine == null) {
					throw new IOException("Colour file ends inside the array " + name);
				}
				colors[i] = parseColor(colorLine, _lineNumber);
			}
			_arrays.put(name, colors);
		}
	}

	/**
	 * Writes every colour array held.
	 *
	 * @throws IOException when the writer fails
	 */
	public void save(PrintWriter out) throws IOException {
		for (Map.Entry<String, Color[]> entry : _arrays.entrySet()) {
			Color[] colors = entry.getValue();
			out.println(NAME + entry.getKey());
			out.println(SIZE + colors.length);
			for (Color c : colors) {
				out.println(c.getRed() + " " + c.getGreen() + " " + c.getBlue() + " " + c.getAlpha());
			}
		}
		if (out.checkError()) {
			throw new IOException("The colour file could not be written");
		}
	}

	/** The next line, trimmed, that is neither blank nor a comment; null at the end. */
	private String nextLine(BufferedReader in) throws IOException {
		String line;
		do {
			line = in.readLine();
			if (line == null) {
				return null;
			}
			_lineNumber++;
			line = line.trim();
		} while (line.isEmpty() || line.startsWith("#"));
		return line;
	}

	private static Color parseColor(String line, int lineNumber) throws IOException {
		String[] parts = line.split("\\s+");
		if (parts.length != 4) {
			throw new IOException("Colour file line " + lineNumber + ": expected red green blue alpha");
		}
		try {
			return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
					Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
		} catch (IllegalArgumentException e) {
			throw new IOException("Colour file line " + lineNumber + ": bad colour", e);
		}
	}
}
