/*
 * Turns one well log curve into a curve element of the XML output, with its channel name, limits,
 * dash pattern, transform, thickness, colour and wrap mode. The four-argument constructor reads
 * every value from the curve once, through calcProperties, and buildNode later writes those stored
 * values under the given parent. A curve that draws symbols also registers a cgSymbol in
 * SymbolNodeBuilder.SYMBOL_MAP, and its element refers to that symbol by the same key. With no
 * curve, buildNode writes nothing.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jgeo.welllog.model.data.cgLogarithmicConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSquaredCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSymbolCurve;
import com.quavilio.jgeo.welllog.xml.XMLProcess.XMLLogGraphics;

import java.awt.Color;

class CurveNodeBuilder
{
	/**
	 * Source curve; it stays null after the no-argument constructor, which makes buildNode do
	 * nothing.
	 */
	private cgWellLogCurve _curve;
	private String _curve_type;
	private String _curveDesc;
	private String _channelName;
	private String _unit;
	private String _transform;
	private Color _color;
	private String _symbolRef;
	private String _pattern;
	private float _thickness;
	private float _left;
	private float _right;
	private String _wrapMode;

	public CurveNodeBuilder()
	{
		_curve = null;
	}

	public CurveNodeBuilder( cgWellLogCurve curve, String curveDesc, String channelName, String unit )
	{
		_curve = curve;
		_unit = unit;
		_channelName = channelName;
		_curveDesc = curveDesc;
		// A null curve leaves every derived field unset instead of failing inside calcProperties.
		if( _curve != null )
			calcProperties();
	}

	private void calcProperties()
	{
		// The element name is chosen by runtime type. Squared curves are tested before symbol
		// curves, and any other curve is written as a plain "Curve".
		if( _curve instanceof cgWellLogSquaredCurve )
		{
			_curve_type = "SquaredCurve";
		}
		else if( _curve instanceof cgWellLogSymbolCurve )
		{
			_curve_type = "SymbolCurve";
			cgWellLogSymbolCurve scurve = (cgWellLogSymbolCurve)_curve;
			// Rebuilds the curve's symbol at the origin, using the curve's symbol size, painter
			// and attribute, so SymbolNodeBuilder.findSymbolType can name it.
			cgSymbol symbol = new cgSymbol( 0.0, 0.0, scurve.getSymbolWidth(), scurve.getSymbolHeight(), 5,
					scurve.getSymbolPainter(), false, true );
			symbol.setAttribute( scurve.getSymbolAttribute() );
			String symbolName = SymbolNodeBuilder.findSymbolType( symbol );

			// This key is shared by SYMBOL_MAP and the SymbolReference element. Description D,
			// channel GR and symbol name S give "D_GRCurve_Symbol_S". A repeated key replaces the
			// earlier map entry.
			_symbolRef = _curveDesc + "_" + _channelName + "Curve" + "_Symbol_" + symbolName;
			SymbolNodeBuilder.SYMBOL_MAP.put( _symbolRef, symbol );
		}
		else
		{
			_curve_type = "Curve";
		}
		// Only a cgLogarithmicConversion convertor gives LOGARITHMIC. Any other convertor, null
		// included, gives LINEAR.
		if( _curve.getConvertor() instanceof cgLogarithmicConversion )
			_transform = "LOGARITHMIC";
		else
			_transform = "LINEAR";

		if( _curve.getData() instanceof cgWellLogWrapAroundData )
			_wrapMode = "BOTH";
		else
			_wrapMode = "NONE";

		cgAttribute attr = _curve.getAttribute();
		_color = attr.getLineColor();
		_pattern = XMLLogGraphics.getLineStyle( attr.getLineStyle() );
		_thickness = attr.getLineWidth();

		// The curve's min and max become the Left and Right limits, narrowed from double to float
		// before String.valueOf writes them.
		_left = (float)_curve.getMinValue();
		_right = (float)_curve.getMaxValue();
	}

	public void buildNode( XML node )
	{
		if( _curve == null )
			return;

		XML curveNode = new XML( _curve_type );
		// The id is the channel name plus "Curve", for example "GRCurve", the same stem used in
		// the symbol key. Two curves with the same channel name get the same id.
		curveNode.addAttribute( "UniqueId", _channelName + "Curve" );
		node.addElement( curveNode );

		XML nameNode = new XML( "ChannelName" );
		nameNode.addElement( new TextNode( _channelName ) );
		curveNode.addElement( nameNode );

		XML limitsNode = new XML( "Limits" );
		limitsNode.addAttribute( "Unit", _unit );
		curveNode.addElement( limitsNode );
		XML leftNode = new XML( "Left" );
		leftNode.addElement( new TextNode( String.valueOf( _left ) ) );
		limitsNode.addElement( leftNode );
		XML rightNode = new XML( "Right" );
		rightNode.addElement( new TextNode( String.valueOf( _right ) ) );
		limitsNode.addElement( rightNode );

		// Only symbol curves get a SymbolReference, and it points at the key registered in
		// calcProperties.
		if( _curve_type.equalsIgnoreCase( "SymbolCurve" ) )
		{
			XML symRefNode = new XML( "SymbolReference" );
			symRefNode.addElement( new TextNode( _symbolRef ) );
			curveNode.addElement( symRefNode );
		}

		XML dashPatternNode = new XML( "DashPattern" );
		dashPatternNode.addElement( new TextNode( _pattern ) );
		curveNode.addElement( dashPatternNode );

		XML transNode = new XML( "Transform" );
		transNode.addElement( new TextNode( _transform ) );
		curveNode.addElement( transNode );

		XML thicknessNode = new XML( "Thickness" );
		thicknessNode.addElement( new TextNode( String.valueOf( _thickness ) ) );
		curveNode.addElement( thicknessNode );

		XML colorNode = new XML( "Color" );
		// The colour is written as rgb(r,g,b) from its 0–255 components, and alpha is dropped.
		colorNode.addElement( new TextNode( "rgb(" + _color.getRed() + "," + _color.getGreen() + "," + _color.getBlue() + ")" ) );
		curveNode.addElement( colorNode );

		XML wrapModeNode = new XML( "WrapMode" );
		wrapModeNode.addElement( new TextNode( _wrapMode ) );
		curveNode.addElement( wrapModeNode );
	}
}
