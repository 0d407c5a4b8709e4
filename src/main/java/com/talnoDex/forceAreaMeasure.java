/*
 * Wraps an XML element whose text is a double-valued measure and which may hold a "uom" child
 * carrying a forceAreaUom. Each method works on the inherited domNode through abstractMeasure
 * helpers: the value is the element text, and uom children are found by tag name and position.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class forceAreaMeasure extends abstractMeasure
{
	public forceAreaMeasure() {
	}

	public forceAreaMeasure(forceAreaMeasure node) {
		super(node);
	}

	public forceAreaMeasure(Node node) {
		super(node);
	}

	public forceAreaMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// The text is parsed again on every call, so a change made through setValue shows up on
		// the next read.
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
			// Each uom child is handled before super.adjustPrefix processes this element.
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

	public forceAreaUom getuomAt(int index) throws Exception {
		return new forceAreaUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forceAreaUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Removing index 0 repeatedly empties the list because later children shift forward; two
		// uom children take two passes.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forceAreaUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		// Building the forceAreaUom first runs its validate before the DOM changes.
		adduom(new forceAreaUom(value));
	}

	public void insertuomAt(forceAreaUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new forceAreaUom(value), index);
	}

	public void replaceuomAt(forceAreaUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forceAreaUom(value), index);
	}

}
