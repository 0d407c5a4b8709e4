/*
 * Wraps one DOM element as a measure whose text is a double and which may carry a "uom" child,
 * read back as concentrationOfBUom. Every getter and mutator reads or changes the wrapped DOM node
 * in place, so the DOM tree is the only shared state. The String overloads of the uom mutators
 * first build a concentrationOfBUom, which runs its validate step, and then pass it to the typed
 * overloads that write the value's toString text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class concentrationOfBMeasure extends abstractMeasure {

    public concentrationOfBMeasure()
    {
    }

    public concentrationOfBMeasure(concentrationOfBMeasure node)
    {
        super(node);
    }

    public concentrationOfBMeasure(Node node)
    {
        super(node);
    }

    public concentrationOfBMeasure(Document doc)
    {
        super(doc);
    }

    public SchemaDouble getValue()
    {
        // The element text is parsed again on each call, so changes made through another wrapper
        // over the same node show up here.
        return new SchemaDouble(getDomNodeValue(domNode));
    }

    public void setValue(nameString value)
    {
        setDomNodeValue(domNode, value.toString());
    }

    public void adjustPrefix()
    {
        // The uom children are prefix-adjusted here first, and then the superclass's adjustPrefix
        // runs.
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

    public concentrationOfBUom getuomAt(int index) throws Exception
    {
        // Reading through the concentrationOfBUom constructor means validate also runs on text
        // already in the document, and the declared Exception can come from there.
        return new concentrationOfBUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public concentrationOfBUom getuom() throws Exception
    {
        return getuomAt(0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
        // Index 0 is removed each time because positions shift after every removal. With no uom
        // child, the loop does nothing.
        while (hasuom())
            removeuomAt(0);
    }

    public void adduom(concentrationOfBUom value)
    {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception
    {
        // Building the wrapper first makes validate run before anything is appended.
        adduom(new concentrationOfBUom(value));
    }

    public void insertuomAt(concentrationOfBUom value, int index)
    {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception
    {
        insertuomAt(new concentrationOfBUom(value), index);
    }

    public void replaceuomAt(concentrationOfBUom value, int index)
    {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception
    {
        replaceuomAt(new concentrationOfBUom(value), index);
    }
}
