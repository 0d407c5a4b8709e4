/*
 * Turns a measure element into typed calls: the element text is read as a SchemaDouble and written
 * from a nameString, and an optional "uom" child is exposed as a frequencyIntervalUom. All reads
 * and edits pass through domNode and the inherited abstractMeasure helpers, with uom children
 * addressed by tag name and index.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class frequencyIntervalMeasure extends abstractMeasure
{
	public frequencyIntervalMeasure() {
	}

	public frequencyIntervalMeasure(frequencyIntervalMeasure node) {
		super(node);
	}

	public frequencyIntervalMeasure(Node node) {
		super(node);
	}

	public frequencyIntervalMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// Parses the element text at each call, so the result always matches the node.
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
			// Each uom child is processed before super.adjustPrefix handles this element.
			internalAdjustPrefix(tmpNode, false);
		}
		
		super.adjustPrefix();
	}



	public int getuomMinCount() {
		return 0;
	}

	public int getuomMaxCount() {
		// Only reported; adduom and insertuomAt do not check these limits.
		return 1;
	}

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public frequencyIntervalUom getuomAt(int index) throws Exception {
		return new frequencyIntervalUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public frequencyIntervalUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Deleting index 0 until none remain clears the list, as each removal moves later children
		// up; one child takes one pass.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(frequencyIntervalUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		// The String is wrapped first, so validate in frequencyIntervalUom runs before the child
		// is appended.
		adduom(new frequencyIntervalUom(value));
	}

	public void insertuomAt(frequencyIntervalUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new frequencyIntervalUom(value), index);
	}

	public void replaceuomAt(frequencyIntervalUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new frequencyIntervalUom(value), index);
	}

}
