/*
 * Wraps a DOM node whose text is read as a double and whose "uom" children are handled as plain
 * SchemaString values. It extends the library Node class directly, and that class supplies domNode
 * and the child helpers used here. Every uom accessor uses the same child name, so counts, indexes
 * and removals all refer to one list.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class gasMeasurement extends Node
{
	public gasMeasurement()
	{
	}

	public gasMeasurement( gasMeasurement node )
	{
		super( node );
	}

	public gasMeasurement( org.w3c.dom.Node node )
	{
		super( node );
	}

	public gasMeasurement(org.w3c.dom.Document doc)
	{
		super( doc );
	}

	/**
	 * A new SchemaDouble is built from the current node text on each call.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble( getDomNodeValue( domNode ) );
	}

	public void setValue( nameString value )
	{
		setDomNodeValue( domNode, value.toString() );
	}

	/**
	 * Only the uom children are visited; this method makes no further base-class call.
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
	 * The add and insert methods append or insert without checking this bound.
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
		// Each pass removes index 0, because later children shift down; two uom children take two
		// passes.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom( com.jalnolix.types.SchemaString value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}
	/**
	 * The String overload wraps the text in a SchemaString and delegates to the typed adduom.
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
