/*
 * Wraps an XML element with a double as its text and an optional uom child, built on
 * abstractMeasure. getValue reads the element's text through domNode. The uom accessors count,
 * fetch, add, insert, replace and remove children named uom, carrying their text as
 * productivityIndexUom. adjustPrefix handles the uom children first and then calls the base class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class productivityIndexMeasure extends abstractMeasure
{
    public productivityIndexMeasure ()
    {
    }

    public productivityIndexMeasure (productivityIndexMeasure node)
    {
        super (node);
    }

    public productivityIndexMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public productivityIndexMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // Creates a new SchemaDouble from the element's current text on each call, reflecting any
        // later DOM edits.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // Fixed before iteration; one uom child means a single call to internalAdjustPrefix at
        // index 0.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // Invoked after the loop, so the base class adjusts its part once the uom children are
        // done.
        super.adjustPrefix();
    }

    public int getuomMinCount() { return 0; }
    public int getuomMaxCount() { return 1; }
    public int getuomCount() 
    {
        return getDomChildCount(0, null, "uom");
    }

    public boolean hasuom() 
    {
        return hasDomChild(0, null, "uom");
    }

    public productivityIndexUom getuomAt(int index) throws Exception
    {
        // The uom child's text at index is wrapped in productivityIndexUom, whose constructor
        // calls validate.
        return new productivityIndexUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public productivityIndexUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Keeps removing the first uom child until hasuom is false; two children give two
        // iterations.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(productivityIndexUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception
    {
        adduom (new productivityIndexUom(newValue));
    }

    public void insertuomAt(productivityIndexUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new productivityIndexUom(newValue), index);
    }

    public void replaceuomAt(productivityIndexUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    /**
     * Building productivityIndexUom first runs validate before replaceDomChildAt alters the DOM.
     */
    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new productivityIndexUom(newValue), index);
    }

}
