package com.quavilio.jgeo.welllog.seismic.shape;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;
import com.quavilio.jgeo.welllog.i18n.ResourceLoader;
import com.quavilio.util.geometry.cgSpan;
import com.quavilio.util.gui.coloreditor.cgColorMap;
import com.quavilio.util.gui.coloreditor.cgColorMapListener;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.io.IOException;

/**
 * This class is used to prepare a common rasterization procedure for 
 * seismic and scalar models supplied by a pipeline.
 * 
 */
public abstract class cgWellLogImage extends cgCommonShape
{
	/** Instance of a rasterized seismic or scalar data buffer. */
	protected cgSeismicBitmap _bitmap;
	
	/** Underlying image pipeline. */
	protected cgPipeline _pipeline;
	
	/** Underlying color map. */
	protected cgColorMap _color_map = null;

	/** Name of colormap file. */
	private String _color_map_name = "";

	/** The start (top) depth. */
	protected double _start;

	/** The stop (bottom) depth. */
	protected double _stop;
	
	/** Defines the span of fractions to fill bandwidth of the baseline. */
	private cgSpan _span;
	
	/** Defines whether the image must be placed horizontally */
	private boolean _horizontal = false;
	
	/**
	 * Constructor which constructs the input pipeline using 
	 * input segy file and well colormap file.
	 * 
	 * @param fname filename of segy file with seismic.
	 * @param cname filename with well log colormap.
	 * @throws IOException a java exception in case of IO errors.
	 */
	public cgWellLogImage (
		String fname, 
		String cname, 
		double start, 
		double stop,
		cgSpan span)	
		throws IOException
	{
		_start = start;
		
		_stop = stop;
		
		// A null span means the full 0 to 1 range; a non-null span is kept only when valid()
		// against 0 to 1 returns 0, otherwise IllegalArgumentException is thrown before any file
		// is read.
		_span = span == null ? new cgSpan (0.0, 1.0) : (span.valid (new cgSpan (0.0, 1.0)) == 0 ? span: null);
		
		if (_span == null)
			throw new IllegalArgumentException ("A valid fraction span must be limited in 0 to 1!");
		
		_pipeline = new cgSeismicPipeline (new cgSegyReader (fname));
		
		_pipeline.setName (ResourceLoader.getString ("@305.IMAGE"));
		
		// A null or empty cname keeps the rasterizer's default color map.
		if (cname != null && !cname.equals (""))
		{
			// Load colormap from file
			
			File cm_file = new File (cname);
	
			// The file is loaded into the rasterizer's own color map, so _color_map and the
			// rasterizer share one instance and later edits affect rendering.
			_pipeline.getTraceRasterizer ().getColorMap ().load (cm_file);
			
			_color_map = _pipeline.getTraceRasterizer ().getColorMap ();
			
			_color_map_name = cname;
		}
		else
		{
			// Initialize internal colormap with default.
			
			_color_map = _pipeline.getTraceRasterizer ().getColorMap ();
		}
		
		// Any color map change invalidates the shape so it is redrawn with the new colors.
		_color_map.addColorMapListener (new cgColorMapListener ()
		{
			public void colorMapUpdated (cgColorMapEvent e)
			{
				cgWellLogImage.this.invalidateShape ();
			}
		});
	}
	
	/**
	 * Constructor which constructs the input pipeline using 
	 * input segy file and well colormap file.
	 * 
	 * Uses complete bandwidth for voiceless bandwidth fields.
	 * 
	 * @param fname filename of segy file with seismic.
	 * @param cname filename with well log colormap.
	 * @throws IOException a java exception in case of IO errors.
	 */
	public cgWellLogImage (
		String fname, 
		String cname, 
		double start, 
		double stop)	
		throws IOException
	{
		this (fname, cname, start, stop, new cgSpan (0.0, 1.0));
	}
	
	/**
	 * Constructor which constructs the input pipeline using 
	 * input segy file and default well colormap.
	 * 
	 * Uses complete bandwidth for voiceless bandwidth fields.
	 * 
	 * @param fname filename of segy file with seismic.
	 * @throws IOException a java exception in case of IO errors.
	 */
	public cgWellLogImage (
		String fname, 
		double start, 
		double stop)	
		throws IOException
	{
		this (fname, null, start, stop, new cgSpan (0.0, 1.0));
	}

	/**
	 * Constructor which constructs the input pipeline using 
	 * memory data source and default well colormap.
	 * 
	 * Uses complete bandwidth for voiceless bandwidth fields.
	 * 
	 * @param ds memory data source.
	 */
	public cgWellLogImage (
		cgMemoryDataSource ds, 
		double start, 
		double stop)	
	{
		this (new cgMemoryReader (ds), start, stop);
	}
	
	/**
	 * Constructor which constructs the input pipeline using 
	 * input memory data reader.
	 * 
	 * Uses complete bandwidth for voiceless bandwidth fields.
	 * 
	 * @param mreader reader for memory data.
	 */
	public cgWellLogImage (
		cgMemoryReader mreader, 
		double start, 
		double stop)	
	{
		this (new cgSeismicPipeline (mreader), start, stop);
	}
	
	/**
	 * Constructor which constructs the input pipeline using 
	 * predefined seismic pipeline.
	 * 
	 * Uses complete bandwidth for voiceless bandwidth fields.
	 * 
	 * @param pipeline the seismic pipeline instance.
	 * @param start the start depth of the image.
	 * @param stop the stop depth of the image.
	 */
	public cgWellLogImage (
		cgPipeline pipeline, 
		double start, 
		double stop)	
	{
		_start = start;
		
		_stop = stop;

		// This constructor always uses the full 0 to 1 span and the rasterizer's default color
		// map, and it overwrites the pipeline's name.
		_span = new cgSpan (0.0, 1.0);
		
		_pipeline = pipeline;
		
		_pipeline.setName (ResourceLoader.getString ("@305.IMAGE"));
		
		// Initialize internal colormap with default.
		
		_color_map = _pipeline.getTraceRasterizer ().getColorMap ();
		
		_color_map.addColorMapListener (new cgColorMapListener ()
		{
			public void colorMapUpdated (cgColorMapEvent e)
			{
				cgWellLogImage.this.invalidateShape ();
			}
		});
	}

	/**
	 * Sets the arrangement flag.
	 * 
	 * @param horizontal True if display must be placed horizontally - along x-axis.
	 */
	public void setHorizontal (boolean horizontal)
	{
		_horizontal = horizontal;
	}
	
	/**
	 * Returns arrangement mode flag. 
	 * 
	 * @return True if the image is displayed horizontally.
	 */
	public boolean isHorizontal ()
	{
		return _horizontal;
	}
	
	/**
	 * Sets the bandwidth span to fill.
	 * 
	 * @param span the bandwidth span, with respect to 0-1 bandwidth.
	 */
	public void setSpan (cgSpan span)
	{
		// Same rule as the constructor: null resets to the full range, and an invalid span throws
		// IllegalArgumentException.
		_span = span == null ? new cgSpan (0.0, 1.0) : (span.valid (new cgSpan (0.0, 1.0)) == 0) ? span: null;
		
		if (_span == null)
			throw new IllegalArgumentException ("A valid fraction span must be limited in 0 to 1!");
	}
	
	/**
	 * Gets the bandwidth span.
	 * 
	 * @return the bandwidth span, with respect to 0-1 bandwidth.
	 */
	public cgSpan getSpan ()
	{
		return _span;
	}
	
	/**
	 * Returns pipeline instance.
	 * 
	 * @return The pipeline instance.
	 */
	public cgPipeline getPipeline ()
	{
		return _pipeline;
	}
	
	/**
	 * Sets the name of the pipeline.
	 * 
	 * @param name The name of the pipeline.
	 */
	public void setName (String name)
	{
		if (_pipeline != null)
		{
			_pipeline.setName (name);
		}
	}
	
	/**
	 * Returns the name of the pipeline.
	 * 
	 * @return The name of the pipeline.
	 */
	public String getName ()
	{
		// Returns null when there is no pipeline.
		if (_pipeline != null)
		{
			return _pipeline.getName ();
		}
		
		return null;
	}
	
	/**
	 * Sets the colormap name.
	 * 
	 * @param name The colormap name without storage file.
	 */
	public void setColorMapName (String name)
	{
		_color_map_name = name;
	}
	
	/**
	 * Returns the colormap name.
	 * 
	 * @return The colormap name without storage file.
	 */
	public String getColorMapName ()
	{
		return _color_map_name;
	}

	/**
	 * Sets start depth coordinate.
	 * 
	 * @param start The start depth coordinate.
	 */
	public void setStartDepth (double start)
	{
		_start = start;
	}
	
	/**
	 * Sets stop depth coordinate.
	 * 
	 * @param stop The stop depth coordinate.
	 */
	public void setStopDepth (double stop)
	{
		_stop = stop;
	}
	
	/**
	 * Returns start depth coordinate.
	 * 
	 * @return The start depth coordinate.
	 */
	public double getStartDepth ()
	{
		return _start;
	}
	
	/**
	 * Returns stop depth coordinate.
	 * 
	 * @return The stop depth coordinate.
	 */
	public double getStopDepth ()
	{
		return _stop;
	}
	
	public cgRect getBoundingBox (cgTransformation tr)
	{
		// The image covers 0 to 1 across the baseline and start to stop along depth; horizontal
		// mode swaps the axes. The transformation argument is not used.
		if (!_horizontal)
			return new cgRect (0.0, _start, 1.0, _stop);
		else
			return new cgRect (_start, 0.0, _stop, 1.0);
	}
	
	public abstract void render (cgShapeRenderer renderer, cgRect bbox);
	
	protected void renderToBitmap (cgRect modelBox, cgTransformation localT)
	{
		// Precondition: _bitmap must already exist. The rasterizer writes straight into the
		// bitmap's byte array, using the padded scan line size as the row stride.
		cgRasterizer rasterizer = _pipeline.getTraceRasterizer ();
		
		rasterizer.setImageData (
			_bitmap.getData (),
			_bitmap.getWidth (),
			_bitmap.getHeight (),
			_bitmap.getScanLineSize ());
			
		cgRect modelLimits = _pipeline.getVirtualModelLimits ();
		
		cgRect viewLimits = null;
		
		// Nothing is drawn when the requested box lies outside the model limits; the bitmap keeps
		// its current contents.
		if (modelLimits.intersects (
			modelBox.getLeft (), 
			modelBox.getBottom (), 
			modelBox.getWidth (), 
			modelBox.getHeight ()))
		{
			// Only the overlap is passed on, so the pipeline processes just the visible part of
			// the model.
			viewLimits = modelLimits.intersection (modelBox);
		}
		else
			return;

		_pipeline.setBoundingBox (
			viewLimits, 
			_bitmap.getHeight ());
		
		_pipeline.draw (localT);		
	}
	
	/**
	 * This internal class encapsulates the underlying buffered image structure.
	 */
	protected static class cgSeismicBitmap
	{
		private cgColorMap _cmap;
		
		private BufferedImage _bi;
		
		private byte[] _data;
		
		private int _width;
		
		private int _height;
		
		private int _scanLineSize;
		
		/**
		 * width is the number of used pixels per row, while the buffered image is scanLineSize
		 * wide, so padding columns exist in the image.
		 */
		public cgSeismicBitmap (int width, int height, boolean clear, cgColorMap cmap)
		{
			_cmap = cmap;
		
			_width = width;
		
			_height = height;
			
			// Scan lines are padded to a multiple of 4 bytes
			_scanLineSize = (((_width - 1) / 4) + 1) * 4;
			
			// One byte per pixel, indexing the color map's color model. The image is scanLineSize
			// wide: width 10 gives ((9 / 4) + 1) * 4 = 12 bytes per row with two padding bytes,
			// while width 12 stays 12.
			_bi = new BufferedImage (_scanLineSize, _height, BufferedImage.TYPE_BYTE_INDEXED, _cmap.getColorModel ());
			
			// This array is the raster's backing store, so bytes written to it appear in the image
			// without copying.
			_data = ((DataBufferByte) _bi.getRaster ().getDataBuffer ()).getData ();
			
			// Clearing fills every byte, padding included, with the color map's background index.
			if (clear)
			{
				byte bg = cmap.getBackgroundIndex ();
				
				int size = _scanLineSize * _height;
				
				for (int i = 0; i < size; i++)
					_data[i] = bg;
			}
		}
		
		public BufferedImage getBufferedImage ()
		{
			return _bi;
		}
		
		public byte[] getData ()
		{
			return _data;
		}
		
		public int getWidth ()
		{
			return _width;
		}
		
		public int getHeight ()
		{
			return _height;
		}
		
		public int getScanLineSize ()
		{
			return _scanLineSize;
		}
	}
}
