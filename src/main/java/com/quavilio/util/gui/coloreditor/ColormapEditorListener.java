package com.quavilio.util.gui.coloreditor;

import java.util.EventListener;

/**
 * Listens for the changes and the buttons of a {@link ColormapEditor}.
 */
public interface ColormapEditorListener extends EventListener {

	/** A colour array of the editor changed (ids 100 and 101). */
	void colorArrayChanged(ColormapEditorEvent e);

	/** OK (102), Apply (103) or Cancel (104) was pressed. */
	void buttonPressed(ColormapEditorEvent e);
}
