/*
 * Wraps a DOM node whose repeated Event children, all in the one schema namespace used throughout,
 * are counted, read and edited by index, each child being handed out as an event wrapper.
 * adjustPrefix walks those children and recurses into each. The reported minimum of 1 and
 * unbounded maximum are not checked by the add or remove methods.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cs_eventSet extends Node
{

	public cs_eventSet()
	{
	}

	public cs_eventSet(cs_eventSet node)
	{
		super(node);
	}

	public cs_eventSet(org.w3c.dom.Node node)
	{
		super(node);
	}

	public cs_eventSet(Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{

		// Each Event child first gets its own prefix adjusted, then is wrapped as an event so its
		// descendants are adjusted one level down.
		for (int i = 0; i < 0 + getDomChildCount(1, "http://www.witsml.org/schemas/120", "Event"); i++) {
			org.w3c.dom.Node tmpNode= getDomChildAt(1, "http://www.witsml.org/schemas/120", "Event", i);
			internalAdjustPrefix(tmpNode, true);
			event tmpObj = new event(tmpNode);
			tmpObj.adjustPrefix();
		}
	}

	public int getEventMinCount()
	{
		return 1;
	}

	public int getEventMaxCount()
	{
		return java.lang.Integer.MAX_VALUE;
	}

	public int getEventCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Event");
	}

	public boolean hasEvent()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Event");
	}

	public event getEventAt(int index)  throws Exception
	{
		return new event(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Event", index));
	}

	public event getEvent()  throws Exception
	{
		return getEventAt(0);
	}

	public void removeEventAt(int index)
	{
		this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Event", index);
	}

	public void removeEvent()
	{
		// Always removes index 0 and re-checks hasEvent, so the loop ends once no Event child
		// remains.
		while (hasEvent())
			removeEventAt(0);
	}

	public void addEvent(event value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Event", value);
	}



	public void insertEventAt(event value, int index)
	{
		this.insertDomElementAt("http://www.witsml.org/schemas/120", "Event", index, value);
	}

	public void replaceEventAt(event value, int index)
	{
		this.replaceDomElementAt("http://www.witsml.org/schemas/120", "Event", index, value);
	}

}
