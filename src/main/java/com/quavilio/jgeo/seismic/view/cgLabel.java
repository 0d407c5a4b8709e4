package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DModelNode;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.scenegraph.cg2DViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterGraphics;
import java.io.IOException;

/**
 *  This class represents either one of the four side labels used to display
 *  axis description, or the title label.
 * 
 */

public class cgLabel extends cgPlot
{
    /**
     * A constant passed to the constructor to indicate that the label
     * should be placed at the top.
     */
    public static final int TOP             = 1;

    /**
     * A constant passed to the constructor to indicate that the label
     * should be placed at the bottom.
     */
    public static final int BOTTOM          = 2;

    /**
     * A constant passed to the constructor to indicate that the label
     * should be placed at left.
     */
    public static final int LEFT            = 3;

    /**
     * A constant passed to the constructor to indicate that the label
     * should be placed at right.
     */
    public static final int RIGHT           = 4;

    /**
     * A constant passed to the constructor to indicate that the label
     * should be centered in the given rectangle.
     */
    public static final int CENTER          = 5;

    /**
     * A constant passed to the constructor to indicate that the label
     * should be centered at the top of the given rectangle.
     */
    public static final int CENTER_TOP      = 6;

    /**
     * A constant passed to the constructor to indicate that the label
     * should be centered at the bottom of the given rectangle.
     */
    public static final int CENTER_BOTTOM   = 7;

    // The default font height.
    public static final int DEF_FONT_HEIGHT = 15;

    /**
     * The view that draws the text. It is null only after the no-argument constructor until
     * setLabelViewComponent supplies one, which is why setBackground and setText check it.
     */
    private cgLabelView     _labelViewComponent;
    
    /**
     * Creates a new label to be displayed into cgPlot panel.
     * 
     * @param txt  the label text.
     * @param orient the orientation as
     * defined in constants.
     */
    public cgLabel(String txt, int orient)
    {
        // Uses DEF_FONT_HEIGHT (15), so the label strip is reserved 30 pixels thick until an
        // attribute with another font is set.
        this(txt, orient, DEF_FONT_HEIGHT);
    }
    
    /**
     * Creates a new label to be displayed into cgPlot panel.
     * 
     * @param txt  the label text.
     * @param orient the orientation as
     * defined in constants.
     * @param font_h height of default font used by the label text.
     */
    public cgLabel(String txt, int orient, int font_h)
    {
        this (txt, orient, font_h, CENTER);
    }
    
    /**
     * Creates a new label to be displayed into cgPlot panel.
     * 
     * @param txt  the label text.
     * @param orient the orientation as
     * defined in constants.
     * @param font_h height of default font used by the label
     * text.
     * @param position the text position (CENTER, CENTER_TOP or CENTER_BOTTOM).
     */
    public cgLabel(String txt, int orient, int font_h, int position)
    {
        // Stored before the view is built because setLabelAttribute picks the preferred dimension
        // from it.
        _orientation = orient;
        _labelViewComponent = new cgLabelView(txt, orient, font_h, position);
        setView(_labelViewComponent);
    }
    
    /**
     * Leaves the view and orientation unset; setLabelViewComponent must supply a view before
     * setLabelAttribute or componentResized, which use it without a check.
     */
    public cgLabel()
    {
    }
    

    /**
     * Keeps the label view's background in step with the panel; the null check covers calls made
     * while no view is set.
     */
    public void setBackground(Color color)
    {
        super.setBackground(color);
        if (_labelViewComponent != null)
            _labelViewComponent.setBackground(color);
    }
    
    /**
     * Sets the <code>cgGraphicAttribute</code> of the shapes displayed in the Label.
     * <p>The layout of the Label panel is updated in order to accommodate the space needed in order to display text with the specified font.
     * 
     * @param attr new <code>cgGraphicAttribute</code>
     */
    public void setLabelAttribute(cgGraphicAttribute attr)
    {
        // Side labels are vertical strips, so their thickness is a width; every other orientation
        // gets a height. Twice the font size, e.g. a 12-point font reserves 24 pixels, and the
        // other dimension is 0 so the layout decides it.
        switch (_orientation)
        {
            case LEFT :
            case RIGHT :
                _labelViewComponent.setPreferredSize(new Dimension(2 * attr.getFont().getSize(), 0));
                break;
            default :
                _labelViewComponent.setPreferredSize(new Dimension(0, 2 * attr.getFont().getSize()));
                break;
        }
        // The new font is applied to the text shape only; the default attribute kept by the model
        // is not replaced.
        _labelViewComponent.setLabelAttribute(attr);
        _labelViewComponent.repaint();
    }
    
    /**
     * Set the label displayed text in a direct way.
     * @param text label text.
     */
    public void setText(String text)
    {
        if (_labelViewComponent != null)
        {
            _labelViewComponent.setText(text);
        }
    }
    
    /**
     * Stretches the unit model rectangle onto the new component size; a null event is ignored.
     */
    public void componentResized(ComponentEvent e)
    {
        if (e == null)
            return;
        Component comp = e.getComponent();
        _labelViewComponent.changeSize(comp.getWidth(), comp.getHeight());
    }
    
    /**
     * Scrollbar adjustments have no effect on a label.
     */
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
    }
    
    
    /**
     * A plot view holding one cgLabelModel whose model space is the unit rectangle _ml; changeSize
     * maps that square onto the component's pixels.
     */
    protected class cgLabelView extends cgPlotView
    {
        protected int             _orient;
        protected cgLabelModel    _model = null;
        /**
         * Model limits stay (0,0)-(1,1); the text anchor is placed in these units, e.g. CENTER
         * puts it at (0.5, 0.5).
         */
        protected cgRect _ml = new cgRect(0., 0., 1., 1.);
        /**
         * Created lazily by getNode, then kept in sync by setBackground, setBounds, changeSize and
         * setMemberVariables.
         */
        private cg2DViewNode _node = null;
        
        public cgLabelView()
        {
            
        }
        
        /*
         * Create the label view with given text.
         * 
         * @param txt default text displayed for the label.
         * @param orient orientation of the label (top, bottom, left, right, middle). 
         * @param font_h default font height used in the label.
         * @param position the text position inside the label.
         */
        public cgLabelView(String txt, int orient, int font_h, int position)
        {
            // Define the preferred size for the components, in order to respect label orientation.
            // The label size is defined as twice the size of font characters.
            switch (orient)
            {
                case cgLabel.LEFT :
                case cgLabel.RIGHT :
                    setPreferredSize(new Dimension(2 * font_h, 0));
                    break;
                default :
                    setPreferredSize(new Dimension(0, 2 * font_h));
                    break;
            }
            // The new model.
            cgLabelModel model = new cgLabelModel(_ml, txt, orient, font_h, position);
            // The model bounding box is the same unit rectangle, so print and export map the whole
            // label.
            model.setBoundingBox(_ml);
            // Identity until the first changeSize supplies the real pixel size.
            cgTransformation tr = new cgTransformation();
            setMemberVariables(orient, model, tr, position);
        }
        
        /*
        *  Get the scene graph node for this layer.
        */
       public cgViewNode getNode()
       {
           // Built once; later changes are pushed into the node by the setters rather than by
           // rebuilding it.
           if (_node == null)
           {
               cgViewNodeFactory factory = (cgViewNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgViewNodeFactory.class);
               // create legend view node
               _node = factory.createLegendViewNode();
               // The node copies the view's current visibility, transform, bounds and background
               // at creation time.
               _node.setVisible(getPaintFilter());
               _node.setTransformation(getTransformation());
               _node.setBounds(getX(), getY(), getWidth(), getHeight());
               _node.setBackground(getBackground());
               // Use an empty mixing cutout shape for the label
               cgCarnacComponent.setComponentMixingCutoutShape(this, new Rectangle(0,0,0,0));
               // Set the node in the renderer to render
               if (_model != null)
                   _node.setNode(_model.getNode());
           }
           return _node;
       }
       
       public void setBackground(Color color)
       {
           super.setBackground(color);
           if (_node != null)
           {
               _node.setBackground(color);
           }
       }
       
       /**
        * Set the label displayed text in a direct way.
        * @param text label text.
        */
       public void setText(String text)
       {
           if (_model != null)
               _model.setText(text);
       }
       
       /**
        * Sets the <code>cgGraphicAttribute</code> of the shapes displayed in the label.
        * 
        * @param attr new <code>cgGraphicAttribute</code>
        */
       public void setLabelAttribute(cgGraphicAttribute attr)
       {
          _model.setLabelAttribute(attr);
       }
       
       /**
        * A zero width or height would give a degenerate unit-to-pixel mapping, so identity is used
        * and nothing is invalidated. Otherwise a 200 by 30 component maps model (0.5, 0.5) to
        * pixel (100, 15).
        */
       public void changeSize(int w, int h)
       {
           // resize model bounding box and layout
           if (w == 0 || h == 0)
           {
               setTransformation(new cgTransformation());
               return;
           }
           cgTransformation tr = new cgTransformation(_ml, new cgRect(0.0, 0.0, w, h), false, false);
           setTransformation(tr);
           // Only an existing node needs the update; getNode copies the current transform when it
           // creates one.
           if (_node != null)
               _node.setTransformation(tr);
           invalidateView(new cgRect(0.0, 0.0, w, h));
       }
       
       /*
        *  Sets the bounds of the component and of its scene graph node.
        */
       public void setBounds(int x, int y, int w, int h)
       {
           super.setBounds(x,y,w,h);
           if (_node != null)
           _node.setBounds(x, y, w, h);
       }
       
       /**
        * Limits are the component's current pixel size.
        */
       public Dimension getLimits()
       {
           return (getSize());
       }
       
       /**
        * Prints with a transform from the model bounding box to the export bounds size, not the
        * on-screen transform.
        */
       public void print(Graphics g, PageFormat pform, int index, cgPrinter prn)
       {
           Rectangle printBounds = getExportBounds();
           cgRect model = _model.getBoundingBox();
           cgRect device = new cgRect(0.0,0.0,printBounds.width,printBounds.height);
           cgTransformation tr = new cgTransformation(model,device,false, false); 
           renderPage(g, pform, index, prn, tr);
       }
       
       protected void renderPage(Graphics g, PageFormat pform, int index, cgPrinter prn,cgTransformation tr)
       {
           // A graphics without a clip prints nothing.
           Rectangle clip = g.getClipBounds();
           if (clip != null)
           {
               // Disable double buffering while printing on a printer.
               boolean wasBuffered = isDoubleBuffered();
               // Double buffering is turned off only for printer graphics and restored to its
               // earlier state afterwards.
               if (g instanceof PrinterGraphics)
               {
                   setDoubleBuffered(false);
               }
               // getModelClip is mapped through the view transform below, so a null transform is
               // replaced by identity without a repaint.
               if (getTransformation() == null)
                   setTransformationWithoutRepaint(new cgTransformation());
               // pp is the page origin in plot coordinates; the page covers clip width by clip
               // height from there.
               Point pp = prn.getPrintPosition(pform, index);
               Rectangle pageBounds = new Rectangle(pp.x, pp.y, clip.width, clip.height);
               Rectangle printBounds = getExportBounds();
               // Only pages overlapping the export area draw. vp is how far into the export area
               // this page starts, zero when the page starts before it; e.g. export x 100 and page
               // x 250 give vp.x 150.
               if (pageBounds.intersects(printBounds))
               {
                   Point vp = new Point(0, 0);
                   if (pp.x >printBounds.x)
                       vp.x = pp.x - printBounds.x;
                   if (pp.y >printBounds.y)
                       vp.y = pp.y - printBounds.y;
                   // Overlap of page and export area, moved into page-relative coordinates.
                   Rectangle clipRect = pageBounds.intersection(printBounds);
                   clipRect.x -= pp.x;
                   clipRect.y -= pp.y;
                   // Paint only part of the plot bounds that intersects the page.
                   if (isOpaque())
                   {
                       g.setColor(getBackground());
                       g.fillRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
                   }
                   // The child origin is shifted back by vp so drawing in export coordinates lands
                   // on the overlap.
                   Graphics pg = g.create(clipRect.x - vp.x, clipRect.y - vp.y, clipRect.width, clipRect.height);
                   if (pg instanceof Graphics2D)
                   {
                       // The clip moves by the same vp so it covers the part of the export area on
                       // this page.
                       clip.x += vp.x;
                       clip.y += vp.y;
                       pg.setClip(new Rectangle(clip.x, clip.y, clipRect.width, clipRect.height));
                       if (getModelClip() != null)
                       {
                           // Clip the area defined by models
                           Shape subbox = getTransformation().createTransformedShape(getModelClip());
                           ((Graphics2D) pg).clip(subbox);
                       }
                       
                       // Renders with the model-to-export transform passed in, not the view's
                       // transformation.
                       cgJava2DRenderer fp = new cgJava2DRenderer();
                       fp.setGraphics((Graphics2D)pg);
                       fp.setTransformation(tr);
                       fp.setViewFilter(getViewFilter());
                       if (_model != null)
                       {
                           cgRect device = new cgRect(0.0,0.0,printBounds.width,printBounds.height);
                           _model.render(fp, device);
                       }
                   }
                   // Disposed outside the Graphics2D check because g.create returns a new graphics
                   // in every case.
                   pg.dispose();
               }
               if (g instanceof PrinterGraphics)
               {
                   setDoubleBuffered(wasBuffered);
               }
           }
       }
       
       
       /*
        * Set the member variables describing label.
        */
       protected void setMemberVariables(int orient, cgLabelModel model, 
               cgTransformation tr, int position)
       {
           // Installs model and transform; an existing scene node is repointed to the new model's
           // node so the rendered scene follows.
           _orient = orient;
           _model = model;
           setModel(_model);
           setTransformation(tr);
           if (_node != null)
           {
               _node.setNode(model.getNode());
               _node.setTransformation(tr);
           }
       }
       
       /**
        * View position changes are ignored, so scrolling never moves the label text.
        */
       public void setViewPositionWithoutRepaint(int x, int y){}
       public void setViewPosition(int x, int y){}

       /**
        * Exports with a model-to-export-bounds transform in place of the screen transform,
        * restoring it after the encoder returns; the wait cursor is restored even if export
        * throws.
        */
       public void exportContent(cgCGMEncoder encoder) throws IOException
       {
           // Show a wait cursor while exporting.
           Cursor currentCursor = getCursor();
           setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
           try
           {
               cgRect model = _model.getBoundingBox();
               cgRect device = new cgRect(0.0,0.0,getExportBounds().width,getExportBounds().height);
               cgTransformation oldTr = super.getTransformation();
               cgTransformation tr = new cgTransformation(model,device,false, false); 
               super.setTransformation(tr);
               try
               {
                   encoder.exportContent(this);
               }
               finally
               {
                   super.setTransformation(oldTr);
               }
           }
           finally
           {
               setCursor(currentCursor);
           }
        }
       
       /*
        *  A model made by a container, containing a text object to display the label.
        */
       protected class cgLabelModel extends cgContainerModel
       {
           //  A <code>cgGraphicAttribute</code> that indicate the font used in Label.
           protected cgGraphicAttribute  _attr = null;
           private cgText _text = null;
           private cg2DModelNode<cgNode> _node = null;
           
           // The shape layer containing the label text.
           private cgShapeListLayer      _layer = new cgShapeListLayer();
           
           /**
            * Creates the model used in the label view. 
            * 
            * @param ml the model limits.
            * @param txt the label text.
            * @param orient the label orientation.
            * @param font_h the default font height.
            * @param position the text position inside the label.
            */
           public cgLabelModel(cgRect ml, String txt, int orient, int font_h, int position)
           {
               // create a shape containing text
               double ax = (ml.getLeft() + ml.getRight())/2.0;
               double ay = (ml.getTop() + ml.getBottom())/2.0;
               double angle;
               int alignment;
               // The anchor starts at the middle of ml. CENTER_TOP and CENTER_BOTTOM move it to an
               // edge across the reading direction: y for horizontal labels, x for rotated ones.
               // Other positions, CENTER included, keep the middle.
               switch (position)
               {
                   case cgLabel.CENTER_TOP :
                       alignment = 10;
                       // An orientation outside TOP..RIGHT keeps the middle anchor but still gets
                       // this alignment.
                       switch (orient)
                       {
                           case cgLabel.TOP :
                               ay = ml.getBottom();
                               break;
                           case cgLabel.BOTTOM :
                               ay = ml.getBottom();
                               break;
                           case cgLabel.LEFT :
                               ax = ml.getLeft();
                               break;
                           case cgLabel.RIGHT :
                               ax = ml.getRight();
                               break;
                       }
                       break;
                   case cgLabel.CENTER_BOTTOM :
                       alignment = 8;
                       switch (orient)
                       {
                           case cgLabel.TOP :
                               ay = ml.getTop();
                               break;
                           case cgLabel.BOTTOM :
                               ay = ml.getTop();
                               break;
                           case cgLabel.LEFT :
                               ax = ml.getRight();
                               break;
                           case cgLabel.RIGHT :
                               ax = ml.getLeft();
                               break;
                       }
                       break;
                   default :
                       alignment = 5;
                       break;
               }              
               // LEFT turns the text by -pi/2 and RIGHT by +pi/2 so side labels run along their
               // edge; all others stay horizontal.
               switch (orient)
               {
                   case cgLabel.LEFT :
                       angle = -Math.PI/2.0;
                       break;
                   case cgLabel.RIGHT :
                       angle = Math.PI/2.0;
                       break;
                   default :
                       angle = 0.0;
                       break;
               }
               
               // Set the default Label attribute.
               _attr = new cgGraphicAttribute(this);
               // This default attribute is also given to any shape later installed by
               // setLabelShape, even after setLabelAttribute changed the current text.
               _attr.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, font_h));
               //  Create the text with the given string
               _text = new cgText(ax,ay,0.0,0.0,(float)angle,alignment,txt,false,true);
               _text.setAttribute(_attr);
               // Add the shape with its attributes
               addLayer(_layer);
               // The layer stays for the model's lifetime; only the shape inside it is swapped.
               _layer.addShape(_text);
           }
           
           /*
            * Set the shape text used in the label text. 
            */
           protected final void setLabelShape(cgText shape)
           {
               // The old text is removed before the new one is added. A null shape leaves the
               // layer empty, after which setText does nothing and getText returns null.
               if (_text != null)
                   _layer.removeShape(_text);
               if (shape != null)
               {
                   _layer.addShape(shape);
                   shape.setAttribute(_attr);
               }
               _text = shape;
           }
           
           public cgNode getNode()
           {
               // Built once from the bounding box and the text current at that time;
               // setBoundingBox keeps its bounds in step afterwards.
               if (_node == null)
               {
                   cgRect bbox = getBoundingBox();
                   cg2DNodeFactory factory = (cg2DNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
                   _node = factory.create2DModelNode(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY());
                   _node.addNode(_text.getNode());
               }
               return _node;
           }
           
           public void setBoundingBox(cgRect bbox)
           {
               super.setBoundingBox(bbox);
               if (_node != null)
                   _node.setBounds(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY());
           }
           
           /*
            * Set the label text in a direct way
            */
           public void setText(String text)
           {
               if (_text != null)
                   _text.setText(text);
           }
           
           /*
            * Get the label text in a direct way
            */
           public String getText()
           {
               if (_text != null)
                   return _text.getText();
               return null;
           }
           
           /**
            * Set the label attribute for the text.
            */
           public void setLabelAttribute(cgGraphicAttribute attr)
           {
               _text.setAttribute(attr);
           }
           
           /*
            * Release the references to the attribute and the text.
            */
           protected void finalize() throws Throwable
           {
               _attr = null;
               _text = null;
               super.finalize();
           }
           
           /**
            *  Renders the label text; the reverse flag is ignored.
            */
           public void render(cgModelRenderer fp, cgRect ml, boolean rev) 
           {
               // The reverse flag has no meaning for a single text, so both overloads draw the
               // same.
               render(fp,ml);
           }
           
           /*
            * Render the label text.
            */
           public void render(cgModelRenderer fp, cgRect ml)
           {
               fp.render(_text, ml);
           }
           
           /*
            * Return the _text anchor X
            */
           protected double getTextAnchorX()
           {
               return _text.getAnchorX();
           }
           /*
            * Return the _text anchor Y
            */
           protected double getTextAnchorY()
           {
               return _text.getAnchorY();
           }
           
           /*
            * Set the given anchor coordinates for the _text.
            */
           protected void setTextAnchor(double ax, double ay)
           {
               _text.setAnchor(ax, ay);
           }
       }
    }
    
    /* Utilities*/
    protected cgLabelView getLabelViewComponent()
    {
        return _labelViewComponent;
    }
    
    /*
     *  The label orientation (Top, Bottom, Left, or Right).
     */
    private int             _orientation;
    
    protected void setLabelViewComponent(cgLabelView labelViewComponent)
    {
        _labelViewComponent = labelViewComponent;
    }
    
    protected int getOrientation()
    {
        return _orientation;
    }
    
    protected void setOrientation(int orientation)
    {
        _orientation = orientation;
    }
}
