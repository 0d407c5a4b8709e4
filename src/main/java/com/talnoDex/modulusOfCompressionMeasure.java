/*
 * Measure element derived from abstractMeasure whose text reads as a double and whose optional uom
 * child is typed as modulusOfCompressionUom. Reads build a modulusOfCompressionUom from the
 * child's text, and writes pass the value's string form to the inherited DOM helpers. The String
 * overloads construct a modulusOfCompressionUom, so validate runs before the typed overload writes
 * anything.
 */
package com.talnoDex;

public class modulusOfCompressionMeasure extends abstractMeasure
{
	public modulusOfCompressionMeasure()
	{
	}

	public modulusOfCompressionMeasure(modulusOfCompressionMeasure node)
	{
		super(node);
	}

	public modulusOfCompressionMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public modulusOfCompressionMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// The base class's adjustPrefix runs only after every uom child here has been passed to
		// internalAdjustPrefix.
		super.adjustPrefix();
	}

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
	public modulusOfCompressionUom getuomAt(int index) throws Exception
	{
		// The returned value is rebuilt from the node text on each call, so changing it does not
		// change the tree until it is written back with replaceuomAt.
		return new modulusOfCompressionUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public modulusOfCompressionUom getuom() throws Exception
	{
		return getuomAt(0);
	}
	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}
	public void removeuom()
	{
		while (hasuom()) removeuomAt(0);
	}
	public void adduom(modulusOfCompressionUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}
	public void adduom(java.lang.String value) throws Exception
	{
		// Constructing modulusOfCompressionUom runs validate on the string before it reaches
		// appendDomChild.
		adduom(new modulusOfCompressionUom(value));
	}
	public void insertuomAt(modulusOfCompressionUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}
	public void insertuomAt(java.lang.String value, int index) throws Exception
	{
		insertuomAt(new modulusOfCompressionUom(value), index);
	}
	public void replaceuomAt(modulusOfCompressionUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}
	public void replaceuomAt(java.lang.String value, int index) throws Exception
	{
		replaceuomAt(new modulusOfCompressionUom(value), index);
	}
}
