/*
 * Wraps an XML element holding a double as its text and an optional uom child, extending
 * abstractMeasure. getValue and setValue go through domNode. The uom accessors handle children
 * named uom and move their text through pressureSquaredPerForceTimePerAreaUom in both directions,
 * so every read and every String overload builds that type first. adjustPrefix runs
 * internalAdjustPrefix on each uom child and then calls the base class version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class pressureSquaredPerForceTimePerAreaMeasure extends abstractMeasure
{
    public pressureSquaredPerForceTimePerAreaMeasure ()
    {
    }

    public pressureSquaredPerForceTimePerAreaMeasure (pressureSquaredPerForceTimePerAreaMeasure node)
    {
        super (node);
    }

    public pressureSquaredPerForceTimePerAreaMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressureSquaredPerForceTimePerAreaMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // Builds a fresh SchemaDouble from the current element text on each call.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // Counted once before the loop; two uom children mean indices 0 and 1 are adjusted.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // The base class adjustment follows the per-child loop.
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

    public pressureSquaredPerForceTimePerAreaUom getuomAt(int index) throws Exception
    {
        // The indexed uom child's text is wrapped in pressureSquaredPerForceTimePerAreaUom, which
        // calls validate in its constructor.
        return new pressureSquaredPerForceTimePerAreaUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public pressureSquaredPerForceTimePerAreaUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Each iteration removes the first uom child, and the loop stops when hasuom is false,
        // leaving none; two children take two iterations.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(pressureSquaredPerForceTimePerAreaUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    /**
     * Wrapping the string first runs validate on it before appendDomChild is reached.
     */
    public void adduom(String newValue) throws Exception
    {
        adduom (new pressureSquaredPerForceTimePerAreaUom(newValue));
    }

    public void insertuomAt(pressureSquaredPerForceTimePerAreaUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new pressureSquaredPerForceTimePerAreaUom(newValue), index);
    }

    public void replaceuomAt(pressureSquaredPerForceTimePerAreaUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new pressureSquaredPerForceTimePerAreaUom(newValue), index);
    }

}
