package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.image.BufferedImage;

/**
 * <h3>Summary</h3> The cgRasterizer interface is implemented by rasterizers
 * that accept trace data along with color mapping information and draw it
 * into an image.
 */
public interface cgRasterizer extends Cloneable {

	/**
	 * The plot type for drawing WIGGLE traces.
	 */
	public static final int CG_PT_WIGGLE = 1;

	/**
	 * The plot type for drawing POSITIVE_FILL traces. This differs from
	 * NEGATIVE_FILL in that the negative side of the trace is not filled.
	 */
	public static final int CG_PT_POSITIVE_FILL = 2;

	/**
	 * The plot type for drawing NEGATIVE_FILL traces. Compare this to
	 * POSITIVE_FILL.
	 */
	public static final int CG_PT_NEGATIVE_FILL = 4;

	/**
	 * The plot type for drawing DENSITY traces.
	 */
	public static final int CG_PT_DENSITY = 8;

	/**
	 * The plot type for drawing interpolated density traces. Each plot type is a single
	 * power-of-two bit, so types combine with |. For example, CG_PT_DENSITY_AND_WIGGLE is 8 | 1 =
	 * 9 and CG_PT_COLOR_FILL is 32 | 64 | 1 = 97. This type has its own bit, so a mask test
	 * against CG_PT_DENSITY (8) does not match it.
	 */
	public static final int CG_PT_INTERPOLATED_DENSITY = 16;

	/**
	 * The plot type for drawing POSITIVE_COLOR_FILL traces. This differs from
	 * NEGATIVE_COLOR_FILL in that the negative side of the trace is not filled.
	 */
	public static final int CG_PT_POSITIVE_COLOR_FILL = 32;

	/**
	 * The plot type for drawing NEGATIVE_COLOR_FILL traces. Compare this to
	 * POSITIVE_COLOR_FILL.
	 */
	public static final int CG_PT_NEGATIVE_COLOR_FILL = 64;

	/**
	 * The plot type for drawing LOBE_FILL traces.
	 */
	public static final int CG_PT_LOBE_FILL = 128;

	/**
	 * The plot type for drawing POSITIVE_FILL_AND_WIGGLE traces. Fills only the
	 * positive side of the trace and draws a wiggle.
	 */
	public static final int CG_PT_POSITIVE_FILL_AND_WIGGLE = CG_PT_POSITIVE_FILL | CG_PT_WIGGLE;

	/**
	 * The plot type for drawing NEGATIVE_FILL_AND_WIGGLE traces. Fills only the
	 * negative side of the trace and draws a wiggle.
	 */
	public static final int CG_PT_NEGATIVE_FILL_AND_WIGGLE = CG_PT_NEGATIVE_FILL | CG_PT_WIGGLE;

	/**
	 * Plot type for drawing both positive and negative filled regions of trace
	 * data.
	 */
	public static final int CG_PT_POSITIVE_AND_NEGATIVE_FILL = CG_PT_POSITIVE_FILL | CG_PT_NEGATIVE_FILL;

	/**
	 * Plot type for drawing density and wiggle traces.
	 */
	public static final int CG_PT_DENSITY_AND_WIGGLE = CG_PT_DENSITY | CG_PT_WIGGLE;

	/**
	 * Plot type for drawing density and positive filled regions of trace data.
	 */
	public static final int CG_PT_DENSITY_AND_POSITIVE_FILL = CG_PT_DENSITY | CG_PT_POSITIVE_FILL;

	/**
	 * Plot type for drawing density and negative filled regions of trace data.
	 */
	public static final int CG_PT_DENSITY_AND_NEGATIVE_FILL = CG_PT_DENSITY | CG_PT_NEGATIVE_FILL;

	/**
	 * The plot type for drawing positive and negative color filled traces with
	 * a wiggle.
	 */
	public static final int CG_PT_COLOR_FILL = CG_PT_POSITIVE_COLOR_FILL | CG_PT_NEGATIVE_COLOR_FILL | CG_PT_WIGGLE;

	/**
	 * Returns the color map used to draw colors based on amplitude values.
	 * 
	 * @return The color map for color rendering.
	 */
	public cgColorMap getColorMap();

	/**
	 * Return if the reverse color rendering mode is in effect. If true, then
	 * high values of the color map (sample amplitudes) are mapped to low colors
	 * and low values are mapped to high colors.
	 * 
	 * @return True if the reverse color map rendering is in effect.
	 */
	public boolean isReverseFill();

	/**
	 * Sets the color map to be used to draw colors based on amplitude values.
	 * 
	 * @param colorMap
	 *            The color map to be used for color mapping.
	 */
	public void setColorMap(com.quavilio.util.gui.coloreditor.cgColorMap colorMap);

	/**
	 * Sets the reverse color map rendering mode. If true, then high values of
	 * the color map (sample amplitudes) are mapped to low colors and low values
	 * are mapped to high colors.
	 * 
	 * @param isReverseFill
	 *            The reverse color map rendering mode setting.
	 */
	public void setReverseFill(boolean isReverseFill);

	/**
	 * Sets the delta pixels.
	 */
	public void setDeltaPixels(double deltaPixels);

	/**
	 * Returns the current clipping value for density plots.
	 * 
	 * @return The current clipping value for density plots.
	 */
	public float getClippingValue();

	/**
	 * Sets the clipping value for density plots.
	 * 
	 * @param clippingValue
	 *            The clipping value to set for density plots.
	 */
	public void setClippingValue(float clippingValue);

	/**
	 * Gets the anti-aliased state of the current plot.
	 * 
	 * @return True if the plot uses anti-aliased lines.
	 */
	public boolean isAntiAliased();

	/**
	 * Sets the anti-aliased state of the current plot.
	 * 
	 * @param antiAliased
	 *            The anti-aliased state of the current plot.
	 */
	public void setAntiAliased(boolean antiAliased);

	/**
	 * The plot type for drawing. This determines how the trace is mapped to the
	 * panel. Sub-types may include CG_PT_WIGGLE, CG_PT_POSITIVE_FILL, etc.
	 */
	public int getPlotType();

	/**
	 * Set the plot type for drawing. This determines how the trace is mapped to
	 * the panel. Sub-types may include CG_PT_WIGGLE, CG_PT_POSITIVE_FILL, etc.
	 */
	public void setPlotType(int plotType);

	/**
	 * Sets the image data to be used for drawing the panel image.
	 * 
	 * @param imageData
	 *            The image data to be used for the panel image.
	 * @param index
	 *            The pixel index into the imageData array.
	 * @param stride
	 *            The number of pixels in each scanline line.
	 * @param imageHeight
	 *            The height of the image in pixels.
	 */
	public void setImageData(byte imageData[], int index, int stride, int imageHeight);

	/**
	 * Sets the image to be used for drawing the panel.
	 * 
	 * @param image
	 *            The image data to be used for the panel.
	 */
	public void setImage(BufferedImage image);

	/**
	 * Rasterizes the trace described by the passed in parameters.
	 */
	void rasterizeTrace(cgRasterizeTraceParameters parameters);

	/**
	 * Clones the rasterizer.
	 */
	Object clone();

	/**
	 * Sets the color model type for the BufferedImage.
	 * 
	 * @param type
	 *            The type
	 */
	void setColorModelType(ColorModelType type);

	/**
	 * Returns the type of color model that this rasterizer uses.
	 * 
	 * @return The color model type.
	 */
	ColorModelType getColorModelType();

}
