package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of FracAdditive child elements.
 */
public class FracAdditiveSetType extends Node {
    public FracAdditiveSetType() {
    }

    public FracAdditiveSetType(FracAdditiveSetType node) {
        super(node);
    }

    public FracAdditiveSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public FracAdditiveSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // The count is read once. The loop only adjusts prefixes and never adds or removes
        // FracAdditive children, so every index stays in range.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracAdditive");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracAdditive", i);
            // The child's own prefix is set first, then cs_fracAdditive adjusts the elements
            // nested inside it.
            internalAdjustPrefix(tmpNode, true);
            new cs_fracAdditive(tmpNode).adjustPrefix();
        }
    }

    public int getFracAdditiveMinCount() {
        return 0;
    }

    public int getFracAdditiveMaxCount() {
        // Integer.MAX_VALUE stands for no upper bound on the number of children.
        return Integer.MAX_VALUE;
    }

    public int getFracAdditiveCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracAdditive");
    }

    public boolean hasFracAdditive() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "FracAdditive");
    }

    public cs_fracAdditive getFracAdditiveAt(int index) throws Exception {
        return new cs_fracAdditive(getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracAdditive", index));
    }

    public cs_fracAdditive getFracAdditive() throws Exception {
        return getFracAdditiveAt(0);
    }

    public void removeFracAdditiveAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FracAdditive", index);
    }

    public void removeFracAdditive() {
        // Removing index 0 each pass avoids shifting indices past the end. An empty set leaves the
        // loop at once.
        while (hasFracAdditive()) {
            removeFracAdditiveAt(0);
        }
    }

    public void addFracAdditive(cs_fracAdditive value) {
        appendDomElement("http://www.witsml.org/schemas/120", "FracAdditive", value);
    }

    public void insertFracAdditiveAt(cs_fracAdditive value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "FracAdditive", index, value);
    }

    public void replaceFracAdditiveAt(cs_fracAdditive value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "FracAdditive", index, value);
    }

}
