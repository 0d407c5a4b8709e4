/*
 * Wraps an XML element whose text is a number and which may hold one uom child stored as a
 * SchemaString. All accessors read or write the DOM node kept by the Node base class, so values
 * always come from the current document. String overloads wrap their argument in a SchemaString
 * and delegate to the SchemaString methods; adjustPrefix walks the uom children.
 */
package com.talnoDex;

public class unitless extends com.jalnolix.xml.Node
{
	public unitless()
	{
		super();
	}

	public unitless(unitless node)
	{
		super(node);
	}

	public unitless(org.w3c.dom.Node node)
	{
		super(node);
	}

	public unitless(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// A new SchemaDouble is built from the element text on every call, so the result follows
		// the latest setValue.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {
		int count;
		
		org.w3c.dom.Node tmpNode;
		// Count is taken before the loop, so each uom child present at that moment gets
		// internalAdjustPrefix with false.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
	    	tmpNode = getDomChildAt(0, null, "uom", i);
	    	internalAdjustPrefix(tmpNode, false);
		}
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

    public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
    {
        return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public com.jalnolix.types.SchemaString getuom() throws Exception
    {
        // Reads the uom at index 0; getuomMinCount is 0, so the element may have none and hasuom
        // can be checked first.
        return getuomAt(0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
    	// Removing index 0 repeatedly works because the remaining children shift down; the loop
    	// clears every uom child, even past getuomMaxCount.
    	while (hasuom())
    		removeuomAt(0);
    }

    public void adduom(com.jalnolix.types.SchemaString value)
    {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception
    {
        adduom(new com.jalnolix.types.SchemaString(value));
    }

    public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
    {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception
    {
        insertuomAt(new com.jalnolix.types.SchemaString(value), index);
    }

    public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
    {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception
    {
        replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
    }

} // unitless
