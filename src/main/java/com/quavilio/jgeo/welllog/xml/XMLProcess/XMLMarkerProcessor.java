/*
 * Turns one marker element of the layout XML into a cgWellLogMarker. process resets every field to
 * defaults, reads the Color, Depth, FontReference, Label, LineWidth and Visible children, and
 * builds a new marker shape. getMarkerShape returns the shape from the latest process call, and
 * getfontRef returns the font reference name that the marker read, which this class does not
 * resolve itself. One instance can handle many marker elements in turn.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;

import java.awt.Color;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLMarkerProcessor {

    private Color _color;
    private float _depth;
    private String _fontRef;
    private String _label;
    private float _lineWidth;
    private boolean _visible;
    /**
     * Null until process has run; before that, only _fontRef holds a value, and the other fields
     * keep their Java defaults.
     */
    cgWellLogMarker marker;

    /** Creates a new instance of XMLMarkerProcessor */
    public XMLMarkerProcessor() {
        // Default font reference; init restores it before each marker is processed.
        _fontRef = "curveLegendFont";
    }

    /**
     * Resets every field. Clearing marker makes each process call create a new
     * shape instead of changing the previous one.
     */
    public void init() {
        marker = null;
        _color = Color.black;
        _depth = 0f;
        _fontRef = "curveLegendFont";
        _label = "marker";
        _lineWidth = 0.5f;
        _visible = true;
    }

    public String getfontRef() {
        return _fontRef;
    }

    /**
     * init runs first, so values absent from this element fall back to defaults rather than to the
     * previous marker's values.
     */
    public void process(Node node) {
        init();
        processMarkerNode(node);
    }

    public cgWellLogMarker getMarkerShape() {
        return marker;
    }

    private void processMarkerNode(Node node) {

        // UniqueId is required and throws RuntimeException when missing; child elements with other
        // names are ignored, and a repeated child overwrites the earlier one.
        String id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");

        XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + id);
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String nodeName = child.getNodeName();
                if (nodeName.equals("Color")) {
                    _color = XMLLogGraphics.getColorValue(child, _color);
                }
                if (nodeName.equals("Depth")) {
                    _depth = XMLLogGraphics.getFloatValue(child, _depth);
                }
                if (nodeName.equals("FontReference")) {
                    _fontRef = XMLLogGraphics.getStringValue(child, _fontRef);
                }
                if (nodeName.equals("Label")) {
                    _label = XMLLogGraphics.getStringValue(child, _label);
                }
                if (nodeName.equals("LineWidth")) {
                    _lineWidth = XMLLogGraphics.getFloatValue(child, _lineWidth);
                }
                if (nodeName.equals("Visible")) {
                    _visible = XMLLogGraphics.getBooleanValue(child, _visible);
                }
            }
        }
        XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   Color = " + _color + "\n   Depth = " + _depth + "\n   FontReference = " + _fontRef + "\n   Label = " + _label + "\n   LineWidth = " + _lineWidth + "\n   Visible = " + _visible);

        buildeMarkerShape();
    }

    private void buildeMarkerShape() {
        // Reached through process, marker is always null at this point, so each marker element
        // yields its own new shape.
        if (marker == null) {
            marker = new cgWellLogMarker();
        }

        marker.setVisible(_visible);
        marker.setLabel(_label);
        marker.setDepth(_depth);
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(_color);
        attr.setLineWidth(_lineWidth);
        marker.setLineAttribute(attr);
        // The label gets its own attribute object, with fill and line both in the marker colour;
        // the line width is applied only to the line attribute.
        attr = new cgGraphicAttribute();
        attr.setFillColor(_color);
        attr.setLineColor(_color);
        marker.setLabelAttribute(attr);

    }
}
