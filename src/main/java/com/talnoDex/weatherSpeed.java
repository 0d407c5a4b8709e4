/*
 * Maps one DOM element to a double read from its own text and to uom children held as plain
 * SchemaString values. Each uom method delegates to the inherited DOM helpers with the selector
 * (0, null, "uom"). String overloads wrap the text in SchemaString before calling the typed
 * overload, with no subclass validate() step in between. adjustPrefix touches only the uom
 * children.
 */
package com.talnoDex;

/**
 * Extends com.jalnolix.xml.Node directly, not abstractMeasure. It holds a numeric value and an
 * optional uom child typed as a plain SchemaString.
 */
public class weatherSpeed extends com.jalnolix.xml.Node {

    public weatherSpeed() {
        super();
    }

    public weatherSpeed(weatherSpeed node) {
        super(node);
    }

    public weatherSpeed(org.w3c.dom.Node node) {
        super(node);
    }

    public weatherSpeed(org.w3c.dom.Document doc) {
        super(doc);
    }

    public com.jalnolix.types.SchemaDouble getValue() { // SchemaDouble
        // Parses this element's own text into a SchemaDouble; the uom child is read separately
        // through getuomAt.
        return new com.jalnolix.types.SchemaDouble(getDomNodeValue(this.domNode));
    }

    public void setValue(MaterialGradeEnum newValue) {
        setDomNodeValue(this.domNode, newValue.toString());
    }

    public void adjustPrefix() {
        {
            // The method ends after this loop with no super.adjustPrefix() call, so only uom
            // children are passed to internalAdjustPrefix.
            int nCount = getDomChildCount(0, null, "uom");

            for (int i = 0; i < nCount; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }

    }

    // 'uom' child elements
    public int getuomMinCount()     { return 0; }

    /**
     * The bounds are the constants 0 and 1; appendDomChild and insertDomChildAt are called here
     * without checking getuomCount.
     */
    public int getuomMaxCount()     { return 1; }

    public int getuomCount() {
        return getDomChildCount(0, null, "uom");
    }

    public boolean hasuom() {
        return hasDomChild(0, null, "uom");
    }

    public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception {
        return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public com.jalnolix.types.SchemaString getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom() {
        // Loops removing the first uom child until none remain, which also clears duplicates.
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(com.jalnolix.types.SchemaString newValue) {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception {
        adduom(new com.jalnolix.types.SchemaString(newValue));
    }

    public void insertuomAt(com.jalnolix.types.SchemaString newValue, int index) {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception {
        insertuomAt(new com.jalnolix.types.SchemaString(newValue), index);
    }

    public void replaceuomAt(com.jalnolix.types.SchemaString newValue, int index) {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception {
        replaceuomAt(new com.jalnolix.types.SchemaString(newValue), index);
    }

}
