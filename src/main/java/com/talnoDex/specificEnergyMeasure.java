/*
 * Wraps a measure element in a DOM tree: the element's own text is parsed as a double, and it may
 * carry a uom child. Every uom method targets children named uom with no namespace. The String
 * overloads wrap their input in a specificEnergyUom first, so its validate runs before the text is
 * written into the tree.
 */
package com.talnoDex;

import org.w3c.dom.Node;

public class specificEnergyMeasure extends abstractMeasure {

	public specificEnergyMeasure() {
	}
	public specificEnergyMeasure(specificEnergyMeasure node) {
		super(node);
	}
	public specificEnergyMeasure(Node node) {
		super(node);
	}
	public specificEnergyMeasure(org.w3c.dom.Document doc) {
		super(doc);
	}


	/**
	 * Reads the wrapped node's own text, not a child's, as a SchemaDouble.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}



	/**
	 * Adjusts prefixes of the uom children, then defers to abstractMeasure's adjustPrefix.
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
	 * Schema occurrence bounds for uom: zero to one.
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
	 * Constructs a specificEnergyUom from the text of the uom child at the given index, so that
	 * value passes through validate.
	 */
	public com.talnoDex.specificEnergyUom getuomAt(int index) throws Exception
	{
		return new com.talnoDex.specificEnergyUom(
			getDomNodeValue( getDomChildAt(0, null, "uom", index ) )
		);
	}

	public com.talnoDex.specificEnergyUom getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index) 
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes index 0 until no uom child remains, because each removal moves the later ones down
	 * one place.
	 */
	public void removeuom() 
	{
		while (hasuom())
			removeuomAt(0);
	}


	public void adduom(com.talnoDex.specificEnergyUom value) 
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.talnoDex.specificEnergyUom(value));
	}

	public void insertuomAt(com.talnoDex.specificEnergyUom value, int index) 
	{
		// Writes the value's string form as a new uom child at the given index.
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.talnoDex.specificEnergyUom(value), index);
	}

	public void replaceuomAt(com.talnoDex.specificEnergyUom value, int index) 
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.talnoDex.specificEnergyUom(value), index);
	}

}
