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
 * A seismic wave image display in a well log track
 */
public class cgWellLogWaveImage extends cgWellLogImage {

	/**
	 * Created lazily by getNode and null until then, so the setters below forward changes only
	 * once it exists.
	 */
	private cgWellLogSeismicImageNode _shapeNode;

	/**
	 * Flattening matrix that swaps the x and y axes
	 */
	private double[] _flatF = new double[] { 0, 1, 1, 0 };

	/**
	 * Constructor with a seismic file name
	 * 
	 * @param fname  the seismic file name
	 * @param start  the starting zAxis coordinate in 'real-world' depth
	 * @param stop   the stopping zAxis coordinate in 'real-world' depth
	 * @throws IOException if failure to create the object
	 */
	public cgWellLogWaveImage(final String fname, final double start, final double stop) throws IOException {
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
	public cgWellLogWaveImage(final String fname, final String cname, final double start, final double stop, final cgSpan span) throws IOException {

		// Both constructor paths reverse the pipeline output and the rasterizer fill. getNode
		// marks the node data as reversed to match.
		super(fname, cname, start, stop, span);

		// Reverse the output and the fill direction
		getPipeline().setReverseOutput(true);
		getPipeline().getTraceRasterizer().setReverseFill(true);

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
	public cgWellLogWaveImage(final String fname, final String cname, final double start, final double stop) throws IOException {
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
	public cgWellLogWaveImage(final cgMemoryDataSource ds, final double start, final double stop) {
		this(new cgMemoryReader(ds), start, stop);
	}

	/**
	 * Constructor with a seismic memory reader and starting and stopping zAxis locations
	 * 
	 * @param mreader the seismic memory reader
	 * @param start   the starting zAxis coordinate in 'real-world' depth
	 * @param stop    the stopping zAxis coordinate in 'real-world' depth
	 */
	public cgWellLogWaveImage(final cgMemoryReader mreader, final double start, final double stop) {
		this(new cgSeismicPipeline(mreader), start, stop);
	}

	/**
	 * Constructor with a seismic pipeline and starting and stopping zAxis locations
	 * 
	 * @param pipeline the seismic pipeline
	 * @param start    the starting zAxis coordinate in 'real-world' depth
	 * @param stop     the stopping zAxis coordinate in 'real-world' depth
	 */
	public cgWellLogWaveImage(final cgPipeline pipeline, final double start, final double stop) {
		super(pipeline, start, stop);

		// Reverse the output and the fill direction
		getPipeline().setReverseOutput(true);
		getPipeline().getTraceRasterizer().setReverseFill(true);

		setName(ResourceLoader.getString("@307.WAVE_IMAGE"));
	}

	@Override
	public cgNode getNode() {
		if ( _shapeNode == null ) {
			final cgWellLogNodeFactory wellLogFactory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance()
					.getNodeFactory(cgWellLogNodeFactory.class);
			_shapeNode = wellLogFactory.createWellLogWaveImageNode((cgAbstractPipeline) getPipeline(), cgSeismicImageNode.SeismicDirection.DIR_LEFT_TO_RIGHT, getStartDepth(), getStopDepth());
			_shapeNode.setVisible(isVisible());
			// This matches the reversed output set on the pipeline in the constructors.
			_shapeNode.setDataReversed(true);
			_shapeNode.setAttribute(getAttribute());
			// The node copies the current depths, span, visibility and attribute once. Later depth
			// and span changes reach it only through the overridden setters.
			_shapeNode.setSpan(getSpan());
		}
		return _shapeNode;
	}

	@Override
	public void setStartDepth(final double start) {
		super.setStartDepth(start);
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

		// Picking runs before the visibility check, so a hidden wave image still answers picks
		// with its full rectangle.
		if ( fp instanceof cgPickingRenderer ) {
			final cgRectangle rect = isHorizontal() ? new cgRectangle(_start, 1 - getSpan().getMax(), _stop, 1 - getSpan().getMin())
					: new cgRectangle(getSpan().getMin(), _start, getSpan().getMax(), _stop);
			rect.setAttribute(new cgGraphicAttribute());
			// The selection renderer hits the inside of a closed shape only when it is filled.
			rect.getAttribute().setFillColor(java.awt.Color.black);
			rect.render(fp, bbox);
			return;
		}

		if ( !isVisible() )
			return;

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

		// Save the original sample start, as start depth may be greater than zero
		if ( sampleSS > 0 )
			_pipeline.getSeismicReader().getMetaData().setSampleStart(0);

		// Span limits in model coordinates
		cgRect sl_v;
		if ( isHorizontal() )
			sl_v = new cgRect(1 - getSpan().getMax(), _start, 1 - getSpan().getMin(), _stop);
		else {
			// The model size of one device pixel; at 50 pixels per unit the span shifts right by
			// 0.02.
			final cgRect rg = fp.getTransformation().inverseTransform(new cgRect(0, 0, 1, 1));
			final double rg_width = rg.getWidth();
			sl_v = new cgRect(getSpan().getMin() + rg_width, _start, getSpan().getMax() + rg_width, _stop);
		}

		// Real world displayed extent
		final cgTransformation fpT = fp.getTransformation();

		// Whether the transform is rotated or not (rotation and general transform type bits)
		final boolean transformed = (fpT.getType() & 0x38) != 0;

		// Flattening and scaling from virtual to real world coordinates
		final cgTransformation trF = new cgTransformation(_flatF);
		// Virtual limits are fed in with x and y swapped, so trS works in the flattened frame.
		// Limits of x 0 to 10 and y 0 to 500 become x 0 to 500 and y 0 to 10.
		final cgTransformation trS = new cgTransformation(new cgRect(vl.y, vl.x, vl.y + vl.height, vl.x + vl.width), sl_v, false, false);

		// Clip the displayed area with the graphics clip region
		cgRect clipBox = new cgRect(fp.getClipping());

		// Clipped area in model coordinates
		cgRect modelClipBox = fpT.inverseTransform(clipBox);

		cgRect modelBoxWICB = (cgRect) modelClipBox.clone();
		if ( isHorizontal() ) {
			// When horizontal, the model clip y range is mirrored in the unit range and shifted by
			// 1 - max - min, matching the 1 - span layout of sl_v.
			modelBoxWICB.setRect(modelClipBox.x, ( 1 - modelClipBox.y - modelClipBox.height ) + ( 1 - getSpan().getMax() - getSpan().getMin() ), modelClipBox.width, modelClipBox.height);
		}

		// Span limits before transformation to real world
		cgRect sl = sl_v;
		// sl and sl_v are the same object, so this swap also changes sl_v. trS was built from the
		// limits before it.
		if ( isHorizontal() )
			sl.setRect(sl_v.y, sl_v.x, sl_v.height, sl_v.width);

		// The overlap test uses modelClipBox, not the mirrored modelBoxWICB.
		if (!modelClipBox.intersects(sl.x, sl.y, sl.width, sl.height) ) {
			// Restore the old sample start
			if ( sampleSS > 0 )
				_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);
			return;
		}

		// Model clipped area and it intersection with current image span
		modelClipBox = modelClipBox.intersection(sl);
		clipBox = fpT.transformRect(modelClipBox);

		modelBoxWICB = modelBoxWICB.intersection(sl);

		// Swap the axes back for horizontal orientation, then map the model box
		// to virtual coordinates and undo the flattening
		if ( isHorizontal() )
			modelBoxWICB.setRect(modelBoxWICB.y, modelBoxWICB.x, modelBoxWICB.height, modelBoxWICB.width);
		final cgRect modelBoxSF = trS.inverseTransform(modelBoxWICB);
		// A swap applied twice is the identity: (2, 5) maps to (5, 2) and back to (2, 5).
		final cgRect modelBoxS = trF.inverseTransform(modelBoxSF);

		// Size of BufferedImage box raster version
		final int width = (int) Math.ceil(clipBox.getHeight());
		// The bitmap is built in the swapped frame, so its width comes from the clip height and
		// its height from the clip width. A 300 by 120.3 clip gives 121 by 300, rounded up.
		final int height = (int) Math.ceil(clipBox.getWidth());

		if ( width <= 0 || height <= 0 ) {
			// Restore the old sample start
			if ( sampleSS > 0 )
				_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);
			return;
		}

		// Bitmap box in real world coordinates
		final cgRect bmpBox = new cgRect(0, 0, width, height);
		// When the rotation state differs from the orientation, the dimensions are swapped again
		// for a quarter-turn draw.
		final cgRect bmpBoxWICB = transformed == isHorizontal() ? bmpBox : new cgRect(0, 0, height, width);

		// Create the image buffer
		_bitmap = new cgSeismicBitmap((int) bmpBoxWICB.width, (int) bmpBoxWICB.height, true, _pipeline.getTraceRasterizer().getColorMap());

		// Calculate the scaling transformation (including the offset)
		final cgTransformation localT = new cgTransformation(modelBoxS, bmpBoxWICB, false, false);

		// Tell the interpolator to resample 
		final double intFactor = localT.getScaleY() * _pipeline.getSeismicReader().getMetaData().getSampleRate();
		// Pixels per sample are the y scale of localT times the sample rate. The invalidate makes
		// the interpolator rerun with the new factor.
		_pipeline.getTraceInterpolator().setInterpolationScaleFactor((float) intFactor);
		_pipeline.invalidate(_pipeline.getTraceInterpolator());

		// Main rendering call
		renderToBitmap(modelBoxS, localT);

		// Now we need to restore the bitmap back from this reversed orientation
		cgTransformation fittr = (cgTransformation) trF.clone();

		// Translation runs before the swap, so bitmap pixel (3, 7) lands at device (clip.x + 7,
		// clip.y + 3).
		if ( isHorizontal() == transformed ) {
			fittr.translate(clipBox.y, clipBox.x);
		} else {
			// On a mismatch, a quarter turn shifted by the bitmap width is added before the clip
			// offset.
			fittr.translate(width, 0);
			fittr.rotate(Math.PI / 2);
			fittr.translate(clipBox.x, -clipBox.y);
		}

		// Finally restore the old sample start
		if ( sampleSS > 0 )
			_pipeline.getSeismicReader().getMetaData().setSampleStart(sampleSS);

		// Draw through the Graphics2D when one is available
		final Graphics2D graphics = fp.getGraphics();
		if ( graphics != null ) {
			// Apply the transform.
			final AffineTransform originalTransform = (AffineTransform) graphics.getTransform().clone();
			// The original transform is saved and restored so that later shapes draw with the
			// renderer's own transform.
			graphics.transform(fittr);
			graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			// Apply special transforms.
			if ( isHorizontal() ) { // HORIZONTAL
				if (!transformed ) {
					// A mirrored device axis is undone by flipping the bitmap horizontally across
					// its drawn extent.
					if ( fp.getTransformation().getScaleX() < 0 ) {
						graphics.scale(-1, 1);
						graphics.translate(-height, 0);
					}
				} else {
					if ( fp.getTransformation().getScaleX() > 0 ) {
						graphics.scale(-1, 1);
						graphics.translate(-width, 0);
					}
				}
			} else { // VERTICAL
				if (!transformed ) {
					if ( fp.getTransformation().getScaleY() < 0 ) {
						graphics.scale(-1, 1);
						graphics.translate(-width, 0);
					}
				} else {
					if ( fp.getTransformation().getScaleY() > 0 ) {
						graphics.scale(-1, 1);
						graphics.translate(-height, 0);
					}
				}
			}

			// The identity transform here means placement comes only from fittr and the flips
			// above.
			graphics.drawImage(_bitmap.getBufferedImage(), new cgTransformation(), null);
			// Restore the original transform.
			graphics.setTransform(originalTransform);
		} else
			// Let cgShapeRenderer apply the final transformation.
			fp.drawImage(0, 0, fittr, _bitmap.getBufferedImage());

	}

}
