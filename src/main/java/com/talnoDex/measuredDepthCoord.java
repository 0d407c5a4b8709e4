/*
 * Wraps a measure coordinate element derived from abstractMeasure. Its text reads as a double, and
 * it may hold two optional single children: "uom" with measuredDepthUom values and "datum" with
 * refString values. Each child kind has its own count, read, add, insert, replace and remove
 * methods, all addressing children by name and a zero-based index in the wrapped domNode. Because
 * measuredDepthUom checks length on construction, the uom methods that take a String, and uom
 * reads, can throw XmlException.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class measuredDepthCoord extends abstractMeasure {
	public measuredDepthCoord() {}
	public measuredDepthCoord(measuredDepthCoord node) {
		super(node);
	}
	public measuredDepthCoord(Node node) {
		super(node);
	}
	public measuredDepthCoord(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
	}
	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}
	/**
	 * Adjusts every uom child, then every datum child, with each loop using a count taken before
	 * it starts, and finally calls the abstractMeasure version.
	 */
	public void adjustPrefix() {
		int count;
		Node tmpNode;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "datum");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "datum", i);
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
	 * Wraps the stored text in measuredDepthUom, whose validate throws XmlException when length()
	 * is below 1 or above 24, so reading can fail on out-of-range stored text.
	 */
	public measuredDepthUom getuomAt(int index) throws Exception {
		return new measuredDepthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}
	public measuredDepthUom getuom() throws Exception {
		return getuomAt(0);
	}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
	}
	public void adduom(measuredDepthUom newValue) {
		appendDomChild(0, null, "uom", newValue.toString());
	}
	/**
	 * For example, a 25-character string makes measuredDepthUom throw "Too long", so nothing is
	 * appended; a 24-character string is appended.
	 */
	public void adduom(String newValue) throws Exception {
		adduom(new measuredDepthUom(newValue));
	}
	public void insertuomAt(measuredDepthUom newValue, int index) {
		insertDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void insertuomAt(String newValue, int index) throws Exception {
		insertuomAt(new measuredDepthUom(newValue), index);
	}
	public void replaceuomAt(measuredDepthUom newValue, int index) {
		replaceDomChildAt(0, null, "uom", index, newValue.toString());
	}
	public void replaceuomAt(String newValue, int index) throws Exception {
		replaceuomAt(new measuredDepthUom(newValue), index);
	}
	/**
	 * By these bounds the datum child is optional and single; the datum add and insert methods do
	 * not check them.
	 */
	public int getdatumMinCount() {
		return 0;
	}
	public int getdatumMaxCount() {
		return 1;
	}
	public int getdatumCount() {
		return getDomChildCount(0, null, "datum");
	}
	public boolean hasdatum() {
		return hasDomChild(0, null, "datum");
	}
	public refString getdatumAt(int index) throws Exception {
		return new refString(getDomNodeValue(getDomChildAt(0, null, "datum", index)));
	}
	public refString getdatum() throws Exception {
		return getdatumAt(0);
	}
	public void removedatumAt(int index) {
		removeDomChildAt(0, null, "datum", index);
	}
	/**
	 * Removes datum index 0 until hasdatum is false, which clears every datum child.
	 */
	public void removedatum() {
		while (hasdatum())
			removedatumAt(0);
	}
	public void adddatum(refString newValue) {
		appendDomChild(0, null, "datum", newValue.toString());
	}
	public void adddatum(String newValue) throws Exception {
		adddatum(new refString(newValue));
	}
	public void insertdatumAt(refString newValue, int index) {
		insertDomChildAt(0, null, "datum", index, newValue.toString());
	}
	public void insertdatumAt(String newValue, int index) throws Exception {
		insertdatumAt(new refString(newValue), index);
	}
	public void replacedatumAt(refString newValue, int index) {
		replaceDomChildAt(0, null, "datum", index, newValue.toString());
	}
	public void replacedatumAt(String newValue, int index) throws Exception {
		replacedatumAt(new refString(newValue), index);
	}
}
