package com.quavilio.jgeo.welllog.seismic.editor;

import com.quavilio.jgeo.seismic.editor.cgTabEditorBuilder;
import com.quavilio.jgeo.seismic.editor.genericimage.cgAGCPanel;
import com.quavilio.jgeo.seismic.editor.genericimage.cgDataSelectorPanel;
import com.quavilio.jgeo.seismic.editor.genericimage.cgRasterizerPanel;
import com.quavilio.jgeo.seismic.editor.genericimage.cgScalingPanel;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.welllog.i18n.ResourceLoader;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogSeismicImage;

/**
 *	Provides the tabbed-panel editor dialog for seismic pipeline.
 *
 */
public class cgWellLogImageEditorBuilder extends cgTabEditorBuilder
{
	/**
	 * Image shape which is acting as the client in MVC relationship.
	 */
	protected cgWellLogImage _image = null;
	
	/**
	 * Image pipeline which is the model in the MVC relationship.
	 */
	protected cgPipeline _pipeline = null;
	
	/**
	 * Constructs the dialog builder for the image.
	 * 
	 * @param image the image.
	 */
	public cgWellLogImageEditorBuilder (cgWellLogImage image)
	{
		_image = image;
		_pipeline = _image.getPipeline ();
	}
	
	/**
	 * Creates the editor tabbed dialog.
	 */
	public void create ()
	{
		// Tabs are added as Data, Scaling, AGC and Rasterizer, in that order; the Data tab holds
		// cgDataSelectorPanel for seismic images and cgWaveDataSelectorPanel for every other
		// image.
		cgDataSelectorPanel seismicDataPanel = null;
		cgWaveDataSelectorPanel waveDataPanel = null;
		cgScalingPanel scalingPanel = null;
		cgRasterizerPanel rasterPanel = null;
		cgAGCPanel agcPanel = null;
		
		// The dialog is built only once; a later call returns early so no panel is added twice.
		if (getContentPane () != null)
			return;
		
		// Create the dialog
		super.create ();
		
		// Is agc data source set?
		boolean agcPresent = _pipeline.getTraceAGC () != null ? true: false;
			
		// Create panels
		if (_image instanceof cgWellLogSeismicImage)
		{
			seismicDataPanel = new cgDataSelectorPanel (_pipeline);
		}
		else
		{
			waveDataPanel = new cgWaveDataSelectorPanel (_pipeline);
		}
		
		scalingPanel = new cgScalingPanel (_pipeline);
		
		rasterPanel = new cgRasterizerPanel (_pipeline);
		
		// The AGC panel exists only when the pipeline has a trace AGC; otherwise agcPanel stays
		// null and is never added.
		if (agcPresent)
			agcPanel = new cgAGCPanel (_pipeline);
		
		// Read incoming data
		getData ();
		
		// Attach panels
		if (_image instanceof cgWellLogSeismicImage)
		{
			getPanels ().add (
				ResourceLoader.getString ("@298.DATA"),	
				seismicDataPanel);
		}
		else
		{
			getPanels ().add (
				ResourceLoader.getString ("@298.DATA"),	
				waveDataPanel);
		}
		
		getPanels ().add (
			ResourceLoader.getString ("@299.SCALING"),
			scalingPanel);
		
		if (agcPresent)
		{
			getPanels ().add (
				ResourceLoader.getString ("@309.AGC"),
				agcPanel);
		}
		
		getPanels ().add (
			ResourceLoader.getString ("@301.RASTERIZER"),
			rasterPanel);
	}
	
	/**
	 * Updates pipeline upon the OK button pressed.
	 * 
	 * @return true if something was changed.
	 */
	public boolean setData ()
	{
		boolean repaint = false;
		
		repaint = super.setData ();
		
		// The shape is re-rendered only when some panel reported a change.
		if (repaint)
		{
			// Force the image re-rendering with new model parameters.
			_image.invalidateShape ();
		}
		
		return repaint;
	}
}
