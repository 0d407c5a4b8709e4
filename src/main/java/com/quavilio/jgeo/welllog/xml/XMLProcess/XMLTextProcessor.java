/*
 * Turns a text element of a well-log XML layout into a cgWellLogTextField. process resets the
 * parsed fields through init and then calls processTextNode, which reads the element's children.
 * getBounds parses the nested Bounds element. processTextNode then passes a summary to
 * XMLLogGraphics.printout and calls buildeTextShape to configure the field. getTextShape returns
 * the configured field, and getfontRef returns the font reference name from TextFontRef, which
 * this class does not resolve itself.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;

import java.awt.Color;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLTextProcessor{

    /**
     * Created on the first build and reused afterwards. Later process calls reconfigure the same
     * object, so a reference taken earlier from getTextShape changes along with it.
     */
    cgWellLogTextField text;
    private String _text_field = "";
    private cgRect _bounds = new cgRect();
    private String _orientation = "HORIZONTAL";
    private String _alignment = "ALIGN_CENTER";
    private String _text_font_ref = "curveLegendFont";
    private Color _text_color = Color.black;
    private Color _text_background = Color.white;
    private boolean _show_3d = false;

    public XMLTextProcessor() {
    }

    /**
     * Restores the same defaults as the field initializers, so values from an earlier element do
     * not carry over to the next one. The text field is not reset.
     */
    public void init(){
        _text_field = "";
        _bounds = new cgRect();
        _orientation = "HORIZONTAL";
        _alignment = "ALIGN_CENTER";
        _text_font_ref = "curveLegendFont";
        _text_color = Color.black;
        _text_background = Color.white;
        _show_3d = false;
    }

    public String getfontRef(){
        return _text_font_ref;
    }

    public void process(Node node){
        init();
        processTextNode(node);
    }

    public cgWellLogTextField getTextShape(){
        return text;
    }

    private void processTextNode(Node node){
        String id = XMLLogGraphics.getStringAttributeValue(node,"UniqueId");

        XMLLogGraphics.printout("<"+node.getNodeName()+">" +"\n  "+ id);

        NodeList node_list = node.getChildNodes();
        for(int i=0;i<node_list.getLength();i++){
            Node child_node = node_list.item(i);

            // A child that is missing keeps the default set by init; Bounds is the only child with
            // its own nested parsing.
            if(child_node.getNodeType()==Node.ELEMENT_NODE){
                String _node_name = child_node.getNodeName();
                if(_node_name.equals("TextField")){
                    _text_field = XMLLogGraphics.getStringValue(child_node,_text_field);
                }
                if(_node_name.equals("Bounds")){
                    _bounds = getBounds(child_node);
                }
                if(_node_name.equals("Orientation")){
                    _orientation = XMLLogGraphics.getStringValue(child_node, _orientation);
                }
                if(_node_name.equals("Alignment")){
                    _alignment = XMLLogGraphics.getStringValue(child_node, _alignment);
                }
                if(_node_name.equals("TextFontRef")){
                    _text_font_ref = XMLLogGraphics.getStringValue(child_node,_text_font_ref);
                }
                if(_node_name.equals("TextColor")){
                    _text_color = XMLLogGraphics.getColorValue(child_node,_text_color);
                }
                if(_node_name.equals("TextBackground")){
                    _text_background = XMLLogGraphics.getColorValue(child_node,_text_background);
                }
                if(_node_name.equals("Show3D")){
                    _show_3d = XMLLogGraphics.getBooleanValue(child_node,_show_3d);
                }
               
            }
        }

        XMLLogGraphics.printout("</"+node.getNodeName()+">"
                +"\n   TextField = "+_text_field
                +"\n   Bounds = "+_bounds
                +"\n   Orientation = "+_orientation
                +"\n   Alignment = "+_alignment
                +"\n   TextFontRef = "+_text_font_ref
                +"\n   TextColor = "+_text_color
                +"\n   TextBackground = "+_text_background
                +"\n   Show3D = "+_show_3d);

        buildeTextShape();
    }

    private void buildeTextShape(){
        // The field is created only when none exists, so each later call overwrites the settings
        // of that same instance.
        if(text==null)
            text = new cgWellLogTextField();
        // The orientation and alignment names, HORIZONTAL and ALIGN_CENTER by default, are
        // converted to the field's constants by XMLLogGraphics.
        text.setText(_text_field, XMLLogGraphics.getTextOrientation(_orientation), XMLLogGraphics.getTextAlignment(_alignment));
        // Without a Bounds child, these sizes come from the default cgRect created by init.
        text.setSize(_bounds.getBottom(),_bounds.getTop(),_bounds.getLeft(),_bounds.getRight());

        // The text color is both the fill and the line color of the text, while the box attribute
        // gets only the background as its fill.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillColor(_text_color);
        attr.setLineColor(_text_color);

        text.setTextAttribute(attr);

        attr = new cgGraphicAttribute();
        attr.setFillColor(_text_background);

        text.setBoxAttribute(attr);

        text.set3DEffect(_show_3d);

    }

    /**
     * Reads Start, End, Left and Right as strings and parses them after the loop. Each one must be
     * present and numeric, because a missing child stays empty and Float.parseFloat throws
     * NumberFormatException.
     */
    private cgRect getBounds(Node node){
        NodeList node_list = node.getChildNodes();

        String _start = "";
        String _end = "";
        String _left = "";
        String _right = "";
        
        for(int i=0;i<node_list.getLength();i++){
            Node child_node = node_list.item(i);

            if(child_node.getNodeType()==Node.ELEMENT_NODE){
                String _node_name = child_node.getNodeName();
                if(_node_name.equals("Start")){
                    _start = XMLLogGraphics.getStringValue(child_node, _start);
                }
                if(_node_name.equals("End")){
                    _end = XMLLogGraphics.getStringValue(child_node, _end);
                }
                if(_node_name.equals("Left")){
                    _left = XMLLogGraphics.getStringValue(child_node, _left);
                }
                if(_node_name.equals("Right")){
                    _right = XMLLogGraphics.getStringValue(child_node, _right);
                }
            }
            
        }
        float start = Float.parseFloat(_start);
        float end = Float.parseFloat(_end);
        float left = Float.parseFloat(_left);
        float right = Float.parseFloat(_right);
       
        // The arguments go in the order left, start, right, end: Start 0, End 10, Left 2 and Right
        // 8 give cgRect(2, 0, 8, 10).
        cgRect rect = new cgRect(left,start,right,end);

        return rect;
    }
}
