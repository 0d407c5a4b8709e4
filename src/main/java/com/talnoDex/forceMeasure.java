/*
 * Reads and edits one measure element whose text is a double and whose optional "uom" child is
 * exposed as a forceUom. All methods act on domNode through inherited abstractMeasure helpers,
 * addressing uom children by tag name and position; the String overloads wrap their argument
 * before delegating.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class forceMeasure extends abstractMeasure
{
	public forceMeasure() {
	}

	public forceMeasure(forceMeasure node) {
		super(node);
	}

	public forceMeasure(Node node) {
		super(node);
	}

	public forceMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// Parses the element text at call time rather than holding a cached number.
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
			// Every uom child is processed before super.adjustPrefix handles this element.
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

	public forceUom getuomAt(int index) throws Exception {
		// The child's text is copied into a new forceUom, whose constructor runs validate.
		return new forceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forceUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Repeatedly removing the first child empties the list, since each removal shifts the rest
		// forward; one child means one pass.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forceUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new forceUom(value));
	}

	public void insertuomAt(forceUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new forceUom(value), index);
	}

	public void replaceuomAt(forceUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forceUom(value), index);
	}

}
