/*
 * Wraps an abstractMeasure element whose text is a number and whose optional uom child is read and
 * written as a velocityUom. Values pass straight between the caller and the DOM node kept by the
 * base class. String overloads wrap their input in a velocityUom before calling the typed methods,
 * and adjustPrefix handles local uom children before handing over to the base version.
 */
package com.talnoDex;

public class velocityMeasure extends abstractMeasure
{
	public velocityMeasure()
	{
		super();
	}

	public velocityMeasure(velocityMeasure node)
	{
		super(node);
	}

	public velocityMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	public velocityMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(MaterialGradeEnum value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	@Override
	public void adjustPrefix() {
		int count;
		
		org.w3c.dom.Node tmpNode;
		// Count is taken once, so each uom child present when the loop starts gets
		// internalAdjustPrefix with false.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
	    	tmpNode = getDomChildAt(0, null, "uom", i);
	    	internalAdjustPrefix(tmpNode, false);
		}

		// Runs last, so the base-class adjustment follows the local uom loop; removing this call
		// would skip it.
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

    public velocityUom getuomAt(int index) throws Exception
    {
        // Wraps the uom text at index in a velocityUom, whose constructor runs validate before the
        // value is returned.
        return new velocityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
    }

    public velocityUom getuom() throws Exception
    {
        return getuomAt(0);
    }

    public void removeuomAt(int index)
    {
        removeDomChildAt(0, null, "uom", index);
    }

    public void removeuom()
    {
    	// Always removes index 0 since each removal shifts the rest down, so every uom child is
    	// gone when the loop stops.
    	while (hasuom())
    		removeuomAt(0);
    }

    public void adduom(velocityUom value)
    {
        appendDomChild(0, null, "uom", value.toString());
    }

    public void adduom(String value) throws Exception
    {
        adduom(new velocityUom(value));
    }

    public void insertuomAt(velocityUom value, int index)
    {
        insertDomChildAt(0, null, "uom", index, value.toString());
    }

    public void insertuomAt(String value, int index) throws Exception
    {
        insertuomAt(new velocityUom(value), index);
    }

    public void replaceuomAt(velocityUom value, int index)
    {
        replaceDomChildAt(0, null, "uom", index, value.toString());
    }

    public void replaceuomAt(String value, int index) throws Exception
    {
        replaceuomAt(new velocityUom(value), index);
    }

} // velocityMeasure
