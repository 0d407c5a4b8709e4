package com.quavilio.util.gui.coloreditor;

import java.io.IOException;

/**
 * Loads and saves the colour arrays of a {@link ColormapEditor} (its File menu), and
 * names its tabs.
 */
public abstract class ColormapPersistenceManager {

	/**
	 * When on, a loaded file must hold an array of each name the editor has; when off,
	 * the file's arrays are given to the editor's arrays in order, whatever their names.
	 */
	private boolean _colorArrayNameChecking = true;

	public void setColorArrayNameCheckingEnabled(boolean enabled) {
		_colorArrayNameChecking = enabled;
	}

	boolean isColorArrayNameCheckingEnabled() {
		return _colorArrayNameChecking;
	}

	/**
	 * The tab title for a colour array, or null to show the array name itself.
	 */
	public String getInternationalizedTabName(String colorArrayName) {
		return null;
	}

	/**
	 * Loads colour arrays into the editor.
	 *
	 * @return true when the editor's arrays were replaced
	 */
	public abstract boolean loadColormap(ColormapEditor editor) throws IOException;

	/** Saves the editor's colour arrays. */
	public abstract void saveColormap(ColormapEditor editor) throws IOException;
}
