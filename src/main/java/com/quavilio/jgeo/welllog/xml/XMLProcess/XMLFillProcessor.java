/*
 * Turns one fill XML element into a cgWellLogFill that shades between two data sets. process()
 * resets every field, reads the element's children into those fields, then builds the fill from
 * them. Each side (from and to) takes its curve from a matching Curve element through an
 * XMLCurveProcessor when one is found. Otherwise it takes the data straight from the
 * LogDataSupplier, and then also builds a value axis for that side. A side with no data becomes a
 * reference line. Results are read afterwards through getLogFill and the two axis getters, which
 * reflect only the most recent process call.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;

import java.awt.Color;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Process the log fill xml tags 
 * 
 */

// ---------------------------------------------------------------------------
class XMLFillProcessor
// ---------------------------------------------------------------------------
{
    /**
     * Source of log data by reference name, used directly for the fallback lookup and handed to
     * every nested curve processor; it must be set before process whenever the fill names a curve
     * that has no matching Curve element.
     */
    private LogDataSupplier _supplier;
    /**
     * Non-null only when a Curve element with the matching id was found; buildFill then prefers
     * this processor's curve over a supplier lookup.
     */
    private XMLCurveProcessor _fromCp;
    private XMLCurveProcessor _toCp;

    private Color _bgColor;
    private String _bgMode;
    private String _desc;
    private Color _fgColor;
    private String _fillMode;
    private String _pattern;
    private boolean _visible;
    private String _fromCurveRef;
    private String _toCurveRef;
    /**
     * Read only in "FROMTO" mode, as the constant value of a reference line for a side that has no
     * data.
     */
    private float _fromValue;
    private float _toValue;
    /**
     * Stays null when buildFill returns early, so getLogFill can return null after process.
     */
    cgWellLogFill  fill;
    
    /**
     * Built only on the supplier fallback path; a side resolved through a Curve element leaves its
     * axis null.
     */
    private cgTrackValueAxis _fromAxis = null;
    private cgTrackValueAxis _toAxis = null;

    /**
     * Constructor.
     */
    // -----------------------------------------------------------------------
    public XMLFillProcessor()
    // -----------------------------------------------------------------------
    {
    }  

    /**
     * Set default value for everything
     */
    // -----------------------------------------------------------------------
    protected void init()
    // -----------------------------------------------------------------------
    {
        // Reset on every process call so a reused instance carries nothing over from the previous
        // node; these values are also the defaults handed to the XMLLogGraphics getters when a
        // child element is absent or unreadable.
        _fromCp = null;
        _toCp = null;
        fill = null;
        _fromAxis = null;
        _toAxis = null;
        _bgColor = Color.white;
        _bgMode = "TRANSPARENT";
        _desc = "";
        _fgColor = Color.black;
        _fillMode = "BETWEEN";
        _pattern = "SOLID";
        _visible = true;
        _fromCurveRef = null;
        _toCurveRef = null;
        _fromValue = (float) 0.0;
        _toValue = (float) 0.0;
    }
  
    /**
     * Get processed LogFill
     */   
    // -----------------------------------------------------------------------
    public cgWellLogFill  getLogFill() 
    // -----------------------------------------------------------------------
    {
        return fill;
    }

    /**
     * Get axis built for the "from" curve
     */   
    // -----------------------------------------------------------------------
    public cgTrackValueAxis getLogFillAxisFrom() 
    // -----------------------------------------------------------------------
    {
        return _fromAxis;
    }

    /**
     * Get axis built for the "to" curve
     */   
    // -----------------------------------------------------------------------
    public cgTrackValueAxis getLogFillAxisTo() 
    // -----------------------------------------------------------------------
    {
        return _toAxis;
    }

    /**
     * Set object which supply data
     */   
    // -----------------------------------------------------------------------
    public void setDataSupplier(LogDataSupplier supplier)
    // -----------------------------------------------------------------------
    {
        _supplier = supplier;
    }

    /**
     * Process node.
     * @param   node    the node include the XML node.
     */
    // -----------------------------------------------------------------------
    public void process(Node node ) 
    // -----------------------------------------------------------------------
    {
        // Order matters: parsing fills the fields and creates the curve processors that buildFill
        // reads.
        init();
        processFillNode(node);
        buildFill();
    }

    /**
     * Return whether fill is visible or not
     */
    // -----------------------------------------------------------------------
    public boolean isVisible()
    // -----------------------------------------------------------------------
    {
        return _visible;
    }

    /**
     * Process a fill node.
     * @param node the node to be process.
     */
    // -----------------------------------------------------------------------
    private void processFillNode(Node node )
    // -----------------------------------------------------------------------
    {
        String id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
        XMLLogGraphics.printout("<" + node.getNodeName() + ">" + "\n  "+id);
        
        NodeList grandchildren = node.getChildNodes();
        // Only direct children are scanned. Each name is tested on its own, and the current value
        // is passed as the default, so a repeated element overrides the earlier one.
        for (int j=0; j < grandchildren.getLength(); j++)
        {
            Node grandchild = grandchildren.item(j);

            // Text and comment nodes between elements are skipped.
            if (grandchild.getNodeType() == Node.ELEMENT_NODE)
            {
                String nodeName = grandchild.getNodeName();
                if (nodeName.equals("BackgroundColor"))
                {
                    _bgColor = XMLLogGraphics.getColorValue(grandchild, _bgColor);
                }
                if (nodeName.equals("BackgroundMode"))
                {
                    _bgMode = XMLLogGraphics.getStringValue(grandchild, _bgMode);
                }
                if (nodeName.equals("Description"))
                {
                    _desc = XMLLogGraphics.getStringValue(grandchild, _desc);
                }
                if (nodeName.equals("ForegroundColor"))
                {
                    _fgColor = XMLLogGraphics.getColorValue(grandchild, _fgColor);
                }
                if (nodeName.equals("Mode"))
                {
                    _fillMode = XMLLogGraphics.getStringValue(grandchild, _fillMode);
                }
                if (nodeName.equals("PatternName"))
                {
                    _pattern = XMLLogGraphics.getStringValue(grandchild, _pattern);
                }
                if (nodeName.equals("Visible"))
                {
                    _visible = XMLLogGraphics.getBooleanValue(grandchild, _visible);
                }
                if (nodeName.equals("FromCurveReference"))
                {
                    _fromCurveRef = XMLLogGraphics.getStringValue(grandchild, _fromCurveRef);
                }		
                if (nodeName.equals("ToCurveReference"))
                {
                    _toCurveRef = XMLLogGraphics.getStringValue(grandchild, _toCurveRef);
                }		
                if (nodeName.equals("FromValue"))
                {
                    _fromValue = XMLLogGraphics.getFloatValue(grandchild, _fromValue);
                }		
                if (nodeName.equals("ToValue"))
                {
                    _toValue = XMLLogGraphics.getFloatValue(grandchild, _toValue);
                }		
            }
        }

        XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   " +
                                "BackgroundColor = " + _bgColor + "\n   " +
                                "BackgroundMode = " + _bgMode + "\n   " +
                                "ForegroundColor = " + _fgColor + "\n   " +
                                "Description = " + _desc + "\n   " +
                                "Mode = " + _fillMode + "\n   " +
                                "PatternName = " + _pattern + "\n   " +
                                "Visible = " + _visible + "\n   " +
                                "FromCurveReference = " + _fromCurveRef + "\n   " +
                                "ToCurveReference = " + _toCurveRef + "\n   " +
                                "FromValue = " + _fromValue + "\n   " +
                                "ToValue = " + _toValue);
        
        // Runs after the loop, so both references are known whatever order the child elements
        // appear in.
        processCurveRef(_fromCurveRef, _toCurveRef, node );
    }                           
    
    /**
     * To Process two XMLCurveProcessor for FromCurve and ToCurve of LogFill.
     */                         
    // -----------------------------------------------------------------------
    private void processCurveRef(String fromCurveRef, 
                                 String toCurveRef, 
                                 Node node)
    // -----------------------------------------------------------------------
    {
        Node foundNode;
        if (fromCurveRef != null)
        {        
            // The target Curve element's UniqueId is the reference plus "Curve"; for example, the
            // reference "GR" matches UniqueId "GRCurve". If nothing matches, the side falls back
            // to the supplier in buildFill.
            foundNode = XMLLogGraphics.getNodeById(node, "Curve", "UniqueId", fromCurveRef+"Curve");
            if (foundNode != null)
            {
                _fromCp = new XMLCurveProcessor();
                _fromCp.setDataSupplier(_supplier);
                _fromCp.process(foundNode);
            }
        }
        if (toCurveRef != null)
        {
            foundNode = XMLLogGraphics.getNodeById(node, "Curve", "UniqueId", toCurveRef+"Curve");
            if (foundNode != null)
            {
                _toCp = new XMLCurveProcessor();
                _toCp.setDataSupplier(_supplier);
                _toCp.process(foundNode);
            }
        }
    }   

    // -----------------------------------------------------------------------
    private cgTrackValueAxis getAxis(String ref, String left, String right)
    // -----------------------------------------------------------------------
    {
        // The same attribute object styles both the axis line and its labels, so both take the
        // foreground colour; minimum and maximum arrive as strings, for example "0.0" and "150.0",
        // and the height is fixed at 30.
        cgTrackValueAxis axis = new cgTrackValueAxis();
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(_fgColor);
        attr.setFillColor(_fgColor);
        axis.setAxisLineAttribute(attr);
        axis.setAxisLabelAttribute(attr);
        axis.setMinValue(left);
        axis.setMaxValue(right);
        axis.setLabel(ref);
        axis.setHeight(30);
        return axis;
    }

    /**
     * Build LogFill according to processed data.
     */                         
    // -----------------------------------------------------------------------
    private void buildFill() 
    // -----------------------------------------------------------------------
    {
        cgWellLogData fromData = null;
        cgWellLogData toData = null;
        cgWellLogCurve fromCurve = null;
        cgWellLogCurve toCurve = null;

        // The from side has three cases: curve taken from the nested processor; data looked up by
        // reference with a new curve and axis; or no reference at all, which leaves fromData null.
        if (_fromCp != null) {
            fromCurve = _fromCp.getLogCurve();
            if (fromCurve != null) {
                fromData = fromCurve.getData();
            }
        } else {
            if (_fromCurveRef != null) {
                fromData = _supplier.getLogData(_fromCurveRef);
                // A named reference the supplier cannot resolve aborts the whole build, leaving
                // fill null.
                if (fromData == null) return;
                fromCurve = new cgWellLogCurve(fromData);
                _fromAxis = getAxis(fromData.getDataName(),
                                    Double.toString(fromData.getMinValue()),
                                    Double.toString(fromData.getMaxValue()));
            }
        }

        if (_toCp != null) {
            toCurve = _toCp.getLogCurve();
            if (toCurve != null) {
                toData = toCurve.getData();
            }
        } else {
            if (_toCurveRef != null) {
                toData = _supplier.getLogData(_toCurveRef);
                // Same abort rule as the from side; any from axis already built is kept.
                if (toData == null) return;
                toCurve = new cgWellLogCurve(toData);
                _toAxis = getAxis(toData.getDataName(),
                                  Double.toString(toData.getMinValue()),
                                  Double.toString(toData.getMaxValue()));
            }
        }

        // Limits stay 0 for a side until its data or replacement reference line supplies them.
        double fromMin = 0;
        double fromMax = 0;
        double toMin = 0;
        double toMax = 0;
        // At least one side needs real data; with neither, no fill is made.
        if (fromData == null && toData == null) return;

        if (fromData != null) {
            fromMin = fromCurve.getMinValue();
            fromMax = fromCurve.getMaxValue();
        }
        if (toData != null) {
            toMin = toCurve.getMinValue();
            toMax = toCurve.getMaxValue();
        }

        // A side without data becomes a constant reference line. For example, with only a to curve
        // spanning 0 to 150, "FROMTO" mode with FromValue 20 gives a line at 20; any other mode
        // gives a line at the to curve's minimum, 0. toCurve is non-null here because toData came
        // from it or was wrapped by it.
        if (fromData == null) {
            if (_fillMode.equals("FROMTO")) {
                fromData = new cgWellLogReferenceLine(_fromValue);
            } else {
                fromData = new cgWellLogReferenceLine(toCurve.getMinValue());
            }
            fromMin = fromData.getMinValue();
            fromMax = fromData.getMaxValue();
        }
        // Mirror of the case above: the to side falls back to ToValue, or to the from curve's
        // maximum.
        if (toData == null) {
            if (_fillMode.equals("FROMTO")) {
                toData = new cgWellLogReferenceLine(_toValue);
            } else {
                toData = new cgWellLogReferenceLine(fromCurve.getMaxValue());
            }
            toMin = toData.getMinValue();
            toMax = toData.getMaxValue();
        }

        // After init this is always null, so each processed node gets a new fill object.
        if (fill == null) {
            fill = new cgWellLogFill();
        }

        fill.setData(fromData);
        fill.setData2(toData);
        // The first pair of limits belongs to the from data and the second pair to the to data.
        fill.setValueLimits(fromMin,fromMax);
        fill.setValueLimits2(toMin,toMax);
        // set up convertor for data
        if (_fromCp != null && fromCurve != null) {
            // The convertor comes from the processed curve when a Curve node gave one, otherwise
            // from the data when it is cgWellLogAbstractData. If neither applies, none is set.
            fill.setConvertor(_fromCp.getLogCurve().getConvertor());
        } else {
            if (fromData instanceof cgWellLogAbstractData) {
                fill.setConvertor(((cgWellLogAbstractData)fromData).
                                        getDataConvertor());
            }
        }
        // Same rule as the from side, applied to the second convertor.
        if (_toCp != null && toCurve != null) {
            fill.setConvertor2(_toCp.getLogCurve().getConvertor());
        } else {
            if (toData instanceof cgWellLogAbstractData) {
                fill.setConvertor2(
                        ((cgWellLogAbstractData)toData).getDataConvertor());
            }
        }
        // set pattern attribute

        if (_pattern.equals("SOLID")) {
            // "SOLID" fills with the foreground colour.
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setFillColor(_fgColor);
            fill.setAttribute(attr);
        } else if (_pattern.equals("PNFILL")) {
            // "PNFILL" also turns on positive/negative filling, drawing positive areas in the
            // foreground colour and negative areas in the background colour.
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setFillColor(_fgColor);
            fill.setAttribute(attr);
            fill.setPnFill(true);
            fill.setPositiveFillColor(_fgColor);
            fill.setNegativeFillColor(_bgColor);
        }
        // Runs for every pattern, including unknown names, so the fill always ends with a fresh
        // attribute whose fill colour is the foreground colour.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillColor(_fgColor);
        fill.setAttribute(attr);
    }
}
