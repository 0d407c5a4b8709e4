package com.quavilio.jcarnac2d.model;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of {@link cgModelRenderer} and {@link cgShapeRenderer} using {@link Graphics2D} API.
 */
public class cgJava2DRenderer implements cgModelRenderer, cgShapeRenderer {
	private cgAttribute _attr = null;
	private Graphics2D _graphics = null;
	// current mapping
	private cgTransformation _tr = null;
	// original transformation of 2D context
	private AffineTransform _originalTransform = null;
	// objects to reduce re-initialization of renderer. So, they
	// contains current one of graphics when rendering.
	private Stroke _stroke = null;
	private Paint _paint = null;
	private Paint _linePaint = null;
	private Paint _fillPaint = null;
	private Font _font = null;
	private Composite _composite = null;
	private cgShape _currentShape; // the current shape to be rendered
	private cgViewFilter _filter;

	// reusable objects to reduce memory usage when rendering
	private transient cgTransformation _onetr; // transformation for an image

	/**
	 * Resets all variables.
	 */
	public void reset() {
		// Clearing the cached stroke, font and composite makes setAttribute reapply them to the
		// next graphics; _onetr is kept for reuse.
		_attr = null;
		_graphics = null;
		_tr = null;
		_originalTransform = null;
		_stroke = null;
		_paint = null;
		_linePaint = null;
		_fillPaint = null;
		_font = null;
		_composite = null;
		_currentShape = null;
		_filter = null;
	}

	// ------------------------------------------------
	// implementation of cgShapeRenderer
	// ------------------------------------------------
	/**
	 * Renders a shape, remembering it as the current shape.
	 */
	public void render(cgShape s, cgRect renderBBox) {
		// Remembered so draw, fill and the text and image methods can inspect its type and flags.
		_currentShape = s;
		s.render(this, renderBBox);
	}

	public void render(cgLayer s, cgRect renderBBox) {
		// Leaves _currentShape unchanged, so layer content sees the last shape rendered.
		s.render(this, renderBBox);
	}

	/**
	 * Gets the current clipping
	 */
	public Rectangle getClipping() {
		if (_graphics == null)
			return null;

		// Also null when the graphics has no clip.
		return _graphics.getClipBounds();
	}

	/**
	 * Sets the clipping using the specified region.
	 * @param deviceClipper_xlo left edge of the clipping region
	 * @param deviceClipper_ylo top edge of the clipping region
	 * @param deviceClipper_xhi right edge of the clipping region
	 * @param deviceClipper_yhi bottom edge of the clipping region
	 */
	public void setClipping(int deviceClipper_xlo, int deviceClipper_ylo,
			int deviceClipper_xhi, int deviceClipper_yhi) {
		// Converts corners to width and height; e.g. (10, 20, 110, 70) clips to a 100 x 50
		// rectangle at (10, 20).
		if (_graphics != null)
			_graphics.setClip(deviceClipper_xlo, deviceClipper_ylo,
					deviceClipper_xhi - deviceClipper_xlo,
					deviceClipper_yhi - deviceClipper_ylo);
	}

	public void setClipping(Shape shape) {
		if (_graphics != null) {
			// A non-null shape narrows the current clip by intersection; null removes the clip
			// entirely.
			if (shape != null)
				_graphics.clip(shape);
			else
				_graphics.setClip(shape);
		}
	}

	/**
	 * Retrieves attached {@link Graphics2D}.
	 *
	 * @return attached {@link Graphics2D}
	 */
	public Graphics2D getGraphics() {
		return _graphics;
	}

	/**
	 * Attaches a new {@link Graphics2D} to this renderer.
	 *
	 * @param g {@link Graphics2D} to attach to this renderer
	 */
	public void setGraphics(Graphics2D g) {
		_graphics = g;
		// Saved so every draw method can return the graphics to this state. _tr is not applied
		// here, since draw and fill transform the shapes themselves.
		_originalTransform = _graphics.getTransform();
		_graphics.setRenderingHints(JCarnac.getRenderingHints());
	}

	/**
	 * Sets current view filter.
	 *
	 * @param filter new filter
	 */
	public void setViewFilter(cgViewFilter filter) {
		_filter = filter;
	}

	/**
	 * Retrieves current view filter.
	 *
	 * @return current view filter
	 */
	public cgViewFilter getViewFilter() {
		return _filter;
	}

	/**
	 * 그래픽스의 스타일 변환하는 함수
	 * @param attr
	 */

	public void setAttribute(cgAttribute attr) {
		// setGraphics must come first, since changed values go straight to _graphics. A null
		// stroke, font or composite keeps the one already set, and an equal one is not reapplied.
		_attr = attr;
		Stroke stroke = _attr.getStroke();
		if (stroke != null && (_stroke == null || !_stroke.equals(stroke))) {
			_stroke = stroke;
			_graphics.setStroke(_stroke);
		}

		// Line and fill paints are replaced on every call; a null one suppresses draw or fill.
		_linePaint = _attr.getLineColor();
		_fillPaint = _attr.getFillColor();

		Font font = _attr.getFont();
		if (font != null && (_font == null || !_font.equals(font))) {
			// _font is updated before setFont, so it stays cached even if setFont throws.
			_font = font;
			try {
				_graphics.setFont(_font);
			} catch (Exception e) {
				Logger.getLogger(cgJava2DRenderer.class.getName()).log(
						Level.FINE, "DocumentException", e);
			}
		}

		Composite composite = _attr.getComposite();
		if (composite != null
				&& (_composite == null || !_composite.equals(composite))) {
			_composite = composite;
			_graphics.setComposite(_composite);
		}
	}

	public cgTransformation getTransformation() {
		return _tr;
	}

	/**
	 * Sets the mapping from document coordinates to device coordinates using
	 * the specified transformation.
	 * 새로운 경우에만 세팅한다..
	 *
	 * @param tr
	 *            the specified transformation.
	 */
	public void setTransformation(cgTransformation tr) {
		// An equal transformation is skipped; the new one is only stored and is not pushed to the
		// attached graphics here.
		if (_tr != null && _tr.equals(tr))
			return;

		_tr = tr;
		// 회전 (anchor point)시는 여기가 아니다. 바뀌는 속성이므로..
	}

	/**
	 * Draws a shape described by a
	 * {@link Shape Shape} interface on the device using current drawing
	 * {@link Stroke Stroke}.
	 * <p>
	 * Note that coordinate transformation will be applied before drawing.
	 *
	 * @param shape
	 *            shape object to be drawn
	 */
	public void draw(Shape shape) {
		if (_attr == null || _linePaint == null || _attr.getLineStyle() == 2)
			return;

		// _paint remembers the Paint last set on the graphics; the comparison is by reference, so
		// an equal but distinct Paint is still set again.
		if (_linePaint != _paint) {
			_graphics.setPaint(_linePaint);
			_paint = _linePaint;
		}

		// The shape is left untransformed only for a linear identity; a nonlinear transformation
		// is always applied.
		if (_tr.isIdentity() && !(_tr instanceof cgNonlinearTransformation))
			_graphics.draw(shape);
		else if (_currentShape != null) { // 비례변환만 있는 경우..
			// The current shape's fixed-size flag is handed to the transformation; without a
			// current shape the plain overload is used. _tr must be set before drawing.
			_graphics.draw(_tr.createTransformedShape(shape,
					_currentShape.isFixedSize()));
		} else {
			_graphics.draw(_tr.createTransformedShape(shape));
		}
	}

	/**
	 * Fills the interior of a shape described by a
	 * {@link Shape Shape} interface on the device using current fill
	 * {@link Paint Paint}.
	 * <p>
	 * Note that coordinate transformation will be applied before filling.
	 *
	 * @param shape
	 *            shape object to be filled
	 */
	public void fill(Shape shape) {
		// A null paint or fill style 2 means nothing is filled; draw() applies the same rule with
		// the line paint and line style.
		if (_attr == null || _fillPaint == null || _attr.getFillStyle() == 2)
			return;

		if (_fillPaint != _paint) {
			_graphics.setPaint(_fillPaint);
			_paint = _fillPaint;
		}

		if (_tr.isIdentity() && !(_tr instanceof cgNonlinearTransformation))
			_graphics.fill(shape);
		else if (_currentShape != null) // 비례변환만 있는 경우..
			_graphics.fill(_tr.createTransformedShape(shape, _currentShape
					.isFixedSize()));
		else
			_graphics.fill(_tr.createTransformedShape(shape));
	}

	/**
	 * Draws a string at the specified position. 무조건이다. line style로 주어지는 값에 영
	 * 향을 받는다.
	 *
	 * @param x x coordinate in document space
	 * @param y y coordinate in document space
	 * @param tr transformation (scaling, rotation) applied after mapping to device space
	 * @param text the string to draw
	 */
	@ Override
	public void drawText(double x, double y, cgTransformation tr, String text) {
		if( _currentShape instanceof cgText){
			if (_attr == null || _linePaint == null || text == null || _attr.getLineStyle() == 2)
				return;

			cgText curtext = (cgText)_currentShape;
			if (_linePaint != _paint) {
				_graphics.setPaint(_linePaint);
				_paint = _linePaint;
			}

			if (curtext.getTextLayout() == null)
				return;

			// Three cases: origin and size in document space; origin in device space with size in
			// document space; and size in device space, where _tr is never applied to the
			// graphics.
			if (!curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
				Rectangle2D r = curtext.getTextLayout();
				cgRect lBox = new cgRect(r.getX(), r.getY(), r.getX() + r.getWidth(), r
						.getY()
						+ r.getHeight());
				// The layout box is sized by tr in device space and mapped back through _tr, so
				// once _tr is applied again the text fills dBox.
				cgRect dBox = tr.transformRect(lBox);       // New rectangle size
				cgRect mBox = _tr.inverseTransform(dBox);

				// Moves y to the opposite edge and negates the height, e.g. y=10, height=5 becomes
				// y=15, height=-5, so the lBox-to-mBox mapping built below also reverses y and
				// offsets the negative y scale of _tr.
				if (_tr.getScaleY() < 0) {
					mBox.y += mBox.height;
					mBox.height = -mBox.height;
				}

				// Transforms concatenate, so text coordinates pass through the box mapping first,
				// then the rotation, then _tr; the rotation therefore pivots about the anchor in
				// document coordinates.
				_graphics.transform(_tr);
				// Only the anchor point should be rotated;

				_graphics.rotate(curtext.getRotationAngle(),
						curtext.getAnchorX(),
						curtext.getAnchorY());
				_graphics.transform(new cgTransformation(lBox, mBox, false,
						false)); // New 크기로.

				_graphics.drawString(text, (float) x, (float) y);
				// Every branch restores _originalTransform, since the transforms above are
				// concatenated onto the graphics state and would otherwise pile up across calls.
				_graphics.setTransform(_originalTransform);
			} else if (curtext.isOrgInDeviceSpace()	&& !curtext.isSizeInDeviceSpace()) {
				Rectangle2D r = curtext.getTextLayout();
				cgRect lBox = new cgRect(r.getX(), r.getY(), r.getX() + r.getWidth(), r
						.getY()
						+ r.getHeight());
				cgRect dBox = tr.transformRect(lBox);

				cgRect mBox = _tr.inverseTransform(dBox);
				if (_tr.getScaleY() < 0) {
					mBox.y += mBox.height;
					mBox.height = -mBox.height;
				}

				// The anchor is in device coordinates here, so it is mapped back into document
				// coordinates before rotating inside the _tr space.
				Point2D anchor = new Point2D.Double(curtext.getAnchorX(),
						curtext.getAnchorY());
				try {
					anchor = _tr.inverseTransform(anchor, null);
				} catch (NoninvertibleTransformException e) {
					Logger.getLogger(cgJava2DRenderer.class.getName()).log(
							Level.INFO, "NoninvertibleTransformException", e);
					// A non-invertible _tr is logged and rethrown as an unchecked
					// ArithmeticException before the graphics transform has been touched.
					throw new ArithmeticException("NoninvertibleTransformException: "
							+ e.getMessage());
				}

				_graphics.transform(_tr);
				_graphics.rotate(curtext.getRotationAngle(), anchor.getX(),
						anchor.getY());
				_graphics.transform(new cgTransformation(lBox, mBox, false, false));

				_graphics.drawString(text, (float) x, (float) y);
				_graphics.setTransform(_originalTransform);
			}else {
				Point2D.Double pt = curtext.getAnchor(_tr);
				// Only the anchor goes through _tr; the angle is negated when _tr flips y, because
				// a rotation seen through a y-flip turns the other way.
				double angle = _tr.getScaleY() >= 0 ? (double) curtext
						.getRotationAngle() : -curtext.getRotationAngle();
				_graphics.rotate(angle, pt.x, pt.y);
				_graphics.transform(tr);

				_graphics.drawString(text, (float) x, (float) y);
				_graphics.setTransform(_originalTransform);
			}
		}else{
			// Non-text shapes use the fill style and fill paint rather than the line ones.
			if (_attr.getFillStyle() == 2)
				return;

			if (_fillPaint != _paint) {
				_graphics.setPaint(_fillPaint);
				_paint = _fillPaint;
			}

			// Resets first so _tr and tr are each applied exactly once, whatever transform the
			// graphics held.
			_graphics.setTransform(_originalTransform);
			_graphics.transform(_tr);
			_graphics.transform(tr);
			_graphics.drawString(text, (float) x, (float) y);
			_graphics.setTransform(_originalTransform);
		}
	}

	/**
	 * Draws a string at the specified position; the text shape argument is
	 * ignored and the current shape is used instead.
	 *
	 * @param curtext
	 *            ignored
	 */
	@ Override
	public void drawText(double x, double y, cgTransformation tr, String text,
			cgText curtext) {
		// curtext is ignored; the text is drawn against the shape last passed to render.
		this.drawText(x, y, tr, text);
	}

	/**
	 * Draws a out line of string at the specified position.
	 *
	 * @param x x coordinate in document space
	 * @param y y coordinate in document space
	 * @param tr transformation (scaling, rotation) applied after mapping to device space
	 * @param text the string to draw
	 */
	@ Override
	public void drawTextOutLine(double x, double y, cgTransformation tr, String text) {
		// An empty string returns here, which also keeps the TextLayout below from being built for
		// empty text, which it rejects.
		if (_attr == null || _linePaint == null || text == null
				|| text.length() == 0 || _attr.getLineStyle() == 2)
			return;
		_graphics.setFont(_font);

		if( _currentShape instanceof cgText){
			cgText curtext = (cgText)_currentShape;

			if (_linePaint != _paint) {
				_graphics.setPaint(_linePaint);
				_paint = _linePaint;
			}

			if (curtext.getTextLayout() == null)
				return;
			if (!curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
				Rectangle2D r = curtext.getTextLayout();
				cgRect lBox = new cgRect(r.getX(), r.getY(), r.getX() + r.getWidth(), r
						.getY()
						+ r.getHeight());
				cgRect dBox = tr.transformRect(lBox);
				cgRect mBox = _tr.inverseTransform(dBox);
				if (_tr.getScaleY() < 0) {
					mBox.y += mBox.height;
					mBox.height = -mBox.height;
				}

				_graphics.transform(_tr);
				// Only the anchor point should be rotated;
				_graphics.rotate(curtext.getRotationAngle(),
						curtext.getAnchorX(),
						curtext.getAnchorY());
				_graphics.transform(new cgTransformation(lBox, mBox, false,
						false));

				_graphics.drawString(text, (float) x, (float) y);
				_graphics.setTransform(_originalTransform);
			} else if (curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
				Rectangle2D r = curtext.getTextLayout();
				cgRect lBox = new cgRect(r.getX(), r.getY(), r.getX() + r.getWidth(), r
						.getY()
						+ r.getHeight());
				cgRect dBox = tr.transformRect(lBox);
				cgRect mBox = _tr.inverseTransform(dBox);
				if (_tr.getScaleY() < 0) {
					mBox.y += mBox.height;
					mBox.height = -mBox.height;
				}

				Point2D anchor = new Point2D.Double(curtext.getAnchorX(),
						curtext.getAnchorY());
				try {
					anchor = _tr.inverseTransform(anchor, null);
				} catch (NoninvertibleTransformException e) {
					Logger.getLogger(cgJava2DRenderer.class.getName()).log(
							Level.INFO, "NoninvertibleTransformException", e);
					throw new ArithmeticException("NoninvertibleTransformException: "
							+ e.getMessage());
				}

				_graphics.transform(_tr);
				_graphics.rotate(curtext.getRotationAngle(), anchor.getX(),anchor.getY());
				_graphics.transform(new cgTransformation(lBox, mBox, false, false));

				_graphics.drawString(text, (float) x, (float) y);
				_graphics.setTransform(_originalTransform);
			} else if (!curtext.isOrgInDeviceSpace()&& curtext.isSizeInDeviceSpace()) {
				Point2D.Double pt = curtext.getAnchor(_tr);
				double angle = _tr.getScaleY() >= 0 ? (double) curtext.getRotationAngle() : -curtext.getRotationAngle();
				_graphics.rotate(angle, pt.x, pt.y);
				_graphics.transform(tr);

				AffineTransform gTr = _graphics.getTransform();
				// The six entries are read out so they can be rounded and rebuilt;
				// AffineTransform's constructor takes them in the order m00, m10, m01, m11, m02,
				// m12.
				double m00 = gTr.getScaleX();
				double m11 = gTr.getScaleY();
				double m01 = gTr.getShearX();
				double m10 = gTr.getShearY();
				double m02 = gTr.getTranslateX();
				double m12 = gTr.getTranslateY();
				// Rounds each matrix entry to 9 decimal places so tiny residues left by the
				// inverse mapping disappear; e.g. 0.99999999987 becomes 1.0 and
				// 0.00057236009882974 becomes 0.00057236.
				m00 = Math.round(m00 * 1000000000) / 1000000000.;
				m11 = Math.round(m11 * 1000000000) / 1000000000.;
				m01 = Math.round(m01 * 1000000000) / 1000000000.;
				m10 = Math.round(m10 * 1000000000) / 1000000000.;
				m02 = Math.round(m02 * 1000000000) / 1000000000.;
				m12 = Math.round(m12 * 1000000000) / 1000000000.;
				// 역변환이 되어 값이 소수점이하에 작은 값들이 생긴다.. 아래 함수는 삼각함수를 위한 지원함수인데,
				// 다른 두개의 값이 cos, sin함수에 각각 -sin(0.0005723), cos(0.00057), 1, 1되어야 하는데,
				// 0.000572360098829740..... 이런 오차값들이 있어서 글자가 깨진다..
				_graphics.setTransform(new AffineTransform(m00, m10, m01, m11, m02, m12));

				_graphics.drawString(text, (float) x, (float) y);
				_graphics.setTransform(_originalTransform);
			} else {
				Point2D.Double pt = curtext.getAnchor(_tr);
				double angle = _tr.getScaleY() >= 0 ? (double) curtext.getRotationAngle() : -curtext.getRotationAngle();
				_graphics.rotate(angle, pt.x, pt.y);
				_graphics.transform(tr);

				_graphics.drawString(text, (float) x, (float) y);
				_graphics.setTransform(_originalTransform);
			}
		}else{
			_graphics.setTransform(_originalTransform);
			_graphics.transform(_tr);  // 모델좌표계 -> 화면좌표계
			_graphics.transform(tr);

			if (_fillPaint != _paint) {
				_graphics.setPaint(_fillPaint);
				_paint = _fillPaint;
			}
			// Uses the attribute's font directly rather than the cached _font.
			Font font = _attr.getFont();
			FontRenderContext frc = _graphics.getFontRenderContext();
			TextLayout layout = new TextLayout(text, font, frc);

			GlyphVector gv;
			// The glyph direction follows the run direction detected by TextLayout, so
			// right-to-left text keeps its glyph order.
			if (layout.isLeftToRight()) {
				gv = font.layoutGlyphVector(frc, text.toCharArray(), 0, text.length(),
						Font.LAYOUT_LEFT_TO_RIGHT);
			} else {
				gv = font.layoutGlyphVector(frc, text.toCharArray(), 0, text.length(),
						Font.LAYOUT_RIGHT_TO_LEFT);
			}
			Shape outline = gv.getOutline((float) x, (float) y);

			// Filled first with the fill paint, then stroked with the line paint so the outline
			// stays on top.
			_graphics.fill(outline);
			if (_linePaint != _paint) {
				_graphics.setPaint(_linePaint);
				_paint = _linePaint;
			}
			_graphics.draw(outline);

			_graphics.setTransform(_originalTransform);
		}
	}

	/**
	 * Draws a out line of string at the specified position.
	 *
	 * @param x
	 * @param y
	 * @param tr
	 * @param text
	 * @param curtext ignored; the current shape is used instead
	 */
	@ Override
	public void drawTextOutLine(double x, double y, cgTransformation tr, String text, cgText curtext) {
		this.drawTextOutLine(x, y, tr, text);
	}

	/**
	 * Draws an image at the specified position.
	 *
	 * @param x x coordinate in document space
	 * @param y y coordinate in document space
	 * @param tr transformation (scaling, rotation) applied after mapping to device space
	 * @param inputImage the image to draw
	 */
	public void drawImage(double x, double y, cgTransformation tr, Image inputImage) {
		// Check current model is exporting. If so, export the rectified image.
		Image goodImage = inputImage;
		if(isExport()){
			goodImage = expandColorIndex(inputImage);
		}

		if( _currentShape instanceof cgAnchoredShape){
			cgAnchoredShape curimage = (cgAnchoredShape)_currentShape;

			// 이미지가 널일때..
			if( goodImage == null)
				return;

			if (!curimage.isOrgInDeviceSpace() && !curimage.isSizeInDeviceSpace()) {
				cgRect iBox = new cgRect(0, 0, goodImage.getWidth(null), goodImage.getHeight(null));
				cgRect dBox = tr.transformRect(iBox);       // New rectangle size
				cgRect mBox = _tr.inverseTransform(dBox);
				if (_tr.getScaleY() < 0) {
					mBox.y += mBox.height;
					mBox.height = -mBox.height;
				}

				_graphics.transform(_tr);
				// Only the anchor point should be rotated;
				_graphics.rotate(curimage.getRotationAngle(), curimage.getAnchorX(), curimage.getAnchorY());
				cgTransformation newTran = new cgTransformation(iBox, mBox, false, false);
				// When tr flips y, the image is flipped inside its own box: with height 100,
				// scale(1,-1) then translate(0,-100) sends row 0 to 100 and row 100 to 0.
				if (tr.getScaleY() < 0){
					newTran.scale(1, -1);
					newTran.translate(0, -goodImage.getHeight(null));
				}
				_graphics.transform(newTran); // New 크기로.

				// x and y are truncated to int before drawing.
				_graphics.drawImage(goodImage, (int) x, (int) y, null);
				_graphics.setTransform(_originalTransform);
			} else if (curimage.isOrgInDeviceSpace()&& !curimage.isSizeInDeviceSpace()) {
				cgRect iBox = new cgRect(0, 0, goodImage.getWidth(null), goodImage.getHeight(null));

				cgRect dBox = tr.transformRect(iBox);
				cgRect mBox = _tr.inverseTransform(dBox);
				if (_tr.getScaleY() < 0) {
					mBox.y += mBox.height;
					mBox.height = -mBox.height;
				}

				Point2D anchor = new Point2D.Double(curimage.getAnchorX(), curimage.getAnchorY());
				try {
					anchor = _tr.inverseTransform(anchor, null);
				} catch (NoninvertibleTransformException e) {
					Logger.getLogger(cgJava2DRenderer.class.getName()).log(Level.INFO, "NoninvertibleTransformException", e);
					throw new ArithmeticException("NoninvertibleTransformException: " + e.getMessage());
				}

				_graphics.transform(_tr);
				_graphics.rotate(curimage.getRotationAngle(), anchor.getX(), anchor.getY());
				cgTransformation newTran = new cgTransformation(iBox, mBox, false, false);
				if (tr.getScaleY() < 0){
					newTran.scale(1, -1);
					newTran.translate(0, -goodImage.getHeight(null));
				}
				_graphics.transform(newTran); // New 크기로.

				_graphics.drawImage(goodImage, (int) x, (int) y, null);
				_graphics.setTransform(_originalTransform);
			}else {
				// x and y are not used in this branch; placement comes from the anchor and tr
				// alone.
				Point2D.Double pt = curimage.getAnchor(_tr);
				double angle = _tr.getScaleY() >= 0 ? (double) curimage.getRotationAngle() : -curimage.getRotationAngle();
				_graphics.rotate(angle, pt.x, pt.y);
				_graphics.transform(tr);
				// Created once and reused so no transform is allocated per image.
				if( _onetr == null)
					_onetr = new cgTransformation();
				_graphics.drawImage(goodImage, _onetr, null);
				_graphics.setTransform(_originalTransform);
			}
		}else{
			_graphics.setTransform(_originalTransform);
			_graphics.transform(_tr);
			_graphics.transform(tr);
			_graphics.drawImage(goodImage, (int) x, (int) y, null);
			_graphics.setTransform(_originalTransform);
		}
	}

	/**
	 * Only a TYPE_BYTE_BINARY image with an IndexColorModel below 8 bits per pixel is rebuilt;
	 * anything else, null included, is returned as is.
	 */
	private Image expandColorIndex(Image image){
		if( image instanceof BufferedImage == false)
			return image;

		BufferedImage bi = (BufferedImage)image;
		if( bi.getType() != BufferedImage.TYPE_BYTE_BINARY)
			return bi;

		ColorModel tempCM = bi.getColorModel();
		if(tempCM instanceof IndexColorModel == false)
			return bi;

		// We have found an image that needs to be expanded.
		IndexColorModel srcCM = (IndexColorModel)tempCM;
		if(srcCM.getPixelSize() >= 8)
			return bi;

		// Expand the palette to 8 bits per pixel
		int mapSize = srcCM.getMapSize();
		byte r[] = new byte[mapSize];
		srcCM.getReds(r);
		byte g[] = new byte[mapSize];
		srcCM.getGreens(g);
		byte b[] = new byte[mapSize];
		srcCM.getBlues(b);

		// The palette is copied unchanged into an 8-bit model of the same size; e.g. a 1-bit,
		// 2-entry palette becomes an 8-bit, 2-entry one.
		IndexColorModel destCM = new IndexColorModel(8, mapSize, r, g, b);
		WritableRaster raster = bi.getRaster();
		BufferedImage retImg = new BufferedImage(bi.getWidth(), bi.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, destCM);
		// setData copies pixel values, which are palette indices, so each pixel keeps its color in
		// the wider model.
		retImg.setData(raster);
		return retImg;
	}

	public boolean isExport(){
		return true;
	}
}
