/*
 * Wraps an XML element whose own text is a double value and which may have a uom child, extending
 * abstractMeasure. The value is read and written through domNode. Children named uom are managed
 * by the uom accessors, which convert their text to and from pressureTimePerVolumeUom.
 * adjustPrefix visits every uom child and then defers to the base class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class pressureTimePerVolumeMeasure extends abstractMeasure
{
    public pressureTimePerVolumeMeasure ()
    {
    }

    public pressureTimePerVolumeMeasure (pressureTimePerVolumeMeasure node)
    {
        super (node);
    }

    public pressureTimePerVolumeMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressureTimePerVolumeMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // The element's current text is turned into a new SchemaDouble each time the method is
        // called.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // The count is read once before the loop runs; with no uom children nothing is adjusted
        // here.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // Runs last, after all uom children have been passed to internalAdjustPrefix.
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

    public pressureTimePerVolumeUom getuomAt(int index) throws Exception
    {
        // Converts the text of the uom child at index into a pressureTimePerVolumeUom, calling its
        // validate.
        return new pressureTimePerVolumeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public pressureTimePerVolumeUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Removing index 0 while hasuom holds clears every uom child; three children take three
        // passes.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(pressureTimePerVolumeUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception
    {
        adduom (new pressureTimePerVolumeUom(newValue));
    }

    public void insertuomAt(pressureTimePerVolumeUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    /**
     * The string is made into a pressureTimePerVolumeUom before insertion, so validate runs before
     * insertDomChildAt.
     */
    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new pressureTimePerVolumeUom(newValue), index);
    }

    public void replaceuomAt(pressureTimePerVolumeUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new pressureTimePerVolumeUom(newValue), index);
    }

}
