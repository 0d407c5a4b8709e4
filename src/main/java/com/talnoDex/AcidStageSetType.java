/*
 * Gives list access to AcidStage child elements in the schema namespace, each returned as a
 * cs_acidStage wrapper. Every method passes kind 1, the namespace and the local name to the Node
 * DOM helpers, so all of them see the same children. The single getter and the remove-all are
 * built on the indexed versions, and the declared bounds are zero to Integer.MAX_VALUE.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of AcidStage child elements.
 */
public class AcidStageSetType extends Node {
    public AcidStageSetType() {
    }

    public AcidStageSetType(AcidStageSetType node) {
        super(node);
    }

    public AcidStageSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public AcidStageSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // Reads the count first. Each child then gets its own prefix set with flag true, and
        // cs_acidStage.adjustPrefix carries the work into its subtree.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidStage");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStage", i);
            internalAdjustPrefix(tmpNode, true);
            new cs_acidStage(tmpNode).adjustPrefix();
        }
    }

    public int getAcidStageMinCount() {
        return 0;
    }

    public int getAcidStageMaxCount() {
        return Integer.MAX_VALUE;
    }

    public int getAcidStageCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidStage");
    }

    public boolean hasAcidStage() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidStage");
    }

    public cs_acidStage getAcidStageAt(int index) throws Exception {
        return new cs_acidStage(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStage", index));
    }

    /**
     * Delegates to getAcidStageAt(0), so it reads only the first stage.
     */
    public cs_acidStage getAcidStage() throws Exception {
        return getAcidStageAt(0);
    }

    public void removeAcidStageAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStage", index);
    }

    public void removeAcidStage() {
        // Removes index 0 repeatedly until hasAcidStage reports no match.
        while (hasAcidStage()) {
            removeAcidStageAt(0);
        }
    }

    public void addAcidStage(cs_acidStage value) {
        appendDomElement("http://www.witsml.org/schemas/120", "AcidStage", value);
    }

    public void insertAcidStageAt(cs_acidStage value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "AcidStage", index, value);
    }

    public void replaceAcidStageAt(cs_acidStage value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidStage", index, value);
    }

}
