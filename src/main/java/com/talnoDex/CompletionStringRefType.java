package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Reference holding one required uidCompletionString and an optional nameCompletionString, both
 * in the WITSML namespace.
 */
@SuppressWarnings("serial")
public class CompletionStringRefType extends Node
{
	public CompletionStringRefType()
	{
	}
	
	/**
	 * Builds the wrapper from another instance of this type, through Node's copy constructor.
	 */
	public CompletionStringRefType(CompletionStringRefType node)
	{
		super(node);
	}
	
	/**
	 * Wraps an existing DOM node, so the accessors below read and change that node's children.
	 */
	public CompletionStringRefType(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public CompletionStringRefType(Document doc)
	{
		super(doc);
	}
	
	/**
	 * Passes every uidCompletionString child, then every nameCompletionString child, to
	 * internalAdjustPrefix with true. Each loop reads its count once, before it starts.
	 */
	public void adjustPrefix()
	{
		int i;
		int count;
		org.w3c.dom.Node tmpNode;
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "uidCompletionString");
		for (i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "uidCompletionString", i);
			internalAdjustPrefix(tmpNode, true);
		}	
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameCompletionString");
		for (i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", i);
			internalAdjustPrefix(tmpNode, true);
		}	
	}
	
	/**
	 * Min and max of 1 mean exactly one uidCompletionString is expected.
	 */
	public int getuidCompletionStringMinCount()
	{
		return 1;
	}
	
	public int getuidCompletionStringMaxCount()
	{
		return 1;
	}
	
	public int getuidCompletionStringCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "uidCompletionString");
	}
	
	public boolean hasuidCompletionString()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "uidCompletionString");
	}
	
	public uidString getuidCompletionStringAt(int index) throws Exception
	{
		// Takes the text of the index-th uidCompletionString child and wraps it in a new
		// uidString.
		return new uidString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "uidCompletionString", index)));
	}
	
	public uidString getuidCompletionString() throws Exception
	{
		// Reads index 0, the one value the min and max counts of 1 call for.
		return getuidCompletionStringAt(0);
	}
	
	public void removeuidCompletionStringAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "uidCompletionString", index);
	}
	
	public void removeuidCompletionString()
	{
		// Keeps removing index 0 until hasuidCompletionString turns false, so every child of that
		// name goes, however many there are.
		while (hasuidCompletionString())
			removeuidCompletionStringAt(0);
	}
	
	public void adduidCompletionString(uidString value)
	{
		// Stores the value's toString() as the text of a new uidCompletionString child.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "uidCompletionString", value.toString());
	}
	
	public void adduidCompletionString(String value) throws Exception
	{
		// Wraps the text in a uidString first, so whatever that constructor throws comes out
		// before the element is touched.
		adduidCompletionString(new uidString(value));
	}
	
	public void insertuidCompletionStringAt(uidString value, int index)
	{
		// Places the new child at the given index among the uidCompletionString children, instead
		// of appending it.
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "uidCompletionString", index, value.toString());
	}
	
	public void insertuidCompletionStringAt(String value, int index) throws Exception
	{
		insertuidCompletionStringAt(new uidString(value), index);
	}
	
	public void replaceuidCompletionStringAt(uidString value, int index)
	{
		// Replaces the text held at that index with the value's toString().
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "uidCompletionString", index, value.toString());
	}
	
	public void replaceuidCompletionStringAt(String value, int index) throws Exception
	{
		replaceuidCompletionStringAt(new uidString(value), index);
	}
	
	/**
	 * Min 0 and max 1 make the name optional; call hasnameCompletionString before reading it.
	 */
	public int getnameCompletionStringMinCount()
	{
		return 0;
	}
	
	public int getnameCompletionStringMaxCount()
	{
		return 1;
	}
	
	public int getnameCompletionStringCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameCompletionString");
	}
	
	public boolean hasnameCompletionString()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "nameCompletionString");
	}
	
	public str64 getnameCompletionStringAt(int index) throws Exception
	{
		// Takes the text of the index-th nameCompletionString child and wraps it in a new str64.
		return new str64(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index)));
	}
	
	public str64 getnameCompletionString() throws Exception
	{
		return getnameCompletionStringAt(0);
	}
	
	public void removenameCompletionStringAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index);
	}
	
	public void removenameCompletionString()
	{
		// Uses the same removal loop as removeuidCompletionString: it removes index 0 until no
		// nameCompletionString child is left.
		while (hasnameCompletionString())
			removenameCompletionStringAt(0);
	}
	
	public void addnameCompletionString(str64 value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "nameCompletionString", value.toString());
	}
	
	public void addnameCompletionString(String value) throws Exception
	{
		// Wraps the text in a str64 first, as the uid overloads do with uidString.
		addnameCompletionString(new str64(value));
	}
	
	public void insertnameCompletionStringAt(str64 value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index, value.toString());
	}
	
	public void insertnameCompletionStringAt(String value, int index) throws Exception
	{
		insertnameCompletionStringAt(new str64(value), index);
	}
	
	public void replacenameCompletionStringAt(str64 value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index, value.toString());
	}
	
	public void replacenameCompletionStringAt(String value, int index) throws Exception
	{
		replacenameCompletionStringAt(new str64(value), index);
	}
}
