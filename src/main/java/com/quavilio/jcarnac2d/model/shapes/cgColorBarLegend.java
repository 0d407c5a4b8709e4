/*
 * Builds and lays out a color-bar legend: one colored rectangle per color of a color-bar model, an
 * outline around them, text labels and an optional title, placed on one side of the legend box.
 * Each setter stores its value, forwards it to the scene-graph node if getNode has already created
 * one, and then calls configureShapes. configureShapes re-runs the whole layout in a fixed order:
 * measure the text, compute the inner box and the effective visibility flags, place the labels,
 * rebuild the rectangles and place them. The inner-box fields and the _show* flags are shared
 * state, written by calculateInnerBounds and read by the later steps.
 */
package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgColorBarLegendShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.util.gui.colorbar.cgColorBarModel;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

// Legend orientations: 101 = top, 102 = bottom, 103 = left, 104 = right
public class cgColorBarLegend extends cgAbstractLegend {

    /**
     * Label attribute. setLabelBounds reassigns this field to the result of duplicate() for every
     * label it creates, so afterwards it refers to the object given to the last label.
     */
    private cgGraphicAttribute _textAttr = null;
    
    /**
     * One slot per label. Slots passed over by the label step in setLabelBounds stay null, and
     * renderAdditionalShapes skips null slots.
     */
    private cgText[]   _tx;
    private String[]   _labels;    
    private cgText     _titleTextShape;
    private String     _legendTitle;
    private cgGraphicAttribute _legendTitleAttr = null;
    private int        _noOfLabels;

    /**
     * The caller's choices, kept apart from _showTitle and _showLabels because
     * calculateInnerBounds copies these in and may then switch the effective flags off when space
     * is short.
     */
    private boolean    _titleDisplayedMasterFlag = true;
    private boolean    _labelsDisplayedMasterFlag = true;
    
    private boolean    _showTitle  = true;
    private boolean    _showLabels = true;
    /**
     * Not driven by a master flag; its final value is set at the end of calculateInnerBounds.
     */
    private boolean    _showColorBar = true;
    
    /**
     * Width includes 9 units of padding added in calculateTitleLabelsDimensions, and it is
     * measured from the first or last label only.
     */
    private double     _longestLabelWidth  = 0.0;
    private double     _longestLabelHeight = 0.0;

    private double _legendTitleWidth  = 0.0;
    private double _legendTitleHeight = 0.0;

    /**
     * Created on first measurement from the global rendering hints and reused after that; being
     * transient, it is not serialized and is rebuilt when next needed.
     */
    private transient FontRenderContext _frc;

    private cgColorBarModel     _colorBarModel;
    private int                 _legendOrientation;
    private double _rightLeftMargin;
    private double _topBottomMargin;
    private double _dividerSize; 
    
    private cgGraphicAttribute _colorBarAttr = null;

    /**
     * Replaced with a new array by every setupColorBar call; setColorBarBounds nulls out the slots
     * of bars that get no room.
     */
    private cgRectangle[]  _rc; // color bar rectangles
    private Color[]        _colors;
    private int            _noOfColors;
    private cgRectangle    _colorBarOutlineRect;
    private cgGraphicAttribute _colorBarOutlineAttr;
    /**
     * Bounding box inset by the margins. Written by calculateInnerBounds and read by
     * setLabelBounds and setColorBarBounds.
     */
    private double         _innerBoxX;
    private double         _innerBoxY;
    private double         _innerBoxWidth;
    private double         _innerBoxHeight;
    
    /**
     * Null until getNode builds it, which is why each setter checks it before forwarding.
     */
    private cgColorBarLegendShapeNode _shapeNode;

    public cgColorBarLegend(int anchorX, int anchorY, int width, int height, 
        int anchorOrientation, int colorBarOrientation, 
        String legendTitle, cgColorBarModel colorBarModel) {
	
        // Uses a fresh default attribute for the labels.
        this(anchorX, anchorY, width, height, anchorOrientation, colorBarOrientation, new cgGraphicAttribute(), legendTitle, colorBarModel);
    }

    public cgColorBarLegend(int anchorX, int anchorY, int width, int height, 
        int anchorOrientation, int colorBarOrientation, 
        cgGraphicAttribute labelAttribute, String legendTitle, 
        cgColorBarModel colorBarModel) {

        super(anchorX, anchorY, width, height, anchorOrientation);
        
        _colorBarModel = colorBarModel;
        _legendOrientation = colorBarOrientation;
        // The label count fixes the size of _tx; calculateTitleLabelsDimensions reads _labels[0]
        // and the last label.
        _labels = colorBarModel.getLabels();
        _noOfLabels = _labels.length;
        _legendTitle = legendTitle;
        _textAttr = labelAttribute;
        
        _legendTitleAttr = new cgGraphicAttribute();
        // The legend's own attribute is given a white fill, used as the background.
        getAttribute().setFillColor(Color.WHITE);

        _colorBarOutlineAttr = new cgGraphicAttribute();
        _colorBarOutlineAttr.setFillStyle(2);
        _colorBarOutlineAttr.setLineStyle(1);
        _colorBarOutlineAttr.setLineColor(Color.BLACK);
        
        // _tx has to exist before configureShapes, because setLabelBounds clears and fills its
        // slots.
        _tx = new cgText[_noOfLabels];
        configureShapes();
    }

    public void setColorBarModel(cgColorBarModel colorBarModel) {
        _colorBarModel = colorBarModel;
        _labels = colorBarModel.getLabels();
        _noOfLabels = _labels.length;
        // Resized to the new label count before layout, so setLabelBounds never indexes past the
        // end of the array.
        _tx = new cgText[_noOfLabels];
        if (_shapeNode != null) {
            _shapeNode.setColorBar(colorBarModel.getColorArray(), colorBarModel.getLabels());
        }
        configureShapes();
        
    }
    
    public void setLegendOrientation(int legendOrientation) {	
        _legendOrientation = legendOrientation;
        if (_shapeNode != null) {
            // The node takes an enum rather than the numeric code; getNodeLegendOrientation does
            // the mapping.
            _shapeNode.setLegendOrientation(getNodeLegendOrientation());
        }
        configureShapes();
    }
  
    public void displayColorBarTitle(boolean displayTitle) {
        // The master flag is stored instead of _showTitle, since calculateInnerBounds overwrites
        // _showTitle from it on every layout.
        _titleDisplayedMasterFlag = displayTitle;
        if (_shapeNode != null) {
            _shapeNode.setTitleVisible(displayTitle);
        }
        configureShapes();
    }
    
    public void displayColorBarLabels(boolean displayLabels) {
        // Same pattern as the title: store the master flag, forward it, then re-layout.
        _labelsDisplayedMasterFlag = displayLabels;
        if (_shapeNode != null) {
            _shapeNode.setLabelsVisible(displayLabels);
        }
        configureShapes();
    }
    
    public cgGraphicAttribute getColorBarLabelAttribute() {
        return _textAttr;
    }

    public void setColorBarLabelAttribute(cgGraphicAttribute attr) {
        _textAttr = attr;
        if (_shapeNode != null) {
            _shapeNode.setLabelsAttribute(attr);
        }
        configureShapes();
    }

    public String getLegendTitle() {
        return _legendTitle;
    }

    public void setLegendTitle(String title) {
        _legendTitle = title;
        if (_shapeNode != null) {
            _shapeNode.setTitle(title);
        }
        configureShapes();
    }

    public cgGraphicAttribute getLegendTitleAttribute() {
        return _legendTitleAttr;
    }

    public void setLegendTitleAttribute(cgGraphicAttribute attr) {
        _legendTitleAttr = attr;
        if (_shapeNode != null) {
            _shapeNode.setTitleAttribute(attr);
        }
        configureShapes();
    }

    public void setRectangle(cgRect rect) {
        // The superclass stores the rectangle first, so the getBoundingBox call inside
        // configureShapes sees the new size.
        super.setRectangle(rect);
        if (_shapeNode != null) {
            _shapeNode.setRectangle(rect.x, rect.y, rect.width, rect.height);
        }
        configureShapes();
    }

    public Object clone() {
        // The superclass clone is followed by copying _tx, so the clone's setLabelBounds clears
        // and writes its own slots rather than the original's. _shapeNode is reset so the clone
        // builds its own node in getNode. _labels stays shared, and _rc stays shared until the
        // clone's next setupColorBar.
        cgColorBarLegend myClone = (cgColorBarLegend)super.clone();
        myClone._tx = _tx.clone();
        myClone._shapeNode = null;
        return myClone;
    }
    
    @Override
    public cgNode getNode() {
        if (_shapeNode == null) {
            // The node is built lazily through the factory registered with the rendering engine
            // singleton.
            cg2DNodeFactory factory = (cg2DNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
            cgRect rect  = getRectangle();
            // Built from the current rectangle, title, colors, labels and orientation; the
            // visibility calls below pass the master flags, not the _show* flags computed by
            // layout.
            _shapeNode = factory.createColorBarLegendNode(rect.x, rect.y, rect.width, rect.height, _legendTitle, _colorBarModel.getColorArray(), _colorBarModel.getLabels(), getNodeLegendOrientation());
            _shapeNode.setVisible(isVisible());
            _shapeNode.setAttribute(getAttribute());
            _shapeNode.setLabelsAttribute(getColorBarLabelAttribute());
            _shapeNode.setTitleAttribute(getLegendTitleAttribute());
            _shapeNode.setLabelsVisible(_labelsDisplayedMasterFlag);
            _shapeNode.setTitleVisible(_titleDisplayedMasterFlag);
        }
        return _shapeNode;
    }
    
    public void renderAdditionalShapes(cgShapeRenderer shr, cgRect bbox) {
        // Drawn in order: color rectangles, then the outline, then the labels, then the title.
        // Null slots are bars or labels that layout dropped.
        for (int i = 0; i < _rc.length; i++)
            if (_rc[i] != null)
                shr.render(_rc[i], bbox);

        if (_colorBarOutlineRect != null) {
            shr.render(_colorBarOutlineRect, bbox);
        }
        
        for (int i = 0; i < _tx.length; i++)
            if (_tx[i] != null)
                shr.render(_tx[i], bbox);

        if (_titleTextShape != null) {            
            shr.render(_titleTextShape, bbox);
        }
    }

    protected void configureShapes() {
        // The box is taken under an identity transformation. A null box means there is nothing to
        // lay out, so every layout field keeps its previous value.
        cgRect boundingBox = getBoundingBox(new cgTransformation());
        if (boundingBox == null)
            return;
        
        // The order matters. Text sizes feed the inner-box and fitting step; the inner box and
        // flags feed label and bar placement. setupColorBar must run before setColorBarBounds
        // because it creates the fresh rectangles that setColorBarBounds then positions or nulls
        // out. Coordinates are truncated to int.
        calculateTitleLabelsDimensions();        
        calculateInnerBounds((int)boundingBox.getLeft(), (int)boundingBox.getBottom(), (int)boundingBox.width, (int)boundingBox.height);
        setLabelBounds((int)boundingBox.getLeft(), (int)boundingBox.getBottom(), (int)boundingBox.width, (int)boundingBox.height);
        setupColorBar();
        setColorBarBounds((int)boundingBox.getLeft(), (int)boundingBox.getBottom(), (int)boundingBox.width, (int)boundingBox.height);
        invalidate();
    }

    /**
     * Computes the text dimensions of the labels and the legend title
     * Stores results in the longestLabelHeight,LongestLabelWidth,
     * _legendTitleHeight, and _legendTitleWidth fields
     */
    protected void calculateTitleLabelsDimensions() {
        Font label_font = null;
        Font title_font = null;
	
	// A missing attribute is replaced with a default of black line and white fill, so the font
	// lookup below always has an attribute to read.
	if (_textAttr == null) {
            _textAttr = new cgGraphicAttribute();
            _textAttr.setLineColor(Color.black);
            _textAttr.setFillColor(Color.white);
	}
        
	label_font = _textAttr.getFont();

	if (_legendTitleAttr == null) {
            _legendTitleAttr = new cgGraphicAttribute();
            _legendTitleAttr.setLineColor(Color.black);
            _legendTitleAttr.setFillColor(Color.white);
	}
        
	title_font = _legendTitleAttr.getFont();
        
	if (label_font != null) {
            // Lengths are in characters. Only the first and last labels are compared; the longer
            // is measured, and on a tie the first. For example, with labels "0" and "100" the last
            // label is measured.
            int firstLabel = _labels[0].length();
            int lastLabel = _labels[_noOfLabels-1].length();

            if (_frc == null) {
                // The render context follows the global antialiasing and fractional-metrics hints
                // so that measured sizes match how the text is drawn; the null transform means
                // identity.
                boolean antiAlias = JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_ANTIALIAS_ON);
                boolean fracMetrics = JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_FRACTIONALMETRICS_ON);
                _frc = new FontRenderContext(null, antiAlias, fracMetrics);
            }
            
            // only the first and last labels are measured
            Rectangle2D r;
            if (firstLabel >= lastLabel)
                r = label_font.getStringBounds(_labels[0], _frc);
            else
                r = label_font.getStringBounds(_labels[_noOfLabels-1], _frc);

            // The 9 units of padding are part of every width computation that uses
            // _longestLabelWidth.
            _longestLabelWidth  = (r.getWidth()+9);
            _longestLabelHeight = (r.getHeight());

            // The title is measured only when the label font is non-null and a title is set;
            // otherwise the previous title sizes remain.
            if (_legendTitle != null) {
                r = title_font.getStringBounds(_legendTitle, _frc);
                _legendTitleWidth  = (r.getWidth());
                _legendTitleHeight = (r.getHeight());
            }
        }
    }
    
    /**
     * Calculates _innerBoxX, _innerBoxY, _innerBoxWidth, and _innerBoxHeight.
     * The values produced can be used for generating the BoundingRect 
     * coordinate values in setColorBarBounds and setLabelBounds.
     */
    protected void calculateInnerBounds(int x, int y, int w, int h) {
        // A zero or negative size leaves the previous inner box and flags unchanged.
        if (w <= 0 || h <= 0) {
            return;
        }
        
        // All three spacings are reset to 3 on each pass before the orientation-specific margin is
        // widened.
        _dividerSize = 3;
        _topBottomMargin = 3;
        _rightLeftMargin = 3;
        _showLabels = _labelsDisplayedMasterFlag;
        _showTitle = _titleDisplayedMasterFlag;

        if (_legendOrientation != 101 && 
                _legendOrientation != 102) {
            // Vertical layout (left or right): this margin leaves half a label height plus a
            // divider above and below the inner box.
            _topBottomMargin = _longestLabelHeight/2 + _dividerSize;           
            // Space is given up step by step: title first, then labels, then the bar itself.
            // Example: w=40, title height 12, label width 30, margins and divider 3. With
            // everything shown, 40-12-6-30-6-6 = -20 ≤ 1, so the title is dropped. Then
            // 40-3-30-6-6 = -5 ≤ 4, so the labels are dropped. Then 40-3-6 = 31 > 3, so the bar
            // stays.
            double barWidth = calculateBarWidth(w);
            if ( barWidth <= 1) {
                _showTitle = false;
                barWidth = calculateBarWidth(w);
                if (barWidth <= 4) {
                    _showLabels = false;
                    barWidth = calculateBarWidth(w);
                    if (barWidth <= 3) {
                        _showColorBar = false;
                    } else {
                        _showColorBar = true;
                    }
                }
            }
            // The title is drawn rotated along the height, so its measured width must fit in h
            // with a divider at each end.
            if (h < _legendTitleWidth + 2*_dividerSize) {
                _showTitle = false;
            }
        } else {
            // Horizontal layout (top or bottom): the side margin is half the longest label width
            // plus a divider.
            _rightLeftMargin = _longestLabelWidth/2 + _dividerSize;
            // Same fallback along the height. Example: h=40, title and label heights 12, divider
            // and margin 3. With everything shown, 40-12-6-12-6-6 = -2 ≤ 1, so the title is
            // dropped. Then 40-12-6-6 = 16 > 3, so the labels stay.
            double barHeight = calculateBarHeight(h);
            if ( barHeight <= 1) {
                _showTitle = false;
                barHeight = calculateBarHeight(h);
                if (barHeight <= 3) {
                    _showLabels = false;
                    barHeight = calculateBarHeight(h);
                    if (barHeight <= 3) {
                        _showColorBar = false;
                    } else {
                        _showColorBar = true;
                    }
                }
            }
            // In this layout the title runs along the width, so it must fit in w with a divider at
            // each end.
            if (w < _legendTitleWidth + 2*_dividerSize) {
                _showTitle = false;
            }
        }

        // Example: x=0, w=200, horizontal, label width 30. The margin is 30/2+3 = 18, so
        // _innerBoxX is 18 and _innerBoxWidth is 164.
        _innerBoxX = x + _rightLeftMargin;
        _innerBoxY = y + _topBottomMargin;
        _innerBoxWidth = w - 2*_rightLeftMargin;
        _innerBoxHeight = h - 2*_topBottomMargin;
        
        // This assignment decides the final value, replacing whatever the fitting steps above set.
        _showColorBar = _innerBoxWidth > 1 && _innerBoxHeight > 1;
    }

    /**
     * Determines the text shapes for the labels and the legend title
     * according to the legend orientation setting, within the inner box
     * computed by <code>calculateInnerBounds</code>.
     * @param x,y,w,h - bounding box of this legend.
     */
    protected void setLabelBounds(int x, int y, int w, int h) {	    
        // Every label slot and the title are cleared first, so text hidden by the flags or skipped
        // by the step does not linger from an earlier layout.
        if (w == 0 || h == 0)
            return;

        for (int i=0; i<_tx.length; i++) {
            _tx[i] = null;
        }
        _titleTextShape = null;

        if (_legendOrientation != 101 && 
                _legendOrientation != 102) {
            // n labels span n-1 equal intervals, which puts the first label at the top of the
            // inner box and the last at the bottom.
            double dy = _innerBoxHeight / (_noOfLabels-1);
            double sy = _innerBoxY;
            if (_showTitle) {
                if (_legendOrientation == 103) {
                    // Left and right titles are centered vertically on opposite edges, with
                    // rotations of opposite sign (magnitude π/2).
                    _titleTextShape = new cgText(_innerBoxX, (sy + _innerBoxHeight / 2), 0.0, 0.0, -1.5707964F, 10, _legendTitle, false, true);
                } else if (_legendOrientation == 104) {
                    _titleTextShape = new cgText(_innerBoxX + _innerBoxWidth, (sy + _innerBoxHeight / 2), 0.0, 0.0, 1.5707964F, 10, _legendTitle, false, true);                    
                }
                _titleTextShape.setAttribute(_legendTitleAttr);
            }

            int i = 0;
            // The step skips labels that would overlap. It is the number of intervals needed to
            // cover a label height plus 4, rounded. Example: height 12, dy=5 gives 16/5+0.5 = 3.7,
            // so 4 and every fourth label is drawn. With dy=40, 0.9 rounds to 1 and every label is
            // drawn. When dy>0 the step is at least 1, so the loop ends.
            int gap = Math.round((float) ((_longestLabelHeight + 4) / dy + 0.5));
            if (dy > 0 && _showLabels) {
                while (i<_noOfLabels) {              
                    // Each label receives the object returned by duplicate().
                    _textAttr = _textAttr.duplicate();
                    if (_legendOrientation == 103) {
                        // Left legends place labels against the right side of the inner box and
                        // right legends against the left side, leaving the other side for the
                        // title.
                        _tx[i] = new cgText( _innerBoxX + _innerBoxWidth - _longestLabelWidth, _innerBoxY + i * dy, 0.0, 0.0, 0.0F, 7, _labels[i], false, true);
                    } else {                        
                        _tx[i] = new cgText( _innerBoxX + _longestLabelWidth, _innerBoxY + i * dy, 0.0, 0.0, 0.0F, 9, _labels[i], false, true);
                    }
                    _tx[i].setAttribute(_textAttr);
                    i += gap;
                    sy = _innerBoxY + i * dy;
                }
            }
        } else {
            double sx = _innerBoxX;
            double dx = _innerBoxWidth / (_noOfLabels-1);
            int i = 0;
            // Same step rule across the width, using label width plus 14. Example: width 30, dx=10
            // gives 44/10+0.5 = 4.9, so 5.
            int gap = Math.round((float) ((_longestLabelWidth + 14) / dx + 0.5));
            if (dx > 0 && _showLabels) {
                while (i<_noOfLabels) {
                    _textAttr = _textAttr.duplicate();
                    if (_legendOrientation == 101) {
                        // Top legends put labels along the bottom of the inner box, under the bar,
                        // and bottom legends put them along the top; the title goes on the
                        // opposite edge.
                        _tx[i] = new cgText( sx, _innerBoxY + _innerBoxHeight - (_longestLabelHeight + 2), 0.0, 0.0, 0.0F, 10, _labels[i], false, true);
                    } else {
                        _tx[i] = new cgText( sx, _innerBoxY + _longestLabelHeight, 0.0, 0.0, 0.0F, 8, _labels[i], false, true);
                    }
                    _tx[i].setAttribute(_textAttr);
                    
                    i += gap;
                    sx = _innerBoxX + i * dx;  
                }
            }
            if (_showTitle) {
                if (_legendOrientation == 101) {
                    _titleTextShape = new cgText( _innerBoxX + _innerBoxWidth / 2, _innerBoxY, 0.0, 0.0, 0.0F, 10, _legendTitle, false, true);
                } else {
                    _titleTextShape = new cgText( _innerBoxX + _innerBoxWidth / 2, _innerBoxY + _innerBoxHeight, 0.0, 0.0, 0.0F, 8, _legendTitle, false, true);
                }
                _titleTextShape.setAttribute(_legendTitleAttr);
            }
        }
    }

    /**
     * retrieves ColorBar items from color table and prepares rectangles for later
     * transformation and drawing
     */
    protected void setupColorBar() {
        // Rebuilt on every layout as one unit-sized placeholder rectangle per color;
        // setColorBarBounds gives them their real positions.
        _colors = _colorBarModel.getColorArray();
        _noOfColors = _colors.length;
        _rc = new cgRectangle[_noOfColors];
	
        for (int i = 0; i < _noOfColors; i++) {
            // Each rectangle gets its own attribute, with fill and line both set to its color so
            // the edge matches the fill.
            _colorBarAttr = new cgGraphicAttribute();
	      _colorBarAttr.setFillStyle(1);
	      _colorBarAttr.setLineStyle(1);
	
            _colorBarAttr.setFillColor(_colors[i]);
            _colorBarAttr.setLineColor(_colors[i]);
            _rc[i] = new cgRectangle(0.0,0.0,1.0,1.0);
            _rc[i].setAttribute(_colorBarAttr);
        }
        // The outline is recreated each time but always shares _colorBarOutlineAttr.
        _colorBarOutlineRect = new cgRectangle(0.0,0.0,1.0,1.0);
        _colorBarOutlineRect.setAttribute(_colorBarOutlineAttr);
    }
    
    /**
     * Determines the BoundingRects for each color bar rectangle according to the
     * legend orientation setting, within the inner box computed by
     * <code>calculateInnerBounds</code>.
     *  @param x,y,w, h- coordinates of the boundingrect of this complex shape. Used
     *  to determine the space within which to draw the color rectangles
     */
    protected void setColorBarBounds(int x, int y, int w, int h) {           
        if (w == 0 || h == 0)
            return;
        
        // With the bar hidden, every rectangle and the outline are nulled so
        // renderAdditionalShapes draws none of them.
        if (_showColorBar == false) {
            for (int i = 0; i < _rc.length; i++) {
                _rc[i] = null;
            }
            _colorBarOutlineRect = null;
            return;
        }
            
        double sx = x;
        double sy = y;

        double barTop = 0;
        double barBottom = 0;
        double barLeft = 0;
        double barRight = 0;
        
        cgRect barOutline = null;
        if (_legendOrientation != 101 && 
                _legendOrientation != 102) {
            sx = _innerBoxX;
            sy = _innerBoxY;
            // Colors split the height into equal bands: k colors give k bands, whereas labels use
            // n-1 intervals.
            double dy = _innerBoxHeight / _noOfColors;
            
            for (int i = 0; i < _noOfColors; i++) {
                if (_legendOrientation == 103) {
                    // For left legends the title takes a strip on the left (its height plus a
                    // divider) and the labels a strip on the right (their width plus two
                    // dividers); only the strips whose flags are on are removed.
                    if (_showTitle && _showLabels) {
                        barLeft = _innerBoxX + _legendTitleHeight + _dividerSize;
                        barRight = _innerBoxX + _innerBoxWidth - (_longestLabelWidth + 2*_dividerSize);
                    } else if (_showTitle) {
                        barLeft = _innerBoxX + _legendTitleHeight + _dividerSize;
                        barRight = _innerBoxX + _innerBoxWidth;
                    } else if (_showLabels) {
                        barLeft = _innerBoxX;
                        barRight = _innerBoxX + _innerBoxWidth - (_longestLabelWidth + 2*_dividerSize);
                    } else {
                        barLeft = _innerBoxX;
                        barRight = _innerBoxX + _innerBoxWidth;
                    }
                } else {
                    // For right legends the sides are mirrored: labels on the left and title on
                    // the right. With labels shown but no title, one divider is still kept on the
                    // right.
                    if (_showTitle && _showLabels) {
                        barLeft = _innerBoxX + _longestLabelWidth + 2*_dividerSize;
                        barRight = _innerBoxX + _innerBoxWidth - (_legendTitleHeight + _dividerSize);
                    } else if (_showTitle) {
                        barLeft = _innerBoxX;
                        barRight = _innerBoxX + _innerBoxWidth - (_legendTitleHeight + _dividerSize);
                    } else if (_showLabels) {
                        barLeft = _innerBoxX + _longestLabelWidth + 2*_dividerSize;
                        barRight = _innerBoxX + _innerBoxWidth - _dividerSize;
                    } else {
                        barLeft = _innerBoxX;
                        barRight = _innerBoxX + _innerBoxWidth;
                    }
                }
                
                // A bar left with no positive width is dropped for that color.
                if (barRight - barLeft > 0) {
                    cgRect newRect = new cgRect(barLeft, sy, barRight, sy+dy);
                    _rc[i].setRectangle(newRect);
                    if (barOutline == null) {
                        // The outline starts from the first placed bar and grows as the union of
                        // each later one.
                        barOutline = newRect.union(newRect);
                    } else {
                        barOutline = barOutline.union(newRect);
                    }
                } else {
                    _rc[i] = null;
                }
                
                sy += dy;
            }
        } else {
            sx = _innerBoxX;
            // The width is split into equal bands, one per color.
            double dx = _innerBoxWidth / _noOfColors;          
            for (int i = 0; i < _noOfColors; i++) {
                if (_legendOrientation == 101) {
                    // For top legends the title sits above the bar and the labels below; bottom
                    // legends swap them.
                    if (_showTitle && _showLabels) {
                        barTop = _innerBoxY + _legendTitleHeight + _dividerSize;
                        barBottom = _innerBoxY + _innerBoxHeight - (_longestLabelHeight + _dividerSize);
                    } else if (_showTitle) {
                        barTop = _innerBoxY + _legendTitleHeight + _dividerSize;
                        barBottom = _innerBoxY + _innerBoxHeight;
                    } else if (_showLabels) {
                        barTop = _innerBoxY;
                        barBottom =  _innerBoxY + _innerBoxHeight - (_longestLabelHeight + _dividerSize);
                    } else {
                        barTop = _innerBoxY;
                        barBottom =  _innerBoxY + _innerBoxHeight;
                    }
                } else {
                    if (_showTitle && _showLabels) {
                        barTop = _innerBoxY + _longestLabelHeight + _dividerSize;
                        barBottom = _innerBoxY + _innerBoxHeight - (_legendTitleHeight + _dividerSize);
                    } else if (_showTitle) {
                        barTop = _innerBoxY;
                        barBottom = _innerBoxY + _innerBoxHeight - (_legendTitleHeight + _dividerSize);
                    } else if (_showLabels) {
                        barTop = _innerBoxY + _longestLabelHeight + _dividerSize;
                        barBottom =  _innerBoxY + _innerBoxHeight - _dividerSize;
                    } else {
                        barTop = _innerBoxY;
                        barBottom =  _innerBoxY + _innerBoxHeight;
                    }
                }
                // A band with no positive height is dropped.
                if (barBottom - barTop > 0) {
                    cgRect newRect = new cgRect(sx, barTop, sx+dx, barBottom);
                    _rc[i].setRectangle(newRect);
                    if (barOutline == null) {
                        barOutline = newRect.union(newRect);
                    } else {
                        barOutline = barOutline.union(newRect);
                    }
                } else {
                    _rc[i] = null;
                }
                
                sx += dx;
            }
        }
        
        // The outline is shown only if at least one bar was placed; otherwise it is hidden rather
        // than nulled.
        if (barOutline != null) {
            if (_colorBarOutlineRect.isVisible() == false) {
                _colorBarOutlineRect.setVisible(true);
            }
            _colorBarOutlineRect.setRectangle(barOutline);
        } else if (_colorBarOutlineRect.isVisible()) {
            _colorBarOutlineRect.setVisible(false);
        }
    }
    
    /**
     * Uses the current _show* flags and _topBottomMargin, so calculateInnerBounds must set these
     * before calling it.
     */
    private double calculateBarHeight(double totalHeight) {
        double barHeight = totalHeight;

        if (_showTitle) {
            barHeight -= _legendTitleHeight;
            barHeight -= _dividerSize*2;
        }

        if (_showLabels) {
            barHeight -= _longestLabelHeight;
            barHeight -= _dividerSize*2;
        }        
        
        barHeight -= _topBottomMargin*2;
        return barHeight;
    }
    /**
     * Unlike calculateBarHeight, a single divider is subtracted even when the title is hidden, and
     * labels count by width because they sit beside a vertical bar.
     */
    private double calculateBarWidth(double totalWidth) {
        double barWidth = totalWidth;
        
        if (_showTitle) {
            barWidth -= _legendTitleHeight;
            barWidth -= _dividerSize*2;
        } else {
            barWidth -= _dividerSize;
        }
        
        if (_showLabels) {
            barWidth -= _longestLabelWidth;
            barWidth -= _dividerSize*2;
        }
        
        barWidth -= _rightLeftMargin*2;
        return barWidth;
    }

    /**
     * Forwarded to the node first, then stored by the superclass.
     */
    public void setAttribute(cgAttribute attr) {
        if (_shapeNode != null) {
            _shapeNode.setAttribute(attr);
        }
        super.setAttribute(attr);
    }
    
    public void setVisible(boolean visible) {
        if (_shapeNode != null) {
            _shapeNode.setVisible(visible);
        }
        super.setVisible(visible);
    }
    
    /**
     * The node is rotated as well so it stays in step with the shape.
     */
    public void rotate(float angle) {
        if (_shapeNode != null) {
            _shapeNode.rotate(angle);
        }
        super.rotate(angle);
    }
    
    /**
     * Any code other than 101–104 falls back to TOP.
     */
    private cgColorBarLegendShapeNode.LegendOrientation getNodeLegendOrientation() {
        switch(_legendOrientation) {
            case 101:
                return cgColorBarLegendShapeNode.LegendOrientation.TOP;
            case 102:
                return cgColorBarLegendShapeNode.LegendOrientation.BOTTOM;
            case 103:
                return cgColorBarLegendShapeNode.LegendOrientation.LEFT;
            case 104:
                return cgColorBarLegendShapeNode.LegendOrientation.RIGHT;
        }
        
        return cgColorBarLegendShapeNode.LegendOrientation.TOP;
    }
        
}
