/*
 * Gives accessor methods for a single XML element: its text content is exposed as a SchemaDouble
 * and its optional uom child as a SchemaString. The class declares no fields of its own. Every
 * method reads or writes the DOM through inherited helpers, and the uom methods all pass (0, null,
 * "uom"). The String overloads only wrap and forward to the typed overloads. adjustPrefix visits
 * each uom child in turn.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class rotationPerLength extends Node {
	public rotationPerLength() {
		super();
	}
	
	public rotationPerLength(rotationPerLength node){
		super(node);
	}

	public rotationPerLength(org.w3c.dom.Node node) {
		super(node);
	}

	public rotationPerLength(Document doc) {
		super(doc);
	}

	//--------------------------------------------
	// Value of this element
	//--------------------------------------------

	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {

		{
			int count = getDomChildCount(0, null, "uom");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

	}

	//--------------------------------------------
	// Element uom
	//--------------------------------------------

	public int getuomMinCount() {
		// A minimum of 0 means the uom child may be absent, so callers test hasuom before getuom.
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

	/**
	 * Removes the uom child at the given position. removeuom reaches all of them by calling this
	 * with 0 repeatedly.
	 */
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
