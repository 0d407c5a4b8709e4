/*
 * Gathers the fonts of a track container's track legend, curve legend and depth axis labels into
 * the static FONT_MAP, which all builders share. buildNode writes every entry of that map as a
 * Font element. setWLTrackContainer, also called by the one-argument constructor, runs findFonts.
 * findFonts finds the first track, the value axis in its top annotation box and the first depth
 * axis, and keeps a default font wherever one is absent. Other builders add entries or refer to
 * keys: LabelNodeBuilder stores label fonts and IndexGridNodeBuilder names the major and minor
 * keys. buildNode writes only what is in the map when it runs.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.axes.cgWellLogAxisRenderer;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

class FontNodeBuilder
{
	public final static String TRACK_LEGEND_FONT_ID = "trackLegendFont";
	public final static String CURVE_LEGEND_FONT_ID = "curveLegendFont";
	public final static String MAJOR_FONT_ID = "majorFont";
	public final static String MINOR_FONT_ID = "minorFont";
	/**
	 * Static map shared by every instance and never cleared here. Hashtable throws
	 * NullPointerException for a null key or value.
	 */
	static final Map<String, Font> FONT_MAP = Collections.synchronizedMap( new Hashtable<String, Font>( ) );
	private cgWLTrackContainer _trackContainer;
	private cgWLTrack _track = null;
	private cgTrackValueAxis _vaxis = null;
	private cgAxisShape _daxis = null;
	/**
	 * Defaults, kept when the container has no track, no value axis or no depth axis.
	 */
	private Font _tfont = new Font( "Dialog", Font.BOLD, 16 );
	private Font _cfont = new Font( "Dialog", Font.ITALIC, 12 );
	private Font _majorIndexfont = new Font( "Dialog", Font.ITALIC + Font.BOLD, 12 );
	private Font _minorIndexfont = new Font( "Monospaced", Font.PLAIN, 8 );

	/**
	 * No container is set, so setWLTrackContainer must run before findFonts, because findTrack
	 * reads the container.
	 */
	public FontNodeBuilder()
	{
		_trackContainer = null;
	}

	public FontNodeBuilder( cgWLTrackContainer trackContainer )
	{
		setWLTrackContainer( trackContainer );
	}

	public void setWLTrackContainer( cgWLTrackContainer trackContainer )
	{
		_trackContainer = trackContainer;
		findFonts();
	}

	public void findFonts()
	{
		findTrack();
		if( _track != null )
		{
			_tfont = ((cgGraphicAttribute)_track.getHeader().getAxisLabelAttribute()).getFont();
		}
		// A font already stored under any key is not stored again. If the track font equals a
		// label font, TRACK_LEGEND_FONT_ID keeps its earlier value or stays absent.
		if( !FONT_MAP.containsValue( _tfont ) )
			FONT_MAP.put( TRACK_LEGEND_FONT_ID, _tfont );

		// findTrackValueAxis calls findTrack again itself.
		findTrackValueAxis();
		if( _vaxis != null )
		{
			_cfont = ((cgGraphicAttribute)_vaxis.getAxisLabelAttribute()).getFont();
		}

		if( !FONT_MAP.containsValue( _cfont ) )
			FONT_MAP.put( CURVE_LEGEND_FONT_ID, _cfont );

		findDepthAxis();
		if( _daxis != null )
		{
			_majorIndexfont = ((cgWellLogAxisRenderer)_daxis.getAxisRenderer()).getLabelAttribute().getFont();
		}

		// The major font is checked by key rather than by value, so the font registered first
		// under MAJOR_FONT_ID is kept for later containers.
		if( !FONT_MAP.containsKey( MAJOR_FONT_ID ) )
			FONT_MAP.put( MAJOR_FONT_ID, _majorIndexfont );

		// The shown code never reassigns the minor font, so this registers the Monospaced 8-point
		// default.
		if( !FONT_MAP.containsValue( _minorIndexfont ) )
			FONT_MAP.put( MINOR_FONT_ID, _minorIndexfont );
	}

	public void buildNode( XML node )
	{
		// Keys come back in Hashtable order, not insertion order, so the order of Font elements is
		// not fixed.
		Iterator<String> keys = FONT_MAP.keySet().iterator();
		while( keys.hasNext() )
		{
			String fontRef = keys.next();
			Font font = FONT_MAP.get( fontRef );
			// Bold and Italic are written as yes/no rather than true/false.
			String yesno = "no";
			XML fnode = new XML( "Font" );
			fnode.addAttribute( "UniqueId", fontRef );
			node.addElement( fnode );

			XML bold = new XML( "Bold" );
			fnode.addElement( bold );
			if( font.isBold() )
				yesno = "yes";
			else
				yesno = "no";
			bold.addElement( new TextNode( yesno ) );

			XML italic = new XML( "Italic" );
			fnode.addElement( italic );
			if( font.isItalic() )
				yesno = "yes";
			else
				yesno = "no";
			italic.addElement( new TextNode( yesno ) );

			XML fname = new XML( "FaceName" );
			fnode.addElement( fname );
			// getFamily writes the family name, for example "Dialog" for the defaults.
			fname.addElement( new TextNode( font.getFamily() ) );

			XML size = new XML( "Size" );
			fnode.addElement( size );
			size.addElement( new TextNode( String.valueOf( font.getSize() ) ) );
		}
	}

	private void findTrack()
	{
		// Keeps the first non-null track, or null when the container has none.
		_track = null;
		int trackNum = _trackContainer.getTrackCount();
		for( int i = 0; i < trackNum; i++ )
		{
			_track = _trackContainer.getTrack( i );
			if( _track != null )
				break;
		}
	}

	private void findTrackValueAxis()
	{
		// Leaves _vaxis null when the container has no non-null track.
		_vaxis = null;
		findTrack();
		if( _track == null )
			return;
		cgBox topAnnBox = _track.getTopAnnotationBox();
		// Takes the first cgTrackValueAxis among the top annotation box components and skips
		// components of any other type.
		ArrayList<?> compsList = topAnnBox.getComponents();
		for( int i = 0; i < compsList.size(); i++ )
		{
			Object comp = compsList.get( i );
			if( comp instanceof cgTrackValueAxis )
				_vaxis = (cgTrackValueAxis)comp;
			if( _vaxis != null )
				break;
		}
	}

	private void findDepthAxis()
	{
		_daxis = null;
		int trackNum = _trackContainer.getTrackCount();
		for( int i = 0; i < trackNum; i++ )
		{
			cgWLTrack track = _trackContainer.getTrack( i );
			// Takes the first track that has a depth axis, skipping null tracks.
			_daxis = track != null ? track.getDepthAxis() : null;
			if( _daxis != null )
				break;
		}
	}
}
