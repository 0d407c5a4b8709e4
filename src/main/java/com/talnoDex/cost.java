/*
 * Wraps one DOM element whose text is a double and which may carry a "currency" child, stored as a
 * plain SchemaString. It extends the library Node directly, so the W3C Node type is written out in
 * full. Getters and mutators act on the wrapped DOM node in place. The String overloads wrap the
 * text in SchemaString and then delegate to the typed append, insert or replace, which write its
 * toString text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cost extends Node {

    public cost()
    {
    }

    public cost(cost node)
    {
        super(node);
    }

    public cost(org.w3c.dom.Node node)
    {
        super(node);
    }

    public cost(Document doc)
    {
        super(doc);
    }

    public SchemaDouble getValue()
    {
        // The element text is parsed each time, so the value tracks the current DOM content.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }

    public void adjustPrefix()
    {
        // Here the prefix adjustment walks the currency children, not uom, and no superclass call
        // follows.
        int count = getDomChildCount(0, null, "currency");
        for (int i=0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "currency", i);
            internalAdjustPrefix(tmpNode, false);
        }
    }

    public int getcurrencyMinCount()
    {
        return 0;
    }

    public int getcurrencyMaxCount()
    {
        // The limits are constant: at most one currency child, and none is required.
        return 1;
    }

    public int getcurrencyCount()
    {
        return getDomChildCount(0, null, "currency");
    }

    public boolean hascurrency()
    {
        return hasDomChild(0, null, "currency");
    }

    public SchemaString getcurrencyAt(int index) throws Exception
    {
        // The text is returned as a bare SchemaString, without any type-specific validation.
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "currency", index)));
    }

    public SchemaString getcurrency() throws Exception
    {
        return getcurrencyAt(0);
    }

    public void removecurrencyAt(int index)
    {
        removeDomChildAt(0, null, "currency", index);
    }

    public void removecurrency()
    {
        // Index 0 is removed repeatedly because the remaining children shift down after each
        // removal. With no currency child, the loop body never runs.
        while (hascurrency())
            removecurrencyAt(0);
    }

    public void addcurrency(SchemaString value)
    {
        appendDomChild(0, null, "currency", value.toString());
    }

    public void addcurrency(String value) throws Exception
    {
        addcurrency(new SchemaString(value));
    }

    public void insertcurrencyAt(SchemaString value, int index)
    {
        insertDomChildAt(0, null, "currency", index, value.toString());
    }

    public void insertcurrencyAt(String value, int index) throws Exception
    {
        insertcurrencyAt(new SchemaString(value), index);
    }

    public void replacecurrencyAt(SchemaString value, int index)
    {
        replaceDomChildAt(0, null, "currency", index, value.toString());
    }

    public void replacecurrencyAt(String value, int index) throws Exception
    {
        replacecurrencyAt(new SchemaString(value), index);
    }
}
