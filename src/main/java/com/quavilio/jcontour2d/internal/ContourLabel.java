package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.util.projection.Projection;

import java.text.NumberFormat;

/**
 * Holds one contour label's text, number format, spacing, margin and model-unit extent.
 */
class ContourLabel {
	// label format
    private NumberFormat _formatter = NumberFormat.getInstance();
    
	// label attribute(s)	
	private cgAttribute _textAttribute = new cgGraphicAttribute();
		
	// minimal spacing
	private double _label_spacing = 50.0;
	
	// label position margin
	private double _label_margin = 2.0;
	
	// label rectangular extent
	private cgRect _label_extent;
	
	// label
	private String _label;
	
	// actual text itself
	private cgText _text = new cgText(0.0, 0.0, 0.0, 0.0, null, false, true);
	
	// A status
	private boolean _grid_map_init = false;
	
	// Model to device mapping. 
	private cgTransformation _m2d; 
	
    /**
     * Only clears the status flag; _m2d stays as it was.
     */
    public void resetGridMapping() {

    	if (!_grid_map_init) 
    		return;
    	
        _grid_map_init = false;
        
    }
    
    /**
     * Only m2d is stored; g2m and m2w are accepted but not kept here.
     */
    public void setGeometry(cgTransformation g2m, Projection m2w, cgTransformation m2d) {

    	if (!_grid_map_init) {
    		_grid_map_init = true;    		
    	}
    	
    	_m2d = m2d;
    }
    
    public void setValue(double val) {

        setValue(_formatter.format(val));
    }
        
    /**
     * Needs setGeometry first, because the extent is computed through _m2d. A new cgText replaces
     * _text each call, so a cgText obtained earlier from getText keeps the old label.
     */
    public void setValue(String label) {

        _label = label;

        _text = new cgText(0.0,0.0,0.0,0.0,null,false,true);
        _text.setAttribute(_textAttribute);
        _text.setText(_label);
        _text.setAlignment(5);
        // obtain an extent in visual units. transform it to the model units
        _label_extent = _m2d.transformRect(_text.getBoundingBox(_m2d));
    }
    /**
     * @return number format for label
     */
    public NumberFormat getFormat() {
    	return _formatter;
    }

    /**
     * @param f number format for label
     */
    public void setFormat(NumberFormat f) {
    	// Applies to later setValue(double) calls only; the current label is not reformatted.
    	_formatter = f;
    }
    
    /**
     * @return the _label_spacing
     */
    public double getLabelSpacing() {
        return _label_spacing;
    }

    /**
     * @param labelSpacing the _label_spacing to set
     */
    public void setLabelSpacing(double labelSpacing) {
        _label_spacing = labelSpacing;
    }

    /**
     * @return the _label_margin
     */
    public double getLabelMargin() {
        return _label_margin;
    }

    /**
     * @param labelMargin the _label_margin to set
     */
    public void setLabelMargin(double labelMargin) {
        _label_margin = labelMargin;
    }

    /**
     * @return the _label_extent
     */
    public cgRect getLabelExtent() {
        return _label_extent;
    }

    /**
     * @param extent the _label_extent to set
     */
    public void setLabelExtent(cgRect extent) {
        _label_extent = extent;
    }

    /**
     * @return the _label
     */
    public String getLabel() {
        return _label;
    }

    /**
     * @param label the _label to set
     */
    public void setLabel(String label) {
        _label = label;
    }

    /**
     * @return the attribue of the text
     */
    public cgAttribute getTextAttribute() {
        return _textAttribute;
    }

    /**
     * @param textAttribute the _text attribute to set
     */
    public void setTextAttribute(cgAttribute textAttribute) {
        // The current _text keeps the attribute it was given; the new one is used from the next
        // setValue call.
        _textAttribute = textAttribute;
    }

    /**
     * @return the _text
     */
    public cgText getText() {
        return _text;
    }

    /**
     * @param text the _text to set
     */
    public void setText(cgText text) {
        _text = text;
    }
    
}
