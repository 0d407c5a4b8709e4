/*
 * Turns one well-log lithology into a Lithology XML element added under a given parent node. A
 * constructor stores the lithology, its id, and either two curve reference names or two depths.
 * buildNode then calls calcProperties to copy the depths and the fill pattern's name and colours
 * into fields. It writes the shared children through buildCommonPart and adds a CurveAttachment
 * whose contents depend on which curve references are non-null.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPattern;

import java.awt.Color;

/**
 * LithNodeBuilder is a private class to do actual building node work.
 */
class LithNodeBuilder 
{
    /**
     * The no-argument constructor sets this to null, which makes buildNode write nothing.
     */
    private cgWellLogLithology _lith;
    private String _id;
    private Color _bgColor;
    private Color _fgColor;
    private String _pattern;
    /**
     * Whether each curve reference is null decides which CurveAttachment form buildNode writes;
     * when both are null no CurveAttachment is written at all.
     */
    private String _fromCurveRef = null;
    private String _toCurveRef = null;
    /**
     * Set only in the two one-sided curve cases, as the fixed edge value written next to the
     * single curve reference.
     */
    private float _fromValue;
    private float _toValue;
    private double _startDepth;
    private double _endDepth;
    
    public LithNodeBuilder()
    {
        _lith = null;
    }
    
    public LithNodeBuilder(cgWellLogLithology lith, String id, String fromCurveRef, String toCurveRef)
    {
        _lith = lith;
        _id = id;
        _fromCurveRef = fromCurveRef;
        _toCurveRef = toCurveRef;
    }
    
    /**
     * calcProperties runs at the start of buildNode and sets both depths again from the
     * lithology's getStart and getEnd, so the depths written come from the lithology, not from
     * these arguments.
     */
    public LithNodeBuilder(cgWellLogLithology lith, String id, double start, double end)
    {
        _lith = lith;
        _id = id;
        _startDepth = start;
        _endDepth = end;
    }
    
    public void buildNode(XML node)
    {
        if(_lith == null)
            return;
        XML lithNode;
        
        // Must run before buildCommonPart, which reads the depth, pattern and colour fields set
        // here.
        calcProperties();
        if(_fromCurveRef !=null && _toCurveRef==null){
            // Only the from curve is given, so the right edge is the maximum of the second
            // attached curve's data, or the lithology's getMaxValue2 without a second curve.
            _toValue = (float)(_lith.getSecondAttachedCurveData() != null ? _lith.getSecondAttachedCurveData().getMaxValue() : _lith.getMaxValue2());
            lithNode = buildCommonPart(node);
            XML cvAttachNode = new XML("CurveAttachment");
            lithNode.addElement(cvAttachNode);
            XML fromCurveNode = new XML("FromCurveReference");
            fromCurveNode.addElement(new TextNode(_fromCurveRef));
            cvAttachNode.addElement(fromCurveNode);
            XML toValueNode = new XML("ToValue");
            toValueNode.addElement(new TextNode(String.valueOf(_toValue)));
            cvAttachNode.addElement(toValueNode);
        }else if(_fromCurveRef ==null && _toCurveRef!=null){
            // Only the to curve is given, so the left edge is fixed at the lithology's
            // getMinValue2 and written as FromValue ahead of ToCurveReference.
            _fromValue = (float)_lith.getMinValue2();
            lithNode = buildCommonPart(node);
            XML cvAttachNode = new XML("CurveAttachment");
            lithNode.addElement(cvAttachNode);
            XML frValueNode = new XML("FromValue");
            frValueNode.addElement(new TextNode(String.valueOf(_fromValue)));
            cvAttachNode.addElement(frValueNode);
            XML toCurveNode = new XML("ToCurveReference");
            toCurveNode.addElement(new TextNode(_toCurveRef));
            cvAttachNode.addElement(toCurveNode);
        }else if(_fromCurveRef !=null && _toCurveRef!=null){
            lithNode = buildCommonPart(node);
            XML cvAttachNode = new XML("CurveAttachment");
            lithNode.addElement(cvAttachNode);
            XML fromCurveNode = new XML("FromCurveReference");
            fromCurveNode.addElement(new TextNode(_fromCurveRef));
            cvAttachNode.addElement(fromCurveNode);
            XML toCurveNode = new XML("ToCurveReference");
            toCurveNode.addElement(new TextNode(_toCurveRef));
            cvAttachNode.addElement(toCurveNode);
        }else{
            lithNode = buildCommonPart(node);
        }
    }
    
    /**
     * Adds the Lithology element to node before filling it, and returns it so buildNode can add
     * the CurveAttachment as the last child. Description repeats the id, and colours are written
     * as rgb(r,g,b); for example, a background of Color(255,128,0) gives rgb(255,128,0).
     */
    private XML buildCommonPart(XML node){
        XML lithNode = new XML("Lithology");
        lithNode.addAttribute("UniqueId", _id);
        node.addElement(lithNode);

        XML descNode = new XML("Description");
        descNode.addElement(new TextNode(_id));
        lithNode.addElement(descNode);
        
        XML patNode = new XML("PatternName");
        patNode.addElement(new TextNode(_pattern));
        lithNode.addElement(patNode);
        
        XML bgcolorNode = new XML("BackgroundColor");
        bgcolorNode.addElement(new TextNode("rgb("+_bgColor.getRed()+","+_bgColor.getGreen()+","+_bgColor.getBlue()+")"));
        lithNode.addElement(bgcolorNode);
        
        XML fgcolorNode = new XML("ForegroundColor");
        fgcolorNode.addElement(new TextNode("rgb("+_fgColor.getRed()+","+_fgColor.getGreen()+","+_fgColor.getBlue()+")"));
        lithNode.addElement(fgcolorNode);
        
        XML visNode = new XML("Visible");
        visNode.addElement(new TextNode(String.valueOf(_lith.isVisible())));
        lithNode.addElement(visNode);
        
        XML stNode = new XML("StartDepth");
        stNode.addElement(new TextNode(String.valueOf(_startDepth)));
        lithNode.addElement(stNode);
        
        XML endNode = new XML("EndDepth");
        endNode.addElement(new TextNode(String.valueOf(_endDepth)));
        lithNode.addElement(endNode);
        
        return lithNode;
    }
    
    private void calcProperties(){
        _startDepth = _lith.getStart();
        _endDepth = _lith.getEnd();

        // The fill colour must be a cgWellLogPattern or this cast throws ClassCastException; its
        // background, foreground and name become the two colours and the PatternName.
        cgWellLogPattern lithPattern = (cgWellLogPattern)_lith.getAttribute().getFillColor();
        _bgColor = lithPattern.getBackground();
        _fgColor = lithPattern.getForeground();
        _pattern = lithPattern.getName();
    }
}
