/*
 * Wraps an XML element with a double text value and an optional uom child, on top of
 * abstractMeasure. getValue reads the element's text through domNode. The uom methods locate
 * children named uom and convert their text to and from pressurePerLengthUom, so every value read
 * or written passes that type's constructor. adjustPrefix processes each uom child before calling
 * the base class version.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class pressurePerLengthMeasure extends abstractMeasure
{
    public pressurePerLengthMeasure ()
    {
    }

    public pressurePerLengthMeasure (pressurePerLengthMeasure node)
    {
        super (node);
    }

    public pressurePerLengthMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressurePerLengthMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // Each call creates a fresh SchemaDouble from whatever text the element holds at that
        // moment.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // The uom count is fixed before iterating; for one child the loop handles index 0 only.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // The base class step comes last, after every uom child has been passed to
        // internalAdjustPrefix.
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

    public pressurePerLengthUom getuomAt(int index) throws Exception
    {
        // The child's text becomes a pressurePerLengthUom, whose constructor calls validate on it.
        return new pressurePerLengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public pressurePerLengthUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Each pass removes the child at index 0, so the loop ends once no uom child remains;
        // three children take three passes.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(pressurePerLengthUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    /**
     * Constructing pressurePerLengthUom first means its validate runs before appendDomChild is
     * reached.
     */
    public void adduom(String newValue) throws Exception
    {
        adduom (new pressurePerLengthUom(newValue));
    }

    public void insertuomAt(pressurePerLengthUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new pressurePerLengthUom(newValue), index);
    }

    public void replaceuomAt(pressurePerLengthUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new pressurePerLengthUom(newValue), index);
    }

}
