/*
 * Wraps a measure element in a DOM tree whose own text is parsed as a double and which may carry a
 * uom child. All uom accessors work on children named uom with no namespace, using helpers
 * inherited by way of abstractMeasure. Each String overload first builds a
 * specificHeatCapacityUom, so its validate runs before the value is stored in the tree.
 */
package com.talnoDex;

import org.w3c.dom.Node;

public class specificHeatCapacityMeasure extends abstractMeasure {

	public specificHeatCapacityMeasure() {
	}
	public specificHeatCapacityMeasure(specificHeatCapacityMeasure node) {
		super(node);
	}
	public specificHeatCapacityMeasure(Node node) {
		super(node);
	}
	public specificHeatCapacityMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}


	/**
	 * Parses the wrapped node's own text into a SchemaDouble.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}



	/**
	 * Adjusts the prefix of each uom child before letting abstractMeasure adjust the rest of the
	 * element.
	 */
	public void adjustPrefix() {

		int count;

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		super.adjustPrefix();

	}




	/**
	 * Bounds reported for uom: optional, at most one.
	 */
	public int getuomMinCount() {
        return 0;
    }

    public int getuomMaxCount() {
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
	 * Wraps the text of the uom child at the given index in a specificHeatCapacityUom, which calls
	 * validate on it.
	 */
	public com.talnoDex.specificHeatCapacityUom getuomAt(int index) throws Exception
	{
		return new com.talnoDex.specificHeatCapacityUom(
			getDomNodeValue( getDomChildAt(0, null, "uom", index ) )
		);
	}

	public com.talnoDex.specificHeatCapacityUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index) 
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Always removes index 0, since removal shifts the later uom children down; with two children
	 * the loop runs twice.
	 */
	public void removeuom() 
	{
		while (hasuom())
			removeuomAt(0);
	}


	public void adduom(com.talnoDex.specificHeatCapacityUom value) 
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.talnoDex.specificHeatCapacityUom(value));
	}

	public void insertuomAt(com.talnoDex.specificHeatCapacityUom value, int index) 
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.talnoDex.specificHeatCapacityUom(value), index);
	}

	public void replaceuomAt(com.talnoDex.specificHeatCapacityUom value, int index) 
	{
		// Puts the value's string form in place of the uom child at the given index.
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.talnoDex.specificHeatCapacityUom(value), index);
	}

}
