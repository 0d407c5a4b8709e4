/*
 * Reads a Label element into per-call settings and turns them into a cgWellLogLabel. process
 * resets every setting to its default through init, parses the child elements, and then
 * buildeLabelShape copies the settings onto the shape. The shape is created on the first call and
 * reused afterwards, so each process call updates the same label object that getLabelShape
 * returns.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;

import java.awt.Color;
import java.awt.geom.Point2D;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * process <Label> element
 */
class XMLLabelProcessor
{
	/**
	 * Null until the first process call and never replaced afterwards.
	 */
	cgWellLogLabel label;
	private String      _label_name            = "";
	private Point2D.Double  _location              = new Point2D.Double();
	private String      _orientation           = "HORIZONTAL";
	/**
	 * The font reference is not set on the shape; callers read it through getfontRef.
	 */
	private String      _label_font_ref        = "curveLegendFont";
	private Color       _label_color           = Color.black;
	private Color       _label_background      = Color.white;
	private boolean     _show_3d               = false;
	
	public XMLLabelProcessor(){}
	
	public void init()
	{
		_label_name            = "";
		_location              = new Point2D.Double();
		_orientation           = "HORIZONTAL";
		_label_font_ref        = "curveLegendFont";
		_label_color           = Color.black;
		_label_background      = Color.white;
		_show_3d               = false;
	}
	
	public String getfontRef()
	{
		return _label_font_ref;
	}
	
	public void process(Node node)
	{
		init();
		processLabelNode(node);
	}
	
	public cgWellLogLabel getLabelShape()
	{
		return label;
	}
	
	private void processLabelNode(Node node)
	{
		//<Label>:
        //    <LabelName>LogarithmicGrid</LabelName>
        //    <Location>
        //      <X>30</X>
        //      <Y>50</Y>
        //    </Location>
        //    <Orientation>VERTICAL</Orientation>
        //    <LabelFontRef>grid</LabelFontRef>
        //    <LabelColor>black</LabelColor>
        //    <LabelBackground>yellow</LabelBackground>
        //    <Show3D>true</Show3D>
		//  </Label>
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("LabelName"))
				_label_name = XMLLogGraphics.getStringValue(child, _label_name);
			// A missing Location leaves the point at (0, 0) from init.
			if(name.equals("Location"))
				_location = getLocation(child);
			if(name.equals("Orientation"))
				_orientation = XMLLogGraphics.getStringValue(child, _orientation);
			if(name.equals("LabelFontRef"))
				_label_font_ref = XMLLogGraphics.getStringValue(child, _label_font_ref);
			if(name.equals("LabelColor"))
				_label_color = XMLLogGraphics.getColorValue(child, _label_color);
			if(name.equals("LabelBackground"))
				_label_background = XMLLogGraphics.getColorValue(child, _label_background);
			if(name.equals("Show3D"))
				_show_3d = XMLLogGraphics.getBooleanValue(child, _show_3d);
		}
		XMLLogGraphics.printout("</" + node.getNodeName() + ">\n" + 
				   "   LabelName = " + _label_name + 
				   "\n   Location = " + _location + 
				   "\n   Orientation = " + _orientation + 
				   "\n   LabelFontRef = " + _label_font_ref +
				   "\n   LabelColor = " + _label_color +
				   "\n   LabelBackground = " + _label_background +
				   "\n   Show3D = " + _show_3d);
		
		buildeLabelShape();
	}
	
	
	/**
	 * The label colour goes to both the fill and the line of the text attribute, while the
	 * background colour sets only the box fill; the orientation text is converted by
	 * XMLLogGraphics.getTextOrientation.
	 */
	private void buildeLabelShape()
	{
		if(label == null)
			label = new cgWellLogLabel();
		label.setText(_label_name);
		label.setCenterLocation(_location);
		label.setOrientation(XMLLogGraphics.getTextOrientation(_orientation));
		
		cgGraphicAttribute fg = new cgGraphicAttribute();
		fg.setFillColor(_label_color);
		fg.setLineColor(_label_color);
		label.setTextAttribute(fg);
		
		cgGraphicAttribute bg = new cgGraphicAttribute();
		bg.setFillColor(_label_background);
		label.setBoxAttribute(bg);
		
		label.set3DEffect(_show_3d);
		
	}
	
	/**
	 * Reads X and Y as text and parses them as floats, so X 30 and Y 50 give (30.0, 50.0). If
	 * either element is absent its string stays empty, and Float.parseFloat throws
	 * NumberFormatException for that or for non-numeric text.
	 */
	private Point2D.Double getLocation(Node node)
	{
		NodeList nl = node.getChildNodes();
		String sx = "";
		String sy = "";
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("X"))
				sx = XMLLogGraphics.getStringValue(child, sx);
			if(name.equals("Y"))
				sy = XMLLogGraphics.getStringValue(child, sy);
		}
		float x = Float.parseFloat(sx);
		float y = Float.parseFloat(sy);
		return new Point2D.Double(x, y);
	}
}
