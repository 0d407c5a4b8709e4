/*
 * Writes one Label element for a well log label: text, centre location, orientation, font
 * reference, text and background colours, and the 3D flag. buildNode reads the label through
 * calcProperties, which also stores the label's font in FontNodeBuilder.FONT_MAP under the id plus
 * "_FontReference". The LabelFontRef element carries that same string. With no label, nothing is
 * written and no font is registered.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;

class LabelNodeBuilder
{
	private cgWellLogLabel _label;
	private String _id;
	private String _label_name;
	private Point2D.Double _location;
	private String _orientation;
	private String _label_font_ref;
	private Color _label_color;
	private Color _label_background;

	public LabelNodeBuilder()
	{
		_label = null;
	}

	/**
	 * The id serves both as the UniqueId and as the prefix of the font key. Labels with the same
	 * id share one font entry, and the later label's font replaces the earlier one.
	 */
	public LabelNodeBuilder( cgWellLogLabel label, String id )
	{
		_label = label;
		_id = id;
	}

	public void buildNode( XML node )
	{
		if( _label == null )
			return;
		calcProperties();

		XML lbNode = new XML( "Label" );
		lbNode.addAttribute( "UniqueId", _id );
		node.addElement( lbNode );

		XML labelNameNode = new XML( "LabelName" );
		labelNameNode.addElement( new TextNode( _label_name ) );
		lbNode.addElement( labelNameNode );

		XML locationNode = new XML( "Location" );
		lbNode.addElement( locationNode );
		XML xNode = new XML( "X" );
		// Coordinates are written with String.valueOf of a double, so 12.5 becomes "12.5".
		xNode.addElement( new TextNode( String.valueOf( _location.x ) ) );
		locationNode.addElement( xNode );
		XML yNode = new XML( "Y" );
		yNode.addElement( new TextNode( String.valueOf( _location.y ) ) );
		locationNode.addElement( yNode );

		XML orientationNode = new XML( "Orientation" );
		orientationNode.addElement( new TextNode( _orientation ) );
		lbNode.addElement( orientationNode );

		XML labelFontRefNode = new XML( "LabelFontRef" );
		labelFontRefNode.addElement( new TextNode( _label_font_ref ) );
		lbNode.addElement( labelFontRefNode );

		XML labelColorNode = new XML( "LabelColor" );
		labelColorNode
				.addElement( new TextNode( "rgb(" + _label_color.getRed() + "," + _label_color.getGreen() + "," + _label_color.getBlue() + ")" ) );
		lbNode.addElement( labelColorNode );

		XML labelBackgroundNode = new XML( "LabelBackground" );
		labelBackgroundNode.addElement( new TextNode( "rgb(" + _label_background.getRed() + "," + _label_background.getGreen() + ","
				+ _label_background.getBlue() + ")" ) );
		lbNode.addElement( labelBackgroundNode );

		XML show3DNode = new XML( "Show3D" );
		// Written as "true" or "false", not the yes/no form FontNodeBuilder uses.
		show3DNode.addElement( new TextNode( String.valueOf( _label.is3DEffect() ) ) );
		lbNode.addElement( show3DNode );
	}

	private void calcProperties()
	{
		_label_name = _label.getText();
		// The cast needs getCenterLocation to return a Point2D.Double; any other Point2D type
		// throws ClassCastException.
		_location = (Point2D.Double)_label.getCenterLocation();
		// CG_TEXT_VERTICAL is written as VERTICAL; every other value is written as HORIZONTAL.
		if( _label.getOrientation() == cgWellLogLabel.CG_TEXT_VERTICAL )
			_orientation = "VERTICAL";
		else
			_orientation = "HORIZONTAL";
		_label_font_ref = _id + "_FontReference";
		Font lbfont = _label.getTextAttribute().getFont();
		// Stored without the value check that findFonts uses, so FontNodeBuilder.buildNode writes
		// this font only if it runs after this call.
		FontNodeBuilder.FONT_MAP.put( _label_font_ref, lbfont );
		_label_color = _label.getTextAttribute().getLineColor();
		// The background is the label box's fill colour, cast to Color.
		_label_background = (Color)_label.getBoxAttribute().getFillColor();

	}
}
