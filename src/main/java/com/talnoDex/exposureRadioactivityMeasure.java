/*
 * Extends the base measure element with a numeric text value and an optional uom child typed as
 * exposureRadioactivityUom. getValue and setValue work on the text of the wrapped node itself. The
 * uom accessors work on its child named uom, addressed with kind 0 and no namespace. adjustPrefix
 * processes uom first and then hands over to the base class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class exposureRadioactivityMeasure extends abstractMeasure {

	public exposureRadioactivityMeasure() {
	}

	public exposureRadioactivityMeasure(exposureRadioactivityMeasure node) {
		super(node);
	}

	public exposureRadioactivityMeasure(Node node) {
		super(node);
	}

	public exposureRadioactivityMeasure(Document doc) {
		super(doc);
	}

	/**
	 * Reads the text of domNode and wraps it as SchemaDouble; setValue writes value.toString()
	 * back to the same node.
	 */
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}
	/**
	 * The super call comes after the loop, so the base class's own children are adjusted after
	 * uom.
	 */
	public void adjustPrefix() {
		int count = 0;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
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

	public exposureRadioactivityUom getuomAt(int index) throws Exception {
		return new exposureRadioactivityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public exposureRadioactivityUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Index-0 loop removes every uom child; it returns at once when there are none.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(exposureRadioactivityUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new exposureRadioactivityUom(value));
	}

	public void insertuomAt(exposureRadioactivityUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new exposureRadioactivityUom(value), index);
	}

	public void replaceuomAt(exposureRadioactivityUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new exposureRadioactivityUom(value), index);
	}
}
