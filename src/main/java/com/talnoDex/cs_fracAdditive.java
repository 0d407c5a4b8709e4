/*
 * Wraps a DOM node holding one record with five members: uid, Name, Type, Amount and Comment. Each
 * member gets the same set of accessors: min/max counts, count, presence test, indexed get,
 * remove, add, insert and replace. uid, Name, Type and Comment are read as node text and wrapped
 * in a string type, and they are written back from that type's toString. Amount is handled as a
 * child element and exposed as a volumeMeasure wrapper. adjustPrefix visits every member node and
 * descends into Amount, the only member with further structure.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cs_fracAdditive extends Node
{

	public cs_fracAdditive()
	{
	}

	public cs_fracAdditive(cs_fracAdditive node)
	{
		super(node);
	}

	public cs_fracAdditive(org.w3c.dom.Node node)
	{
		super(node);
	}

	public cs_fracAdditive(Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{

		// uid is looked up with selector 0 and a null namespace, and internalAdjustPrefix gets
		// false for it. Every other member uses selector 1, the schema namespace, and true.
		for (int i = 0; i < 0 + getDomChildCount(0, null,"uid"); i++) {
			org.w3c.dom.Node tmpNode= getDomChildAt(0, null,"uid",i);
			internalAdjustPrefix(tmpNode, false);
		}

		


		for (int i = 0; i < 0 + getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name"); i++) {
			org.w3c.dom.Node tmpNode= getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);
			internalAdjustPrefix(tmpNode, true);
		}

		for (int i = 0; i < 0 + getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type"); i++) {
			org.w3c.dom.Node tmpNode= getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
			internalAdjustPrefix(tmpNode, true);
		}

		// Only Amount needs a second step: after its own prefix is adjusted, it is wrapped as a
		// volumeMeasure so its children are adjusted too.
		for (int i = 0; i < 0 + getDomChildCount(1, "http://www.witsml.org/schemas/120", "Amount"); i++) {
			org.w3c.dom.Node tmpNode= getDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", i);
			internalAdjustPrefix(tmpNode, true);
			volumeMeasure tmpObj = new volumeMeasure(tmpNode);
			tmpObj.adjustPrefix();
		}

		for (int i = 0; i < 0 + getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment"); i++) {
			org.w3c.dom.Node tmpNode= getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);
		}

	}

	/**
	 * The min and max counts only report cardinality, here exactly one uid. Nothing in this class
	 * enforces them when members are added or removed.
	 */
	public int getuidMinCount()
	{
		return 1;
	}

	public int getuidMaxCount()
	{
		return 1;
	}

	public int getuidCount()
	{
		return getDomChildCount(0, null,"uid");
	}

	public boolean hasuid()
	{
		return hasDomChild(0, null,"uid");
	}

	public uidString getuidAt(int index)  throws Exception
	{
		// The uidString is built from the node's text alone, so changes to it must be written back
		// with replaceuidAt.
		return new uidString(getDomNodeValue(getDomChildAt(0, null,"uid", index)));
	}

	public uidString getuid()  throws Exception
	{
		return getuidAt(0);
	}

	public void removeuidAt(int index)
	{
		this.removeDomChildAt(0, null,"uid", index);
	}

	public void removeuid()
	{
		// Repeatedly removing index 0 until hasuid is false clears every uid. That leaves the
		// count at 0, below getuidMinCount.
		while (hasuid())
			removeuidAt(0);
	}

	public void adduid(uidString value)
	{
		// A null value throws NullPointerException at toString, before anything is appended.
		appendDomChild(0, null,"uid", value.toString());
	}
	/**
	 * The text is wrapped first, so any exception from building the uidString propagates and
	 * nothing is appended.
	 */
	public void adduid(String value)  throws Exception
	{
		adduid(new uidString(value));
	}


	/**
	 * Puts the text at the given index instead of at the end; the String overload below wraps
	 * plain text first, as adduid does.
	 */
	public void insertuidAt(uidString value, int index)
	{
		this.insertDomChildAt(0, null,"uid", index, value.toString());
	}
	public void insertuidAt(String value, int index)  throws Exception
	{
		insertuidAt(new uidString(value), index);
	}

	public void replaceuidAt(uidString value, int index)
	{
		this.replaceDomChildAt(0, null,"uid", index, value.toString());
	}
	public void replaceuidAt(String value, int index)  throws Exception
	{
		replaceuidAt(new uidString(value), index);
	}

	/**
	 * Name is optional, from 0 to 1 occurrence, and is stored as plain text in the schema
	 * namespace.
	 */
	public int getNameMinCount()
	{
		return 0;
	}

	public int getNameMaxCount()
	{
		return 1;
	}

	public int getNameCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
	}

	public boolean hasName()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");
	}

	public nameString getNameAt(int index)  throws Exception
	{
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
	}

	public nameString getName()  throws Exception
	{
		return getNameAt(0);
	}

	public void removeNameAt(int index)
	{
		this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);
	}

	public void removeName()
	{
		while (hasName())
			removeNameAt(0);
	}

	public void addName(nameString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());
	}
	public void addName(String value)  throws Exception
	{
		addName(new nameString(value));
	}


	public void insertNameAt(nameString value, int index)
	{
		this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}
	public void insertNameAt(String value, int index)  throws Exception
	{
		insertNameAt(new nameString(value), index);
	}

	public void replaceNameAt(nameString value, int index)
	{
		this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}
	public void replaceNameAt(String value, int index)  throws Exception
	{
		replaceNameAt(new nameString(value), index);
	}

	/**
	 * Type is required exactly once, like uid, but it lives in the schema namespace and its text
	 * is exposed as a kindString.
	 */
	public int getTypeMinCount()
	{
		return 1;
	}

	public int getTypeMaxCount()
	{
		return 1;
	}

	public int getTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
	}

	public boolean hasType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Type");
	}

	public kindString getTypeAt(int index)  throws Exception
	{
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
	}

	public kindString getType()  throws Exception
	{
		return getTypeAt(0);
	}

	public void removeTypeAt(int index)
	{
		this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
	}

	public void removeType()
	{
		while (hasType())
			removeTypeAt(0);
	}

	public void addType(kindString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());
	}
	public void addType(String value)  throws Exception
	{
		addType(new kindString(value));
	}


	public void insertTypeAt(kindString value, int index)
	{
		this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}
	public void insertTypeAt(String value, int index)  throws Exception
	{
		insertTypeAt(new kindString(value), index);
	}

	public void replaceTypeAt(kindString value, int index)
	{
		this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}
	public void replaceTypeAt(String value, int index)  throws Exception
	{
		replaceTypeAt(new kindString(value), index);
	}

	/**
	 * Amount is optional, from 0 to 1 occurrence; unlike the text members, it is reached as an
	 * element.
	 */
	public int getAmountMinCount()
	{
		return 0;
	}

	public int getAmountMaxCount()
	{
		return 1;
	}

	public int getAmountCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Amount");
	}

	public boolean hasAmount()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Amount");
	}

	/**
	 * Returns a wrapper around the Amount node itself rather than around its text.
	 */
	public volumeMeasure getAmountAt(int index)  throws Exception
	{
		return new volumeMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", index));
	}

	public volumeMeasure getAmount()  throws Exception
	{
		return getAmountAt(0);
	}

	public void removeAmountAt(int index)
	{
		this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", index);
	}

	public void removeAmount()
	{
		while (hasAmount())
			removeAmountAt(0);
	}

	public void addAmount(volumeMeasure value)
	{
		// A structured value is passed as the wrapper itself to appendDomElement, whereas the text
		// members pass toString output to appendDomChild.
		appendDomElement("http://www.witsml.org/schemas/120", "Amount", value);
	}



	public void insertAmountAt(volumeMeasure value, int index)
	{
		this.insertDomElementAt("http://www.witsml.org/schemas/120", "Amount", index, value);
	}

	/**
	 * Replaces the index-th Amount element with the given wrapper, using the same element path as
	 * addAmount.
	 */
	public void replaceAmountAt(volumeMeasure value, int index)
	{
		this.replaceDomElementAt("http://www.witsml.org/schemas/120", "Amount", index, value);
	}

	/**
	 * Comment is optional, from 0 to 1 occurrence; it is read and written as text, like Name.
	 */
	public int getCommentMinCount()
	{
		return 0;
	}

	public int getCommentMaxCount()
	{
		return 1;
	}

	public int getCommentCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	public boolean hasComment()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	public commentString getCommentAt(int index)  throws Exception
	{
		return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
	}

	public commentString getComment()  throws Exception
	{
		return getCommentAt(0);
	}

	public void removeCommentAt(int index)
	{
		this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
	}

	public void removeComment()
	{
		// Clears every Comment by removing index 0 until none remain. Since the minimum is 0, the
		// result stays within the reported bounds.
		while (hasComment())
			removeCommentAt(0);
	}

	public void addComment(commentString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}
	public void addComment(String value)  throws Exception
	{
		addComment(new commentString(value));
	}


	public void insertCommentAt(commentString value, int index)
	{
		this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	public void insertCommentAt(String value, int index)  throws Exception
	{
		insertCommentAt(new commentString(value), index);
	}

	public void replaceCommentAt(commentString value, int index)
	{
		// Overwrites the index-th Comment with the wrapper's toString text. A null value throws
		// before the DOM is touched.
		this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	/**
	 * Wraps the raw text first, so any exception from commentString construction propagates and
	 * leaves the existing Comment unchanged.
	 */
	public void replaceCommentAt(String value, int index)  throws Exception
	{
		replaceCommentAt(new commentString(value), index);
	}

}
