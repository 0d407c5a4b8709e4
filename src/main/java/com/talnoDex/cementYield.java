/*
 * Presents a DOM element as a cement yield value: its text is parsed as a SchemaDouble and
 * replaced from a SchemaType's string form, and an optional uom child carries the unit as a
 * SchemaString. All uom members share the key (0, null, "uom"), so index positions mean the same
 * thing across count, get, insert, replace and remove. Being a direct Node subclass, its
 * adjustPrefix stops after the uom loop.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.types.SchemaType;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cementYield extends Node  { 

	public cementYield() {
	}
	public cementYield(cementYield node) {
		super(node);
	}
	public cementYield(org.w3c.dom.Node node) {
		super(node);
	}
	public cementYield(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
		}
	public void setValue(SchemaType value) {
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
		return 0;
		}
	public int getuomMaxCount() {
		// Reported only; appending with adduom when hasuom is already true is not refused by the
		// methods here.
		return 1;
		}
	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
		}
	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
		}
	public SchemaString getuomAt(int index) throws Exception {
		// Reads the text of the index-th uom child; getuom fixes the index at 0, so callers can
		// test hasuom first.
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
