/*
 * Holds a list of StatusRecord children in one schema namespace and exposes each as a statusRecord
 * object. adjustPrefix walks every StatusRecord and recurses into it. cs_rodString reaches this
 * class through its StatusRecordSet child.
 */
package com.talnoDex;

public class cs_statusRecordSet extends com.jalnolix.xml.Node
{
	public cs_statusRecordSet()
	{
	}
	
	public cs_statusRecordSet(cs_statusRecordSet node)
	{
		super(node);
	}
	
	public cs_statusRecordSet(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public cs_statusRecordSet(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	
	/**
	 * Counts the StatusRecord children once, then adjusts each child with true before its
	 * statusRecord wrapper recurses into it.
	 */
	public void adjustPrefix()
	{
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecord");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecord", i);
				internalAdjustPrefix(tmpNode, true);
				new statusRecord(tmpNode).adjustPrefix();
			}
		}
	}
	
	public int getStatusRecordMinCount()
	{
		return 0;
	}
	
	public int getStatusRecordMaxCount()
	{
		// The upper bound is Integer.MAX_VALUE and the lower bound is 0, so any number of records,
		// including none, is within bounds.
		return Integer.MAX_VALUE;
	}
	
	public int getStatusRecordCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecord");
	}
	
	public boolean hasStatusRecord()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecord");
	}
	
	public statusRecord getStatusRecordAt(int index) throws Exception
	{
		return new statusRecord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecord", index));
	}
	
	public statusRecord getStatusRecord() throws Exception
	{
		// Returns only the first record; to visit them all, loop getStatusRecordAt from 0 to
		// getStatusRecordCount.
		return getStatusRecordAt(0);
	}
	
	public void removeStatusRecordAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecord", index);
	}
	
	public void removeStatusRecord()
	{
		// Removes index 0 until none remain, clearing the whole list.
		while (hasStatusRecord())
			removeStatusRecordAt(0);
	}
	
	public void addStatusRecord(statusRecord value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "StatusRecord", value);
	}
	
	public void insertStatusRecordAt(statusRecord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecord", index, value);
	}
	
	public void replaceStatusRecordAt(statusRecord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecord", index, value);
	}
}
