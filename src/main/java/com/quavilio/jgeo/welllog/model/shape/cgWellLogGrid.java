package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.axes.cgGridShape;
import com.quavilio.jcarnac2d.axes.renderers.cgGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgMajorMinorGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgGridShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.util.axes.NumericLogTickGenerator;
import com.quavilio.util.axes.NumericMajorMinorTickGenerator;
import com.quavilio.util.axes.TickGenerator;

import java.awt.RenderingHints;

/**
 * Grid shape for a well log track. _horizontal decides which tick generator drives the node's X
 * axis, so every axis choice below is swapped when it is true.
 */
public class cgWellLogGrid extends cgGridShape {

	final static int _defStepMinor = 10;
	final static int _defStepMajor = 50;
	final static double _defEpsilon = 0.0;
	final static double _defOrigin = 0.0;
	final static double _defStartX = 0.0;
	final static double _defStopX = 1.0;
	final static double _deflogStart = 10.0;
	final static double _deflogStop = 1000.0;

	private double _stepMinorX = 10;
	private double _stepMinorY = 10;
	private double _stepMajorX = 50;
	private double _stepMajorY = 50;
	private double _origin = _defOrigin;
	private double _StartX = _defStartX;
	private double _StopX = _defStopX;
	private double _StartY = _defStartX;
	private double _StopY = _defStopX;
	/**
	 * Both calculated steps start nonzero so that the first tick generator rebuild is not skipped.
	 */
	private double _CalcMajorStepX = _stepMinorX;
	private double _CalcMajorStepY = _stepMajorX;

	private cgGraphicAttribute _attrMinorX = null;
	private cgGraphicAttribute _attrMajorX = null;
	private cgGraphicAttribute _attrMinorY = null;
	private cgGraphicAttribute _attrMajorY = null;

	final static double _defLogBase = 10.0;
	final static double _defLogStep = 0.0;
	final static double _defLogOrigin = 0.0;

	private double _logBase = _defLogBase;
	private double _logOffset = _defOrigin;

	private boolean _bLog = false;
	private boolean _logGridFlip = false;
	private double _start = _deflogStart;
	private double _stop = _deflogStop;

	private boolean _horizontal = false;

	/**
	 * Sets the axis orientation: horizontal or vertical.
	 * 
	 * @param horizontal
	 *            true if the axis is horizontal, false if it is vertical.
	 */
	public void setHorizontal(boolean horizontal) {
		_horizontal = horizontal;
	}

	public cgWellLogGrid() {
		this(false);
	}

	public cgWellLogGrid(boolean horizontal) {
		// Half of Double.MAX_VALUE keeps sums of these coordinates finite, where the full value
		// could overflow to infinity.
		super(new cgRect(0.0, -Double.MAX_VALUE / 2, 1.0, Double.MAX_VALUE / 2),
				new NumericMajorMinorTickGenerator(_defOrigin, _defStepMajor,
						_defStepMinor, _defEpsilon),
				new NumericMajorMinorTickGenerator(_defOrigin, _defStepMajor,
						_defStepMinor, _defEpsilon),
				new cgMajorMinorGridRenderer(new cgGraphicAttribute(),
						new cgGraphicAttribute()));

		cgGridRenderer render = null;

		_horizontal = horizontal;

		_attrMinorX = new cgGraphicAttribute();
		_attrMajorX = new cgGraphicAttribute();
		_attrMinorY = new cgGraphicAttribute();
		_attrMajorY = new cgGraphicAttribute();

		_attrMajorX.setLineWidth(2.0f);
		_attrMajorY.setLineWidth(2.0f);

		_attrMinorX.setLineWidth(1.0f);
		_attrMinorY.setLineWidth(1.0f);

		// One renderer serves both directions. It holds the attribute objects themselves, so later
		// changes to those objects show in the grid.
		render = new cgMajorMinorGridRenderer(_attrMajorY, _attrMinorY,
				_attrMajorX, _attrMinorX);

		// Passing false means no redraw. The scenegraph node does not exist yet, so the overrides
		// below only update the shape itself.
		setHorizontalGridRenderer(render, false);
		setVerticalGridRenderer(render, false);

	}

	private cgSingleCompositeNode<cgGridShapeNode> _gridContainerNode;
	private cgGridShapeNode _gridNode;

	/**
	 * Returns the scenegraph node for this shape.
	 */
	@Override
	public cgNode getNode() {
		// The node is built lazily, on first request. Until then the setters below change only the
		// shape and leave the node alone.
		if (_gridContainerNode == null) {
			cg2DNodeFactory factory = (cg2DNodeFactory) cgRenderingEngine
					.getInstance().getNodeFactory(cg2DNodeFactory.class);

			_gridNode = createGridNode(getHorizontalGridRenderer(),
					getVerticalGridRenderer());
			_gridContainerNode = factory.createSingleCompositeNode();
			_gridContainerNode.setVisible(isVisible());
			_gridContainerNode.setNode(_gridNode);
		}
		return _gridContainerNode;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (_gridContainerNode != null)
			_gridContainerNode.setVisible(visible);
	}

	@Override
	public void setHorizontalGridRenderer(cgGridRenderer gr,
			boolean invalidate) {
		super.setHorizontalGridRenderer(gr, invalidate);

		if (_gridContainerNode != null) {
			_gridNode = createGridNode(gr, getVerticalGridRenderer());
			_gridContainerNode.setNode(_gridNode);
		}
	}

	@Override
	public void setHorizontalTickGenerator(TickGenerator tg, boolean invalidate) {
		super.setHorizontalTickGenerator(tg, invalidate);

		// In horizontal layout the horizontal tick generator drives the node's X axis. This must
		// match the swap done in createGridNode.
		if (_gridNode != null)
			if (_horizontal)
				_gridNode.setXTickGenerator(tg);
			else
				_gridNode.setYTickGenerator(tg);
	}

	@Override
	public void setVerticalGridRenderer(cgGridRenderer gr, boolean invalidate) {
		super.setVerticalGridRenderer(gr, invalidate);

		if (_gridContainerNode != null) {
			_gridNode = createGridNode(getHorizontalGridRenderer(), gr);
			_gridContainerNode.setNode(_gridNode);
		}
	}

	@Override
	public void setVerticalTickGenerator(TickGenerator tg, boolean invalidate) {
		super.setVerticalTickGenerator(tg, invalidate);

		if (_gridNode != null)
			if (_horizontal)
				_gridNode.setYTickGenerator(tg);
			else
				_gridNode.setXTickGenerator(tg);
	}

	/**
	 * Returns the step of the minor component of the grid (absolute value).
	 * 
	 * @return the step of the minor component of the grid.
	 */
	public double getMinorStepX() {
		return _stepMinorX;
	}

	/**
	 * Sets the step of the minor component of the grid (absolute value).
	 * 
	 * @param step
	 *            the step of the minor component of the grid.
	 */
	public void setMinorStepX(double step) {
		// Zero is stored here. In linear mode setVerTickGenerator then keeps the previous
		// generator.
		if (_stepMinorX != step) {
			_stepMinorX = step;
			setVerTickGenerator();
		}
	}

	/**
	 * Returns the step of the minor component of the grid (absolute value).
	 * 
	 * @return the step of the minor component of the grid.
	 */
	public double getMinorStepY() {
		return _stepMinorY;
	}

	/**
	 * Sets the step of the minor component of the grid (absolute value).
	 * 
	 * @param step
	 *            the step of the minor component of the grid.
	 */
	public void setMinorStepY(double step) {
		// A zero step is ignored. Both generators are rebuilt because both read the shared origin
		// and steps.
		if ((step != 0.0) && (_stepMinorY != step)) {
			_stepMinorY = step;
			setHorTickGenerator();
			setVerTickGenerator();
		}
	}

	/**
	 * Returns the step of the major component of the grid (absolute value).
	 * 
	 * @return the step of the major component of the grid.
	 */
	public double getMajorStepX() {
		return _stepMajorX;
	}

	/**
	 * Sets the step of the major component of the grid (absolute value).
	 * 
	 * @param step
	 *            the step of the major component of the grid.
	 */
	public void setMajorStepX(double step) {
		if (_stepMajorX != step) {
			_stepMajorX = step;
			// In log mode the calculated step is derived again from the stored range, so the value
			// set here can be replaced.
			_CalcMajorStepX = step;
			setVerTickGenerator();
			if (!_horizontal && _bLog)
				setLogarithmicTickRange(_start, _stop, false);
		}
	}

	/**
	 * Returns the step of the major component of the grid (absolute value).
	 * 
	 * @return the step of the major component of the grid.
	 */
	public double getMajorStepY() {
		return _stepMajorY;
	}

	/**
	 * Sets the step of the major component of the grid (absolute value).
	 * 
	 * @param step
	 *            the step of the major component of the grid.
	 */
	public void setMajorStepY(double step) {
		if (_stepMajorY != step) {
			_stepMajorY = step;
			_CalcMajorStepY = step;
			setHorTickGenerator();
			// This recomputes the log step only when the step actually changes and the log axis is
			// this one.
			if (_horizontal && _bLog)
				setLogarithmicTickRange(_start, _stop, false);
		}
	}

	/**
	 * Returns the value of the grid origin.
	 * 
	 * @return the value of the grid origin.
	 */
	public double getOrigin() {
		return _origin;
	}

	/**
	 * Sets the value of the grid origin.
	 * 
	 * @param or
	 *            the value of the grid origin.
	 */
	public void setOrigin(double or) {
		if (_origin != or) {
			_origin = or;
			setHorTickGenerator();
			setVerTickGenerator();
		}
	}

	/**
	 * Returns if the grid is logarithmic or linear
	 * 
	 * @return if the grid is logarithmic.
	 */
	public boolean isLogarithmicTick() {
		return (_bLog);
	}

	/**
	 * Sets the logarithmic property of the grid.
	 * 
	 * @param log
	 *            is true if the grid is logarithmic.
	 */
	public void setLogarithmicTick(boolean log) {
		if (_bLog != log) {
			// The flag is set before the setters below so that they already see log mode and
			// recompute from the stored range.
			_bLog = log;
			if (log) {
				if (!_horizontal) {
					setOrigin(_defLogOrigin);
					// A zero major step makes setLogarithmicTickRange derive the step from the
					// range, but only if the step was not already zero.
					setMajorStepX(_defLogStep);
				} else {
					setOrigin(_defLogOrigin);
					setMajorStepY(_defLogStep);
				}
			}
			setHorTickGenerator();
			setVerTickGenerator();
		}
	}

	/**
	 * Sets the range of values for logarithmic grids, calculate major step too.
	 * 
	 * @param start
	 *            initial value of the grid range.
	 * @param stop
	 *            final value of the grid range.
	 */
	public void setLogarithmicTickRange(double start, double stop) {
		setLogarithmicTickRange(start, stop, false);
	}

	/**
	 * Sets the range of values for logarithmic grids, calculate major step too.
	 * 
	 * @param start
	 *            initial value of the grid range.
	 * @param stop
	 *            final value of the grid range.
	 * @param autoStep
	 *            automatic recalculation of the major step.
	 */
	public void setLogarithmicTickRange(double start, double stop,
			boolean autoStep) {
		int logBase = 10;
		double step = 0;
		// Logs are taken in base 10 regardless of _logBase. A start or stop of zero gives negative
		// infinity, which is only harmless in the early-return case below.
		double logStart = Math.log(start) / Math.log(logBase);
		double logStop = Math.log(stop) / Math.log(logBase);
		double offset = 0;
		double ratio = 0;

		if (!_horizontal)
			step = getMajorStepX();
		else
			step = getMajorStepY();

		// The range is stored before the early return, so the getters report even a range of 0 and
		// 0.
		_start = start;
		_stop = stop;

		if (_start == 0 && _stop == 0)
			return;

		// A descending range is normalised to ascending, and _logGridFlip makes render mirror tick
		// positions instead.
		if (logStop < logStart) {
			double temp = logStart;
			logStart = logStop;
			logStop = temp;
			_logGridFlip = true;
		} else
			_logGridFlip = false;

		// Example: start 10 and stop 1000 give logStart 1 and logStop 3. Then ratio is 0.5 and
		// offset is 0.5, so _logOffset becomes -0.5 and each decade spans half of the unit range.
		// A nonzero user step is kept unless autoStep is set.
		if (step != 0 && !autoStep) {
			ratio = 1.0 / ((logStop - logStart));
			offset = (logStart * ratio);
		} else {
			ratio = 1.0 / ((logStop - logStart));
			offset = (logStart * ratio);
			step = ratio;
		}

		if (!_horizontal) {
			_CalcMajorStepX = step;
			_logOffset = -offset;
		} else {
			_logOffset = -offset;
			_CalcMajorStepY = step;
		}

		if (!_horizontal)
			setVerTickGenerator();
		else
			setHorTickGenerator();
	}

	/**
	 * Sets the grid flipped direction.
	 * 
	 * @param flip
	 *            is a boolean that indicates if the grid is flipped.
	 */
	public void setLogarithmicTickFlip(boolean flip) {
		// The next setLogarithmicTickRange call overwrites this from the order of start and stop.
		_logGridFlip = flip;
	}

	/**
	 * Returns the initial value of the logarithmic grid range.
	 * 
	 * @return the initial value of the grid range.
	 */
	public double getLogarithmicTickStart() {
		return _start;
	}

	/**
	 * Returns the final value of the logarithmic grid range.
	 * 
	 * @return the final value of the grid range.
	 */
	public double getLogarithmicTickStop() {
		return _stop;
	}

	/**
	 * Sets the attribute used to render the minor grid lines.
	 * 
	 * @param attr
	 *            the new attribute used to render the minor grid lines.
	 */
	public void setMinorAttribute(cgGraphicAttribute attr) {
		setMinorAttributeX(attr);
		setMinorAttributeY(attr);
	}

	/**
	 * Returns the attribute used to render the minor grid lines
	 * 
	 * @return the attribute used to render the minor grid lines.
	 */
	public cgAttribute getMinorAttribute() {
		// Only the X attribute is returned, even though the setter above assigns both.
		return _attrMinorX;
	}

	/**
	 * Sets the attribute used to render the major grid lines.
	 * 
	 * @param attr
	 *            the new attribute used to render the major grid lines.
	 */
	public void setMajorAttribute(cgGraphicAttribute attr) {
		setMajorAttributeX(attr);
		setMajorAttributeY(attr);
	}

	/**
	 * Returns the attribute used to render the major grid lines
	 * 
	 * @return the attribute used to render the major grid lines.
	 */
	public cgAttribute getMajorAttribute() {
		return _attrMajorX;
	}

	/**
	 * Sets the attribute used to render the minor grid lines.
	 * 
	 * @param attr
	 *            the new attribute used to render the minor grid lines.
	 */
	public void setMinorAttributeX(cgGraphicAttribute attr) {

		cgGridRenderer render = null;

		// A new renderer is built from all four current attributes. X attributes belong to the
		// vertical renderer, and only that renderer is replaced.
		_attrMinorX = attr;
		render = new cgMajorMinorGridRenderer(_attrMajorY, _attrMinorY,
				_attrMajorX, _attrMinorX);
		setVerticalGridRenderer(render, false);
	}

	/**
	 * Returns the attribute used to render the minor grid lines
	 * 
	 * @return the attribute used to render the minor grid lines.
	 */
	public cgAttribute getMinorAttributeX() {
		return _attrMinorX;
	}

	/**
	 * Sets the attribute used to render the major grid lines.
	 * 
	 * @param attr
	 *            the new attribute used to render the major grid lines.
	 */
	public void setMajorAttributeX(cgGraphicAttribute attr) {
		cgGridRenderer render = null;

		_attrMajorX = attr;
		render = new cgMajorMinorGridRenderer(_attrMajorY, _attrMinorY,
				_attrMajorX, _attrMinorX);
		setVerticalGridRenderer(render, false);
	}

	/**
	 * Returns the attribute used to render the major grid lines
	 * 
	 * @return the attribute used to render the major grid lines.
	 */
	public cgAttribute getMajorAttributeX() {
		return _attrMajorX;
	}

	/**
	 * Sets the attribute used to render the minor grid lines.
	 * 
	 * @param attr
	 *            the new attribute used to render the minor grid lines.
	 */
	public void setMinorAttributeY(cgGraphicAttribute attr) {
		cgGridRenderer render = null;

		_attrMinorY = attr;
		render = new cgMajorMinorGridRenderer(_attrMajorY, _attrMinorY,
				_attrMajorX, _attrMinorX);
		setHorizontalGridRenderer(render, false);
	}

	/**
	 * Returns the attribute used to render the minor grid lines
	 * 
	 * @return the attribute used to render the minor grid lines.
	 */
	public cgAttribute getMinorAttributeY() {
		return _attrMinorY;
	}

	/**
	 * Sets the attribute used to render the major grid lines.
	 * 
	 * @param attr
	 *            the new attribute used to render the major grid lines.
	 */
	public void setMajorAttributeY(cgGraphicAttribute attr) {
		cgGridRenderer render = null;

		_attrMajorY = attr;
		render = new cgMajorMinorGridRenderer(_attrMajorY, _attrMinorY,
				_attrMajorX, _attrMinorX);
		setHorizontalGridRenderer(render, false);
	}

	/**
	 * Returns the attribute used to render the major grid lines
	 * 
	 * @return the attribute used to render the major grid lines.
	 */
	public cgAttribute getMajorAttributeY() {
		return _attrMajorY;
	}

	/**
	 * Creates the TickGenerator object.
	 */
	public void setVerTickGenerator() {
		TickGenerator tg = null;
		// A zero calculated step leaves the current generator in place. This happens after
		// setLogarithmicTick until a range is applied.
		if (_CalcMajorStepX != 0) {
			if (_bLog && !_horizontal) {
				// Log ticks are used only when the vertical lines carry the log axis. Their origin
				// is shifted by _logOffset so that the start of the range lands at position 0.
				tg = new NumericLogTickGenerator(_CalcMajorStepX, getOrigin()
						+ _logOffset, _logBase, true);
				setVerticalTickGenerator(tg, false);
			} else if ((_stepMinorX != 0.0) && (_stepMajorX != 0.0)) {
				tg = new NumericMajorMinorTickGenerator(_origin, _stepMajorX,
						_stepMinorX, _defEpsilon);
				setVerticalTickGenerator(tg, false);
			}
		}

	}

	/**
	 * Creates the TickGenerator object.
	 */
	public void setHorTickGenerator() {
		TickGenerator tg = null;

		if (_CalcMajorStepY != 0) {
			// This mirrors setVerTickGenerator for horizontal layout. The linear branch checks
			// only the major step because setMinorStepY already rejects zero.
			if (_bLog && _horizontal) {
				tg = new NumericLogTickGenerator(_CalcMajorStepY, getOrigin()
						+ _logOffset, _logBase, true);
				setHorizontalTickGenerator(tg, false);
			} else if (_stepMajorY != 0.0) {
				tg = new NumericMajorMinorTickGenerator(_origin, _stepMajorY,
						_stepMinorY, _defEpsilon);
				setHorizontalTickGenerator(tg, false);
			}

		}

	}

	@Override
	public void render(cgShapeRenderer rd, cgRect bbox) {
		// The grid is never drawn for picking, so it cannot be selected.
		if (rd instanceof cgPickingRenderer)
			return;

		cgRect nbox = new cgRect(bbox);
		// With antialiasing on, the box is widened by one device pixel in model units on each side
		// so that edge lines are not clipped. This is done only for transformations whose inverse
		// of a unit rectangle is meaningful.
		if (JCarnac.getRenderingHints().containsValue(
				RenderingHints.VALUE_ANTIALIAS_ON)
				&& (!(rd.getTransformation() instanceof cgNonlinearTransformation))) {
			cgRect rg = rd.getTransformation().inverseTransform(
					new cgRect(0, 0, 1, 1));
			double dy = rg.getHeight();
			double dx = rg.getWidth();

			nbox.x -= dx;
			nbox.y -= dy;
			nbox.width += 2 * dx;
			nbox.height += 2 * dy;
		}

		// The cross-axis extent is replaced by the track limits recorded in setBoundingBox, so the
		// widening applies only along the log or depth axis.
		if (!_horizontal) {
			nbox.x = _StartX;
			nbox.width = Math.abs(_StopX - _StartX);
		} else {
			nbox.y = _StartY;
			nbox.height = Math.abs(_StopY - _StartY);
		}

		// This calls the superclass directly so that the widened box does not overwrite the stored
		// track limits.
		super.setBoundingBox(nbox, false);

		if (isVisible()) {
			cgTransformation tr = rd.getTransformation();
			cgRect box = getBoundingBox(tr);

			if (!box.intersectsRect(nbox.x, nbox.y, nbox.width, nbox.height))
				return;

			// Ticks are generated only over the visible part of the track.
			cgRect invRect = box.intersection(nbox);

			TickGenerator htg = getHorizontalTickGenerator();
			TickGenerator vtg = getVerticalTickGenerator();
			cgGridRenderer hgr = getHorizontalGridRenderer();
			cgGridRenderer vgr = getVerticalGridRenderer();

			if (htg != null) {
				double modelStart = box.getBottom();
				double modelStop = box.getTop();
				double min = invRect.getBottom();
				double max = invRect.getTop();
				double scale = tr.getScaleY();
				htg.reset(modelStart, modelStop, min, max, scale);
				while (htg.hasNext()) {
					Object obj = htg.next();
					double pos;

					// A flipped log axis is mirrored within the unit range. For example, position
					// 0.25 is drawn at 0.75.
					if (_horizontal && _bLog && _logGridFlip)
						pos = 1.0 - htg.getTickPosition();
					else
						pos = htg.getTickPosition();

					int type = htg.getTickType();
					int grade = htg.getTickGrade();
					cgShape shape = hgr.getHorizontalLine(box, tr, obj, pos,
							type, grade);
					// Lines without an attribute or marked invisible are skipped instead of drawn.
					if ((shape != null) && (shape.isVisible())
							&& (shape.getAttribute() != null)) {
						rd.render(shape, nbox);
					}
				}
			}

			if (vtg != null) {
				double modelStart = box.getLeft();
				double modelStop = box.getRight();
				double min = invRect.getLeft();
				double max = invRect.getRight();
				double scale = tr.getScaleX();
				vtg.reset(modelStart, modelStop, min, max, scale);
				while (vtg.hasNext()) {
					Object obj = vtg.next();
					double pos;

					if (!_horizontal && _bLog && _logGridFlip)
						pos = 1.0 - vtg.getTickPosition();
					else
						pos = vtg.getTickPosition();

					int type = vtg.getTickType();
					int grade = vtg.getTickGrade();
					cgShape shape = vgr.getVerticalLine(box, tr, obj, pos,
							type, grade);
					if ((shape != null) && (shape.isVisible())
							&& (shape.getAttribute() != null)) {
						rd.render(shape, nbox);
					}
				}
			}

		}
	}

	@Override
	public void setBoundingBox(cgRect bbox, boolean r) {

		if (!_horizontal) {
			// The track's cross-axis extent is recorded before the superclass stores the box,
			// because render later reuses these limits.
			_StartX = bbox.x;
			_StopX = bbox.x + bbox.width;
		} else {
			_StartY = bbox.y;
			_StopY = bbox.y + bbox.height;
		}

		super.setBoundingBox(bbox, r);

		// The existing node only gets new limits. Renderers and generators are pushed through
		// their own setters.
		if (_gridNode != null) {
			_gridNode.setGridLimits(bbox.getLeft(), bbox.getRight(),
					bbox.getBottom(), bbox.getTop());
		}
	}

	private cgGridShapeNode createGridNode(
			cgGridRenderer horizontalRenderer, cgGridRenderer verticalRenderer) {

		cgRect bbox = getBoundingBox(null);
		cg2DNodeFactory factory = (cg2DNodeFactory) cgRenderingEngine
				.getInstance().getNodeFactory(cg2DNodeFactory.class);
		cgGridShapeNode gridNode;
		TickGenerator vtg = this.getVerticalTickGenerator();
		TickGenerator htg = this.getHorizontalTickGenerator();
		// The node type follows the renderer classes. A regular renderer's single attribute is
		// used for both major and minor lines of its direction.
		if ((verticalRenderer instanceof cgRegularGridRenderer)
				&& (horizontalRenderer instanceof cgRegularGridRenderer)) {
			cgAttribute vGA = ((cgRegularGridRenderer) verticalRenderer)
					.getVerticalLinesAttribute();
			cgAttribute hGA = ((cgRegularGridRenderer) horizontalRenderer)
					.getHorizontalLinesAttribute();
			// In horizontal layout the generators and attributes are swapped so that the node's
			// axes follow the track orientation.
			gridNode = factory.createRegularGridShapeNode(bbox.getLeft(), bbox
					.getRight(), bbox.getBottom(), bbox.getTop(),
					_horizontal ? htg : vtg, _horizontal ? vtg : htg,
					_horizontal ? vGA : hGA, _horizontal ? hGA : vGA);
		} else if ((verticalRenderer instanceof cgMajorMinorGridRenderer)
				&& (horizontalRenderer instanceof cgRegularGridRenderer)) {
			cgAttribute majorVGA = ((cgMajorMinorGridRenderer) verticalRenderer)
					.getMajorVerticalLinesAttribute();
			cgAttribute minorVGA = ((cgMajorMinorGridRenderer) verticalRenderer)
					.getMinorVerticalLinesAttribute();
			cgAttribute majorHGA = ((cgRegularGridRenderer) horizontalRenderer)
					.getHorizontalLinesAttribute();
			cgAttribute minorHGA = ((cgRegularGridRenderer) horizontalRenderer)
					.getHorizontalLinesAttribute();
			gridNode = factory.createMajorMinorGridShapeNode(bbox.getLeft(),
					bbox.getRight(), bbox.getBottom(), bbox.getTop(),
					_horizontal ? htg : vtg, _horizontal ? vtg : htg,
					_horizontal ? majorVGA : majorHGA,
					_horizontal ? minorVGA : minorHGA,
					_horizontal ? majorHGA : majorVGA,
					_horizontal ? minorHGA : minorVGA);
		} else if ((verticalRenderer instanceof cgRegularGridRenderer)
				&& (horizontalRenderer instanceof cgMajorMinorGridRenderer)) {
			cgAttribute majorVGA = ((cgRegularGridRenderer) verticalRenderer)
					.getVerticalLinesAttribute();
			cgAttribute minorVGA = ((cgRegularGridRenderer) verticalRenderer)
					.getVerticalLinesAttribute();
			cgAttribute majorHGA = ((cgMajorMinorGridRenderer) horizontalRenderer)
					.getMajorHorizontalLinesAttribute();
			cgAttribute minorHGA = ((cgMajorMinorGridRenderer) horizontalRenderer)
					.getMinorHorizontalLinesAttribute();
			gridNode = factory.createMajorMinorGridShapeNode(bbox.getLeft(),
					bbox.getRight(), bbox.getBottom(), bbox.getTop(),
					_horizontal ? htg : vtg, _horizontal ? vtg : htg,
					_horizontal ? majorVGA : majorHGA,
					_horizontal ? minorVGA : minorHGA,
					_horizontal ? majorHGA : majorVGA,
					_horizontal ? minorHGA : minorVGA);
		} else if ((verticalRenderer instanceof cgMajorMinorGridRenderer)
				&& (horizontalRenderer instanceof cgMajorMinorGridRenderer)) {
			cgAttribute majorVGA = ((cgMajorMinorGridRenderer) verticalRenderer)
					.getMajorVerticalLinesAttribute();
			cgAttribute minorVGA = ((cgMajorMinorGridRenderer) verticalRenderer)
					.getMinorVerticalLinesAttribute();
			cgAttribute majorHGA = ((cgMajorMinorGridRenderer) horizontalRenderer)
					.getMajorHorizontalLinesAttribute();
			cgAttribute minorHGA = ((cgMajorMinorGridRenderer) horizontalRenderer)
					.getMinorHorizontalLinesAttribute();
			gridNode = factory.createMajorMinorGridShapeNode(bbox.getLeft(),
					bbox.getRight(), bbox.getBottom(), bbox.getTop(),
					_horizontal ? htg : vtg, _horizontal ? vtg : htg,
					_horizontal ? majorVGA : majorHGA,
					_horizontal ? minorVGA : minorHGA,
					_horizontal ? majorHGA : majorVGA,
					_horizontal ? minorHGA : minorVGA);
		} else {
			// Any other renderer pairing falls back to a regular node with fresh default
			// attributes. Custom styling is not carried into that node.
			gridNode = factory.createRegularGridShapeNode(bbox.getLeft(), bbox
					.getRight(), bbox.getBottom(), bbox.getTop(),
					_horizontal ? htg : vtg, _horizontal ? vtg : htg,
					new cgGraphicAttribute(), new cgGraphicAttribute());
		}
		return gridNode;
	}

}
