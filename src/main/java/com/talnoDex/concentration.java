/*
 * Wraps a DOM element holding a concentration: the text is read as a SchemaDouble and written from
 * a nameString, and an optional uom child stores the unit as a SchemaString. As a direct subclass
 * of the library Node, its adjustPrefix covers only the uom children and calls no base version.
 * Every uom accessor uses the same (0, null, "uom") key, so index arguments line up across the
 * count, read, insert, replace and remove methods.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class concentration extends Node  { 

	public concentration() {
	}
	public concentration(concentration node) {
		super(node);
	}
	public concentration(org.w3c.dom.Node node) {
		super(node);
	}
	public concentration(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
		}
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
		}
	public void adjustPrefix() {
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
			}
		}
	public int getuomMinCount() {
		// These bounds, zero or one uom, are reported for callers; adduom and insertuomAt below
		// append or insert without reading them.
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
