package com.quavilio.jchart.util;

import com.quavilio.util.gui.coloreditor.ColorFileAdapter;
import com.quavilio.util.gui.coloreditor.ColormapEditorManager;

import java.awt.Color;
import java.awt.image.IndexColorModel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;

/**
 * cgColorMap implementation used to load/save color maps. 
 *
 */
public class cgColorMap implements Cloneable {
	
	/**
	 * Built lazily from _c by getColorModel and reset to null whenever the colors are replaced.
	 */
	private IndexColorModel _cm;
	private Color[] _c;
	
	private ColorFileAdapter _colorFileAdapter;
	private ColormapEditorManager _colormapEditorManager;
	
	/**
	 * Creates color map based on given array of colors. Given colors array may have any size.
	 * @param colors array of colors.
	 */
	public cgColorMap(Color[] colors) {
		init(colors);
	}
	/**
	 * Creates color map loaded from a color map stream.
	 * @param name the name of the color map.
	 * @param in Input stream of the color map.
	 * @throws IOException if error occurred.
	 */
	public cgColorMap(String name, InputStream in) throws IOException
	{
		load(name, in);
	}
	
	/**
	 * Creates color map loaded from a color map file.
	 * @param name the name of the color map.
	 * @param file Color map file.
	 * @throws IOException if error occurred.
	 */
	public cgColorMap(String name, File file) throws IOException
	{
		load(name, file);
	}

	public Object clone()
	{
		try
		{
			cgColorMap clone = (cgColorMap)super.clone();
			if (_c != null)
			{
				clone._c = new Color[_c.length];
				System.arraycopy(_c, 0, clone._c, 0, _c.length);
			}
			
			// The clone gets its own copy of the color array. The cached model and file helpers
			// are dropped, so the clone rebuilds or creates its own on demand.
			clone._cm = null;
			clone._colorFileAdapter = null;
			clone._colormapEditorManager = null;
			
			return clone;
		}
		catch (CloneNotSupportedException e)
		{
			throw new UnsupportedOperationException(e);
		}
	}
	
	/**
	 * Equal when both color arrays are null or are equal element by element.
	 */
	public boolean equals(Object o)
	{
		if (o instanceof cgColorMap)
		{
			cgColorMap cm = (cgColorMap)o;
			if ((_c == null && cm._c == null) ||
				(_c != null && cm._c != null && Arrays.equals(_c, cm._c)))
				return true;
		}
		return o==this;
	}
	
	public int hashCode()
	{
		// Hashes only the first color, which equal maps always share. A null or empty map gives 0.
		if (_c != null && _c.length > 0)
			return _c[0].getRGB();
		return 0;
	}
	
	/**
	 * Indexed color model representation.
	 */
	public IndexColorModel getColorModel() {
		if (_cm == null && _c != null && _c.length > 0) {
			byte[] _r = new byte[_c.length];
			byte[] _g = new byte[_c.length];
			byte[] _b = new byte[_c.length];
			byte[] _a = new byte[_c.length];
			for (int i = 0; i < _c.length; i++) {
				Color color = _c[i];
				_r[i] = (byte) color.getRed();
				_g[i] = (byte) color.getGreen();
				_b[i] = (byte) color.getBlue();
				_a[i] = (byte) color.getAlpha();
			}
			// Pixels are 8 bits wide, so only indices 0 to 255 can be addressed.
			_cm = new IndexColorModel(8, _c.length, _r, _g, _b, _a);
		}
		return _cm;
	}
	
	public int getSize() {
		if (_c != null)
			return _c.length;
		return 0;
	}
	
	/**
	 * The index is not checked: an index out of range throws ArrayIndexOutOfBoundsException.
	 * Returns null only when no colors are loaded.
	 */
	public Color getColor(int index) {
	    if (_c != null) {
			return _c[index];
		}
		return null;
	}
	
	/**
	 * Returns a new array each time, so callers cannot reorder or replace the map's colors.
	 * Returns an empty array, never null, when no colors are loaded.
	 */
	public Color[] getColors() {
		if (_c != null) {
			Color[] colors = new Color[_c.length];
			for (int i = 0; i < _c.length; i++) {
				colors[i] = getColor(i);
			}
			return colors;
		}
		return new Color[0];
	}
	
	/**
	 * Loads color map from file. Existing color map will be replaced.
	 * @param name the name of the color map.
	 * @param file the color map file.
	 * @throws IOException
	 */
	public void load(String name, File file) throws IOException {
		BufferedReader in = new BufferedReader(new FileReader(file));
		try {
			load(name, in);
		}
		finally {
			in.close();
		}
	}
	
	/**
	 * Loads color map from stream. Existing color map will be replaced.
	 * @param name the name of the color map.
	 * @param is the color map input stream.
	 * @throws IOException
	 */
	public void load(String name, InputStream is) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		try {
			load(name, in);
		}
		finally {
			// Closing the reader also closes the caller's stream.
			in.close();
		}
	}
	
	
	/**
	 * Saves color map to file.
	 * @param name color map name.
	 * @param file file name to which color map will be saved.
	 * @throws IOException
	 */
	public void save(String name, File file) throws IOException {
		
		// The adapter is cleared before reuse, so the output holds only this map under the given
		// name.
		if (_colorFileAdapter != null)
			_colorFileAdapter.clearAllColorArrays();
		else
			_colorFileAdapter  = new ColorFileAdapter();
		
		if (_c != null)
			_colorFileAdapter.setColorArray(name, _c);
		else
			_colorFileAdapter.setColorArray(name, new Color[0]);
		
		PrintWriter fileWriter = new PrintWriter(new FileOutputStream(file));
		
		try
		{
			_colorFileAdapter.save(fileWriter);
		} 
		finally
		{
			fileWriter.close();
		}
	}
	
	/**
	 * Saves color map to output stream.
	 * @param name color map name.
	 * @param out output stream to which color map will be saved.
	 * @throws IOException
	 */
	public void save(String name, OutputStream out) throws IOException {
		
		if (_colorFileAdapter != null)
			_colorFileAdapter.clearAllColorArrays();
		else
			_colorFileAdapter  = new ColorFileAdapter();
		
		if (_c != null)
			_colorFileAdapter.setColorArray(name, _c);
		else
			_colorFileAdapter.setColorArray(name, new Color[0]);
		
		PrintWriter fileWriter = new PrintWriter(out);
		
		try
		{
			_colorFileAdapter.save(fileWriter);
		}
		finally
		{
			// Closing the writer also closes the caller's output stream.
			fileWriter.close();
		}
	}
	
	private void load(String name, BufferedReader in) throws IOException 
	{
		if (_colormapEditorManager == null)
			_colormapEditorManager = new ColormapEditorManager();
		
		if (_colorFileAdapter != null)
			_colorFileAdapter.clearAllColorArrays();
		else
			_colorFileAdapter  = new ColorFileAdapter();
		
		_colorFileAdapter.load(in, _colormapEditorManager);
		
		Color colors[] = _colorFileAdapter.getColorArray(name);
		
		// If the adapter returns null for this name, the map ends up empty.
		init(colors);
	}
	
	/**
	 * Copies the array, so later changes to the caller's array don't affect the map. Also drops
	 * the cached color model.
	 */
	private void init(Color[] colors) {
		_cm = null;
		_c = null;
		if (colors != null) {
			_c = new Color[colors.length];
			System.arraycopy(colors, 0, _c, 0, _c.length);
		}
	}
}
