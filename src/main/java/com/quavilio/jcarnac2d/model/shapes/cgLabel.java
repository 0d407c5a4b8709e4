package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgTextShapeNode;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

import java.awt.Shape;

/**
 * cgLabel is a single rectangular label that serves to display text in a 2D scene. Each instance
 * lazily creates and maintains a corresponding instance of cgTextShapeNode.
 */
public class cgLabel extends cgText {
	
	/**
	 * Stays null until getNode() first runs. Every setter pushes its change to the node only once
	 * it exists, and clone() resets it so copies never share a node.
	 */
	private cgTextShapeNode _shapeNode;	// corresponding scene graph node
	
	
	public cgLabel() {
		super();
	}

	protected cgLabel(double x, double y, double w, double h, float angle, int alignment, boolean fixedpoint,
			boolean fixedsize) {
		super(x, y, w, h, angle, alignment, fixedpoint, fixedsize);
	}

	/**
	 * Creates an cgLabel on given rectangle.
	 * 
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @param w Width of the label
	 * @param h Height of the label
	 * @param angle Rotation angle
	 * @param alignment Anchor Alignment
	 * @param text single line of text
	 * @param fixedpoint true if the org is at fixed point in DEVICE SPACE
	 * @param fixedsize true if the size is fixed in DEVICE SPACE
	 */
	public cgLabel(double x, double y, double w, double h, float angle, int alignment, String text, boolean fixedpoint,
			boolean fixedsize) {
		super(x, y, w, h, angle, alignment, text, fixedpoint, fixedsize);
	}

	/**
	 * Creates an cgLabel on given rectangle without any rotation.
	 * 
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @param w Width of the label
	 * @param h Height of the label
	 * @param text single line of text
	 * @param fixedpoint true if the org is at fixed point in DEVICE SPACE
	 * @param fixedsize true if the size is fixed in DEVICE SPACE
	 */
	public cgLabel(double x, double y, double w, double h, String text, boolean fixedpoint, boolean fixedsize) {
		// anchor point is at left top by default
		// rotation angle is 0.0 by default
		this(x, y, w, h, 0.0f, 1, text, fixedpoint, fixedsize);
	}

	/**
	 * Creates an cgLabel on given rectangle without any rotation.
	 * 
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @param w Width of the label
	 * @param h Height of the label
	 * @param alignment Anchor alignment
	 * @param text single line of text
	 * @param fixedpoint true if the org is at fixed point in DEVICE SPACE
	 * @param fixedsize true if the size is fixed in DEVICE SPACE
	 */
	public cgLabel(double x, double y, double w, double h, int alignment, String text, boolean fixedpoint,
			boolean fixedsize) {
		// rotation angle is 0.0 by default
		this(x, y, w, h, 0.0f, alignment, text, fixedpoint, fixedsize);
	}

	/**
	 * Creates an cgLabel on given rectangle.
	 * 
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @param w Width of the label
	 * @param h Height of the label
	 * @param angle Rotation angle
	 * @param alignment Anchor Alignment
	 * @param centering Text centering
	 * @param texts lines of text
	 * @param fixedpoint true if the org is at fixed point in DEVICE SPACE
	 * @param fixedsize true if the size is fixed in DEVICE SPACE
	 */
	public cgLabel(double x, double y, double w, double h, float angle, int alignment, int centering, String[] texts,
			boolean fixedpoint, boolean fixedsize) {

		super(x, y, w, h, angle, alignment, centering, texts, fixedpoint, fixedsize);

		// This check can only come after super(), so a zero height is rejected only once the
		// superclass has already built the label.
		if (h == 0)
			throw new IllegalArgumentException("multi-line text should have non zero height");

	}

	/**
	 * Creates an cgLabel on given rectangle without any rotation.
	 * 
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @param w Width of the label
	 * @param h Height of the label
	 * @param centering Text centering
	 * @param texts lines of text
	 * @param fixedpoint true if the org is at fixed point in DEVICE SPACE
	 * @param fixedsize true if the size is fixed in DEVICE SPACE
	 */
	public cgLabel(double x, double y, double w, double h, int centering, String[] texts, boolean fixedpoint,
			boolean fixedsize) {
		// anchor point is at left top by default
		// rotation angle is 0.0 by default
		this(x, y, w, h, 0.0f, 1, centering, texts, fixedpoint, fixedsize);
	}

	/**
	 * Creates an cgLabel on given rectangle without any rotation.
	 * 
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @param w Width of the label
	 * @param h Height of the label
	 * @param alignment Anchor alignment
	 * @param centering Text centering
	 * @param texts lines of text
	 * @param fixedpoint true if the org is at fixed point in DEVICE SPACE
	 * @param fixedsize true if the size is fixed in DEVICE SPACE
	 */
	public cgLabel(double x, double y, double w, double h, int alignment, int centering, String[] texts,
			boolean fixedpoint, boolean fixedsize) {
		// rotation angle is 0.0 by default
		this(x, y, w, h, 0.0f, alignment, centering, texts, fixedpoint, fixedsize);
	}

	/** {@inheritDoc} */
	public cgNode getNode() {
		// The node is created on first request and reused after that.
		if (_shapeNode == null) {
			// A default attribute is installed here so the label and its node share one attribute
			// object. This also changes render(), which draws nothing while the attribute is null.
			if (getAttribute() == null)
				setAttribute(new cgGraphicAttribute());
			cg2DNodeFactory factory = (cg2DNodeFactory) cgRenderingEngine.getInstance()
					.getNodeFactory(cg2DNodeFactory.class);
			// Multi-line texts take precedence. If both texts and text are null, the node gets a
			// one-element array holding null.
			String texts[] = getTexts() != null ? getTexts() : new String[] { getText() };
			_shapeNode = factory.createLabelNode(texts, getNodeTextAlignment(), getAnchorX(), getAnchorY(),
					getNodeAnchorAlignment(), getWidth(), getHeight(), isOrgInDeviceSpace(), isSizeInDeviceSpace(),
					false);
			// Setters called before the node existed changed only the label, so the node starts
			// from a copy of its current state.
			_shapeNode.setWidthFromTextSize(isScalableWidthEnabled());
			_shapeNode.setHeightFromTextSize(isScalableHeightEnabled());
			_shapeNode.rotate(getRotationAngle());
			_shapeNode.setAttribute(getAttribute());
			_shapeNode.setVisible(isVisible());
		}

		return _shapeNode;
	}

	/**
	 * Sets the nodes property also scalableWidthEnabled.
	 * 
	 * @param enabled true if width should be computed from text size
	 */
	public void setScalableWidthEnabled(boolean enabled) {
		if (_shapeNode != null)
			_shapeNode.setWidthFromTextSize(enabled);
		super.setScalableWidthEnabled(enabled);
	}

	/**
	 * Sets the nodes property also scalableheightEnabled.
	 * 
	 * @param enabled true if height should be computed from text size
	 */
	public void setScalableHeightEnabled(boolean enabled) {
		if (_shapeNode != null)
			_shapeNode.setHeightFromTextSize(enabled);
		super.setScalableHeightEnabled(enabled);
	}

	/**
	 * Sets the nodes property also anchorPoint.
	 * 
	 * @param ax anchor x-axis in absolute coordinates
	 * @param ay anchor y-axis in absolute coordinates
	 */
	public void setAnchor(double ax, double ay) {
		if (_shapeNode != null)
			_shapeNode.setAnchorPoint(ax, ay);
		super.setAnchor(ax, ay);
	}

	/**
	 * Sets the anchor alignment.
	 * 
	 * @param alignment the anchor alignment
	 */
	public void setAlignment(int alignment) {
		// The superclass is updated first because getNodeAnchorAlignment() reads the new alignment
		// back.
		super.setAlignment(alignment);
		if (_shapeNode != null)
			_shapeNode.setAlignment(getNodeAnchorAlignment());
	}

	/**
	 * Sets the bound size also.
	 * 
	 * @param width the width set to label
	 * @param height the height set to label
	 */
	public void setSize(double width, double height) {
		if (_shapeNode != null)
			_shapeNode.setSize(width, height);
		super.setSize(width, height);
	}

	/**
	 * Sets the anchor point is device space requirement status.
	 * 
	 * @param status true if the anchor point is in device space
	 */
	public void setOrgInDeviceSpace(boolean status) {
		if (_shapeNode != null)
			_shapeNode.setOrgInDeviceSpace(status);
		super.setOrgInDeviceSpace(status);
	}

	/**
	 * Sets the shape size is device space requirement status.
	 * 
	 * @param status true if the size is set in device space
	 */
	public void setSizeInDeviceSpace(boolean status) {
		if (_shapeNode != null)
			_shapeNode.setSizeInDeviceSpace(status);
		super.setSizeInDeviceSpace(status);
	}

	/**
	 * Sets the attribute to label.
	 * 
	 * @param attr the attribute set to label
	 */
	public void setAttribute(cgAttribute attr) {
		if (_shapeNode != null)
			_shapeNode.setAttribute(attr);
		super.setAttribute(attr);
	}

	/**
	 * Sets the visibility of the label.
	 * 
	 * @param visible true if the label needs to shown
	 */
	public void setVisible(boolean visible) {
		if (_shapeNode != null)
			_shapeNode.setVisible(visible);
		super.setVisible(visible);
	}

	/** {@inheritDoc} */
	public void rotate(float angle) {
		if (_shapeNode != null)
			_shapeNode.rotate(angle);
		super.rotate(angle);
	}

	/**
	 * Sets the text to label.
	 * 
	 * @param text the single line of text
	 */
	public void setText(String text) {
		// The superclass is updated first because a null text falls back to whatever getTexts()
		// returns after that update.
		super.setText(text);
		if (_shapeNode != null)
			_shapeNode.setText(text != null ? new String[] { text } : getTexts());
	}

	/**
	 * Sets the lines of text of the label.
	 * 
	 * @param texts the multiple lines of text
	 */
	public void setTexts(String[] texts) {
		super.setTexts(texts);
		if (_shapeNode != null)
			_shapeNode.setText(texts != null ? texts : new String[] { getText() });
	}

	/**
	 * Sets the lines of text of the label.
	 * 
	 * @param centering the text centering
	 * @param texts the multiple lines of text
	 */
	public void setTexts(int centering, String[] texts) {
		// The superclass is updated first so getNodeTextAlignment() sees the new centering.
		super.setTexts(centering, texts);
		if (_shapeNode != null) {
			_shapeNode.setText(texts != null ? texts : new String[] { getText() });
			_shapeNode.setTextAlignment(getNodeTextAlignment());
		}
	}

	/** {@inheritDoc} */
	public Object clone() {
		cgLabel myClone = (cgLabel) super.clone();
		// The copy gets its own node on its next getNode() instead of sharing this label's node.
		myClone._shapeNode = null;
		return myClone;
	}

	/** {@inheritDoc} */
	public void render(cgShapeRenderer shr, cgRect bbox) {

		// if the label is not visible or attribute not set, do not render
		if (!isVisible() || getAttribute() == null)
			return;

		shr.setAttribute(getAttribute());

		cgTransformation orgTr = shr.getTransformation();

		Shape shape = getBoundingBoxWithoutRotation(orgTr);
		// Nothing is drawn, including the superclass part, when no bounding box is available.
		if (shape == null)
			return;

		// The anchor and size are in the same space as the shape, so it is rotated about the raw
		// anchor and left untransformed.
		if (!isOrgInDeviceSpace() && !isSizeInDeviceSpace()) {
			if ( getRotationAngle() != 0f) {
				cgTransformation rot = new cgTransformation();
				rot.rotate(getRotationAngle(), getAnchorX(), getAnchorY());
				shape = rot.createTransformedShape(shape);
			}
		} else if (isOrgInDeviceSpace() && !isSizeInDeviceSpace()) {
			if ( getRotationAngle() != 0f) {
				// The anchor is a device-space point, written as a zero-size rect. It is mapped
				// back through the inverse transformation to find the pivot in the shape's own
				// coordinates, and the whole shape is then taken to device space.
				cgRect point = new cgRect(getAnchorX(), getAnchorY(), getAnchorX(), getAnchorY());
				point = orgTr.inverseTransform(point);
				cgTransformation rot = new cgTransformation();
				rot.rotate(getRotationAngle(), point.x, point.y);
				shape = rot.createTransformedShape(shape);
			}
			shape = orgTr.createTransformedShape(shape);
		} else if (!isOrgInDeviceSpace() && isSizeInDeviceSpace()) {
			// The size is fixed in device space, so the shape is transformed first. It is then
			// rotated about the anchor mapped into device space.
			shape = orgTr.createTransformedShape(shape);
			if ( getRotationAngle() != 0f) {
				cgRect point = new cgRect(getAnchorX(), getAnchorY(), getAnchorX(), getAnchorY());
				point = orgTr.transformRect(point);
				// A negative Y scale mirrors the axis, which reverses the apparent sense of
				// rotation, so the angle is negated to keep the same on-screen turn.
				double angle = shr.getTransformation().getScaleY() >= 0 ? getRotationAngle() : -getRotationAngle();
				cgTransformation rot = new cgTransformation();
				rot.rotate(angle, point.x, point.y);
				shape = rot.createTransformedShape(shape);
			}
		} else { // origin and size in device space
			// The anchor is already in device space, so after the transformation it serves
			// directly as the pivot.
			shape = orgTr.createTransformedShape(shape);
			if ( getRotationAngle() != 0f) {
				double angle = shr.getTransformation().getScaleY() >= 0 ? getRotationAngle() : -getRotationAngle();
				cgTransformation rot = new cgTransformation();
				rot.rotate(angle, getAnchorX(), getAnchorY());
				shape = rot.createTransformedShape(shape);
			}
		}
		
		// The background is filled before the superclass renders, so anything the superclass draws
		// lands on top of it.
		shr.fill(shape);
		super.render(shr, bbox);

	}

	/**
	 * Maps the integer centering to the node enum: 1 is left, 2 is right and 3 is center. Any
	 * other value falls back to left.
	 */
	private cgTextShapeNode.TextAlignment getNodeTextAlignment() {
		switch (getTextAlignment()) {
		case 1:
			return cgTextShapeNode.TextAlignment.ALG_LEFT;
		case 2:
			return cgTextShapeNode.TextAlignment.ALG_RIGHT;
		case 3:
			return cgTextShapeNode.TextAlignment.ALG_CENTER;
		default:
			return cgTextShapeNode.TextAlignment.ALG_LEFT;
		}
	}

	/**
	 * Maps the integer anchor alignment to the node enum. Code 6 and any unlisted value fall back
	 * to left-top, which is also the default the constructors use (1).
	 */
	private cgAnchoredShapeNode.AnchorAlignment getNodeAnchorAlignment() {
		switch (getAlignment()) {
		case 1:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP;
		case 2:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTBOTTOM;
		case 3:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTTOP;
		case 4:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTBOTTOM;
		case 5:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_CENTER;
		case 7:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTCENTER;
		case 8:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_BOTTOMCENTER;
		case 9:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTCENTER;
		case 10:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_TOPCENTER;
		default:
			return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP;
		}
	}

}
