/*
 * Wraps one DOM element as a measure with a double text value and an optional "uom" child, typed
 * as conductivityUom. All reads and writes go straight to the wrapped DOM node, so two wrappers
 * over the same node see each other's changes. The String overloads construct a conductivityUom,
 * which runs validate, before calling the typed append, insert or replace, which store the value's
 * toString text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class conductivityMeasure extends abstractMeasure {

    public conductivityMeasure()
    {
    }

    public conductivityMeasure(conductivityMeasure node)
    {
        super(node);
    }

    public conductivityMeasure(Node node)
    {
        super(node);
    }

    public conductivityMeasure(Document doc)
    {
        super(doc);
    }

    public SchemaDouble getValue()
    {
        // The element text is parsed into a SchemaDouble anew on every call.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }

    public void adjustPrefix()
    {
        // The uom children are handled first, and then super.adjustPrefix covers whatever the
        // abstractMeasure base adjusts.
        int count = getDomChildCount(0, null, "uom");
        for (int i=0; i < count; i++) {
            Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        super.adjustPrefix();
    }

    public int getuomMinCount()
    {
        return 0;
    }

    public int getuomMaxCount()
    {
        // The reported limits are constants: at most one uom child, and none is required.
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

    public conductivityUom getuomAt(int index) throws Exception
    {
        // The stored text passes through the conductivityUom constructor, so validate runs on
        // reads as well.
        return new conductivityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public conductivityUom getuom() throws Exception
    {
        return getuomAt(0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Index 0 is removed repeatedly because later children move down after each removal. On an
        // element without uom children, the loop ends at once.
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(conductivityUom value)
    {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception
    {
        // Constructing the conductivityUom first means a validate failure stops the call before
        // the DOM changes.
        adduom(new conductivityUom(value));
    }

    public void insertuomAt(conductivityUom value, int index)
    {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception
    {
        insertuomAt(new conductivityUom(value), index);
    }

    public void replaceuomAt(conductivityUom value, int index)
    {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception
    {
        replaceuomAt(new conductivityUom(value), index);
    }
}
