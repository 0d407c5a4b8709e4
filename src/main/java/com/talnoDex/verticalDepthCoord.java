/*
 * Wraps a DOM element whose own text is a depth read as a double, with optional uom and datum
 * child elements. Each child has count, get, add, insert, replace and remove methods that go
 * through the inherited DOM helpers by child name. String overloads first convert the text into
 * verticalCoordinateUom or refString, so the uom length check runs before the DOM changes. Reads
 * wrap the stored child text the same way, so the check also runs on every uom read.
 */
package com.talnoDex;

public class verticalDepthCoord extends abstractMeasure
{
	public verticalDepthCoord()
	{
	}

	public verticalDepthCoord(verticalDepthCoord node)
	{
		super(node);
	}

	public verticalDepthCoord(org.w3c.dom.Node node)
	{
		super(node);
	}

	public verticalDepthCoord(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Parses the element's own text into a fresh SchemaDouble on every call; nothing is cached.
	 */
	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(com.talnoDex.MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Hands every uom child and then every datum child to internalAdjustPrefix before the
	 * base-class pass runs; each count is taken once, before its loop.
	 */
	public void adjustPrefix()
	{
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "datum");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "datum", i);
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
	}

	//uom : verticalCoordinateUom
	public verticalCoordinateUom getuomAt(int index) throws Exception
	{	//minOccurs=0, maxOccurs=1
		// Rebuilds the unit from stored text, so a stored unit shorter than 1 or longer than 24
		// characters throws XmlException on read.
		return new verticalCoordinateUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}

	public int getuomMinCount()
	{
		return 0;
	}

	/**
	 * A fixed bound; none of the add or insert methods here consult it, so the DOM may hold more
	 * uom children than this reports.
	 */
	public int getuomMaxCount()
	{
		return 1;
	}

	public int getuomCount()
	{	//minOccurs=0, maxOccurs=1
		return this.getDomChildCount(0, null, "uom");
	}

	public boolean hasuom()
	{
		return this.hasDomChild(0, null, "uom");
	}

	public verticalCoordinateUom getuom() throws Exception
	{
		// Reads index 0, so it presumes a uom child exists; hasuom tells whether one does.
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{	//minOccurs=0, maxOccurs=1
		this.removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{	//minOccurs=0, maxOccurs=1
		// Always removes index 0 and then rechecks, so every uom child goes, not just the single
		// one the bounds allow.
		while(this.hasuom())
			this.removeuomAt(0);
	}

	public void adduom(verticalCoordinateUom value)
	{
		this.appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Conversion happens first, so a value failing the 1-to-24 length check throws before anything
	 * is appended.
	 */
	public void adduom(String value) throws Exception
	{
		this.adduom(new verticalCoordinateUom(value));
	}

	public void insertuomAt(verticalCoordinateUom value, int index)
	{
		this.insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		this.insertuomAt(new verticalCoordinateUom(value), index);
	}

	public void replaceuomAt(verticalCoordinateUom value, int index)
	{
		this.replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		this.replaceuomAt(new verticalCoordinateUom(value), index);
	}

	//datum : refString
	public refString getdatumAt(int index) throws Exception
	{	//minOccurs=0, maxOccurs=1
		// Converts the datum child's text to refString, mirroring getuomAt.
		return new refString(this.getDomNodeValue(this.getDomChildAt(0, null, "datum", index)));
	}

	public int getdatumMinCount()
	{
		return 0;
	}

	public int getdatumMaxCount()
	{
		return 1;
	}

	public int getdatumCount()
	{	//minOccurs=0, maxOccurs=1
		return this.getDomChildCount(0, null, "datum");
	}

	public boolean hasdatum()
	{
		return this.hasDomChild(0, null, "datum");
	}

	public refString getdatum() throws Exception
	{
		return getdatumAt(0);
	}

	public void removedatumAt(int index)
	{	//minOccurs=0, maxOccurs=1
		this.removeDomChildAt(0, null, "datum", index);
	}

	public void removedatum()
	{	//minOccurs=0, maxOccurs=1
		// Same drain-from-index-0 pattern as removeuom, clearing every datum child.
		while(this.hasdatum())
			this.removedatumAt(0);
	}

	public void adddatum(refString value)
	{
		this.appendDomChild(0, null, "datum", value.toString());
	}

	public void adddatum(String value) throws Exception
	{
		this.adddatum(new refString(value));
	}

	public void insertdatumAt(refString value, int index)
	{
		this.insertDomChildAt(0, null, "datum", index, value.toString());
	}

	public void insertdatumAt(String value, int index) throws Exception
	{
		this.insertdatumAt(new refString(value), index);
	}

	public void replacedatumAt(refString value, int index)
	{
		this.replaceDomChildAt(0, null, "datum", index, value.toString());
	}

	public void replacedatumAt(String value, int index) throws Exception
	{
		this.replacedatumAt(new refString(value), index);
	}

}
