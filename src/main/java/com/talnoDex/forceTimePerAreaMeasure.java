/*
 * Gives typed access to a measure element whose text is a double and which may carry a "uom" child
 * holding a forceTimePerAreaUom. Each method acts on the inherited domNode through abstractMeasure
 * helpers, locating uom children by tag name and position, so every change is made in the DOM
 * itself.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class forceTimePerAreaMeasure extends abstractMeasure
{
	public forceTimePerAreaMeasure() {
	}

	public forceTimePerAreaMeasure(forceTimePerAreaMeasure node) {
		super(node);
	}

	public forceTimePerAreaMeasure(Node node) {
		super(node);
	}

	public forceTimePerAreaMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// No cached value: each call parses the element text into a new SchemaDouble.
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
			// Uom children are processed first, and the super call then handles this element.
			internalAdjustPrefix(tmpNode, false);
		}
		
		super.adjustPrefix();
	}



	public int getuomMinCount() {
		return 0;
	}

	public int getuomMaxCount() {
		// The bounds of 0 and 1 are only reported; adduom and insertuomAt do not consult them.
		return 1;
	}

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public forceTimePerAreaUom getuomAt(int index) throws Exception {
		return new forceTimePerAreaUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forceTimePerAreaUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Each removal shifts later children forward, so clearing index 0 until hasuom is false
		// removes all of them.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forceTimePerAreaUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		// The String form builds a forceTimePerAreaUom first, so its validate runs before the DOM
		// is touched.
		adduom(new forceTimePerAreaUom(value));
	}

	public void insertuomAt(forceTimePerAreaUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new forceTimePerAreaUom(value), index);
	}

	public void replaceuomAt(forceTimePerAreaUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forceTimePerAreaUom(value), index);
	}

}
