package com.quavilio.jcontour2d.gridder.utilities;

import java.io.File;
import java.io.IOException;

/**
 * Creates the temporary files that hold grid columns while a grid is built.
 */
public class TempFileManager {

	public TempFileManager() {
	}

	/**
	 * Creates an empty file in the default temporary directory, named prefix, a unique number and
	 * "." + suffix.
	 */
	public static File createTempFile(String prefix, String suffix) throws IOException {
		return File.createTempFile(prefix, "." + suffix);
	}
}
