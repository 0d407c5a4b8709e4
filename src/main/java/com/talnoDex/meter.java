/*
 * Wraps an XML element whose text is read as a SchemaDouble and which may hold one "uom" child
 * with a SchemaString unit. All members go through the inherited Node helpers on domNode, so the
 * DOM holds the only state and uom children are addressed by name and a zero-based index. The
 * String overloads convert to SchemaString and call the typed method, which writes toString into
 * the DOM.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class meter extends Node {
	public meter() {}
	public meter(meter node) {
		super(node);
	}
	public meter(org.w3c.dom.Node node) {
		super(node);
	}
	public meter(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}
	/**
	 * Counts uom children before the loop and sends each, by index, to internalAdjustPrefix; when
	 * there is none the loop does nothing.
	 */
	public void adjustPrefix() {
		int count;
		org.w3c.dom.Node tmpNode;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}
	/**
	 * Zero here and one from getuomMaxCount mark uom as optional and single; adduom and
	 * insertuomAt do not check them.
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
	 * Deletes index 0 until hasuom reports none, clearing every uom child.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}
	public void adduom(SchemaString newValue) {
		appendDomChild(0, null, "uom", newValue.toString());
	}
	public void adduom(String newValue) throws Exception {
		adduom(new SchemaString(newValue));
	}
	public void insertuomAt(SchemaString newValue, int index) {
		insertDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void insertuomAt(String newValue, int index) throws Exception {
		insertuomAt(new SchemaString(newValue), index);
	}
	public void replaceuomAt(SchemaString newValue, int index) {
		replaceDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void replaceuomAt(String newValue, int index) throws Exception {
		replaceuomAt(new SchemaString(newValue), index);
	}
}
