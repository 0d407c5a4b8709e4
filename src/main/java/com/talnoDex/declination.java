/*
 * Gives typed access to an XML element whose text is a double and which may carry uom children of
 * plain SchemaString text. Because it extends the library Node directly, adjustPrefix touches only
 * the uom children. Every uom method passes 0, null and "uom" to the DOM helpers, so they all see
 * one child set with matching indexes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;

public class declination extends com.jalnolix.xml.Node {
	// Constructors
	public declination() { }
	public declination(declination node) { super(node); }
	public declination(org.w3c.dom.Node node) { super(node); }
	public declination(org.w3c.dom.Document doc) { super(doc); }


	//////////////////////////
	// xsd:double Support   //
	//////////////////////////

	// Element Value accessor methods for base type double

	public SchemaDouble getValue()
	{
		// The node text is parsed on every call, so a later setValue shows up here at once.
		return new SchemaDouble(getDomNodeValue(this.domNode));
	}

	public void setValue( nameString value )
	{
		setDomNodeValue( this.domNode, value.toString() );
	}

	// Methods for child element : uom

	// Element adjust prefix method
	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;

		// Counted once up front, so the loop covers the uom children present at the start.
		count = getDomChildCount( 0, null, "uom" );
		for ( int i0 = 0; i0 < count; i0++ )
		{
			tmpNode = getDomChildAt( 0, null, "uom", i0 );
			internalAdjustPrefix( tmpNode, false );
		}
	}

	// Element accessor methods
	public int getuomMinCount()
	{
		return 0;
	}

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

	public SchemaString getuomAt( int index ) throws Exception
	{
		return new SchemaString( getDomNodeValue( getDomChildAt( 0, null, "uom", index ) ) );
	}

	public SchemaString getuom() throws Exception
	{
		// Uses index 0, so it presumes a uom child exists; test hasuom first.
		return getuomAt( 0 );
	}

	public void removeuomAt( int index )
	{
		removeDomChildAt( 0, null, "uom", index );
	}

	public void removeuom()
	{
		// Each pass removes index 0 since later children shift down; two uom children take two
		// passes.
		while ( hasuom() )
			removeuomAt( 0 );
	}

	public void adduom( SchemaString value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}

	public void adduom( String value ) throws Exception
	{
		// Wraps the string as SchemaString and hands it to the typed append.
		adduom( new SchemaString( value ) );
	}

	public void insertuomAt( SchemaString value, int index )
	{
		insertDomChildAt( 0, null, "uom", index, value.toString() );
	}

	public void insertuomAt( String value, int index ) throws Exception
	{
		insertuomAt( new SchemaString( value ), index );
	}

	public void replaceuomAt( SchemaString value, int index )
	{
		replaceDomChildAt( 0, null, "uom", index, value.toString() );
	}

	public void replaceuomAt( String value, int index ) throws Exception
	{
		replaceuomAt( new SchemaString( value ), index );
	}
}
