/*
 * Enumeration of two parser modes, strict and relaxed, held as shared constants. The constructor
 * is private, so only this class makes instances, and equality and hashing go by the stored mode
 * number.
 */
package com.quavilio.jgeo.welllog.util.las;

public class LasParserMode {

	private static final int _STRICT = 1;
	private static final int _RELAXED = 2;

	public static final LasParserMode strict = new LasParserMode(_STRICT);
	public static final LasParserMode relaxed = new LasParserMode(_RELAXED);

	private int _my_mode;

	private LasParserMode(int mode) {
		_my_mode = mode;
	}

	public boolean equals(Object compare) {
		if (compare instanceof LasParserMode) {
			if (_my_mode == ((LasParserMode) compare)._my_mode) {
				return true;
			} else {
				return false;
			}
		} else {
			// Fall back on default
			return super.equals(compare);
		}
	}

	public int hashCode() {
		int hash = _my_mode;
		// Strict hashes to 1*31+1 = 32 and relaxed to 2*31+2 = 64.
		hash = hash * 31 + (_my_mode == _STRICT ? _STRICT : _RELAXED);
		return hash;
	}

}
