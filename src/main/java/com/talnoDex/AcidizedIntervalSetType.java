/*
 * Manages AcidizedInterval child elements in the schema namespace as an ordered, unbounded list of
 * cs_acidizedInterval wrappers. Every helper call uses kind 1 with that namespace and local name,
 * so counting, reading, appending, inserting, replacing and removing all act on the same children.
 * The plain getter reads position 0 and the remove-all empties the list from the front. The
 * minimum count is 0 and the maximum is Integer.MAX_VALUE.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of AcidizedInterval child elements.
 */
public class AcidizedIntervalSetType extends Node {
    public AcidizedIntervalSetType() {
    }

    public AcidizedIntervalSetType(AcidizedIntervalSetType node) {
        super(node);
    }

    public AcidizedIntervalSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public AcidizedIntervalSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // Captures the count before looping. For each interval it sets that node's prefix with
        // flag true and then lets cs_acidizedInterval.adjustPrefix handle the nested content, so
        // the whole subtree is covered.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidizedInterval");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidizedInterval", i);
            internalAdjustPrefix(tmpNode, true);
            new cs_acidizedInterval(tmpNode).adjustPrefix();
        }
    }

    public int getAcidizedIntervalMinCount() {
        return 0;
    }

    public int getAcidizedIntervalMaxCount() {
        return Integer.MAX_VALUE;
    }

    public int getAcidizedIntervalCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidizedInterval");
    }

    public boolean hasAcidizedInterval() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidizedInterval");
    }

    public cs_acidizedInterval getAcidizedIntervalAt(int index) throws Exception {
        return new cs_acidizedInterval(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidizedInterval",
                index));
    }

    /**
     * Shortcut for getAcidizedIntervalAt(0), the first interval.
     */
    public cs_acidizedInterval getAcidizedInterval() throws Exception {
        return getAcidizedIntervalAt(0);
    }

    public void removeAcidizedIntervalAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidizedInterval", index);
    }

    public void removeAcidizedInterval() {
        // Removes from the front until hasAcidizedInterval is false, so no index has to be
        // tracked.
        while (hasAcidizedInterval()) {
            removeAcidizedIntervalAt(0);
        }
    }

    public void addAcidizedInterval(cs_acidizedInterval value) {
        appendDomElement("http://www.witsml.org/schemas/120", "AcidizedInterval", value);
    }

    public void insertAcidizedIntervalAt(cs_acidizedInterval value, int index) {
        // The index picks the position among AcidizedInterval children where the given wrapper is
        // placed.
        insertDomElementAt("http://www.witsml.org/schemas/120", "AcidizedInterval", index, value);
    }

    public void replaceAcidizedIntervalAt(cs_acidizedInterval value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidizedInterval", index, value);
    }

}
