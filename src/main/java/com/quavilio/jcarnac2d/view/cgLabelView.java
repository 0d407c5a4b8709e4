package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.scenegraph.cg2DViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterGraphics;
import java.io.IOException;

/**
 * This component is used to render labels in the legend.
 * 
 */
public class cgLabelView extends cgPlotView{

    private static final long serialVersionUID = -3090337461710027465L;


	/**
     * Constant for orienting text in north position.
     */
    public static final String NORTH = "North";

    /**
     * Constant for orienting text in south position.
     */
    public static final String SOUTH = "South";

    /**
     * Constant for orienting text in east position.
     */
    public static final String EAST = "East";

    /**
     * Constant for orienting text in west position.
     */
    public static final String WEST = "West";

    /**
     * Values other than NORTH, SOUTH and WEST are drawn as EAST.
     */
    private String _orientation;

    private String[] _label;

    private cgGraphicAttribute _attr;

    /**
     * This is created on the first getNode call. Before that, the setters only update the
     * component.
     */
    private cg2DViewNode _node = null;
    
    /**
     * Constructor.
     * 
     * @param label
     *            the label
     * @param orient
     *            the orientation
     */
    public cgLabelView(String label, String orient) {
        _orientation = orient;
        _label = new String[1];
        _label[0] = label;

        // make windows blit painting when using gdi rendering engine
        this.putClientProperty("EnableWindowBlit",Boolean.TRUE);
        
        // important, force of a new transformation
        super.setTransformation(new cgTransformation());
    }

    /**
     * Constructor.
     * 
     * @param label
     *            array of labels
     * @param orient
     *            the orientation
     */
    public cgLabelView(String[] label, String orient) {
        // Unlike setLabels, this keeps the caller's array itself, so later edits to it appear on
        // the next rebuild.
        _label = label;
        _orientation = orient;

        // make windows blit painting when using gdi rendering engine
        this.putClientProperty("EnableWindowBlit",Boolean.TRUE);
        
        // important, force of a new transformation
        super.setTransformation(new cgTransformation());
    }

    
	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.view.cgPlotView#getNode()
	 */
	@Override
	public cgViewNode getNode() {
		if (_node == null) {
			cgViewNodeFactory factory = (cgViewNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgViewNodeFactory.class);
			_node = factory.createLegendViewNode();
			// getPaintFilter always returns true, so the node is always visible.
			_node.setVisible(this.getPaintFilter());
			_node.setTransformation(this.getTransformation());
			_node.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
			_node.setBackground(this.getBackground());
			
			cgCarnacComponent.setComponentMixingCutoutShape(this, new Rectangle(0,0,0,0));
		
			if (this.getModel() != null) _node.setNode(this.getModel().getNode());
		}
		
		return _node;
	}
	
	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.view.cgPlotView#setBackground(java.awt.Color)
	 */
	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		if (_node != null) _node.setBackground(color);
	}
	
	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.view.cgPlotView#setModel(com.quavilio.jcarnac2d.model.models.cgCommonModel)
	 */
	@Override
	public void setModel(cgCommonModel model) {
		super.setModel(model);
		// This keeps an already created node showing the new model.
		if (_node != null) _node.setNode(model.getNode());
	}

    /**
     * Always set transformation internally.
     * 
     * @param tr
     *            the transformation object
     */
    @Override
    public void setTransformation(cgTransformation tr) {
        // do nothing
    }

    /**
     * Do nothing operation.
     * 
     * @param w
     *            limit width
     * @param h
     *            limit height
     */
    @Override
    public void setLimits(int w, int h) {
        // do nothing
    }

    /**
     * Returns component size.
     * 
     * @return viewport limits
     */
    @Override
    public Dimension getLimits() {
        // The viewport is the whole component; there is no scrolling or zoom.
        return this.getSize();
    }

    /**
     * Returns paint filter state.
     * 
     * @return is paint enabled
     */
    @Override
    public boolean getPaintFilter() {
        return true;
    }

    /**
     * Do nothing operation.
     * 
     * @param f
     *            flag
     */
    @Override
    public void setPaintFilter(boolean f) {
        // do nothing
    }

    /**
     * Do nothing operation.
     * 
     * @param x
     * @param y
     * @param scalex
     * @param scaley
     * @param addViewPos
     */
    @Override
    public void scaleTo(int x, int y, double scalex, double scaley,
            boolean addViewPos) {
        // do nothing
    }

    /**
     * Do nothing operation.
     * 
     * @param x
     * @param y
     * @param xScale
     * @param yScale
     */
    @Override
    public void scaleTo(double x, double y, double xScale, double yScale) {
        // do nothing
    }

    /**
     * Do nothing operation.
     * 
     * @param bbox
     */
    @Override
    public void setBoundingBox(cgRect bbox) {
        // do nothing
    }

    /**
     * Creates the model.
     * 
     * @param x
     *            x coordinate
     * @param y
     *            y coordinate
     * @param w
     *            component width
     * @param h
     *            component height
     */
    @Override
    public void setBounds(int x, int y, int w, int h) {
        // Any positive size rebuilds the model, text and attribute from scratch. A zero or
        // negative width or height only moves the component and keeps the previous model. The
        // model box always starts at the origin, so the text is centred at half the size: 40x120
        // gives (20,60).
        if (w > 0 && h > 0) {
            cgContainerModel model = new cgContainerModel();
            setModel(model);
            model.setBoundingBox(new cgRect(0, 0, w, h));

            cgShapeListLayer lr = new cgShapeListLayer();
            cgText txt = null;
            // North and South draw horizontal text and pass the height h. West turns it by -PI/2
            // and passes the width w. Any other value, including East and null, turns it by +PI/2.
            if (NORTH.equals(_orientation) || SOUTH.equals(_orientation)) {
                txt = new cgText(w / 2, h / 2,0, h, 0f, 5,
                        3, _label, false, true);
            }
            else if (WEST.equals(_orientation)){
                txt = new cgText(w / 2, h / 2, 0, w, -(float)Math.PI/2, 5,
                        3, _label, false, true);
            }
            else {
                txt = new cgText(w / 2, h / 2, 0, w, (float)Math.PI/2, 5,
                        3, _label, false, true);
            }

            // The first build uses black lines on white fill. Later builds bind a new attribute to
            // the new model and copy over only line colour, fill colour and font.
            if (_attr == null) {
                _attr = new cgGraphicAttribute(model);
                _attr.setLineColor(Color.black);
                _attr.setFillColor(Color.white);
            } 
            else {
                cgGraphicAttribute attr = new cgGraphicAttribute(model);
                attr.setLineColor(_attr.getLineColor());
                attr.setFillColor(_attr.getFillColor());
                attr.setFont(_attr.getFont());
                _attr = attr;
            }
            txt.setAttribute(_attr);

            lr.addShape(txt);
            model.addLayer(lr);
        }

        super.setBounds(x, y, w, h);
        
        if (_node != null) _node.setBounds(x, y, w, h);
    }

    /**
     * Sets specified label attribute.
     * 
     * @param attr
     *            label attribute
     */
    public void setLabelAttribute(cgGraphicAttribute attr) {
        _attr = attr;
    }

    /**
     * Returns label attribute.
     * 
     * @return label attribute
     */
    public cgGraphicAttribute getLabelAttribute() {
        return _attr;
    }

    /**
     * Sets a new label.
     * 
     * @param label
     */
    public void setLabel(String label) {
        _label = new String[1];
        _label[0] = label;
        // Re-running setBounds with the current bounds rebuilds the text. Nothing changes while
        // the size is zero.
        setBounds(this.getBounds());
    }

    /**
     * Sets new labels.
     * 
     * @param labels
     *            the array of labels
     */
    public void setLabels(String[] labels) {
        if (labels == null) {
            // A null array becomes an empty one, so the next build gets no lines.
            _label = new String[0];
        } else {
            // This copies the array so later changes by the caller do not alter the label.
            _label = labels.clone();
        }
        setBounds(this.getBounds());
    }

    /**
     * Do nothing operation.
     * 
     * @param x
     * @param y
     */
    @Override
    public void setViewPosition(int x, int y) {
        // do nothing
    }

    /**
     * Do nothing operation.
     * 
     * @param x
     * @param y
     */
    @Override
    public void setViewPositionWithoutRepaint(int x, int y) {
        // do nothing
    }

    /**
     * Returns view position.
     * 
     * @return top left point of the clip rectangle
     */
    @Override
    public Point getViewPosition() {
        // The view never scrolls, so its position is always the origin.
        return new Point(0, 0);
    }

    /**
     * Returns visible amount of the viewport.
     * 
     * @return returns component size
     */
    @Override
    public Dimension getVisibleAmount() {
        return this.getSize();
    }

    /**
     * Returns scrollable amount, same as visible amount.
     * 
     * @return component size
     */
    @Override
    public Dimension getScrollableAmount() {
        return this.getSize();
    }

    /**
     * Do not perform transformation instead
     * apply it on the graphics context.
     * 
     * @param g the graphics context.
     * @param pform the page format.
     * @param index current page to print.
     * @param prn the printer
     */
    @Override
    public void print(Graphics g, PageFormat pform, int index, cgPrinter prn) {
        // Double buffering is switched off only for printer graphics and restored at the end of
        // the method.
        boolean wasBuffered = isDoubleBuffered();
        if (g instanceof PrinterGraphics) {
            setDoubleBuffered(false);
        }

        Rectangle clip = g.getClipBounds(); // the dimension of the paper 
		cgTransformation transformation = getTransformation();
		if (clip != null) {  
			if (transformation == null) {
				transformation = new cgTransformation();
				setTransformationWithoutRepaint(transformation);
			}

            Point pp = prn.getPrintPosition(pform, index);
            Rectangle pageBounds = new Rectangle(pp.x,pp.y,clip.width,clip.height); // paper area
            Rectangle printBounds = getExportBounds(); // plot component area
            if (pageBounds.intersects(printBounds)) { // if the paper print area intersect the component
                Point vp = new Point(0, 0);
                // This is how far the page starts inside the component. A component at x=100 with
                // the page at x=250 gives vp.x=150; a page starting before the component leaves it
                // 0.
                if (pp.x > printBounds.x) vp.x = pp.x-printBounds.x;
                if (pp.y > printBounds.y) vp.y = pp.y-printBounds.y;
            	
                // compute intercection with the clip area
                Rectangle clipRect = pageBounds.intersection(printBounds);
                // This moves the overlap into page-local coordinates, which is what fillRect and
                // create expect.
                clipRect.x -= pp.x;
                clipRect.y -= pp.y;
	            
	            // clears the background (only the applied clip)
	            if (isOpaque()) {
	            	g.setColor(getBackground());
	            	g.fillRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
	            }
	            Graphics pg = null;
	            
	            // The origin is shifted back by vp, so the part of the component on this page
	            // lands on the overlap.
	            pg = g.create(clipRect.x-vp.x, clipRect.y-vp.y, clipRect.width, clipRect.height); // dimension restricted to the clipping area

				Shape subclip = getModelClip();
				try {
		            if (pg instanceof Graphics2D) {
		            	// The clip is moved by the same vp offset and sized to the overlap.
		            	clip.x+=vp.x;
		            	clip.y+=vp.y;
		                pg.setClip(new Rectangle(clip.x,clip.y,clipRect.width,clipRect.height)); // dimension restricted to the clipping area
		                if (subclip != null) {
		                	// The sub-clip uses the view's transformation, not the per-print one
		                	// built below.
		                	Shape subbox = transformation.createTransformedShape(subclip);
		                	((Graphics2D) pg).clip(subbox);
		                }
		                cgCommonModel theModel = getModel();
		                
		                
		                cgRect model = null;
		                if (theModel != null) {
		                	model = theModel.getBoundingBox();
		                }
		                
		                cgRect device = new cgRect(0,0,printBounds.width, printBounds.height); // this needs to be given also in world coordinates
		                
		                // create another transformation but only for this mehtod
		                cgTransformation tr = this.getTransformation();
		                // A missing or empty model box keeps the view's transformation. Otherwise
		                // the box is mapped onto the component's export size.
		                if (model != null && !model.isEmpty()) {
		                	tr = createNewTransformation(model, device);
		                }
		                
		                cgJava2DRenderer fp = new cgJava2DRenderer();
		                fp.setGraphics((Graphics2D) pg);
		                fp.setTransformation(tr);
		                cgViewFilter filter = getViewFilter();
		                fp.setViewFilter(filter);
		                
		                // we need to set the model
		                if (theModel != null) {
		                	theModel.render(fp, device);
		                }
		            }
				}
				finally {
					// pg is created for every overlapping page, so it is released even when
					// rendering throws.
					if (pg != null) pg.dispose();
				}
			}
			
		}
		
		if (g instanceof PrinterGraphics) {
			setDoubleBuffered(wasBuffered);
		}
	}

	@Override
	public void exportContent(cgCGMEncoder encoder) throws IOException {
		Cursor currentCursor = getCursor();
		// The wait cursor is reset in finally, even when the export throws.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		try {
			cgCommonModel theModel = getModel();

            if (theModel != null) {
	            cgRect model = theModel.getBoundingBox();
	            // A model without a bounding box is mapped from a default cgRect.
	            if (model == null) model = new cgRect();
	            
	            cgRect device = new cgRect(0,0,getExportBounds().width, getExportBounds().height);
	            
	            // set temporary the transformation. The set transformation will be first changed
	            // to change the transformation first, and then back to let it intact
	            cgTransformation oldTr = this.getTransformation();
	            // This maps the model box onto the export size for the encoder only. It goes
	            // through super because the local setter does nothing, and the previous
	            // transformation is put back afterwards.
	            cgTransformation tr = new cgTransformation(model, device, false, false);
	            super.setTransformation(tr);
	            
				// then export the contents first
				try {
					encoder.exportContent(this);
				}
				finally {
			        // restore old transformation
			        super.setTransformation(oldTr);
				}
            }
		}
		finally {
			setCursor(currentCursor);
		}
	}
	
    /* (non-Javadoc)
     * @see com.quavilio.jcarnac2d.view.cgPlotView#exportContentToBI(java.awt.image.BufferedImage)
     */
    @Override
    public void exportContentToBI(BufferedImage bi) {
		Cursor currentCursor = getCursor();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		try {
			cgCommonModel theModel = getModel();

            if (theModel != null) {
	            cgRect model = theModel.getBoundingBox();
	            if (model == null) model = new cgRect();
	            
	            cgRect device = new cgRect(0,0,getExportBounds().width, getExportBounds().height);
	            
	            // set temporary the transformation. The set transformation will be first changed
	            // to change the transformation first, and then back to let it intact
	            cgTransformation oldTr = this.getTransformation();
	            // This uses the same temporary model-to-export mapping as exportContent, restored
	            // after the image is written.
	            cgTransformation tr = new cgTransformation(model, device, false, false);
	            super.setTransformation(tr);
	            
				// then export the contents first
	            super.exportContentToBI(bi);
		        
		        // restore old transformation
		        super.setTransformation(oldTr);
            }
		}
		finally {
			setCursor(currentCursor);
		}
	}	

	private cgTransformation createNewTransformation(cgRect model,
			cgRect device) {
		// the mirror, scalin, translation and window-whiewport mapping is done in the local
        // transformation. The calculated transformation only calculates the inverse of the internal
        // mapping transformation. model and device is required to be given in identity scaling (origin top-left)
        
        cgTransformation tr = getTransformation();
        // The y axis is mirrored exactly when the view's own y scale is negative.
        cgTransformation newTr = new cgTransformation(model, device, tr.getScaleY() < 0, false);

        // may happen that scaling is different for the new transformation
        if ((tr.getScaleX() * newTr.getScaleX()) < 0 || (tr.getScaleY() * newTr.getScaleY()) < 0) {
        	double[] m = new double[6];
        	double[] newM = new double[6];
        	tr.getMatrix(m);
        	newTr.getMatrix(newM);
        	
        	if (m[0] * newM[0] < 0) { // horizontal
        		newM[0] = -newM[0];
        		if (newM[0] > 0) newM[4] -= device.width;
        		else newM[4] += device.width;
        	}
        	
        	if (m[3] * newM[3] < 0) { // vertical
        		newM[3] = -newM[3];
        		if (newM[3] > 0) newM[5] -= device.height;
        		else newM[5] += device.height;
        	}
        	
        	// set the new correct calculated transformation
        	newTr = new cgTransformation(newM);
        }
        
		return newTr;
	}
	
	protected String getOrientation() {
		return _orientation;
	}
	
	protected void setOrientation(String orientation) {
		_orientation = orientation;
	}
}
