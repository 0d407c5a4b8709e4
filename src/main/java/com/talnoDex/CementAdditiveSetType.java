/*
 * Handles an unbounded list of CementAdditive child elements in the schema namespace, with each
 * child wrapped as cs_cementAdditive. All accessors send kind 1, that namespace and that name to
 * the Node DOM helpers, so they agree on which children exist and in what order. The first-item
 * getter and the clear-all build on the indexed getter and remover, and the declared bounds are 0
 * and Integer.MAX_VALUE.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of CementAdditive child elements.
 */
public class CementAdditiveSetType extends Node {
    public CementAdditiveSetType() {
    }

    public CementAdditiveSetType(CementAdditiveSetType node) {
        super(node);
    }

    public CementAdditiveSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public CementAdditiveSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // Takes the count once. It then sets each additive's own prefix with flag true and calls
        // cs_cementAdditive.adjustPrefix to reach that additive's descendants.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementAdditive");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementAdditive", i);
            internalAdjustPrefix(tmpNode, true);
            new cs_cementAdditive(tmpNode).adjustPrefix();
        }
    }

    public int getCementAdditiveMinCount() {
        return 0;
    }

    public int getCementAdditiveMaxCount() {
        return Integer.MAX_VALUE;
    }

    public int getCementAdditiveCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementAdditive");
    }

    public boolean hasCementAdditive() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "CementAdditive");
    }

    public cs_cementAdditive getCementAdditiveAt(int index) throws Exception {
        return new cs_cementAdditive(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementAdditive", index));
    }

    /**
     * Reads the first additive through getCementAdditiveAt(0).
     */
    public cs_cementAdditive getCementAdditive() throws Exception {
        return getCementAdditiveAt(0);
    }

    public void removeCementAdditiveAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CementAdditive", index);
    }

    public void removeCementAdditive() {
        // Deletes index 0 and checks again, repeating until hasCementAdditive is false.
        while (hasCementAdditive()) {
            removeCementAdditiveAt(0);
        }
    }

    public void addCementAdditive(cs_cementAdditive value) {
        // Takes an already built cs_cementAdditive wrapper; insert and replace take the same
        // wrapper plus an index.
        appendDomElement("http://www.witsml.org/schemas/120", "CementAdditive", value);
    }

    public void insertCementAdditiveAt(cs_cementAdditive value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "CementAdditive", index, value);
    }

    public void replaceCementAdditiveAt(cs_cementAdditive value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "CementAdditive", index, value);
    }

}
