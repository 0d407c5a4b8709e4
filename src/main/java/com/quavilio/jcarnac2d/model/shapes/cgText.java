package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * One line of text, or several (which take precedence), placed like any anchored shape. A width
 * or height of 0, or a scalable one, is taken from the text itself in the attribute's font (one
 * point per device unit): both from the text when both are free, else the free one keeps the
 * text's proportions. Several lines share the box equally and are aligned within it by the text
 * alignment: 1 left, 2 right, 3 centred.
 */
public class cgText extends cgAnchoredShape implements cgTransformable {

	private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	private String _text;
	private String[] _texts;
	private int _textAlignment = 1;
	private boolean _scalableWidth;
	private boolean _scalableHeight;

	public cgText() {
	}

	protected cgText(double x, double y, double w, double h, float angle, int alignment,
			boolean fixedpoint, boolean fixedsize) {
		super(x, y, w, h, angle, alignment, fixedpoint, fixedsize);
	}

	public cgText(double x, double y, double w, double h, String text, boolean fixedpoint,
			boolean fixedsize) {
		this(x, y, w, h, 0f, 1, text, fixedpoint, fixedsize);
	}

	public cgText(double x, double y, double w, double h, int alignment, String text,
			boolean fixedpoint, boolean fixedsize) {
		this(x, y, w, h, 0f, alignment, text, fixedpoint, fixedsize);
	}

	public cgText(double x, double y, double w, double h, float angle, int alignment, String text,
			boolean fixedpoint, boolean fixedsize) {
		super(x, y, w, h, angle, alignment, fixedpoint, fixedsize);
		_text = text;
	}

	/**
	 * Several lines, aligned within the box by centering (1 left, 2 right, 3 centred).
	 */
	public cgText(double x, double y, double w, double h, float angle, int alignment, int centering,
			String[] texts, boolean fixedpoint, boolean fixedsize) {
		super(x, y, w, h, angle, alignment, fixedpoint, fixedsize);
		_textAlignment = centering;
		_texts = texts;
	}

	public String getText() {
		return _text;
	}

	/**
	 * A non-null text replaces the lines; a null one leaves the lines in place.
	 */
	public void setText(String text) {
		invalidateShape();
		_text = text;
		if (text != null)
			_texts = null;
		invalidateShape();
	}

	public String[] getTexts() {
		return _texts;
	}

	public void setTexts(String[] texts) {
		invalidateShape();
		_texts = texts;
		invalidateShape();
	}

	public void setTexts(int centering, String[] texts) {
		_textAlignment = centering;
		setTexts(texts);
	}

	public int getTextAlignment() {
		return _textAlignment;
	}

	public boolean isScalableWidthEnabled() {
		return _scalableWidth;
	}

	/**
	 * When on, the width follows the text instead of the given width.
	 */
	public void setScalableWidthEnabled(boolean enabled) {
		_scalableWidth = enabled;
		invalidateShape();
	}

	public boolean isScalableHeightEnabled() {
		return _scalableHeight;
	}

	public void setScalableHeightEnabled(boolean enabled) {
		_scalableHeight = enabled;
		invalidateShape();
	}

	public void setRotationAngle(float angle) {
		rotate(angle);
	}

	/**
	 * The lines drawn: the several lines when set, else the single text, else none.
	 */
	private String[] getLines() {
		if (_texts != null)
			return _texts;
		if (_text != null)
			return new String[] { _text };
		return new String[0];
	}

	private Font getTextFont() {
		cgAttribute attr = getAttribute();
		Font font = attr != null ? attr.getFont() : null;
		return font != null ? font : DEFAULT_FONT;
	}

	/**
	 * Box of the text in font units with the baseline of the first line at y = 0: x from 0 to the
	 * widest line, y from minus the ascent down over all lines. Null when there is nothing to draw.
	 */
	public Rectangle2D getTextLayout() {
		String[] lines = getLines();
		if (lines.length == 0)
			return null;
		Font font = getTextFont();
		double width = 0;
		for (String line : lines) {
			if (line != null)
				width = Math.max(width, font.getStringBounds(line, FRC).getWidth());
		}
		java.awt.font.LineMetrics lm = font.getLineMetrics("Ag", FRC);
		double lineHeight = lm.getAscent() + lm.getDescent();
		double height = lines.length * lineHeight + (lines.length - 1) * lm.getLeading();
		return new Rectangle2D.Double(0, -lm.getAscent(), width, height);
	}

	/**
	 * Width and height in the units the size is given in, with the free ones taken from the text.
	 */
	private double[] getTextSize(cgTransformation tr) {
		Rectangle2D layout = getTextLayout();
		boolean freeW = _scalableWidth || getWidth() == 0;
		boolean freeH = _scalableHeight || getHeight() == 0;
		if (layout == null || (!freeW && !freeH) || layout.getHeight() == 0)
			return new double[] { getWidth(), getHeight() };
		if (tr == null)
			tr = new cgTransformation();
		Point2D.Double a = new Point2D.Double(getAnchorX(), getAnchorY());
		double sx = isSizeInDeviceSpace() ? 1 : Math.abs(tr.getLengthToXRatioAt(a));
		double sy = isSizeInDeviceSpace() ? 1 : Math.abs(tr.getLengthToYRatioAt(a));
		double dw = getWidth() * sx;
		double dh = getHeight() * sy;
		double ratio = layout.getWidth() / layout.getHeight();
		if (freeW && freeH) {
			dw = layout.getWidth();
			dh = layout.getHeight();
		} else if (freeW) {
			dw = dh * ratio;
		} else {
			dh = ratio == 0 ? 0 : dw / ratio;
		}
		return new double[] { dw / sx, dh / sy };
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		double[] size = getTextSize(tr);
		return getBoundingBoxWithoutRotation(getAnchorX(), getAnchorY(), size[0], size[1], tr, null);
	}

	/**
	 * Draws each line through the renderer with a mapping from its box in font units onto its
	 * share of the device box; the renderer turns the text about the anchor.
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null)
			return;
		Rectangle2D layout = getTextLayout();
		if (layout == null || layout.getWidth() == 0)
			return;
		renderer.setAttribute(getAttribute());
		cgTransformation tr = renderer.getTransformation();
		if (tr == null)
			tr = new cgTransformation();
		double[] size = getTextSize(tr);
		cgRect device = getDeviceBox(getAnchorX(), getAnchorY(), size[0], size[1], tr);
		String[] lines = getLines();
		Font font = getTextFont();
		double lineHeight = layout.getHeight() / lines.length;
		double deviceLineHeight = device.height / lines.length;
		cgRect lineBox = new cgRect(0, layout.getY(), layout.getWidth(), layout.getY() + lineHeight);
		for (int i = 0; i < lines.length; i++) {
			if (lines[i] == null || lines[i].length() == 0)
				continue;
			double top = device.y + i * deviceLineHeight;
			cgRect target = new cgRect(device.x, top, device.x + device.width, top + deviceLineHeight);
			double slack = layout.getWidth() - font.getStringBounds(lines[i], FRC).getWidth();
			double x = _textAlignment == 2 ? slack : _textAlignment == 3 ? slack / 2 : 0;
			renderer.drawTextOutLine(x, 0, new cgTransformation(lineBox, target, false, false), lines[i]);
		}
	}

	public int getAllowedTransformationType() {
		return TYPE_TRANSLATION | TYPE_MASK_SCALE | TYPE_FLIP;
	}

	/**
	 * Moves a model anchor and scales a model size through tr; what is in device space stays.
	 */
	public void applyTransformation(cgTransformation tr) {
		double ax = getAnchorX();
		double ay = getAnchorY();
		if (!isOrgInDeviceSpace()) {
			Point2D p = tr.transform(new Point2D.Double(ax, ay), null);
			ax = p.getX();
			ay = p.getY();
		}
		setAnchor(ax, ay);
		if (!isSizeInDeviceSpace())
			setSize(Math.abs(getWidth() * tr.getLengthToXRatioAt(null)),
					Math.abs(getHeight() * tr.getLengthToYRatioAt(null)));
	}

	/**
	 * The lines array is copied so the copy's lines can be changed on their own.
	 */
	public Object clone() {
		cgText copy = (cgText) super.clone();
		if (_texts != null)
			copy._texts = _texts.clone();
		return copy;
	}
}
