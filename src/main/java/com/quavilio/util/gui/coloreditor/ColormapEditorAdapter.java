package com.quavilio.util.gui.coloreditor;

/**
 * A {@link ColormapEditorListener} that does nothing, to extend for the calls of interest.
 */
public class ColormapEditorAdapter implements ColormapEditorListener {

	public ColormapEditorAdapter() {
	}

	@Override
	public void colorArrayChanged(ColormapEditorEvent e) {
	}

	@Override
	public void buttonPressed(ColormapEditorEvent e) {
	}
}
