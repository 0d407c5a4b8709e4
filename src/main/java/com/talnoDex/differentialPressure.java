/*
 * Binds a DOM element whose text parses as a SchemaDouble and whose "uom" children are counted,
 * read and edited by index. Nothing is cached: the accessors go straight to the DOM through
 * inherited helpers, so each call reflects the document's current state.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;

public class differentialPressure extends com.jalnolix.xml.Node {
	public differentialPressure() {
	}
	public differentialPressure(differentialPressure node) {
		super(node);
	}
	public differentialPressure(org.w3c.dom.Node node) {
		super(node);
	}
	public differentialPressure(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	/**
	 * Stores value.toString() as the element text; getValue turns that same text into a
	 * SchemaDouble on each call, and a null value fails at toString.
	 */
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * The "uom" count is taken once before the loop, and each child at indices 0 to count-1 goes
	 * to internalAdjustPrefix with false.
	 */
	public void adjustPrefix() {
		int nCount = getDomChildCount(0, null, "uom");
		for (int i = 0; i < nCount; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

	}

	/**
	 * Constant bounds for callers; adduom and insertuomAt here append or insert without consulting
	 * them.
	 */
	public int getuomMinCount() {
		return 0;
	}

	public int getuomMaxCount() {
		return 1;
	}

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public SchemaString getuomAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public SchemaString getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Deletes index 0 until hasuom is false, since each removal moves the next child into index 0.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(SchemaString value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Any exception comes from building the SchemaString, because the typed overload it delegates
	 * to declares none.
	 */
	public void adduom(String value) throws Exception {
		adduom(new SchemaString(value));
	}

	public void insertuomAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new SchemaString(value), index);
	}

	public void replaceuomAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new SchemaString(value), index);
	}

}
