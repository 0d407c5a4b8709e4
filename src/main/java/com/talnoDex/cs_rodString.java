/*
 * Gives typed read and write access to one XML element and its nine optional child elements: Type,
 * Diameter, Length, RodWeight, RodSegmentSet, RodPump, StatusRecordSet, EventSet and Comment, all
 * in one schema namespace. Every child gets the same kinds of call: fixed bounds, count, presence
 * test, indexed read, remove, add, insert and replace, each passing the namespace and element name
 * to the inherited Node helpers. Type and Comment are stored as text taken from kindString and
 * commentString. The other seven are handed over as wrapper objects of their own classes.
 * adjustPrefix visits the children in that fixed order and recurses into every child that is not
 * text, so one call reaches the whole subtree.
 */
package com.talnoDex;

public class cs_rodString extends com.jalnolix.xml.Node
{
	public cs_rodString()
	{
	}
	
	public cs_rodString(cs_rodString node)
	{
		super(node);
	}
	
	public cs_rodString(org.w3c.dom.Node node)
	{
		super(node);
	}
	
	public cs_rodString(org.w3c.dom.Document doc)
	{
		super(doc);
	}
	
	/**
	 * Each block reads the count of one child name once, then fetches each child by index i. It
	 * calls internalAdjustPrefix with true on the child itself before passing it to its type's own
	 * adjustPrefix. Grandchildren are therefore reached only through that recursion, never
	 * directly from here.
	 */
	public void adjustPrefix()
	{
		{
			// Type holds only text, so its own prefix is adjusted and there is nothing below it to
			// walk.
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Diameter");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Diameter", i);
				internalAdjustPrefix(tmpNode, true);
				// After the Diameter element itself, a lengthMeasure built over the same node
				// adjusts whatever that node contains.
				new lengthMeasure(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Length");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Length", i);
				internalAdjustPrefix(tmpNode, true);
				new lengthMeasure(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodWeight");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodWeight", i);
				internalAdjustPrefix(tmpNode, true);
				// RodWeight recurses through linearDensityMeasure, not lengthMeasure, matching the
				// type getRodWeightAt returns.
				new linearDensityMeasure(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodSegmentSet");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodSegmentSet", i);
				internalAdjustPrefix(tmpNode, true);
				// The segment set, pump, status and event children are full objects, so each one
				// recurses through its own class in the same way.
				new RodSegmentSetType(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodPump");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodPump", i);
				internalAdjustPrefix(tmpNode, true);
				new cs_rodPump(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);
				internalAdjustPrefix(tmpNode, true);
				new cs_statusRecordSet(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
				internalAdjustPrefix(tmpNode, true);
				new cs_eventSet(tmpNode).adjustPrefix();
			}
		}
		{
			// Comment, like Type, is text only and gets no recursive call.
			int count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
			for (int i = 0; i < count; i++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}
	}
	
	/**
	 * The bounds are constants returned for callers; none of the Type mutators below reads them,
	 * so they do not stop a second append.
	 */
	public int getTypeMinCount()
	{
		return 0;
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
	
	/**
	 * Reads the text of the index-th Type child and builds a kindString from that string, which is
	 * why this can throw. The result holds a string, not the node, so editing it leaves the
	 * element unchanged.
	 */
	public kindString getTypeAt(int index) throws Exception
	{
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
	}
	
	public kindString getType() throws Exception
	{
		// Reads slot 0, the only slot the bounds allow; check hasType first to know that slot
		// exists.
		return getTypeAt(0);
	}
	
	public void removeTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
	}
	
	/**
	 * Always removes index 0 until hasType is false. With two Type children, the first pass drops
	 * the first one, the next Type is looked up again at index 0, and the loop ends when none are
	 * left.
	 */
	public void removeType()
	{
		while (hasType())
			removeTypeAt(0);
	}
	
	/**
	 * Stores value.toString() as the child's text, so a null value fails here with a
	 * NullPointerException before anything is appended.
	 */
	public void addType(kindString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());
	}
	
	/**
	 * The string goes through the kindString constructor first, so a value that constructor
	 * rejects throws before the tree is changed.
	 */
	public void addType(String value) throws Exception
	{
		addType(new kindString(value));
	}
	
	public void insertTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}
	
	/**
	 * Same check-then-insert order as the String form of addType: the conversion can throw, and
	 * the insert runs only if it succeeds.
	 */
	public void insertTypeAt(String value, int index) throws Exception
	{
		insertTypeAt(new kindString(value), index);
	}
	
	/**
	 * Writes the kindString's text into the Type slot at index, where replaceDiameterAt hands over
	 * a whole lengthMeasure object instead.
	 */
	public void replaceTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}
	
	public void replaceTypeAt(String value, int index) throws Exception
	{
		replaceTypeAt(new kindString(value), index);
	}
	
	public int getDiameterMinCount()
	{
		return 0;
	}
	
	public int getDiameterMaxCount()
	{
		return 1;
	}
	
	public int getDiameterCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Diameter");
	}
	
	public boolean hasDiameter()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Diameter");
	}
	
	/**
	 * Unlike getTypeAt, the lengthMeasure is constructed from the child node itself rather than
	 * from a copy of its text.
	 */
	public lengthMeasure getDiameterAt(int index) throws Exception
	{
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Diameter", index));
	}
	
	public lengthMeasure getDiameter() throws Exception
	{
		return getDiameterAt(0);
	}
	
	public void removeDiameterAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Diameter", index);
	}
	
	/**
	 * Same remove-at-index-0 loop as removeType, repeated until no Diameter child is left.
	 */
	public void removeDiameter()
	{
		while (hasDiameter())
			removeDiameterAt(0);
	}
	
	/**
	 * Object-valued children go through appendDomElement with the wrapper itself, and none of them
	 * has a String overload.
	 */
	public void addDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Diameter", value);
	}
	
	public void insertDiameterAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Diameter", index, value);
	}
	
	public void replaceDiameterAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Diameter", index, value);
	}
	
	public int getLengthMinCount()
	{
		return 0;
	}
	
	public int getLengthMaxCount()
	{
		return 1;
	}
	
	public int getLengthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Length");
	}
	
	public boolean hasLength()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Length");
	}
	
	public lengthMeasure getLengthAt(int index) throws Exception
	{
		// Length is read exactly like Diameter: both are lengthMeasure objects built over their
		// own child nodes.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Length", index));
	}
	
	public lengthMeasure getLength() throws Exception
	{
		return getLengthAt(0);
	}
	
	public void removeLengthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Length", index);
	}
	
	public void removeLength()
	{
		while (hasLength())
			removeLengthAt(0);
	}
	
	public void addLength(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Length", value);
	}
	
	public void insertLengthAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Length", index, value);
	}
	
	public void replaceLengthAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Length", index, value);
	}
	
	public int getRodWeightMinCount()
	{
		return 0;
	}
	
	public int getRodWeightMaxCount()
	{
		return 1;
	}
	
	public int getRodWeightCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodWeight");
	}
	
	public boolean hasRodWeight()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodWeight");
	}
	
	/**
	 * The RodWeight child is wrapped as linearDensityMeasure, the same class adjustPrefix uses
	 * when it recurses into it.
	 */
	public linearDensityMeasure getRodWeightAt(int index) throws Exception
	{
		return new linearDensityMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodWeight", index));
	}
	
	public linearDensityMeasure getRodWeight() throws Exception
	{
		return getRodWeightAt(0);
	}
	
	public void removeRodWeightAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodWeight", index);
	}
	
	public void removeRodWeight()
	{
		while (hasRodWeight())
			removeRodWeightAt(0);
	}
	
	public void addRodWeight(linearDensityMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodWeight", value);
	}
	
	public void insertRodWeightAt(linearDensityMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodWeight", index, value);
	}
	
	public void replaceRodWeightAt(linearDensityMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodWeight", index, value);
	}
	
	public int getRodSegmentSetMinCount()
	{
		return 0;
	}
	
	public int getRodSegmentSetMaxCount()
	{
		return 1;
	}
	
	public int getRodSegmentSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodSegmentSet");
	}
	
	public boolean hasRodSegmentSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodSegmentSet");
	}
	
	/**
	 * Builds a RodSegmentSetType over the index-th RodSegmentSet node, so its children are reached
	 * through that object's own accessors.
	 */
	public RodSegmentSetType getRodSegmentSetAt(int index) throws Exception
	{
		return new RodSegmentSetType(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodSegmentSet", index));
	}
	
	public RodSegmentSetType getRodSegmentSet() throws Exception
	{
		return getRodSegmentSetAt(0);
	}
	
	public void removeRodSegmentSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodSegmentSet", index);
	}
	
	public void removeRodSegmentSet()
	{
		// Clears every RodSegmentSet child, not just the first, because the loop stops only when
		// hasRodSegmentSet is false.
		while (hasRodSegmentSet())
			removeRodSegmentSetAt(0);
	}
	
	public void addRodSegmentSet(RodSegmentSetType value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodSegmentSet", value);
	}
	
	public void insertRodSegmentSetAt(RodSegmentSetType value, int index)
	{
		// The index is passed through unchanged to insertDomElementAt together with the name, in
		// the same way the read calls pass it to getDomChildAt.
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodSegmentSet", index, value);
	}
	
	public void replaceRodSegmentSetAt(RodSegmentSetType value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodSegmentSet", index, value);
	}
	
	public int getRodPumpMinCount()
	{
		return 0;
	}
	
	public int getRodPumpMaxCount()
	{
		return 1;
	}
	
	public int getRodPumpCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodPump");
	}
	
	public boolean hasRodPump()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodPump");
	}
	
	public cs_rodPump getRodPumpAt(int index) throws Exception
	{
		// Returns a cs_rodPump over the RodPump child; getRodPump below is the index-0 shortcut.
		return new cs_rodPump(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodPump", index));
	}
	
	public cs_rodPump getRodPump() throws Exception
	{
		return getRodPumpAt(0);
	}
	
	public void removeRodPumpAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodPump", index);
	}
	
	public void removeRodPump()
	{
		while (hasRodPump())
			removeRodPumpAt(0);
	}
	
	public void addRodPump(cs_rodPump value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodPump", value);
	}
	
	public void insertRodPumpAt(cs_rodPump value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodPump", index, value);
	}
	
	public void replaceRodPumpAt(cs_rodPump value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodPump", index, value);
	}
	
	public int getStatusRecordSetMinCount()
	{
		return 0;
	}
	
	public int getStatusRecordSetMaxCount()
	{
		return 1;
	}
	
	public int getStatusRecordSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
	}
	
	public boolean hasStatusRecordSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
	}
	
	public cs_statusRecordSet getStatusRecordSetAt(int index) throws Exception
	{
		// The StatusRecordSet child is itself a list holder: cs_statusRecordSet gives access to
		// its StatusRecord entries.
		return new cs_statusRecordSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
	}
	
	public cs_statusRecordSet getStatusRecordSet() throws Exception
	{
		return getStatusRecordSetAt(0);
	}
	
	public void removeStatusRecordSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index);
	}
	
	public void removeStatusRecordSet()
	{
		while (hasStatusRecordSet())
			removeStatusRecordSetAt(0);
	}
	
	public void addStatusRecordSet(cs_statusRecordSet value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);
	}
	
	public void insertStatusRecordSetAt(cs_statusRecordSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
	}
	
	public void replaceStatusRecordSetAt(cs_statusRecordSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
	}
	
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
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
	}
	
	public boolean hasEventSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
	}
	
	public cs_eventSet getEventSetAt(int index) throws Exception
	{
		// EventSet children are wrapped as cs_eventSet, the same class adjustPrefix recurses
		// through.
		return new cs_eventSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index));
	}
	
	public cs_eventSet getEventSet() throws Exception
	{
		return getEventSetAt(0);
	}
	
	public void removeEventSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);
	}
	
	public void removeEventSet()
	{
		while (hasEventSet())
			removeEventSetAt(0);
	}
	
	public void addEventSet(cs_eventSet value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}
	
	public void insertEventSetAt(cs_eventSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}
	
	public void replaceEventSetAt(cs_eventSet value, int index)
	{
		// Replaces the EventSet at index with the given wrapper through replaceDomElementAt, the
		// object-valued counterpart of replaceDomChildAt.
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}
	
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
	
	public commentString getCommentAt(int index) throws Exception
	{
		// Mirrors getTypeAt: the Comment text is read and parsed into a new commentString, which
		// can throw.
		return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
	}
	
	public commentString getComment() throws Exception
	{
		return getCommentAt(0);
	}
	
	public void removeCommentAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
	}
	
	public void removeComment()
	{
		while (hasComment())
			removeCommentAt(0);
	}
	
	public void addComment(commentString value)
	{
		// As with addType, the commentString is stored as text, so null fails on toString before
		// the append.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}
	
	public void addComment(String value) throws Exception
	{
		// Conversion through commentString comes first, so a rejected string never reaches the
		// tree.
		addComment(new commentString(value));
	}
	
	public void insertCommentAt(commentString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	
	public void insertCommentAt(String value, int index) throws Exception
	{
		insertCommentAt(new commentString(value), index);
	}
	
	public void replaceCommentAt(commentString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	
	public void replaceCommentAt(String value, int index) throws Exception
	{
		// The String form builds a commentString and delegates, so conversion errors surface
		// before the replacement.
		replaceCommentAt(new commentString(value), index);
	}
}
