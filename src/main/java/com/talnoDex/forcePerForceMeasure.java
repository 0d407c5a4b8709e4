/*
 * forcePerForceUom string type; the String constructor calls validate, whose body performs no
 * check.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Maps a measure element onto typed methods: the element text is its double value, and an optional
 * "uom" child holds a forcePerForceUom. Every call goes to the inherited domNode via
 * abstractMeasure helpers, so two wrappers around the same node see each other's changes.
 */
public class forcePerForceMeasure extends abstractMeasure
{
	public forcePerForceMeasure() {
	}

	public forcePerForceMeasure(forcePerForceMeasure node) {
		super(node);
	}

	public forcePerForceMeasure(Node node) {
		super(node);
	}

	public forcePerForceMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// Builds a fresh SchemaDouble from the node text on every call.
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
			// Each uom child is processed first; the super call then handles this element.
			internalAdjustPrefix(tmpNode, false);
		}
		
		super.adjustPrefix();
	}



	public int getuomMinCount() {
		// These limits are only reported; adduom and insertuomAt do not check them.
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

	public forcePerForceUom getuomAt(int index) throws Exception {
		return new forcePerForceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forcePerForceUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Index 0 is always the next child left, so this loop stops only when no uom child
		// remains.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forcePerForceUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		// The String is wrapped before appending, so validate in forcePerForceUom runs before the
		// DOM changes.
		adduom(new forcePerForceUom(value));
	}

	public void insertuomAt(forcePerForceUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new forcePerForceUom(value), index);
	}

	public void replaceuomAt(forcePerForceUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forcePerForceUom(value), index);
	}

}
