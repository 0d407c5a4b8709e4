/*
 * Wraps one DOM element whose text is read as a SchemaDouble, and manages its "uom" children by
 * count, read, add, insert, replace and remove. The accessors work directly on the DOM through
 * inherited helpers, so the wrapped node is the only state and each call sees the document as it
 * is now.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;

public class depth extends com.jalnolix.xml.Node {
	public depth() {
	}
	public depth(depth node) {
		super(node);
	}
	public depth(org.w3c.dom.Node node) {
		super(node);
	}
	public depth(org.w3c.dom.Document doc) {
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
	 * Reads the "uom" count once, then passes each child from index 0 to count-1 to the inherited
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
	 * Fixed bounds reported to callers; no method in this class reads them before adding or
	 * inserting.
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
	 * Always removes index 0, because the following children shift down after each removal;
	 * removing by a rising index would skip every other child.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(SchemaString value) {
		appendDomChild(0, null, "uom", value.toString());
	}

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
