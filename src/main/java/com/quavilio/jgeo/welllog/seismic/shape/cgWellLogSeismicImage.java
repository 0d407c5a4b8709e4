package com.quavilio.jgeo.welllog.seismic.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceAGC;
import com.quavilio.jgeo.seismic.view.scenegraph.cgSeismicImageNode;
import com.quavilio.jgeo.welllog.i18n.ResourceLoader;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogSeismicImageNode;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.io.IOException;

/**
 * A seismic image display in a well log track
 */
public class cgWellLogSeismicImage extends cgWellLogImage {

	/**
	 * Created lazily by getNode and null until then, so the setters below forward changes only
	 * once it exists.
	 */
	private cgWellLogSeismicImageNode _shapeNode;

	/**
	 * Constructor with a seismic file name
	 * 
	 * @param fname  the seismic file name
	 * @param start  the starting zAxis coordinate in 'real-world' depth
	 * @param stop   the stopping zAxis coordinate in 'real-world' depth
	 * @throws IOException if failure to create the object
	 */
	public cgWellLogSeismicImage(final String fname, final double start, final double stop) throws IOException {
		this(fname, null, start, stop);
	}

	/**
	 * Constructor with a seismic file name
	 * 
	 * @param fname  the seismic file name
	 * @param cname  the colocated seismic file name
	 * @param start  the starting zAxis coordinate in 'real-world' depth
	 * @param stop   the stopping zAxis coordinate in 'real-world' depth
	 * @param span   the lateral span of the shape's resampling region
	 * @throws IOException if failure to create the object
	 */
	public cgWellLogSeismicImage(final String fname, final String cname, final double start, final double stop, final cgSpan span) throws IOException {

		super(fname, cname, start, stop, span);

		// An AGC stage is attached with gain switched off. The file-name and pipeline constructors
		// both set it the same way.
		final cgTraceAGC agcProcess = new cgTraceAGC();
		agcProcess.applyAGC(false);

		_pipeline.setTraceAGC(agcProcess);

		setName(fname);
	}

	/**
	 * Constructor with a seismic file name
	 * 
	 * @param fname  the seismic file name
	 * @param cname  the colocated seismic file name
	 * @param start  the starting zAxis coordinate in 'real-world' depth
	 * @param stop   the stopping zAxis coordinate in 'real-world' depth
	 * @throws IOException if failure to create the object
	 */
	public cgWellLogSeismicImage(final String fname, final String cname, final double start, final double stop) throws IOException {
		// A span of 0 to 1 covers the full track width.
		this(fname, cname, start, stop, new cgSpan(0, 1));
	}

	/**
	 * Constructor with a seismic memory data-source and starting and stopping zAxis locations
	 * 
	 * @param ds    the seismic data-source
	 * @param start the starting zAxis coordinate in 'real-world' depth
	 * @param stop  the stopping zAxis coordinate in 'real-world' depth
	 */
	public cgWellLogSeismicImage(final cgMemoryDataSource ds, final double start, final double stop) {
		this(new cgMemoryReader(ds), start, stop);
	}

	/**
	 * Constructor with a seismic memory reader and starting and stopping zAxis locations
	 * 
	 * @param mreader the seismic memory reader
	 * @param start   the starting zAxis coordinate in 'real-world' depth
	 * @param stop    the stopping zAxis coordinate in 'real-world' depth
	 */
	public cgWellLogSeismicImage(final cgMemoryReader mreader, final double start, final double stop) {
		this(new cgSeismicPipeline(mreader), start, stop);
	}

	/**
	 * Constructor with a seismic pipeline and starting and stopping zAxis locations
	 * 
	 * @param pipeline the seismic pipeline
	 * @param start    the starting zAxis coordinate in 'real-world' depth
	 * @param stop     the stopping zAxis coordinate in 'real-world' depth
	 */
	public cgWellLogSeismicImage(final cgPipeline pipeline, final double start, final double stop) {
		super(pipeline, start, stop);

		final cgTraceAGC agcProcess = new cgTraceAGC();
		agcProcess.applyAGC(false);

		_pipeline.setTraceAGC(agcProcess);

		setName(ResourceLoader.getString("@306.SEISMIC_IMAGE"));
	}

	@Override
	public cgNode getNode() {
		if ( _shapeNode == null ) {
			final cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance()
					.getNodeFactory(cgWellLogNodeFactory.class);
			// The node copies the current depths, span, visibility and attribute once. Later depth
			// and span changes reach it only through the overridden setters.
			_shapeNode = factory.createWellLogSeismicImageNode((cgAbstractPipeline) getPipeline(), cgSeismicImageNode.SeismicDirection.DIR_LEFT_TO_RIGHT, getStartDepth(), getStopDepth());
			_shapeNode.setVisible(isVisible());
			_shapeNode.setAttribute(getAttribute());
			_shapeNode.setSpan(getSpan());
		}
		return _shapeNode;
	}

	@Override
	public void setStartDepth(final double start) {
		super.setStartDepth(start);
		// Updates the shape first and then the node, so both hold the same depth.
		if ( _shapeNode != null )
			_shapeNode.setStartDepth(start);
	}

	@Override
	public void setStopDepth(final double stop) {
		super.setStopDepth(stop);
		if ( _shapeNode != null )
			_shapeNode.setEndDepth(stop);
	}

	@Override
	public void setSpan(final cgSpan span) {
		super.setSpan(span);
		if ( _shapeNode != null )
			_shapeNode.setSpan(span);
	}

	@Override
	public void render(final cgShapeRenderer fp, final cgRect bbox) {

		if ( !isVisible() )
			return;

		// Picking draws a plain rectangle over the depth range and span instead of the raster.
		// When horizontal, the span is mirrored on y: span 0.2 to 0.7 gives y from 0.3 to 0.8.
		if ( fp instanceof cgPickingRenderer ) {
			final cgRectangle rect = isHorizontal() ? new cgRectangle(_start, 1 - getSpan().getMax(), _stop, 1 - getSpan().getMin())
					: new cgRectangle(getSpan().getMin(), _start, getSpan().getMax(), _stop);
			rect.setAttribute(new cgGraphicAttribute());
			// The selection renderer hits the inside of a closed shape only when it is filled.
			rect.getAttribute().setFillColor(java.awt.Color.black);
			rect.render(fp, bbox);
			return;
		}

		// We cannot render without a single image cgPipeline
		if ( _pipeline == null )
			return;

		// Nothing to render 
		if ( fp.getClipping() == null )
			return;

		// Model limits before transformation
		final cgRect vl = _pipeline.getDataSelector().getVirtualModelLimits();

		// From here until the restore, anything reading the metadata sees a sample start of zero.
		// It is put back on each early return and after renderToBitmap.
		final double sampleSS = _pipeline.getSeismicReader().getMetaData().getSampleStart();

		// Save the sample start, as start depth may be greater than zero
		if ( sampleSS > 0 )
			_pipeline.getSeismicReader().getMetaData().setSampleStart(0);

		// Span limits in model coordinates
		cgRect sl_v;
		if ( isHorizontal() )
			sl_v = new cgRect(1 - getSpan().getMax(), _start, 1 - getSpan().getMin(), _stop);
		else {
			// Inverse-mapping a one-pixel device box gives the model size of one pixel. At 50
			// pixels per unit this is 0.02, so the span is shifted right by 0.02.
			final cgRect rg = fp.getTransformation().inverseTransform(new cgRect(0, 0, 1, 1));
			final double rg_width = rg.getWidth();
			sl_v = new cgRect(getSpan().getMin() + rg_width, _start, getSpan().getMax() + rg_width, _stop);
		}

		// Real world displayed extent
		final cgTransformation fpT = fp.getTransformation();

		// Whether the transform is rotated or not (rotation and general transform type bits)
		final boolean transformed = (fpT.getType() & 0x38) != 0;

		// Scaling from virtual to real world coordinates
		final cgTransformation trS = new cgTransformation(vl, sl_v, false, false);

		// Clip the displayed area with the graphics clip region
		cgRect clipBox = new cgRect(fp.getClipping());

		// Clipped area in model coordinates
		cgRect modelClipBox = fpT.inverseTransform(clipBox);

		// When horizontal, the model clip y range is mirrored in the unit range and shifted by 1 -
		// max - min. Example: span 0.2 to 0.7 with y 0.2 and height 0.3 gives (1 - 0.5) + 0.1 =
		// 0.6.
		cgRect modelBoxWICB = (cgRect) modelClipBox.clone();
		if ( isHorizontal() ) {
			modelBoxWICB.setRect(modelClipBox.x, ( 1 - modelClipBox.y - modelClipBox.height ) + ( 1 - getSpan().getMax() - getSpan().getMin() ), modelClipBox.width, modelClipBox.height);
		}

		// Span limits before transformation to real world
		cgRect sl = sl_v;
		// sl and sl_v are the same object, so this swap also changes sl_v. trS was built from the
		// limits before the swap.
		if ( isHorizontal() )
			sl.setRect(sl_v.y, sl_v.x, sl_v.height, sl_v.width);

		// Should we render anything
		if (!modelBoxWICB.intersects(sl.x, sl.y, sl.width, sl.height) ) {
			// Restore the sample start
			if ( sampleSS > 0.0 )
				_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);
			return;
		}

		// Model clipped area and it intersection with current image in the 
		// case of horizontal orientation
		modelClipBox = modelClipBox.intersection(sl);
		// The device clip is narrowed to the overlap, and the bitmap size is taken from it.
		clipBox = fpT.transformRect(modelClipBox);

		modelBoxWICB = modelBoxWICB.intersection(sl);
		// The swap is undone so trS's inverse sees the axis order trS was built with.
		if ( isHorizontal() )
			modelBoxWICB.setRect(modelBoxWICB.y, modelBoxWICB.x, modelBoxWICB.height, modelBoxWICB.width);
		final cgRect modelBoxS = trS.inverseTransform(modelBoxWICB);

		// Size of BufferedImage box raster version
		final int width = (int) Math.ceil(clipBox.getWidth());
		// Rounding up covers partial pixels: a height of 120.3 gives 121.
		final int height = (int) Math.ceil(clipBox.getHeight());

		if ( width <= 0 || height <= 0 ) {
			// Restore the sample start
			if ( sampleSS > 0.0 )
				_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);
			return;
		}

		// Bitmap box in real world coordinates
		final cgRect bmpBox = new cgRect(0, 0, width, height);
		// When the rotation state differs from the orientation, the bitmap dimensions are swapped,
		// because it is drawn with a quarter turn. A 300 by 121 clip gives a 121 by 300 bitmap.
		final cgRect bmpBoxWICB = transformed == isHorizontal() ? bmpBox : new cgRect(0, 0, height, width);

		// Create the image buffer
		_bitmap = new cgSeismicBitmap((int) bmpBoxWICB.width, (int) bmpBoxWICB.height, true, _pipeline.getTraceRasterizer().getColorMap());

		// Valid box is greater than 1e-5
		if (modelBoxS.width < 1e-05) {
			// Restore the sample start
			if ( sampleSS > 0.0 )
				_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);
			return;
		}

		// Calculate the scaling transformation (including the offset)
		final cgTransformation localT = new cgTransformation(modelBoxS, bmpBoxWICB, false, false);

		// Tell the interpolator to resample 
		final double intFactor = Math.abs(localT.getScaleY()) * _pipeline.getSeismicReader().getMetaData().getSampleRate();
		// Pixels per sample are the absolute y scale times the sample rate: 2 pixels per unit
		// times a rate of 4 gives 8. The invalidate makes the pipeline rerun the interpolator with
		// the new factor.
		_pipeline.getTraceInterpolator().setInterpolationScaleFactor((float) intFactor);
		_pipeline.invalidate(_pipeline.getTraceInterpolator());

		// Main rendering call
		renderToBitmap(modelBoxS, localT);

		// Map the bitmap onto the clipped device area
		final cgTransformation fittr = new cgTransformation(bmpBox, clipBox, false, false);

		// Finally restore the sample start
		if ( sampleSS > 0.0 )
			_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);

		// Draw through the Graphics2D when one is available
		final Graphics2D graphics = fp.getGraphics();

		if ( graphics != null ) {
			// The original transform is saved and restored so that later shapes draw with the
			// renderer's own transform.
			final AffineTransform originalTransform = (AffineTransform) graphics.getTransform().clone();
			graphics.transform(fittr);
			graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			final cgTransformation tran = new cgTransformation();

			// Apply special transforms.
			if ( isHorizontal() ) {
				// Untransformed horizontal display: translate by height and rotate -90 degrees, so
				// bitmap columns run along device x. A negative x scale also mirrors it across the
				// width.
				if (!transformed ) {
					if ( fp.getTransformation().getScaleX() < 0 ) {
						graphics.translate(width, 0);
						graphics.scale(-1, 1);
						graphics.translate(0, height);
						graphics.rotate(-Math.PI / 2);
					} else {
						graphics.translate(0, height);
						graphics.rotate(-Math.PI / 2);
					}
				} else {
					if ( fp.getTransformation().getScaleX() > 0 ) {
						graphics.scale(1, -1);
						graphics.translate(0, -height);
					}
				}
			} else { // VERTICAL
				if (!transformed ) {
					// A negative y scale flips the bitmap vertically within its height.
					if ( fp.getTransformation().getScaleY() < 0 ) {
						graphics.scale(1, -1);
						graphics.translate(0, -height);
					}
				} else {
					if ( fp.getTransformation().getScaleY() > 0 ) {
						graphics.translate(width, 0);
						graphics.scale(-1, 1);
						graphics.translate(0, height);
						graphics.rotate(-Math.PI / 2);
					} else {
						graphics.translate(0, height);
						graphics.rotate(-Math.PI / 2);
					}
				}
			}

			// The identity transform here means placement comes only from the graphics transform
			// built above.
			graphics.drawImage(_bitmap.getBufferedImage(), tran, null);

			graphics.setTransform(originalTransform);

		} else // Let cgShapeRenderer apply the final transformation 
			fp.drawImage(0, 0, fittr, _bitmap.getBufferedImage());
	}

}
