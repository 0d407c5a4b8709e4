/*
 * Wraps one DOM element and gives typed access to its own text and to four kinds of child
 * elements: index, read as SchemaInteger, and name, uom and description, read as SchemaString.
 * Every child kind gets the same set of members, each a thin call into the inherited DOM helpers
 * with the element name as the selector, so counts and positions are per child name, not across
 * all children. The String overloads of add, insert and replace build the typed value first, so if
 * that constructor throws, the DOM is left unchanged. The min and max counts are fixed numbers
 * that the mutators never compare against.
 */
package com.talnoDex;

public class indexedObject extends com.jalnolix.xml.Node
{
	public indexedObject()
	{
	}

	public indexedObject(indexedObject node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node with a new indexedObject object.
	 */
	public indexedObject(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Creates a new indexedObject object in the new document doc.
	 */
	public indexedObject(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public com.jalnolix.types.SchemaString getValue()
	{
		// Reads the wrapped element's own text (domNode), not a child's, and builds a new
		// SchemaString on every call.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		// Only the toString() text of the nameString is stored as the element's value.
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;

		// Each block takes the count for one child name, then visits positions 0 to count-1 of
		// that name; with two name children, positions 0 and 1 are passed on in turn.
		count = getDomChildCount(0, null, "index");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "index", i);
			internalAdjustPrefix(tmpNode, false); 
		}

		count = getDomChildCount(0, null, "name");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "name", i);
			internalAdjustPrefix(tmpNode, false); 
		}

		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false); 
		}

		count = getDomChildCount(0, null, "description");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "description", i);
			internalAdjustPrefix(tmpNode, false); 
		}

	}

	public int getindexMinCount()
	{
		// Min and max are both 1, so exactly one index child is expected.
		return 1;
	}

	public int getindexMaxCount()
	{
		return 1;
	}

	public int getindexCount()
	{
		// Counts only children named index; name, uom and description children do not change it.
		return getDomChildCount(0, null, "index");
	}

	public boolean hasindex()
	{
		return hasDomChild(0, null, "index");
	}

	public com.jalnolix.types.SchemaInteger getindexAt(int index) throws Exception
	{
		// The position counts only index children, so getindexAt(0) is the first index element
		// even if a name element comes before it.
		return new com.jalnolix.types.SchemaInteger(getDomNodeValue(getDomChildAt(0, null, "index", index)));
	}

	public com.jalnolix.types.SchemaInteger getindex()
		throws Exception
	{
		// Reads the first index child only; use hasindex first when it may be absent.
		return getindexAt(0);
	}

	public void removeindexAt(int index)
	{
		removeDomChildAt(0, null, "index", index);
	}

	public void removeindex()
	{
		// Always removes position 0 until hasindex reports none, so no count is needed: with 3
		// index children the loop runs 3 times.
		while (hasindex())
			removeindexAt(0);
	}

	public void addindex(com.jalnolix.types.SchemaInteger value)
	{
		// Appends after any existing index children; the max of 1 reported by getindexMaxCount is
		// not checked here.
		appendDomChild(0, null, "index", value.toString());
	}

	public void addindex(String value)
		throws Exception
	{
		// The SchemaInteger is built before appendDomChild runs, so a throwing conversion appends
		// nothing.
		addindex(new com.jalnolix.types.SchemaInteger(value));
	}
	
	public void insertindexAt(com.jalnolix.types.SchemaInteger value, int index)
	{
		// index is the position among index children where the new one goes.
		insertDomChildAt(0, null, "index", index, value.toString());
	}

	public void insertindexAt(String value, int index)
		throws Exception
	{
		insertindexAt(new com.jalnolix.types.SchemaInteger(value), index);
	}
	
	public void replaceindexAt(com.jalnolix.types.SchemaInteger value, int index)
	{
		// Overwrites the text of the index child at that position, keeping its place among
		// siblings.
		replaceDomChildAt(0, null, "index", index, value.toString());
	}

	public void replaceindexAt(String value, int index)
		throws Exception
	{
		replaceindexAt(new com.jalnolix.types.SchemaInteger(value), index);
	}
	
	public int getnameMinCount()
	{
		// 0, unlike index, so name may be left out entirely.
		return 0;
	}

	public int getnameMaxCount()
	{
		return 1;
	}

	public int getnameCount()
	{
		return getDomChildCount(0, null, "name");
	}

	public boolean hasname()
	{
		return hasDomChild(0, null, "name");
	}

	public com.jalnolix.types.SchemaString getnameAt(int index) throws Exception
	{
		// Position is counted among name children only.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "name", index)));
	}

	public com.jalnolix.types.SchemaString getname()
		throws Exception
	{
		return getnameAt(0);
	}

	public void removenameAt(int index)
	{
		removeDomChildAt(0, null, "name", index);
	}

	public void removename()
	{
		while (hasname())
			removenameAt(0);
	}

	public void addname(com.jalnolix.types.SchemaString value)
	{
		// Like addindex, this appends even when a name child already exists.
		appendDomChild(0, null, "name", value.toString());
	}

	public void addname(String value)
		throws Exception
	{
		addname(new com.jalnolix.types.SchemaString(value));
	}
	
	public void insertnameAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "name", index, value.toString());
	}

	public void insertnameAt(String value, int index)
		throws Exception
	{
		insertnameAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	public void replacenameAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "name", index, value.toString());
	}

	public void replacenameAt(String value, int index)
		throws Exception
	{
		replacenameAt(new com.jalnolix.types.SchemaString(value), index);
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
		// uom here is plain SchemaString text, with no unit-specific type.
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

	public com.jalnolix.types.SchemaString getuom()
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
		// Same drain-from-position-0 pattern as removeindex, applied to uom children.
		while (hasuom())
			removeuomAt(0);
	}

	public void adduom(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "uom", value.toString());
	}

	public void adduom(String value)
		throws Exception
	{
		adduom(new com.jalnolix.types.SchemaString(value));
	}
	
	public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	public void insertuomAt(String value, int index)
		throws Exception
	{
		insertuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	public void replaceuomAt(String value, int index)
		throws Exception
	{
		replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	public int getdescriptionMinCount()
	{
		// description is optional, like name and uom.
		return 0;
	}

	public int getdescriptionMaxCount()
	{
		return 1;
	}

	public int getdescriptionCount()
	{
		return getDomChildCount(0, null, "description");
	}

	public boolean hasdescription()
	{
		return hasDomChild(0, null, "description");
	}

	public com.jalnolix.types.SchemaString getdescriptionAt(int index) throws Exception
	{
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "description", index)));
	}

	public com.jalnolix.types.SchemaString getdescription()
		throws Exception
	{
		return getdescriptionAt(0);
	}

	public void removedescriptionAt(int index)
	{
		removeDomChildAt(0, null, "description", index);
	}

	public void removedescription()
	{
		// Leaves index, name and uom children untouched; only description children are drained.
		while (hasdescription())
			removedescriptionAt(0);
	}

	public void adddescription(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "description", value.toString());
	}

	public void adddescription(String value)
		throws Exception
	{
		adddescription(new com.jalnolix.types.SchemaString(value));
	}
	
	public void insertdescriptionAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "description", index, value.toString());
	}

	public void insertdescriptionAt(String value, int index)
		throws Exception
	{
		insertdescriptionAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	public void replacedescriptionAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "description", index, value.toString());
	}

	public void replacedescriptionAt(String value, int index)
		throws Exception
	{
		replacedescriptionAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
}
