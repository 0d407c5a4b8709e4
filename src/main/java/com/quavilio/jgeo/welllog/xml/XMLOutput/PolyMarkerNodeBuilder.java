/*
 * Writes one well-log poly marker as a PolyMarker XML element under a parent node. The element
 * records whether a polyline is drawn, the positions file name given to the constructor, the line
 * colour and width, visibility, and a symbol reference. buildNode first runs calcProperties, which
 * reads these values from the marker and its attribute. calcProperties also registers the first
 * marker symbol in SymbolNodeBuilder.SYMBOL_MAP under the reference name.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;

import java.awt.Color;

/**
 * PolyMarkerNodeBuilder is a private class to do actual building node work.
 */
class PolyMarkerNodeBuilder 
{
    private cgWellLogPolyMarker _pmarker;
    private String _id;
    private boolean _is_polyline;
    /**
     * Written unchanged as the Positions text; this builder never reads the positions themselves.
     */
    private String _marker_pos_fname;
    private Color _polyline_color;
    private float _line_width;
    private String _symbol_ref;
    
    public PolyMarkerNodeBuilder()
    {
        _pmarker = null;
    }
    
    public PolyMarkerNodeBuilder(cgWellLogPolyMarker pmarker, String id, String markerPosFName)
    {
        _pmarker = pmarker;
        _id = id;
        _marker_pos_fname = markerPosFName;
    }
    
    public void buildNode(XML node)
    {
        if(_pmarker == null)
            return;
        // Must come before the element building, which reads every field set here.
        calcProperties();
        XML pmkNode = new XML("PolyMarker");
        pmkNode.addAttribute("UniqueId", _id);
        node.addElement(pmkNode);
        
        XML plineNode = new XML("Polyline");
        plineNode.addElement(new TextNode(String.valueOf(_is_polyline)));
        pmkNode.addElement(plineNode);
        
        XML posfnameNode = new XML("Positions");
        posfnameNode.addElement(new TextNode(_marker_pos_fname));
        pmkNode.addElement(posfnameNode);
        
        XML colorNode = new XML("LineColor");
        colorNode.addElement(new TextNode("rgb("+_polyline_color.getRed()+","+_polyline_color.getGreen()+","+_polyline_color.getBlue()+")"));
        pmkNode.addElement(colorNode);
        
        XML lwNode = new XML("LineWidth");
        lwNode.addElement(new TextNode(String.valueOf(_line_width)));
        pmkNode.addElement(lwNode);
          
        XML visNode = new XML("Visible");
        visNode.addElement(new TextNode(String.valueOf(_pmarker.isVisible())));
        pmkNode.addElement(visNode);
        
        XML symbolRefNode = new XML("SymbolReference");
        symbolRefNode.addElement(new TextNode(_symbol_ref));
        pmkNode.addElement(symbolRefNode);
    }
    
    private void calcProperties(){
        _is_polyline = _pmarker.isPolylineDrawn();
        _polyline_color = _pmarker.getAttribute().getLineColor();
        _line_width = _pmarker.getAttribute().getLineWidth();
        // For an id of pm1 this gives pm1SymbolReference, with no separator, unlike the marker's
        // _FontReference suffix.
        _symbol_ref = _id+"SymbolReference";
        // Only the marker at (0,0) is checked, and it is registered only when it is a cgSymbol;
        // otherwise nothing goes into the map, but SymbolReference is still written with this
        // name.
        if(_pmarker.getMarker(0,0) instanceof cgSymbol){
            cgSymbol symbol = (cgSymbol)_pmarker.getMarker(0,0);
            SymbolNodeBuilder.SYMBOL_MAP.put(_symbol_ref, symbol);
        }
    }
}
