/*
 * Wraps a DOM node whose text is read as a double and whose "uom" children are handled as
 * codeString values. Constructors pass a node, document or another instance to abstractMeasure,
 * which provides domNode and the child helpers used throughout. Typed setters write each value's
 * string form, and getters rebuild a codeString from the stored child text.
 */
package com.talnoDex;

public class generalMeasureType extends abstractMeasure
{
	public generalMeasureType()
	{
	}

	public generalMeasureType( generalMeasureType node )
	{
		super( node );
	}

	public generalMeasureType( org.w3c.dom.Node node )
	{
		super( node );
	}

	public generalMeasureType(org.w3c.dom.Document doc)
	{
		super( doc );
	}

	/**
	 * Reads the node's current text into a new SchemaDouble on each call.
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
	 * The uom children are adjusted first; abstractMeasure then adjusts the node itself.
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

		super.adjustPrefix();

	}

	public int getuomMinCount()
	{
		return 0;
	}

	public int getuomMaxCount()
	{
		// Only reported; adduom and insertuomAt do not enforce it.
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

	public codeString getuomAt( int index ) throws Exception
	{
		return new codeString(
			getDomNodeValue( getDomChildAt( 0, null, "uom", index ) ));
	}

	public codeString getuom() throws Exception
	{
		return getuomAt( 0 );
	}

	public void removeuomAt( int index )
	{
		removeDomChildAt( 0, null, "uom", index );
	}

	public void removeuom()
	{
		// Index 0 is removed on each pass because the remaining children shift down, so two uom
		// children take two passes.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom( codeString value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}
	/**
	 * The String overload wraps the text in codeString before delegating to the typed adduom.
	 */
	public void adduom( String value ) throws Exception
	{
		adduom( new codeString(value) );
	}

	public void insertuomAt( codeString value, int index )
	{
		insertDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void insertuomAt( String value, int index ) throws Exception
	{
		insertuomAt( new codeString(value), index );
	}

	public void replaceuomAt( codeString value, int index )
	{
		replaceDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void replaceuomAt( String value, int index ) throws Exception
	{
		replaceuomAt( new codeString(value), index );
	}

}
