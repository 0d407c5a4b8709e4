/*
 * Wraps a DOM node whose text is read as a double and whose "uom" children are kept as
 * SchemaString values. The library Node base class supplies domNode and the DOM child helpers each
 * accessor calls. All uom methods use the same child name, so a count from getuomCount bounds the
 * indexes that the get, remove, insert and replace methods accept.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class geographicalDistance extends Node
{
	public geographicalDistance()
	{
	}

	public geographicalDistance( geographicalDistance node )
	{
		super( node );
	}

	public geographicalDistance( org.w3c.dom.Node node )
	{
		super( node );
	}

	public geographicalDistance(org.w3c.dom.Document doc)
	{
		super( doc );
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble( getDomNodeValue( domNode ) );
	}

	/**
	 * Writes value.toString() as the node text; getValue parses that text back into a double.
	 */
	public void setValue( nameString value )
	{
		setDomNodeValue( domNode, value.toString() );
	}

	/**
	 * The loop touches only uom children; no base-class call follows.
	 */
	public void adjustPrefix()
	{
		{
			int nCount = getDomChildCount( 0, null, "uom" );
			for ( int i = 0; i < nCount; i++ )
			{
				org.w3c.dom.Node domNode = getDomChildAt( 0, null, "uom", i );
				internalAdjustPrefix( domNode, false );
			}
		}
	}

	public int getuomMinCount()
	{
		return 0;
	}

	/**
	 * This limit is only reported; adduom appends whatever count already exists.
	 */
	public int getuomMaxCount()
	{
		return 1;
	}

	public int getuomCount()
	{
		return getDomChildCount( 0, null, "uom" );
	}

	public boolean hasuom()
	{
		return hasDomChild( 0, null, "uom" );
	}

	public com.jalnolix.types.SchemaString getuomAt( int index ) throws Exception
	{
		return new com.jalnolix.types.SchemaString(
			getDomNodeValue( getDomChildAt( 0, null, "uom", index ) ));
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception
	{
		return getuomAt( 0 );
	}

	public void removeuomAt( int index )
	{
		removeDomChildAt( 0, null, "uom", index );
	}

	public void removeuom()
	{
		// Index 0 is removed repeatedly because each removal moves the next child into index 0;
		// with three children the loop runs three times.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom( com.jalnolix.types.SchemaString value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}
	/**
	 * Wraps the text in a SchemaString, then delegates to the typed overload.
	 */
	public void adduom( String value ) throws Exception
	{
		adduom( new com.jalnolix.types.SchemaString(value) );
	}

	public void insertuomAt( com.jalnolix.types.SchemaString value, int index )
	{
		insertDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void insertuomAt( String value, int index ) throws Exception
	{
		insertuomAt( new com.jalnolix.types.SchemaString(value), index );
	}

	public void replaceuomAt( com.jalnolix.types.SchemaString value, int index )
	{
		replaceDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void replaceuomAt( String value, int index ) throws Exception
	{
		replaceuomAt( new com.jalnolix.types.SchemaString(value), index );
	}

}
