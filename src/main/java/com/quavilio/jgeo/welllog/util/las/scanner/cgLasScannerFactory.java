/*
 * Selects a scanner by version: 1.2 and 2.0 share one scanner type, 3.0 gets another, and any
 * other version yields null.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

import com.quavilio.jgeo.welllog.util.las.LasParserMode;

public class cgLasScannerFactory {
	public static cgLasScanner getScanner(LasParserMode mode, float version,
			int[] size_array) {
		// Float.compare needs an exact match, so 2.01f or NaN yields null.
		if (Float.compare(version, 1.2f) == 0
				|| Float.compare(version, 2.0f) == 0) {
			return (new las1220Scanner(mode, size_array));
		} else if (Float.compare(version, 3.0f) == 0) {
			return (new las30Scanner(mode, size_array));
		} else {
			return (null);
		}
	}
}
