/*
 * Static helpers that the XML layout processors in this package use to read a DOM tree of log
 * graphics settings, together with groups of string constants naming the text values that settings
 * may hold. The element readers take an element's first text child and convert it to a Color,
 * String, boolean, int or float, falling back to a caller-supplied default. The attribute readers
 * log and throw when the attribute is absent, and findAttribute gives a non-throwing presence test
 * that the id lookups rely on. The remaining methods map style and plot-type names to and from
 * integer codes of cgWellLogTextField and cgRasterizer. No mutable state is shared; the only field
 * is the constant _verbose, which gates printout.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;

import java.awt.Color;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLLogGraphics {

    /**
     * Names matched by getLineStyle(String); EMPTY has no branch there, so it maps to the solid
     * code 1.
     */
    public static class LinePattern {

        public static final String SOLID = "SOLID_LINE";
        public static final String LONG_DASHLONGDASH = "LONG_DASHLONGDASH_LINE";
        public static final String DOT = "DOT_LINE";
        public static final String DASH = "DASH_LINE";
        public static final String DASHDOT = "DASHDOT_LINE";
        public static final String DASHDOTDOT = "DASHDOTDOT_LINE";
        public static final String EMPTY = "EMPTY_LINE";
    }

    public static class WrapMode {

        public static final String NONE = "NONE";
        public static final String BOTH = "BOTH";
        public static final String LEFT = "LEFT ONLY";
        public static final String RIGHT = "RIGHT ONLY";
    }

    public static class Legend {

        public static final String NONE = "NONE";
        public static final String BOTH = "BOTH";
        public static final String HEADER = "HEADER";
        public static final String TRAILER = "TRAILER";
    }

    public static class Alignment {

        public static final String CENTER = "ALIGN_CENTER";
        public static final String LEFT = "ALIGN_LEFT";
        public static final String RIGHT = "ALIGN_RIGHT";
    }

    public static class FillMode {

        public static final String BETWEEN = "BETWEEN";
        public static final String FROMTO = "FROMTO";
    }

    public static class CurveDrawingStyle {

        public static final String PTP = "POINT TO POINT";
        public static final String STEP_HV = "STEP H V";
        public static final String STEP_VH = "STEP V H";
    }

    public static class BackgroundMode {

        public static final String OPAQUE = "OPAQUE";
        public static final String TRANSLUCENT = "TRANSLUCENTTRANSPARENT";
        public static final String TRANSPARENT = "TRANSPARENT";
    }

    public static class Transform {

        public static final String LINEAR = "LINEAR";
        public static final String LOGARITHMIC = "LOGARITHMIC";
    }

    /**
     * XMLMappingProcessor compares paper units against INCH and CM and uses FEET as its default
     * index unit.
     */
    public static class Unit {

        public static final String INCH = "INCH";
        public static final String CM = "CM";
        public static final String FEET = "FEET";
        public static final String METER = "METER";
    }

    public static class FillPattern {

        public static final String PNFILL = "PNFILL";
        public static final String SOLID = "SOLID";
    }

    /**
     * getTextOrientation compares these ignoring case.
     */
    public static class Orientation {

        public static final String HORIZONTAL = "HORIZONTAL";
        public static final String VERTICAL = "VERTICAL";
    }

    /**
     * Parses text such as "rgb(10, 20, 30)": the tokenizer splits at '(', ',' and ')', the first
     * token is discarded, and the next three, trimmed, become red, green and blue, so the example
     * gives Color(10,20,30). The default is returned only when the first child is not text.
     */
    static Color getColorValue(Node node, Color defaultValue) {
        Node child = node.getFirstChild();
        if (child != null && child.getNodeType() == Node.TEXT_NODE) {
            String value = child.getNodeValue();
            StringTokenizer tn = new StringTokenizer(value, "(,)");
            String r = "0";
            String g = "0";
            String b = "0";
            // A component missing from the text stays "0", so "rgb(10)" gives Color(10,0,0) and
            // whitespace-only text gives black.
            if (tn.hasMoreTokens()) {
                // Drops the token before the first delimiter; text that starts directly with "("
                // therefore loses its red value, and "(10,20,30)" gives Color(20,30,0).
                tn.nextToken();
            }
            if (tn.hasMoreTokens()) {
                r = tn.nextToken();
            }
            if (tn.hasMoreTokens()) {
                g = tn.nextToken();
            }
            if (tn.hasMoreTokens()) {
                b = tn.nextToken();
            }

            // Non-numeric components throw NumberFormatException, and values outside 0 to 255 make
            // the Color constructor throw IllegalArgumentException.
            Color color = new Color(Integer.parseInt(r.trim()),
                    Integer.parseInt(g.trim()), Integer.parseInt(b.trim()));
            return color;
        }
        return defaultValue;
    }

    /**
     * Only the first child is examined and its text is returned untrimmed; an empty element, or
     * one whose first child is a comment or element, yields the default even if text follows.
     */
    static String getStringValue(Node node, String defaultValue) {
        Node child = node.getFirstChild();
        if (child != null && child.getNodeType() == Node.TEXT_NODE) {
            return child.getNodeValue();
        }
        return defaultValue;
    }

    /**
     * After trimming and lowercasing, "true", "yes" and "1" give true and "false", "no" and "0"
     * give false; any other text, such as "maybe", keeps the default.
     */
    static boolean getBooleanValue(Node node, boolean defaultValue) {
        String value = getStringValue(node, null);
        boolean bvalue = defaultValue;
        if (value != null) {
            String bv = value.trim().toLowerCase();
            if (bv.equals("true") || bv.equals("yes") || bv.equals("1")) {
                bvalue = true;
            } else if (bv.equals("false") || bv.equals("no") || bv.equals("0")) {
                bvalue = false;
            }
        }

        return bvalue;
    }

    /**
     * The text is passed to Integer.parseInt untrimmed, which rejects surrounding whitespace, so "
     * 5" throws NumberFormatException rather than returning the default.
     */
    static int getIntegerValue(Node node, int defaultValue) {
        String value = getStringValue(node, null);
        int ivalue = defaultValue;
        if (value != null) {
            ivalue = Integer.parseInt(value);
        }
        return ivalue;
    }

    /**
     * Float.parseFloat ignores leading and trailing whitespace, so " 2.5 " gives 2.5; non-numeric
     * text throws NumberFormatException.
     */
    static float getFloatValue(Node node, float defaultValue) {
        String value = getStringValue(node, null);
        float fvalue = defaultValue;
        if (value != null) {
            fvalue = Float.parseFloat(value);
        }
        return fvalue;
    }

    /**
     * Always throws after logging, so a caller's code after this call runs only when the attribute
     * exists.
     */
    static void throwAttributeException(Node node, String attribute) {
        Logger.getLogger(XMLLogGraphics.class.getName()).warning("Exception: Attribute <" + attribute + "> not found in Element <" + node.getNodeName() + ">");
        throw new RuntimeException("Attribute <" + attribute + "> not found in Element <" + node.getNodeName() + ">");
    }

    /**
     * Non-element nodes such as text or comments return null from getAttributes, so they report
     * false here instead of throwing.
     */
    static boolean findAttribute(Node node, String attribute) {
        NamedNodeMap attributes = node.getAttributes();
        if (attributes == null) {
            return false;
        }

        Node valueNode = attributes.getNamedItem(attribute);

        if (valueNode == null) {
            return false;
        }

        return true;
    }

    /**
     * The null checks cannot fall through to the dereference below, because
     * throwAttributeException never returns.
     */
    static float getFloatAttributeValue(Node node, String attribute) {
        NamedNodeMap attributes = node.getAttributes();
        if (attributes == null) {
            throwAttributeException(node, attribute);
        }
        Node valueNode = attributes.getNamedItem(attribute);
        if (valueNode == null) {
            throwAttributeException(node, attribute);
        }

        return Float.parseFloat(valueNode.getNodeValue());
    }

    /**
     * Same lookup as getFloatAttributeValue; the attribute text goes to Integer.parseInt without
     * trimming.
     */
    static int getIntAttributeValue(Node node, String attribute) {
        NamedNodeMap attributes = node.getAttributes();
        if (attributes == null) {
            throwAttributeException(node, attribute);
        }
        Node valueNode = attributes.getNamedItem(attribute);
        if (valueNode == null) {
            throwAttributeException(node, attribute);
        }

        return Integer.parseInt(valueNode.getNodeValue());
    }

    /**
     * Returns the raw attribute text; a missing attribute throws RuntimeException through
     * throwAttributeException.
     */
    static String getStringAttributeValue(Node node, String attribute) {
        NamedNodeMap attributes = node.getAttributes();
        if (attributes == null) {
            throwAttributeException(node, attribute);
        }
        Node valueNode = attributes.getNamedItem(attribute);
        if (valueNode == null) {
            throwAttributeException(node, attribute);
        }

        return valueNode.getNodeValue();
    }

    /**
     * Scans every element with the given tag in document order and returns the first whose
     * attribute equals id exactly, case included; elements lacking the attribute are skipped via
     * findAttribute, and null means no match.
     */
    static Node getNodeById(Document doc, String nodeName, String attr, String id) {
        NodeList list = doc.getElementsByTagName(nodeName);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (findAttribute(node, attr) && getStringAttributeValue(node, attr).equals(id)) {
                return node;
            }
        }
        return null;
    }

    // Searches the siblings of the given node.
    static Node getNodeById(Node node, String nodeName, String attr, String id) {
        // The node must have a parent, and the list includes the node itself, so it can match
        // itself.
        NodeList list = node.getParentNode().getChildNodes();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            // The tag name is compared first, so text and comment siblings are filtered out before
            // the attribute is read.
            if (nodeName.equals(child.getNodeName())
                    && findAttribute(child, attr) && getStringAttributeValue(child, attr).equals(id)) {
                return child;
            }
        }
        return null;
    }

    /**
     * DASH and LONG_DASHLONGDASH both give 3, DOT 4, DASHDOT 5, DASHDOTDOT 6; SOLID, EMPTY and any
     * other text give 1. The match is case-sensitive, and a null pattern throws
     * NullPointerException.
     */
    static int getLineStyle(String pattern) {
        int style = 1;
        if (pattern.equals(LinePattern.DASH)) {
            style = 3;
        } else if (pattern.equals(LinePattern.DOT)) {
            style = 4;
        } else if (pattern.equals(LinePattern.DASHDOT)) {
            style = 5;
        } else if (pattern.equals(LinePattern.DASHDOTDOT)) {
            style = 6;
        } else if (pattern.equals(LinePattern.LONG_DASHLONGDASH)) {
            style = 3;
        }
        return style;
    }

    /**
     * Reverse of getLineStyle(String) for codes 3 to 6; every other code gives SOLID. Since two
     * names share code 3, LONG_DASHLONGDASH comes back as DASH_LINE.
     */
    public static String getLineStyle(int lineStyle) {
        String style = XMLLogGraphics.LinePattern.SOLID;
        if (lineStyle == 3) {
            style = XMLLogGraphics.LinePattern.DASH;
        } else if (lineStyle == 4) {
            style = XMLLogGraphics.LinePattern.DOT;
        } else if (lineStyle == 5) {
            style = XMLLogGraphics.LinePattern.DASHDOT;
        } else if (lineStyle == 6) {
            style = XMLLogGraphics.LinePattern.DASHDOTDOT;
        }
        return style;
    }

    /**
     * Case-insensitive. Unknown text gives CG_TEXT_HORIZONTAL, the same as HORIZONTAL.
     */
    static int getTextOrientation(String orienType) {
        int orient = cgWellLogTextField.CG_TEXT_HORIZONTAL;
        if (orienType.equalsIgnoreCase(Orientation.HORIZONTAL)) {
            orient = cgWellLogTextField.CG_TEXT_HORIZONTAL;
        } else if (orienType.equalsIgnoreCase(Orientation.VERTICAL)) {
            orient = cgWellLogTextField.CG_TEXT_VERTICAL;
        }
        return orient;
    }

    /**
     * CENTER and any unrecognised text both give CG_TEXT_CENTER.
     */
    static int getTextAlignment(String alignType) {
        int align = cgWellLogTextField.CG_TEXT_CENTER;
        if (alignType.equalsIgnoreCase(Alignment.LEFT)) {
            align = cgWellLogTextField.CG_TEXT_LEFT;
        } else if (alignType.equalsIgnoreCase(Alignment.RIGHT)) {
            align = cgWellLogTextField.CG_TEXT_RIGHT;
        }
        return align;
    }

    /**
     * The names are distinct even ignoring case, so at most one of these independent tests
     * matches; text matching none, such as "Contour", keeps CG_PT_INTERPOLATED_DENSITY. Example:
     * "wiggle" gives CG_PT_WIGGLE.
     */
    static int getSeismicImagePlotType(String plotType) {
        int type = cgRasterizer.CG_PT_INTERPOLATED_DENSITY;
        if (plotType.equalsIgnoreCase("Wiggle")) {
            type = cgRasterizer.CG_PT_WIGGLE;
        }
        if (plotType.equalsIgnoreCase("PositiveFill")) {
            type = cgRasterizer.CG_PT_POSITIVE_FILL;
        }
        if (plotType.equalsIgnoreCase("NegativeFill")) {
            type = cgRasterizer.CG_PT_NEGATIVE_FILL;
        }
        if (plotType.equalsIgnoreCase("Density")) {
            type = cgRasterizer.CG_PT_DENSITY;
        }
        if (plotType.equalsIgnoreCase("InterpolatedDensity")) {
            type = cgRasterizer.CG_PT_INTERPOLATED_DENSITY;
        }
        if (plotType.equalsIgnoreCase("PositiveColorFill")) {
            type = cgRasterizer.CG_PT_POSITIVE_COLOR_FILL;
        }
        if (plotType.equalsIgnoreCase("NegativeColorFill")) {
            type = cgRasterizer.CG_PT_NEGATIVE_COLOR_FILL;
        }
        if (plotType.equalsIgnoreCase("LobeFill")) {
            type = cgRasterizer.CG_PT_LOBE_FILL;
        }
        if (plotType.equalsIgnoreCase("PositiveFillAndWiggle")) {
            type = cgRasterizer.CG_PT_POSITIVE_FILL_AND_WIGGLE;
        }
        if (plotType.equalsIgnoreCase("NegativeFillAndWiggle")) {
            type = cgRasterizer.CG_PT_NEGATIVE_FILL_AND_WIGGLE;
        }
        if (plotType.equalsIgnoreCase("PositiveAndNegativeFill")) {
            type = cgRasterizer.CG_PT_POSITIVE_AND_NEGATIVE_FILL;
        }
        if (plotType.equalsIgnoreCase("DensityAndWiggle")) {
            type = cgRasterizer.CG_PT_DENSITY_AND_WIGGLE;
        }
        if (plotType.equalsIgnoreCase("DensityAndPositiveFill")) {
            type = cgRasterizer.CG_PT_DENSITY_AND_POSITIVE_FILL;
        }
        if (plotType.equalsIgnoreCase("DensityAndNegativeFill")) {
            type = cgRasterizer.CG_PT_DENSITY_AND_NEGATIVE_FILL;
        }
        if (plotType.equalsIgnoreCase("ColorFill")) {
            type = cgRasterizer.CG_PT_COLOR_FILL;
        }
        return type;
    }

    /**
     * Reverse of the name lookup; any code not listed gives "InterpolatedDensity". A round trip
     * normalises case, so "positivefill" returns as "PositiveFill".
     */
    public static String getSeismicImagePlotType(int plotType) {
        String type = "InterpolatedDensity";
        if (plotType == cgRasterizer.CG_PT_WIGGLE) {
            type = "Wiggle";
        }
        if (plotType == cgRasterizer.CG_PT_POSITIVE_FILL) {
            type = "PositiveFill";
        }
        if (plotType == cgRasterizer.CG_PT_NEGATIVE_FILL) {
            type = "NegativeFill";
        }
        if (plotType == cgRasterizer.CG_PT_DENSITY) {
            type = "Density";
        }
        if (plotType == cgRasterizer.CG_PT_INTERPOLATED_DENSITY) {
            type = "InterpolatedDensity";
        }
        if (plotType == cgRasterizer.CG_PT_POSITIVE_COLOR_FILL) {
            type = "PositiveColorFill";
        }
        if (plotType == cgRasterizer.CG_PT_NEGATIVE_COLOR_FILL) {
            type = "NegativeColorFill";
        }
        if (plotType == cgRasterizer.CG_PT_LOBE_FILL) {
            type = "LobeFill";
        }
        if (plotType == cgRasterizer.CG_PT_POSITIVE_FILL_AND_WIGGLE) {
            type = "PositiveFillAndWiggle";
        }
        if (plotType == cgRasterizer.CG_PT_NEGATIVE_FILL_AND_WIGGLE) {
            type = "NegativeFillAndWiggle";
        }
        if (plotType == cgRasterizer.CG_PT_POSITIVE_AND_NEGATIVE_FILL) {
            type = "PositiveAndNegativeFill";
        }
        if (plotType == cgRasterizer.CG_PT_DENSITY_AND_WIGGLE) {
            type = "DensityAndWiggle";
        }
        if (plotType == cgRasterizer.CG_PT_DENSITY_AND_POSITIVE_FILL) {
            type = "DensityAndPositiveFill";
        }
        if (plotType == cgRasterizer.CG_PT_DENSITY_AND_NEGATIVE_FILL) {
            type = "DensityAndNegativeFill";
        }
        if (plotType == cgRasterizer.CG_PT_COLOR_FILL) {
            type = "ColorFill";
        }
        return type;
    }


    /**
     * Being final and false, printout never writes, although callers still build the message
     * strings they pass to it.
     */
    public final static boolean _verbose = false;

    static void printout(String string) {
        if (_verbose) {
            System.out.println(string);
        }
    }

}
