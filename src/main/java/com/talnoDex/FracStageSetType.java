package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of FracStage child elements.
 */
public class FracStageSetType extends Node {
    public FracStageSetType() {
    }

    public FracStageSetType(FracStageSetType node) {
        super(node);
    }

    public FracStageSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public FracStageSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // The count is read once. The loop only adjusts prefixes and never adds or removes
        // FracStage children, so every index stays in range.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracStage");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracStage", i);
            // The child's own prefix is set first, then cs_fracStage adjusts the elements
            // nested inside it.
            internalAdjustPrefix(tmpNode, true);
            new cs_fracStage(tmpNode).adjustPrefix();
        }
    }

    public int getFracStageMinCount() {
        return 0;
    }

    public int getFracStageMaxCount() {
        // Integer.MAX_VALUE stands for no upper bound on the number of children.
        return Integer.MAX_VALUE;
    }

    public int getFracStageCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracStage");
    }

    public boolean hasFracStage() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "FracStage");
    }

    public cs_fracStage getFracStageAt(int index) throws Exception {
        return new cs_fracStage(getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracStage", index));
    }

    public cs_fracStage getFracStage() throws Exception {
        return getFracStageAt(0);
    }

    public void removeFracStageAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FracStage", index);
    }

    public void removeFracStage() {
        // Removing index 0 each pass avoids shifting indices past the end. An empty set leaves the
        // loop at once.
        while (hasFracStage()) {
            removeFracStageAt(0);
        }
    }

    public void addFracStage(cs_fracStage value) {
        appendDomElement("http://www.witsml.org/schemas/120", "FracStage", value);
    }

    public void insertFracStageAt(cs_fracStage value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "FracStage", index, value);
    }

    public void replaceFracStageAt(cs_fracStage value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "FracStage", index, value);
    }

}
