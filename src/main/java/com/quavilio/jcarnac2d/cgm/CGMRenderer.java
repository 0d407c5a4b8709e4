/*
 * Converts rendering calls from a layer and its shapes into CGM elements written through a
 * CGMEncoder. It serves both as the model renderer that walks a layer and as the shape renderer
 * that each shape calls back into. render(shape) records the current shape, and that shape's type
 * and device-space flags decide how draw, fill, drawImage and the text calls combine the model
 * transformation _tr with the transform passed in. Paths are flattened by CGMInterpolator into the
 * shared _points and _attrs buffers and written as polylines or polygon sets, split into
 * partitions when too long for one element. Images become cell arrays, and text becomes either
 * filled glyph outlines or CGM text elements, depending on the encoder's text draw mode. Written
 * coordinates are shifted by the offset's translation, and line and fill attributes are taken from
 * the current cgAttribute just before each primitive.
 */
package com.quavilio.jcarnac2d.cgm;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A CGM renderer implemented as a wrapper over an instance of
 * CGMEncoder. The CGMRenderer implements both the methods necessary to export
 * entire models (via the <tt>cgModelRenderer</tt> interface), as well
 * as the methods necessary to render shapes to the current model's CGM.
 */
public class CGMRenderer implements cgModelRenderer, cgShapeRenderer {

	/**
	 * Model-to-device transformation for the next shape. draw and fill pass it straight to
	 * getPathIterator, so it is an AffineTransform; symbols and fixed-size shapes bypass it.
	 */
	protected cgTransformation _tr;
	protected cgTransformation _offset;
	/**
	 * Product of _tr and the offset translation, rebuilt by render(cgLayer) on each call.
	 */
	protected cgTransformation _commontr;
	/**
	 * Translation part of the offset transformation. It is added to every x and y written to the
	 * encoder, including clip rectangles, but not to _clipping_rectangle.
	 */
	protected double _om02, _om12;


	/**
	 * Shape being rendered, set only for the duration of render(cgShape). draw and fill write
	 * nothing while it is null, and its type selects how images and text are positioned.
	 */
	protected cgShape _currentShape;
	protected cgViewFilter _filter;
	protected CGMEncoder _cgm;
	protected cgAttribute _attr;

	/**
	 * Swaps the top and bottom anchor edges in getAnchorY when placing CGM text.
	 */
	protected boolean _flipped;

	/**
	 * Scratch buffers shared by every CGMInterpolator in this class. Points are interleaved x,y
	 * pairs, and each vertex's flag is read from _attrs at the y index, so each subpath must be
	 * encoded before a new interpolator refills the buffers.
	 */
	protected double[] _points = new double[CGMEncoder.BUFFER];
	protected boolean[] _attrs = new boolean[CGMEncoder.BUFFER];


	/**
	 * Clipping rectangle in unshifted coordinates, as returned by getClipping; the offset is added
	 * only when the rectangle is written to the encoder.
	 */
	private Rectangle _clipping_rectangle;

	/**
	 * When true, operations print a trace line to standard output.
	 */
	private boolean _debug_cgm = false;

	// Converts non-color paints into CGM patterns
	static boolean ConvertPaintToPattern = false;
	// Writes gradients as interpolated interiors (CGM version 3 and later)
	static boolean SupportInterpolatedInterior = false;

	/**
	 * Constructs a new CGMRenderer wrapped around a given CGMEncoder, and sets
	 * the flip & offset transformation.
	 *
	 * @param cgm the CGMEncoder to use as a canvas for rendering
	 * @param offtr the offset transformation to apply before rendering
	 * @param flipped whether coordinates in the CGMEncoder are flipped
	 */
	public CGMRenderer(CGMEncoder cgm, cgTransformation offtr, boolean flipped) {
	    _cgm = cgm;
		_flipped = flipped;
		// _cgm must be assigned first, because setOffsetTransformation reads the encoder's clip
		// rectangle to initialise _clipping_rectangle.
		setOffsetTransformation(offtr);
		if (_debug_cgm) {
			System.out.println("   CGMRenderer constructed");
		}
	}

	/**
	 * Renders a given layer (and all its child shapes) within a given bounding
	 * box, after combining the current transformation with the offset.
	 *
	 * @param layer the layer to render
	 * @param renderBBox the bounding box to render the layer into
	 */
	public void render(cgLayer layer, cgRect renderBBox) {
		// Copies the six affine entries of _tr and adds the offset to the two translation entries,
		// so _tr must be non-null here. For example, a translation of (5,0) with offset (10,20)
		// yields a translation of (15,20).
		double[] transf = new double[6];
		_tr.getMatrix(transf);
		transf[4] += _om02;
		transf[5] += _om12;
		_commontr = new cgTransformation(transf);
		layer.render(this, renderBBox);
	}

	/**
	 * Returns whether a renderer is currently being used for export purposes.
	 * This method always returns true on the CGM renderer, since the CGM renderer
	 * is solely used for exporting.
	 *
	 * @return true
	 */
	public boolean isExport() {
		return true;
	}

    /**
     * Renders a given shape using the current vector graphics object associated
     * with the renderer. This method simply calls the
     * cgShape.render method, but adds additional internal bookkeeping for the
     * benefit of the different cgShapes.
     *
     * @param shape the shape that should be used to draw the graphics
     * @param renderBBox the bounding box to draw the shape into
     */
	public void render(cgShape shape, cgRect renderBBox) {
		// Publishing the shape lets the callbacks made from shape.render see its type. Clearing it
		// afterwards makes stray draw and fill calls made outside a shape render write nothing.
		_currentShape = shape;
		shape.render(this, renderBBox);
		_currentShape = null;
	}

	/**
	 * Returns the clipping rectangle currently tracked by the renderer.
	 * The clipping region is set by setOffsetTransformation and the
	 * setClipping methods.
	 *
	 * @return the current clipping rectangle
	 */
	public Rectangle getClipping() {
		if (_debug_cgm) {
			System.out.println("   Current clipping is : "+_clipping_rectangle);
		}
		// Never null after construction, because the constructor's call to setOffsetTransformation
		// always assigns it.
		return _clipping_rectangle;
	}

	/**
	 * Sets the clipping rectangle of the renderer from two corners and writes
	 * it, shifted by the offset, as the CGM clipping rectangle.
	 *
	 * @param x1 the x coordinate of the first corner
	 * @param y1 the y coordinate of the first corner
	 * @param x2 the x coordinate of the opposite corner
	 * @param y2 the y coordinate of the opposite corner
	 */
	public void setClipping(int x1, int y1, int x2, int y2) {
		// Corners may arrive in any order and are swapped so the rectangle has non-negative size.
		// For example, (10,20,0,5) becomes x 0, y 5, width 10, height 15.
		if (x1>x2) {
			int a = x1;
			x1 = x2;
			x2 = a;
		}
		if (y1>y2) {
			int a = y1;
			y1 = y2;
			y2 = a;
		}
		_clipping_rectangle = new Rectangle(x1,y1,x2-x1,y2-y1);
		try {
        	// The tracked rectangle stays unshifted, while the copy sent to the encoder gets the
        	// offset. For example, x from 0 to 10 with an x offset of 100 is written as 100 to
        	// 110.
        	cgRect rect = new cgRect(
        		_clipping_rectangle.getMinX() + _om02,
        		_clipping_rectangle.getMinY() + _om12,
        		_clipping_rectangle.getMaxX() + _om02,
        		_clipping_rectangle.getMaxY() + _om12);
        	_cgm.clipRectangle(rect);
			if (_debug_cgm) {
				System.out.println("   Set clipping to : "+rect + " method args are ("+x1+","+y1+") ("+x2+","+y2+")");
			}
		} catch (IOException e) {
			// Encoder write failures surface as a RuntimeException wrapping the IOException, here
			// and in the other drawing methods.
			throw new RuntimeException(e);
		}
	}

    /**
     * The transformation used by the renderer is simply an attribute. This method
     * returns the current transformation.
     *
     * @return the transformation to be used while rendering the next shape
     */
	public cgTransformation getTransformation() {
		return _tr;
	}

    /**
     * The transformation used by the renderer is simply an attribute. This method
     * sets the current transformation.
     *
     * @param tr the new transformation to use for the next shape
     */
	public void setTransformation(cgTransformation tr) {
		// A null transformation is accepted here. draw and fill then pass null to getPathIterator,
		// meaning no transformation, but render(cgLayer), the fitted image and text placement, and
		// pattern conversion all call methods on _tr.
		_tr = tr;
		double[] transf = new double[6];
		if (_tr != null) {
			_tr.getMatrix(transf);
		}
		if (_debug_cgm) {
			System.out.println("   Set transformation to "+tr);
		}
	}

    /**
     * Sets a view filter for the renderer. The filter is stored but not
     * applied by this renderer.
     *
     * @param filter the view filter to use
     */
	public void setViewFilter(cgViewFilter filter) {
		_filter = filter;
	}

    /**
     * Returns the view filter for the renderer.
     *
     * @return the current view filter
     */
	public cgViewFilter getViewFilter() {
		return _filter;
	}

	public Graphics2D getGraphics() {
		// No Graphics2D backs this renderer, so this returns null and setGraphics discards its
		// argument.
		return null;
	}

	public void setGraphics(Graphics2D g) {
	}


// Attributes & basic shapes

	public void setAttribute(cgAttribute attr) {
		// Kept by reference and read when each primitive is written; draw, fill, images and text
		// write nothing while it is null.
		_attr = attr;
	}

    public void setClipping(Shape s) {
        if (s==null) return;

        Rectangle inputRectangle = null;

    	// A Rectangle is used as it is; any other shape is reduced to its integer bounding box.
    	if (s instanceof Rectangle) {
			inputRectangle = (Rectangle)s;
		} else {
			inputRectangle = s.getBounds();
		}

    	// Intersect with the currently tracked clipping rectangle
    	// instead of replacing it.
    	if (_clipping_rectangle==null) {
    		// With no tracked rectangle yet, the bounds become the clip. Otherwise the new clip is
    		// the intersection, so a clip can only shrink: (0,0,100,100) with (50,50,100,100)
    		// gives (50,50,50,50).
    		_clipping_rectangle = s.getBounds();
    	} else {
            _clipping_rectangle = _clipping_rectangle.intersection(inputRectangle);
        }

    	try {
        	// As in setClipping(int,int,int,int), only the copy written to the encoder is shifted
        	// by the offset.
        	cgRect rect = new cgRect(
        		_clipping_rectangle.getMinX() + _om02,
        		_clipping_rectangle.getMinY() + _om12,
        		_clipping_rectangle.getMaxX() + _om02,
        		_clipping_rectangle.getMaxY() + _om12);
        	_cgm.clipRectangle(rect);
			if (_debug_cgm) {
				System.out.println("   Set clipping to : "+rect + " from shape with bounds " + s.getBounds());
			}
    	} catch (IOException e) {
    		throw new RuntimeException(e);
    	}
    }

	public void draw(Shape s) {
	    try {
	        // Nothing is written outside render(cgShape), for a null shape, or without an
	        // attribute.
	        if (_currentShape == null || s == null || _attr == null) {
	            return;
	        }
	        // Line style 2 draws nothing
	        if (_attr.getLineStyle() == 2) {
	            return;
	        }
            PathIterator iter;
	        // Symbols and fixed-size shapes are iterated without _tr, so their coordinates are
	        // used as given, apart from the offset added when encoding.
	        if ((_currentShape instanceof cgSymbol) || _currentShape.isFixedSize()) {
	            iter = s.getPathIterator(null);
	        } else {
	            // A nonlinear transformation cannot be given to getPathIterator as an affine
	            // matrix. The shape is therefore transformed first and then iterated
	            // untransformed.
	            if (_tr instanceof cgNonlinearTransformation) {
                    s = _tr.createTransformedShape(s);
	                iter = s.getPathIterator(null);
	            } else {
    	            iter = s.getPathIterator(_tr);
    	        }
	        }
            // Each subpath is written as its own polyline, using line attributes from setPen.
            drawPath(iter);
	    } catch (IOException e) {
	        throw new RuntimeException(e);
	    }
		if (_debug_cgm) {
			System.out.println("   Drawing shape: "+s.getClass());
		}
	}

	public void fill(Shape s) {
	    try {
	        // Same guards as draw, and fill style 2 suppresses the fill; the choice of transform
	        // below mirrors draw.
	        if (_currentShape==null || s==null || _attr==null) return;
	        // Fill style 2 fills nothing
	        if (_attr.getFillStyle()==2) return;
	        PathIterator iter;
            if ((_currentShape instanceof cgSymbol) || _currentShape.isFixedSize()) {
                iter = s.getPathIterator(null);
            } else {
                if (_tr instanceof cgNonlinearTransformation) {
                    s = _tr.createTransformedShape(s);
                    iter = s.getPathIterator(null);
                } else {
                    iter = s.getPathIterator(_tr);
                }
            }
            // Every lineTo of the resulting polygon sets receives edgeVisible false.
            fillPath(iter, false);
	    } catch (IOException e) {
	        throw new RuntimeException(e);
	    }
	}

	public void drawImage(double x, double y, cgTransformation tr, Image image) {
		// Fill style 2 suppresses images as well as fills.
		if (_attr==null || _attr.getFillStyle()==2)
			return;
    	// Only BufferedImage data can be written as a cell array; other Image types produce no
    	// output.
    	if (image instanceof BufferedImage) {
			try {
    			// Image box in pixel units, from (0,0) to (width,height). Its corners are later
    			// mapped to the cell array's three corner points.
    			cgRect imRect = new cgRect(0, 0,
    				image.getWidth(null), image.getHeight(null));
    			cgTransformation transformation = new cgTransformation();
    			// Anchored shapes are placed by one of four cases, depending on whether their
    			// origin and their size are given in device space.
    			if (_currentShape instanceof cgAnchoredShape) {
    				cgAnchoredShape curimage = (cgAnchoredShape)_currentShape;
    				// Model-space origin and size. The image box is pushed through tr to get the
    				// device box it should fill, and that box is pulled back through the current
    				// transformation so the model transformation can be reapplied after the
    				// rotation.
    				if (!curimage.isOrgInDeviceSpace() && !curimage.isSizeInDeviceSpace()) {
    					cgRect iBox = new cgRect(0, 0,
    						image.getWidth(null),
    						image.getHeight(null));

    					// Rotated box to fit
    					cgRect dBox = tr.transformRect(iBox);

    					// Box to match rotated one
    					cgRect mBox = getTransformation().inverseTransform(dBox);
                        // Under a y-flipping transformation the pulled-back box is turned upside
                        // down so the box mapping keeps the image's orientation. For example, y 10
                        // with height 5 becomes y 15 with height -5.
                        if (getTransformation().getScaleY() < 0.0) {
                            mBox.y += mBox.height;
                            mBox.height = -mBox.height;
                        }

    					// Concatenation applies to image points right to left: box mapping first,
    					// then rotation about the anchor, then the model transformation, then the
    					// offset.
    					transformation.translate(_om02, _om12);
    					transformation.concatenate(getTransformation());
    					transformation.rotate(curimage.getRotationAngle(),
    						curimage.getAnchorX(),
    						curimage.getAnchorY());
    					transformation.concatenate(new cgTransformation(iBox, mBox, false,false));
    				} else if (curimage.isOrgInDeviceSpace() && !curimage.isSizeInDeviceSpace()) {
    					// Device-space origin with model-space size. This matches the previous
    					// case, except that the anchor is pulled back through the inverse of the
    					// current transformation before the rotation is built around it.
    					cgRect iBox = new cgRect(0, 0,
    						image.getWidth(null),
    						image.getHeight(null));

    					// Rotated box to fit
    					cgRect dBox = tr.transformRect(iBox);

    					// Box to match rotated one
    					cgRect mBox = getTransformation().inverseTransform(dBox);
                        if (getTransformation().getScaleY() < 0.0) {
                            mBox.y += mBox.height;
                            mBox.height = -mBox.height;
                        }
    					cgRect anchor = new cgRect(
    						curimage.getAnchorX(),
    						curimage.getAnchorY(),
    						curimage.getAnchorX(),
    						curimage.getAnchorY());
    					// The anchor is held as a zero-size cgRect so inverseTransform can map it
    					// as a single point.
    					anchor = getTransformation().inverseTransform(anchor);

    					transformation.translate(_om02, _om12);
    					transformation.concatenate(getTransformation());
    					transformation.rotate(curimage.getRotationAngle(),
    						anchor.x,anchor.y);
    					transformation.concatenate(new cgTransformation(iBox, mBox, false,false));
    				} else if (!curimage.isOrgInDeviceSpace() && curimage.isSizeInDeviceSpace()) {
    					// Device-space size. The anchor is resolved to device coordinates, and tr
    					// maps the image there with no model transformation in between. A
    					// y-flipping model transformation reverses the sense of rotation, so the
    					// angle is negated when scaleY is negative.
    					Point2D.Double pt = curimage.getAnchor(getTransformation());
    					// Rotation angle correction
                        double angle =
                            getTransformation().getScaleY() >= 0.0 ?
                            (double)curimage.getRotationAngle() :
                            -curimage.getRotationAngle();
    					// Applied to image points right to left: tr, then rotation about the
    					// device anchor, then the offset.
    					transformation.translate(_om02, _om12);
    					transformation.rotate(
    						angle,
    						pt.x,
    						pt.y);
    					transformation.concatenate(tr);
    				} else {
    					// Device-space origin and size are handled exactly like the previous case.
    					Point2D.Double pt = curimage.getAnchor(getTransformation());
    					// Rotation angle correction
                        double angle =
                            getTransformation().getScaleY() >= 0.0 ?
                            (double)curimage.getRotationAngle() :
                            -curimage.getRotationAngle();
    					transformation.translate(_om02, _om12);
    					transformation.rotate(
    						angle,
    						pt.x,
    						pt.y);
    					transformation.concatenate(tr);
    				}
    			} else {
					// Plain images are shifted by x and y in their own space first, then mapped by
					// tr, the model transformation, and finally the offset.
					transformation.translate(_om02, _om12);
					transformation.concatenate(getTransformation());
					transformation.concatenate(tr);
					transformation.translate(x, y);
    			}
    			cgRect pRect;
    			cgRect qRect;
    			cgRect rRect;
    			// The cell array takes three corners: P and Q are diagonally opposite, and R lies
    			// on P's edge at Q's x. A flipped VDC swaps which of the box's top and bottom
    			// edges is used for P and R. Each corner is a zero-size cgRect, so transformRect
    			// maps a single point.
    			if (_cgm.isVDCFlipped()) {
        			pRect = new cgRect(
        				imRect.getLeft(),
        				imRect.getBottom(),
        				imRect.getLeft(),
        				imRect.getBottom());
        			qRect = new cgRect(
        				imRect.getRight(),
        				imRect.getTop(),
        				imRect.getRight(),
        				imRect.getTop());
        			rRect = new cgRect(
        				imRect.getRight(),
        				imRect.getBottom(),
        				imRect.getRight(),
        				imRect.getBottom());
        			pRect = transformation.transformRect(pRect);
        			qRect = transformation.transformRect(qRect);
        			rRect = transformation.transformRect(rRect);
    			} else {
        			pRect = new cgRect(
        				imRect.getLeft(),
        				imRect.getTop(),
        				imRect.getLeft(),
        				imRect.getTop());
        			qRect = new cgRect(
        				imRect.getRight(),
        				imRect.getBottom(),
        				imRect.getRight(),
        				imRect.getBottom());
        			rRect = new cgRect(
        				imRect.getRight(),
        				imRect.getTop(),
        				imRect.getRight(),
        				imRect.getTop());
        			pRect = transformation.transformRect(pRect);
        			qRect = transformation.transformRect(qRect);
        			rRect = transformation.transformRect(rRect);
    			}
    			// After transformation, each degenerate rectangle's x and y give the corner's
    			// position in CGM coordinates.
    			_cgm.cellArray(pRect.x, pRect.y,
    					qRect.x, qRect.y,
    					rRect.x, rRect.y,
    					(BufferedImage)image);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
    	}

		if (_debug_cgm) {
			System.out.println("   Drawing image");
		}
	}

	/**
	 * Does nothing; text is written only through drawTextOutLine.
	 */
	public void drawText(double x, double y, cgTransformation tr, String text) {
	}

	public void drawTextOutLine(double x, double y, cgTransformation tr, String text) {
        // Null or empty text, a missing attribute, or fill style 2 produce no output.
        if (_attr==null || text==null || text.length()==0) return;
        if (_attr.getFillStyle() == 2) return;

        // In AS_TEXT mode the string is written as a CGM text element, which needs the cgText
        // layout and alignment, so any other shape raises UnsupportedOperationException.
        if (_cgm.getTextDrawMode() == CGMEncoder.TextDrawMode.AS_TEXT) {
            if (!(_currentShape instanceof cgText)) {
				throw new UnsupportedOperationException("Only cgText is supported to draw text as text (TextDrawMode.AS_TEXT)");
			}
            drawTextAsText(text, x, y, tr);
            return;
        }

        try {
            // Unlike drawImage and fitTransformation, no offset translation is added here, because
            // fillTextOutline adds the offset to each vertex it writes.
            cgTransformation transformation = new cgTransformation();

            if (_currentShape instanceof cgText) {
                cgText curtext = (cgText)_currentShape;

                // A cgText with no layout box has nothing to fit, so it is skipped.
                if (curtext.getTextLayout()==null) {
                    return;
                }

                // The four cases mirror those in drawImage, with the text layout box in place of
                // the image box.
                if (!curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
                    Rectangle2D r = curtext.getTextLayout();
                    cgRect lBox;
                    lBox = new cgRect(r.getX(), r.getY(),
                        r.getX() + r.getWidth(),
                        r.getY() + r.getHeight());

                    // Rotated box to fit
                    cgRect dBox = tr.transformRect(lBox);

                    // Box to match rotated one
                    cgRect mBox = getTransformation().inverseTransform(dBox);
                    if (getTransformation().getScaleY() < 0.0) {
                        mBox.y += mBox.height;
                        mBox.height = -mBox.height;
                    }

                    transformation.concatenate(getTransformation());
                    transformation.rotate(curtext.getRotationAngle(),
                        curtext.getAnchorX(),
                        curtext.getAnchorY());
                    transformation.concatenate(new cgTransformation(lBox, mBox, false, false));
                } else if (curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
                    Rectangle2D r = curtext.getTextLayout();
                    cgRect lBox;
                    lBox = new cgRect(r.getX(), r.getY(),
                        r.getX() + r.getWidth(),
                        r.getY() + r.getHeight());

                    // Rotated box to fit
                    cgRect dBox = tr.transformRect(lBox);

                    // Box to match rotated one
                    cgRect mBox = getTransformation().inverseTransform(dBox);
                    if (getTransformation().getScaleY() < 0.0) {
                        mBox.y += mBox.height;
                        mBox.height = -mBox.height;
                    }

                    cgRect anchor = new cgRect(
                        curtext.getAnchorX(),
                        curtext.getAnchorY(),
                        curtext.getAnchorX(),
                        curtext.getAnchorY());
                    anchor = getTransformation().inverseTransform(anchor);

                    transformation.concatenate(getTransformation());
                    transformation.rotate(curtext.getRotationAngle(), anchor.x,anchor.y);
                    transformation.concatenate(new cgTransformation(lBox, mBox, false, false));
                } else if (!curtext.isOrgInDeviceSpace() && curtext.isSizeInDeviceSpace()) {
                    Point2D.Double pt = curtext.getAnchor(getTransformation());

                    // Rotation angle correction
                    double angle =
                        getTransformation().getScaleY() >= 0.0 ?
                        (double)curtext.getRotationAngle() :
                        -curtext.getRotationAngle();

                    // Points are shifted by x and y, mapped by tr, then rotated about the device
                    // anchor; the last case omits the x,y shift.
                    transformation.rotate(angle, pt.x, pt.y);
                    transformation.concatenate(tr);
                    transformation.translate(x, y);
                } else {
                    Point2D.Double pt = curtext.getAnchor(getTransformation());

                    // Rotation angle correction
                    double angle =
                        getTransformation().getScaleY() >= 0.0 ?
                        (double)curtext.getRotationAngle() :
                        -curtext.getRotationAngle();

                    transformation.rotate(angle, pt.x, pt.y);
                    transformation.concatenate(tr);
                }
                // The fitted transformation already places the text, so the outline is generated
                // at the origin.
                drawTextOutlineAsShape(text, 0, 0, transformation);
            } else {
                // Any other shape is placed by the model transformation and then tr, with x and y
                // given to the glyph outline.
                transformation.concatenate(getTransformation());
                transformation.concatenate(tr);
                drawTextOutlineAsShape(text, x, y, transformation);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
		if (_debug_cgm) {
			System.out.println("   Drawing text outline: "+text);
		}
	}

    private void drawTextOutlineAsShape(String text,
            double x, double y, cgTransformation tr) throws IOException {

        // The FontRenderContext has no transform and turns on antialiasing and fractional metrics,
        // so the glyph outlines come out untransformed at the font's size.
        Font font = _attr.getFont();
        FontRenderContext frc = new FontRenderContext(null, true, true);
        TextLayout layout = new TextLayout(text, font, frc);
        GlyphVector gv;
        // The TextLayout only decides the run direction used to lay out the glyph vector.
        if (layout.isLeftToRight()) {
            gv = font.layoutGlyphVector(frc, text.toCharArray(), 0,
                    text.length(), Font.LAYOUT_LEFT_TO_RIGHT);
        } else {
            gv = font.layoutGlyphVector(frc, text.toCharArray(), 0,
                    text.length(), Font.LAYOUT_RIGHT_TO_LEFT);
        }
        // The outline is placed at (x,y), transformed by tr, and iterated without a further
        // transform.
        Shape outline = gv.getOutline((float)x, (float)y);
        Shape sh = tr.createTransformedShape(outline);
        PathIterator iter =
            sh.getPathIterator(null);
        // A temporary attribute paints the glyphs in the text's line colour for both fill and
        // edge; the caller's attribute is put back at the end.
        cgAttribute tmp = _attr;
        _attr = new cgGraphicAttribute();
        _attr.setFillColor(tmp.getLineColor());
        _attr.setLineColor(tmp.getLineColor());
        _attr.setFillStyle(tmp.getFillStyle());
        _attr.setLineStyle(tmp.getLineStyle());
        _attr.setFont(tmp.getFont());
        // drawTextOutLine has already rejected fill style 2, and the style is copied here, so the
        // line width always becomes 0 on this path.
        if (_attr.getFillStyle() != 2) {
            _attr.setLineWidth(0);
        }
        // A null line colour leaves no fill colour, and then no polygon is written.
        if (_attr.getFillColor() != null && _attr.getFillStyle()!=2) {
            fillTextOutline(iter, true);
        }
        // Restores the caller's attribute so later primitives see it unchanged.
        _attr = tmp;
    }

    private cgTransformation fitTransformation(double x, double y, cgTransformation tr, boolean rotate) {
        // Requires the current shape to be a cgText. Builds the same four-case placement as
        // drawTextOutLine but with the offset folded in, because drawTextAsText writes its anchor
        // point directly. Passing rotate false leaves out the text rotation, which drawTextAsText
        // needs when measuring character size.
        cgText curtext = (cgText)_currentShape;
        cgTransformation transformation = new cgTransformation();
        if (!curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
            Rectangle2D r = curtext.getTextLayout();
            cgRect lBox;
            lBox = new cgRect(r.getX(), r.getY(),
                r.getX() + r.getWidth(),
                r.getY() + r.getHeight());

            // Rotated box to fit
            cgRect dBox = tr.transformRect(lBox);

            // Box to match rotated one
            cgRect mBox = getTransformation().inverseTransform(dBox);

            if (getTransformation().getScaleY() < 0.0) {
                mBox.y += mBox.height;
                mBox.height = -mBox.height;
            }
            transformation.translate(_om02, _om12);
            transformation.concatenate(getTransformation());
            if (rotate) {
                transformation.rotate(curtext.getRotationAngle(),
                    curtext.getAnchorX(),
                    curtext.getAnchorY());
            }
            transformation.concatenate(new cgTransformation(lBox, mBox, false, false));
        } else if (curtext.isOrgInDeviceSpace() && !curtext.isSizeInDeviceSpace()) {
            Rectangle2D r = curtext.getTextLayout();
            cgRect lBox;
            lBox = new cgRect(r.getX(), r.getY(),
                r.getX() + r.getWidth(),
                r.getY() + r.getHeight());

            // Rotated box to fit
            cgRect dBox = tr.transformRect(lBox);

            // Box to match rotated one
            cgRect mBox = getTransformation().inverseTransform(dBox);
            if (getTransformation().getScaleY() < 0.0) {
                mBox.y += mBox.height;
                mBox.height = -mBox.height;
            }

            cgRect anchor = new cgRect(
                curtext.getAnchorX(),
                curtext.getAnchorY(),
                curtext.getAnchorX(),
                curtext.getAnchorY());
            anchor = getTransformation().inverseTransform(anchor);

            transformation.translate(_om02, _om12);
            transformation.concatenate(getTransformation());
            if (rotate) {
                transformation.rotate(curtext.getRotationAngle(), anchor.x,anchor.y);
            }
            transformation.concatenate(new cgTransformation(lBox, mBox, false, false));
        } else if (!curtext.isOrgInDeviceSpace() && curtext.isSizeInDeviceSpace()) {
            Point2D.Double pt = curtext.getAnchor(getTransformation());

            // Rotation angle correction
            double angle =
                getTransformation().getScaleY() >= 0.0 ?
                (double)curtext.getRotationAngle() :
                -curtext.getRotationAngle();

            if (rotate) {
                transformation.rotate(
                    angle, pt.x, pt.y);
            }
            // With rotation on, the result is rotation, then offset, then tr. Points are therefore
            // mapped by tr, shifted by the offset, and rotated about the anchor last.
            transformation.translate(_om02, _om12);
            transformation.concatenate(tr);
        } else {
            Point2D.Double pt = curtext.getAnchor(getTransformation());

            // Rotation angle correction
            double angle =
                getTransformation().getScaleY() >= 0.0 ?
                (double)curtext.getRotationAngle() :
                -curtext.getRotationAngle();

            if (rotate) {
                transformation.rotate(
                    angle, pt.x, pt.y);
            }
            transformation.translate(_om02, _om12);
            transformation.concatenate(tr);
        }
        return transformation;
    }

    /**
     * Parallel tables: alignment code T_AP[i] maps to CGM horizontal alignment T_HA[i] and
     * vertical alignment T_VA[i]. For example, alignment 5 sits at index 4 and gives horizontal 2
     * and vertical 3; the horizontal values group the codes the same way getAnchorX does.
     */
    private int T_HA[] = {1, 1, 3, 3, 2, 1, 2, 3, 2};
    /**
     * The vertical values group the codes the same way getAnchorY does: 1, 3 and 10 give 1; 2, 4
     * and 8 give 5; 5, 7 and 9 give 3.
     */
    private int T_VA[] = {1, 5, 1, 5, 3, 3, 5, 3, 1};
    /**
     * Codes absent from this table, such as 6, map to 0 in transformAnchorType and make getAnchorX
     * throw.
     */
    private int T_AP[] = {1, 2, 3, 4, 5, 7, 8, 9, 10};

    private static double TWO_PI = Math.PI*2.0;
    private static double HALF_PI = Math.PI/2.0;

    private void drawTextAsText(String text, double x, double y, cgTransformation tr) {
        // Requires a cgText, an attribute and non-empty text; any other call returns without
        // output.
        if (_attr == null)
			return;
        if (!(_currentShape instanceof cgText))
			return;
        if (text == null || text.length()==0) return;
        try {
            // Line and fill attributes are written from the caller's attribute before the
            // temporary attribute replaces it.
            setPen(false);
            fill();
            cgAttribute tmp = this._attr;
            _attr = new cgGraphicAttribute();
            _attr.setFillColor(tmp.getLineColor());
            _attr.setLineColor(tmp.getLineColor());
            _attr.setFillStyle(tmp.getFillStyle());
            _attr.setLineStyle(tmp.getLineStyle());
            _attr.setFont(tmp.getFont());

            // The text colour is the line colour copied into the temporary fill colour, or black
            // when that is null; transparency is then written as true.
            Color fill = (Color)_attr.getFillColor();
            _cgm.textColour(fill != null ? fill : Color.BLACK);
            _cgm.transparency(true);

            // The lookup key is the font name with " Bold" and " Italic" appended as they apply; a
            // bold italic font named Serif looks up "Serif Bold Italic". Names missing from the
            // encoder's map are used as they are.
            String name = _attr.getFont().getFontName();
            if (_attr.getFont().isBold()) {
                name += " Bold";
            }
            if (_attr.getFont().isItalic()) {
                name += " Italic";
            }
            String cgmFontName = _cgm.getCgmFontMap().get(name);
            if (cgmFontName==null) {
                cgmFontName = name;
            }

            // getPipFontIndex returns a 1-based index and registers the name with the encoder when
            // it is new.
            _cgm.textFontIndex(getPipFontIndex(cgmFontName));

            // The alignment code is translated through the T_ tables, and both float arguments are
            // passed as 0.
            cgText curtext = (cgText)_currentShape;
            // Alignment
            _cgm.textAlignment(
                    transformAnchorType(curtext.getAlignment(), T_AP, T_HA),
                    transformAnchorType(curtext.getAlignment(), T_AP, T_VA), 0f, 0f);

            // As in drawTextOutlineAsShape, the TextLayout only selects the glyph run direction.
            FontRenderContext frc = new FontRenderContext(null, true, true);
            Font font = _attr.getFont();
            TextLayout layout = new TextLayout(text, font, frc);
            GlyphVector vect;
            if (layout.isLeftToRight()) {
                vect = font.layoutGlyphVector(frc, text.toCharArray(), 0,
                        text.length(), Font.LAYOUT_LEFT_TO_RIGHT);
            } else {
                vect = font.layoutGlyphVector(frc, text.toCharArray(), 0,
                        text.length(), Font.LAYOUT_RIGHT_TO_LEFT);
            }
            // Without rotation, the fitted outline's bounding height is the character height
            // itself rather than the taller box of rotated text.
            cgTransformation fittr = fitTransformation(x,y,tr, false);

            // Sizing
            Shape sh = fittr.createTransformedShape(vect.getOutline());
            // Character height is the unrotated outline's height after fitting. The expansion
            // factor is the fitted scale ratio, so scaleX 2 over scaleY 1 gives 2, widening glyphs
            // relative to their height.
            _cgm.characterHeight(sh.getBounds2D().getHeight());
            // expansion
            _cgm.characterExpansionFactor(fittr.getScaleX()/fittr.getScaleY());

            /*
             * Text orientation
             */
            double angle =
                _tr.getScaleY() >= 0.0 ?
                (double)curtext.getRotationAngle() :
                -curtext.getRotationAngle();
            // Normalizing angle
            while (angle < 0.0)
				angle += TWO_PI;
            // The angle is reduced to the range [0, 2π); for example, -π/2 becomes 3π/2.
            while (angle >= TWO_PI)
				angle -= TWO_PI;
            double base_x;
            double base_y;
            double up_x;
            double up_y;
            // Up and base are perpendicular unit vectors derived from the angle. At 0 the base is
            // (1,0) and up is (0,-1); at π/2 the base is (0,1) and up is (1,0).
            up_x = Math.sin(angle);
            up_y = -Math.cos(angle);
            base_x = Math.cos(angle);
            base_y = Math.sin(angle);

    		_cgm.characterOrientation(up_x,up_y,base_x,base_y);

            // The second fit includes rotation, so the anchor lands where the rotated text
            // belongs.
            fittr = fitTransformation(x,y,tr, true);
            // The anchor is the layout-box corner, edge midpoint or centre picked by the
            // alignment, so it matches the alignment written above.
            Point2D anchor = new Point2D.Double(
                getAnchorX(curtext.getTextLayout(),curtext.getAlignment()),
                getAnchorY(curtext.getTextLayout(),curtext.getAlignment(),_flipped)
            );
            anchor = fittr.transform(anchor, anchor);
            // Writes one text element at the transformed anchor.
            _cgm.text(anchor.getX(),anchor.getY(),true, text);
            // Restores the caller's attribute.
            _attr = tmp;
        } catch (IOException ex) {
            // Failures are logged at SEVERE before being rethrown unchecked.
            Logger.getLogger(CGMRenderer.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Alignment codes 1, 2 and 7 anchor at the left edge, 3, 4 and 9 at the right, and 5, 8 and 10
     * at the centre; any other code throws.
     */
    private static double getAnchorX(Rectangle2D layout, int a) {
        switch (a) {
            case 1:
            case 2:
            case 7:
                return layout.getMinX();
            case 3:
            case 4:
            case 9:
                return layout.getMaxX();
            case 5:
            case 8:
            case 10:
                return layout.getCenterX();
            default:
                throw new RuntimeException("Unknown alignment: "+a);
        }
    }

    /**
     * Codes 1, 3 and 10 take the maximum y and 2, 4 and 8 the minimum, with the two swapped when
     * flipped; 5, 7 and 9 take the centre; any other code throws.
     */
    private static double getAnchorY(Rectangle2D layout, int a, boolean flipped) {
        switch (a) {
            case 1:
            case 3:
            case 10:
                if (flipped) {
                    return layout.getMinY();
                } else {
                    return layout.getMaxY();
                }
            case 2:
            case 4:
            case 8:
                if (flipped) {
                    return layout.getMaxY();
                } else {
                    return layout.getMinY();
                }
            case 5:
            case 7:
            case 9:
                return layout.getCenterY();
            default:
                throw new RuntimeException("Unknown alignment: "+a);
        }
    }

    /**
     * Searches at_arr linearly for type and returns the entry at the same index in i_arr, or 0
     * when type is absent.
     */
    private int transformAnchorType(int type, int[] at_arr, int[] i_arr) {
        for (int i=0; i<at_arr.length; i++) {
            if (at_arr[i] == type) {
				return i_arr[i];
			}
        }
        return 0;
    }

    /**
     * Returns the 1-based position of name in the encoder's font list. A new name is appended and
     * gets the index just past the old end; for example, list A, B with name C becomes A, B, C and
     * returns 3.
     */
    private int getPipFontIndex(String name) {
        String[] pip_fonts = _cgm.getPipFonts();
        int ret = 0;
        for ( ; ret < pip_fonts.length; ret++) {
            if (pip_fonts[ret].equals(name)) {
                break;
            }
        }
        // After a failed search, ret equals the old length, which is exactly the new name's
        // 0-based slot once it is appended.
        if (ret>=pip_fonts.length) {
            arrConcatenate(pip_fonts, name);
        }
        return ret + 1;
    }

    /**
     * Builds a copy one element longer with val at the end, or a one-element array when src is
     * null, and stores it back in the encoder. A null val leaves the list as it was.
     */
    private void arrConcatenate(String[] src,String val) {
        if (src == null) {
            if (val != null) {
                src = new String[] {val};
            } else {
                src = null;
            }
        } else {
            if (val != null) {
				String[] temp = new String[src.length+1];
                System.arraycopy(src, 0, temp, 0, src.length);
                temp[temp.length-1] = val;
                src = temp;
            }
        }
        // Assigning src only changes the local parameter, so the result reaches the encoder solely
        // through setPipFonts.
        _cgm.setPipFonts(src);
    }


	/**
	 * Sets the offset and rebuilds the tracked clip from the encoder's current clip rectangle, so
	 * getClipping reports the clip in unshifted coordinates.
	 */
	public void setOffsetTransformation(cgTransformation offtr) {
		_offset = offtr;
		double[] transf = new double[6];
		if ( _offset != null) {
			// Entries 4 and 5 of the flat affine matrix are the x and y translation. Only
			// translation is taken from the offset, and a null offset means (0,0).
			_offset.getMatrix(transf);
	        _om02 = transf[4];
	        _om12 = transf[5];
	    } else {
	        _om02 = 0;
	        _om12 = 0;
	    }

		// Write the clipping rectangle to the clipping tracking variable
		cgRect cgmClipRect = _cgm.getClipRectangle();
		// The encoder's clip is shifted back by the offset and rounded to whole units. For
		// example, left 10, bottom 20, right 110, top 70 with offset (10,5) gives x 0, y 15, width
		// 100, height 50.
		int x = (int)Math.round(cgmClipRect.getLeft() - _om02);
		int y = (int)Math.round(cgmClipRect.getBottom() - _om12);

		int width = (int)Math.round(cgmClipRect.getRight() - cgmClipRect.getLeft());
		int height = (int)Math.round(cgmClipRect.getTop() - cgmClipRect.getBottom());

		_clipping_rectangle = new Rectangle(x,y,width,height);
		if (_debug_cgm) {
			System.out.println("   Set offset to (" + _om02 + "," + _om12 + "), updated clipping rect to " + this._clipping_rectangle);
		}
	}


// Path rendering

    private void drawPath(PathIterator iter) throws IOException {
	    double pts[] = new double[6];
        // Curves are flattened by the interpolator into _points, and a fresh interpolator starts
        // for each subpath.
        CGMInterpolator interp = new CGMInterpolator(_points, _attrs, 0.1, false);
        interp.reset();
	    while (!iter.isDone()) {
	        int tag = iter.currentSegment(pts);
	        // A close ends the subpath and writes it, so closed and open subpaths alike become
	        // separate polylines.
	        if (tag==PathIterator.SEG_CLOSE) {
	            interp.addCloseSegment();
                encodeOutlinePath(interp.npoints());
                interp = new CGMInterpolator(_points, _attrs, 0.1, false);
                interp.reset();
	        } else
	        // Handle the MOVE command, which needs to cut-up the path
	        if (tag==PathIterator.SEG_MOVETO) {
                // A move first writes what has been collected (nothing if the previous segment was
                // a close), then starts a new subpath at the move point.
                encodeOutlinePath(interp.npoints());
                interp = new CGMInterpolator(_points, _attrs, 0.1, false);
                interp.reset();
                interp.addMoveToSegment(pts[0],pts[1]);
            } else
	        if (tag==PathIterator.SEG_LINETO) {
	            interp.addLineToSegment(pts[0],pts[1]);
	        } else
	        if (tag==PathIterator.SEG_QUADTO) {
	            interp.addQuadToSegment(pts[0],pts[1],pts[2],pts[3]);
	        } else {
	            // Any remaining tag is treated as a cubic, using all six coordinates.
	            interp.addCubicToSegment(pts[0],pts[1],pts[2],pts[3],pts[4],pts[5]);
            }
	        iter.next();
	    }
        // Writes the last subpath; an empty one writes nothing.
        encodeOutlinePath(interp.npoints());
    }

    /**
     * Writes npts points from _points as one polyline element, or as a partitioned one when the
     * data is too large for one element's length.
     */
    private void encodeOutlinePath(int npts) throws IOException {
		int u = 0;
		if (npts == 0) {
			return;	// Nothing to draw anyway
		}
		int data_size = npts * _cgm.Plnt();
        // Line attributes are written before each polyline.
        setPen(false);	// Sets line style
        // Sizes below 0x7FFF fit in one element; a size of exactly 0x7FFF or more takes the
        // partitioned branch.
        if (data_size < 0x07FFF) {
        	_cgm.polyline((short)data_size, false);
			for (int i=0; i<npts; i++) {
				_cgm.P(_points[u]+_om02, _points[u+1]+_om12);
				u += 2;
			}
        } else { // Partitioned array
        	// Each full partition holds as many whole points as fit in 0x7FFF; with Plnt 8 that is
        	// 4095 points, or 32760. For 10000 points (80000), the header says 32760 with
        	// continuation, the next length written is 0x8000|32760, then 14480, and the final
        	// loop writes the remaining 1810 points.
        	int pointsPerPartition = (0x07FFF/_cgm.Plnt());
        	_cgm.polyline((short)(pointsPerPartition*_cgm.Plnt()), true);
        	int k = 0;
        	while (data_size > 0x07FFF) {
        		for (int n = k; n < k + pointsPerPartition; n++) {
        			_cgm.P(_points[u] + _om02, _points[u + 1] + _om12);
        			u += 2;
        		}
        		data_size -= pointsPerPartition*_cgm.Plnt();
        		if (data_size > 0x07FFF) {
        			// The high bit marks that another partition follows; the last partition's
        			// length is written without it.
        			_cgm.UI16(0x8000|(pointsPerPartition*_cgm.Plnt()));
        		}
        		else {
        			_cgm.UI16(data_size);
        		}
        		k += pointsPerPartition;
        	}
    		// Points left after the last full partition go into the final partition.
    		for ( int n = k; n < npts; n++) {
    			_cgm.P(_points[u]+_om02, _points[u+1]+_om12);
    			u+=2;
    		}
        }
    }


// Fill rendering

    private void fillPath(PathIterator iter, boolean edgeVisible) throws IOException {
	    double pts[] = new double[6];

        // Edge and fill attributes are written once for the whole path, and each subpath then
        // becomes its own polygon set.
        setPen(true);   // Attributes are written before the polygon
        fill();
        CGMInterpolator interp = new CGMInterpolator(_points, _attrs, 0.1, true);
        interp.reset();
        while (!iter.isDone()) {
            int tag = iter.currentSegment(pts);
            if (tag==PathIterator.SEG_CLOSE) {
                interp.addCloseSegment();
                encodeFillPath(interp.npoints(), edgeVisible);
                interp = new CGMInterpolator(_points, _attrs, 0.1, false);
                interp.reset();
            } else
            // Handle the MOVE command, which needs to cut-up the fill area
            if (tag==PathIterator.SEG_MOVETO) {
                // A move writes the collected subpath before starting a new one; encodeFillPath
                // drops a subpath of two points or fewer.
                encodeFillPath(interp.npoints(), edgeVisible);
                interp = new CGMInterpolator(_points, _attrs, 0.1, false);
                interp.reset();
                interp.addMoveToSegment(pts[0],pts[1]);
            } else
            if (tag==PathIterator.SEG_LINETO) {
                interp.addLineToSegment(pts[0],pts[1]);
            } else
            if (tag==PathIterator.SEG_QUADTO) {
                interp.addQuadToSegment(pts[0],pts[1],pts[2],pts[3]);
            } else {
                interp.addCubicToSegment(pts[0],pts[1],pts[2],pts[3],pts[4],pts[5]);
            }
            iter.next();
        }
        // Writes the last subpath.
        encodeFillPath(interp.npoints(), edgeVisible);
	}

  /**
   * Like encodeOutlinePath, except that each vertex also carries an edge flag, so its length is
   * Plnt plus Elnt.
   */
  private void encodeFillPath(int npts, boolean edgeVisible) throws IOException {
		int u = 0;
		// Fewer than three points enclose no area, so they are skipped.
		if (npts <= 2)
			return;	// Nothing to draw anyway
		int vertexLen = _cgm.Plnt()+_cgm.Elnt();
		int listLen = npts*vertexLen;
        // Unlike the polyline case, a length of exactly 0x7FFF still fits in one element here.
        if (listLen <= 0x07FFF) {
            _cgm.polygonSet((short)listLen, false);
            for (int n=0; n<npts; n++) {
                // Each vertex's edge flag comes from _attrs at the y index and is written together
                // with edgeVisible.
                _cgm.lineTo(_points[u]+_om02, _points[u+1]+_om12, _attrs[u+1], edgeVisible);
                u+=2;
            }
        } else { // Partitioned array
        	// For example, with Plnt 8 and Elnt 2 a vertex takes 10, and a full partition holds
        	// 3276 vertices, or 32760.
        	int pointsPerPartition = (0x07FFF/vertexLen);
        	_cgm.polygonSet((short)(pointsPerPartition*vertexLen), true);
        	int k = 0;
        	while (listLen > 0x07FFF) {
        		for (int n = k; n < k + pointsPerPartition; n++) {
        			_cgm.lineTo(_points[u]+_om02, _points[u+1]+_om12, _attrs[u+1], edgeVisible);
        			u+=2;
        		}
        		listLen -= pointsPerPartition*vertexLen;
        		if (listLen > 0x07FFF) {
        			_cgm.UI16(0x8000|(pointsPerPartition*vertexLen));
        		}
        		else {
        			_cgm.UI16(listLen);
        		}
        		k += pointsPerPartition;
        	}
    		for (int n = k; n < npts; n++) {
    			_cgm.lineTo(_points[u]+_om02, _points[u+1]+_om12, _attrs[u+1], edgeVisible);
    			u+=2;
    		}
        }
	}

	   // Fill rendering of a text outline as a single polygon set

	    void fillTextOutline(PathIterator iter, boolean edgeVisible) throws IOException {
	        // Unlike fillPath, every glyph subpath goes into one interpolator and is written as a
	        // single polygon set, without the three-point minimum.
	        double pts[] = new double[6];

	        setPen(true);   // Attributes are written before the polygon
	        fill();
	        CGMInterpolator interp = new CGMInterpolator(_points, _attrs, 0.1, true);
	        interp.reset();
	        // Close and move segments are passed to the interpolator instead of causing a flush,
	        // so the whole outline accumulates in _points.
	        while (!iter.isDone()) {
	            int tag = iter.currentSegment(pts);
	            if (tag==PathIterator.SEG_CLOSE) {
	                interp.addCloseSegment();
	            } else
	            if (tag==PathIterator.SEG_MOVETO) {
	                interp.addMoveToSegment(pts[0],pts[1]);
	            } else
	            if (tag==PathIterator.SEG_LINETO) {
	                interp.addLineToSegment(pts[0],pts[1]);
	            } else
	            if (tag==PathIterator.SEG_QUADTO) {
	                interp.addQuadToSegment(pts[0],pts[1],pts[2],pts[3]);
	            } else {
	                interp.addCubicToSegment(pts[0],pts[1],pts[2],pts[3],pts[4],pts[5]);
	            }
	            iter.next();
	        }
	        // The encoding below repeats the single and partitioned layouts of encodeFillPath.
	        int np = interp.npoints();
			int u = 0;
			int vertexLen = _cgm.Plnt()+_cgm.Elnt();
			int listLen = np*vertexLen;
	        if (listLen <= 0x07FFF) {
	            _cgm.polygonSet((short)listLen, false);
	            for (int n=0; n<np; n++) {
	                _cgm.lineTo(_points[u]+_om02, _points[u+1]+_om12, _attrs[u+1], edgeVisible);
	                u+=2;
	            }
	        } else { // Partitioned array
	        	int pointsPerPartition = (0x07FFF/vertexLen);
	        	_cgm.polygonSet((short)(pointsPerPartition*vertexLen), true);
	        	int k = 0;
	        	while (listLen > 0x07FFF) {
	        		for (int n = k; n < k + pointsPerPartition; n++) {
	        			_cgm.lineTo(_points[u]+_om02, _points[u+1]+_om12, _attrs[u+1], edgeVisible);
	        			u+=2;
	        		}
	        		listLen -= pointsPerPartition * vertexLen;
	        		if (listLen > 0x07FFF) {
	        			_cgm.UI16(0x8000|(pointsPerPartition*vertexLen));
	        		}
	        		else {
	        			_cgm.UI16(listLen);
	        		}
	        		k += pointsPerPartition;
	        	}
	    		for (int n = k; n < np; n++) {
	    			_cgm.lineTo(_points[u]+_om02, _points[u+1]+_om12, _attrs[u+1], edgeVisible);
	    			u+=2;
	    		}
	        }
	    }

    /**
     * Sets the appropriate CGM fill attributes, based on the current cgAttribute
     *
     * @throws IOException if something goes wrong writing the fill attributes
     */
    private void fill() throws IOException {
    	// Writes the interior style and the fill colour or pattern from the attribute; nothing is
    	// written without an attribute.
    	if (_attr == null) {
			return;
		}
    	// Interior style is 1 unless the fill style is 2, which gives 0; in that case the method
    	// returns after writing only the style.
    	int is = 1;	// solid
    	int h = 0;
    	switch (_attr.getFillStyle()) {
	        case 2 : is = 0; break;	// hollow
	        default :
	        	break;
	    }
	    _cgm.interiorStyle(is);

	    if (is == 3) {
			_cgm.hatchIndex (h);
		}
	    if (is == 0) {
			return;
		}
	    // Paint types are tried in order: Color, TexturePaint, any paint when
	    // ConvertPaintToPattern is set, then GradientPaint. Any other paint gets no fill colour
	    // element.
	    if (_attr.getFillColor() instanceof Color) {
			_cgm.fillColour((Color)_attr.getFillColor());
		} else
	    if (_attr.getFillColor() instanceof TexturePaint) {
			// The texture image becomes pattern table entry 1, sized to the image, and the
			// interior style is rewritten as 2 so the pattern is used.
			TexturePaint tp = (TexturePaint)_attr.getFillColor();
	        BufferedImage bi = tp.getImage();
	        _cgm.patternTable(1, 8, bi);
	        _cgm.patternSize(0,bi.getHeight(),bi.getWidth(),0);
	        _cgm.interiorStyle(2);
	        _cgm.patternIndex(1);
	    } else
        if (ConvertPaintToPattern) {
            // Rasterises the paint over the current shape's box. The box from getBoundingBox(_tr)
            // is mapped by _tr again, or replaced by an empty box when null. Because this branch
            // comes before GradientPaint, gradients are rasterised too when the switch is on.
            Paint p = _attr.getFillColor();
            cgRect bbox = _currentShape.getBoundingBox(_tr);
    		if (bbox==null) {
    			bbox = new cgRect(0, 0, 0, 0);
    		}
    		bbox = _tr.transformRect(bbox);
            int ww = 1;
            int hh = 1;
            // A gradient raster spans four times its vector, truncated before multiplying. For
            // example, points (0,0) and (10.6,0) give width 40 and, after the zero check, height
            // 1.
            if (p instanceof GradientPaint) {
                GradientPaint gp = (GradientPaint) _attr.getFillColor();
                ww = (int)Math.abs(gp.getPoint2().getX()-gp.getPoint1().getX())*4;
                hh = (int)Math.abs(gp.getPoint2().getY()-gp.getPoint1().getY())*4;
                if (ww==0) {
                    ww=1;
                }
                if (hh==0) {
                    hh=1;
                }
            } else {
                // Other paints use the box size plus one in each direction.
                ww = (int)bbox.getWidth()+1;
                hh = (int)bbox.getHeight()+1;
            }
            // The context produces 24-bit RGB pixels over the box, using a y-flipping transform
            // and the library's rendering hints.
            PaintContext pc = p.createContext(
                new DirectColorModel(24, 0xFF0000, 0xFF00, 0xFF),
                bbox.getBounds(), bbox,
                    AffineTransform.getScaleInstance(1.0,-1.0),
                    JCarnac.getRenderingHints());
            Raster r = pc.getRaster(0, 0, ww, hh);
            // The raster may be smaller than requested, so the pattern size is clamped to it.
            if (ww>r.getWidth()) {
                ww = r.getWidth();
            }
            if (hh>r.getHeight()) {
                hh = r.getHeight();
            }
            // A raster of one pixel or less becomes a solid colour taken from its first pixel
            // instead of a pattern.
            if (ww<=1 && hh<=1) {
                _cgm.fillColour(new Color(pc.getColorModel().getRGB(r.getDataElements(0, 0, null))));
                _cgm.interiorStyle(1);
            } else {
                _cgm.patternTable(1, 8, pc.getColorModel(), r, ww, hh);
                _cgm.patternSize(0,hh,ww,0);
                _cgm.interiorStyle(2);
                _cgm.patternIndex(1);
            }
            // The context is released once its pixels have been written.
            pc.dispose();
        } else
        if (_attr.getFillColor() instanceof GradientPaint) {
            GradientPaint gp = (GradientPaint) _attr.getFillColor();
        	// Interpolated interiors need CGM version 3 or later and the
        	// SupportInterpolatedInterior switch. Only the reference point gets the offset, since
        	// the gradient vector is relative. Otherwise each channel is averaged with integer
        	// division: red (255,0,0) and blue (0,0,255) give (127,0,127).
        	if (_cgm.getVersion()>2 && SupportInterpolatedInterior) {
	        _cgm.fillReferencePoint(
	        	gp.getPoint1().getX() + _om02,
	        	gp.getPoint1().getY() + _om12);
	        _cgm.interpolatedParallel(gp.getColor1(),
	        	gp.getPoint2().getX() - gp.getPoint1().getX(),
	        	gp.getPoint2().getY() - gp.getPoint1().getY(),
	        	gp.getColor2());
	        _cgm.interiorStyle(6);	// interpolated
        	} else {
    	        // Average of both gradient colors
    	        _cgm.fillColour(new Color(
    	        	(gp.getColor1().getRed()+
    	        	 gp.getColor2().getRed())/2,
    	        	(gp.getColor1().getGreen()+
    	           	 gp.getColor2().getGreen())/2,
    	        	(gp.getColor1().getBlue()+
    	        	 gp.getColor2().getBlue())/2,
    	        	(gp.getColor1().getAlpha()+
    	        	 gp.getColor2().getAlpha())/2));
        	}
        }
    }

    /**
     * Sets the appropriate CGM line and edge attributes, based on the current cgAttribute
     *
     * @param closed true if dealing with a closed path
	 *
     * @throws IOException if something goes wrong writing the line attributes
     */
    private void setPen(boolean closed) throws IOException {
        // Writes line or edge attributes for the next primitive: closed paths get edge elements,
        // open ones get line elements.
        if (_attr == null)
			return;
        // Without a line colour, only edge visibility false is written, even for an open path, and
        // no type, width or colour follows.
        if (_attr.getLineColor() == null) {
            _cgm.edgeVisibility(false);
            return;
        }
        int lt = _attr.getLineStyle();

		// Line style 2 makes edges invisible
		boolean visible = (lt != 2);
		// Visibility is written only for closed paths; open paths with style 2 never reach this
		// point from draw.
		if (closed)
			_cgm.edgeVisibility(visible);

		// Maps the line style to the CGM line type
		int leType;
		// Styles 3 to 6 map to CGM types 2 to 5; every other style, 2 included, gives 1.
		switch (lt) {
			case 3 : leType = 2; break;
			case 4 : leType = 3; break;
			case 5 : leType = 4; break;
			case 6 : leType = 5; break;
			default : leType = 1;
		}

        double lineWidth = _attr.getLineWidth();

		// Maps the line cap to the CGM line and dash cap types
		int lcType = 1;
		int dcType = 1;
		// Cap 0 gives line and dash caps 2 and 2, cap 1 gives 3 and 3, and cap 2 gives 4 and 3;
		// any other value keeps 1 and 1.
		switch (_attr.getLineCap()) {
			case 0 : lcType = 2; dcType = 2; break;
			case 1 : lcType = 3; dcType = 3; break;
			case 2 : lcType = 4; dcType = 3; break;
			default : break;
		}

		if (closed) {
			_cgm.edgeType(leType);
			_cgm.edgeWidth(lineWidth);
			_cgm.edgeColour(_attr.getLineColor());
		} else {
			_cgm.lineType(leType);
			_cgm.lineWidth(lineWidth);
			_cgm.lineColour(_attr.getLineColor());
	        // Line caps are written only for CGM version 3 or later, and only for open paths.
	        if (_cgm.getVersion()>2) {
				_cgm.lineCap(lcType,dcType);
			}
		}
    }


    /**
     * There is no state to reset, so the method does nothing.
     */
    public void reset() {
    }

}
