/*
 * Provides the base for chart annotations: a box that holds a list of child layoutables, a
 * background, inner margins, an annotation attribute for shadow, border and corner radius,
 * optional clipping, and vertical and horizontal mirroring. Child insertions and removals reach
 * this class through the container's hooks; the container attaches the shared listener, applies
 * the current rotation and registers the child with the layout manager. Change events from the
 * attribute, the margins, the container and the children are all funnelled into
 * firePropertyChanged. Rendering builds a mirror transform, then a rotation about the centre, and
 * draws the shadow, background, contents and border in that order before restoring the renderer's
 * matrix. Hit testing mirrors the query shape the same way and chains the children's result
 * iterators.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgRotatedShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartAnnotationAttribute;
import com.quavilio.jchart.attributes.cgStroke;
import com.quavilio.jchart.gui.cgChartAnnotationVisualControl;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.model.cgChartSelectable;
import com.quavilio.jchart.model.cgFlippedShape;
import com.quavilio.jchart.shapes.cgBackground;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.cgRoundedRectangle;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.shapes.layout.cgLayoutable;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgChartInvalidater;
import com.quavilio.jchart.util.cgMargins;
import com.quavilio.jchart.util.cgPropertyVector;

import java.awt.Rectangle;
import java.awt.Shape;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * This class is the base class of all chart annotations visual objects. It
 * defines the layout manner of its containing shapes and a background shape.
 * User can add, remove or modify its attribute.
 */
public abstract class cgChartAnnotationVisual extends cgChartVisual
		implements cgFlippedShape, cgChartSelectable {
	/**
	 * Single listener registered on the attribute, the container and every child invalidater; it
	 * turns their events into property changes of this visual. clone gives the copy its own
	 * instance so the copy's events do not reach the original.
	 */
	private InnerShapeListener _listener;
	/**
	 * When true, render clips to the bounds widened by the shadow and border; the clip is only
	 * installed if the renderer has none already.
	 */
	private boolean _enableClipping;
	private cgBackground _backgroundShape;
	private cgChartAnnotationAttribute _attribute;
	private InnerMargins _margins;
	private ChartShapeContainer _container;
	/**
	 * When exactly one flag is set, the picture is mirrored an odd number of times, so rotate,
	 * updateLayout and render negate the rotation angle.
	 */
	private boolean _verticalFlip, _horizontalFlip;
	// used for paint
	private cgGraphicAttribute _attr;
	/**
	 * Scratch rectangle shared by shadow and border rendering; each use reassigns its radius,
	 * rectangle and attribute before drawing.
	 */
	private cgRoundedRectangle _renderableRectangle;

	/**
	 * Flattens the hit results of all selectable children into one iterator. The children are
	 * queried eagerly in the constructor and pushed onto a stack in container order, so the last
	 * child's results come out first.
	 */
	private static class AnnotationHitTestIterator
			implements Iterator<cgChartHitTestResult> {
		private cgChartAnnotationVisual _visual;
		private Stack<Iterator<cgChartHitTestResult>> _iters;
		private Iterator<cgChartHitTestResult> _current;

		public AnnotationHitTestIterator(cgChartAnnotationVisual visual,
				Shape rect, cgTransformation tr) {
			_visual = visual;
			_iters = new Stack<Iterator<cgChartHitTestResult>>();
			// Each selectable child's hitTest is called exactly once here; iterators that are
			// already empty are dropped.
			for (int i = 0; i < _visual._container.size(); i++) {
				cgLayoutable shape = _visual._container.get(i);
				if (shape instanceof cgChartSelectable) {
					Iterator<cgChartHitTestResult> iter = ((cgChartSelectable) shape)
							.hitTest(rect, tr);
					if (iter.hasNext()) {
						_iters.push(iter);
					}
				}
			}
			// If no child had a hit, _current stays null and hasNext reports false straight away.
			if (!_iters.isEmpty()) {
				_current = _iters.pop();
			}
		}

		public boolean hasNext() {
			if (_current == null) {
				return false;
			}
			// The current child's results are used up, so later iterators are popped until one has
			// results or the stack runs out.
			if (!_current.hasNext()) {
				while (!_current.hasNext()) {
					if (_iters.isEmpty()) {
						return false;
					} else {
						_current = _iters.pop();
					}
				}
			}
			if (!_current.hasNext() && _iters.isEmpty()) {
				return false;
			}
			return true;
		}

		/**
		 * Goes through hasNext so that exhausted iterators are skipped before the element is
		 * taken.
		 */
		public cgChartHitTestResult next() {
			if (hasNext()) {
				return _current.next();
			}
			throw new NoSuchElementException();
		}

		/**
		 * The results are read-only.
		 */
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Child list whose add and remove hooks forward to the owning annotation, so every insertion
	 * is attached and laid out and every removal is detached. The parent's listener is also
	 * registered on the list itself.
	 */
	private static class ChartShapeContainer
			extends cgPropertyVector<cgLayoutable> {
		private cgChartAnnotationVisual _parent;

		/**
		 * Reads parent._listener, so the parent must create its listener before building the
		 * container; the constructor and clone both keep that order.
		 */
		public ChartShapeContainer(cgChartAnnotationVisual parent) {
			addChartAttributeEventListener(parent._listener);
			_parent = parent;
		}

		/**
		 * Copies the list, then moves the listener registration from the old owner to the new one
		 * so the copy's events reach the copy. The new owner's _listener must already be replaced,
		 * which clone does first.
		 */
		public ChartShapeContainer duplicate(cgChartAnnotationVisual parent) {
			ChartShapeContainer clone = (ChartShapeContainer) super.clone();
			clone.removeChartAttributeEventListener(
					_parent._listener);
			clone.addChartAttributeEventListener(parent._listener);
			clone._parent = parent;
			return clone;
		}

		@Override
		protected void fireAdded(int index, cgLayoutable item) {
			// Events raised while _parent is still null are dropped instead of failing.
			if (_parent != null) {
				_parent.fireAdded(index, item);
			}
		}

		@Override
		protected void fireRemoved(cgLayoutable item) {
			if (_parent != null) {
				_parent.fireRemoved(item);
			}
		}
	}

	/**
	 * Margins with all four sides defaulting to 0. Any change makes the owner invalidate and redo
	 * its layout and then fire a property change.
	 */
	private static class InnerMargins extends cgMargins {
		private static final double DEFAULT_MARGIN = 0d;
		private cgChartAnnotationVisual _parent;

		public InnerMargins(cgChartAnnotationVisual parent) {
			super(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN,
					DEFAULT_MARGIN);
			_parent = parent;
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		public InnerMargins duplicate(cgChartAnnotationVisual parent) {
			// The copy is rebound to the new owner; otherwise margin edits on the copy would
			// re-lay out the original annotation.
			InnerMargins clone = (InnerMargins) super.clone();
			clone._parent = parent;
			return clone;
		}

		/**
		 * @see com.quavilio.jchart.util.cgMargins#firePtopertyChanged()
		 */
		@Override
		protected void firePtopertyChanged() {
			// Invalidates first, then updates, then notifies, so listeners see the already
			// recomputed layout.
			_parent.invalidateLayout();
			_parent.updateAllLayouts();
			_parent.firePropertyChanged(this);
		}
	}

	/**
	 * Adapter that reports every chart event as a property change of the annotation, using the
	 * event's source when there is one.
	 */
	private static class InnerShapeListener implements cgChartEventListener {
		private cgChartAnnotationVisual _visual;

		public InnerShapeListener(cgChartAnnotationVisual visual) {
			_visual = visual;
		}

		/**
		 * @see com.quavilio.jchart.util.cgChartEventListener#invalidate(java.util.EventObject)
		 */
		public void invalidate(EventObject source) {
			if (source != null) {
				_visual.firePropertyChanged(source.getSource());
			} else {
				// A null event is reported as a change of the annotation itself.
				_visual.firePropertyChanged(_visual);
			}
		}
	}

	/**
	 * Constructor
	 */
	protected cgChartAnnotationVisual() {
		// Order matters: the listener must exist before it is registered on the attribute and
		// before the container constructor reads it.
		setName("@107ANNOTATION_CHART_SHAPE_NAME");
		_listener = new InnerShapeListener(this);
		_enableClipping = false;
		_backgroundShape = new cgBackground();
		_attribute = new cgChartAnnotationAttribute();
		_attribute.addChartAttributeEventListener(_listener);
		_container = new ChartShapeContainer(this);
		_margins = new InnerMargins(this);

		// Paint-only state created fresh for each instance and never shared between copies.
		_attr = new cgGraphicAttribute();
		_renderableRectangle = new cgRoundedRectangle();
	}

	/**
	 * @see com.quavilio.jchart.shapes.cgChartVisual#clone()
	 */
	@Override
	public Object clone() {
		// super.clone is shallow, so each mutable member is replaced below. The listener comes
		// first because both the attribute rewiring and the container and margins duplicates use
		// visual._listener.
		cgChartAnnotationVisual visual = (cgChartAnnotationVisual) super.clone();
		visual._listener = new InnerShapeListener(visual);
		visual._backgroundShape = (cgBackground) _backgroundShape.clone();
		if (_attribute != null) {
			visual._attribute = (cgChartAnnotationAttribute) _attribute.clone();
			// Removes this instance's listener in case the attribute copy still carries it, so
			// that changes to the copy do not notify the original.
			visual._attribute.removeChartAttributeEventListener(_listener);
			visual._attribute
					.addChartAttributeEventListener(visual._listener);
		}
		visual._container = _container.duplicate(visual);
		visual._margins = _margins.duplicate(visual);
		visual._attr = new cgGraphicAttribute();
		visual._renderableRectangle = (cgRoundedRectangle) _renderableRectangle
				.clone();
		return visual;
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#render(com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer,
	 *      com.quavilio.jcarnac2d.util.cgRect)
	 */
	@Override
	public synchronized void render(cgShapeRenderer fp, cgRect bbox) {
		cgRect bounds = getRectangle();
		// Nothing is drawn for a hidden annotation or for empty bounds.
		if (!isVisible() || bounds.isEmpty()) {
			return;
		}
		cgRect invalid_bbox = bbox;
		cgTransformation oldTr = fp.getTransformation();
		cgTransformation flipTr = null;
		// calculate flip transformation matrix
		if (_verticalFlip || _horizontalFlip) {
			// The mirror transform maps the bounds onto themselves with a reversed axis. Example:
			// x=10, width=20 flipped horizontally gives x=30, width=-20, so x=10 maps to 30 and 30
			// to 10, a mirror about x=20.
			cgRect newBound = new cgRect(bounds);
			if (_verticalFlip) {
				newBound.y += newBound.height;
				newBound.height *= -1;
			}
			if (_horizontalFlip) {
				newBound.x += newBound.width;
				newBound.width *= -1;
			}
			flipTr = new cgTransformation(bounds, newBound, false, false);
		}
		// apply flip transformation matrix
		cgTransformation oldFlipTr = oldTr;
		// Children live in unflipped coordinates, so the invalid region is carried into that space
		// with the inverse flip.
		if (flipTr != null) {
			oldFlipTr = oldTr.cloneTransformation();
			oldFlipTr.concatenate(flipTr);
			invalid_bbox = flipTr.inverseTransform(bbox);
		}
		// calculate clipping area if enabled
		Shape clip = null;
		// The clip is computed from the unrotated bounds under the flipped matrix; the rotation is
		// added to it further down.
		if (_enableClipping) {
			clip = calculateClippingArea(bounds, oldFlipTr);
		}
		// if rotated work with a new transformation matrix
		cgTransformation chartTransformation = oldFlipTr.cloneTransformation();
		cgTransformation rotationTr = null;
		float angle2apply = getRotationAngle();
		// A single mirror reverses the direction of the turn, so the angle is negated to keep the
		// visible rotation. Example: 30 with only a horizontal flip becomes -30.
		if (angle2apply != 0) {
			if ((_verticalFlip && !_horizontalFlip)
					|| (!_verticalFlip && _horizontalFlip)) {
				angle2apply *= -1f;
			}
			rotationTr = new cgTransformation();
			rotationTr.rotate(angle2apply, bounds.getCenterX(),
					bounds.getCenterY());
			chartTransformation.concatenate(rotationTr);
			// The invalid region is un-rotated too, so the drawing steps test against unrotated
			// coordinates.
			invalid_bbox = rotationTr.inverseTransform(invalid_bbox);
		}
		// apply transformation to the clipping area
		if (_enableClipping) {
			clip = chartTransformation.createTransformedShape(clip);
		}
		// render
		setTransformationToRenderer(fp, chartTransformation);
		Rectangle oldClip = fp.getClipping();
		// An existing clip is left alone; ours is only installed when there is none, and it is
		// reset to null afterwards, so clipping is skipped inside an already clipped region.
		if (oldClip == null && _enableClipping) {
			fp.setClipping(clip);// used in case that is inside a chart region
		}
		// Drawing order is shadow, background, contents, border, so the border ends up on top.
		// Each step receives both the plain and the flipped matrix so it can choose the one it
		// needs.
		renderShadow(fp, invalid_bbox, oldTr, oldFlipTr);
		renderBackground(fp, invalid_bbox, oldTr, oldFlipTr);
		renderContents(fp, invalid_bbox, oldTr, oldFlipTr);
		renderBorder(fp, invalid_bbox, oldTr, oldFlipTr);
		if (oldClip == null && _enableClipping) {
			fp.setClipping(null);
		}
		// restore old transformation
		setTransformationToRenderer(fp, oldTr);
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#getBoundingBoxWithoutRotation(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	@Override
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		// Widens the plain box by the shadow and border through calculateClippingArea, so
		// invalidation also covers them.
		cgRect bounds = super.getBoundingBoxWithoutRotation(tr);
		if (bounds == null) {
			return null;
		}
		return calculateClippingArea(bounds, tr);
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#getBoundingBox(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	@Override
	public cgRect getBoundingBox(cgTransformation tr) {
		// With a rotation, the unrotated box is turned about the centre of the rectangle and
		// transformRect gives the resulting box.
		float angle = getRotationAngle();
		if (angle == 0d) {
			return getBoundingBoxWithoutRotation(tr);
		}
		cgRect bounds = getBoundingBoxWithoutRotation(tr);
		if (bounds == null) {
			return null;
		}
		cgTransformation at = new cgTransformation();
		at.rotate(angle, getRectangle().getCenterX(),
				getRectangle().getCenterY());
		return at.transformRect(bounds);
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgRotatedShape#rotate(float)
	 */
	@Override
	public void rotate(float angle) {
		// Children hold positioned, already rotated geometry, so each one is turned back by the
		// old angle and then by the new one, both about the centre. Example: old 30 and new 45
		// give -30 then +45, a net 15; with a single flip both angles are negated.
		if (angle != getRotationAngle()) {
			cgRect bounds = getRectangle();
			float backAngle = getRotationAngle();
			float angle2apply = angle;
			if ((_verticalFlip && !_horizontalFlip)
					|| (!_verticalFlip && _horizontalFlip)) {
				backAngle *= -1f;
				angle2apply *= -1f;
			}
			cgTransformation backTr = new cgTransformation();
			backTr.rotate(-backAngle, bounds.getCenterX(), bounds.getCenterY());
			cgTransformation rotationTr = new cgTransformation();
			rotationTr.rotate(angle2apply, bounds.getCenterX(),
					bounds.getCenterY());
			boolean chartNotification = isChartNotificationEnabled();
			// Chart notifications are off for this visual and for each child while the children
			// are transformed, and their previous states are restored afterwards.
			setChartNotificationEnabled(false);
			for (int i = 0; i < _container.size(); i++) {
				cgLayoutable layoutable = _container.get(i);
				boolean notify = false;
				if (layoutable instanceof cgChartInvalidater) {
					cgChartInvalidater visual = (cgChartInvalidater) layoutable;
					notify = visual.isChartNotificationEnabled();
					visual.setChartNotificationEnabled(false);
				}
				if (layoutable instanceof cgTransformable) {
					cgTransformable visual = (cgTransformable) layoutable;
					visual.applyTransformation(backTr);// apply back transformation
					// apply new rotation transformation
					visual.applyTransformation(rotationTr);
				} else {
					// A child that cannot be transformed aborts the rotation with an exception.
					throw new UnsupportedOperationException(
							"Rotation is not suporteb because shape: "
									+ layoutable.getClass());
				}
				if (layoutable instanceof cgChartInvalidater) {
					cgChartInvalidater visual = (cgChartInvalidater) layoutable;
					visual.setChartNotificationEnabled(notify);
				}
			}
			setChartNotificationEnabled(chartNotification);
			super.rotate(angle);
		}
	}

	/**
	 * @see com.quavilio.jchart.shapes.cgChartVisual#setRectangle(com.quavilio.jcarnac2d.util.cgRect)
	 */
	@Override
	public void setRectangle(cgRect rect) {
		// Keeps the background on the same bounds; super.setRectangle runs with chart
		// notifications off, and a single property change is fired at the end.
		_backgroundShape.setRectangle(rect);
		boolean chartNotification = isChartNotificationEnabled();
		setChartNotificationEnabled(false);
		super.setRectangle(rect);
		setChartNotificationEnabled(chartNotification);
		firePropertyChanged(this);
	}

	/**
	 * @see com.quavilio.jchart.model.cgChartSelectable#hitTest(java.awt.Shape,
	 *      com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	public Iterator<cgChartHitTestResult> hitTest(Shape rect,
			cgTransformation tr) {
		// Repeats the mirror computation from render. A mirror about the centre is its own
		// inverse, so transforming the query shape matches the inverseTransform that render
		// applies to the invalid region.
		cgRect bounds = getRectangle();
		cgTransformation flipTr = null;
		// calculate flip transformation matrix
		if (_verticalFlip || _horizontalFlip) {
			cgRect newBound = new cgRect(bounds);
			if (_verticalFlip) {
				newBound.y += newBound.height;
				newBound.height *= -1;
			}
			if (_horizontalFlip) {
				newBound.x += newBound.width;
				newBound.width *= -1;
			}
			flipTr = new cgTransformation(bounds, newBound, false, false);
		}
		// apply flip transformation matrix
		cgTransformation dataTransformation = tr;
		// A null transformation is passed on as is; the flip is only composed when there is one,
		// while the query shape is flipped in either case.
		if (tr != null) {
			if (flipTr != null) {
				dataTransformation = tr.cloneTransformation();
				dataTransformation.concatenate(flipTr);
			}
		}
		Shape newRect = rect;
		if (flipTr != null) {
			newRect = flipTr.createTransformedShape(rect);
		}
		return new AnnotationHitTestIterator(this, newRect, dataTransformation);
	}

	/**
	 * @see com.quavilio.jchart.model.cgChartSelectable#clearSelection()
	 */
	public void clearSelection() {
		if (_container != null) {
			// Each child's selection is cleared with that child's notifications suppressed, and
			// one change is fired for the whole annotation afterwards.
			for (int i = _container.size() - 1; i >= 0; i--) {
				cgLayoutable layoutable = _container.get(i);
				boolean notify = false;
				if (layoutable instanceof cgChartInvalidater) {
					cgChartInvalidater visual = (cgChartInvalidater) layoutable;
					notify = visual.isChartNotificationEnabled();
					visual.setChartNotificationEnabled(false);
				}
				if (layoutable instanceof cgChartSelectable) {
					cgChartSelectable visual = (cgChartSelectable) layoutable;
					visual.clearSelection();
				}
				if (layoutable instanceof cgChartInvalidater) {
					cgChartInvalidater visual = (cgChartInvalidater) layoutable;
					visual.setChartNotificationEnabled(notify);
				}
			}
			firePropertyChanged(this);
		}
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgLayer#setPreferredSize(double,
	 *      double)
	 */
	@Override
	public void setPreferredSize(double width, double height) {
		// The layout manager receives the client size: the outer size minus the margins, clamped
		// at 0. Example: width 100 with left 10 and right 15 gives 75, while width 20 gives 0.
		width = width - _margins.getLeft() - _margins.getRight();
		if (width < 0) {
			width = 0d;
		}
		height = height - _margins.getTop() - _margins.getBottom();
		if (height < 0) {
			height = 0d;
		}
		if (getLayoutManager() != null) {
			getLayoutManager().setPreferredSize(width, height);
		}
		invalidateLayout();
		updateAllLayouts();
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgLayer#getPreferredWidth()
	 */
	@Override
	public double getPreferredWidth() {
		// Reverses setPreferredSize by adding the margins back to the manager's width; without a
		// manager the width is just the margins.
		double w = 0d;
		if (getLayoutManager() != null) {
			w += getLayoutManager().getPreferredWidth();
		}
		w += _margins.getLeft();
		w += _margins.getRight();
		return w;
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgLayer#getPreferredHeight()
	 */
	@Override
	public double getPreferredHeight() {
		double h = 0d;
		if (getLayoutManager() != null) {
			h += getLayoutManager().getPreferredHeight();
		}
		h += _margins.getBottom();
		h += _margins.getTop();
		return h;
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.cgVisual#updateLayout()
	 */
	@Override
	public void updateLayout() {
		// Both kinds of notification are off during the layout. super.updateLayout places the
		// children unrotated, and then each one is rotated about the centre.
		boolean notification = isNotificationEnabled();
		setNotification(false);
		cgRect bounds = getRectangle();
		if (_backgroundShape != null) {
			_backgroundShape.setRectangle(bounds);
		}
		boolean chartNotification = isChartNotificationEnabled();
		setChartNotificationEnabled(false);
		super.updateLayout();
		float angle2apply = getRotationAngle();
		if (angle2apply != 0f) {
			if ((_verticalFlip && !_horizontalFlip)
					|| (!_verticalFlip && _horizontalFlip)) {
				angle2apply *= -1f;
			}
			cgTransformation rotationTr = new cgTransformation();
			rotationTr.rotate(angle2apply, bounds.getCenterX(),
					bounds.getCenterY());
			for (int i = 0; i < _container.size(); i++) {
				cgLayoutable layoutable = _container.get(i);
				boolean notify = false;
				if (layoutable instanceof cgChartInvalidater) {
					cgChartInvalidater visual = (cgChartInvalidater) layoutable;
					notify = visual.isChartNotificationEnabled();
					visual.setChartNotificationEnabled(false);
				}
				// The child's own angle is reset to 0 first, so the group rotation is applied to
				// unrotated geometry and is not added on top of an earlier one.
				if (layoutable instanceof cgRotatedShape) {
					cgRotatedShape visual = (cgRotatedShape) layoutable;
					visual.rotate(0f);
				}
				if (layoutable instanceof cgTransformable) {
					cgTransformable visual = (cgTransformable) layoutable;
					visual.applyTransformation(rotationTr);
				}
				if (layoutable instanceof cgChartInvalidater) {
					cgChartInvalidater visual = (cgChartInvalidater) layoutable;
					visual.setChartNotificationEnabled(notify);
				}
			}
		}
		setChartNotificationEnabled(chartNotification);
		setNotification(notification);
	}

	/**
	 * @see com.quavilio.jchart.shapes.cgChartVisual#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		// Hidden counts as empty. Otherwise a non-empty layout manager means not empty, and in
		// every other case the answer comes from the margins.
		if (!isVisible()) {
			return true;
		}
		if (getLayoutManager() != null) {
			if (getLayoutManager().isEmpty()) {
				return _margins.isEmpty();
			} else {
				return false;
			}
		} else {
			return _margins.isEmpty();
		}
	}

	/**
	 * @return <code>true</code> if the annotation is flipped vertically.
	 */
	public boolean isVerticalFlip() {
		return _verticalFlip;
	}

	/**
	 * @param flip
	 *          <code>true</code> to flip the annotation vertically.
	 */
	public void setVerticalFlip(boolean flip) {
		// Fires only on an actual change; the flip takes effect at the next render and hit test.
		if (_verticalFlip != flip) {
			_verticalFlip = flip;
			firePropertyChanged(this);
		}
	}

	/**
	 * @return <code>true</code> if the annotation is flipped horizontally.
	 */
	public boolean isHorizontalFlip() {
		return _horizontalFlip;
	}

	/**
	 * @param flip
	 *          <code>true</code> to flip the annotation horizontally.
	 */
	public void setHorizontalFlip(boolean flip) {
		if (_horizontalFlip != flip) {
			_horizontalFlip = flip;
			firePropertyChanged(this);
		}
	}

	/**
	 * @return Returns the background.
	 */
	public cgBackground getBackground() {
		return _backgroundShape;
	}

	/**
	 * @return Returns the {@link cgMargins} to paint the shape.
	 */
	public cgMargins getMargins() {
		return _margins;
	}

	/**
	 * @return Returns the chartAttribute.
	 */
	public cgChartAnnotationAttribute getChartAttribute() {
		return _attribute;
	}

	/**
	 * @param attribute
	 *          The attribute to set.
	 */
	public void setChartAttribute(cgChartAnnotationAttribute attribute) {
		// Moves the listener from the old attribute to the new one with chart notifications off,
		// then fires one change. A null attribute is allowed: shadow and border are then skipped
		// and the background radius becomes 0.
		if (_attribute != attribute) {
			boolean wasNotification = isChartNotificationEnabled();
			setChartNotificationEnabled(false);
			if (_attribute != null) {
				_attribute.removeChartAttributeEventListener(_listener);
			}
			_attribute = attribute;
			if (_attribute != null) {
				_attribute.addChartAttributeEventListener(_listener);
			}
			setChartNotificationEnabled(wasNotification);
			firePropertyChanged(this);
		}
	}

	/**
	 * @return Returns whether the clipping area is enabled.
	 */
	public boolean isClippingEnable() {
		return _enableClipping;
	}

	/**
	 * @param enable
	 *          <code>true</code> to enable the clipping area, <code>false</code>
	 *          to disable it.
	 */
	public void setClippingEnable(boolean enable) {
		// Only takes effect on the next render; fires only when the value changes.
		if (_enableClipping != enable) {
			_enableClipping = enable;
			firePropertyChanged(this);
		}
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.cgVisual#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		super.setName(name);
	}

	/**
	 * @see com.quavilio.jchart.shapes.cgBaseChartShape#setLayoutManager(com.quavilio.jchart.shapes.layout.cgLayoutManager)
	 */
	@Override
	protected void setLayoutManager(cgLayoutManager layoutManager)
			throws UnsupportedOperationException {
		// Existing children are handed to the new manager in container order, with their indices,
		// before it is installed; a null manager receives nothing.
		boolean notify = isChartNotificationEnabled();
		setChartNotificationEnabled(false);
		if (layoutManager != null) {
			for (int i = 0; i < _container.size(); i++) {
				layoutManager.addItem(_container.get(i), i);
			}
		}
		super.setLayoutManager(layoutManager);
		setChartNotificationEnabled(notify);
		invalidateLayout();
		updateAllLayouts();
		firePropertyChanged(this);
	}

	/**
	 * @see com.quavilio.jchart.shapes.cgChartVisual#getControl()
	 */
	@Override
	public cgChartControl getControl() {
		// Returns a new control object on every call.
		return new cgChartAnnotationVisualControl(this);
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgLayer#getClientBounds(com.quavilio.jcarnac2d.util.cgRect)
	 */
	@Override
	protected cgRect getClientBounds(cgRect bounds) {
		// Without bounds, the result is a box at the origin whose size is the total of the
		// margins.
		if (bounds == null) {
			return new cgRect(0, 0, _margins.getLeft() + _margins.getRight(),
					_margins.getBottom() + _margins.getTop());
		}
		// Top lies above bottom here, so the top margin is subtracted. Margins larger than the box
		// collapse it at the left or bottom edge; for example left 0, right 10 and margins of 6
		// each give l=6 and r=6.
		double l = bounds.getLeft() + _margins.getLeft();
		double b = bounds.getBottom() + _margins.getBottom();
		double r = bounds.getRight() - _margins.getRight();
		double t = bounds.getTop() - _margins.getTop();
		if (l > r) {
			r = l;
		}
		if (b > t) {
			t = b;
		}
		return new cgRect(l, b, r, t);
	}

	/**
	 * Returns the shapes contained in this annotation.
	 */
	protected List<? extends cgLayoutable> getShapes() {
		// Returns the live container rather than a copy, so removals through it still go through
		// fireRemoved.
		return _container;
	}

	/**
	 * Render the shadow associated at this shape.
	 * 
	 * @param fp
	 *          The drawing rendering.
	 * @param bbox
	 *          The invalid region.
	 * @param oldTr
	 *          The old transformation matrix without flip.
	 * @param oldFlipTr
	 *          The old transformation matrix with flip.
	 */
	protected void renderShadow(cgShapeRenderer fp, cgRect bbox,
			cgTransformation oldTr, cgTransformation oldFlipTr) {
		// Draws a filled rounded rectangle at the shadow position with the shared paint attribute;
		// the fill colour is null when the attribute has no shadow object.
		if (_attribute == null || !_attribute.isShadowVisible()) {
			return;
		} else {
			_attr.setFillStyle(1);
			_attr.setLineStyle(2);
			if (_attribute.getShadow() != null) {
				_attr.setFillColor(_attribute.getShadow().getColor());
			} else {
				_attr.setFillColor(null);
			}
			_renderableRectangle.setRadius(_attribute.getBorderCorners());
			// The shadow position is computed with the flipped matrix so the offset stays on the
			// same screen side after mirroring.
			_renderableRectangle.setRectangle(getShadowRect(oldFlipTr));
			_renderableRectangle.setAttribute(_attr);
			_renderableRectangle.render(fp, bbox);
		}
	}

	/**
	 * Render the background associated at this shape.
	 * 
	 * @param fp
	 *          The drawing rendering.
	 * @param bbox
	 *          The invalid region.
	 * @param oldTr
	 *          The old transformation matrix without flip.
	 * @param oldFlipTr
	 *          The old transformation matrix with flip.
	 */
	protected void renderBackground(cgShapeRenderer fp, cgRect bbox,
			cgTransformation oldTr, cgTransformation oldFlipTr) {
		if (!_backgroundShape.isVisible()) {
			return;
		}
		// oldFlipTr already contains the flip, so undoing the flip signs leaves the signs of the
		// renderer's own matrix. If that matrix mirrors one axis, for example a y-up chart with a
		// negative scaleY, the paint angle is negated.
		float angle2apply = getRotationAngle();
		double sx = oldFlipTr.getScaleX();
		if (_horizontalFlip) {
			sx *= -1d;
		}
		double sy = oldFlipTr.getScaleY();
		if (_verticalFlip) {
			sy *= -1d;
		}
		if (sx * sy < 0d) {
			angle2apply *= -1f;
		}
		// The background gets the unflipped matrix and only a paint angle, and it is drawn under
		// the renderer's current matrix.
		_backgroundShape.setTransformation(oldTr);
		_backgroundShape.setPaintRotationAngle(angle2apply);
		if (_attribute != null) {
			_backgroundShape.setRadius(_attribute.getBorderCorners());
		} else {
			_backgroundShape.setRadius(0d);
		}
		_backgroundShape.render(fp, bbox);
	}

	/**
	 * Render all shapes containing in this annotation.
	 * 
	 * @param fp
	 *          The drawing rendering.
	 * @param bbox
	 *          The invalid region.
	 * @param oldTr
	 *          The old transformation matrix without flip.
	 * @param oldFlipTr
	 *          The old transformation matrix with flip.
	 */
	protected void renderContents(cgShapeRenderer fp, cgRect bbox,
			cgTransformation oldTr, cgTransformation oldFlipTr) {
		cgTransformation tr = fp.getTransformation();
		// Children are drawn under the flipped matrix without rotation, because rotate and
		// updateLayout have already rotated their geometry; the renderer's previous matrix is
		// restored afterwards.
		setTransformationToRenderer(fp, oldFlipTr);
		for (int i = 0; i < _container.size(); i++) {
			cgLayoutable layoutable = _container.get(i);
			// Shapes render themselves; layers need a model renderer; any other item is logged and
			// skipped.
			if (layoutable instanceof cgShape) {
				cgShape visual = (cgShape) layoutable;
				visual.render(fp, bbox);
			} else if (layoutable instanceof cgLayer
					&& fp instanceof cgModelRenderer) {
				cgLayer visual = (cgLayer) layoutable;
				((cgModelRenderer) fp).render(visual, bbox);
			} else {
				Logger.getLogger(cgChartAnnotationVisual.class.getName())
						.info("Cannot render item: " + layoutable.getClass());
			}
		}
		setTransformationToRenderer(fp, tr);
	}

	/**
	 * Render the border associated at this shape.
	 * 
	 * @param fp
	 *          The drawing rendering.
	 * @param bbox
	 *          The invalid region.
	 * @param oldTr
	 *          The old transformation matrix without flip.
	 * @param oldFlipTr
	 *          The old transformation matrix with flip.
	 */
	protected void renderBorder(cgShapeRenderer fp, cgRect bbox,
			cgTransformation oldTr, cgTransformation oldFlipTr) {
		// Outlines the rectangle using the border stroke under the renderer's current rotated and
		// flipped matrix. Without a stroke object, only the fill and line styles set here change
		// on the shared attribute.
		if (_attribute == null || !_attribute.isBorderVisible()) {
			return;
		} else {
			_attr.setFillStyle(2);
			_attr.setLineStyle(1);
			cgStroke border = _attribute.getBorder();
			if (border != null) {
				_attr.setLineStyle(border.getLineStyle());
				_attr.setLineCap(border.getLineCap());
				_attr.setLineJoin(border.getLineJoin());
				_attr.setLineColor(border.getLineColor());
				_attr.setLineWidth(border.getLineWidth());
				_attr.setMiterLimit(border.getMiterLimit());
			}
			_renderableRectangle.setRadius(_attribute.getBorderCorners());
			_renderableRectangle.setRectangle(getRectangle());
			_renderableRectangle.setAttribute(_attr);
			_renderableRectangle.render(fp, bbox);
		}
	}

	/**
	 * Returns the shadow rectangle, offset according to the shadow attribute
	 * and the given transformation.
	 */
	protected cgRect getShadowRect(cgTransformation tr) {
		// Keeps the shadow offset constant in device units by dividing by the scale of the matrix,
		// and reverses its sign on a mirrored axis. Example: offset 4 with scaleX 2 and scaleY -2
		// gives +2 on x and -2 on y in model units.
		cgRect box = getRectangle();
		double shadeOffset = 0;
		if (_attribute != null && _attribute.isShadowVisible()
				&& _attribute.getShadow() != null) {
			shadeOffset = _attribute.getShadow().getOffset();
		}
		boolean verticalFlip = tr != null && tr.getScaleY() < 0;
		boolean horizontalFlip = tr != null && tr.getScaleX() < 0;
		double xShadeOffset = horizontalFlip ? -shadeOffset : shadeOffset;
		double yShadeOffset = verticalFlip ? -shadeOffset : shadeOffset;
		double scaleX = (tr != null) ? Math.abs(1d / tr.getScaleX()) : 1;
		double scaleY = (tr != null) ? Math.abs(1d / tr.getScaleY()) : 1;
		cgRect shade_box = new cgRect(box.getLeft() + xShadeOffset * scaleX,
				box.getBottom() + yShadeOffset * scaleY,
				box.getRight() + xShadeOffset * scaleX,
				box.getTop() + yShadeOffset * scaleY);
		return shade_box;
	}

	/**
	 * Returns the listener only to be used in the several shapes that belongs to
	 * this class.
	 */
	protected cgChartEventListener getListener() {
		// Children added by subclasses register this listener so that their changes reach the
		// annotation.
		return _listener;
	}

	/**
	 * Attaches a newly added shape to this annotation and its layout manager.
	 */
	protected void fireAdded(int index, cgLayoutable shape)
			throws UnsupportedOperationException {
		// The child is parented, wired to the listener, turned to the annotation's current angle,
		// inserted into the manager at the same index, and then the layout is redone.
		shape.setParentLayout(this);
		if (shape instanceof cgChartInvalidater) {
			cgChartInvalidater visual = (cgChartInvalidater) shape;
			visual.addChartAttributeEventListener(_listener);
		}
		if (shape instanceof cgRotatedShape) {
			cgRotatedShape visual = (cgRotatedShape) shape;
			visual.rotate(getRotationAngle());
		}
		if (getLayoutManager() != null) {
			getLayoutManager().addItem(shape, index);
		}
		invalidateLayout();
		updateAllLayouts();
	}

	/**
	 * Detaches a removed shape from this annotation and its layout manager.
	 */
	protected void fireRemoved(cgLayoutable shape)
			throws UnsupportedOperationException {
		// Undoes fireAdded: the listener and the manager entry are removed before the parent is
		// cleared, and then the layout is redone.
		if (shape instanceof cgChartInvalidater) {
			cgChartInvalidater visual = (cgChartInvalidater) shape;
			visual.removeChartAttributeEventListener(_listener);
		}
		if (getLayoutManager() != null) {
			getLayoutManager().removeItem(shape);
		}
		shape.setParentLayout(null);
		invalidateLayout();
		updateAllLayouts();
	}

	/**
	 * Returns a rectangle representing the clipping area of this annotation.
	 * 
	 * @param bounds
	 *          The bounds to calculate the clipping area.
	 * @param oldTr
	 *          The old transformation matrix without flip.
	 * @return The clipping area for this annotation.
	 */
	private cgRect calculateClippingArea(cgRect bounds, cgTransformation oldTr) {
		// The clipping area takes in account the shadow if exist
		cgRect clipArea = null;
		// Example of the border widening below: line width 4 under scale 2 gives a half width of 2
		// device units, which is 1 model unit on each side. A missing stroke or a width of 0 falls
		// back to 1 device unit.
		if (_attribute != null && _attribute.isShadowVisible()) {
			clipArea = bounds.union(getShadowRect(oldTr));
		} else {
			clipArea = new cgRect(bounds);
		}
		// if has a external border the clipping area should also consider it
		if (_attribute != null && _attribute.isBorderVisible()) {
			double dx = 0;
			if (_attribute.getBorder() != null) {
				dx = _attribute.getBorder().getLineWidth() / 2.0f;
			}
			if (dx <= 0) {
				dx = 1d;
			}
			double dy = dx;
			if (oldTr != null) {
				// The half line width is in device units, so it is converted into model units
				// through the scale of the matrix.
				dx /= Math.abs(oldTr.getScaleX());
				dy /= Math.abs(oldTr.getScaleY());
			}
			clipArea.x -= dx;
			clipArea.y -= dy;
			clipArea.width += 2 * dx;
			clipArea.height += 2 * dy;
		}
		return clipArea;
	}
}
