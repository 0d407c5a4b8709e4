/*
 * Wraps a DOM node whose text is read as a double and whose "uom" children are handled as
 * gammaRayApiUnitUom values. Constructors pass a node, document or another instance to
 * abstractMeasure, which provides domNode and the child helpers used throughout. Every uom
 * accessor uses the same child name, so counts, indexes and removals all refer to one list.
 */
package com.talnoDex;

public class gammaRayApiUnitMeasure extends abstractMeasure
{
	public gammaRayApiUnitMeasure()
	{
	}

	public gammaRayApiUnitMeasure( gammaRayApiUnitMeasure node )
	{
		super( node );
	}

	public gammaRayApiUnitMeasure( org.w3c.dom.Node node )
	{
		super( node );
	}

	public gammaRayApiUnitMeasure(org.w3c.dom.Document doc)
	{
		super( doc );
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble( getDomNodeValue( domNode ) );
	}

	/**
	 * Stores the argument's string form as the node text, which getValue reads back.
	 */
	public void setValue( nameString value )
	{
		setDomNodeValue( domNode, value.toString() );
	}

	/**
	 * Each uom child is adjusted before abstractMeasure adjusts the node itself.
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
	 * Reported only; no add or insert method here consults this limit.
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

	public gammaRayApiUnitUom getuomAt( int index ) throws Exception
	{
		return new gammaRayApiUnitUom(
			getDomNodeValue( getDomChildAt( 0, null, "uom", index ) ));
	}

	public gammaRayApiUnitUom getuom() throws Exception
	{
		return getuomAt( 0 );
	}

	public void removeuomAt( int index )
	{
		removeDomChildAt( 0, null, "uom", index );
	}

	public void removeuom()
	{
		// Removing at index 0 until hasuom is false clears the list, because each removal moves
		// the next child into index 0.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom( gammaRayApiUnitUom value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}
	/**
	 * The text is wrapped in gammaRayApiUnitUom first, so that type's validate() runs before the
	 * append.
	 */
	public void adduom( String value ) throws Exception
	{
		adduom( new gammaRayApiUnitUom(value) );
	}

	public void insertuomAt( gammaRayApiUnitUom value, int index )
	{
		insertDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void insertuomAt( String value, int index ) throws Exception
	{
		insertuomAt( new gammaRayApiUnitUom(value), index );
	}

	public void replaceuomAt( gammaRayApiUnitUom value, int index )
	{
		replaceDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void replaceuomAt( String value, int index ) throws Exception
	{
		replaceuomAt( new gammaRayApiUnitUom(value), index );
	}

}
