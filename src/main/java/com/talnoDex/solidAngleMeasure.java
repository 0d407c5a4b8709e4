/*
 * Wraps a measure element in a DOM tree: its own text is parsed as a double, and it may carry a
 * uom child. Every uom accessor addresses children named uom with no namespace. The String
 * overloads construct a solidAngleUom first, so its validate runs before the text reaches the
 * tree.
 */
package com.talnoDex;

import org.w3c.dom.Node;

public class solidAngleMeasure extends abstractMeasure {

	public solidAngleMeasure() {
	}
	public solidAngleMeasure(solidAngleMeasure node) {
		super(node);
	}
	public solidAngleMeasure(Node node) {
		super(node);
	}
	public solidAngleMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}


	/**
	 * Reads the wrapped node's own text, not a child's, into a SchemaDouble.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}



	/**
	 * Handles the uom children's prefixes before delegating to abstractMeasure for the rest of the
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
	 * Schema bounds for uom: optional, at most one occurrence.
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
	 * Reads the text of the uom child at the given index and builds a solidAngleUom from it, so
	 * validate runs on the read value too.
	 */
	public com.talnoDex.solidAngleUom getuomAt(int index) throws Exception
	{
		return new com.talnoDex.solidAngleUom(
			getDomNodeValue( getDomChildAt(0, null, "uom", index ) )
		);
	}

	public com.talnoDex.solidAngleUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index) 
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Always takes index 0 because later uom children shift down after each removal. With two
	 * children the loop runs twice.
	 */
	public void removeuom() 
	{
		while (hasuom())
			removeuomAt(0);
	}


	public void adduom(com.talnoDex.solidAngleUom value) 
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.talnoDex.solidAngleUom(value));
	}

	public void insertuomAt(com.talnoDex.solidAngleUom value, int index) 
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.talnoDex.solidAngleUom(value), index);
	}

	public void replaceuomAt(com.talnoDex.solidAngleUom value, int index) 
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.talnoDex.solidAngleUom(value), index);
	}

}
