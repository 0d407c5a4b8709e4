/*
 * Wraps an XML element whose own text is read back as a SchemaString and which holds
 * projectionCode child elements. The constructors bind the wrapper to another wrapper, a DOM node
 * or a document through the base Node class. Every accessor then works on domNode or on its
 * projectionCode children, found by name and zero-based position. Child values travel as text:
 * Projection objects are written with toString and rebuilt from the child's text when read.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class projectionName extends com.jalnolix.xml.Node {
    public projectionName() {
    }

    public projectionName(projectionName node) {
        super(node);
    }

    public projectionName(org.w3c.dom.Node node) {
        super(node);
    }

    public projectionName(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaString getValue() {
        return new SchemaString(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * Passes each projectionCode child, in document order, to internalAdjustPrefix with false; the
     * count is taken once before the loop starts.
     */
    public void adjustPrefix() {
        { int count = getDomChildCount(0, null, "projectionCode");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "projectionCode", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
    }

    /**
     * Min and max are both 1, describing exactly one projectionCode child; getprojectionCodeCount
     * reports how many are actually present.
     */
    public int getprojectionCodeMinCount() {
        return 1;
    }

    public int getprojectionCodeMaxCount() {
        return 1;
    }

    public int getprojectionCodeCount() {
        return getDomChildCount(0, null, "projectionCode");
    }

    public boolean hasprojectionCode() {
        return hasDomChild(0, null, "projectionCode");
    }

    public Projection getprojectionCodeAt(int index) throws Exception {
        return new Projection(getDomNodeValue(getDomChildAt(0, null, "projectionCode", index)));
    }

    public Projection getprojectionCode() throws Exception {
        return getprojectionCodeAt(0);
    }

    public void removeprojectionCodeAt(int index) {
        removeDomChildAt(0, null, "projectionCode", index);
    }

    /**
     * Removes index 0 each time because the remaining children shift down after a removal; with no
     * child present the loop never runs.
     */
    public void removeprojectionCode() {
        while (hasprojectionCode())
            removeprojectionCodeAt(0);
    }

    public void addprojectionCode(Projection value) {
        appendDomChild(0, null, "projectionCode", value.toString());
    }

    /**
     * The String overloads build a Projection from the text first and then delegate to the typed
     * overload, which is why they declare Exception.
     */
    public void addprojectionCode(String value) throws Exception {
        addprojectionCode(new Projection(value));
    }

    public void insertprojectionCodeAt(Projection value, int index) {
        insertDomChildAt(0, null, "projectionCode", index, value.toString());
    }

    public void insertprojectionCodeAt(String value, int index) throws Exception {
        insertprojectionCodeAt(new Projection(value), index);
    }

    public void replaceprojectionCodeAt(Projection value, int index) {
        replaceDomChildAt(0, null, "projectionCode", index, value.toString());
    }

    public void replaceprojectionCodeAt(String value, int index) throws Exception {
        replaceprojectionCodeAt(new Projection(value), index);
    }

}
