/*
 * Extends abstractMeasure with a double text value and a single optional uom child typed as
 * rotationalFrequencyUom. Reading uom builds a rotationalFrequencyUom from the child's text, so
 * that type's constructor and its validate call run on every read as well as on String writes.
 * Typed writes place value.toString() in the DOM directly. adjustPrefix handles this element's uom
 * children before calling the base class version. The other uom methods share the (0, null, "uom")
 * selection.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class rotationalFrequencyMeasure extends abstractMeasure {
	public rotationalFrequencyMeasure() {
		super();
	}
	
	public rotationalFrequencyMeasure(rotationalFrequencyMeasure node){
		super(node);
	}

	public rotationalFrequencyMeasure(Node node) {
		super(node);
	}

	public rotationalFrequencyMeasure(Document doc) {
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

	public rotationalFrequencyUom getuomAt(int index) throws Exception {
		// Each read goes through the rotationalFrequencyUom String constructor, so validate runs
		// on the stored text too, not only on values written through the String overloads.
		return new rotationalFrequencyUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public rotationalFrequencyUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(rotationalFrequencyUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Builds the typed value first so that validate runs before appendDomChild sees the text.
	 */
	public void adduom(String value) throws Exception {
		adduom(new rotationalFrequencyUom(value));
	}

	public void insertuomAt(rotationalFrequencyUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new rotationalFrequencyUom(value), index);
	}

	public void replaceuomAt(rotationalFrequencyUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new rotationalFrequencyUom(value), index);
	}

}
