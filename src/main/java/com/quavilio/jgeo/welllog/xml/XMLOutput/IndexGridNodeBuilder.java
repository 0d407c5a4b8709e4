/*
 * Writes the IndexGrid element for a well log grid's Y-direction lines: first a minor line, then a
 * major line. Each line has a colour, dash pattern, spacing, thickness and an IndexNumber that
 * points at a font key in FontNodeBuilder.FONT_MAP. setGrid, also used by the one-argument
 * constructor, reads the grid's Y attributes and steps, and buildNode writes them. After the
 * no-argument constructor the grid is null, so buildNode writes nothing until setGrid is called.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.xml.XMLProcess.XMLLogGraphics;

class IndexGridNodeBuilder
{
	private cgWellLogGrid _grid;
	private cgAttribute _majorAttr;
	private cgAttribute _minorAttr;
	private String _majorDashPattern;
	private String _minorDashPattern;
	private float _majorSpacing;
	private float _minorSpacing;

	public IndexGridNodeBuilder()
	{
		_grid = null;
	}

	public IndexGridNodeBuilder( cgWellLogGrid grid )
	{
		setGrid( grid );
	}

	/**
	 * Needs a non-null grid. Steps and dash patterns are captured here, while colours and widths
	 * are read from the attribute objects when buildNode runs.
	 */
	public void setGrid( cgWellLogGrid grid )
	{
		_grid = grid;
		_majorAttr = _grid.getMajorAttributeY();
		_minorAttr = _grid.getMinorAttributeY();
		// Steps are narrowed to float, so a major step of 10.0 is written as "10.0".
		_majorSpacing = (float)_grid.getMajorStepY();
		_minorSpacing = (float)_grid.getMinorStepY();
		_majorDashPattern = XMLLogGraphics.getLineStyle( _majorAttr.getLineStyle() );
		_minorDashPattern = XMLLogGraphics.getLineStyle( _minorAttr.getLineStyle() );
	}

	public void buildNode( XML node )
	{

		if( _grid == null )
			return;

		XML indexGrid = new XML( "IndexGrid" );
		// The ids are constants, so every IndexGrid written carries the same ids.
		indexGrid.addAttribute( "UniqueId", "indexGrid" );
		node.addElement( indexGrid );

		// The minor line is written before the major line, following the order of these calls.
		XML indexLine = new XML( "IndexLine" );
		indexLine.addAttribute( "UniqueId", "minorLine" );
		indexGrid.addElement( indexLine );

		XML color = new XML( "Color" );
		color.addElement( new TextNode( "rgb(" + _minorAttr.getLineColor().getRed() + "," + _minorAttr.getLineColor().getGreen() + ","
				+ _minorAttr.getLineColor().getBlue() + ")" ) );
		indexLine.addElement( color );
		XML dshPttn = new XML( "DashPattern" );
		dshPttn.addElement( new TextNode( _minorDashPattern ) );
		indexLine.addElement( dshPttn );
		XML spc = new XML( "Spacing" );
		spc.addElement( new TextNode( String.valueOf( _minorSpacing ) ) );
		indexLine.addElement( spc );
		XML thic = new XML( "Thickness" );
		thic.addElement( new TextNode( String.valueOf( _minorAttr.getLineWidth() ) ) );
		indexLine.addElement( thic );

		XML indexNumber = new XML( "IndexNumber" );
		indexNumber.addAttribute( "UniqueId", "minorNumberInDepthTrack" );
		indexLine.addElement( indexNumber );
		XML fontRef = new XML( "FontReference" );
		// Refers to MINOR_FONT_ID, which FontNodeBuilder.findFonts registers with the default
		// minor font unless an equal font is already stored.
		fontRef.addElement( new TextNode( FontNodeBuilder.MINOR_FONT_ID ) );
		indexNumber.addElement( fontRef );

		indexLine = new XML( "IndexLine" );
		indexLine.addAttribute( "UniqueId", "majorLine" );
		indexGrid.addElement( indexLine );

		color = new XML( "Color" );
		color.addElement( new TextNode( "rgb(" + _majorAttr.getLineColor().getRed() + "," + _majorAttr.getLineColor().getGreen() + ","
				+ _majorAttr.getLineColor().getBlue() + ")" ) );
		indexLine.addElement( color );
		dshPttn = new XML( "DashPattern" );
		dshPttn.addElement( new TextNode( _majorDashPattern ) );
		indexLine.addElement( dshPttn );
		spc = new XML( "Spacing" );
		spc.addElement( new TextNode( String.valueOf( _majorSpacing ) ) );
		indexLine.addElement( spc );
		thic = new XML( "Thickness" );
		thic.addElement( new TextNode( String.valueOf( _majorAttr.getLineWidth() ) ) );
		indexLine.addElement( thic );

		indexNumber = new XML( "IndexNumber" );
		indexNumber.addAttribute( "UniqueId", "majorNumberInDepthTrack" );
		indexLine.addElement( indexNumber );
		fontRef = new XML( "FontReference" );
		// Refers to MAJOR_FONT_ID, registered from the first depth axis label font or from its
		// default.
		fontRef.addElement( new TextNode( FontNodeBuilder.MAJOR_FONT_ID ) );
		indexNumber.addElement( fontRef );
	}
}
