/*
 * Binds a DOM element whose text reads as a SchemaDouble and whose "uom" children are managed by
 * index. The accessors call inherited DOM helpers directly, so nothing is cached and the wrapped
 * node is the only state.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;

public class distance extends com.jalnolix.xml.Node {
	public distance() {
	}
	public distance(distance node) {
		super(node);
	}
	public distance(org.w3c.dom.Node node) {
		super(node);
	}
	public distance(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	/**
	 * Writes value.toString() as the element text, which getValue parses again on every call; a
	 * null value fails at toString.
	 */
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * The count is read once before the loop; children 0 to count-1 each go to
	 * internalAdjustPrefix with false.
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
	 * Fixed bounds for callers; the add and insert methods do not consult them.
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
	 * Removing index 0 repeatedly is needed because later children shift down after each removal;
	 * a rising index would skip every other one.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(SchemaString value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Any exception arises from building the SchemaString, as the typed overload declares none.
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
