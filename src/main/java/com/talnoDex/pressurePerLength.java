/*
 * Wraps an XML element whose own text is a double value and which may carry a uom child, extending
 * com.jalnolix.xml.Node directly rather than abstractMeasure. The element text is read through
 * domNode. The uom accessors work on children named uom and carry their text as a plain
 * SchemaString, with no unit type of their own. adjustPrefix runs internalAdjustPrefix on each uom
 * child.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;

public class pressurePerLength extends com.jalnolix.xml.Node
{
    public pressurePerLength ()
    {
    }

    public pressurePerLength (pressurePerLength node)
    {
        super (node);
    }

    public pressurePerLength (org.w3c.dom.Node node)
    {
        super (node);
    }

    public pressurePerLength (org.w3c.dom.Document doc)
    {
        super (doc);
    }

    public SchemaDouble getValue()
    {
        // A new SchemaDouble is built from the element's current text on each call.
        return new SchemaDouble (getDomNodeValue (domNode));
    }

    public void setValue(MaterialGradeEnum newValue)
    {
        setDomNodeValue (domNode, newValue.toString());
    }

    public void adjustPrefix()
    {
        int count;

        // Taken once before the loop, so indices 0 through count minus one are visited; with no
        // uom children the loop body never runs.
        count = getDomChildCount(0, null, "uom");
        for (int i = 0; i < count; ++ i)
        {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
            internalAdjustPrefix(tmpNode, false);
        }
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

    public SchemaString getuomAt(int index) throws Exception
    {
        // Returns the text of the uom child at index wrapped in a SchemaString.
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public SchemaString getuom() throws Exception
    {
        return getuomAt (0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Always targets index 0 until hasuom is false, which clears every uom child; one child
        // means one pass.
        while (hasuom())
            removeuomAt (0);
    }

    public void adduom(SchemaString newValue)
    {
        appendDomChild(0, null, "uom", newValue.toString());
    }

    /**
     * The text is wrapped in a SchemaString before the DOM is touched, then appended through the
     * typed overload.
     */
    public void adduom(String newValue) throws Exception
    {
        adduom (new SchemaString(newValue));
    }

    public void insertuomAt(SchemaString newValue, int index)
    {
        insertDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void insertuomAt(String newValue, int index) throws Exception
    {
        insertuomAt (new SchemaString(newValue), index);
    }

    public void replaceuomAt(SchemaString newValue, int index)
    {
        replaceDomChildAt(0, null, "uom", index, newValue.toString());
    }

    public void replaceuomAt(String newValue, int index) throws Exception
    {
        replaceuomAt (new SchemaString(newValue), index);
    }

}
