/*
 * Wraps a measure element whose text getValue turns into a SchemaDouble, with an optional uom
 * child for the unit. Each constructor forwards its argument to abstractMeasure. The uom methods
 * locate children named uom by zero-based index through the base DOM helpers. Values move as
 * relativePowerUom objects, written via toString and constructed from the child's text on read.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class relativePowerMeasure extends abstractMeasure {
    public relativePowerMeasure() {
    }

    public relativePowerMeasure(relativePowerMeasure node) {
        super(node);
    }

    public relativePowerMeasure(org.w3c.dom.Node node) {
        super(node);
    }

    public relativePowerMeasure(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * Sends each uom child through internalAdjustPrefix with false, then calls abstractMeasure's
     * adjustPrefix for the inherited content.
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
     * Bounds 0 and 1 state that uom is optional and expected at most once.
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

    public relativePowerUom getuomAt(int index) throws Exception {
        return new relativePowerUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public relativePowerUom getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    /**
     * Repeatedly removes index 0, since later uom children shift down; an element without uom
     * stays as it is.
     */
    public void removeuom() {
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(relativePowerUom value) {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception {
        adduom(new relativePowerUom(value));
    }

    public void insertuomAt(relativePowerUom value, int index) {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception {
        insertuomAt(new relativePowerUom(value), index);
    }

    public void replaceuomAt(relativePowerUom value, int index) {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception {
        replaceuomAt(new relativePowerUom(value), index);
    }

}
