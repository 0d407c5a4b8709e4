/*
 * Writes one well-log reflectivity as a Reflectivity XML element under a parent node, keyed by a
 * channel name. The two-argument constructor calls calcProperties at once, so the line colour,
 * line width, middle value and min/max limits are a snapshot taken at construction. buildNode only
 * formats those stored fields.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogReflectivity;

import java.awt.Color;

/**
 * ReflectivityNodeBuilder is a private class to do actual building node work.
 */
class ReflectivityNodeBuilder 
{
    private cgWellLogReflectivity _ref;
    private String _channelName;
    private Color _color;
    private float _middle;
    private float _thickness;
    private float _left;
    private float _right;
    
    public ReflectivityNodeBuilder()
    {
        _ref = null;
    }
    
    public ReflectivityNodeBuilder(cgWellLogReflectivity ref, String channelName)
    {
        _ref = ref;
        _channelName = channelName;
        
    	calcProperties();
    }
    
    private void calcProperties()
    {
    	cgAttribute attr = _ref.getAttribute();
    	_color = attr.getLineColor();
    	// The attribute's line width is what gets written as Thickness.
    	_thickness = attr.getLineWidth();
    	
    	_middle = (float)_ref.getMiddle();
    	// getMinValue and getMaxValue become the Left and Right limits.
    	_left = (float)_ref.getMinValue();
    	_right = (float)_ref.getMaxValue();
    }
    public void buildNode(XML node)
    {
        // The no-argument constructor leaves _ref null and skips calcProperties, and this check
        // keeps such a builder from writing anything.
        if(_ref == null)
            return;
        XML refNode = new XML("Reflectivity");
        // For a channel name of DT the id is DTReflectivity.
        refNode.addAttribute("UniqueId", _channelName+"Reflectivity");
        node.addElement(refNode);

        XML nameNode = new XML("ChannelName");
        nameNode.addElement(new TextNode(_channelName));
        refNode.addElement(nameNode);

        //Limits
        XML limitsNode = new XML("Limits");
        refNode.addElement(limitsNode);

        XML leftNode = new XML("Left");
        leftNode.addElement(new TextNode(String.valueOf(_left)));
        limitsNode.addElement(leftNode);

        XML rightNode = new XML("Right");
        rightNode.addElement(new TextNode(String.valueOf(_right)));
        limitsNode.addElement(rightNode);

        XML mdNode = new XML("MiddleValue");
        mdNode.addElement(new TextNode(String.valueOf(_middle)));
        refNode.addElement(mdNode);

        XML thicknessNode = new XML("Thickness");
        thicknessNode.addElement(new TextNode(String.valueOf(_thickness)));
        refNode.addElement(thicknessNode);

        XML colorNode = new XML("Color");
        colorNode.addElement(new TextNode("rgb("+_color.getRed()+","+_color.getGreen()+","+_color.getBlue()+")"));
        refNode.addElement(colorNode);
    }
}
