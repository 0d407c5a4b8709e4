/*
 * Wraps a measure element whose own text is read as a SchemaDouble and which may carry one uom
 * child typed as intervalTransitTimeUom. Through abstractMeasure, adjustPrefix first handles the
 * uom children here and then hands over to the parent's adjustPrefix. Each uom accessor selects
 * children named uom and passes their text through the intervalTransitTimeUom constructor.
 */
package com.talnoDex;

public class intervalTransitTimeMeasure extends com.talnoDex.abstractMeasure
{
	public intervalTransitTimeMeasure()
	{
	}

	public intervalTransitTimeMeasure(intervalTransitTimeMeasure node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node with a new intervalTransitTimeMeasure object.
	 */
	public intervalTransitTimeMeasure(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Creates a new intervalTransitTimeMeasure object in the new document doc.
	 */
	public intervalTransitTimeMeasure(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaDouble getValue()
	{
		// The element's own text is turned into a new SchemaDouble on each call.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		// Takes a nameString while getValue returns a SchemaDouble; only value.toString() is
		// written, the same text getValue later parses.
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false); 
		}

		// Called last, so the parent's adjustPrefix step follows the uom children; removing this
		// line would skip that step.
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

	public com.talnoDex.intervalTransitTimeUom getuomAt(int index) throws Exception
	{
		// Wraps the uom text in intervalTransitTimeUom, whose constructor runs validate on it.
		return new com.talnoDex.intervalTransitTimeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	public com.talnoDex.intervalTransitTimeUom getuom()
		throws Exception
	{
		return getuomAt(0);
	}

	public void removeuomAt(int index)
	{
		removeDomChildAt(0, null, "uom", index);
	}

	public void removeuom()
	{
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.talnoDex.intervalTransitTimeUom value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value)
		throws Exception
	{
		// The String form goes through the intervalTransitTimeUom constructor, so validate runs
		// before anything is appended.
		adduom(new com.talnoDex.intervalTransitTimeUom(value));
	}
	
	public void insertuomAt(com.talnoDex.intervalTransitTimeUom value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index)
		throws Exception
	{
		insertuomAt(new com.talnoDex.intervalTransitTimeUom(value), index);
	}
	
	public void replaceuomAt(com.talnoDex.intervalTransitTimeUom value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index)
		throws Exception
	{
		replaceuomAt(new com.talnoDex.intervalTransitTimeUom(value), index);
	}
	
}
