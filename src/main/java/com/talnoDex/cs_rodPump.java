/*
 * Wraps a rod pump element as a typed view over six optional child elements in one fixed XML
 * namespace: Type, SettingDepth, BarrelLength, InnerDiameter, EventSet and Comment. Each child has
 * its own group of methods to count, test, read, add, insert, replace and remove it, and every
 * group passes straight through to the base Node's DOM helpers. Type and Comment hold plain text,
 * which is written as strings and read back into kindString or commentString values. The other
 * four children hold nested structure, so they are read as wrapper objects over the child element
 * and written as whole elements. adjustPrefix walks every child and descends into the structured
 * ones so that their nested elements are handled too.
 */
package com.talnoDex;

public class cs_rodPump extends com.jalnolix.xml.Node
{
	public cs_rodPump()
	{
		super();
	}

	/**
	 * Builds from another cs_rodPump; the base Node constructor decides how that node's content is
	 * taken over.
	 */
	public cs_rodPump(cs_rodPump node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node, so every accessor below works on that node's children.
	 */
	public cs_rodPump(org.w3c.dom.Node node)
	{
		super(node);
	}

	public cs_rodPump(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Visits the children in schema order, with one loop per element name. Each loop reads the
	 * live count first, so it covers every occurrence present and not only the first, even though
	 * each element is allowed at most once. Every matched child is passed to internalAdjustPrefix
	 * with true.
	 */
	public void adjustPrefix()
	{
		int count;
		int i;
		org.w3c.dom.Node tmpNode;

		count = getDomChildCount (1, "http://www.witsml.org/schemas/120", "Type");
		for (i = 0; i < count; i++)
			
		{
			tmpNode = getDomChildAt (1, "http://www.witsml.org/schemas/120", "Type", i);
			internalAdjustPrefix(tmpNode, true);
			
		}

		count = getDomChildCount (1, "http://www.witsml.org/schemas/120", "SettingDepth");
		for (i = 0; i < count; i++)
			
		{
			tmpNode = getDomChildAt (1, "http://www.witsml.org/schemas/120", "SettingDepth", i);
			internalAdjustPrefix(tmpNode, true);
			// SettingDepth has nested content, so once its own element is handled the
			// measuredDepthCoord wrapper repeats the pass one level down.
			new measuredDepthCoord(tmpNode).adjustPrefix ();
			
		}

		count = getDomChildCount (1, "http://www.witsml.org/schemas/120", "BarrelLength");
		for (i = 0; i < count; i++)
			
		{
			tmpNode = getDomChildAt (1, "http://www.witsml.org/schemas/120", "BarrelLength", i);
			internalAdjustPrefix(tmpNode, true);
			// BarrelLength and InnerDiameter both descend through lengthMeasure, so they follow
			// the same nested rules.
			new lengthMeasure(tmpNode).adjustPrefix ();
			
		}

		count = getDomChildCount (1, "http://www.witsml.org/schemas/120", "InnerDiameter");
		for (i = 0; i < count; i++)
			
		{
			tmpNode = getDomChildAt (1, "http://www.witsml.org/schemas/120", "InnerDiameter", i);
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix ();
			
		}

		count = getDomChildCount (1, "http://www.witsml.org/schemas/120", "EventSet");
		for (i = 0; i < count; i++)
			
		{
			tmpNode = getDomChildAt (1, "http://www.witsml.org/schemas/120", "EventSet", i);
			internalAdjustPrefix(tmpNode, true);
			// An EventSet can contain further structure, so cs_eventSet carries the pass deeper.
			new cs_eventSet(tmpNode).adjustPrefix ();
			
		}

		count = getDomChildCount (1, "http://www.witsml.org/schemas/120", "Comment");
		for (i = 0; i < count; i++)
			
		{
			tmpNode = getDomChildAt (1, "http://www.witsml.org/schemas/120", "Comment", i);
			// Comment, like Type, holds only text, so no nested pass follows it.
			internalAdjustPrefix(tmpNode, true);
			
		}

	}

	//methods for Type
	public int getTypeMinCount()
	{
		// Type is optional and may appear at most once. These bounds are fixed constants and are
		// not read from the document.
		return 0;
	}

	public int getTypeMaxCount()
	{
		return 1;
	}

	public int getTypeCount()
	{
		// Counts the Type children present right now, so a result of 0 means Type is absent.
		return getDomChildCount (1, "http://www.witsml.org/schemas/120", "Type");
	}

	public boolean hasType()
	{
		return hasDomChild (1, "http://www.witsml.org/schemas/120", "Type");
	}

	public com.talnoDex.kindString getTypeAt(int index) throws Exception
	{
		// Takes the text of the index-th Type child, where 0 is the first, and parses it into a
		// kindString.
		return new com.talnoDex.kindString(getDomNodeValue(getDomChildAt (1, "http://www.witsml.org/schemas/120", "Type", index)));
	}

	public com.talnoDex.kindString getType() throws Exception
	{
		// Reads only the first occurrence; any later ones are reachable only through getTypeAt.
		return getTypeAt(0);
	}

	public void removeTypeAt(int index)
	{
		removeDomChildAt (1, "http://www.witsml.org/schemas/120", "Type", index);
	}

	public void removeType()
	{
		// Always removes index 0, because each removal shifts the remaining Type children down.
		// Looping until hasType is false clears every occurrence, and on a node with no Type the
		// body never runs.
		while (hasType())
			removeTypeAt(0);
	}

	public void addType(com.talnoDex.kindString value)
	{
		// The value is stored as the string returned by toString, not as a structured element.
		appendDomChild (1, "http://www.witsml.org/schemas/120", "Type", value.toString());
	}

	public void addType(java.lang.String value) throws Exception
	{
		// Builds the kindString first, which is why this overload declares Exception. A string
		// that the kindString constructor rejects therefore never reaches the DOM.
		addType(new com.talnoDex.kindString(value));
	}

	public void insertTypeAt(com.talnoDex.kindString value, int index)
	{
		insertDomChildAt (1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}

	public void insertTypeAt(java.lang.String value, int index) throws Exception
	{
		// Follows the same convert-then-delegate order as the String form of addType.
		insertTypeAt(new com.talnoDex.kindString(value), index);
	}

	public void replaceTypeAt(com.talnoDex.kindString value, int index)
	{
		replaceDomChildAt (1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}

	public void replaceTypeAt(java.lang.String value, int index) throws Exception
	{
		replaceTypeAt(new com.talnoDex.kindString(value), index);
	}

	//methods for SettingDepth
	public int getSettingDepthMinCount()
	{
		return 0;
	}

	public int getSettingDepthMaxCount()
	{
		return 1;
	}

	public int getSettingDepthCount()
	{
		return getDomChildCount (1, "http://www.witsml.org/schemas/120", "SettingDepth");
	}

	public boolean hasSettingDepth()
	{
		return hasDomChild (1, "http://www.witsml.org/schemas/120", "SettingDepth");
	}

	public com.talnoDex.measuredDepthCoord getSettingDepthAt(int index) throws Exception
	{
		// Wraps the child element itself rather than its text, because a setting depth has its own
		// nested structure.
		return new com.talnoDex.measuredDepthCoord(getDomChildAt (1, "http://www.witsml.org/schemas/120", "SettingDepth", index));
	}

	public com.talnoDex.measuredDepthCoord getSettingDepth() throws Exception
	{
		return getSettingDepthAt(0);
	}

	public void removeSettingDepthAt(int index)
	{
		removeDomChildAt (1, "http://www.witsml.org/schemas/120", "SettingDepth", index);
	}

	public void removeSettingDepth()
	{
		// Uses the same clear-from-front loop as removeType, so every SettingDepth is removed.
		while (hasSettingDepth())
			removeSettingDepthAt(0);
	}

	public void addSettingDepth(com.talnoDex.measuredDepthCoord value)
	{
		// Structured values go in as whole elements through appendDomElement. Type and Comment
		// instead use the text-based appendDomChild.
		appendDomElement("http://www.witsml.org/schemas/120", "SettingDepth", value);
	}

	public void insertSettingDepthAt(com.talnoDex.measuredDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "SettingDepth", index, value);
	}

	public void replaceSettingDepthAt(com.talnoDex.measuredDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "SettingDepth", index, value);
	}

	//methods for BarrelLength
	public int getBarrelLengthMinCount()
	{
		return 0;
	}

	public int getBarrelLengthMaxCount()
	{
		return 1;
	}

	public int getBarrelLengthCount()
	{
		return getDomChildCount (1, "http://www.witsml.org/schemas/120", "BarrelLength");
	}

	public boolean hasBarrelLength()
	{
		return hasDomChild (1, "http://www.witsml.org/schemas/120", "BarrelLength");
	}

	public com.talnoDex.lengthMeasure getBarrelLengthAt(int index) throws Exception
	{
		// Wraps the BarrelLength element in a lengthMeasure, so the measure's own accessors read
		// its nested parts.
		return new com.talnoDex.lengthMeasure(getDomChildAt (1, "http://www.witsml.org/schemas/120", "BarrelLength", index));
	}

	public com.talnoDex.lengthMeasure getBarrelLength() throws Exception
	{
		return getBarrelLengthAt(0);
	}

	public void removeBarrelLengthAt(int index)
	{
		removeDomChildAt (1, "http://www.witsml.org/schemas/120", "BarrelLength", index);
	}

	public void removeBarrelLength()
	{
		// Clears every BarrelLength by repeatedly removing the first one, as the other remove
		// loops do.
		while (hasBarrelLength())
			removeBarrelLengthAt(0);
	}

	public void addBarrelLength(com.talnoDex.lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "BarrelLength", value);
	}

	public void insertBarrelLengthAt(com.talnoDex.lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "BarrelLength", index, value);
	}

	public void replaceBarrelLengthAt(com.talnoDex.lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BarrelLength", index, value);
	}

	//methods for InnerDiameter
	public int getInnerDiameterMinCount()
	{
		return 0;
	}

	public int getInnerDiameterMaxCount()
	{
		return 1;
	}

	public int getInnerDiameterCount()
	{
		return getDomChildCount (1, "http://www.witsml.org/schemas/120", "InnerDiameter");
	}

	public boolean hasInnerDiameter()
	{
		return hasDomChild (1, "http://www.witsml.org/schemas/120", "InnerDiameter");
	}

	public com.talnoDex.lengthMeasure getInnerDiameterAt(int index) throws Exception
	{
		// InnerDiameter reuses lengthMeasure, so it reads the same way as BarrelLength.
		return new com.talnoDex.lengthMeasure(getDomChildAt (1, "http://www.witsml.org/schemas/120", "InnerDiameter", index));
	}

	public com.talnoDex.lengthMeasure getInnerDiameter() throws Exception
	{
		return getInnerDiameterAt(0);
	}

	public void removeInnerDiameterAt(int index)
	{
		removeDomChildAt (1, "http://www.witsml.org/schemas/120", "InnerDiameter", index);
	}

	public void removeInnerDiameter()
	{
		// Repeatedly removes index 0 until hasInnerDiameter is false.
		while (hasInnerDiameter())
			removeInnerDiameterAt(0);
	}

	public void addInnerDiameter(com.talnoDex.lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "InnerDiameter", value);
	}

	public void insertInnerDiameterAt(com.talnoDex.lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "InnerDiameter", index, value);
	}

	public void replaceInnerDiameterAt(com.talnoDex.lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "InnerDiameter", index, value);
	}

	//methods for EventSet
	public int getEventSetMinCount()
	{
		return 0;
	}

	public int getEventSetMaxCount()
	{
		return 1;
	}

	public int getEventSetCount()
	{
		return getDomChildCount (1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	public boolean hasEventSet()
	{
		return hasDomChild (1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	public com.talnoDex.cs_eventSet getEventSetAt(int index) throws Exception
	{
		// Returns a cs_eventSet over the child element, whose own methods reach the events inside
		// it.
		return new com.talnoDex.cs_eventSet(getDomChildAt (1, "http://www.witsml.org/schemas/120", "EventSet", index));
	}

	public com.talnoDex.cs_eventSet getEventSet() throws Exception
	{
		return getEventSetAt(0);
	}

	public void removeEventSetAt(int index)
	{
		removeDomChildAt (1, "http://www.witsml.org/schemas/120", "EventSet", index);
	}

	public void removeEventSet()
	{
		// Removes every EventSet the same way, starting from the front.
		while (hasEventSet())
			removeEventSetAt(0);
	}

	public void addEventSet(com.talnoDex.cs_eventSet value)
	{
		// The whole cs_eventSet value is appended as one element under the EventSet name.
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}

	public void insertEventSetAt(com.talnoDex.cs_eventSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	public void replaceEventSetAt(com.talnoDex.cs_eventSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	//methods for Comment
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
		return getDomChildCount (1, "http://www.witsml.org/schemas/120", "Comment");
	}

	public boolean hasComment()
	{
		return hasDomChild (1, "http://www.witsml.org/schemas/120", "Comment");
	}

	public com.talnoDex.commentString getCommentAt(int index) throws Exception
	{
		// Comment is read as text and parsed into a commentString, in the same way as Type.
		return new com.talnoDex.commentString(getDomNodeValue(getDomChildAt (1, "http://www.witsml.org/schemas/120", "Comment", index)));
	}

	public com.talnoDex.commentString getComment() throws Exception
	{
		return getCommentAt(0);
	}

	public void removeCommentAt(int index)
	{
		removeDomChildAt (1, "http://www.witsml.org/schemas/120", "Comment", index);
	}

	public void removeComment()
	{
		// Repeatedly removes the first Comment until none is left.
		while (hasComment())
			removeCommentAt(0);
	}

	public void addComment(com.talnoDex.commentString value)
	{
		// Stored as the string returned by toString, matching how getCommentAt reads it back as
		// text.
		appendDomChild (1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}

	public void addComment(java.lang.String value) throws Exception
	{
		// Builds the commentString before appending, so a rejected string raises Exception and
		// leaves the node unchanged.
		addComment(new com.talnoDex.commentString(value));
	}

	public void insertCommentAt(com.talnoDex.commentString value, int index)
	{
		insertDomChildAt (1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public void insertCommentAt(java.lang.String value, int index) throws Exception
	{
		insertCommentAt(new com.talnoDex.commentString(value), index);
	}

	public void replaceCommentAt(com.talnoDex.commentString value, int index)
	{
		replaceDomChildAt (1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public void replaceCommentAt(java.lang.String value, int index) throws Exception
	{
		// Converts the string to a commentString before delegating. If that conversion fails, the
		// existing Comment at index is kept.
		replaceCommentAt(new com.talnoDex.commentString(value), index);
	}

}
