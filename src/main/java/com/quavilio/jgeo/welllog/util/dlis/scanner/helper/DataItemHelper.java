package com.quavilio.jgeo.welllog.util.dlis.scanner.helper;

import java.io.DataInput;
import java.io.IOException;

public class DataItemHelper {
	public final static String E_UNDERFLOW = "Stream underflow";

	/**
	 * Parses a fixed-width text field. A blank or non-numeric field throws NumberFormatException,
	 * and so does a value outside byte range.
	 */
	public static byte getByte(DataInput s, int numBytes)
			throws IOException, NumberFormatException {
		String input = getString(s, numBytes);
		return Byte.parseByte(input);
	}

	public static short getShort(DataInput s, int numBytes)
			throws IOException, NumberFormatException {
		String input = getString(s, numBytes);
		return Short.parseShort(input);
	}

	/**
	 * @param s	DataInput from which integer item is obtained
	 * @param numBytes	Number of bytes to be parsed from DataInput
	 * @return parsed integer value
	 * @throws IOException
	 * @throws NumberFormatException if trimmed string cannot be parsed
	 */
	public static int getInteger(DataInput s, int numBytes)
			throws IOException, NumberFormatException {
		String input = getString(s, numBytes);
		return Integer.parseInt(input);
	}

	/**
	 * Reads exactly numBytes bytes, or throws EOFException if the input ends first. Decodes with
	 * the platform default charset, then trims padding, so "  12 " becomes "12".
	 */
	public static String getString(DataInput s, int numBytes)
			throws IOException {
		byte[] buf = new byte[numBytes];
		s.readFully(buf);
		return new String(buf).trim();
	}
}
