/*
 * Wraps one XML measure element: its text is the double value, and an optional "uom" child holds a
 * forcePerVolumeUom. Methods read and write only through domNode with inherited abstractMeasure
 * helpers, so the DOM is the single store of state; String overloads first wrap their argument,
 * then delegate to the typed method.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class forcePerVolumeMeasure extends abstractMeasure
{
	public forcePerVolumeMeasure() {
	}

	public forcePerVolumeMeasure(forcePerVolumeMeasure node) {
		super(node);
	}

	public forcePerVolumeMeasure(Node node) {
		super(node);
	}

	public forcePerVolumeMeasure(Document doc) {
		super(doc);
	}

	public SchemaDouble getValue() {
		// Parses the present element text on every call.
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
			// Each uom child is processed before the base class handles this element.
			internalAdjustPrefix(tmpNode, false);
		}
		
		super.adjustPrefix();
	}



	public int getuomMinCount() {
		return 0;
	}

	public int getuomMaxCount() {
		// Only reported to callers; adduom and insertuomAt do not check these counts.
		return 1;
	}

	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	public forcePerVolumeUom getuomAt(int index) throws Exception {
		return new forcePerVolumeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public forcePerVolumeUom getuom() throws Exception {
		return getuomAt(0);
	}

	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom() {
		// Removing index 0 until none remain works because each removal shifts the rest forward;
		// two children take two passes.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(forcePerVolumeUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value) throws Exception {
		adduom(new forcePerVolumeUom(value));
	}

	public void insertuomAt(forcePerVolumeUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index) throws Exception {
		// Wrapping the String first runs validate in forcePerVolumeUom before the child is
		// inserted.
		insertuomAt(new forcePerVolumeUom(value), index);
	}

	public void replaceuomAt(forcePerVolumeUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new forcePerVolumeUom(value), index);
	}

}
