package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of DstInterval child elements.
 */
public class DstIntervalSetType extends Node {
    public DstIntervalSetType() {
    }

    public DstIntervalSetType(DstIntervalSetType node) {
        super(node);
    }

    public DstIntervalSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public DstIntervalSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // The count is read once. The loop only adjusts prefixes and never adds or removes
        // DstInterval children, so every index stays in range.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DstInterval");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DstInterval", i);
            // The child's own prefix is set first, then cs_dstInterval adjusts the elements
            // nested inside it.
            internalAdjustPrefix(tmpNode, true);
            new cs_dstInterval(tmpNode).adjustPrefix();
        }
    }

    public int getDstIntervalMinCount() {
        return 0;
    }

    public int getDstIntervalMaxCount() {
        // Integer.MAX_VALUE stands for no upper bound on the number of children.
        return Integer.MAX_VALUE;
    }

    public int getDstIntervalCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DstInterval");
    }

    public boolean hasDstInterval() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "DstInterval");
    }

    public cs_dstInterval getDstIntervalAt(int index) throws Exception {
        return new cs_dstInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DstInterval", index));
    }

    public cs_dstInterval getDstInterval() throws Exception {
        return getDstIntervalAt(0);
    }

    public void removeDstIntervalAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DstInterval", index);
    }

    public void removeDstInterval() {
        // Removing index 0 each pass avoids shifting indices past the end. An empty set leaves the
        // loop at once.
        while (hasDstInterval()) {
            removeDstIntervalAt(0);
        }
    }

    public void addDstInterval(cs_dstInterval value) {
        appendDomElement("http://www.witsml.org/schemas/120", "DstInterval", value);
    }

    public void insertDstIntervalAt(cs_dstInterval value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "DstInterval", index, value);
    }

    public void replaceDstIntervalAt(cs_dstInterval value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "DstInterval", index, value);
    }

}
