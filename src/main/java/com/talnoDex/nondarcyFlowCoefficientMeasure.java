/*
 * Wraps a DOM element whose text is a double, with at most one reported uom entry typed as
 * nondarcyFlowCoefficientUom. The uom methods address children named "uom" with selector 0 and no
 * namespace. String overloads build a nondarcyFlowCoefficientUom first, so they run its validate,
 * and then delegate to the typed overload, which stores value.toString(). adjustPrefix handles the
 * uom children and then calls the base class.
 */
package com.talnoDex;

public class nondarcyFlowCoefficientMeasure extends abstractMeasure{
	public nondarcyFlowCoefficientMeasure()
	{
	}

	public nondarcyFlowCoefficientMeasure(nondarcyFlowCoefficientMeasure node)
	{
		super(node);
	}

	public nondarcyFlowCoefficientMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public nondarcyFlowCoefficientMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Builds a new SchemaDouble from the current node text each time, so nothing is cached.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(this.domNode));
	}

	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(this.domNode, value.toString());
	}

	/**
	 * Children are passed to internalAdjustPrefix with false before super.adjustPrefix, so the
	 * base class step comes last.
	 */
	public void adjustPrefix()
	{
		int count;
	  
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
	}

	/**
	 * Min 0 and max 1 are reported only; the add and insert methods do not check them.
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
	 * Reads the text of the uom child at index and wraps it in a nondarcyFlowCoefficientUom, whose
	 * validate runs during construction.
	 */
	public nondarcyFlowCoefficientUom getuomAt(int index) throws Exception
	{
		return new nondarcyFlowCoefficientUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public nondarcyFlowCoefficientUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removing index 0 until hasuom is false clears every entry. On an element with no uom it does
	 * nothing.
	 */
	public void removeuom()
	{
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(nondarcyFlowCoefficientUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new nondarcyFlowCoefficientUom(value));
	}

	public void insertuomAt(nondarcyFlowCoefficientUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new nondarcyFlowCoefficientUom(value), index);
	}

	public void replaceuomAt(nondarcyFlowCoefficientUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index,value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new nondarcyFlowCoefficientUom(value), index);
	}
}
