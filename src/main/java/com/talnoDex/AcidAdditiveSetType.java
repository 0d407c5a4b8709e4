/*
 * Exposes a repeatable list of AcidAdditive child elements in the schema namespace, each wrapped
 * as cs_acidAdditive. Every accessor passes kind 1, that namespace and that local name to the Node
 * DOM helpers, so the readers, counters and editors all address the same children. The no-index
 * getter and remover are built on the indexed ones, and the declared bounds are 0 and
 * Integer.MAX_VALUE.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of AcidAdditive child elements.
 */
public class AcidAdditiveSetType extends Node {
    public AcidAdditiveSetType() {
    }

    public AcidAdditiveSetType(AcidAdditiveSetType node) {
        super(node);
    }

    public AcidAdditiveSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public AcidAdditiveSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // Reads the count once, then sets each child's own prefix with flag true. It then recurses
        // through a fresh cs_acidAdditive wrapper so that the child's descendants are adjusted
        // too.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidAdditive");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidAdditive", i);
            internalAdjustPrefix(tmpNode, true);
            new cs_acidAdditive(tmpNode).adjustPrefix();
        }
    }

    public int getAcidAdditiveMinCount() {
        return 0;
    }

    public int getAcidAdditiveMaxCount() {
        return Integer.MAX_VALUE;
    }

    public int getAcidAdditiveCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidAdditive");
    }

    public boolean hasAcidAdditive() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidAdditive");
    }

    public cs_acidAdditive getAcidAdditiveAt(int index) throws Exception {
        return new cs_acidAdditive(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidAdditive", index));
    }

    public cs_acidAdditive getAcidAdditive() throws Exception {
        return getAcidAdditiveAt(0);
    }

    public void removeAcidAdditiveAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidAdditive", index);
    }

    public void removeAcidAdditive() {
        // Deletes index 0 and checks again until hasAcidAdditive is false, which clears every
        // match without a count.
        while (hasAcidAdditive()) {
            removeAcidAdditiveAt(0);
        }
    }

    public void addAcidAdditive(cs_acidAdditive value) {
        // Takes an already built cs_acidAdditive; insert and replace below take the same wrapper
        // plus a position.
        appendDomElement("http://www.witsml.org/schemas/120", "AcidAdditive", value);
    }

    public void insertAcidAdditiveAt(cs_acidAdditive value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "AcidAdditive", index, value);
    }

    public void replaceAcidAdditiveAt(cs_acidAdditive value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidAdditive", index, value);
    }

}
