/*
 * Wraps a measure element in a DOM tree whose own text is parsed as a double and which may carry a
 * uom child. The count, has, get, add, insert, replace and remove methods for uom all address
 * children named uom with no namespace, through helpers inherited by way of abstractMeasure. Each
 * String overload first builds a specificActivityOfRadioactivityUom, so that class's validate runs
 * before anything is written to the tree.
 */
package com.talnoDex;

import org.w3c.dom.Node;

public class specificActivityOfRadioactivityMeasure extends abstractMeasure {

	public specificActivityOfRadioactivityMeasure() {
	}
	public specificActivityOfRadioactivityMeasure(specificActivityOfRadioactivityMeasure node) {
		super(node);
	}
	public specificActivityOfRadioactivityMeasure(Node node) {
		super(node);
	}
	public specificActivityOfRadioactivityMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}


	/**
	 * Parses the text of the wrapped node itself into a SchemaDouble.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}



	/**
	 * Adjusts the prefix on every uom child first, then calls abstractMeasure's adjustPrefix for
	 * the remainder of the element.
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
	 * Reported bounds for uom: it may be absent and appears at most once.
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
	 * Builds a specificActivityOfRadioactivityUom from the text of the uom child at the given
	 * index, which runs validate on that text.
	 */
	public com.talnoDex.specificActivityOfRadioactivityUom getuomAt(int index) throws Exception
	{
		return new com.talnoDex.specificActivityOfRadioactivityUom(
			getDomNodeValue( getDomChildAt(0, null, "uom", index ) )
		);
	}

	public com.talnoDex.specificActivityOfRadioactivityUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index) 
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes index 0 each pass because removal shifts the remaining uom children forward. With
	 * two uom children, two passes empty the list and hasuom returns false.
	 */
	public void removeuom() 
	{
		while (hasuom())
			removeuomAt(0);
	}


	public void adduom(com.talnoDex.specificActivityOfRadioactivityUom value) 
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.talnoDex.specificActivityOfRadioactivityUom(value));
	}

	public void insertuomAt(com.talnoDex.specificActivityOfRadioactivityUom value, int index) 
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.talnoDex.specificActivityOfRadioactivityUom(value), index);
	}

	public void replaceuomAt(com.talnoDex.specificActivityOfRadioactivityUom value, int index) 
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.talnoDex.specificActivityOfRadioactivityUom(value), index);
	}

}
