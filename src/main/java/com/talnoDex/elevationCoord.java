/*
 * Exposes an abstractMeasure element as a double coordinate with two optional children: uom typed
 * as verticalCoordinateUom and datum typed as refString. Both sets of accessors follow the same
 * pattern, addressing children by name and index through the base Node helpers. The string
 * overloads wrap their text in the typed value before delegating. adjustPrefix walks the uom
 * children, then the datum children, then the base class.
 */
package com.talnoDex;

/**
 * element:elevationCoord
**/
public class elevationCoord extends abstractMeasure {
	public elevationCoord() {}
	public elevationCoord(elevationCoord node)
	{
		super(node);
	}
	public elevationCoord(org.w3c.dom.Node node) {super(node);}
	public elevationCoord(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// Parses the element's own text, not either child, as a SchemaDouble.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;
		count = getDomChildCount(0, null, "uom");
		// The uom children are handed to internalAdjustPrefix first, each with false.
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(0, null, "datum");
		// The same pass for datum children, run after the uom pass and before the base class.
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "datum", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Runs last so the abstractMeasure handling follows both child passes.
		super.adjustPrefix();
	}

	// type: elevationCoord, particle name: uom

	public int getuomMinCount() { return 0; }

	/**
	 * Reported limit only; adduom and insertuomAt do not check it.
	 */
	public int getuomMaxCount() { return 1; }

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public verticalCoordinateUom getuomAt(int index) throws Exception {
		// The uom text is re-wrapped as verticalCoordinateUom on every read.
		return new verticalCoordinateUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public verticalCoordinateUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		// Removing index 0 on each pass clears every uom child, as removal shifts the rest down.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(verticalCoordinateUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception
	{
		adduom(new verticalCoordinateUom(value));
	}

	public void insertuomAt(verticalCoordinateUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new verticalCoordinateUom(value), index);
	}

	public void replaceuomAt(verticalCoordinateUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new verticalCoordinateUom(value), index);
	}

	// type: elevationCoord, particle name: datum

	public int getdatumMinCount() { return 0; }

	/**
	 * As with uom, at most one datum is reported but not enforced here.
	 */
	public int getdatumMaxCount() { return 1; }

	public int getdatumCount() {
		return getDomChildCount(0, null, "datum");
	}

	public boolean hasdatum() {
		return hasDomChild(0, null, "datum");
	}

	public refString getdatumAt(int index) throws Exception {
		// Reads the datum child's text into a new refString.
		return new refString(getDomNodeValue(getDomChildAt(0, null, "datum", index)));
	}

	public refString getdatum() throws Exception {
		return getdatumAt(0);
	}

	public void removedatumAt(int index)
	{
		removeDomChildAt(0, null, "datum", index);
	}

	public void removedatum()
	{
		// Clears every datum child the same way removeuom clears uom; the uom children are left in
		// place.
		while (hasdatum())
			removedatumAt(0);
	}

	public void adddatum(refString value)
	{
		appendDomChild(0, null, "datum", value.toString());
	}

	public void adddatum(String value) throws Exception
	{
		// Wraps the text in refString and appends through the typed overload.
		adddatum(new refString(value));
	}

	public void insertdatumAt(refString value, int index)
	{
		insertDomChildAt(0, null, "datum", index, value.toString());
	}

	public void insertdatumAt(String value, int index) throws Exception
	{
		insertdatumAt(new refString(value), index);
	}

	public void replacedatumAt(refString value, int index)
	{
		replaceDomChildAt(0, null, "datum", index, value.toString());
	}

	public void replacedatumAt(String value, int index) throws Exception
	{
		replacedatumAt(new refString(value), index);
	}

}
