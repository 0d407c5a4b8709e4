package com.quavilio.util.gui.coloreditor;

import com.quavilio.util.i18n.ResourceLoader;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

/**
 * The default persistence manager of the {@link ColormapEditor}: it asks for a file
 * with a file chooser and reads or writes it through a {@link ColorFileAdapter}.
 */
public class ColormapEditorManager extends ColormapPersistenceManager {

	private File _directory;

	public ColormapEditorManager() {
	}

	@Override
	public boolean loadColormap(ColormapEditor editor) throws IOException {
		File file = chooseFile(editor, false);
		if (file == null) {
			return false;
		}
		ColorFileAdapter adapter = new ColorFileAdapter();
		BufferedReader in = new BufferedReader(new FileReader(file));
		try {
			adapter.load(in, this);
		} finally {
			in.close();
		}

		// Every array is looked up before the editor is changed, so a failed load changes nothing.
		List<String> names = new ArrayList<String>(editor.getNameArrays());
		List<Color[]> arrays = new ArrayList<Color[]>();
		if (isColorArrayNameCheckingEnabled()) {
			for (String name : names) {
				Color[] colors = adapter.getColorArray(name);
				if (colors == null) {
					throw new IOException(ResourceLoader.getString("@167.NO_COLOR_ARRAY_NAMED") + " " + name);
				}
				arrays.add(colors);
			}
		} else {
			List<Color[]> fileArrays = new ArrayList<Color[]>(adapter.colorArrays());
			for (int i = 0; i < names.size() && i < fileArrays.size(); i++) {
				arrays.add(fileArrays.get(i));
			}
		}
		for (int i = 0; i < arrays.size(); i++) {
			editor.setColorArray(names.get(i), arrays.get(i));
		}
		return true;
	}

	@Override
	public void saveColormap(ColormapEditor editor) throws IOException {
		File file = chooseFile(editor, true);
		if (file == null) {
			return;
		}
		ColorFileAdapter adapter = new ColorFileAdapter();
		for (String name : editor.getNameArrays()) {
			adapter.setColorArray(name, editor.getColorArray(name));
		}
		PrintWriter out = new PrintWriter(new FileOutputStream(file));
		try {
			adapter.save(out);
		} finally {
			out.close();
		}
	}

	/**
	 * Asks for the file to load or save, starting in the folder used last.
	 *
	 * @return the file, or null when the user cancels
	 */
	File chooseFile(ColormapEditor editor, boolean save) {
		JFileChooser chooser = new JFileChooser(_directory);
		int answer = save ? chooser.showSaveDialog(editor) : chooser.showOpenDialog(editor);
		if (answer != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		_directory = chooser.getCurrentDirectory();
		return chooser.getSelectedFile();
	}

}
