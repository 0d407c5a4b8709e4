/*
 * Binds one DOM element to a measure whose own text is a double and whose optional uom children
 * hold unit strings of type volumetricHeatTransferCoefficientUom. Every uom method passes the same
 * (0, null, "uom") selector to the inherited DOM helpers, so counts, reads, inserts and removals
 * all act on one set of children. Each String overload first builds a
 * volumetricHeatTransferCoefficientUom, which runs its validate(), and then calls the typed
 * overload.
 */
package com.talnoDex;

public class volumetricHeatTransferCoefficientMeasure extends abstractMeasure {

    public volumetricHeatTransferCoefficientMeasure() {
        super();
    }

    public volumetricHeatTransferCoefficientMeasure(volumetricHeatTransferCoefficientMeasure node) {
        super(node);
    }

    public volumetricHeatTransferCoefficientMeasure(org.w3c.dom.Node node) {
        super(node);
    }

    public volumetricHeatTransferCoefficientMeasure(org.w3c.dom.Document doc) {
        super(doc);
    }

    public com.jalnolix.types.SchemaDouble getValue() { // SchemaDouble
        // Reads the text of this element itself, not of a child, so the uom element is not part of
        // the parsed number.
        return new com.jalnolix.types.SchemaDouble(getDomNodeValue(this.domNode));
    }

    public void setValue(MaterialGradeEnum newValue) {
        setDomNodeValue(this.domNode, newValue.toString());
    }

    public void adjustPrefix() {
        {
            // nCount is fixed before the loop; each uom child goes through internalAdjustPrefix
            // with false, and only then does abstractMeasure handle the element itself.
            int nCount = getDomChildCount(0, null, "uom");

            for (int i = 0; i < nCount; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }

        super.adjustPrefix();
    }

    // 'uom' child element
    public int getuomMinCount()     { return 0; }

    /**
     * The bounds 0 and 1 are constants; adduom and insertuomAt do not compare getuomCount with
     * them.
     */
    public int getuomMaxCount()     { return 1; }

    public int getuomCount() {
        return getDomChildCount(0, null, "uom");
    }

    public boolean hasuom() {
        return hasDomChild(0, null, "uom");
    }

    public volumetricHeatTransferCoefficientUom getuomAt(int index) throws Exception {
        return new volumetricHeatTransferCoefficientUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public volumetricHeatTransferCoefficientUom getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    /**
     * Always removing index 0 while hasuom() is true clears every uom child, even duplicates, and
     * no child is skipped as the others shift forward.
     */
    public void removeuom() {
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(volumetricHeatTransferCoefficientUom newValue) {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception {
        adduom(new volumetricHeatTransferCoefficientUom(newValue));
    }

    public void insertuomAt(volumetricHeatTransferCoefficientUom newValue, int index) {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception {
        insertuomAt(new volumetricHeatTransferCoefficientUom(newValue), index);
    }

    public void replaceuomAt(volumetricHeatTransferCoefficientUom newValue, int index) {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception {
        replaceuomAt(new volumetricHeatTransferCoefficientUom(newValue), index);
    }

}
