package com.quavilio.util.gui.coloreditor;

import java.awt.Color;
import java.util.EventObject;

/**
 * An event of the {@link ColormapEditor}. Ids 100 and 101 tell that a colour array
 * changed; 102, 103 and 104 tell that OK, Apply or Cancel was pressed. Listeners read
 * the changed arrays from the editor ({@link ColormapEditor#getColorArray(String)}).
 */
public class ColormapEditorEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final int _id;

	public ColormapEditorEvent(ColormapEditor source, Color[] colorArray, String name, int id) {
		super(source);
		_id = id;
	}

	public int getID() {
		return _id;
	}
}
