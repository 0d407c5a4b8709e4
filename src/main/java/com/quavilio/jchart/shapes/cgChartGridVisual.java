/*
 * Draws a chart's background grid: horizontal lines at the ticks of one tick generator and
 * vertical lines at the ticks of another, plus a border rectangle. render builds a transform that
 * maps the grid's model rectangle onto the visual's client area, then draws the horizontal lines,
 * the vertical lines and the border, in that order. Each tick generator is a stateful iterator
 * that is reset and walked under its own lock. In the pseudo-3D style each line becomes a
 * two-segment path bent by depth-derived offsets. The path and line shapes are reused for every
 * tick, so rendering one instance is serialized.
 */
package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.axes.renderers.cgGridRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgChartGridControl;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.util.axes.TickGenerator;

/**
 * Grid visual whose lines are drawn in the model space of _bounds and scaled into the visual's
 * rectangle at render time.
 */
public class cgChartGridVisual extends cgChartVisual
{
	/**
	 * Model rectangle the grid covers; setGridBounds copies into it, and the getter returns this
	 * live object.
	 */
	private cgRect _bounds;
	private TickGenerator _htg;
	private TickGenerator _vtg;
	private cgGridRenderer _vgr;
	private cgGridRenderer _hgr;
	private boolean _allow3Deffects;
	private cgChartDataAttribute.ChartStyle _style;
	private cgPseudo3Dim _pseudo3D;
	/**
	 * Scratch shapes and attribute reused for every tick, so no shape is allocated per line.
	 */
	private cgGeneralPath _pathShape;
	private cgLine _lineShape;
	private cgGraphicAttribute _pathAttr;
	private cgGraphicAttribute _borderAttr;

	public cgChartGridVisual (cgRect bounds,
		TickGenerator htg,
		TickGenerator vtg,
		cgGridRenderer hgr,
		cgGridRenderer vgr)
	{
		super();

		setName("@109GRID_CHART_SHAPE_NAME");

		_allow3Deffects = true;

		// With null bounds the grid keeps zero size, and render draws nothing until setGridBounds
		// supplies an area.
		_bounds = new cgRect(0.0, 0.0, 0.0, 0.0);

		if (bounds != null)
			_bounds.setFrame(bounds);

		_htg = htg;
		_vtg = vtg;

		_hgr = hgr;
		_vgr = vgr;

		_pathShape = new cgGeneralPath();
		_lineShape = new cgLine(0.0, 0.0, 0.0, 0.0);

		_pathAttr = new cgGraphicAttribute();

		_borderAttr = new cgGraphicAttribute();
		_borderAttr.setFillStyle(2);
	}

	public Object clone()
	{
		// Bounds and scratch shapes are copied, but tick generators and grid renderers are shared
		// with the original, which is why rendering locks on each generator.
		cgChartGridVisual clone = (cgChartGridVisual)super.clone();

		clone._bounds = new cgRect(_bounds);
		clone._htg = _htg;
		clone._vtg = _vtg;
		clone._hgr = _hgr;
		clone._vgr = _vgr;

		clone._pathShape = (cgGeneralPath)_pathShape.clone();
		clone._lineShape = (cgLine)_lineShape.clone();

		clone._pathAttr = new cgGraphicAttribute();

		return clone;
	}

	public synchronized void render (cgShapeRenderer fp, cgRect bbox)
	{
		// Picking renderers get nothing, so the grid never takes part in hit testing.
		if (fp instanceof cgPickingRenderer)
			return;

		cgRect bounds = getRectangle();

		if (!isVisible() || bounds.isEmpty() || _bounds.isEmpty())
			return;

		cgTransformation oldTr = fp.getTransformation();

		cgRect gridBox = getClientBounds(bounds);

		// The local transform rotates about the centre of the visual's rectangle, then fits the
		// model rectangle _bounds into gridBox.
		cgTransformation localTr = new cgTransformation();
		if (getRotationAngle() != 0.0f)
			localTr.rotate(getRotationAngle(), bounds.getCenterX(), bounds.getCenterY());
		cgTransformation fitTr = new cgTransformation(_bounds, gridBox, false, false);
		localTr.concatenate(fitTr);

		double rotation = _pseudo3D != null ? _pseudo3D.getRotation() : 0.0;
		double inclination = _pseudo3D != null ? _pseudo3D.getInclination() : 0.0;
		double depth = _pseudo3D != null ? _pseudo3D.getDepth() : 0.0;

		double dx = 0.0;
		double dy = 0.0;

		// Dividing by both scale factors turns depth, which is in output units, into grid units;
		// for example depth 10, rotation 45°, fit scale 2 and outer scale 1 give dx = 10 *
		// tan(45°) / 2 = 5.
		if (rotation != 0.0 || inclination != 0.0)
		{
			dx = 1.0 / (fitTr.getScaleX() * oldTr.getScaleX()) *
				depth * Math.tan(rotation * Math.PI / 180);
			dy = 1.0 / (fitTr.getScaleY() * oldTr.getScaleY()) *
				depth * Math.tan(inclination * Math.PI / 180);
		}

		cgTransformation newTr = oldTr.cloneTransformation();
		newTr.concatenate(localTr);

		setTransformationToRenderer(fp, newTr);

		if (_htg != null && _hgr != null)
			renderHorizontal(oldTr, fitTr, localTr, dx, dy, fp, bbox);

		if (_vtg != null && _vgr != null)
			renderVertical(oldTr, fitTr, localTr, dx, dy, fp, bbox);

		renderGridBorder(oldTr, fitTr, fp, bbox);

		// Restores the caller's transform so later shapes are not drawn through this grid's fit
		// and rotation.
		setTransformationToRenderer(fp, oldTr);
	}

	public cgChartControl getControl()
	{
		return new cgChartGridControl(this);
	}

	protected void setLayoutManager (cgLayoutManager layoutManager)
		throws UnsupportedOperationException
	{
		// A grid has no child layout, so this always throws.
		throw new UnsupportedOperationException("Grid visual hasn't layout manager");
	}

	public cgRect getGridBounds()
	{
		return _bounds;
	}

	public void setGridBounds (cgRect bounds)
	{
		// Comparison is by identity: passing the object from getGridBounds back fires no change.
		if (bounds != _bounds)
		{
			if (bounds != null)
				_bounds.setFrame(bounds);
			else
				_bounds.width = _bounds.height = 0.0;

			firePropertyChanged(this);
		}
	}

	public TickGenerator getVerticalTickGenerator()
	{
		return _vtg;
	}

	public void setVerticalTickGenerator (TickGenerator vtg)
	{
		if (vtg != _vtg)
		{
			_vtg = vtg;

			firePropertyChanged(this);
		}
	}

	public TickGenerator getHorizontalTickGenerator()
	{
		return _htg;
	}

	public void setHorizontalTickGenerator (TickGenerator htg)
	{
		if (htg != _htg)
		{
			_htg = htg;

			firePropertyChanged(this);
		}
	}

	public boolean isPseudo3Dallowed()
	{
		return _allow3Deffects;
	}

	public void setPseudo3Dallowed (boolean allow)
	{
		if (allow != _allow3Deffects)
		{
			_allow3Deffects = allow;

			firePropertyChanged(this);
		}
	}

	public cgChartDataAttribute.ChartStyle getStyle()
	{
		return _style;
	}

	public void setStyle (cgChartDataAttribute.ChartStyle style)
	{
		// Null is ignored, so a style, once set, cannot be cleared here.
		if (style != null && !style.equals(_style))
		{
			_style = style;

			firePropertyChanged(this);
		}
	}

	public cgPseudo3Dim getPseudo3D()
	{
		return _pseudo3D;
	}

	public void setPseudo3D (cgPseudo3Dim pseudo3D)
	{
		// An equal non-null value is ignored; null always clears and fires an event, even when
		// already null.
		if (pseudo3D != null && !pseudo3D.equals(_pseudo3D))
		{
			_pseudo3D = pseudo3D;

			firePropertyChanged(this);
		}
		else if (pseudo3D == null)
		{
			_pseudo3D = null;

			firePropertyChanged(this);
		}
	}

	public cgGridRenderer getHorizontalGridRenderer()
	{
		return _hgr;
	}

	public void setHorizontalGridRenderer (cgGridRenderer hgr)
	{
		if (hgr != _hgr)
		{
			_hgr = hgr;

			firePropertyChanged(this);
		}
	}

	public cgGridRenderer getVerticalGridRenderer()
	{
		return _vgr;
	}

	public void setVerticalGridRenderer (cgGridRenderer vgr)
	{
		if (vgr != _vgr)
		{
			_vgr = vgr;

			firePropertyChanged(this);
		}
	}

	/**
	 * Repeats render's dx formula with the caller's transform, or scale 1 when tr is null, and
	 * without the rotation in localTr, so other code can line up with the grid's pseudo-3D shift.
	 */
	public double getPseudo3DhorizontalOffset (cgTransformation tr)
	{
		cgRect bounds = getRectangle();
		cgRect gridBox = getClientBounds(bounds);

		cgTransformation fitTr = new cgTransformation(_bounds, gridBox, false, false);

		double rotation = _pseudo3D != null ? _pseudo3D.getRotation() : 0.0;
		double inclination = _pseudo3D != null ? _pseudo3D.getInclination() : 0.0;
		double depth = _pseudo3D != null ? _pseudo3D.getDepth() : 0.0;

		double dx = 0.0;

		if (rotation != 0.0 || inclination != 0.0)
		{
			dx = 1.0 / (fitTr.getScaleX() * (tr == null ? 1.0 : tr.getScaleX())) *
				depth * Math.tan(rotation * Math.PI / 180);
		}

		return dx;
	}

	/**
	 * Vertical counterpart of getPseudo3DhorizontalOffset, using inclination and the Y scales.
	 */
	public double getPseudo3DverticalOffset (cgTransformation tr)
	{
		cgRect bounds = getRectangle();
		cgRect gridBox = getClientBounds(bounds);

		cgTransformation fitTr = new cgTransformation(_bounds, gridBox, false, false);

		double rotation = _pseudo3D != null ? _pseudo3D.getRotation() : 0.0;
		double inclination = _pseudo3D != null ? _pseudo3D.getInclination() : 0.0;
		double depth = _pseudo3D != null ? _pseudo3D.getDepth() : 0.0;

		double dy = 0.0;

		if (rotation != 0.0 || inclination != 0.0)
		{
			dy = 1.0 / (fitTr.getScaleY() * (tr == null ? 1.0 : tr.getScaleY())) *
				depth * Math.tan(inclination * Math.PI / 180);
		}

		return dy;
	}

	public void setGridBorderAttributes (cgGraphicAttribute attribute)
	{
		// Stores the reference and fires no change event, unlike the other setters.
		_borderAttr = attribute;
	}

	private void renderHorizontal (
		cgTransformation oldTr,
		cgTransformation fitTr,
		cgTransformation localTr,
		double dx,
		double dy,
		cgShapeRenderer fp, cgRect bbox)
	{
		// One output unit expressed in grid units; with a combined Y scale of 4 it is 0.25, and
		// the render box passes the vertical grid edges pushed out by that amount.
		double extraSpan = Math.abs(1.0 / (fitTr.getScaleY() * oldTr.getScaleY()));

		cgRect renderBox = new cgRect(
			_bounds.x, _bounds.y - extraSpan, _bounds.x + _bounds.width, _bounds.y +
			_bounds.height + extraSpan);

		double modelStart = _bounds.getBottom();
		double modelStop = _bounds.getTop();

		double min = _bounds.getBottom();
		double max = _bounds.getTop();

		double scale = Math.abs(fitTr.getScaleY() * oldTr.getScaleY());

		// Locks the generator because reset and the hasNext/next walk share its state, and clones
		// share the same generator.
		synchronized (_htg)
		{
			_htg.reset(modelStart, modelStop, min, max, scale);



			if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(_style) && _allow3Deffects)
			{
				// l is the edge the diagonal starts from and r the far end, so the slanted segment
				// always points in the direction of dx.
				double l = dx > 0 ? renderBox.getLeft() : renderBox.getRight();
				double r = dx > 0 ? renderBox.getRight() : renderBox.getLeft();

				// Keeps the slant no longer than the box width, so the diagonal cannot run past
				// the opposite edge.
				if (Math.abs(dx) > Math.abs(renderBox.width))
					dx = Math.abs(renderBox.width) * Math.signum(dx);

				while (_htg.hasNext())
				{
					Object obj = _htg.next();
					double pos = _htg.getTickPosition();
					int type = _htg.getTickType();
					int grade = _htg.getTickGrade();

					// Skips ticks whose shifted line at pos - dy would fall outside the grid's
					// vertical span.
					if (pos - dy < _bounds.y || pos - dy > _bounds.y +
						_bounds.height)
						continue;

					cgShape shape = _hgr.getHorizontalLine(renderBox, oldTr, obj,
						pos, type, grade);

					if (shape != null && shape.getAttribute() != null)
					{
						// Copies the renderer's style into the shared scratch attribute and then
						// overrides its fill style for the path.
						_pathAttr.copyPropertiesFrom(shape.getAttribute());
						_pathAttr.setFillStyle(2);

						// graphics path shape

						_pathShape.setAttribute(_pathAttr);

						_pathShape.reset();
						_pathShape.rotate(0.0f);

						// Three points: from the starting edge at the tick, diagonally by (dx,
						// -dy), then across to the far edge at the shifted height.
						_pathShape.moveTo(l, pos);
						_pathShape.lineTo(l + dx, pos - dy);
						_pathShape.lineTo(r, pos - dy);

						_pathShape.render(fp, bbox);
					}
				}
			}
			else
			{
				while (_htg.hasNext())
				{
					Object obj = _htg.next();
					double pos = _htg.getTickPosition();
					int type = _htg.getTickType();
					int grade = _htg.getTickGrade();

					cgShape shape = _hgr.getHorizontalLine(renderBox, oldTr, obj,
						pos, type, grade);

					if (shape != null && shape.getAttribute() != null)
					{
						_lineShape.setAttribute(shape.getAttribute());
						_lineShape.rotate(0.0f);

						// Flat style: one line across the full render box width at the tick
						// position.
						_lineShape.setLine(renderBox.getLeft(), pos,
							renderBox.getRight(), pos);

						_lineShape.render(fp, bbox);
					}
				}
			}
		}
	}

	private void renderVertical (
		cgTransformation oldTr,
		cgTransformation fitTr,
		cgTransformation localTr,
		double dx,
		double dy,
		cgShapeRenderer fp, cgRect bbox)
	{
		// Same idea as renderHorizontal with the axes swapped: the box's horizontal edges are
		// pushed out by one output unit in grid units.
		double extraSpan = Math.abs(1.0 / (fitTr.getScaleX() * oldTr.getScaleX()));

		cgRect renderBox = new cgRect(_bounds.x - extraSpan,
			_bounds.y, _bounds.x + _bounds.width + extraSpan, _bounds.y +
			_bounds.height);

		double modelStart = _bounds.getLeft();
		double modelStop = _bounds.getRight();

		double min = _bounds.getLeft();
		double max = _bounds.getRight();

		double scale = Math.abs(fitTr.getScaleX() * oldTr.getScaleX());

		synchronized (_vtg)
		{
			_vtg.reset(modelStart, modelStop, min, max, scale);

			if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(_style) && _allow3Deffects)
			{
				// t and b are chosen by the sign of dy so the slant starts at the edge the offset
				// moves away from.
				double t = dy < 0 ? renderBox.getBottom() : renderBox.getTop();
				double b = dy < 0 ? renderBox.getTop() : renderBox.getBottom();

				// Caps the vertical slant at the box height.
				if (Math.abs(dy) > Math.abs(renderBox.height))
					dy = Math.abs(renderBox.height) * Math.signum(dy);

				while (_vtg.hasNext())
				{
					Object obj = _vtg.next();
					double pos = _vtg.getTickPosition();
					int type = _vtg.getTickType();
					int grade = _vtg.getTickGrade();

					// Skips ticks whose shifted line at pos + dx would fall outside the grid's
					// horizontal span.
					if (pos + dx < _bounds.x || pos + dx > _bounds.x +
						_bounds.width)
						continue;

					cgShape shape = _vgr.getVerticalLine(renderBox, oldTr, obj, pos,
						type, grade);

					if (shape != null && shape.getAttribute() != null)
					{
						_pathAttr.copyPropertiesFrom(shape.getAttribute());
						_pathAttr.setFillStyle(2);

						// graphics path shape

						_pathShape.setAttribute(_pathAttr);
						_pathShape.reset();
						_pathShape.rotate(0.0f);

						// From the starting edge at the tick, diagonally to (pos + dx, t - dy),
						// then straight to the other edge at the shifted position.
						_pathShape.moveTo(pos, t);
						_pathShape.lineTo(pos + dx, t - dy);
						_pathShape.lineTo(pos + dx, b);

						_pathShape.render(fp, bbox);
					}
				}
			}
			else
			{
				while (_vtg.hasNext())
				{
					Object obj = _vtg.next();
					double pos = _vtg.getTickPosition();
					int type = _vtg.getTickType();
					int grade = _vtg.getTickGrade();

					cgShape shape = _vgr.getVerticalLine(renderBox, oldTr, obj, pos,
						type, grade);

					if (shape != null && shape.getAttribute() != null)
					{
						_lineShape.setAttribute(shape.getAttribute());
						_lineShape.rotate(0.0f);

						// Flat style: one line over the full render box height at the tick
						// position.
						_lineShape.setLine(pos, renderBox.getTop(),
							pos, renderBox.getBottom());

						_lineShape.render(fp, bbox);
					}
				}
			}
		}
	}

	private void renderGridBorder (cgTransformation oldTr,
		cgTransformation fitTr, cgShapeRenderer fp, cgRect bbox)
	{
		// Uses the same vertically widened box as the horizontal lines, so the border encloses
		// their extra span.
		double extraSpan = Math.abs(1.0 / (fitTr.getScaleY() * oldTr.getScaleY()));

		cgRect renderBox = new cgRect(
			_bounds.x, _bounds.y - extraSpan, _bounds.x + _bounds.width, _bounds.y +
			_bounds.height + extraSpan);

		cgRectangle bboxShape = new cgRectangle(renderBox);
		bboxShape.setAttribute(_borderAttr);

		// Drawn after both sets of grid lines, with the attribute from setGridBorderAttributes.
		bboxShape.render(fp, bbox);
	}
}
