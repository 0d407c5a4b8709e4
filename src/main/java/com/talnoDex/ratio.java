/*
 * Wraps an element whose text getValue parses into a SchemaDouble; it offers no child accessors.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class ratio extends com.jalnolix.xml.Node {
    public ratio() {
    }

    public ratio(ratio node) {
        super(node);
    }

    public ratio(org.w3c.dom.Node node) {
        super(node);
    }

    public ratio(org.w3c.dom.Document doc) {
        super(doc);
    }

    public SchemaDouble getValue() {
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(MaterialGradeEnum value) {
        setDomNodeValue(domNode, value.toString());
    }

    /**
     * With no child elements handled here, this override does nothing.
     */
    public void adjustPrefix() {
    }

}
