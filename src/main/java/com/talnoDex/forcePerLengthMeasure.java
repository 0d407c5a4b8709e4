/*
 * Exposes a measure element as a double value plus an optional "uom" child typed as
 * forcePerLengthUom. The value lives in the element text of domNode, and uom children are found by
 * tag name and index through abstractMeasure helpers, so no state is held outside the DOM.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class forcePerLengthMeasure extends abstractMeasure
{
	public forcePerLengthMeasure() {
	}

	public forcePerLengthMeasure(forcePerLengthMeasure node) {
		super(node);
	}

	public forcePerLengthMeasure(Node node) {
		super(node);
	}

	public forcePerLengthMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// Reads the current text each time; nothing is cached between calls.
		return new SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {
		int count;
		
		// Adjust prefix for child elements of type uom
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			Node tmpNode = getDomChildAt(0, null, "uom", i);
			// Child uom elements are processed before super.adjustPrefix handles this element.
			internalAdjustPrefix(tmpNode, false);
		}
		
		super.adjustPrefix();
	}



	public int getuomMinCount() {
		// The bounds of 0 and 1 are only reported; adduom and insertuomAt do not enforce them.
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

	public forcePerLengthUom getuomAt(int index) throws Exception {
		return new forcePerLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forcePerLengthUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Because later children shift forward after each removal, deleting index 0 until hasuom
		// is false removes every uom child.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forcePerLengthUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		// The String overload wraps the value so that validate in forcePerLengthUom runs before
		// the child is added.
		adduom(new forcePerLengthUom(value));
	}

	public void insertuomAt(forcePerLengthUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new forcePerLengthUom(value), index);
	}

	public void replaceuomAt(forcePerLengthUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forcePerLengthUom(value), index);
	}

}
