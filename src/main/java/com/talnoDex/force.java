/*
 * Wraps an element whose own text is read as a number and whose optional uom child holds a plain
 * unit string. The uom accessors count, read, add, insert, replace and remove that child by index,
 * always using kind 0 and no namespace. Every String overload wraps its argument in SchemaString
 * before delegating.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class force extends Node {
	public force() {
	}

	public force(force node) {
		super(node);
	}

	public force(org.w3c.dom.Node node) {
		super(node);
	}

	public force(Document doc) {
		super(doc);
	}

	/**
	 * Reads domNode's text into SchemaDouble; setValue below stores value.toString() in the same
	 * node.
	 */
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Reads the uom count once, then passes each uom child to internalAdjustPrefix with false.
	 */
	public void adjustPrefix() {
		int count = 0;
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

	/**
	 * Loops removing index 0 until hasuom is false, so two uom children take two passes.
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
