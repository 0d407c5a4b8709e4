/*
 * Wraps a DOM node whose text is read as a double and whose "uom" children are handled as
 * heatCapacityUom values. Constructors pass a node, document or another instance to
 * abstractMeasure, which supplies domNode and the child helpers used throughout. Writes store a
 * unit's string form, and reads rebuild a heatCapacityUom from the child text.
 */
package com.talnoDex;

public class heatCapacityMeasure extends abstractMeasure
{
	public heatCapacityMeasure()
	{
	}

	public heatCapacityMeasure( heatCapacityMeasure node )
	{
		super( node );
	}

	public heatCapacityMeasure( org.w3c.dom.Node node )
	{
		super( node );
	}

	public heatCapacityMeasure(org.w3c.dom.Document doc)
	{
		super( doc );
	}

	/**
	 * Parses the node's current text into a new SchemaDouble on every call.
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
	 * Adjusts each uom child first, then lets abstractMeasure adjust the node itself.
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

	public heatCapacityUom getuomAt( int index ) throws Exception
	{
		return new heatCapacityUom(
			getDomNodeValue( getDomChildAt( 0, null, "uom", index ) ));
	}

	public heatCapacityUom getuom() throws Exception
	{
		return getuomAt( 0 );
	}

	public void removeuomAt( int index )
	{
		removeDomChildAt( 0, null, "uom", index );
	}

	public void removeuom()
	{
		// Index 0 is removed on each pass because the next child moves into it, so the loop ends
		// once no uom child is left.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom( heatCapacityUom value )
	{
		appendDomChild( 0, null, "uom", value.toString() );
	}
	/**
	 * Wrapping the text in heatCapacityUom first runs its validate() before the append.
	 */
	public void adduom( String value ) throws Exception
	{
		adduom( new heatCapacityUom(value) );
	}

	public void insertuomAt( heatCapacityUom value, int index )
	{
		insertDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void insertuomAt( String value, int index ) throws Exception
	{
		insertuomAt( new heatCapacityUom(value), index );
	}

	public void replaceuomAt( heatCapacityUom value, int index )
	{
		replaceDomChildAt( 0, null, "uom", index, value.toString() );
	}
	public void replaceuomAt( String value, int index ) throws Exception
	{
		replaceuomAt( new heatCapacityUom(value), index );
	}

}
