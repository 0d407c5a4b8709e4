/*
 * Wraps an XML element holding a double as its own text plus an optional uom child, extending
 * abstractMeasure. Value access goes through domNode. The uom accessors address children named uom
 * and convert their text through pressurePerTimeUom in both directions. adjustPrefix visits each
 * uom child with internalAdjustPrefix and then delegates to the base class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class pressurePerTimeMeasure extends abstractMeasure
{
    public pressurePerTimeMeasure ()
    {
    }

    public pressurePerTimeMeasure (pressurePerTimeMeasure node)
    {
        super (node);
    }

    public pressurePerTimeMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressurePerTimeMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // The element's current text is wrapped in a new SchemaDouble each time, so nothing is
        // cached here.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // Read once up front; with zero uom children the loop is skipped and only the base class
        // step below runs.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // Ordering puts the base class adjustment after the uom children.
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

    public pressurePerTimeUom getuomAt(int index) throws Exception
    {
        // Text of the uom child at index is wrapped in a pressurePerTimeUom, running its validate.
        return new pressurePerTimeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public pressurePerTimeUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Repeatedly removes the first uom child until none is left; two children give two
        // iterations.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(pressurePerTimeUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception
    {
        adduom (new pressurePerTimeUom(newValue));
    }

    public void insertuomAt(pressurePerTimeUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    /**
     * The string becomes a pressurePerTimeUom before insertDomChildAt is called, so its validate
     * runs first.
     */
    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new pressurePerTimeUom(newValue), index);
    }

    public void replaceuomAt(pressurePerTimeUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new pressurePerTimeUom(newValue), index);
    }

}
