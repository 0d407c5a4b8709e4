/*
 * Holds the vertical scale, index type and depth range read from a log layout XML, starting from
 * defaults of feet over inches, a 100:1 scale, depths 0 to 2500 and "MEASURED DEPTH".
 * processVerticalScale, processIndexType and processDepthRange each overwrite fields from one
 * element, and the getters report the current values. When no depth range element is given, the
 * range comes from the minimum and maximum depths of the well log curves in the track container's
 * tracks. toPixelFromPaperScale uses whatever paper unit is current, so it reflects the document
 * only after processVerticalScale has run.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;
import com.quavilio.util.GetToolkitInfo;

import java.awt.geom.Point2D;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLMappingProcessor {

    String indexScaleUnit = XMLLogGraphics.Unit.FEET;
    String paperScaleUnit = XMLLogGraphics.Unit.INCH;
    float indexScaleValue = 100f;
    float paperScaleValue = 1f;
    /**
     * Index units per paper unit; it starts at 100, copied from indexScaleValue at construction,
     * and only processVerticalScale recomputes it.
     */
    float scale = indexScaleValue;
    double startDepth = 0;
    /**
     * Together with startDepth 0, this default also serves findDepthRange as an untouched marker:
     * while both still hold 0 and 2500, the next track's range replaces them instead of widening
     * them.
     */
    double endDepth = 2500;
    String indexUnit = XMLLogGraphics.Unit.FEET;
    String indexType = "MEASURED DEPTH";

    public XMLMappingProcessor() {
    }

    public float getDepthScale() {
        return scale;
    }
    
    public double getStartDepth(){
        return startDepth;
    }
    
    public double getEndDepth(){
        return endDepth;
    }
    
    public String getIndexUnit(){
        return indexUnit;
    }

    /**
     * Multiplies by the value of GetToolkitInfo.getScreenResolution(); CM then divides by 2.53995,
     * and any unit other than CM is treated like INCH. Example at resolution 96: 2 INCH gives 192,
     * while 2 CM gives 192 / 2.53995, about 75.6.
     */
    public float toPixelFromPaperScale(float value) {
        float c = value;

        if (paperScaleUnit.equals(XMLLogGraphics.Unit.INCH)) {
            c *= GetToolkitInfo.getScreenResolution();
        } else if (paperScaleUnit.equals(XMLLogGraphics.Unit.CM)) {
            c *= GetToolkitInfo.getScreenResolution();
            c /= 2.53995;
        } else {
            //assume as an inch
            c *= GetToolkitInfo.getScreenResolution();
        }

        return c;
    }

    /**
     * UniqueId is required here, and IndexScaler and PaperScaler each require a Unit attribute; a
     * missing one throws RuntimeException. Units are read but not converted, since the scale is a
     * plain ratio of the two numbers.
     */
    public void processVerticalScale(Node node) {
        String id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
        String ratio = null;
        XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + id);
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String nodeName = child.getNodeName();
                if (nodeName.equals("IndexScaler")) {
                    indexScaleUnit = XMLLogGraphics.getStringAttributeValue(child, "Unit");
                    indexScaleValue = XMLLogGraphics.getFloatValue(child, indexScaleValue);
                }
                if (nodeName.equals("PaperScaler")) {
                    paperScaleUnit = XMLLogGraphics.getStringAttributeValue(child, "Unit");
                    paperScaleValue = XMLLogGraphics.getFloatValue(child, paperScaleValue);
                }
                if (nodeName.equals("Ratio")) {
                    ratio = XMLLogGraphics.getStringValue(child, ratio);
                }
            }
        }
        // A Ratio element overrides the scalers; otherwise, for example, index 500 and paper 2
        // give 500 / 2 = 250, and a paper value of 0 gives Infinity.
        if (ratio != null) {
            XMLLogGraphics.printout("</" + node.getNodeName() + ">" + "\n   Radio = " + ratio);
            scale = Float.parseFloat(ratio);
        } else {
            XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   IndexScaleUnit = " + indexScaleUnit + "\n   IndexScaleValue = " + indexScaleValue + "\n   PaperScaleUnit = " + paperScaleUnit + "\n   PaperScaleValue = " + paperScaleValue);
            scale = indexScaleValue / paperScaleValue;
        }
    }

    /**
     * The element text replaces indexType untrimmed; the Unit attribute is optional, and without
     * it the previous indexUnit is kept.
     */
    public void processIndexType(Node node) {

        indexType = XMLLogGraphics.getStringValue(node, indexType);
        if (XMLLogGraphics.findAttribute(node, "Unit")) {
            indexUnit = XMLLogGraphics.getStringAttributeValue(node, "Unit");
        }

        XMLLogGraphics.printout("<" + node.getNodeName() + " Unit=" + indexUnit + ">" + indexType + "</" + node.getNodeName() + ">\n");
    }

    public void processDepthRange(NodeList list, cgWLTrackContainer logPlot) {
        // With no range element, the depths come from the curves; the null check on node below
        // then returns, since item(0) of an empty list is null.
        if (list==null || list.getLength() == 0) {
            findDepthRange(logPlot);
        }
        Node node = list == null ? null : list.item(0);
        if (node == null) {
            return;
        }
        // Only the first element of the list is used; Start and End override the depths, and a
        // missing child keeps the previous value. Values pass through float, so precision beyond
        // float is lost.
        int length = node.getChildNodes().getLength();
        for (int i = 0; i < length; i++) {
            Node child = node.getChildNodes().item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String nodeName = child.getNodeName();
                if (nodeName.equals("Start")) {

                    startDepth = XMLLogGraphics.getFloatValue(child, (float) startDepth);
                }
                if (nodeName.equals("End")) {
                    endDepth = XMLLogGraphics.getFloatValue(child, (float) endDepth);
                }
            }
        }
    }

    /**
     * Track 0 always replaces the range; later tracks widen it unless it still holds the defaults.
     * Example: if track 0 has no curves and track 1 spans 100 to 900, track 1 replaces the range;
     * if track 2 then spans 50 to 800, the range becomes 50 to 900.
     */
    private void findDepthRange(cgWLTrackContainer logPlot) {
        int trackcount = logPlot.getTrackCount();
        for (int i = 0; i < trackcount; i++) {
            if (logPlot.getTrack(i) == null) {
                continue;
            }
            cgWLTrack track = logPlot.getTrack(i);
            Point2D range = getCurveDataRange(track);
            if (range != null) {

                if (i == 0 || (startDepth == 0 && endDepth == 2500)) {
                    startDepth = range.getX();
                    endDepth = range.getY();
                } else {
                    startDepth = Math.min(startDepth, range.getX());
                    endDepth = Math.max(endDepth, range.getY());
                }
            }
        }
    }

    /**
     * Only cgWellLogCurve shapes count, and the first curve seeds min and max so the initial zeros
     * never enter the range; null when the track has no curve.
     */
    private Point2D getCurveDataRange(cgWLTrack track) {
        double min = 0, max = 0;
        boolean findOneCurve = false;
        for (int i = 0; i < track.getTotalShapes(); i++) {
            cgShape shape = track.getShape(i);
            if (shape instanceof cgWellLogCurve) {
                cgWellLogCurve curve = (cgWellLogCurve) shape;
                double cmin = curve.getData().getMinDepth();
                double cmax = curve.getData().getMaxDepth();
                if (!findOneCurve) {
                    min = cmin;
                    max = cmax;
                    findOneCurve = true;
                } else {
                    min = Math.min(min, cmin);
                    max = Math.max(max, cmax);
                }
            }
        }

        if (findOneCurve) {
            return new Point2D.Double(min, max);
        } else {
            return null;
        }
    }
}
