/*
 * Provides ordered access to CompletionComponent child elements in the schema namespace, each
 * wrapped as cs_completionComponent. Every helper call passes kind 1 with that namespace and local
 * name, so count, lookup, add, insert, replace and remove all refer to the same children. The
 * first-item getter reads index 0 and the clear-all removes from the front, and the declared
 * bounds run from 0 to Integer.MAX_VALUE.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Set of CompletionComponent child elements.
 */
public class CompletionComponentSetType extends Node {
    public CompletionComponentSetType() {
    }

    public CompletionComponentSetType(CompletionComponentSetType node) {
        super(node);
    }

    public CompletionComponentSetType(org.w3c.dom.Node node) {
        super(node);
    }

    public CompletionComponentSetType(Document doc) {
        super(doc);
    }

    /**
     * Adjust prefixes of the child elements in this element.
     */
    public void adjustPrefix() {
        // The count is fixed before the loop. For each component, the node's own prefix is set
        // with flag true, and cs_completionComponent.adjustPrefix then handles everything beneath
        // it.
        int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionComponent");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionComponent",
                    i);
            internalAdjustPrefix(tmpNode, true);
            new cs_completionComponent(tmpNode).adjustPrefix();
        }
    }

    public int getCompletionComponentMinCount() {
        return 0;
    }

    /**
     * Integer.MAX_VALUE is the largest count an int can hold, so the bound sets no practical
     * limit.
     */
    public int getCompletionComponentMaxCount() {
        return Integer.MAX_VALUE;
    }

    public int getCompletionComponentCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionComponent");
    }

    public boolean hasCompletionComponent() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "CompletionComponent");
    }

    public cs_completionComponent getCompletionComponentAt(int index) throws Exception {
        return new cs_completionComponent(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionComponent",
                index));
    }

    /**
     * Reads the first component through getCompletionComponentAt(0).
     */
    public cs_completionComponent getCompletionComponent() throws Exception {
        return getCompletionComponentAt(0);
    }

    public void removeCompletionComponentAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionComponent", index);
    }

    public void removeCompletionComponent() {
        // Removes index 0 until hasCompletionComponent is false, emptying the list without
        // counting it first.
        while (hasCompletionComponent()) {
            removeCompletionComponentAt(0);
        }
    }

    public void addCompletionComponent(cs_completionComponent value) {
        appendDomElement("http://www.witsml.org/schemas/120", "CompletionComponent", value);
    }

    public void insertCompletionComponentAt(cs_completionComponent value, int index) {
        // The index gives the position among CompletionComponent children where the wrapper is
        // placed.
        insertDomElementAt("http://www.witsml.org/schemas/120", "CompletionComponent", index, value);
    }

    public void replaceCompletionComponentAt(cs_completionComponent value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "CompletionComponent", index, value);
    }

}
