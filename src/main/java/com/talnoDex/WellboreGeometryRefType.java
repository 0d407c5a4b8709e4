/*
 * Wraps an XML element with two text children in the schema namespace. uidWbGeometry is reported
 * as min 1 and max 1, and nameWbGeometry as min 0 and max 1. Each child has the same accessor set:
 * count, presence test, indexed get, add, insert, replace and remove. Getters read the child's
 * text into a new uidString or str64. Adders write value.toString() as child text, and the String
 * overloads build the typed wrapper first, so its constructor sees the input before the DOM is
 * touched.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class WellboreGeometryRefType extends Node
{
	public WellboreGeometryRefType()
	{
	}
	
	public WellboreGeometryRefType(WellboreGeometryRefType node)
	{
		super(node);
	}
	
	public WellboreGeometryRefType(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public WellboreGeometryRefType(Document doc)
	{
		super(doc);
	}
	
	public void adjustPrefix()
	{
		int i;
		int count;
		org.w3c.dom.Node tmpNode;
		
		// Each child list is counted and walked in turn. No child wrapper recurses here, because
		// these children are only read as text values.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "uidWbGeometry");
		for (i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "uidWbGeometry", i);
			// true is passed for these namespaced children, unlike the null-namespace uom entries
			// in the measure types, which pass false.
			internalAdjustPrefix(tmpNode, true);
		}	
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWbGeometry");
		for (i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbGeometry", i);
			internalAdjustPrefix(tmpNode, true);
		}	
	}
	
	/**
	 * Together with a max count of 1, this describes exactly one uidWbGeometry child per element.
	 */
	public int getuidWbGeometryMinCount()
	{
		return 1;
	}
	
	public int getuidWbGeometryMaxCount()
	{
		return 1;
	}
	
	public int getuidWbGeometryCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "uidWbGeometry");
	}
	
	public boolean hasuidWbGeometry()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "uidWbGeometry");
	}
	
	public uidString getuidWbGeometryAt(int index) throws Exception
	{
		// Reads the index-th uidWbGeometry child's text and hands it to a new uidString, so each
		// call builds a fresh value from the current DOM.
		return new uidString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "uidWbGeometry", index)));
	}
	
	public uidString getuidWbGeometry() throws Exception
	{
		// Index 0 is the only position the max count of 1 allows.
		return getuidWbGeometryAt(0);
	}
	
	public void removeuidWbGeometryAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "uidWbGeometry", index);
	}
	
	public void removeuidWbGeometry()
	{
		// Removes index 0 until none remains, which clears every uidWbGeometry child even if more
		// than one was added.
		while (hasuidWbGeometry())
			removeuidWbGeometryAt(0);
	}
	
	public void adduidWbGeometry(uidString value)
	{
		// Calling value.toString() on a null value throws NullPointerException before
		// appendDomChild runs, so the DOM is left unchanged.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "uidWbGeometry", value.toString());
	}
	
	public void adduidWbGeometry(String value) throws Exception
	{
		// Routes the raw string through uidString so its constructor handles the input before the
		// typed overload writes it.
		adduidWbGeometry(new uidString(value));
	}
	
	public void insertuidWbGeometryAt(uidString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "uidWbGeometry", index, value.toString());
	}
	
	public void insertuidWbGeometryAt(String value, int index) throws Exception
	{
		insertuidWbGeometryAt(new uidString(value), index);
	}
	
	public void replaceuidWbGeometryAt(uidString value, int index)
	{
		// Overwrites the text of the child at index with value.toString(). The String overload
		// below wraps in uidString first.
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "uidWbGeometry", index, value.toString());
	}
	
	public void replaceuidWbGeometryAt(String value, int index) throws Exception
	{
		replaceuidWbGeometryAt(new uidString(value), index);
	}
	
	/**
	 * Zero is allowed here, so nameWbGeometry may be absent, while uidWbGeometry may not.
	 */
	public int getnameWbGeometryMinCount()
	{
		return 0;
	}
	
	public int getnameWbGeometryMaxCount()
	{
		return 1;
	}
	
	public int getnameWbGeometryCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWbGeometry");
	}
	
	public boolean hasnameWbGeometry()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWbGeometry");
	}
	
	public str64 getnameWbGeometryAt(int index) throws Exception
	{
		// Follows the same text-read pattern as getuidWbGeometryAt, but wraps the text in a str64.
		return new str64(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbGeometry", index)));
	}
	
	public str64 getnameWbGeometry() throws Exception
	{
		return getnameWbGeometryAt(0);
	}
	
	public void removenameWbGeometryAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbGeometry", index);
	}
	
	public void removenameWbGeometry()
	{
		// Clears all nameWbGeometry children by repeatedly removing the first one.
		while (hasnameWbGeometry())
			removenameWbGeometryAt(0);
	}
	
	public void addnameWbGeometry(str64 value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWbGeometry", value.toString());
	}
	
	public void addnameWbGeometry(String value) throws Exception
	{
		// The String overload builds a str64 first, so its constructor runs before anything is
		// appended.
		addnameWbGeometry(new str64(value));
	}
	
	public void insertnameWbGeometryAt(str64 value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbGeometry", index, value.toString());
	}
	
	public void insertnameWbGeometryAt(String value, int index) throws Exception
	{
		insertnameWbGeometryAt(new str64(value), index);
	}
	
	public void replacenameWbGeometryAt(str64 value, int index)
	{
		// Replaces the text of the indexed nameWbGeometry child, with the same null behaviour as
		// the adders because of value.toString().
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbGeometry", index, value.toString());
	}
	
	public void replacenameWbGeometryAt(String value, int index) throws Exception
	{
		replacenameWbGeometryAt(new str64(value), index);
	}
}
