/*
 * Wraps a measure element whose text is read as a SchemaDouble and which may have a uom child
 * naming the unit. The four constructors forward a wrapper, DOM node or document to
 * abstractMeasure. All uom access goes through the base DOM helpers by child name and zero-based
 * position. radiantIntensityUom values are stored as their toString text and recreated from that
 * text on read.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class radiantIntensityMeasure extends abstractMeasure {
    public radiantIntensityMeasure() {
    }

    public radiantIntensityMeasure(radiantIntensityMeasure node) {
        super(node);
    }

    public radiantIntensityMeasure(org.w3c.dom.Node node) {
        super(node);
    }

    public radiantIntensityMeasure(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * Processes the uom children first, each through internalAdjustPrefix with false, and only
     * then the inherited part via super.adjustPrefix.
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
     * Reported bounds 0 and 1: the uom child may be absent and should appear no more than once.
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

    public radiantIntensityUom getuomAt(int index) throws Exception {
        return new radiantIntensityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public radiantIntensityUom getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    /**
     * Keeps removing index 0 because the following uom children move down after each removal; with
     * none present nothing is removed.
     */
    public void removeuom() {
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(radiantIntensityUom value) {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception {
        adduom(new radiantIntensityUom(value));
    }

    public void insertuomAt(radiantIntensityUom value, int index) {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception {
        insertuomAt(new radiantIntensityUom(value), index);
    }

    public void replaceuomAt(radiantIntensityUom value, int index) {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception {
        replaceuomAt(new radiantIntensityUom(value), index);
    }

}
