/*
 * Draws a rounded-rectangle chart background whose fill paint (two-color gradient, multi-stop
 * linear or radial gradient, or texture) follows the shape as it is resized, rotated, re-angled or
 * given a new transformation. cgBackground keeps its own cgGraphicAttribute, and a listener on it
 * pushes each new fill into the nested FillEditor. Once a geometry change has set _change, each
 * visible render maps the rectangle's corners to device space and hands them to the editor. The
 * editor compares them with the corners saved at its last rebuild and moves the paint's anchor
 * points from the old rectangle onto the new one. Rebuilt paints are wrapped in classes that apply
 * the paint angle when a paint context is created, and the editor also supplies a swatch button
 * that previews the fill.
 */
package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.edit.attribute.FillPatternDialog;
import com.quavilio.jcarnac2d.edit.attribute.cgFillEditor;
import com.quavilio.jcarnac2d.event.cgAttributeEvent;
import com.quavilio.jcarnac2d.event.cgAttributeEventListener;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.gui.cgChartGUIManager;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Outside attributes are copied into the private _attr rather than adopted, so the fill listener
 * installed on _attr stays in effect for the life of the shape.
 */
public class cgBackground extends cgRoundedRectangle {
	public static final int DEFAULT_CORNER_RADIUS = 3;
	/**
	 * Owns the current, possibly rebuilt, fill paint; it is bound to this background and replaced
	 * by a fresh one on clone.
	 */
	private FillEditor _fillEditor;
	/**
	 * Snapshot of _attr's fill taken by updateFill; rollbackFill feeds it back into the editor.
	 */
	private Paint _fillPaint;
	/**
	 * Set by rotate, setRectangle, setPaintRotationAngle and setTransformation. While false,
	 * render passes null corners, so the editor applies the attribute without moving the paint.
	 */
	private boolean _change;
	/**
	 * Rotation of the paint, passed to the editor on each render and kept apart from the shape
	 * rotation handled by rotate.
	 */
	private float _angle;
	private cgGraphicAttribute _attr;

    /**
     * _p1, _p2 and _angle hold the device corners and paint angle set just before a render.
     * _oldP1, _oldP2 and _oldAngle hold the values saved at the last rebuild by storePoints. The
     * difference between the two sets is what rotation1, calculateNewPoints and rotation2 apply to
     * a paint's anchor points.
     */
    static class FillEditor extends cgFillEditor implements Cloneable {
		private Point2D _p1, _p2;
		private Point2D _oldP1, _oldP2;
		private float _oldAngle;
		private float _angle;
		/**
		 * View transformation. convert uses it to map paint points, the test shape uses it to map
		 * the background rectangle, and radial gradients take it as their extra transformation.
		 */
		private cgTransformation _tr;
		/**
		 * Paint last applied by setAttribute; needUpdate compares it with the current fill paint
		 * by identity, not by value.
		 */
		private Paint _oldPaint;
		private cgBackground _background;
		
		/**
		 * Texture paint that also carries the scaled-to-fit flag used by FillPatternDialog, plus a
		 * rotation that is applied only when a paint context is created.
		 */
		private static class ScaleableTexturePaint extends TexturePaint implements FillPatternDialog.ScaleableToFit {
			private boolean _scaledToFit = true;
			private double _angle, _cx, _cy;
			
			/**
			 * The texture is rotated by angle around the point (cx, cy).
			 */
			public ScaleableTexturePaint(BufferedImage txtr, Rectangle2D anchor, boolean scale, double angle, double cx, double cy) {
				super(txtr, anchor);
				_scaledToFit = scale;
				_angle = angle;
				_cx = cx;
				_cy = cy;
			}
			public boolean isScaledToFit() {
				return _scaledToFit;
			}
			public void setScaledToFit(boolean scaledToFit) {
				this._scaledToFit = scaledToFit;
			}
			@Override
			public PaintContext createContext(ColorModel cm,
					Rectangle deviceBounds, Rectangle2D userBounds,
					AffineTransform xform, RenderingHints hints) {
				// With angle 0 the standard TexturePaint behavior is used unchanged. Otherwise the
				// rotation is concatenated onto a clone of the device transform, so the caller's
				// transform is not altered and user points are rotated before being mapped to the
				// device. userBounds is mapped by the inverse rotation so it matches the space
				// seen through the combined transform.
				if(_angle!=0){
					cgTransformation rotationTr = new cgTransformation();
					rotationTr.rotate(_angle, _cx, _cy);
					if(xform!=null){
						xform = (AffineTransform)xform.clone();
						xform.concatenate(rotationTr);
					}
					else
						xform = rotationTr;
					userBounds = rotationTr.inverseTransform(userBounds);
				}
				return super.createContext(cm, deviceBounds, userBounds, xform, hints);
			}
		}
		/**
		 * Two-color gradient with the same context-time rotation as ScaleableTexturePaint. The
		 * center passed in is the midpoint of the gradient's two points, so the gradient turns
		 * about its own middle.
		 */
		private static class MyGradientPaint extends GradientPaint{
			private double _angle, _cx, _cy;
			/**
			 * The gradient is rotated by angle around the point (cx, cy).
			 */
			public MyGradientPaint(Point2D pt1, Color color1, Point2D pt2,
					Color color2, boolean cyclic, double angle, double cx, double cy) {
				super(pt1, color1, pt2, color2, cyclic);
				_angle = angle;
				_cx = cx;
				_cy = cy;
			}
			@Override
			public PaintContext createContext(ColorModel cm,
					Rectangle deviceBounds, Rectangle2D userBounds,
					AffineTransform xform, RenderingHints hints) {
				if(_angle!=0){
					cgTransformation rotationTr = new cgTransformation();
					rotationTr.rotate(_angle, _cx, _cy);
					if(xform!=null){
						xform = (AffineTransform)xform.clone();
						xform.concatenate(rotationTr);
					}
					else
						xform = rotationTr;
					userBounds = rotationTr.inverseTransform(userBounds);
				}
				return super.createContext(cm, deviceBounds, userBounds, xform, hints);
			}
		}
		/**
		 * Wraps java.awt.LinearGradientPaint, built by reflection, so this class names that type
		 * only in strings. The cycle method and color space are passed as Object because their
		 * enum types are also obtained reflectively. If construction fails, the error is logged
		 * and a fully transparent color is used instead, so the fill draws nothing.
		 */
		static class MyLinearGradientPaint implements Paint{
			private Paint _paint;
			private double _angle, _cx, _cy;
			
			public MyLinearGradientPaint(Point2D start,
							Point2D end, float[] fractions, Color[] colors,
							Object cycleMethod, Object colorSpace,
							AffineTransform gradientTransform, double angle,
							double cx, double cy) {
				try {
					Class<?> clazz = Class.forName("java.awt.LinearGradientPaint"); //$NON-NLS-1$
					Constructor<?> constructor = clazz.getConstructor(Point2D.class, Point2D.class, float[].class, 
							Color[].class, Class.forName("java.awt.MultipleGradientPaint$CycleMethod"), //$NON-NLS-1$
							Class.forName("java.awt.MultipleGradientPaint$ColorSpaceType"), AffineTransform.class); //$NON-NLS-1$
					_paint = (Paint)constructor.newInstance(start, end, fractions, colors, cycleMethod, colorSpace, gradientTransform);
				} catch (Exception e) {
					Logger.getLogger(cgBackground.class.getName()).log(Level.WARNING, "", e);	//$NON-NLS-1$
					_paint = new Color(0, 0, 0, 0);
				}
				_angle = angle;
				_cx = cx;
				_cy = cy;
			}
			public PaintContext createContext(ColorModel cm,
					Rectangle deviceBounds, Rectangle2D userBounds,
					AffineTransform xform, RenderingHints hints) {
				// Same rotation as MyGradientPaint, but the context comes from the wrapped paint.
				if(_angle!=0){
					cgTransformation rotationTr = new cgTransformation();
					rotationTr.rotate(_angle, _cx, _cy);
					if(xform!=null){
						xform = (AffineTransform)xform.clone();
						xform.concatenate(rotationTr);
					}
					else
						xform = rotationTr;
					userBounds = rotationTr.inverseTransform(userBounds);
				}
				return _paint.createContext(cm, deviceBounds, userBounds, xform, hints);
			}
			public int getTransparency() {
				return _paint.getTransparency();
			}
			/**
			 * Lets getNewPaint and paintInternal unwrap the library paint, so its getters can be
			 * read reflectively.
			 */
			public Paint getPaint(){
				return _paint;
			}
		}
		/**
		 * Radial gradients get no paint angle. When a transformation is given, the rendering
		 * transform is concatenated onto a copy of it. Creation failures are handled as in
		 * MyLinearGradientPaint.
		 */
		static class MyRadialGradientPaint implements Paint{
			private Paint _paint;
			private cgTransformation _tr;
			
			/**
			 * Wraps a RadialGradientPaint; the optional transformation tr is
			 * prepended to the rendering transformation.
			 */
			public MyRadialGradientPaint(Point2D center, float radius,
								Point2D focus, float[] fractions,
								Color[] colors, Object cycleMethod,
								Object colorSpace, AffineTransform gradientTransform, cgTransformation tr) {
				try {
					Class<?> clazz = Class.forName("java.awt.RadialGradientPaint"); //$NON-NLS-1$
					Constructor<?> constructor = clazz.getConstructor(Point2D.class, float.class, Point2D.class, float[].class, 
							Color[].class, Class.forName("java.awt.MultipleGradientPaint$CycleMethod"), //$NON-NLS-1$
							Class.forName("java.awt.MultipleGradientPaint$ColorSpaceType"), AffineTransform.class); //$NON-NLS-1$
					_paint = (Paint)constructor.newInstance(center, radius, focus, fractions, colors, cycleMethod, colorSpace, gradientTransform);
				} catch (Exception e) {
					Logger.getLogger(cgBackground.class.getName()).log(Level.WARNING, "", e);	//$NON-NLS-1$
					_paint = new Color(0, 0, 0, 0);
				}
				_tr = tr;
			}
			public PaintContext createContext(ColorModel cm,
					Rectangle deviceBounds, Rectangle2D userBounds,
					AffineTransform xform, RenderingHints hints) {
				// _tr is cloned so repeated contexts never stack the rendering transform onto the
				// stored transformation.
				if(_tr!=null){
					cgTransformation tr = _tr.cloneTransformation();
					tr.concatenate(xform);
					xform = tr;
				}
				return _paint.createContext(cm, deviceBounds, userBounds, xform, hints);
			}
			public int getTransparency() {
				return _paint.getTransparency();
			}
			public Paint getPaint(){
				return _paint;
			}
		}
		
		/**
		 * Helper shape that is never drawn. setFillPaint passes it to the base editor's
		 * setAttribute and then reads back the fill color left in its attribute. Its bounding box
		 * ignores the argument and returns the background rectangle mapped through _tr, or the
		 * unmapped rectangle when there is no transformation.
		 */
		private cgShape _testShape = new cgAbstractShape() {
			/**
			 * rendering not supported
			 */
			public void render(cgShapeRenderer fp, cgRect bbox) {
				throw new IllegalStateException("This method sholdn't be invoked"); //$NON-NLS-1$
			}
			public cgRect getBoundingBox(cgTransformation tr) {
				cgRect bbox = FillEditor.this._background.getRectangle();
				cgTransformation viewTr = FillEditor.this._tr;
				if(viewTr!=null && bbox!=null){
					bbox = viewTr.transformRect(bbox);
				}
				return bbox;
			}
		};
		
		/**
		 * The test shape needs its own attribute so setFillPaint can read a fill color back from
		 * it.
		 */
		public FillEditor(cgBackground background){
			_background = background;
			_testShape.setAttribute(new cgGraphicAttribute());
		}
		
		/**
		 * Returns a fresh editor for the same background; no points, angle or paint are carried
		 * over.
		 */
		protected Object clone(){
			return new FillEditor(_background);
		}
		/**
		 * Creates a new fill editor for the given background.
		 * @param background
		 * @return
		 */
		public FillEditor duplicate(cgBackground background){
			return new FillEditor(background);
		}
		
		/**
		 * Specifies fill coordinates in device space
		 * @param p1
		 * @param p2
		 * @param angle
		 */
		public void setDeviceShape(Point2D p1, Point2D p2, float angle){
			_p1 = p1;
			_p2 = p2;
			_angle = angle;
		}
		
		/**
		 * The paint is rebuilt with convert false, so its points are not mapped through _tr.
		 * getNewPaint also records the current corners as the reference for the next rebuild.
		 */
		public void setDevicePaint(Paint paint){
			setCommit(1);
			super.setFillPaint(getNewPaint(paint, false));
		}
		
		/**
		 * The style argument is not used; the editor's paint is cleared and the commit state reset
		 * to 1.
		 */
		public void setFillStyle(int fillStyle) {
			setCommit(1);
			super.setFillPaint(null);
		}
		/**
		 * All corners are cleared first, so rotation1, calculateNewPoints and rotation2 return
		 * without moving anything, and the paint keeps its own points. The next render's corners
		 * then become the reference for later resizes.
		 */
		public void setFillPaint(Paint paint){
			_oldP1 = null;
			_oldP2 = null;
			_oldAngle = 0;
			_p1 = null;
			_p2 = null;
			_angle = 0;
			// In commit state 3, the unconverted paint is handed through the test shape to the
			// base class. The fill color it leaves there replaces the paint only when that color
			// is not null. In any other state, the paint's points are mapped through _tr.
			if(getCommit()==3){
				super.setFillPaint(getNewPaint(paint, false));
				super.setAttribute(_testShape);
				paint = null;
				if(_testShape.getAttribute()!=null)
					paint = _testShape.getAttribute().getFillColor();
				if(paint!=null)
					super.setFillPaint(paint);
			}
			else{
				super.setFillPaint(getNewPaint(paint, true));
			}
			setCommit(1);
		}
		/**
		 * With corners set, the paint is rebuilt only when needUpdate reports a change, and the
		 * result is written both to this editor and to the shape's attribute. Without corners, the
		 * base class applies the editor's fill. A null attribute returns early and leaves
		 * _oldPaint as it was.
		 */
		public void setAttribute(cgShape shape){
			Paint paint = getFillPaint();
			cgAttribute attr = shape.getAttribute();
			if(attr==null)
				return;
			if(_p1!=null && _p2!=null){
				if(!needUpdate())
					return;
				paint = getNewPaint(paint, false);
				super.setFillPaint(paint);
				attr.setFillColor(paint);
			}
			else{
				super.setAttribute(shape);
			}
			// Because this is the paint just stored, a second render with the same corners and
			// angle finds an identical paint object and skips the rebuild.
			_oldPaint = paint;
		}
		
		public void setTransformation(cgTransformation tr){
			_tr = tr;
		}
		
		/**
		 * Unwraps this editor's own wrappers so every rebuild starts from the library paint. The
		 * newer gradient classes are matched by class name because they are handled only through
		 * reflection. Plain colors and null pass through unchanged. Even then, storePoints runs,
		 * so the current corners become the reference for the next rebuild.
		 */
		private Paint getNewPaint(Paint paint, boolean convert){
			if(paint instanceof MyRadialGradientPaint)
				paint = ((MyRadialGradientPaint)paint).getPaint();
			if(paint instanceof MyLinearGradientPaint)
				paint = ((MyLinearGradientPaint)paint).getPaint();
			
			if(paint!=null && paint instanceof GradientPaint){
				paint = getNewGradientPaint(paint, convert);
			}
			else if(paint!=null && paint.getClass().getName().startsWith("java.awt.LinearGradientPaint")){ //$NON-NLS-1$
				paint = getNewLinearGradientPaint(paint, convert);
			}
			else if(paint!=null && paint.getClass().getName().startsWith("java.awt.RadialGradientPaint")){ //$NON-NLS-1$
				paint = getNewRadialGradientPaint(paint, convert);
			}
			else if(paint!=null && paint instanceof TexturePaint){
				paint = getNewTexturePaint(paint, convert);
			}
			storePoints();
			return paint;
		}
		/**
		 * The anchor rectangle's corners become the two points to move. Only a ScaleableToFit
		 * texture can be stretched with the shape; any other texture is only moved. The result is
		 * rotated about the midpoint of the moved corners. For example, corners (0, 0) and (100,
		 * 40) give a center of (50, 20).
		 */
		private Paint getNewTexturePaint(Paint paint, boolean convert) {
			TexturePaint tpaint = (TexturePaint)paint;
			boolean scale = false;
			if(tpaint instanceof FillPatternDialog.ScaleableToFit)
				scale = ((FillPatternDialog.ScaleableToFit)tpaint).isScaledToFit();
			Rectangle2D rect = tpaint.getAnchorRect();
			BufferedImage image = tpaint.getImage();
			Point2D p1 = new Point2D.Double(rect.getX(), rect.getY());
			Point2D p2 = new Point2D.Double(rect.getX()+rect.getWidth(), rect.getY()+rect.getHeight());
			if(convert)
				convert(p1, p2);
			// Points are kept unrotated because the wrapper rotates them at render time. rotation1
			// turns them by the old angle to where they were drawn, calculateNewPoints carries
			// them from the old corners to the new ones, and rotation2 turns them back by the new
			// angle.
			rotation1(p1, p2, scale);
			calculateNewPoints(p1, p2, scale);
			rotation2(p1, p2, scale);
			rect.setFrameFromDiagonal(p1, p2);
			double cx = (p1.getX()+p2.getX())/2.0;
			double cy = (p1.getY()+p2.getY())/2.0;
			return new ScaleableTexturePaint(image, rect, scale, this._angle, cx, cy);
		}

		/**
		 * Radial gradients are not moved with the corners. convert only decides whether _tr goes
		 * into the wrapper. If any reflective call fails, the warning is logged and the original
		 * paint is returned.
		 */
		private Paint getNewRadialGradientPaint(Paint paint, boolean convert) {
			try{
				Class<?> clazz = paint.getClass();
				Method method = clazz.getMethod("getCenterPoint"); //$NON-NLS-1$
				Point2D p1 = (Point2D)method.invoke(paint);
				method = clazz.getMethod("getFocusPoint"); //$NON-NLS-1$
				Point2D p2 = (Point2D)method.invoke(paint);
				method = clazz.getMethod("getRadius"); //$NON-NLS-1$
				float radius = (Float)method.invoke(paint);
				method = clazz.getMethod("getFractions"); //$NON-NLS-1$
				float[] fractions = (float[])method.invoke(paint);
				method = clazz.getMethod("getColors"); //$NON-NLS-1$
				Color[] colors = (Color[])method.invoke(paint);
				method = clazz.getMethod("getCycleMethod"); //$NON-NLS-1$
				Object cycleMethod = method.invoke(paint);
				method = clazz.getMethod("getColorSpace"); //$NON-NLS-1$
				Object colorSpace = method.invoke(paint);
				method = clazz.getMethod("getTransform"); //$NON-NLS-1$
				AffineTransform gradientTransform = (AffineTransform)method.invoke(paint);
				cgTransformation tr = null;
				if(convert)
					tr = _tr;
				paint = new MyRadialGradientPaint(p1, radius, p2, fractions, colors, cycleMethod, colorSpace, gradientTransform, tr);
			} catch (Exception e) {
				Logger.getLogger(cgBackground.class.getName()).log(Level.WARNING, "", e);	//$NON-NLS-1$
			}
			return paint;
		}

		/**
		 * Rotation pivots on the gradient's own midpoint (scale false), while the corner mapping
		 * uses scale true, so the gradient stretches with the shape. A reflection failure returns
		 * the input paint unchanged.
		 */
		private Paint getNewLinearGradientPaint(Paint paint, boolean convert) {
			try{
				Class<?> clazz = paint.getClass();
				Method method = clazz.getMethod("getStartPoint"); //$NON-NLS-1$
				Point2D p1 = (Point2D)method.invoke(paint);
				method = clazz.getMethod("getEndPoint"); //$NON-NLS-1$
				Point2D p2 = (Point2D)method.invoke(paint);
				method = clazz.getMethod("getFractions"); //$NON-NLS-1$
				float[] fractions = (float[])method.invoke(paint);
				method = clazz.getMethod("getColors"); //$NON-NLS-1$
				Color[] colors = (Color[])method.invoke(paint);
				method = clazz.getMethod("getCycleMethod"); //$NON-NLS-1$
				Object cycleMethod = method.invoke(paint);
				method = clazz.getMethod("getColorSpace"); //$NON-NLS-1$
				Object colorSpace = method.invoke(paint);
				method = clazz.getMethod("getTransform"); //$NON-NLS-1$
				AffineTransform gradientTransform = (AffineTransform)method.invoke(paint);
				if(convert)
					convert(p1, p2);
				rotation1(p1, p2, false);
				calculateNewPoints(p1, p2, true);
				rotation2(p1, p2, false);
				double cx = (p1.getX()+p2.getX())/2.0;
				double cy = (p1.getY()+p2.getY())/2.0;
				paint = new MyLinearGradientPaint(p1, p2, fractions, colors, cycleMethod, colorSpace, gradientTransform, this._angle, cx, cy);
			}catch(Exception e){
				Logger.getLogger(cgBackground.class.getName()).log(Level.WARNING, "", e);	//$NON-NLS-1$
			}
			return paint;
		}

		/**
		 * getPoint1 and getPoint2 return new point objects, so the in-place edits below leave
		 * gpaint intact.
		 */
		private Paint getNewGradientPaint(Paint paint, boolean convert) {
			GradientPaint gpaint = (GradientPaint)paint;
			Point2D p1 = gpaint.getPoint1();
			Point2D p2 = gpaint.getPoint2();
			if(convert)
				convert(p1, p2);
			rotation1(p1, p2, false);
			calculateNewPoints(p1, p2, true);
			rotation2(p1, p2, false);
			double cx = (p1.getX()+p2.getX())/2.0;
			double cy = (p1.getY()+p2.getY())/2.0;
			return new MyGradientPaint(p1, gpaint.getColor1(), p2, gpaint.getColor2(), gpaint.isCyclic(), this._angle, cx, cy);
		}
		
		/**
		 * Called only when _p1 and _p2 are set. Returns true when the corners or angle differ from
		 * those saved at the last rebuild. With identical geometry, it returns true only if the
		 * fill paint is a different object from _oldPaint. Stored corners that are still null
		 * never compare equal, so the first call after setFillPaint always returns true.
		 */
		private boolean needUpdate(){
			if(_p1.equals(_oldP1) &&_p2.equals(_oldP2) && _angle==_oldAngle){
				return _oldPaint!=getFillPaint();
			}
			return true;
		}
		
		/**
		 * Maps both points through _tr in place; without a transformation they are left as they
		 * are.
		 */
		private void convert(Point2D p1, Point2D p2){
			if(_tr!=null){
				Point2D t1 = _tr.transform(p1, null);
				Point2D t2 = _tr.transform(p2, null);
				p1.setLocation(t1);
				p2.setLocation(t2);
			}
		}
		
		/**
		 * Moves p1 and p2 in place from the rectangle spanned by the old corners to the one
		 * spanned by the new corners, with each rectangle first taken out of its own rotation.
		 * Nothing happens until a previous rebuild has stored corners.
		 */
		private void calculateNewPoints(Point2D p1, Point2D p2, boolean scale){
			if(_oldP1==null || _oldP2==null)
				return;

			Point2D t1 = _oldP1;
			Point2D t2 = _oldP2;
			if(_oldAngle!=0){
				cgTransformation rotation = new cgTransformation();
				rotation.rotate(-_oldAngle, (t1.getX()+t2.getX())/2, (t1.getY()+t2.getY())/2);
				t1 = rotation.transform(t1, null);
				t2 = rotation.transform(t2, null);
			}
			cgRect oldRect = new cgRect(t1.getX(), t1.getY(), t2.getX(), t2.getY());

			t1 = _p1;
			t2 = _p2;
			if(_angle!=0){
				cgTransformation rotation = new cgTransformation();
				rotation.rotate(-_angle, (t1.getX()+t2.getX())/2, (t1.getY()+t2.getY())/2);
				t1 = rotation.transform(t1, null);
				t2 = rotation.transform(t2, null);
			}
			cgRect rect = new cgRect(t1.getX(), t1.getY(), t2.getX(), t2.getY());
			// Without scaling, the old rectangle takes the new width and height, so the two
			// rectangles differ only in position.
			if(!scale){
				double w = rect.width;
				double h = rect.height;
				oldRect.width = w;
				oldRect.height = h;
			}

			// A degenerate rectangle, such as two corners with the same x, would make the mapping
			// meaningless, so the points are left untouched.
			if(oldRect.isEmpty() || rect.isEmpty()){
				return;
			}

			// change fillPaint points
			t1 = p1;
			t2 = p2;
			// The paint points are unrotated about the old corners' center, mapped between the
			// unrotated rectangles, and then rotated by the new angle about the new corners'
			// center.
			if(_oldAngle!=0){
				cgTransformation rotation = new cgTransformation();
				rotation.rotate(-_oldAngle, (_oldP1.getX()+_oldP2.getX())/2, (_oldP1.getY()+_oldP2.getY())/2);
				t1 = rotation.transform(t1, null);
				t2 = rotation.transform(t2, null);
			}
			cgTransformation tr = new cgTransformation(oldRect, rect, false, false);
			t1 = tr.transform(t1, null);
			t2 = tr.transform(t2, null);
			if(_angle!=0){
				cgTransformation rotation = new cgTransformation();
				rotation.rotate(_angle, (_p1.getX()+_p2.getX())/2, (_p1.getY()+_p2.getY())/2);
				t1 = rotation.transform(t1, null);
				t2 = rotation.transform(t2, null);
			}
			p1.setLocation(t1);
			p2.setLocation(t2);
		}
		
		/**
		 * Saves references rather than copies. render passes freshly created points on each call,
		 * so the saved corners are not changed by later renders.
		 */
		private void storePoints(){
			_oldP1 = _p1;
			_oldP2 = _p2;
			_oldAngle = _angle;
		}
		
		/**
		 * Turns the points by the old angle. With scale, the pivot is the old corners' center;
		 * otherwise it is the points' own midpoint. This is skipped when no corners were saved.
		 */
		private void rotation1(Point2D p1, Point2D p2, boolean scale){
			if(_oldP1==null || _oldP2==null)
				return;
			Point2D t1 = p1;
			Point2D t2 = p2;
			if(_oldAngle!=0){
				cgTransformation rotation = new cgTransformation();
				if(scale)
					rotation.rotate(_oldAngle, (_oldP1.getX()+_oldP2.getX())/2, (_oldP1.getY()+_oldP2.getY())/2);
				else
					rotation.rotate(_oldAngle, (t1.getX()+t2.getX())/2, (t1.getY()+t2.getY())/2);
				t1 = rotation.transform(t1, null);
				t2 = rotation.transform(t2, null);
			}
			p1.setLocation(t1);
			p2.setLocation(t2);
		}

		/**
		 * The reverse step for the new angle. With scale, the pivot is the new corners' center;
		 * otherwise it is the points' midpoint. This is skipped when there are no current corners.
		 */
		private void rotation2(Point2D p1, Point2D p2, boolean scale){
			if(_p1==null || _p2==null)
				return;
			Point2D t1 = p1;
			Point2D t2 = p2;
			if(_angle!=0){
				cgTransformation rotation = new cgTransformation();
				if(scale)
					rotation.rotate(-_angle, (_p1.getX()+_p2.getX())/2, (_p1.getY()+_p2.getY())/2);
				else
					rotation.rotate(-_angle, (t1.getX()+t2.getX())/2, (t1.getY()+t2.getY())/2);
				t1 = rotation.transform(t1, null);
				t2 = rotation.transform(t2, null);
			}
			p1.setLocation(t1);
			p2.setLocation(t2);
		}
		
		/**
		 * Only a JButton from the base class is swapped for the preview button; any other
		 * component is returned as it is.
		 */
		public JComponent getGUIAsButton(){
			JComponent button = super.getGUIAsButton();
			if(button instanceof JButton){
				GUIButton newButton = new GUIButton(this);
				button = newButton;
			}
			return button;
		}
		
		/**
		 * Swatch button that previews the editor's current fill, scaled from the background's
		 * bounds to the button's own size.
		 */
		private static class GUIButton extends JButton{
			@SuppressWarnings("unused")
			private static final long serialVersionUID = -2572238733780513368L;
			private FillEditor _fillEditor;
			
			public GUIButton(FillEditor fillEditor){
				_fillEditor = fillEditor;
				addActionListener(new ActionListener() {
					// Refreshes both dialogs for the current look and feel, then places the color
					// dialog relative to the button, moved down by the button height plus 30
					// pixels. The commit state is set to 2 before the dialog is shown on top.
					public void actionPerformed(ActionEvent e) {
						SwingUtilities.updateComponentTreeUI(_fillEditor.getColorDg());
						SwingUtilities.updateComponentTreeUI(_fillEditor.getPatternDg());
						_fillEditor.getColorDg().setLocationRelativeTo(GUIButton.this);
						Point location = _fillEditor.getColorDg().getLocation();
						location.translate(0, getHeight()+30);
						_fillEditor.getColorDg().setLocation(location);
						_fillEditor.setCommit(2);
						_fillEditor.getColorDg().setAlwaysOnTop(true);
						_fillEditor.getColorDg().setVisible(true);
						repaint();
					}
				});
			}
			
			public void paint(Graphics g) {
				Dimension d = getSize();
				Graphics2D g2 = (Graphics2D)g;
				if(cgChartGUIManager.isAntiAliasingEnabled()){
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
							RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				g2.setPaint(getBackground());
				Rectangle shape = new Rectangle(0, 0, d.width-1, d.height-1);
				g2.fill(shape);
				Paint paint = _fillEditor.getFillPaint();
				// While the color dialog is open in state 2 with no color chosen, the swatch shows
				// no paint and falls through to the text branch.
				if(_fillEditor.getColorDg().getFillColor()==null && _fillEditor.getCommit()==2)
					paint = null;
				paintInternal(g2, paint, shape);
				g2.setPaint(Color.black);
				g2.draw(shape);
			}
			/**
			 * Unwraps the editor's wrappers, then remaps gradient points from the background's
			 * untransformed bounding box to the swatch rectangle. Without a bounding box, the
			 * paint is used unmapped.
			 */
			private void paintInternal(Graphics2D g2, Paint paint, Rectangle shape){
				if(paint instanceof MyRadialGradientPaint)
					paint = ((MyRadialGradientPaint)paint).getPaint();
				if(paint instanceof MyLinearGradientPaint)
					paint = ((MyLinearGradientPaint)paint).getPaint();
				
				if(paint instanceof GradientPaint){
					GradientPaint gp = (GradientPaint)paint;
					cgRect bbox = _fillEditor._background.getBoundingBox(new cgTransformation());
					if(bbox!=null){
						cgRect bounds = new cgRect(shape);
						cgTransformation tr = new cgTransformation(bbox, bounds, false, false);
						Point2D p1 = tr.transform(gp.getPoint1(), null);
						Point2D p2 = tr.transform(gp.getPoint2(), null);
						paint = new GradientPaint(p1, gp.getColor1(), p2, gp.getColor2(), gp.isCyclic());
					}
					g2.setPaint(paint);
					g2.fill(shape);
				}
				else if(paint!=null && paint.getClass().getName().startsWith("java.awt.LinearGradientPaint")){ //$NON-NLS-1$
					cgRect bbox = _fillEditor._background.getBoundingBox(new cgTransformation());
					if(bbox!=null){
						cgRect bounds = new cgRect(shape);
						cgTransformation tr = new cgTransformation(bbox, bounds, false, false);
						
						try{
							Class<?> clazz = paint.getClass();
							Method method = clazz.getMethod("getStartPoint"); //$NON-NLS-1$
							Point2D p1 = (Point2D)method.invoke(paint);
							method = clazz.getMethod("getEndPoint"); //$NON-NLS-1$
							Point2D p2 = (Point2D)method.invoke(paint);
							method = clazz.getMethod("getFractions"); //$NON-NLS-1$
							float[] fractions = (float[])method.invoke(paint);
							method = clazz.getMethod("getColors"); //$NON-NLS-1$
							Color[] colors = (Color[])method.invoke(paint);
							method = clazz.getMethod("getCycleMethod"); //$NON-NLS-1$
							Object cycleMethod = method.invoke(paint);
							method = clazz.getMethod("getColorSpace"); //$NON-NLS-1$
							Object colorSpace = method.invoke(paint);
							method = clazz.getMethod("getTransform"); //$NON-NLS-1$
							AffineTransform gradientTransform = (AffineTransform)method.invoke(paint);
							Constructor<?> constructor = clazz.getConstructor(Point2D.class, Point2D.class, float[].class, 
									Color[].class, Class.forName("java.awt.MultipleGradientPaint$CycleMethod"), //$NON-NLS-1$
									Class.forName("java.awt.MultipleGradientPaint$ColorSpaceType"), AffineTransform.class); //$NON-NLS-1$
							p1 = tr.transform(p1, null);
							p2 = tr.transform(p2, null);
							// A new LinearGradientPaint is built with the mapped points and the
							// same stops, cycle method, color space and transform. On failure the
							// unmapped paint is used.
							paint = (Paint)constructor.newInstance(p1, p2, fractions, colors, cycleMethod, colorSpace, gradientTransform);
						}catch(Exception e){
							Logger.getLogger(cgBackground.class.getName()).log(Level.WARNING, "", e);	//$NON-NLS-1$
						}
					}
					g2.setPaint(paint);
					g2.fill(shape);
				}
				else if(paint!=null && paint.getClass().getName().startsWith("java.awt.RadialGradientPaint")){ //$NON-NLS-1$
					cgRect bbox = _fillEditor._background.getBoundingBox(new cgTransformation());
					if(bbox!=null){
						cgRect bounds = new cgRect(shape);
						cgTransformation tr = new cgTransformation(bbox, bounds, false, false);
						
						try{
							Class<?> clazz = paint.getClass();
							Method method = clazz.getMethod("getCenterPoint"); //$NON-NLS-1$
							Point2D p1 = (Point2D)method.invoke(paint);
							method = clazz.getMethod("getFocusPoint"); //$NON-NLS-1$
							Point2D p2 = (Point2D)method.invoke(paint);
							method = clazz.getMethod("getRadius"); //$NON-NLS-1$
							float radius = (Float)method.invoke(paint);
							method = clazz.getMethod("getFractions"); //$NON-NLS-1$
							float[] fractions = (float[])method.invoke(paint);
							method = clazz.getMethod("getColors"); //$NON-NLS-1$
							Color[] colors = (Color[])method.invoke(paint);
							method = clazz.getMethod("getCycleMethod"); //$NON-NLS-1$
							Object cycleMethod = method.invoke(paint);
							method = clazz.getMethod("getColorSpace"); //$NON-NLS-1$
							Object colorSpace = method.invoke(paint);
							method = clazz.getMethod("getTransform"); //$NON-NLS-1$
							AffineTransform gradientTransform = (AffineTransform)method.invoke(paint);
							// Rather than moving the points, the radial gradient is wrapped with
							// the box-to-swatch transformation, which is applied when the paint
							// context is created.
							paint = new MyRadialGradientPaint(p1, radius, p2, fractions, colors, cycleMethod, colorSpace, gradientTransform, tr);
						}catch(Exception e){
							Logger.getLogger(cgBackground.class.getName()).log(Level.WARNING, "", e);	//$NON-NLS-1$
						}
					}
					g2.setPaint(paint);
					g2.fill(shape);
				}
				else if(paint instanceof TexturePaint){
					TexturePaint tp = (TexturePaint)paint;
					// Anchoring the texture to the swatch rectangle stretches one copy of the
					// image over the whole button.
					paint = new TexturePaint(tp.getImage(), shape);
					g2.setPaint(paint);
					g2.fill(shape);
				}
				else if(paint!=null){
					g2.setPaint(paint);
					g2.fill(shape);
				}
				else{
					// With no paint, a localized message from the resource bundle is drawn in
					// black.
					g2.setPaint(Color.black);
					g2.drawString(ResourceLoader.getString("@437TEXT_BACKGROUND_NO_FILL"), 10, 12); //$NON-NLS-1$
				}
			}
		}
	}
	
	public cgBackground(){
		super();
		
		// The corner radius starts at DEFAULT_CORNER_RADIUS in both directions.
		setHorizontalRadius(DEFAULT_CORNER_RADIUS);
		setVerticalRadius(DEFAULT_CORNER_RADIUS);
		_fillEditor = new FillEditor(this);
		_attr = new cgGraphicAttribute();
		_attr.setLineStyle(2);
		_attr.setFillStyle(2);
		_attr.setFillColor(null);
		// Any change to _attr's fill is rebuilt by the editor without conversion, and then
		// updateFill refreshes the snapshot and reapplies the fill.
		_attr.addAttributeEventListener(new cgAttributeEventListener(){
			public void attributeInvalidated(cgAttributeEvent e) {
				_fillEditor.setDevicePaint(_attr.getFillColor());
				updateFill();
			}
		});
		// Notification is switched on only after the initial properties are set, so the setup
		// calls above do not reach the listener.
		_attr.setNotify(true);
		// Goes through the overridden setAttribute, which also seeds the editor's paint from
		// _attr.
		setAttribute(_attr);
	}
	
	public Object clone(){
		final cgBackground visual = (cgBackground)super.clone();
		// A fresh editor and attribute keep the clone and the original from sharing state. The
		// clone takes over the current paint.
		visual._fillEditor = new FillEditor(visual);
		visual._attr = new cgGraphicAttribute();
		visual._attr.copyPropertiesFrom(_attr);
		// The listener captures the clone, so later edits to the clone's attribute update only the
		// clone's editor and snapshot.
		visual._attr.addAttributeEventListener(new cgAttributeEventListener(){
			public void attributeInvalidated(cgAttributeEvent e) {
				visual._fillEditor.setDevicePaint(visual._attr.getFillColor());
				visual.updateFill();
			}
		});
		visual._attr.setNotify(true);
		visual._fillEditor.setDevicePaint(_fillEditor.getFillPaint());
		visual.updateFill();
		return visual;
	}
	
	/**
	 * Renders this visual
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if(!isVisible())
			return;
		cgTransformation tr = renderer.getTransformation();
		// The rectangle's top-left and bottom-right corners are mapped through the renderer's
		// transformation into device space.
		if(_change){
			cgRect bounds = getRectangle();
			Point2D p1 = tr.transform(new Point2D.Double(bounds.x, bounds.y), null);
			Point2D p2 = tr.transform(new Point2D.Double(bounds.x+bounds.width, bounds.y+bounds.height), null);
			_fillEditor.setDeviceShape(p1, p2, _angle);
		}
		else{
			_fillEditor.setDeviceShape(null, null, _angle);
		}
		// Notification is switched off around the editor call and then restored, so the fill the
		// editor writes back into _attr does not trigger the listener and feed the paint into the
		// editor again.
		boolean notify = _attr.isNotify();
		_attr.setNotify(false);
		_fillEditor.setAttribute(this);
		_attr.setNotify(notify);
		super.render(renderer, bbox);
	}
	
	/**
	 * Copies the given properties into _attr, or resets the fill and line styles when given null.
	 * The first updateFill syncs the snapshot and editor with the copied attribute. The incoming
	 * paint then passes through setFillPaint, converted through _tr except in commit state 3, and
	 * the second updateFill applies the result.
	 */
	public void setAttribute(cgAttribute attr){
		if(attr!=null){
			_attr.copyPropertiesFrom(attr);
		}
		else{
			_attr.setFillStyle(2);
			_attr.setLineStyle(2);
		}
		updateFill();
		if(attr!=null){
			_fillEditor.setFillPaint(attr.getFillColor());
		}
		else{
			_fillEditor.setFillPaint(null);
		}
		updateFill();
		super.setAttribute(_attr);
	}
	public cgAttribute getAttribute(){
		return _attr;
	}
	public void rotate(float angle) {
		// An unchanged angle returns early, without marking a change or invalidating.
		if(angle==getRotationAngle())
			return;
		super.rotate(angle);
		_change = true;
		updateFill();
		invalidate();
	}
	public void setRectangle(cgRect rect) {
		// An equal rectangle returns early, so the fill is not recomputed.
		if(super.getRectangle().equals(rect))
			return;
		super.setRectangle(rect);
		_change = true;
		updateFill();
		invalidate();
	}
	
	public JComponent getGUIAsButton(){
		return _fillEditor.getGUIAsButton();
	}
	
	public JComponent getGUIAsMenu(){
		return _fillEditor.getGUIAsMenu();
	}
	
	/**
	 * Takes the snapshot that rollbackFill restores, then reapplies the editor's paint with
	 * notification suppressed.
	 */
	public void updateFill(){
		_fillPaint = _attr.getFillColor();
		boolean notint = _attr.isNotify();
		_attr.setNotify(false);
		_fillEditor.setAttribute(this);
		_attr.setNotify(notint);
	}
	/**
	 * Restores the snapshot as an unconverted paint, which goes through the same rebuild as a
	 * listener-driven change.
	 */
	public void rollbackFill(){
		_fillEditor.setDevicePaint(_fillPaint);
		boolean notint = _attr.isNotify();
		_attr.setNotify(false);
		_fillEditor.setAttribute(this);
		_attr.setNotify(notint);
	}
	public void setPaintRotationAngle(float angle) {
		if(_angle!=angle){
			_angle = angle;
			_change = true;
			updateFill();
			invalidate();
		}
	}
	public void setTransformation(cgTransformation tr) {
		cgTransformation fillEditorTr = _fillEditor._tr;
		// Identical or equal transformations are ignored. Only a real change marks _change,
		// triggers a fill rebuild and invalidates the shape.
		if(fillEditorTr == tr)
			return;
		if(fillEditorTr!=null && fillEditorTr.equals(tr))
			return;
		_fillEditor.setTransformation(tr);
		_change = true;
		updateFill();
		invalidate();
	}
}
