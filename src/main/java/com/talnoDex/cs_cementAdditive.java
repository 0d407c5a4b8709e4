/*
 * Wraps a DOM element describing a cement additive and gives typed access to its uid value and its
 * Name, Type, Amount and Comment children. Every accessor delegates to the inherited DOM helpers,
 * passing the child's kind, namespace and local name, so the wrapper keeps no state beyond the
 * node given to a constructor. Simple children are read and written as text through string wrapper
 * types. Amount is a nested element handled through massicConcentrationMeasure.
 */
package com.talnoDex;

public class cs_cementAdditive extends com.jalnolix.xml.Node
{

	public cs_cementAdditive() { super(); }
	public cs_cementAdditive(cs_cementAdditive node) { super(node); }
	public cs_cementAdditive(org.w3c.dom.Node node) { super(node); }
	public  cs_cementAdditive(org.w3c.dom.Document doc) { super(doc); }


	/**
	 * Walks every known child in the order uid, Name, Type, Amount, Comment and hands each node to
	 * internalAdjustPrefix. uid passes false and the namespaced children pass true, matching how
	 * each is looked up. Amount also gets its own adjustPrefix call, so prefixes inside the nested
	 * measure are set as well.
	 */
	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;
		// The count is taken once before each loop; the loop bodies only adjust nodes and remove
		// none, so every index stays valid.
		count = getDomChildCount(0, null, "uid");
		for (int i=0; i<count; i++)
		{
			tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
		for (int i=0; i<count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);
			internalAdjustPrefix(tmpNode, true);

		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
		for (int i=0; i<count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
			internalAdjustPrefix(tmpNode, true);
			
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Amount");
		for (int i=0; i<count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", i);
			internalAdjustPrefix(tmpNode, true);
			(new massicConcentrationMeasure(tmpNode)).adjustPrefix();
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i=0; i<count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);

		}
	}


	/**
	 * Min and max counts report the schema bounds for uid, exactly one. The add and insert methods
	 * here do not consult them, so a caller can still produce zero or several uid values.
	 */
	public int getuidMinCount()
	{
		return 1;
	}



	public int getuidMaxCount()
	{
		return 1;
	}



	/**
	 * Unlike the other children, uid is looked up with kind 0 and no namespace.
	 */
	public int getuidCount()
	{
		return getDomChildCount(0, null, "uid");
	}



	public boolean hasuid()
	{
		return hasDomChild(0, null, "uid");
	}



	/**
	 * Reads the text of the uid at the given index and wraps it in uidString, whose constructor
	 * may throw.
	 */
	public uidString getuidAt(int index) throws Exception
	{
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}



	/**
	 * Returns the first uid; with exactly one allowed occurrence, index 0 is the only one a
	 * conforming element has.
	 */
	public uidString getuid() throws Exception
	{
		return getuidAt(0);
	}



	public void removeuidAt(int index)
	{
			removeDomChildAt(0, null, "uid", index);
	}



	public void removeuid()
	{
		// Always removes index 0 because each removal shifts the rest down. With two uid values,
		// the first pass removes the first, and the second becomes index 0 for the next pass;
		// removing by rising index would skip every other one.
		while (hasuid())
			removeuidAt(0);
	}



	/**
	 * Stores value.toString() as the text of a new uid child appended after any existing one.
	 */
	public void adduid(uidString value)
	{
		appendDomChild(0, null, "uid", value.toString());
	}

		/**
		 * The String overloads only convert to the typed wrapper first; the throws clause comes
		 * from that constructor.
		 */
		public void adduid(String value) throws Exception
	{
		adduid(new uidString(value));
	}


	/**
	 * The index counts only uid siblings, not all children of the element.
	 */
	public void insertuidAt(uidString value, int index)
	{
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

		public void insertuidAt(String value, int index) throws Exception
	{
		insertuidAt(new uidString(value), index);
	}


	public void replaceuidAt(uidString value, int index)
	{
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

		public void replaceuidAt(String value, int index) throws Exception
	{
		replaceuidAt(new uidString(value), index);
	}


	/**
	 * Name is optional, zero or one occurrence.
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



	public nameString getNameAt(int index) throws Exception
	{
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
	}



	/**
	 * Reads the first Name; since Name may be absent, check hasName or getNameCount before
	 * calling.
	 */
	public nameString getName() throws Exception
	{
		return getNameAt(0);
	}



	public void removeNameAt(int index)
	{
			removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);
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

		public void addName(String value) throws Exception
	{
		addName(new nameString(value));
	}


	public void insertNameAt(nameString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}

		public void insertNameAt(String value, int index) throws Exception
	{
		insertNameAt(new nameString(value), index);
	}


	public void replaceNameAt(nameString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}

		public void replaceNameAt(String value, int index) throws Exception
	{
		replaceNameAt(new nameString(value), index);
	}


	/**
	 * Type is required, exactly one occurrence; its value is read and written as kindString.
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



	public kindString getTypeAt(int index) throws Exception
	{
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
	}



	public kindString getType() throws Exception
	{
		return getTypeAt(0);
	}



	public void removeTypeAt(int index)
	{
			removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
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

		public void addType(String value) throws Exception
	{
		addType(new kindString(value));
	}


	public void insertTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}

		public void insertTypeAt(String value, int index) throws Exception
	{
		insertTypeAt(new kindString(value), index);
	}


	public void replaceTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}

		public void replaceTypeAt(String value, int index) throws Exception
	{
		replaceTypeAt(new kindString(value), index);
	}


	/**
	 * Amount is optional, at most one occurrence.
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
	 * Wraps the Amount element node itself rather than its text, because the measure is a nested
	 * element with its own content.
	 */
	public massicConcentrationMeasure getAmountAt(int index) throws Exception
	{
		return new massicConcentrationMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", index));
	}



	public massicConcentrationMeasure getAmount() throws Exception
	{
		return getAmountAt(0);
	}



	public void removeAmountAt(int index)
	{
			removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", index);
	}



	public void removeAmount()
	{
		while (hasAmount())
			removeAmountAt(0);
	}



	/**
	 * Unlike the text children, Amount is added as a whole element built from the given measure
	 * rather than from a string.
	 */
	public void addAmount(massicConcentrationMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Amount", value);
	}

	

	public void insertAmountAt(massicConcentrationMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Amount", index, value);
	}

	


	public void replaceAmountAt(massicConcentrationMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Amount", index, value);
	}

	

	/**
	 * Comment is optional, at most one occurrence, held as commentString text.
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



	public commentString getCommentAt(int index) throws Exception
	{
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



	/**
	 * Uses the same index-0 removal loop as removeuid, so every Comment is removed however many
	 * there are.
	 */
	public void removeComment()
	{
		while (hasComment())
			removeCommentAt(0);
	}



	public void addComment(commentString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}

		public void addComment(String value) throws Exception
	{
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


	/**
	 * Replaces the text of the Comment at the given index; the index counts Comment siblings only.
	 */
	public void replaceCommentAt(commentString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

		public void replaceCommentAt(String value, int index) throws Exception
	{
		replaceCommentAt(new commentString(value), index);
	}


}
