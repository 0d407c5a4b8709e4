/*
 * Wraps a measure element whose text is read as a SchemaDouble and which may hold a uom child with
 * the unit. Constructors delegate to abstractMeasure with a wrapper, DOM node or document. Every
 * uom method reaches children named uom by zero-based position. relativeTimeUom values are stored
 * as their toString text and rebuilt from that text when read.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class relativeTimeMeasure extends abstractMeasure {
    public relativeTimeMeasure() {
    }

    public relativeTimeMeasure(relativeTimeMeasure node) {
        super(node);
    }

    public relativeTimeMeasure(org.w3c.dom.Node node) {
        super(node);
    }

    public relativeTimeMeasure(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * Adjusts each uom child with internalAdjustPrefix and false first, then hands over to the
     * abstractMeasure implementation.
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
     * Bounds 0 and 1 mark the uom child as optional and single.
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

    public relativeTimeUom getuomAt(int index) throws Exception {
        return new relativeTimeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public relativeTimeUom getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    /**
     * Removes index 0 until no uom remains, because each removal shifts later children down; with
     * none present the loop does not run.
     */
    public void removeuom() {
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(relativeTimeUom value) {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception {
        adduom(new relativeTimeUom(value));
    }

    public void insertuomAt(relativeTimeUom value, int index) {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception {
        insertuomAt(new relativeTimeUom(value), index);
    }

    public void replaceuomAt(relativeTimeUom value, int index) {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception {
        replaceuomAt(new relativeTimeUom(value), index);
    }

}
