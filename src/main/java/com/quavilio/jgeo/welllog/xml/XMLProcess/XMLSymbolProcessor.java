/*
 * Builds reusable symbol shapes from symbol elements of a well-log XML layout and registers them
 * under their UniqueId attribute. process reads the element's Type, Width, Height, Color and
 * LineWidth children and picks a painter through createPainter. It wraps that painter in a
 * cgSymbol with a graphic attribute and stores the result in the shared SYMBOL_MAP. Other code
 * looks symbols up by id through getSymbol, so a symbol must be processed before it can be found.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.CircleSymbolPainter;
import com.quavilio.jcarnac2d.util.CrossSymbolPainter;
import com.quavilio.jcarnac2d.util.DiamondSymbolPainter;
import com.quavilio.jcarnac2d.util.DotSymbolPainter;
import com.quavilio.jcarnac2d.util.PlusSymbolPainter;
import com.quavilio.jcarnac2d.util.SquareSymbolPainter;
import com.quavilio.jcarnac2d.util.StarSymbolPainter;
import com.quavilio.jcarnac2d.util.TriangleSymbolPainter;

import java.awt.Color;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLSymbolProcessor{

    /**
     * Static, so every processor instance shares one registry; the synchronized wrapper serializes
     * each get and put. A second element with the same UniqueId replaces the first.
     */
    static final Map<String, cgSymbol> SYMBOL_MAP = Collections.synchronizedMap(new HashMap<String, cgSymbol>());
    
    public XMLSymbolProcessor() {
    }

    public void process(Node node){
        processSymbolNode(node);
    }

    /**
     * Returns null when no symbol was registered under symbol_ref.
     */
    public cgSymbol getSymbol(String symbol_ref){
        return SYMBOL_MAP.get(symbol_ref);
    }

    private void processSymbolNode(Node node){
        String id = XMLLogGraphics.getStringAttributeValue(node,"UniqueId");
        // The defaults are local variables, so each element starts from a black 1 by 1 star with
        // line width 1 rather than from the previous symbol's values.
        String _type = "Star";
        float _width = 1.0f;
        float _height = 1.0f;
        Color _color = Color.black;
        float _line_width = 1.0f;

        XMLLogGraphics.printout("<"+node.getNodeName()+">" +"\n  "+ id);
        
        NodeList node_list = node.getChildNodes();
        for(int i=0;i<node_list.getLength();i++){
            Node child_node = node_list.item(i);
            String _node_name = child_node.getNodeName();
            
            // Only element children are matched, by exact case-sensitive name; any other child
            // keeps the default above.
            if(child_node.getNodeType()==Node.ELEMENT_NODE){
                if(_node_name.equals("Type")){
                    _type = XMLLogGraphics.getStringValue(child_node,_type);
                }
                if(_node_name.equals("Width")){
                    _width = XMLLogGraphics.getFloatValue(child_node,_width);
                }
                if(_node_name.equals("Height")){
                    _height = XMLLogGraphics.getFloatValue(child_node,_height);
                }
                if(_node_name.equals("Color")){
                    _color = XMLLogGraphics.getColorValue(child_node,_color);
                }
                if(_node_name.equals("LineWidth")){
                    _line_width = XMLLogGraphics.getFloatValue(child_node,_line_width);
                }
            }
        }

        cgSymbolPainter painter = createPainter(_type);
        cgSymbol symbol = new cgSymbol(0.0,0.0,_width,_height,5,painter,false,true);

        cgGraphicAttribute attr = new cgGraphicAttribute();
        // The same color fills the symbol and draws its outline.
        attr.setFillColor(_color);
        attr.setLineColor(_color);
        attr.setLineWidth(_line_width);

        symbol.setAttribute(attr);

        SYMBOL_MAP.put(id, symbol);

        XMLLogGraphics.printout("</"+node.getNodeName()+"> " +"\n  "
                +" Type : "+_type
                +"\n   Width : "+_width
                +"\n   Height : "+_height
                +"\n   LineWidth : "+_line_width
                +"\n   Color : "+_color
                +"\n");
    }

    /**
     * Matches type ignoring case, so Circle and CIRCLE both give a CircleSymbolPainter. A name
     * outside the eight handled ones, such as hexagon, falls back to the star painter created
     * first.
     */
    static cgSymbolPainter createPainter(String type){
        cgSymbolPainter painter = new StarSymbolPainter();

        if(type.equalsIgnoreCase("star")){
            painter = new StarSymbolPainter();
        }
        else if(type.equalsIgnoreCase("dot")){
            painter = new DotSymbolPainter();
        }
        else if(type.equalsIgnoreCase("cross")){
            painter = new CrossSymbolPainter();
        }
        else if(type.equalsIgnoreCase("plus")){
            painter = new PlusSymbolPainter();
        }
        else if(type.equalsIgnoreCase("square")){
            painter = new SquareSymbolPainter();
        }
        else if(type.equalsIgnoreCase("circle")){
            painter = new CircleSymbolPainter();
        }
        else if(type.equalsIgnoreCase("triangle")){
            painter = new TriangleSymbolPainter();
        }
        else if(type.equalsIgnoreCase("diamond")){
            painter = new DiamondSymbolPainter();
        }

        return painter;
    }
}
