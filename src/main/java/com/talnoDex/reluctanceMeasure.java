/*
 * Wraps a measure element whose text getValue parses into a SchemaDouble, optionally with a uom
 * child giving the unit. Constructors pass their argument to abstractMeasure. The uom methods find
 * children named uom by zero-based index through the base DOM helpers. reluctanceUom values are
 * written as toString text and reconstructed from the child's text on read.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class reluctanceMeasure extends abstractMeasure {
    public reluctanceMeasure() {
    }

    public reluctanceMeasure(reluctanceMeasure node) {
        super(node);
    }

    public reluctanceMeasure(org.w3c.dom.Node node) {
        super(node);
    }

    public reluctanceMeasure(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * Runs internalAdjustPrefix with false over each uom child, then calls the abstractMeasure
     * version for inherited content.
     */
    public void adjustPrefix() {
        { int count = getDomChildCount(0, null, "uom");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        super.adjustPrefix();
    }

    /**
     * Bounds 0 and 1 describe an optional uom child occurring at most once.
     */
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

    public reluctanceUom getuomAt(int index) throws Exception {
        return new reluctanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public reluctanceUom getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    /**
     * Removes index 0 repeatedly, since later uom children shift down; when none exists nothing
     * changes.
     */
    public void removeuom() {
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(reluctanceUom value) {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception {
        adduom(new reluctanceUom(value));
    }

    public void insertuomAt(reluctanceUom value, int index) {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception {
        insertuomAt(new reluctanceUom(value), index);
    }

    public void replaceuomAt(reluctanceUom value, int index) {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception {
        replaceuomAt(new reluctanceUom(value), index);
    }

}
