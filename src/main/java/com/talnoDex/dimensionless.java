/*
 * Wraps a DOM element whose text is read as a SchemaDouble and whose "uom" children are counted,
 * read, added, inserted, replaced and removed by index. The accessors go directly to the DOM
 * through inherited helpers, so the wrapped node holds all state and no value is cached between
 * calls.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;

public class dimensionless extends com.jalnolix.xml.Node {
	public dimensionless() {
	}
	public dimensionless(dimensionless node) {
		super(node);
	}
	public dimensionless(org.w3c.dom.Node node) {
		super(node);
	}
	public dimensionless(org.w3c.dom.Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	/**
	 * Stores value.toString() as the element text for getValue to parse on each call; a null value
	 * fails at toString.
	 */
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Reads the "uom" count once, then sends children 0 to count-1 to internalAdjustPrefix with
	 * false.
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
	 * Fixed bounds for callers; adduom and insertuomAt do not check them.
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
	 * Index 0 is removed each time because the remaining children shift down after every removal.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(SchemaString value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Any exception comes from constructing the SchemaString; the typed overload declares none.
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
