/*
 * Maps a DOM element to a chemical potential measure with a double value in its text and an
 * optional unit in a uom child, typed as chemicalPotentialUom. Every getter creates a new wrapper
 * from the current DOM text, and no fields are declared, so changes made by any route are seen at
 * the next read. Mutators take either the typed unit or a raw String that is wrapped first.
 * adjustPrefix passes over the uom children before calling the abstractMeasure version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class chemicalPotentialMeasure extends abstractMeasure  { 

	public chemicalPotentialMeasure() {
	}
	public chemicalPotentialMeasure(chemicalPotentialMeasure node) {
		super(node);
	}
	public chemicalPotentialMeasure(Node node) {
		super(node);
	}
	public chemicalPotentialMeasure(Document doc) {
		super(doc);
	}
	public SchemaDouble getValue() {
		return new SchemaDouble(getDomNodeValue(domNode));
		}
	public void setValue(SchemaType value) {
		setDomNodeValue(domNode, value.toString());
		}
	public void adjustPrefix() {
		int count;
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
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
	public chemicalPotentialUom getuomAt(int index) throws Exception {
		// The chemicalPotentialUom constructor runs its empty validate, so any stored text is
		// returned as is.
		return new chemicalPotentialUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
		}
	public chemicalPotentialUom getuom() throws Exception {
		return getuomAt(0);
		}
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
		}
	public void removeuom() {
		while (hasuom())
			removeuomAt(0);
		}
	public void adduom(chemicalPotentialUom value) {
		appendDomChild(0, null, "uom", value.toString());
		}
	public void adduom(String value) throws Exception {
		adduom(new chemicalPotentialUom(value));
		}
	public void insertuomAt(chemicalPotentialUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
		}
	public void insertuomAt(String value, int index) throws Exception {
		insertuomAt(new chemicalPotentialUom(value), index);
		}
	public void replaceuomAt(chemicalPotentialUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
		}
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new chemicalPotentialUom(value), index);
		}
}
