/*
 * Wraps a DOM element whose text holds a plane angle and whose "uom" children give its unit,
 * deriving directly from the generic XML node rather than the measure base. The value is read and
 * written as the element's own text, and the uom children are handled as plain SchemaString
 * values. Every uom method selects children by the name "uom" through the inherited DOM helpers,
 * so they all agree on which nodes count.
 */
package com.talnoDex;

public class planeAngle extends com.jalnolix.xml.Node
{
	public planeAngle()
	{
	}

	public planeAngle(planeAngle node)
	{
		super(node);
	}

	public planeAngle(org.w3c.dom.Node node)
	{
		super(node);
	}

	public planeAngle(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Text is parsed into a fresh SchemaDouble each time, so the result follows the current DOM.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode
				));
	}

	/**
	 * Replaces the element's text with value.toString(); a null argument throws
	 * NullPointerException.
	 */
	public void setValue(com.talnoDex.MaterialGradeEnum value)
	{
		setDomNodeValue(domNode
				,  value.toString());
	}



	/**
	 * Only the uom children pass through internalAdjustPrefix here; no parent adjustPrefix call
	 * follows the loop.
	 */
	public void adjustPrefix()
	{
		int count;

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}


	}


	public int getuomMinCount()
	{
		return 0;
	}

	/**
	 * Declared upper bound of one uom child, returned as a constant for callers to check against
	 * getuomCount().
	 */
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
	 * Reads the text of the uom child at the given position among uom children and wraps it as a
	 * SchemaString.
	 */
	public com.jalnolix.types.SchemaString getuomAt(int index) throws java.lang.Exception
	{
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.jalnolix.types.SchemaString getuom() throws java.lang.Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Each pass deletes the first uom, so three children need three passes before hasuom()
		// turns false.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * The raw string is wrapped in a SchemaString and then appended through the typed overload.
	 */
	public void adduom(String value) throws java.lang.Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws java.lang.Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	/**
	 * Overwrites the uom child at index with the value's string form.
	 */
	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws java.lang.Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}


}
