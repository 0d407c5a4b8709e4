/*
 * Writes one AreaFill element for a well log fill bounded by curve references, constant values or
 * both. The constructor only stores the fill, its id and the two curve references. buildNode reads
 * the pattern and colours through calcProperties, writes the shared part with buildCommonPart, and
 * then appends From and To children chosen by which references are non-null. Nothing is written
 * when the fill is null or when both references are null.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;

import java.awt.Color;

class FillNodeBuilder
{
	private cgWellLogFill _fill;
	private String _id;
	private Color _bgColor;
	private Color _fgColor;
	/**
	 * Every fill is written with this mode, since nothing in the class assigns it again.
	 */
	private String _fillMode = "FROMTO";
	private String _pattern;
	/**
	 * A null reference is replaced in the output by a constant value taken from the fill.
	 */
	private String _fromCurveRef = null;
	private String _toCurveRef = null;
	private float _fromValue;
	private float _toValue;

	public FillNodeBuilder()
	{
		_fill = null;
	}

	public FillNodeBuilder( cgWellLogFill fill, String id, String fromCurveRef, String toCurveRef )
	{
		_fill = fill;
		_id = id;

		_fromCurveRef = fromCurveRef;
		_toCurveRef = toCurveRef;
	}

	public void buildNode( XML node )
	{
		if( _fill == null )
			return;
		// Pattern and colours are read at build time, so changes made to the fill after
		// construction are included.
		calcProperties();

		// This branch fills from a curve to a constant. ToValue comes from the fill's
		// getMaxValue2, narrowed to float.
		if( _fromCurveRef != null && _toCurveRef == null )
		{
			_toValue = (float)_fill.getMaxValue2();
			XML fillNode = buildCommonPart( node );
			XML fromCurveNode = new XML( "FromCurveReference" );
			fromCurveNode.addElement( new TextNode( _fromCurveRef ) );
			fillNode.addElement( fromCurveNode );
			XML toValueNode = new XML( "ToValue" );
			toValueNode.addElement( new TextNode( String.valueOf( _toValue ) ) );
			fillNode.addElement( toValueNode );
		}
		else if( _fromCurveRef == null && _toCurveRef != null )
		{
			_fromValue = (float)_fill.getMinValue();
			XML fillNode = buildCommonPart( node );
			XML frValueNode = new XML( "FromValue" );
			frValueNode.addElement( new TextNode( String.valueOf( _fromValue ) ) );
			fillNode.addElement( frValueNode );
			XML toCurveNode = new XML( "ToCurveReference" );
			toCurveNode.addElement( new TextNode( _toCurveRef ) );
			fillNode.addElement( toCurveNode );
		}
		else if( _fromCurveRef != null && _toCurveRef != null )
		{
			XML fillNode = buildCommonPart( node );
			XML fromCurveNode = new XML( "FromCurveReference" );
			fromCurveNode.addElement( new TextNode( _fromCurveRef ) );
			fillNode.addElement( fromCurveNode );
			XML toCurveNode = new XML( "ToCurveReference" );
			toCurveNode.addElement( new TextNode( _toCurveRef ) );
			fillNode.addElement( toCurveNode );
		}
	}

	/**
	 * Adds the AreaFill to node first and returns it, so the caller's From and To children follow
	 * Visible.
	 */
	private XML buildCommonPart( XML node )
	{
		XML fillNode = new XML( "AreaFill" );
		fillNode.addAttribute( "UniqueId", _id );
		node.addElement( fillNode );
		XML descNode = new XML( "Description" );
		descNode.addElement( new TextNode( _id ) );
		fillNode.addElement( descNode );
		XML modeNode = new XML( "Mode" );
		modeNode.addElement( new TextNode( _fillMode ) );
		fillNode.addElement( modeNode );
		XML patNode = new XML( "PatternName" );
		patNode.addElement( new TextNode( _pattern ) );
		fillNode.addElement( patNode );
		XML bgcolorNode = new XML( "BackgroundColor" );
		bgcolorNode.addElement( new TextNode( "rgb(" + _bgColor.getRed() + "," + _bgColor.getGreen() + "," + _bgColor.getBlue() + ")" ) );
		fillNode.addElement( bgcolorNode );
		XML fgcolorNode = new XML( "ForegroundColor" );
		fgcolorNode
				.addElement( new TextNode( "rgb(" + _fgColor.getRed() + "," + _fgColor.getGreen() + "," + _fgColor.getBlue() + ")" ) );
		fillNode.addElement( fgcolorNode );
		XML visNode = new XML( "Visible" );
		visNode.addElement( new TextNode( String.valueOf( _fill.isVisible() ) ) );
		fillNode.addElement( visNode );

		return fillNode;
	}

	private void calcProperties()
	{

		// A PN fill writes the positive colour as foreground and the negative colour as
		// background. Any other fill writes its fill colour for both. The casts need those getters
		// to return Color objects at run time.
		if( _fill.isPnFill() )
		{
			_pattern = "PNFILL";
			_fgColor = (Color)_fill.getPositiveFillColor();
			_bgColor = (Color)_fill.getNegativeFillColor();
		}
		else
		{
			_pattern = "SOLID";
			_fgColor = (Color)_fill.getAttribute().getFillColor();
			_bgColor = _fgColor;
		}
	}

}
