/*
 * Builds a poly-marker shape from one PolyMarker element. process resets the fields to their
 * defaults, copies each known child element's value over them, logs what it read, and then makes
 * the shape from the fields. The shape stays in pmarker until the next process call, so
 * getPolyMarkerShape is read after process.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;

import java.awt.Color;
import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads one PolyMarker element and builds a cgWellLogPolyMarker from it. Positions is the inline
 * list "x0 y0 x1 y1 ..."; the marker symbol is looked up by its SymbolReference among the symbols
 * read before.
 */
class XMLPolyMarkerProcessor {

    private boolean _polyline;
    private String _positions;
    private Color _lineColor;
    private float _lineWidth;
    private boolean _visible;
    private String _symbolRef;
    /**
     * The shape built by the last process call; null before the first one.
     */
    cgWellLogPolyMarker pmarker;

    /**
     * Resets the parsed fields; process calls this before parsing.
     */
    public void init() {
        // Clearing the shape means each process call makes a new marker instead of changing one
        // handed out earlier.
        pmarker = null;
        _polyline = false;
        _positions = "";
        _lineColor = Color.black;
        _lineWidth = 1f;
        _visible = true;
        _symbolRef = null;
    }

    public void process(Node node) {
        init();
        processPolyMarkerNode(node);
    }

    public cgWellLogPolyMarker getPolyMarkerShape() {
        return pmarker;
    }

    private void processPolyMarkerNode(Node node) {
        String id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
        XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + id);
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (child.getNodeType() != Node.ELEMENT_NODE)
                continue;
            String nodeName = child.getNodeName();
            // Each value is read with the current field passed as the fallback, and a repeated
            // element overrides the earlier one.
            if (nodeName.equals("Polyline"))
                _polyline = XMLLogGraphics.getBooleanValue(child, _polyline);
            if (nodeName.equals("Positions"))
                _positions = XMLLogGraphics.getStringValue(child, _positions);
            if (nodeName.equals("LineColor"))
                _lineColor = XMLLogGraphics.getColorValue(child, _lineColor);
            if (nodeName.equals("LineWidth"))
                _lineWidth = XMLLogGraphics.getFloatValue(child, _lineWidth);
            if (nodeName.equals("Visible"))
                _visible = XMLLogGraphics.getBooleanValue(child, _visible);
            if (nodeName.equals("SymbolReference"))
                _symbolRef = XMLLogGraphics.getStringValue(child, _symbolRef);
        }
        XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   Polyline = " + _polyline + "\n   Positions = " + _positions
                + "\n   LineColor = " + _lineColor + "\n   LineWidth = " + _lineWidth + "\n   Visible = " + _visible
                + "\n   SymbolReference = " + _symbolRef);

        buildPolyMarkerShape();
    }

    private void buildPolyMarkerShape() {
        StringTokenizer st = new StringTokenizer(_positions == null ? "" : _positions);
        // Tokens are taken in pairs, and an odd one left over is dropped; for example "1 2 3"
        // gives the single point (1, 2). A token that is not a number makes parseDouble throw
        // NumberFormatException out of process.
        int npts = st.countTokens() / 2;
        double[] x = new double[npts];
        double[] y = new double[npts];
        for (int i = 0; i < npts; i++) {
            x[i] = Double.parseDouble(st.nextToken());
            y[i] = Double.parseDouble(st.nextToken());
        }
        // Without a SymbolReference the marker gets no symbol; otherwise the symbol is looked up
        // among those XMLSymbolProcessor has already read.
        cgSymbol symbol = _symbolRef == null ? null : XMLSymbolProcessor.SYMBOL_MAP.get(_symbolRef);
        if (pmarker == null) {
            pmarker = new cgWellLogPolyMarker(x, y, npts, symbol);
        } else {
            pmarker.setCoordinates(npts, x, y);
            pmarker.setPolyMarker(symbol);
        }
        pmarker.setPolyline(_polyline);
        // A fresh attribute is set each time, carrying only the line colour and width.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(_lineColor);
        attr.setLineWidth(_lineWidth);
        pmarker.setAttribute(attr);
        pmarker.setVisible(_visible);
    }
}
