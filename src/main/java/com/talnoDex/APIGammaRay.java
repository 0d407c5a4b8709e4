/*
 * Wraps one DOM node whose text is read back as a SchemaDouble and written from the string form of
 * any SchemaType. A uom item is reached only through Node helpers called with kind 0 and a null
 * namespace. The String overloads wrap their argument in SchemaString and pass it to the
 * SchemaString versions, and the no-index getter and remover are built on the indexed ones.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.types.SchemaType;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Double value with an optional "uom" attribute.
 */
public class APIGammaRay extends Node {
    public APIGammaRay() {
    }

    public APIGammaRay(APIGammaRay node) {
        super(node);
    }

    public APIGammaRay(org.w3c.dom.Node node) {
        super(node);
    }

    public APIGammaRay(Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    /**
     * Stores value.toString() as the node text, so a null value throws NullPointerException before
     * the DOM is touched.
     */
    public void setValue(SchemaType value) {
        setDomNodeValue(domNode, value.toString());
    }

    // Get/set attribute: uom
    /**
     * Adjust prefixes of attributes in this element.
     */
    public void adjustPrefix() {
        // Reads the count once before the loop and passes false to internalAdjustPrefix for each
        // uom node. Unlike the element sets, it does not descend into anything below.
        int count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++i) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
    }

    public int getuomMinCount() {
        return 0;
    }

    public int getuomMaxCount() {
        return 1;
    }

    public int getuomCount() {
        return getDomChildCount(0, null, "uom");
    }

    public boolean hasuom() {
        return hasDomChild(0, null, "uom");
    }

    public SchemaString getuomAt(int index) throws Exception {
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    /**
     * Same as getuomAt(0); what comes back when no uom exists depends on getDomChildAt.
     */
    public SchemaString getuom() throws Exception {
        return getuomAt(0);
    }

    public void removeuomAt(int index) {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom() {
        // Deletes index 0 and checks hasuom again, repeating until none is reported, so no count
        // or index has to be tracked.
        while (hasuom()) {
            removeuomAt(0);
        }
    }

    public void adduom(SchemaString value) {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception {
        adduom(new SchemaString(value));
    }

    public void insertuomAt(SchemaString value, int index) {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception {
        insertuomAt(new SchemaString(value), index);
    }

    public void replaceuomAt(SchemaString value, int index) {
        replaceDomChildAt(0, null, "uom", index,
                value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception {
        replaceuomAt(new SchemaString(value), index);
    }

}
