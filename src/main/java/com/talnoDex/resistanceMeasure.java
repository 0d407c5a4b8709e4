/*
 * Wraps a measure element whose text is parsed into a SchemaDouble, with an optional uom child
 * holding the unit. The constructors forward a wrapper, DOM node or document to abstractMeasure.
 * All uom methods address children named uom by zero-based position. resistanceUom values are
 * written through toString and rebuilt from the child's text when read.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class resistanceMeasure extends abstractMeasure {
    public resistanceMeasure() {
    }

    public resistanceMeasure(resistanceMeasure node) {
        super(node);
    }

    public resistanceMeasure(org.w3c.dom.Node node) {
        super(node);
    }

    public resistanceMeasure(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * Handles every uom child through internalAdjustPrefix with false before calling
     * abstractMeasure's adjustPrefix.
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
     * Bounds 0 and 1 mean uom may be missing and is expected at most once.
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

    public resistanceUom getuomAt(int index) throws Exception {
        return new resistanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public resistanceUom getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    /**
     * Removes index 0 until hasuom is false, as each removal moves the rest down; an element
     * without uom is left alone.
     */
    public void removeuom() {
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(resistanceUom value) {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception {
        adduom(new resistanceUom(value));
    }

    public void insertuomAt(resistanceUom value, int index) {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception {
        insertuomAt(new resistanceUom(value), index);
    }

    public void replaceuomAt(resistanceUom value, int index) {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception {
        replaceuomAt(new resistanceUom(value), index);
    }

}
