/*
 * Wraps one DOM element as a measure with a double text value and an optional "uom" child, typed
 * as crossSectionAbsorptionUom. Reads and writes go straight to the wrapped DOM node, which is the
 * only shared state. The String overloads of add, insert and replace first build a
 * crossSectionAbsorptionUom, so its validate step runs, and then pass it to the typed overloads
 * that write its toString text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class crossSectionAbsorptionMeasure extends abstractMeasure {

    public crossSectionAbsorptionMeasure()
    {
    }

    public crossSectionAbsorptionMeasure(crossSectionAbsorptionMeasure node)
    {
        super(node);
    }

    public crossSectionAbsorptionMeasure(Node node)
    {
        super(node);
    }

    public crossSectionAbsorptionMeasure(Document doc)
    {
        super(doc);
    }

    public SchemaDouble getValue()
    {
        // The element text is parsed into a SchemaDouble freshly on every call.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }

    public void adjustPrefix()
    {
        // The uom children are prefix-adjusted first, and then the abstractMeasure base runs its
        // own adjustPrefix.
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
        // Both limits are fixed: zero or one uom child.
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

    public crossSectionAbsorptionUom getuomAt(int index) throws Exception
    {
        // Reading through the crossSectionAbsorptionUom constructor means validate also runs on
        // existing document text.
        return new crossSectionAbsorptionUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public crossSectionAbsorptionUom getuom() throws Exception
    {
        return getuomAt(0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Index 0 is removed repeatedly because positions shift after each removal. With no uom
        // child, the loop exits immediately.
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(crossSectionAbsorptionUom value)
    {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception
    {
        // The wrapper is constructed first so that a validate failure stops the call before the
        // DOM is changed.
        adduom(new crossSectionAbsorptionUom(value));
    }

    public void insertuomAt(crossSectionAbsorptionUom value, int index)
    {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception
    {
        insertuomAt(new crossSectionAbsorptionUom(value), index);
    }

    public void replaceuomAt(crossSectionAbsorptionUom value, int index)
    {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception
    {
        replaceuomAt(new crossSectionAbsorptionUom(value), index);
    }
}
