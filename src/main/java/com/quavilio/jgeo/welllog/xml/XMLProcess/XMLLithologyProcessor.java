/*
 * Turns a Lithology element into a cgWellLogLithology shape filled with a named rock pattern, plus
 * a labelled track axis showing the same pattern. process clears the previous shape and curve
 * attachment through init, reads colours, pattern name, depths and visibility, and hands a
 * CurveAttachment child to an XMLCurveAttachmentProcessor built on the data supplier. After the
 * loop, loadLithPattern builds the pattern from the final colours. It runs before buildLithShape
 * and lithologyAxis because both use that pattern as a fill.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPattern;
import com.quavilio.jgeo.welllog.model.track.cgTrackLabelAxis;

import java.awt.Color;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * process Lithology element
 */
class XMLLithologyProcessor 
{
	/**
	 * Source of log data for curve attachments; when null, CurveAttachment elements are ignored.
	 */
	private LogDataSupplier _supplier;
	private XMLCurveAttachmentProcessor _curveAttachProc;
	/**
	 * Not reset by init: a pattern name outside the seven known ones leaves the value from the
	 * previous process call, or null on the first.
	 */
	private cgWellLogPattern _lithPattern;
	
	/**
	 * Reset to null by init, so each process call builds a new shape rather than updating the last
	 * one.
	 */
	cgWellLogLithology lith;
	
	/**
	 * Rebuilt at the end of every process call.
	 */
	private cgTrackLabelAxis _axis;
	
	private Color _bgColor;
	private String _desc;
	private Color _fgColor;
	private String _pattern;
	private boolean _visible;
	private float _startDepth;
	private float _endDepth;
	
	private XMLLithologyProcessor(){}
	
	public XMLLithologyProcessor(LogDataSupplier supplier)
	{
		_supplier = supplier;
	}
	
	protected void init()
	{
		lith = null;
		_curveAttachProc = null;
		
		_bgColor = Color.white;
		_desc = "";
		_fgColor = Color.black;
		_pattern = "chert";
		_visible = true;
		_startDepth = 0.0f;
		_endDepth = 0.0f;
	}
	
	public void process(Node node)
	{
		init();
		processLithologyNode(node);
	}
	
	public cgWellLogLithology getLithShape()
	{
		return lith;
	}
	
	public cgTrackLabelAxis getLithologyAxis()
	{
		return _axis;
	}
	
	public void setDataSupplier(LogDataSupplier supplier)
	{
		_supplier = supplier;
	}
	
	private void processLithologyNode(Node node)
	{
		//<Lithology UniqueId="C840">
        //    <BackgroundColor>yellow</BackgroundColor>
        //    <Description>lith ruling</Description>
        //    <ForegroundColor>red</ForegroundColor>
        //    <PatternName>chert</PatternName>
        //    <StartDepth>1430</StartDepth>
        //    <EndDepth>1450</EndDepth>
        //    <CurveAttachment UniqueId="F840">
        //    </CurveAttachment>
        //</Lithology>
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("BackgroundColor"))
				_bgColor = XMLLogGraphics.getColorValue(child, _bgColor);
			if(name.equals("Description"))
				_desc = XMLLogGraphics.getStringValue(child, _desc);
			if(name.equals("ForegroundColor"))
				_fgColor = XMLLogGraphics.getColorValue(child, _fgColor);
			if(name.equals("PatternName"))
				_pattern = XMLLogGraphics.getStringValue(child, _pattern);
			if(name.equals("Visible"))
				_visible = XMLLogGraphics.getBooleanValue(child, _visible);
			if(name.equals("StartDepth"))
				_startDepth = XMLLogGraphics.getFloatValue(child, _startDepth);
			if(name.equals("EndDepth"))
				_endDepth = XMLLogGraphics.getFloatValue(child, _endDepth);
			// If several CurveAttachment children appear, the last one processed supplies the
			// curves.
			if(name.equals("CurveAttachment"))
				processCurveAttachment(child);
		}
		
		XMLLogGraphics.printout("</" + node.getNodeName() + ">\n" + 
				   " BackgroundColor = " + _bgColor + 
				   "\n   ForegroundColor = " + _fgColor + 
				   "\n   Description = " + _desc + 
				   "\n   PatternName = " + _pattern +
				   "\n   Visible = " + _visible +
				   "\n   StartDepth = " + _startDepth +
				   "\n   EndDepth= " + _endDepth);
		
		loadLithPattern();
		buildLithShape();
	}
	
	private void processCurveAttachment(Node node)
	{
		if(_supplier != null)
		{
			_curveAttachProc = new XMLCurveAttachmentProcessor(_supplier);
			_curveAttachProc.process(node);
		}
	}
	
	/**
	 * Pattern names match case-insensitively, so Shale loads shale. Loading happens after all
	 * children are read, so the pattern takes the final background and foreground colours whatever
	 * the element order.
	 */
	private void loadLithPattern()
	{
		if(_pattern.equalsIgnoreCase("chert"))
			_lithPattern = cgWellLogPattern.loadPattern("chert", _bgColor, _fgColor);
		else if(_pattern.equalsIgnoreCase("shale"))
			_lithPattern = cgWellLogPattern.loadPattern("shale", _bgColor, _fgColor);
		else if(_pattern.equalsIgnoreCase("dolomite"))
			_lithPattern = cgWellLogPattern.loadPattern("dolomite", _bgColor, _fgColor);
		else if(_pattern.equalsIgnoreCase("siltstone"))
			_lithPattern = cgWellLogPattern.loadPattern("siltstone", _bgColor, _fgColor);
		else if(_pattern.equalsIgnoreCase("basement"))
			_lithPattern = cgWellLogPattern.loadPattern("basement", _bgColor, _fgColor);
		else if(_pattern.equalsIgnoreCase("limestone"))
			_lithPattern = cgWellLogPattern.loadPattern("limestone", _bgColor, _fgColor);
		else if(_pattern.equalsIgnoreCase("sandstone"))
			_lithPattern = cgWellLogPattern.loadPattern("sandstone", _bgColor, _fgColor);
		
	}
	
	/**
	 * The axis label is the pattern name as written in the XML, and the axis background is filled
	 * with the same pattern as the shape.
	 */
	private cgTrackLabelAxis lithologyAxis()
	{
		cgGraphicAttribute bg = new cgGraphicAttribute();
		bg.setFillColor(_lithPattern);
		
		cgGraphicAttribute axisbg = new cgGraphicAttribute();
		axisbg.setFillColor(new Color(250, 240, 240));
		
		cgTrackLabelAxis lith_axis = new cgTrackLabelAxis();
		lith_axis.setLabel(_pattern);
		lith_axis.setLabelWindowSize(0.8, 0.7);
		lith_axis.setHeight(30.0);
		lith_axis.setAxisBackgroundAttribute(bg);
		lith_axis.setAxisLabelWindowAttribute(axisbg);
		lith_axis.setAxisLabelAttribute(new cgGraphicAttribute());
	
		return lith_axis;
	}
	
	/**
	 * Depths are set as read, with 0 for any missing StartDepth or EndDepth.
	 */
	private void buildLithShape()
	{
		cgGraphicAttribute bg = new cgGraphicAttribute();
		bg.setFillColor(_lithPattern);
		if(lith == null)
			lith = new cgWellLogLithology();
//	    set depth
		lith.setStart(_startDepth);
		lith.setEnd(_endDepth);
		
//		 set data and convertor
		if(_curveAttachProc!=null)
		{
			cgWellLogData d1 = _curveAttachProc.getFromData();
			cgWellLogData d2 = _curveAttachProc.getToData();
			// Curves and their value limits are applied only when both the from and the to data
			// resolved; otherwise the shape keeps just its depth range, fill and visibility.
			if(d1!=null && d2!=null)
			{
				lith.attachCurve(d1, d2);
				lith.setValueLimits(_curveAttachProc.fromMin, _curveAttachProc.fromMax);
				lith.setValueLimits2(_curveAttachProc.toMin, _curveAttachProc.toMax);
				
				// Convertors are taken only from cgWellLogAbstractData, so for other data types
				// the convertor calls are skipped.
				if(d1 instanceof cgWellLogAbstractData)
					lith.setConvertor(((cgWellLogAbstractData)d1).getDataConvertor());
				if(d2 instanceof cgWellLogAbstractData)
					lith.setConvertor2(((cgWellLogAbstractData)d2).getDataConvertor());
			}
		}
		lith.setAttribute(bg);
		lith.setVisible(_visible);
		// Built last so the axis uses the pattern loaded for this lithology.
		_axis = lithologyAxis();
	}
}
