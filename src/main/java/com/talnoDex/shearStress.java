/*
 * Wraps a DOM element whose own text is read as a double and which may carry one uom child, typed
 * here as a plain SchemaString rather than a dedicated unit class. All uom accessors address
 * children named uom with no namespace. The String overloads wrap their argument in a
 * SchemaString, then delegate to the typed overload.
 */
package com.talnoDex;

public class shearStress extends com.jalnolix.xml.Node {

	public shearStress() {
	}
	public shearStress(shearStress node) {
		super(node);
	}
	public shearStress(org.w3c.dom.Node node) {
		super(node);
	}
	public shearStress(org.w3c.dom.Document doc) {
		super(doc);
	}


	public com.jalnolix.types.SchemaDouble getValue() {
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(com.jalnolix.types.SchemaType value) {
		setDomNodeValue(domNode, value.toString());
	}



	/**
	 * Adjusts prefixes only on the uom children; no parent adjustPrefix is called here, unlike the
	 * abstractMeasure-based classes.
	 */
	public void adjustPrefix() {

		int count;

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

	}




	/**
	 * Reported occurrence bounds for uom: from zero to one.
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
	 * Reads the text of the uom child at the given index and wraps it as a SchemaString.
	 */
	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
	{
		return new com.jalnolix.types.SchemaString(
			getDomNodeValue( getDomChildAt(0, null, "uom", index ) )
		);
	}

	public com.jalnolix.types.SchemaString getuom() throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index) 
	{
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes index 0 repeatedly, since each removal shifts the remaining uom children forward; it
	 * stops once hasuom reports none.
	 */
	public void removeuom() 
	{
		while (hasuom())
			removeuomAt(0);
	}


	public void adduom(com.jalnolix.types.SchemaString value) 
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}

	public void insertuomAt(com.jalnolix.types.SchemaString value, int index) 
	{
		// Inserts a new uom child at the given position among the existing uom children.
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index) 
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}

}
