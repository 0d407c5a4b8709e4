package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgLinearConversion;
import com.quavilio.jgeo.welllog.model.data.cgLogarithmicConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogDataVisualNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogLithologyNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Point2D;
import java.util.Locale;

/**
 * <p>
 * <b>cgWellLogLithology</b> is the graphic object which is ready for painting the lithology
 * marker at the destination region enclosed by two boundary depth range.
 * <p>
 * It can perform painting a user defined pattern over the destination region or just plot the
 * region with given fill color.
 */
public class cgWellLogLithology extends cgCommonShape implements cgAutoScalable
{
	/**
	 * The lithology marker start depth.
	 */
	private double _start_depth = Double.NaN;

	/**
	 * The lithology marker end depth.
	 */
	private double _end_depth = Double.NaN;

	/**
	 * Reference to the first curve data.
	 */
	private cgWellLogData _data = null;

	/** Reference to the second curve data. */
	private cgWellLogData _data2 = null;

	/**
	 * A little utility renders the lithology fill in track.
	 */
	private cgWellLogFill _fill = new cgWellLogFill();

	/**
	 * A valid fraction used to limit the painting region horizontally.
	 */
	private cgSpan _span = new cgSpan(0, 1);

	/**
	 * The label placed at center of the marker (If label is on).
	 */
	private String _label = null;

	/**
	 * The label attribute to draw label.
	 */
	private cgAttribute _labelAttr = null;

	/**
	 * The text object used to draw the label.
	 */
	private cgText _text = new cgText();

	/**
	 * Denote whether to show up the label or not. It is on by default.
	 */
	private boolean _label_on = true;

	/**
	 * The label name (If the name is empty then the marker is dummy).
	 */
	private String _label_name = "";

	/**
	 * Denote whether the marker is plotted horizontally (uses depth range in vertical).
	 */
	private boolean _horizontal = false;

	/**
	 * The cache of transformation of the context where it is displayed.
	 */
	private cgTransformation _tr = null;

	/** The lithology shape node. */
	private cgWellLogLithologyNode _shapeNode;

	/**
	 * Default constructor builds this class with default values.
	 */
	public cgWellLogLithology()
	{
	}

	/**
	 * Construct marker with specified start and end depth.
	 * 
	 * @param start
	 *           the marker start depth.
	 * @param end
	 *           the marker end depth.
	 */
	public cgWellLogLithology(double start, double end)
	{
		// Depths are stored in ascending order, so a marker built with 300 and 100 covers 100 to
		// 300.
		if (start > end) {
			_start_depth = end;
			_end_depth = start;
		}
		else {
			_start_depth = start;
			_end_depth = end;
		}
	}

	@Override
	public cgNode getNode()
	{
		// The node is built lazily from the current state. Each setter changes local state and
		// also forwards the change to the node once it exists, so both stay in step whichever
		// comes first.
		if (_shapeNode == null) {
			cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(
					cgWellLogNodeFactory.class);
			_shapeNode = factory.createWellLogLithologyNode(_start_depth, _end_depth, _label);
			_shapeNode.setVisible(isVisible());
			_shapeNode.setAttribute(getAttribute());
			_shapeNode.setLabelOrientation(isHorizontal() ? cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS
					: cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);
			_shapeNode.setLabelVisible(_label_on);
			_shapeNode.setLabelAttribute(getLabelAttribute());
			_shapeNode.setData(_data, _data2);
			_shapeNode.setConversion(getConvertor(), getConvertor2());
			_shapeNode.setNullIgnored(_fill.isNullIgnored());
			_shapeNode.setSpan(getSpan());
			_shapeNode.setStartingValueExtent(getMinValue(), getMaxValue());
			_shapeNode.setEndingValueExtent(getMinValue2(), getMaxValue2());
			_shapeNode.setDataMirrored(getReverse());
		}
		return _shapeNode;
	}

	/**
	 * Change visibility.
	 * 
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#setVisible(boolean)
	 */
	public void setVisible(boolean vis)
	{
		super.setVisible(vis);
		if (_shapeNode != null) _shapeNode.setVisible(vis);
	}

	/**
	 * Set plotting the lithology marker horizontally or not.
	 * 
	 * @param horizontal
	 *           true for plotting the marker having buffer in depth on horizontal axis
	 */
	public void setHorizontal(boolean horizontal)
	{
		// The fill keeps its own orientation flag, so both must be updated together.
		_horizontal = horizontal;
		_fill.setHorizontal(_horizontal);
		if (_shapeNode != null)
			_shapeNode.setLabelOrientation(horizontal ? cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS
					: cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);
	}

	/**
	 * Checks whether marker is horizontal one.
	 * 
	 * @return true if marker is horizontally plotted.
	 */
	public boolean isHorizontal()
	{
		return _horizontal;
	}

	/**
	 * Set reversal displaying rendering.
	 * 
	 * @param reverse
	 *           true to use the reference line as origin for plotting the fill with respect to
	 *           the first data
	 */
	public void setReverse(boolean reverse)
	{
		// Reverse is held only by the fill; the node receives it as data mirroring.
		_fill.setReverse(reverse);
		if (_shapeNode != null) _shapeNode.setDataMirrored(reverse);
	}

	/**
	 * Checks whether the fill is reversed.
	 * 
	 * @return true if reversal display is set.
	 */
	public boolean getReverse()
	{
		return _fill.getReverse();
	}

	/**
	 * Set the label of the marker.
	 * 
	 * @param lith_label
	 *           the new label.
	 */
	public void setLabel(String lith_label)
	{
		_label = lith_label;
		// An explicit label replaces any name taken from the fill pattern.
		_label_name = _label;
		if (_shapeNode != null) _shapeNode.setLabel(lith_label);
	}

	/**
	 * Get the marker label.
	 * 
	 * @return the marker label.
	 */
	public String getLabel()
	{
		// An empty name reads back as null.
		return (_label_name == null || _label_name.length() == 0) ? null : _label_name;
	}

	/**
	 * Show or hide the text label.
	 * 
	 * @param on
	 *           true to show the text label on the marker.
	 */
	public void showLabel(boolean on)
	{
		_label_on = on;
		if (_shapeNode != null) _shapeNode.setLabelVisible(on);
	}

	/**
	 * Set up the attribute to draw the label.
	 * 
	 * @param lab_attr
	 *           new label attribute
	 */
	public void setLabelAttribute(cgAttribute lab_attr)
	{
		_labelAttr = lab_attr;
		if (_shapeNode != null) _shapeNode.setLabelAttribute(lab_attr);
	}

	/**
	 * Get label attribute.
	 * 
	 * @return the attribute used to draw the label.
	 */
	public cgAttribute getLabelAttribute()
	{
		return _labelAttr;
	}

	/**
	 * Set new attributes to the graphic object.
	 * 
	 * @param attr
	 *           the new graphic attributes.
	 */
	public void setAttribute(cgAttribute attr)
	{
		// This changes the caller's attribute object to line style 2 before sharing it with the
		// fill. A null attribute throws a NullPointerException.
		attr.setLineStyle(2);
		super.setAttribute(attr);
		_fill.setAttribute(attr);

		// update name by associated fill color
		if (_label == null && attr.getFillColor() instanceof cgWellLogPattern)
			_label_name = ((cgWellLogPattern) attr.getFillColor()).getName().toUpperCase(Locale.getDefault());

		// When no explicit label was set, the displayed name follows the pattern name, upper-cased
		// in the default locale.
		if (_shapeNode != null) _shapeNode.setAttribute(attr);
	}

	/**
	 * Update starting depth of the marker
	 * 
	 * @param start
	 *           depth
	 */
	public void setStart(double start)
	{
		// This setter does not reorder depths. render and getBoundingBox swap them in place when
		// start exceeds end.
		_start_depth = start;
		if (_shapeNode != null) _shapeNode.setStartDepth(start);
	}

	/**
	 * Get the start depth of the marker
	 * 
	 * @return start depth of the marker
	 */
	public double getStart()
	{
		return _start_depth;
	}

	/**
	 * Update ending depth of the marker
	 * 
	 * @param end
	 *           depth
	 */
	public void setEnd(double end)
	{
		_end_depth = end;
		if (_shapeNode != null) _shapeNode.setEndDepth(end);
	}

	/**
	 * Get the ending depth of the marker
	 * 
	 * @return the ending depth of the marker
	 */
	public double getEnd()
	{
		return _end_depth;
	}

	/**
	 * Attach a curve to the marker so that we can plot the marker according to the data.
	 * 
	 * @param start
	 *           the shaped start value data.
	 * @param end
	 *           the shaped end value data.
	 */
	public void attachCurve(cgWellLogData start, cgWellLogData end)
	{
		// Wrapped data is rejected before any field changes, so the marker keeps its previous
		// curves.
		if (start instanceof cgWellLogWrapAroundData || end instanceof cgWellLogWrapAroundData)
			throw new UnsupportedOperationException(
					"Sorry, this class has not supported any wrapped data source to be bounded with.");

		_data = start;
		_data2 = end;

		_fill.setBothData(_data, _data2);
		if (_shapeNode != null) _shapeNode.setData(start, end);
	}

	/**
	 * Attach a curve to the marker so that we can plot the marker according to the data.
	 * 
	 * @param start
	 *           the shaped start value data.
	 * @param end
	 *           the shaped end value data.
	 * @param span
	 *           a valid fraction to limit the plot region horizontally, null is acceptable and
	 *           the default reverts.
	 */
	public void attachCurve(cgWellLogData start, cgWellLogData end, cgSpan span)
	{
		if (start instanceof cgWellLogWrapAroundData || end instanceof cgWellLogWrapAroundData)
			throw new UnsupportedOperationException(
					"Sorry, this class has not supported any wrapped data source to be bounded with.");

		_data = start;
		_data2 = end;

		// span
		_span = (span == null) ? new cgSpan(0, 1) : (span.valid(new cgSpan(0, 1)) == 0) ? span
				: null;
		// A null span means the default [0, 1]. A span for which valid() against [0, 1] returns
		// nonzero throws.
		if (_span == null)
			throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");

		_fill.setBothData(_data, _data2);
		_fill.setSpan(span);

		if (_shapeNode != null) {
			_shapeNode.setData(start, end);
			_shapeNode.setSpan(span);
		}
	}

	/**
	 * Get the curve data attached to this graphic object if available; Otherwise, null is return.
	 * 
	 * @return the curve data attached to this graphic object or null.
	 */
	public cgWellLogData getAttachedCurveData()
	{
		return _data;
	}

	/**
	 * Get the second curve data attached to this graphic object if available; Otherwise, null is
	 * return.
	 * 
	 * @return the second curve data attached to this graphic object or null.
	 */
	public cgWellLogData getSecondAttachedCurveData()
	{
		return _data2;
	}

	/**
	 * The span must be initialized from [0, 1].
	 * 
	 * @param span
	 *           update the valid maximum and minimum fraction for horizontal extent for this
	 *           object (default is [0, 1])
	 */
	public void setSpan(cgSpan span)
	{
		// Same span rule as attachCurve: null means [0, 1], and anything outside that range
		// throws.
		_span = (span == null) ? new cgSpan(0, 1)
				: (span.valid(new cgSpan(0, 1)) == 0) ? span : null;
		if (_span == null)
			throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");
		_fill.setSpan(span);

		if (_shapeNode != null) _shapeNode.setSpan(span);
	}

	/**
	 * the active valid region of the marker.
	 * 
	 * @return the valid maximum and minimum fraction for horizontal extent for this object
	 *         (default is [0, 1])
	 */
	public cgSpan getSpan()
	{
		return _span;
	}

	/**
	 * Set if the null data is ignored or not for painting the fill.
	 * 
	 * @param ignored
	 *           ignore the null value or not
	 */
	public void setIgnoreNull(boolean ignored)
	{
		_fill.setIgnoreNull(ignored);
		if (_shapeNode != null) _shapeNode.setNullIgnored(ignored);
	}

	/**
	 * Set the limit to bound the painting area between two curves. This must be called once after
	 * attaching curve data.
	 * 
	 * @param min
	 *           the minimum value of the first data to be plotted.
	 * @param max
	 *           the maximum value of the first data to be plotted.
	 */
	public void setValueLimits(double min, double max)
	{
		// This is silently ignored until first curve data is attached, hence the call order in the
		// doc.
		if (_fill.getData() != null) {
			_fill.setValueLimits(min, max);
			if (_shapeNode != null) _shapeNode.setStartingValueExtent(min, max);
		}
	}

	/**
	 * Set the limit to bound the painting area between two curves. This must be called once after
	 * attaching curve data.
	 * 
	 * @param min
	 *           the minimum value of the second (using as base line) data to be plotted
	 * @param max
	 *           the maximum value of the second (using as base line) data to be plotted
	 */
	public void setValueLimits2(double min, double max)
	{
		// This is silently ignored until second curve data is attached.
		if (_fill.getData2() != null) {
			_fill.setValueLimits2(min, max);
			if (_shapeNode != null) _shapeNode.setEndingValueExtent(min, max);
		}
	}

	/**
	 * Get a rectangle representing the smallest bounds this graphic object occupies in the model
	 * coordinate system, disregarding the transformation parameter. To include stroke's width, we
	 * must extend the bounding offset by the set or default width.
	 * 
	 * @param tr
	 *           the transformation from model space to screen space.
	 */
	public cgRect getBoundingBox(cgTransformation tr)
	{
		// When either depth is NaN the box spans the whole depth axis, so an unset marker is never
		// culled.
		double start_depth = -Double.MAX_VALUE;
		double end_depth = Double.MAX_VALUE;

		if (!Double.isNaN(_start_depth) && !Double.isNaN(_end_depth)) {
			// safe sorting
			if (_start_depth > _end_depth) {
				double temp = _start_depth;
				_start_depth = _end_depth;
				_end_depth = temp;
			}

			// The transformation is only cached by render(), so before the first render the box
			// has no padding.
			if (_tr == null) {
				start_depth = _start_depth;
				end_depth = _end_depth;
			}
			else {
				// The box is padded by 3 pixels times 10, so 30 pixels, converted to model units
				// with the cached scale. For example, depths 100 to 200 at 2 pixels per unit give
				// 15 units of padding and a box from 85 to 215.
				Point2D offset = new Point2D.Double(3, 3);
				offset.setLocation(offset.getX() / Math.abs(_tr.getScaleX()), offset.getY() / Math.abs(_tr.getScaleY()));

				start_depth = (_horizontal) ? (_start_depth - offset.getX() * 10) : (_start_depth - offset.getY() * 10);
				end_depth = (_horizontal) ? (_end_depth + offset.getX() * 10) : (_end_depth + offset.getY() * 10);
			}
		}

		// the range of depth at first place
		if (_horizontal)
			return new cgRect(start_depth, 0, end_depth, 1);
		else
			return new cgRect(0, start_depth, 1, end_depth);
	}

	/**
	 * <b>render</b> is called by the renderer object when this shape node has to be redrawn into
	 * the current view. For the efficiency the only intersection between the current screen
	 * region and the bounding box is passed to the render. Both renderer and shape operate in
	 * the model coordinate system.
	 * 
	 * @param rd
	 *           the renderer object used to paint this shape object.
	 * @param bbox
	 *           the bounding box representing current screen region and its intersection with
	 *           the object bounding box calculated by the transformation.
	 */
	public void render(cgShapeRenderer rd, cgRect bbox)
	{
		// The value -1 is only a placeholder. Every branch that goes on to draw overwrites both
		// values.
		double pmin = -1;
		double pmax = -1;
		double min_d;
		double max_d;

		// the range of depth
		if (_horizontal) {
			// The depth axis is x when horizontal and y otherwise. In both cases bottom and left
			// are taken as the smaller depth.
			min_d = bbox.getLeft();
			max_d = bbox.getRight();
		}
		else {
			min_d = bbox.getBottom();
			max_d = bbox.getTop();
		}

		// safe sorting
		if (_start_depth > _end_depth) {
			double temp = _start_depth;
			_start_depth = _end_depth;
			_end_depth = temp;
		}
		// Cache the transformation so later getBoundingBox calls can pad by screen pixels. The
		// label sizing below also reads it.
		_tr = rd.getTransformation();

		// Clip the marker to the visible depth range. If the start is visible, clip the end to the
		// top. If only the end is visible, clip the start to the bottom. If the marker encloses
		// the view, use the view itself. For example, marker 100 to 300 in a view of 150 to 250
		// draws 150 to 250.
		if (_start_depth <= max_d && _start_depth >= min_d) {
			pmin = _start_depth;
			pmax = _end_depth;
			if (_end_depth > max_d) pmax = max_d;
		}
		else if (_end_depth <= max_d && _end_depth >= min_d) {
			pmin = _start_depth;
			pmax = _end_depth;
			if (_start_depth < min_d) pmin = min_d;
		}
		else if (_start_depth <= min_d && _end_depth >= max_d) {
			pmin = min_d;
			pmax = max_d;
		}
		else {
			// the object is out of visible range, do skip it (except for
			// picking renderer)
			if (rd instanceof cgPickingRenderer) return;

			// But if some point occurs between them, then draw lines for them
			drawLine(rd, bbox, _start_depth);
			drawLine(rd, bbox, _end_depth);
			return;
		}

		// Line style 2 is forced on every render, including on an attribute created here when none
		// was set.
		if (getAttribute() == null) setAttribute(new cgGraphicAttribute());
		getAttribute().setLineStyle(2);

		// if there are no data attached to decide the shape
		if (_data == null && _data2 == null) {
			// draw a rectangle over the span
			if (_horizontal) {
				// Without curves the marker is a plain rectangle across the span fraction. The
				// picking renderer hit-tests the rectangle directly, while other renderers draw it
				// through the renderer.
				cgRectangle rect = new cgRectangle(pmin, _span.getMin(), pmax, _span.getMax());
				rect.setAttribute(getAttribute());
				if (rd instanceof cgPickingRenderer)
					rect.render(rd, new cgRect(min_d, 0, max_d, 1.0));
				else
					rd.render(rect, new cgRect(min_d, 0, max_d, 1.0));
			}
			else {
				cgRectangle rect = new cgRectangle(_span.getMin(), pmin, _span.getMax(), pmax);
				rect.setAttribute(getAttribute());
				if (rd instanceof cgPickingRenderer)
					rect.render(rd, new cgRect(0, min_d, 1.0, max_d));
				else
					rd.render(rect, new cgRect(0, min_d, 1.0, max_d));
			}

			// condition to show label
			if (_label_on && _label != null) {
				// The label attribute is created on the first labelled render, so
				// getLabelAttribute is non-null afterwards.
				if (_labelAttr == null) _labelAttr = new cgGraphicAttribute();
				// Measure with an identity transform, antialiasing on and fractional metrics off.
				// The width is in font units, padded by 2.
				FontRenderContext frc = new FontRenderContext(null, true, false);
				Font label_font = _labelAttr.getFont();

				// bounds after extending it on both side by 1 point
				double label_length = label_font.getStringBounds(_label, frc).getWidth() + 2;

				// accord the current transformation for the offset along track
				// direction
				cgRect r = _tr.transformRect(new cgRect(0, 0, 1, 1), null);

				// now draw the text, rotated when it fits only along the depth axis
				if (!_horizontal) {
					// A label wider than the span on screen is given 90% of that width; otherwise
					// tw is 0. For example, a 200 pixel track with span extent 0.5 gives 100
					// pixels, so a 120 wide label gets tw 90.
					double tw = (label_length > r.getWidth() * _span.getExtent()) ? r.getWidth()
							* _span.getExtent() * 0.9 : 0;
					// |scaleX| is the screen width of the full track. The text is rotated by -90
					// degrees when the label is wider than the track but fits in the marker's
					// thickness on screen. For example, scaleX 80 and scaleY 2 on depths 100 to
					// 200 give 200 pixels of thickness, so a 120 wide label is rotated.
					if (!(label_length <= Math.abs(rd.getTransformation().getScaleX()))
							&& !(label_length > (_end_depth - _start_depth)
									* Math.abs(rd.getTransformation().getScaleY())))
						_text = new cgText((_span.getMin() + _span.getMax()) / 2, _start_depth
								+ (_end_depth - _start_depth) / 2, tw, 0, (float) -Math.PI / 2, 5,
								_label, false, true);
					else
						_text = new cgText((_span.getMin() + _span.getMax()) / 2, _start_depth
								+ (_end_depth - _start_depth) / 2, tw, 0, 5, _label, false, true);
					_text.setAttribute(_labelAttr);
					// Text drawing is limited to the span across the track and to the visible
					// depth range.
					rd.render(_text, new cgRect(_span.getMin(), min_d, _span.getMax(), max_d));
				}
				else {
					double tw = (label_length > r.getHeight() * _span.getExtent()) ? r.getHeight()
							* _span.getExtent() * 0.9 : 0;

					// Here the depth axis is x, so the rules are mirrored: the unrotated text runs
					// along depth, and the text is rotated in the other case.
					if (!(label_length <= Math.abs(rd.getTransformation().getScaleY()))
							&& !(label_length > (_end_depth - _start_depth)
									* Math.abs(rd.getTransformation().getScaleX())))
						_text = new cgText(_start_depth + (_end_depth - _start_depth) / 2, (_span.getMin() + _span
								.getMax()) / 2, tw, 0, 5, _label, false, true);
					else
						_text = new cgText(_start_depth + (_end_depth - _start_depth) / 2, (_span.getMin() + _span
								.getMax()) / 2, tw, 0, (float) -Math.PI / 2, 5, _label, false, true);
					_text.setAttribute(_labelAttr);
					rd.render(_text, new cgRect(min_d, _span.getMin(), max_d, _span.getMax()));
				}
			}
		}
		else {
			// let fill render it
			_fill.setAttribute(getAttribute());

			if (!_horizontal)
				_fill.render(rd, new cgRect(0, pmin, 1, pmax));
			else
				_fill.render(rd, new cgRect(pmin, 0, pmax, 1));
		}

		// draw line at the start and end
		drawLine(rd, bbox, _start_depth);
		drawLine(rd, bbox, _end_depth);
	}

	/**
	 * Hook for drawing a line at the given depth; draws nothing here.
	 * 
	 * @param rd
	 *           the renderer object used to paint this shape object.
	 * @param bbox
	 *           the bounding box representing current screen region and its intersection with
	 *           the object bounding box calculated by the transformation.
	 * @param depth
	 *           the depth where to draw the line.
	 */
	public void drawLine(cgShapeRenderer rd, cgRect bbox, double depth)
	{
	}

	/**
	 * Get the minimum value of the starting data set that determine the fill rendering.
	 * 
	 * @return the minimum value of the first data
	 */
	public double getMinValue()
	{
		return _fill.getMinValue();
	}

	/**
	 * Get the maximum value of the starting data set that determine the fill rendering.
	 * 
	 * @return the maximum value of the first data
	 */
	public double getMaxValue()
	{
		return _fill.getMaxValue();
	}

	/**
	 * Get the minimum value of the ending value set that determine the fill rendering.
	 * 
	 * @return the minimum value of the base data
	 */
	public double getMinValue2()
	{
		return _fill.getMinValue2();
	}

	/**
	 * Get the maximum value of the ending data set that determine the fill rendering.
	 * 
	 * @return the maximum value of the base data
	 */
	public double getMaxValue2()
	{
		return _fill.getMaxValue2();
	}

	/**
	 * Get whether the first starting data set value are scaled in logarithm.
	 * 
	 * @return true to apply base 10 log scaling on the data set value before plotting them
	 */
	public boolean getIsLogarithmic()
	{
		// Compared by equal() against a fresh instance, not by type.
		return _fill.getConvertor().equal(new cgLogarithmicConversion());
	}

	/**
	 * Get whether the base line is scaled in log or not.
	 * 
	 * @return true to apply base 10 log scaling on the data set value before plotting them
	 */
	public boolean getIsLogarithmic2()
	{
		return _fill.getConvertor2().equal(new cgLogarithmicConversion());
	}

	/**
	 * Expose the internal converter object so that one who are using this as an data provider
	 * engine should always use this converter to make sure proper value is got.
	 * 
	 * @return the conversion of the first data
	 */
	public cgAbstractConversion getConvertor()
	{
		return _fill.getConvertor();
	}

	/**
	 * Expose the internal converter object so that one who are using this as an data provider
	 * engine should always use this converter to make sure proper value is got.
	 * 
	 * @return the conversion of the second data
	 */
	public cgAbstractConversion getConvertor2()
	{
		return _fill.getConvertor2();
	}

	/**
	 * Set whether to apply logarithmic scale on the starting data set.
	 * 
	 * @param val
	 *           true to let log base 10 is applied
	 */
	public void setIsLogarithmic(boolean val)
	{
		cgAbstractConversion conversion = val ? new cgLogarithmicConversion() : new cgLinearConversion();
		_fill.setConvertor(conversion);
		// The node's ending conversion is kept, and only the starting one is replaced.
		if (_shapeNode != null) _shapeNode.setConversion(conversion, _shapeNode.getEndingConversion());
	}

	/**
	 * Set whether to apply log scale on the second data set.
	 * 
	 * @param val
	 *           true to apply log base 10 on the data value before plotting
	 */
	public void setIsLogarithmic2(boolean val)
	{
		cgAbstractConversion conversion = val ? new cgLogarithmicConversion() : new cgLinearConversion();
		_fill.setConvertor2(conversion);
		// The node's starting conversion is kept, and only the ending one is replaced.
		if (_shapeNode != null) _shapeNode.setConversion(_shapeNode.getStartingConversion(), conversion);
	}

	/**
	 * Set the first data value conversion instance.
	 * 
	 * @param cvt
	 *           conversion.
	 */
	public void setConvertor(cgAbstractConversion cvt)
	{
		_fill.setConvertor(cvt);
		if (_shapeNode != null) _shapeNode.setConversion(cvt, _shapeNode.getEndingConversion());
	}

	/**
	 * Set the second data value conversion instance.
	 * 
	 * @param cvt
	 *           conversion.
	 */
	public void setConvertor2(cgAbstractConversion cvt)
	{
		_fill.setConvertor2(cvt);
		if (_shapeNode != null) _shapeNode.setConversion(_shapeNode.getStartingConversion(), cvt);
	}

	/**
	 * Does nothing.
	 */
	public void nullifyConvetor2()
	{
	}

	/**
	 * Set the maximum value of the draw region's limit. This method must be applied after
	 * <code>attachCurve()</code>.
	 * 
	 * @param val
	 *           the maximum value of the draw region's limit.
	 */
	public void setMaxValue(double val)
	{
		_fill.setMaxValue(val);
		if (_shapeNode != null) _shapeNode.setStartingValueExtent(_shapeNode.getStartingMinValue(), val);
	}

	/**
	 * Set the minimum value of the draw region's limit. This method must be applied after
	 * <code>attachCurve()</code>.
	 * 
	 * @param val
	 *           the minimum value of the draw region's limit.
	 */
	public void setMinValue(double val)
	{
		_fill.setMinValue(val);
		if (_shapeNode != null) _shapeNode.setStartingValueExtent(val, _shapeNode.getStartingMaxValue());
	}

	/**
	 * Set the maximum value of the draw region's limit. This method must be applied after
	 * <code>attachCurve()</code>.
	 * 
	 * @param val
	 *           the maximum value of the draw region's limit.
	 */
	public void setMaxValue2(double val)
	{
		_fill.setMaxValue2(val);
		if (_shapeNode != null) _shapeNode.setEndingValueExtent(_shapeNode.getEndingMinValue(), val);
	}

	/**
	 * Set the minimum value of the draw region's limit. This method must be applied after
	 * <code>attachCurve()</code>.
	 * 
	 * @param val
	 *           the minimum value of the draw region's limit.
	 */
	public void setMinValue2(double val)
	{
		_fill.setMinValue2(val);
		if (_shapeNode != null) _shapeNode.setEndingValueExtent(val, _shapeNode.getEndingMaxValue());
	}

	/**
	 * Check whether the auto scale is activated or not.
	 * 
	 * @return true if the auto-scale is activated, otherwise false is returned.
	 */
	public boolean isAutoScaleActivated()
	{
		return _fill.isAutoScaleActivated();
	}

	/**
	 * Set auto-scale avtivation for automatically scaling according to data value. When a curve
	 * data is set (using <code>attachCurve()</code>), it will adjust its position to make it
	 * fittable with the track.
	 * 
	 * @param activated
	 *           set auto-scale for the first data
	 */
	public void setAutoScaleActivated(boolean activated)
	{
		// Ignored while no first curve is attached.
		if (_data != null) _fill.setAutoScaleActivated(activated);
	}

	/**
	 * Set auto-scale avtivation for automatically scaling according to data value. When a curve
	 * data is set (using <code>attachCurve()</code>), it will adjust its position to make it
	 * fittable with the track.
	 * 
	 * @param first_activated
	 *           set auto-scale for the first data
	 * @param second_activated
	 *           set auto-scale for the second data
	 */
	public void setAutoScaleActivated(boolean first_activated, boolean second_activated)
	{
		// Needs at least one attached curve, otherwise nothing happens.
		if (_data != null || _data2 != null) _fill.setAutoScaleActivated(first_activated, second_activated);
	}

	/**
	 * Register a listener for listening auto-scale event which will be notified after autoscalable
	 * performs scaling according to the data value.
	 * 
	 * @param ls
	 *           the specified scale change listener to listen the auto-scaling event.
	 */
	public void addScaleChangeListener(cgScaleChangeEventListener ls)
	{
		// Listeners are dropped silently if no curve is attached yet.
		if (_data != null || _data2 != null) _fill.addScaleChangeListener(ls);
	}

	/**
	 * Unregister an existed listener for listening to auto-scale event.
	 * 
	 * @param ls
	 *           the specified scale change listener to listen the auto-scaling event.
	 */
	public void removeScaleChangeListener(cgScaleChangeEventListener ls)
	{
		// Does nothing when no curve is attached.
		if (_data != null || _data2 != null) _fill.removeScaleChangeListener(ls);
	}

	/**
	 * Applies the data to scale the graphic object to make its extent fittable. When the track
	 * width changes, we need to adjust the scale factor for data value by updating the maximum and
	 * minimum value for each data to be plotted in.
	 * 
	 * @param info
	 *           the info which displaying scaling dimension
	 */
	public void applyAutoScale(cgAutoScalingInfo info)
	{
		_fill.applyAutoScale(info);
	}

	/**
	 * Clone this object by member-wise assignment but the shape node is set to null, so it would
	 * be create next call.
	 * 
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#clone()
	 */
	public Object clone()
	{
		// Fill, label attribute and text are copied so the clone can change them independently.
		// The label attribute must be a cgGraphicAttribute, or the cast throws.
		cgWellLogLithology clone = (cgWellLogLithology) super.clone();

		clone._fill = (cgWellLogFill) _fill.clone();
		clone._labelAttr = (_labelAttr != null) ? ((cgGraphicAttribute) _labelAttr).duplicate() : null;
		clone._text = (cgText) _text.clone();

		// The clone's attribute is given the same pattern object as this marker's fill color.
		if (getAttribute() != null && getAttribute().getFillColor() instanceof cgWellLogPattern)
			clone.getAttribute().setFillColor((cgWellLogPattern) getAttribute().getFillColor());

		// The clone builds its own node on its first getNode call rather than sharing this one.
		clone._shapeNode = null;

		return clone;
	}
}
