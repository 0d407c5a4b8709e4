/*
 * Wraps an XML element whose own text is a double value and which may carry a uom child, building
 * on abstractMeasure. getValue and setValue work on the element's text through domNode. The uom
 * accessors count, read, append, insert, replace and remove children named uom, passing their text
 * through pressureUom. adjustPrefix handles those uom children first and then hands over to the
 * base class.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

public class pressureMeasure extends abstractMeasure
{
    public pressureMeasure ()
    {
    }

    public pressureMeasure (pressureMeasure node)
    {
        super (node);
    }

    public pressureMeasure (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressureMeasure (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // Builds a new SchemaDouble from the element's current text on every call, so it reflects
        // later changes to the DOM.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // The count is read once before the loop; with two uom children internalAdjustPrefix runs
        // for index 0 and then index 1.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // Runs after the uom children are handled, so the base class adjusts its own part last.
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

    public pressureUom getuomAt(int index) throws Exception
    {
        // The child's text goes through the pressureUom constructor, which calls validate before
        // the value is returned.
        return new pressureUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public pressureUom getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Removing index 0 until hasuom reports false clears every uom child; with two children
        // the loop runs twice.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(pressureUom newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    public void adduom(String newValue) throws Exception
    {
        adduom (new pressureUom(newValue));
    }

    public void insertuomAt(pressureUom newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new pressureUom(newValue), index);
    }

    public void replaceuomAt(pressureUom newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new pressureUom(newValue), index);
    }

}
