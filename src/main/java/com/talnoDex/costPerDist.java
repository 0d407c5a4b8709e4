/*
 * Wraps one DOM element whose text is a double and which may carry a "currency" child, stored as a
 * plain SchemaString. It derives from the library Node directly, so the W3C Node type appears
 * fully qualified. All accessors read or modify the wrapped DOM node in place, and the object
 * keeps no copy of its own. The String overloads wrap the input in SchemaString and delegate to
 * the typed overloads.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class costPerDist extends Node {

    public costPerDist()
    {
    }

    public costPerDist(costPerDist node)
    {
        super(node);
    }

    public costPerDist(org.w3c.dom.Node node)
    {
        super(node);
    }

    public costPerDist(Document doc)
    {
        super(doc);
    }

    public SchemaDouble getValue()
    {
        // The current element text is parsed anew on every call.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }

    public void adjustPrefix()
    {
        // Only the currency children are prefix-adjusted, and no superclass adjustPrefix runs
        // afterwards.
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
        // The reported bounds are constants: zero or one currency child.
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
        // The value is returned as a plain SchemaString, and no extra validate step runs.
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
        // The first child is removed each time because indexes shift after every removal. When no
        // currency child exists, nothing happens.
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
