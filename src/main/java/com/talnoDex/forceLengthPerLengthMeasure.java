/*
 * Gives typed access to a measure element: its text is read as a SchemaDouble and written from a
 * nameString, and an optional "uom" child holds a forceLengthPerLengthUom. All access goes through
 * domNode and the DOM helpers of abstractMeasure, with uom children located by tag name and index.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class forceLengthPerLengthMeasure extends abstractMeasure
{
	public forceLengthPerLengthMeasure() {
	}

	public forceLengthPerLengthMeasure(forceLengthPerLengthMeasure node) {
		super(node);
	}

	public forceLengthPerLengthMeasure(Node node) {
		super(node);
	}

	public forceLengthPerLengthMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// No value is cached; each call builds a new SchemaDouble from the current element text.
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
			// Children are processed first, and the base class then handles this element in the
			// super call.
			internalAdjustPrefix(tmpNode, false);
		}
		
		super.adjustPrefix();
	}



	public int getuomMinCount() {
		// The bounds of 0 and 1 are only reported; adduom and insertuomAt do not consult them.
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

	public forceLengthPerLengthUom getuomAt(int index) throws Exception {
		return new forceLengthPerLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forceLengthPerLengthUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Index 0 is removed each time because the remaining uom children move up after every
		// removal.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forceLengthPerLengthUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		// The String form wraps the value first, so the forceLengthPerLengthUom constructor runs
		// validate before anything is appended.
		adduom(new forceLengthPerLengthUom(value));
	}

	public void insertuomAt(forceLengthPerLengthUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new forceLengthPerLengthUom(value), index);
	}

	public void replaceuomAt(forceLengthPerLengthUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forceLengthPerLengthUom(value), index);
	}

}
