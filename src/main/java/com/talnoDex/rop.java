/*
 * Represents one XML element: getValue parses the element's own text as a double, and the uom
 * methods read, add, insert, replace and remove its optional uom child as a plain SchemaString.
 * Every uom call goes through a base Node helper with the arguments (0, null, "uom"), which ties
 * the count, lookup and edit methods to the same children. String overloads wrap the text and
 * delegate to the SchemaString overloads.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class rop extends Node {
	public rop() {
		super();
	}
	
	public rop(rop node){
		super(node);
	}

	public rop(org.w3c.dom.Node node) {
		super(node);
	}

	public rop(Document doc) {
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
				// Each uom child is fetched by position and passed to the inherited
				// internalAdjustPrefix with false. When there is no uom child, the loop body never
				// runs.
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

	}

	//--------------------------------------------
	// Element uom
	//--------------------------------------------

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

	/**
	 * Wraps the text of the uom child at the given index in a new SchemaString. getuom calls this
	 * with index 0.
	 */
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
