/*
 * Wraps a measure element in a DOM tree: the element's own text is read as a double, and it may
 * hold a uom child. Every uom accessor addresses children named uom with no namespace. The String
 * overloads first build a shearStrainUom, so that class's validate runs before its text is written
 * into the tree.
 */
package com.talnoDex;

import org.w3c.dom.Node;

public class shearStrainMeasure extends abstractMeasure {

	public shearStrainMeasure() {
	}
	public shearStrainMeasure(shearStrainMeasure node) {
		super(node);
	}
	public shearStrainMeasure(Node node) {
		super(node);
	}
	public shearStrainMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}


	/**
	 * Parses the text of the wrapped node itself, not of a child, into a SchemaDouble.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}



	/**
	 * Adjusts prefixes on each uom child first, then lets abstractMeasure handle the rest of the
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
	 * Schema bounds for uom: it may be absent and occurs at most once.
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


	public com.talnoDex.shearStrainUom getuomAt(int index) throws Exception
	{
		return new com.talnoDex.shearStrainUom(
			getDomNodeValue( getDomChildAt(0, null, "uom", index ) )
		);
	}

	public com.talnoDex.shearStrainUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index) 
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Always removes index 0 because each removal shifts the later uom children down. With two uom
	 * children the loop runs twice, then hasuom turns false.
	 */
	public void removeuom() 
	{
		while (hasuom())
			removeuomAt(0);
	}


	public void adduom(com.talnoDex.shearStrainUom value) 
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.talnoDex.shearStrainUom(value));
	}

	public void insertuomAt(com.talnoDex.shearStrainUom value, int index) 
	{
		// Puts the value's string form in place of the uom child at the given index.
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.talnoDex.shearStrainUom(value), index);
	}

	public void replaceuomAt(com.talnoDex.shearStrainUom value, int index) 
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.talnoDex.shearStrainUom(value), index);
	}

}
