/*
 * Wraps a DOM element whose text is a double value and whose optional uom child holds a unit as a
 * plain SchemaString. It extends the library Node directly rather than abstractMeasure, so
 * adjustPrefix only walks the uom children and calls no base version. Reads always build new
 * Schema objects from the current DOM text. The String overloads of add, insert and replace wrap
 * the text in a SchemaString before delegating to the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.types.SchemaType;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cationExchangeCapacity extends Node  { 

	public cationExchangeCapacity() {
	}
	public cationExchangeCapacity(cationExchangeCapacity node) {
		super(node);
	}
	public cationExchangeCapacity(org.w3c.dom.Node node) {
		super(node);
	}
	public cationExchangeCapacity(Document doc) {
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
		// Always removes index 0 and re-checks hasuom, so it needs no count taken beforehand and
		// stops only once no uom child is reported.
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
