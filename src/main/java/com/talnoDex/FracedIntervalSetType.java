package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of FracedInterval child elements.
 */
public class FracedIntervalSetType extends Node {
    public FracedIntervalSetType() {
    }

    public FracedIntervalSetType(FracedIntervalSetType node) {
        super(node);
    }

    public FracedIntervalSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public FracedIntervalSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // The count is read once. The loop only adjusts prefixes and never adds or removes
        // FracedInterval children, so every index stays in range.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracedInterval");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracedInterval", i);
            // The child's own prefix is set first, then cs_fracedInterval adjusts the elements
            // nested inside it.
            internalAdjustPrefix(tmpNode, true);
            new cs_fracedInterval(tmpNode).adjustPrefix();
        }
    }

    public int getFracedIntervalMinCount() {
        return 0;
    }

    public int getFracedIntervalMaxCount() {
        // Integer.MAX_VALUE stands for no upper bound on the number of children.
        return Integer.MAX_VALUE;
    }

    public int getFracedIntervalCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracedInterval");
    }

    public boolean hasFracedInterval() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "FracedInterval");
    }

    public cs_fracedInterval getFracedIntervalAt(int index) throws Exception {
        return new cs_fracedInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracedInterval", index));
    }

    public cs_fracedInterval getFracedInterval() throws Exception {
        return getFracedIntervalAt(0);
    }

    public void removeFracedIntervalAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FracedInterval", index);
    }

    public void removeFracedInterval() {
        // Removing index 0 each pass avoids shifting indices past the end. An empty set leaves the
        // loop at once.
        while (hasFracedInterval()) {
            removeFracedIntervalAt(0);
        }
    }

    public void addFracedInterval(cs_fracedInterval value) {
        appendDomElement("http://www.witsml.org/schemas/120", "FracedInterval", value);
    }

    public void insertFracedIntervalAt(cs_fracedInterval value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "FracedInterval", index, value);
    }

    public void replaceFracedIntervalAt(cs_fracedInterval value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "FracedInterval", index, value);
    }

}
