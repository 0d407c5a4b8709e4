/*
 * Wraps a measure element built on abstractMeasure: its own text is read as a double, and its
 * single optional uom child is read and written as a resistivityPerLengthUom. Each String overload
 * builds a resistivityPerLengthUom first, so that type's constructor calls validate before
 * anything reaches the DOM. The typed overloads write value.toString() directly. adjustPrefix
 * first processes this element's uom children and then calls the base class version for the rest.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class resistivityPerLengthMeasure extends abstractMeasure {
	public resistivityPerLengthMeasure() {
		super();
	}
	
	public resistivityPerLengthMeasure(resistivityPerLengthMeasure node){
		super(node);
	}

	public resistivityPerLengthMeasure(Node node) {
		super(node);
	}

	public resistivityPerLengthMeasure(Document doc) {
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
				Node tmpNode = getDomChildAt(0, null, "uom", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}
		
		// Runs after the local uom loop, so the inherited part of the element is handled once the
		// uom children are done.
		super.adjustPrefix();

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

	public resistivityPerLengthUom getuomAt(int index) throws Exception {
		return new resistivityPerLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public resistivityPerLengthUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes index 0 on each pass until hasuom is false, so the loop never relies on an index
	 * computed before a removal. With two uom children it runs twice, and with none it does
	 * nothing.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(resistivityPerLengthUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new resistivityPerLengthUom(value));
	}

	public void insertuomAt(resistivityPerLengthUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new resistivityPerLengthUom(value), index);
	}

	public void replaceuomAt(resistivityPerLengthUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new resistivityPerLengthUom(value), index);
	}

}
