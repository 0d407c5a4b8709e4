/*
 * Writes each symbol held in the shared SYMBOL_MAP as a Symbol element under a given parent node,
 * with the map key as its UniqueId. For each entry, buildNode emits the shape name that
 * findSymbolType picks from the symbol's painter class, the symbol's width and height, and the
 * line color and line width from its graphic attribute. The map is static, so every builder
 * instance writes the same set of symbols. The output order follows the Hashtable's iteration
 * order, not insertion order.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

class SymbolNodeBuilder
{
    /**
     * Static and shared by all instances: whatever entries it holds when buildNode runs are what
     * gets written, and a key that is put twice keeps only its latest symbol.
     */
    static final Map<String, cgSymbol> SYMBOL_MAP =
        Collections.synchronizedMap(new Hashtable<String, cgSymbol>());

    public SymbolNodeBuilder()
    {
    }

    public void buildNode(final XML node)
    {
        for (final Iterator<String> keys = SYMBOL_MAP.keySet().iterator(); keys.hasNext();)
        {
            final String symbolRef = keys.next();
            final cgSymbol symbol = SYMBOL_MAP.get(symbolRef);

            final XML snode = new XML("Symbol");
            snode.addAttribute("UniqueId", symbolRef);
            node.addElement(snode);

            final String type = findSymbolType(symbol);
            final XML typenode = new XML("Type");
            snode.addElement(typenode);
            typenode.addElement(new TextNode(type));

            final XML width = new XML("Width");
            snode.addElement(width);
            width.addElement(new TextNode(String.valueOf(symbol.getWidth())));

            final XML height = new XML("Height");
            snode.addElement(height);
            height.addElement(new TextNode(String.valueOf(symbol.getHeight())));

            // The attribute is cast to cgGraphicAttribute without a check, because the line color
            // and line width are read only through that type.
            final cgGraphicAttribute attr = (cgGraphicAttribute) symbol.getAttribute();
            final Color color = attr.getLineColor();
            final float linewidth = attr.getLineWidth();

            // The color is written as rgb(red,green,blue) with components from 0 to 255 and alpha
            // dropped, so pure red gives rgb(255,0,0).
            final XML colornode = new XML("Color");
            snode.addElement(colornode);
            colornode.addElement(new TextNode("rgb(" + color.getRed() + "," +
                                 color.getGreen() + "," + color.getBlue() + ")"));

            final XML lwnode = new XML("LineWidth");
            snode.addElement(lwnode);
            lwnode.addElement(new TextNode(String.valueOf(linewidth)));
        }
    }

    /**
     * Maps the painter's class to a shape name by instanceof tests in a fixed order. A painter of
     * none of these classes, or a null painter, falls through to the Star default.
     */
    static String findSymbolType(final cgSymbol symbol)
    {
        String type = "Star";
        final cgSymbolPainter painter = symbol.getSymbolPainter();

        if (painter instanceof StarSymbolPainter)
            type = "Star";
        else if (painter instanceof CircleSymbolPainter)
            type = "Circle";
        else if (painter instanceof CrossSymbolPainter)
            type = "Cross";
        else if (painter instanceof PlusSymbolPainter)
            type = "Plus";
        else if (painter instanceof DotSymbolPainter)
            type = "Dot";
        else if (painter instanceof SquareSymbolPainter)
            type = "Square";
        else if (painter instanceof TriangleSymbolPainter)
            type = "Triangle";
        else if (painter instanceof DiamondSymbolPainter)
            type = "Diamond";

        return type;
    }
}
