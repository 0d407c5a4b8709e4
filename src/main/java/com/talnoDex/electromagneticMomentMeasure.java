/*
 * Exposes an abstractMeasure element as a double value plus an optional uom child typed as
 * electromagneticMomentUom, reached by name and index through the base Node helpers. adjustPrefix
 * visits these children and then the base class.
 */
package com.talnoDex;

/**
 * element:electromagneticMomentMeasure
**/
public class electromagneticMomentMeasure extends abstractMeasure {
	public electromagneticMomentMeasure() {}
	public electromagneticMomentMeasure(electromagneticMomentMeasure node)
	{
		super(node);
	}
	public electromagneticMomentMeasure(org.w3c.dom.Node node) {super(node);}
	public electromagneticMomentMeasure(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses this element's text as a SchemaDouble; the uom child is not involved.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		// Whatever value.toString() returns becomes the element text that getValue parses.
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Called last so the abstractMeasure pass follows the uom pass.
		super.adjustPrefix();
	}

	// type: electromagneticMomentMeasure, particle name: uom

	public int getuomMinCount() { return 0; }

	/**
	 * One is the reported limit; the add and insert methods do not enforce it.
	 */
	public int getuomMaxCount() { return 1; }

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public electromagneticMomentUom getuomAt(int index) throws Exception {
		return new electromagneticMomentUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public electromagneticMomentUom getuom() throws Exception {
		// Same as getuomAt(0), the first uom child.
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Index 0 each time, because removal shifts the remaining uom children down.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(electromagneticMomentUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		// Wraps the text in electromagneticMomentUom, so validate runs, then appends through the
		// typed overload.
		adduom(new electromagneticMomentUom(value));
	}

	public void insertuomAt(electromagneticMomentUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new electromagneticMomentUom(value), index);
	}

	public void replaceuomAt(electromagneticMomentUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new electromagneticMomentUom(value), index);
	}

}
