/*
 * Builds java.awt.Font objects from Font XML elements and keeps them in a map keyed by each
 * element's UniqueId attribute. Fonts accumulate across process calls, and a later element with
 * the same id replaces the earlier font. The track and curve legend references only store ids.
 * Their getters look up the map when called, so references and font nodes can be supplied in
 * either order.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import java.awt.Font;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Process nodes "Font",get font params for use in TextLegendProcessor 
// Store fonts in processed xml file in hash table with unique IDs
// ---------------------------------------------------------------------------
class XMLFontProcessor
// ---------------------------------------------------------------------------
{
    /**
     * Keyed by UniqueId; it is never cleared, so it holds every font processed so far.
     */
    HashMap<String, Font> fontMap = new HashMap<String, Font>();
    /**
     * Ids of the fonts to use for the track and curve legends; they are resolved only when the
     * matching getter is called.
     */
    String trackLegendRef;
    String curveLegendRef;

    public XMLFontProcessor()
    {
    }  
  
    // Process a font node and store the resulting font.
    // -----------------------------------------------------------------------
    public void process(Node node) 
    // -----------------------------------------------------------------------
    {
        processFontNode(node);
    }                          

    // -----------------------------------------------------------------------
    public void setTrackLegendFontRef(String ref) 
    // -----------------------------------------------------------------------
    {
        trackLegendRef = ref;
    }

    // -----------------------------------------------------------------------
    public void setCurveLegendFontRef(String ref) 
    // -----------------------------------------------------------------------
    {
        curveLegendRef = ref;
    }

    // -----------------------------------------------------------------------
    public Font getTrackLegendFont()
    // -----------------------------------------------------------------------
    {
        // Returns null either when no reference was set or when no processed font has that id.
        if (trackLegendRef == null) return null;
        return fontMap.get(trackLegendRef);
    }

    // -----------------------------------------------------------------------
    public Font getCurveLegendFont()
    // -----------------------------------------------------------------------
    {
        if (curveLegendRef == null) return null;
        return fontMap.get(curveLegendRef);
    }

    // -----------------------------------------------------------------------
    public Font getFont(String fontRef)
    // -----------------------------------------------------------------------
    {
        return fontMap.get(fontRef);
    }

    // -----------------------------------------------------------------------
    private void processFontNode( Node node )
    // -----------------------------------------------------------------------
    {
        String id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
        // Defaults for a Font element that omits a child: plain style, no face name and size 12.
        boolean isBold = false;
        boolean isItalic = false;
        String facename = null;
        int size = 12;

        XMLLogGraphics.printout("<" + node.getNodeName() + ">" + "\n  "+id);
        NodeList children = node.getChildNodes();
        for (int k=0; k < children.getLength(); k++)
        {
            Node grandchild = children.item(k);
            String nodeName = grandchild.getNodeName();
            // Only element children count; Strikethrough and Underline are recognised but have no
            // effect, and other names are ignored.
            if (grandchild.getNodeType() == Node.ELEMENT_NODE)
            {
                if (nodeName.equals("Bold"))
                {
                    isBold = XMLLogGraphics.getBooleanValue(grandchild, isBold);
                }
                else if (nodeName.equals("Italic"))
                {
                    isItalic = XMLLogGraphics.getBooleanValue(grandchild, isItalic);
                }
                else if (nodeName.equals("FaceName"))
                {
                    facename = XMLLogGraphics.getStringValue(grandchild, facename);
                }
                else if (nodeName.equals("Size"))
                {
                    size = XMLLogGraphics.getIntegerValue(grandchild, size);
                }
                else if (nodeName.equals("Strikethrough") || nodeName.equals("Underline"))
                {
                    // ignored
                }
            }
        }
        // Bold and italic combine by adding the style flags, so bold and italic together gives 1 +
        // 2 = 3.
        short style = Font.PLAIN;
        if (isBold && isItalic)
        {
            style = Font.BOLD + Font.ITALIC;
        }
        else if (isItalic)
        {
            style = Font.ITALIC;
        }
        else if (isBold)
        {
            style = Font.BOLD;
        }
        // With no FaceName the face name stays null, which java.awt.Font turns into the logical
        // font name "Default".
        Font font = new Font(facename, style, size);
        XMLLogGraphics.printout("</" + node.getNodeName() + "> "+ "\n  "+ " Bold : " + 
                                isBold +"\n   Italic : "+ isItalic +"\n   "+  
                                font.toString()+"\n");
        // Stored after the font is built, so a later element with the same UniqueId overwrites
        // this entry.
        fontMap.put(id, font);
   }
}
