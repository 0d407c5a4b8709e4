/*
 * Turns one curve element of a well log XML document into a configured cgWellLogCurve with a
 * matching value axis. process must run first: it resets every field through init, reads the child
 * elements into fields, then buildCurve combines those fields with data from the LogDataSupplier.
 * The element's own name picks the shape class. The Limits child gives the left and right bounds
 * used for the curve range, the wrap-around data and the axis, and the supplier's unit overrides
 * the Limits unit. Afterwards the getters expose the curve, its axis and display flags; the curve
 * is null when the supplier is missing or has no data for the channel.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.model.data.cgLogarithmicConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSquaredCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSymbolCurve;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;

import java.awt.Color;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLCurveProcessor
{

	cgWellLogCurve 		curve;
    LogDataSupplier		supplier;
//--------------------------------------------------------------------
//  The following are the fields composed the elements of a XML Curve 
//--------------------------------------------------------------------
    
    String		curveName;			// the name of the xml curve element
  
    String  	channelName;
    String		desc;
    String		symbolRef;
    
    String		drawStyle; 			// Enumeration
    /**
     * Only LOGARITHMIC changes anything in buildCurve; any other value leaves the curve without a
     * converter.
     */
    String		transform; 			// Enumeration
    boolean		visible;
    
    boolean		legend;
    boolean		legendGrad;
    
    Color			color;
    String		pattern; 			// Enumeration
    float		thickness;
    
    int			wrapCount;
    /**
     * Any value other than NONE wraps the channel data between the left and right limits.
     */
    String		wrapMode;   		// Enumeration
    
    /**
     * Limits are kept as text because the axis takes them as strings; buildCurve and the value
     * getters parse them as floats.
     */
    String      left;
    String      right;
    String 		unit;
    
    cgTrackValueAxis curveAxis;
    
	public XMLCurveProcessor()
	{

	}

	/**
	 * Restores defaults before each parse so that fields from an earlier element don't carry over
	 * into the next one; settings missing from the XML keep these values.
	 */
	protected void init()
	{
		curve		= null;

		channelName = null;
		desc		= "";

		symbolRef = "Star" ;
		drawStyle = "POINT TO POINT"; // Enumeration
		transform = "LINEAR"; // Enumeration
		visible  = true;

		legend		  = true;
		legendGrad	  = true;

		color 		=	Color.black;
		pattern 	=   "SOLID_LINE"; 	// Enumeration
		thickness	=	(float)1;

		wrapCount =		0;
		wrapMode  =		"NONE";   	// Enumeration
		
		left =				"";
		right = 			"";
		unit  = 			"";
	}

	public cgWellLogCurve getLogCurve()
	{
		return curve;
	}
	
	public String getLogCurveSymbolRef()
	{
		return symbolRef;
	}
	
	public cgTrackValueAxis getLogCurveAxis()
	{
		return curveAxis;
	}
	
	public boolean showLegend()
	{
		return legend;
	}
	public boolean isCurveVisible()
	{
		return visible;
	}
	
	/**
	 * Parses on every call; with the empty default, when no Left element was read,
	 * Float.parseFloat throws NumberFormatException.
	 */
	public float getLeftValue()
	{
		return Float.parseFloat(left);
	}
	
	public float getRightValue()
	{
		return Float.parseFloat(right);
	}
	
	public String getChannelName()
	{
		return channelName;
	}
	/**
	 * @param supplier
	 */
	public void setDataSupplier(LogDataSupplier supplier) 
	{
		this.supplier = supplier;
	}
	
	public void process (Node node)
	{
		init();
		processCurveNode(node);
		buildCurve();
	}

	private void processCurveNode(Node node)
	{
		String nodeNameString;
		
		int		i;
		
	//--------------------
	//	Obtain curve name
	//--------------------
		
		String Id = XMLLogGraphics.getStringAttributeValue(node,"UniqueId");
		// The element name, not an attribute, later decides whether a plain, squared or symbol
		// curve is created.
		curveName = node.getNodeName();
		XMLLogGraphics.printout("<" + node.getNodeName() + ">"+"\n  " + Id) ;
		
	//------------------------------------
	//	Obtain sub elements of the curve 
	//------------------------------------
		
		NodeList childNodes = node.getChildNodes();
		Node childNode;
		// Every child is tested against every name. Text and comment nodes are skipped, and a
		// repeated element overwrites the value taken from an earlier one.
		for (i=0; i < childNodes.getLength(); i++) 
		{
			childNode = childNodes.item(i) ;
			if (childNode.getNodeType() != Node.ELEMENT_NODE)
				continue;
			 
			nodeNameString = childNode.getNodeName();
			if (nodeNameString.equals("ChannelName"))
				channelName = XMLLogGraphics.getStringValue(childNode,channelName);
			if (nodeNameString.equals("Description"))
				desc =  XMLLogGraphics.getStringValue(childNode,desc);
			if (nodeNameString.equals("SymbolReference"))
				symbolRef =  XMLLogGraphics.getStringValue(childNode,symbolRef);

			if (nodeNameString.equals("DrawingStyle"))
				drawStyle =  XMLLogGraphics.getStringValue(childNode,drawStyle);
			if (nodeNameString.equals("Transform"))
				transform =  XMLLogGraphics.getStringValue(childNode,transform);
			if (nodeNameString.equals("Visible"))
				visible =  XMLLogGraphics.getBooleanValue(childNode,visible);			
			if (nodeNameString.equals("LegendDisplay"))
				legend =  XMLLogGraphics.getBooleanValue(childNode,legend);
			if (nodeNameString.equals("LegendGraduations"))
				legendGrad =  XMLLogGraphics.getBooleanValue(childNode,legendGrad);
			
			if (nodeNameString.equals("Limits"))
				processLimits(childNode) ;
			
			if (nodeNameString.equals("Color"))
				color =  XMLLogGraphics.getColorValue(childNode,color);
			if (nodeNameString.equals("DashPattern"))
				pattern =  XMLLogGraphics.getStringValue(childNode,pattern);
			if (nodeNameString.equals("Thickness"))
				thickness =  XMLLogGraphics.getFloatValue(childNode,thickness);
			if (nodeNameString.equals("WrapCount"))
				wrapCount =  XMLLogGraphics.getIntegerValue(childNode,wrapCount);
			if (nodeNameString.equals("WrapMode"))
				wrapMode =  XMLLogGraphics.getStringValue(childNode,wrapMode);
			if (nodeNameString.equals("WrapLegends"))
			{
				// Not yet implemented
			}
			if (nodeNameString.equals("WrapDashPattern"))
			{
				// Not yet implemented
			}
			if (nodeNameString.equals("WrapThickness"))
				// Not yet implemented
				;
			if (nodeNameString.equals("WrapColor"))
				// Not yet implemented
				;
		} 
 		XMLLogGraphics.printout("</" + node.getNodeName() + ">"+"\n   ChannelName = " + channelName + "\n   Description = " + desc + "\n   SymbolRef = " + symbolRef+"\n   DrawingStyle = " + drawStyle
				+"\n   Transform = " + transform + "\n   Visible = " + visible + "\n   LegendDisplay = " + legend + "\n   LegendGraduations = " + legendGrad + "\n   Color = " + color
				+"\n   DashPattern = " + pattern + "\n   Thickness = " + thickness + "\n   WrapCount = " + wrapCount);
	}
	
	private void buildCurve() 
	{
		// Limits are parsed before anything else, so a curve element with no Left or Right throws
		// NumberFormatException even when no supplier is set.
		float l_left = Float.parseFloat(left);
		float l_right = Float.parseFloat(right);
		if (supplier == null)
		{
			curve = null;
			return;
		}

		// init always clears curve, so each process call creates a new shape whose class follows
		// the element name.
		if (curve == null)
		{
			if (curveName.equals("Curve"))
				curve = new cgWellLogCurve();
			else if (curveName.equals("SquaredCurve"))
				curve = new cgWellLogSquaredCurve();
			else if (curveName.equals("SymbolCurve"))
				curve = new cgWellLogSymbolCurve();
		}
				
		cgWellLogData data = supplier.getLogData(channelName) ;
		if (data != null)
		{
			if (wrapMode.equals("NONE"))
				curve.setData(data);
			else
			{
				cgWellLogWrapAroundData wlwad = new cgWellLogWrapAroundData(data, l_left, l_right);
				curve.setData(wlwad);
			}
		}
		
		// Without data the curve is discarded, so getLogCurve returns null and no axis is built.
		if (curve != null && curve.getData() != null)
		{
			if (transform.equals("LOGARITHMIC"))
				curve.setConvertor(new cgLogarithmicConversion());
			
			cgGraphicAttribute 	attr = new cgGraphicAttribute();
			attr.setLineColor(color);
			attr.setLineStyle(XMLLogGraphics.getLineStyle(pattern));
			// The cast truncates, so a Thickness of 1.7 becomes a line width of 1.
			attr.setLineWidth((int)thickness) ;
			curve.setAttribute(attr);
			
			// The display range comes from the Limits, not from the data: Left 0 and Right 150
			// make the curve span 0 to 150.
			curve.setMinValue(l_left);
			curve.setMaxValue(l_right);
			
			// A non-null unit from the supplier replaces the Limits Unit attribute, and the axis
			// label uses whichever unit remains.
			if (supplier.getDataUnit(channelName) != null)
				unit = supplier.getDataUnit(channelName);
			curveAxis = getAxis() ;
		}
		else
			curve = null;
		
	}

	/**
	 * Builds an axis of height 30 coloured like the curve, with one attribute shared by the axis
	 * line and its labels. The label joins channel and unit, so channel GR with unit API gives
	 * GR(API), and an empty unit gives GR().
	 */
	private cgTrackValueAxis getAxis() {
    	cgTrackValueAxis topAxis = new cgTrackValueAxis();
        cgGraphicAttribute ca = new cgGraphicAttribute() ;
    	ca.setLineColor(color);
    	ca.setFillColor(color);
    	topAxis.setAxisLineAttribute(ca);
    	topAxis.setAxisLabelAttribute(ca);
    	topAxis.setMinValue(left);
    	topAxis.setMaxValue(right);
    	topAxis.setLabel(channelName + "(" + unit + ")");
    	topAxis.setHeight(30.0);
    	return topAxis;
	}
	/**
	 * Reads the Unit attribute and the Left and Right children as strings. The Unit read replaces
	 * any unit set before, and the values stay text until buildCurve parses them.
	 */
	private void processLimits(Node node) 
	{
		String nodeNameString;
		int		i;

		//--------------------
		//	Obtain Limits
		//--------------------
			
			unit = XMLLogGraphics.getStringAttributeValue(node,"Unit");
			XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + unit) ;
			
		//------------------------------------
		//	Obtain sub elements of the limits 
		//------------------------------------
			
			NodeList childNodes = node.getChildNodes();
			Node childNode;
			for (i=0; i < childNodes.getLength(); i++) 
			{
				childNode = childNodes.item(i) ;
				if (childNode.getNodeType() != Node.ELEMENT_NODE)
					continue;
				
				nodeNameString = childNode.getNodeName();
				if (nodeNameString.equals("Left"))
					left = XMLLogGraphics.getStringValue(childNode,left);
				if (nodeNameString.equals("Right"))
					right =  XMLLogGraphics.getStringValue(childNode,right);
			} 
		
			XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   Left = "+left+"\n   Right = "+right);

	}
}
