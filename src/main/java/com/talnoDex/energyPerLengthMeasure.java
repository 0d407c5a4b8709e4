package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A measure whose value is this element's text read as a double. It has an optional uom child,
 * limited to one occurrence by the counts below.
 */
public class energyPerLengthMeasure extends abstractMeasure
{
	public energyPerLengthMeasure() { super(); }
	public energyPerLengthMeasure(energyPerLengthMeasure node) { super(node); }
	public energyPerLengthMeasure(Node node) { super(node); }
	public energyPerLengthMeasure(Document doc) { super(doc); }

	public SchemaDouble getValue()
	{
		// The text is parsed afresh on each call. Nothing is cached, so each call reflects the
		// current DOM text.
		return new SchemaDouble(this.getDomNodeValue(this.domNode));
	}

	public void setValue(nameString value)
	{
		this.setDomNodeValue(this.domNode, value.toString());
	}


	@Override
	public void adjustPrefix()
	{
		// Each uom child gets its prefix adjusted before the base class adjusts the rest. The
		// count is read once, and the loop neither adds nor removes children, so every index stays
		// valid.
		int count;

		// uom
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			Node tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		super.adjustPrefix();
	}

	/**
	* Returns the minimum number of times this element has to occur in an XML document.
	* @return 
	*	The minimum number of times the element has to occur in an XML document
	*/
	public int getuomMinCount()
	{
		// Zero means uom is optional, so read it only after hasuom() returns true.
		return 0;
	}

	/**
	* Returns the maximum number of times this element can occur in an XML document.
	* @return 
	*	The maximum number of times the element can occur in an XML document.
	*/
	public int getuomMaxCount()
	{
		// adduom and insertuomAt do not check this limit, so keeping to one uom child rests with
		// the caller.
		return 1;
	}

	/**
	* Returns the actual number of times this element occurs in an XML document.
	* @return 
	*	The actual number of times the element occurs in an XML document.
	*/
	public int getuomCount()
	{
		return getDomChildCount(0, null, "uom");
	}

	/**
	* Returns whether this element exists in the XML document.
	* @return 
	*	true if the element exists in the XML document, false otherwise.
	*/
	public boolean hasuom()
	{
		return this.hasDomChild(0, null, "uom");
	}

	/**
	* Returns the value of the <uom> child element with the specified 'index'. 
	* @param index
	*	Index of the element that is to be returned. Use the method getuomCount() 
	*	to determine the number of elements.
	* @see hasuom()
	* @see getuomCount()
	* @see getuom()
	* @return	
	*	<uom> value
	*/
	public energyPerLengthUom getuomAt(int index) throws Exception
	{
		return new energyPerLengthUom(this.getDomNodeValue(this.getDomChildAt(0, null, "uom", index)));
	}

	/**
	* Returns the value of the first <uom> child element.
	* @see hasuom()
	* @see getuomAt(int)
	* @see getuomCount()
	* @return	
	*	<uom> value
	*/
	public energyPerLengthUom getuom() throws Exception
	{
		// With no uom child, index 0 does not exist, so call hasuom() first.
		return getuomAt(0);
	}

	/**
	* Removes the <uom> child element with the specified 'index'. 
	* @param index
	*	Index of the element that is to be removed. Use the method getuomCount() 
	*	to determine the number of elements.
	* @see hasuom()
	* @see getuomCount()
	* @see removeuom()
	*/
	public void removeuomAt(int index)
	{
		this.removeDomChildAt(0, null, "uom", index);
	}

	/**
	* Removes all existing <uom> child elements.
	* If the element does not exist, no action is taken.
	* @see hasuom()
	* @see getuomCount()
	* @see getuomAt(int)
	*/
	public void removeuom()
	{
		// Always removes index 0, because each removal shifts the remaining uom children down.
		// Stepping through rising indexes would skip every other one.
		while (this.hasuom())
		{
			this.removeuomAt(0);
		}
	}

	/**
	* Adds a <uom> child element.
	* @param value
	*	The value of the element that is to be added.
	* @see removeuom()
	* @see insertuomAt(energyPerLengthUom, int)	
	*/
	public void adduom(energyPerLengthUom value)
	{
		// Appends after any existing uom children without checking getuomMaxCount().
		this.appendDomChild(0, null, "uom", value.toString());
	}

	/**
	* Adds a <uom> child element.
	* @param value
	*	The value of the element that is to be added.
	* @see removeuom()
	* @see insertuomAt(String, int)	
	*/
	public void adduom(String value) throws Exception
	{
		adduom(new energyPerLengthUom(value));
	}

	/**
	* Inserts a <uom> child element at the specified 'index'.
	* @param index
	*	Index of the element that is to be inserted. Use the method getuomCount() 
	*	to determine the number of elements.
	* @param value
	*	The value of the element that is to be inserted.
	* @see removeuom()
	* @see adduom(energyPerLengthUom)
	*/
	public void insertuomAt(energyPerLengthUom value, int index)
	{
		this.insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	* Inserts a <uom> child element at the specified 'index'.
	* @param index
	*	Index of the element that is to be inserted. Use the method getuomCount() 
	*	to determine the number of elements.
	* @param value
	*	The value of the element that is to be inserted.
	* @see removeuom()
	* @see adduom(String)
	*/
	public void insertuomAt(String value, int index) throws Exception
	{
		insertuomAt(new energyPerLengthUom(value), index);
	}

	/**
	* Replaces a <uom> child element at the specified 'index'.
	* @param index
	*	Index of the element that is to be replaced. Use the method getuomCount() 
	*	to determine the number of elements.
	* @param value
	*	The value that is to be used for the replacement.
	* @see removeuom()
	* @see adduom(energyPerLengthUom)
	*/
	public void replaceuomAt(energyPerLengthUom value, int index)
	{
		this.replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	* Replaces a <uom> child element at the specified 'index'.
	* @param index
	*	Index of the element that is to be replaced. Use the method getuomCount() 
	*	to determine the number of elements.
	* @param value
	*	The value that is to be used for the replacement.
	* @see removeuom()
	* @see adduom(String)
	*/
	public void replaceuomAt(String value, int index) throws Exception
	{
		replaceuomAt(new energyPerLengthUom(value), index);
	}
}
