/*
 * Wraps a DOM node whose text is read as a double and whose "uom" children are stored and returned
 * as frequencyUom values. Constructors pass a node, document or another instance to
 * abstractMeasure, which supplies domNode and the child helpers each method here relies on. Writes
 * store the unit's string form, and reads rebuild a frequencyUom from the stored text.
 */
package com.talnoDex;

public class frequencyMeasure extends abstractMeasure
{
	public frequencyMeasure()
	{
	}

	public frequencyMeasure( frequencyMeasure node )
	{
		super( node );
	}

	public frequencyMeasure( org.w3c.dom.Node node )
	{
		super( node );
	}

	public frequencyMeasure(org.w3c.dom.Document doc)
	{
		super( doc );
	}

	/**
	 * Builds a SchemaDouble from the node's current text on each call, so nothing is cached
	 * between reads.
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
	 * Visits each uom child first, then leaves the rest of the node to abstractMeasure.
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

	/**
	 * This bound is only reported; adduom appends without checking it.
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

	public frequencyUom getuomAt( int index ) throws Exception
	{
		return new frequencyUom(
			getDomNodeValue( getDomChildAt( 0, null, "uom", index ) ));
	}

	public frequencyUom getuom() throws Exception
	{
		return getuomAt( 0 );
	}

	public void removeuomAt( int index )
	{
		removeDomChildAt( 0, null, "uom", index );
	}

	public void removeuom()
	{
		// Index 0 is removed on each pass because the remaining children shift down: with two uom
		// children, the second becomes index 0 after the first is removed.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom( frequencyUom value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}
	public void adduom( String value ) throws Exception
	{
		adduom( new frequencyUom(value) );
	}

	public void insertuomAt( frequencyUom value, int index )
	{
		insertDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void insertuomAt( String value, int index ) throws Exception
	{
		insertuomAt( new frequencyUom(value), index );
	}

	public void replaceuomAt( frequencyUom value, int index )
	{
		replaceDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void replaceuomAt( String value, int index ) throws Exception
	{
		replaceuomAt( new frequencyUom(value), index );
	}

}
