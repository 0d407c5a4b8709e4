/*
 * Gives typed access to a DOM element whose text is a power reading, with "uom" children naming
 * its unit, on the measure base. Reading and writing the value touch only the element's own text.
 * The uom methods choose children by the name "uom" and convert through powerUom, so string input
 * is validated before it is stored.
 */
package com.talnoDex;

import org.w3c.dom.Node;

public class powerMeasure extends abstractMeasure
{
	public powerMeasure()
	{
	}

	
public powerMeasure(powerMeasure node) { super(node); }
public powerMeasure(Node node) { super(node); }
public powerMeasure(org.w3c.dom.Document doc) { super(doc); }

	/**
	 * Each call parses the element text into a new SchemaDouble.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode
				));
	}

	/**
	 * value.toString() replaces the element's text.
	 */
	public void setValue(com.talnoDex.MaterialGradeEnum value)
	{
		setDomNodeValue(domNode
				,  value.toString());
	}



	/**
	 * The uom count is read once, and each child is handed to internalAdjustPrefix with false in
	 * document order.
	 */
	public void adjustPrefix()
	{
		int count;

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}


		// The base version runs only after every uom child has been processed.
		super.adjustPrefix();
	}


	/**
	 * Lower bound of zero, so an element with no uom child is within range.
	 */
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
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom()
	{
		return hasDomChild(0, null, "uom");
	}

	/**
	 * The child text becomes a powerUom, whose constructor runs validate().
	 */
	public com.talnoDex.powerUom getuomAt(int index) throws java.lang.Exception
	{
		return new com.talnoDex.powerUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.talnoDex.powerUom getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Repeatedly removing index 0 clears all uom children, as the remaining ones shift to the
		// front.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.talnoDex.powerUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new com.talnoDex.powerUom(value));
	}

	/**
	 * Inserts the value's string form as a uom child at index.
	 */
	public void insertuomAt(com.talnoDex.powerUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new com.talnoDex.powerUom(value), index);
	}

	public void replaceuomAt(com.talnoDex.powerUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		replaceuomAt(new com.talnoDex.powerUom(value), index);
	}


}
