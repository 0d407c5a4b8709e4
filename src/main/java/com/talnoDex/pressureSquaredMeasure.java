/*
 * Wraps an XML element whose text is a double value and which may hold a uom child, based on
 * abstractMeasure. domNode carries the value for getValue and setValue. Children named uom are
 * counted, read, added, inserted, replaced and removed through the uom methods, which pass each
 * value through pressureSquaredUom. adjustPrefix treats the uom children before invoking the base
 * class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class pressureSquaredMeasure extends abstractMeasure
{
    public pressureSquaredMeasure ()
    {
    }

    public pressureSquaredMeasure (pressureSquaredMeasure node)
    {
        super (node);
    }

    public pressureSquaredMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressureSquaredMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // A new SchemaDouble is made from the element's present text on each call.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // The count is captured before looping, and each index from 0 up to count minus one is
        // passed to internalAdjustPrefix.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // Called only after the loop, so uom children are adjusted before the base class part.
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

    public pressureSquaredUom getuomAt(int index) throws Exception
    {
        // Wraps the indexed uom child's text in pressureSquaredUom, whose constructor calls
        // validate.
        return new pressureSquaredUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public pressureSquaredUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Removing at index 0 while hasuom is true empties the uom children; with one child the
        // loop runs once.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(pressureSquaredUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception
    {
        adduom (new pressureSquaredUom(newValue));
    }

    public void insertuomAt(pressureSquaredUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new pressureSquaredUom(newValue), index);
    }

    public void replaceuomAt(pressureSquaredUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    /**
     * The text becomes a pressureSquaredUom first, so validate runs before replaceDomChildAt
     * changes the DOM.
     */
    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new pressureSquaredUom(newValue), index);
    }

}
