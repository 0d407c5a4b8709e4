/*
 * Wraps one XML element whose own text is read as a double and which may carry one uom child.
 * Every uom method passes the same arguments (0, null, "uom") to a base Node helper, so they all
 * address the same children. The String overloads wrap their argument in a SchemaString and
 * delegate to the typed overload, which writes value.toString() into the DOM. All four
 * constructors hand their argument unchanged to the base class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class resistivity extends Node {
	public resistivity() {
		super();
	}
	
	public resistivity(resistivity node){
		super(node);
	}

	public resistivity(org.w3c.dom.Node node) {
		super(node);
	}

	public resistivity(Document doc) {
		super(doc);
	}

	//--------------------------------------------
	// Value of this element
	//--------------------------------------------

	public SchemaDouble getValue() {
		// A new SchemaDouble is built from the element text on every call, so the result follows
		// later DOM edits rather than a cached value.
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
		// Zero means the uom child may be absent, so check hasuom before calling getuom, which
		// reads index 0.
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
