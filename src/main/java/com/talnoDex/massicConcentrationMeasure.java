/*
 * Wraps a measure element derived from abstractMeasure whose text parses to a SchemaDouble and
 * whose uom children hold massicConcentrationUom values. Every uom method addresses children by
 * the name "uom" and a zero-based index on the wrapped domNode. Typed values are written with
 * toString, and text read back is rewrapped in a fresh massicConcentrationUom. The String
 * overloads construct that type before calling the typed method, so its constructor runs before
 * the DOM is touched.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class massicConcentrationMeasure extends abstractMeasure {
	public massicConcentrationMeasure() {}
	public massicConcentrationMeasure(massicConcentrationMeasure node) {
		super(node);
	}
	public massicConcentrationMeasure(Node node) {
		super(node);
	}
	public massicConcentrationMeasure(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
	}
	/**
	 * Passes each uom child, counted before the loop, to internalAdjustPrefix, then calls the
	 * abstractMeasure version so base-class parts are handled after these children.
	 */
	public void adjustPrefix() {
		int count;
		Node tmpNode;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "uom", i);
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
	/**
	 * Each call builds a new massicConcentrationUom from the child's text, so its constructor and
	 * validate run on every read.
	 */
	public massicConcentrationUom getuomAt(int index) throws Exception {
		return new massicConcentrationUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public massicConcentrationUom getuom() throws Exception {
		return getuomAt(0);
	}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}
	/**
	 * Removes index 0 until hasuom returns false, which clears all uom children.
	 */
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}
	public void adduom(massicConcentrationUom newValue) {
		appendDomChild(0, null, "uom", newValue.toString());
	}
	/**
	 * Builds a massicConcentrationUom first, so its constructor's validate runs before the element
	 * is appended.
	 */
	public void adduom(String newValue) throws Exception {
		adduom(new massicConcentrationUom(newValue));
	}
	public void insertuomAt(massicConcentrationUom newValue, int index) {
		insertDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void insertuomAt(String newValue, int index) throws Exception {
		insertuomAt(new massicConcentrationUom(newValue), index);
	}
	public void replaceuomAt(massicConcentrationUom newValue, int index) {
		replaceDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void replaceuomAt(String newValue, int index) throws Exception {
		replaceuomAt(new massicConcentrationUom(newValue), index);
	}
}
