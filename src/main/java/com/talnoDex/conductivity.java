/*
 * Wraps one DOM element whose text is a double and which may carry a "uom" child, kept as a plain
 * SchemaString. This class extends the library Node directly, so org.w3c.dom.Node is written out
 * in full to avoid the name clash. Every getter and mutator reads or changes the wrapped DOM node
 * in place. The String overloads wrap the text in SchemaString and call the typed overloads.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class conductivity extends Node {

    public conductivity()
    {
    }

    public conductivity(conductivity node)
    {
        super(node);
    }

    public conductivity(org.w3c.dom.Node node)
    {
        super(node);
    }

    public conductivity(Document doc)
    {
        super(doc);
    }

    public SchemaDouble getValue()
    {
        // The element text is re-read and parsed on each call.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }

    public void adjustPrefix()
    {
        // Only uom children are prefix-adjusted here, and no superclass adjustPrefix call follows.
        int count = getDomChildCount(0, null, "uom");
        for (int i=0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
    }

    public int getuomMinCount()
    {
        return 0;
    }

    public int getuomMaxCount()
    {
        // The limits are fixed at zero or one uom child.
        return 1;
    }

    public int getuomCount()
    {
        return getDomChildCount(0, null, "uom");
    }

    public boolean hasuom()
    {
        return hasDomChild(0, null, "uom");
    }

    public SchemaString getuomAt(int index) throws Exception
    {
        // The text is returned as a bare SchemaString, and no type-specific validate runs on it.
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public SchemaString getuom() throws Exception
    {
        return getuomAt(0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Index 0 is removed each time because positions shift after every removal. With no uom
        // child, the loop does nothing.
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(SchemaString value)
    {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception
    {
        adduom(new SchemaString(value));
    }

    public void insertuomAt(SchemaString value, int index)
    {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception
    {
        insertuomAt(new SchemaString(value), index);
    }

    public void replaceuomAt(SchemaString value, int index)
    {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception
    {
        replaceuomAt(new SchemaString(value), index);
    }
}
