package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of CoreInterval child elements.
 */
public class CoreIntervalSetType extends Node {
    public CoreIntervalSetType() {
    }

    public CoreIntervalSetType(CoreIntervalSetType node) {
        super(node);
    }

    public CoreIntervalSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public CoreIntervalSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // The count is read once. The loop only adjusts prefixes and never adds or removes
        // CoreInterval children, so every index stays in range.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CoreInterval");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreInterval", i);
            // The child's own prefix is set first, then cs_coreInterval adjusts the elements
            // nested inside it.
            internalAdjustPrefix(tmpNode, true);
            new cs_coreInterval(tmpNode).adjustPrefix();
        }
    }

    public int getCoreIntervalMinCount() {
        return 0;
    }

    public int getCoreIntervalMaxCount() {
        // Integer.MAX_VALUE stands for no upper bound on the number of children.
        return Integer.MAX_VALUE;
    }

    public int getCoreIntervalCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CoreInterval");
    }

    public boolean hasCoreInterval() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "CoreInterval");
    }

    public cs_coreInterval getCoreIntervalAt(int index) throws Exception {
        return new cs_coreInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreInterval", index));
    }

    public cs_coreInterval getCoreInterval() throws Exception {
        return getCoreIntervalAt(0);
    }

    public void removeCoreIntervalAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreInterval", index);
    }

    public void removeCoreInterval() {
        // Removing index 0 each pass avoids shifting indices past the end. An empty set leaves the
        // loop at once.
        while (hasCoreInterval()) {
            removeCoreIntervalAt(0);
        }
    }

    public void addCoreInterval(cs_coreInterval value) {
        appendDomElement("http://www.witsml.org/schemas/120", "CoreInterval", value);
    }

    public void insertCoreIntervalAt(cs_coreInterval value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "CoreInterval", index, value);
    }

    public void replaceCoreIntervalAt(cs_coreInterval value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "CoreInterval", index, value);
    }

}
