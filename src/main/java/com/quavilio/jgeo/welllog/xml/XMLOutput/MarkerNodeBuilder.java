/*
 * Writes one well-log marker as a Marker XML element under a parent node, with its colour, depth,
 * label, line width, visibility and a font reference. buildNode first calls calcProperties, which
 * copies the marker's values into fields. It also registers the label font in
 * FontNodeBuilder.FONT_MAP under a name derived from the id, and the FontReference child then
 * names that entry.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;

import java.awt.Color;
import java.awt.Font;

/**
 * MarkerNodeBuilder is a private class to do actual building node work.
 */
class MarkerNodeBuilder 
{
    private cgWellLogMarker _marker;
    private String _id;
    private Color _color;
    private float _depth;
    private String _labelFontRef;
    private String _label;
    private float _lineWidth;
    
    public MarkerNodeBuilder()
    {
        _marker = null;
    }
    
    public MarkerNodeBuilder(cgWellLogMarker marker, String id)
    {
        _marker = marker;
        _id = id;
    }
    
    public void buildNode(XML node)
    {
        if(_marker == null)
            return;
        // Must come before the element building, which reads every field set here.
        calcProperties();
        XML mkNode = new XML("Marker");
        mkNode.addAttribute("UniqueId", _id);
        node.addElement(mkNode);
        
        XML colorNode = new XML("Color");
        // This colour is the label attribute's line colour, not the line attribute's.
        colorNode.addElement(new TextNode("rgb("+_color.getRed()+","+_color.getGreen()+","+_color.getBlue()+")"));
        mkNode.addElement(colorNode);
        
        XML depthNode = new XML("Depth");
        depthNode.addElement(new TextNode(String.valueOf(_depth)));
        mkNode.addElement(depthNode);
        
        XML labelNode = new XML("Label");
        labelNode.addElement(new TextNode(_label));
        mkNode.addElement(labelNode);
        
        XML lineWidthNode = new XML("LineWidth");
        lineWidthNode.addElement(new TextNode(String.valueOf(_lineWidth)));
        mkNode.addElement(lineWidthNode);
        
        XML visNode = new XML("Visible");
        visNode.addElement(new TextNode(String.valueOf(_marker.isVisible())));
        mkNode.addElement(visNode);
        
        XML fontRefNode = new XML("FontReference");
        fontRefNode.addElement(new TextNode(_labelFontRef));
        mkNode.addElement(fontRefNode);
    }
    
    private void calcProperties(){
        _depth = (float)_marker.getDepth();
        _color = _marker.getLabelAttribute().getLineColor();
        _label = _marker.getLabel();
        _lineWidth = _marker.getLineAttribute().getLineWidth();
        
        // For an id of mk1 this gives mk1_FontReference; markers that share an id overwrite each
        // other's entry in the shared map.
        _labelFontRef = _id+"_FontReference";
        Font lbfont = _marker.getLabelAttribute().getFont();
        FontNodeBuilder.FONT_MAP.put(_labelFontRef, lbfont);
    }
}
