/*
 * Gives typed read and write access to one XML element's uid attribute and eleven child elements,
 * each found by node kind, namespace and local name through helpers inherited from
 * com.jalnolix.xml.Node. Name, Date, DateTime, Comment and DstType are stored as element text and
 * converted to and from a value type. TopDepth, BaseDepth, TopTVD, BaseTVD, StatusRecordSet and
 * EventSet are handed out as their own wrapper classes built on the child DOM node. adjustPrefix
 * visits the uid attribute and each of those child names, and for the six structured children it
 * calls their own adjustPrefix, so one call on this element reaches nested elements too. The class
 * declares no fields; all state lives in the DOM reached through the base class.
 */
package com.talnoDex;

// Node kind 0 addresses attributes, 1 child elements.
public class cs_dstInterval extends com.jalnolix.xml.Node
{
	/**
	 * Passes nothing to the base class, so what this wrapper points at is left to the base
	 * no-argument constructor.
	 */
	public cs_dstInterval()
	{
	}
	
	/**
	 * Passes the other wrapper to the base class. Whether the DOM node is shared or copied depends
	 * on com.jalnolix.xml.Node.
	 */
	public	cs_dstInterval(cs_dstInterval node)
	{
		super(node);
	}
	
	/**
	 * Wraps an existing DOM node; the getters and adjustPrefix build child wrappers in this same
	 * way from nodes they find.
	 */
	public cs_dstInterval(org.w3c.dom.Node node)
	{
		super(node);
	}
	/**
	 * Hands the whole Document to the base class instead of a single element node.
	 */
	public cs_dstInterval(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Takes the uid attribute first, then the child elements in a fixed order, each group found by
	 * a count and then an index loop. For a structured child the wrapper's own adjustPrefix runs
	 * after internalAdjustPrefix has handled that child node, so the child is processed before its
	 * descendants.
	 */
	public 		void	adjustPrefix()
	{
	org.w3c.dom.Node tmpNode;
	
	int count;

		// The uid group is looked up with kind 0 and a null namespace and passes false to
		// internalAdjustPrefix; every element group below uses kind 1, the schema namespace and
		// true.
		count = getDomChildCount(0, null, "uid");
		// The count is read once before the loop; with no uid present it is 0 and the loop body
		// never runs.
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// Name has no nested wrapper here, so only the element node itself is passed to
		// internalAdjustPrefix.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", i);
			internalAdjustPrefix(tmpNode, true);
		}
		// DateTime, like Date, Comment and DstType, is text-only and gets no further recursion.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", i);
			internalAdjustPrefix(tmpNode, true);
		}
		// TopDepth and BaseDepth are both wrapped as measuredDepthCoord so that class's
		// adjustPrefix handles their contents.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", i);
			internalAdjustPrefix(tmpNode, true);
			(new measuredDepthCoord(tmpNode)).adjustPrefix();
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", i);
			internalAdjustPrefix(tmpNode, true);
			(new measuredDepthCoord(tmpNode)).adjustPrefix();
		}
		// TopTVD and BaseTVD are wrapped as verticalDepthCoord, not measuredDepthCoord, before
		// recursing.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);
			internalAdjustPrefix(tmpNode, true);
			(new verticalDepthCoord(tmpNode)).adjustPrefix();
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", i);
			internalAdjustPrefix(tmpNode, true);
			(new verticalDepthCoord(tmpNode)).adjustPrefix();
		}
		// StatusRecordSet and EventSet recurse into cs_statusRecordSet and cs_eventSet
		// respectively, which carry on down their own children.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);
			internalAdjustPrefix(tmpNode, true);
			(new cs_statusRecordSet(tmpNode)).adjustPrefix();
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
			internalAdjustPrefix(tmpNode, true);
			(new cs_eventSet(tmpNode)).adjustPrefix();
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);
		}
		// DstType is the last group visited.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DstType");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DstType", i);
			internalAdjustPrefix(tmpNode, true);
		}
	}

//
// uid accessor methods
//
	public 		int	getuidMinCount()
	{
		// uid is the only member with a minimum of 1; every child element below reports 0. These
		// limits are only returned; adduid and insertuidAt append or insert without reading them.
		return 1;
	}

	public 		int	getuidMaxCount()
	{
		return 1;
	}

	public 		int	getuidCount()
	{
		// The uid accessors pass a null namespace, as adjustPrefix does when it looks up uid.
		// The element accessors below all pass the schema namespace.
		return getDomChildCount(0, null, "uid");
	}

	public 		boolean	hasuid()
	{
		return hasDomChild(0, null, "uid");
	}

	public 		uidString	getuidAt(int index) throws Exception
	{
		// Reads the attribute's text through getDomNodeValue and builds a uidString from it; the
		// constructor may throw, which is why the method declares Exception.
		return new uidString(getDomNodeValue(getDomChildAt(0 , null, "uid", index)));
	}

	public 		uidString	getuid() throws Exception
	{
		// Reads index 0; callers that may face an element without uid can test hasuid first.
		return getuidAt(0);
	}

	public 		void	removeuidAt(int index)
	{
		removeDomChildAt(0, null, "uid", index);
	}

	public 		void	removeuid()
	{
		// Always removes index 0 and re-checks hasuid, so removal does not depend on indexes that
		// shift after each delete; with no uid the loop does nothing.
		for (; hasuid();)
			removeuidAt(0);
	}

	public 		void	adduid(uidString value)
	{
		// Writes the value's toString text as a kind 0 child named uid with a null namespace.
		appendDomChild(0, null, "uid", value.toString());
	}

	public 		void	adduid(String value) throws Exception
	{
		// The String is converted to uidString before any DOM call is made, so if that conversion
		// throws, the tree is left unchanged.
		adduid(new uidString(value));
	}

	public 		void	insertuidAt(uidString value, int index)
	{
		// Index is counted among uid matches only, the same numbering getuidAt and removeuidAt
		// use.
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

	public 		void	insertuidAt(String value, int index) throws Exception
	{
		insertuidAt(new uidString(value), index);
	}

	public 		void	replaceuidAt(uidString value, int index)
	{
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

	public 		void	replaceuidAt(String value, int index) throws Exception
	{
		replaceuidAt(new uidString(value), index);
	}

//
// Name accessor methods
//
	public 		int	getNameMinCount()
	{
		// Name is optional with at most one occurrence; addName appends without checking the
		// count, so callers that want one Name test hasName or use replaceNameAt.
		return 0;
	}

	public 		int	getNameMaxCount()
	{
		return 1;
	}

	public 		int	getNameCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
	}

	public 		boolean	hasName()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");
	}

	public 		nameString	getNameAt(int index) throws Exception
	{
		// Takes the Name child's text and wraps it in nameString; nothing here reads nested
		// elements of Name.
		return new nameString(getDomNodeValue(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "Name", index)));
	}

	public 		nameString	getName() throws Exception
	{
		return getNameAt(0);
	}

	public 		void	removeNameAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);
	}

	public 		void	removeName()
	{
		// Same repeated index-0 removal as removeuid, stopping once hasName reports none.
		for (; hasName();)
			removeNameAt(0);
	}

	public 		void	addName(nameString value)
	{
		// Stores the value as element text in the schema namespace via appendDomChild with kind 1.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());
	}

	public 		void	addName(String value) throws Exception
	{
		addName(new nameString(value));
	}

	public 		void	insertNameAt(nameString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}

	public 		void	insertNameAt(String value, int index) throws Exception
	{
		insertNameAt(new nameString(value), index);
	}

	public 		void	replaceNameAt(nameString value, int index)
	{
		// Replaces the text child at the given position among Name elements; other children keep
		// their order.
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}

	public 		void	replaceNameAt(String value, int index) throws Exception
	{
		replaceNameAt(new nameString(value), index);
	}

//
// Date accessor methods
//
	public 		int	getDateMinCount()
	{
		return 0;
	}

	public 		int	getDateMaxCount()
	{
		return 1;
	}

	public 		int	getDateCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
	}

	public 		boolean	hasDate()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");
	}

	public 		com.jalnolix.types.SchemaString	getDateAt(int index) throws Exception
	{
		// Date text is carried as com.jalnolix.types.SchemaString, whereas DateTime below uses
		// SchemaDateTime.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "Date", index)));
	}

	public 		com.jalnolix.types.SchemaString	getDate() throws Exception
	{
		return getDateAt(0);
	}

	public 		void	removeDateAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);
	}

	public 		void	removeDate()
	{
		for (; hasDate();)
			removeDateAt(0);
	}

	public 		void	addDate(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
	}

	public 		void	addDate(String value) throws Exception
	{
		// Like the other String overloads, conversion happens first, so a throwing constructor
		// leaves the DOM untouched.
		addDate(new com.jalnolix.types.SchemaString(value));
	}

	public 		void	insertDateAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
	}

	public 		void	insertDateAt(String value, int index) throws Exception
	{
		insertDateAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public 		void	replaceDateAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
	}

	public 		void	replaceDateAt(String value, int index) throws Exception
	{
		replaceDateAt(new com.jalnolix.types.SchemaString(value), index);
	}

//
// DateTime accessor methods
//
	public 		int	getDateTimeMinCount()
	{
		return 0;
	}

	public 		int	getDateTimeMaxCount()
	{
		return 1;
	}

	public 		int	getDateTimeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
	}

	public 		boolean	hasDateTime()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");
	}

	public 		com.jalnolix.types.SchemaDateTime	getDateTimeAt(int index) throws Exception
	{
		// Wraps the DateTime text in SchemaDateTime; any failure from that constructor surfaces as
		// the declared Exception.
		return new com.jalnolix.types.SchemaDateTime(getDomNodeValue(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "DateTime", index)));
	}

	public 		com.jalnolix.types.SchemaDateTime	getDateTime() throws Exception
	{
		return getDateTimeAt(0);
	}

	public 		void	removeDateTimeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index);
	}

	public 		void	removeDateTime()
	{
		for (; hasDateTime();)
			removeDateTimeAt(0);
	}

	public 		void	addDateTime(com.jalnolix.types.SchemaDateTime value)
	{
		// Writes value.toString(), so the stored text is whatever form SchemaDateTime renders.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());
	}

	public 		void	addDateTime(String value) throws Exception
	{
		addDateTime(new com.jalnolix.types.SchemaDateTime(value));
	}

	public 		void	insertDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
	}

	public 		void	insertDateTimeAt(String value, int index) throws Exception
	{
		insertDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
	}

	public 		void	replaceDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
	}

	public 		void	replaceDateTimeAt(String value, int index) throws Exception
	{
		replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
	}

//
// TopDepth accessor methods
//
	public 		int	getTopDepthMinCount()
	{
		return 0;
	}

	public 		int	getTopDepthMaxCount()
	{
		return 1;
	}

	public 		int	getTopDepthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	public 		boolean	hasTopDepth()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	public 		measuredDepthCoord	getTopDepthAt(int index) throws Exception
	{
		// Unlike the text getters, wraps the TopDepth DOM node itself rather than its text value,
		// so nested parts are reached through measuredDepthCoord.
		return new measuredDepthCoord(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "TopDepth", index));
	}

	public 		measuredDepthCoord	getTopDepth() throws Exception
	{
		return getTopDepthAt(0);
	}

	public 		void	removeTopDepthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);
	}

	public 		void	removeTopDepth()
	{
		for (; hasTopDepth();)
			removeTopDepthAt(0);
	}

	public 		void	addTopDepth(measuredDepthCoord value)
	{
		// Structured children are added through appendDomElement with the wrapper object and no
		// node kind argument, unlike the text children which go through appendDomChild with kind 1
		// and a string.
		appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
	}

	public 		void	insertTopDepthAt(measuredDepthCoord value, int index)
	{
		// Index is counted among TopDepth elements only, matching getTopDepthAt and
		// removeTopDepthAt.
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}

	public 		void	replaceTopDepthAt(measuredDepthCoord value, int index)
	{
		// Has no String overload, since the value is a node wrapper rather than a string.
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}

//
// BaseDepth accessor methods
//
	public 		int	getBaseDepthMinCount()
	{
		return 0;
	}

	public 		int	getBaseDepthMaxCount()
	{
		return 1;
	}

	public 		int	getBaseDepthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
	}

	public 		boolean	hasBaseDepth()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");
	}

	public 		measuredDepthCoord	getBaseDepthAt(int index) throws Exception
	{
		// BaseDepth shares measuredDepthCoord with TopDepth; only the element name differs.
		return new measuredDepthCoord(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "BaseDepth", index));
	}

	public 		measuredDepthCoord	getBaseDepth() throws Exception
	{
		return getBaseDepthAt(0);
	}

	public 		void	removeBaseDepthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index);
	}

	public 		void	removeBaseDepth()
	{
		// Same index-0 loop as the other remove-all methods.
		for (; hasBaseDepth();)
			removeBaseDepthAt(0);
	}

	public 		void	addBaseDepth(measuredDepthCoord value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);
	}

	public 		void	insertBaseDepthAt(measuredDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
	}

	public 		void	replaceBaseDepthAt(measuredDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
	}

//
// TopTVD accessor methods
//
	public 		int	getTopTVDMinCount()
	{
		return 0;
	}

	public 		int	getTopTVDMaxCount()
	{
		return 1;
	}

	public 		int	getTopTVDCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	public 		boolean	hasTopTVD()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	public 		verticalDepthCoord	getTopTVDAt(int index) throws Exception
	{
		// TopTVD and BaseTVD return verticalDepthCoord, matching the wrapper adjustPrefix uses for
		// them.
		return new verticalDepthCoord(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "TopTVD", index));
	}

	public 		verticalDepthCoord	getTopTVD() throws Exception
	{
		return getTopTVDAt(0);
	}

	public 		void	removeTopTVDAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);
	}

	public 		void	removeTopTVD()
	{
		for (; hasTopTVD();)
			removeTopTVDAt(0);
	}

	public 		void	addTopTVD(verticalDepthCoord value)
	{
		// Appended under the schema namespace with local name TopTVD, the name getTopTVDCount and
		// hasTopTVD search for.
		appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
	}

	public 		void	insertTopTVDAt(verticalDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}

	public 		void	replaceTopTVDAt(verticalDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}

//
// BaseTVD accessor methods
//
	public 		int	getBaseTVDMinCount()
	{
		return 0;
	}

	public 		int	getBaseTVDMaxCount()
	{
		return 1;
	}

	public 		int	getBaseTVDCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	public 		boolean	hasBaseTVD()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	public 		verticalDepthCoord	getBaseTVDAt(int index) throws Exception
	{
		// Same wrapping pattern as getTopTVDAt, with local name BaseTVD.
		return new verticalDepthCoord(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "BaseTVD", index));
	}

	public 		verticalDepthCoord	getBaseTVD() throws Exception
	{
		return getBaseTVDAt(0);
	}

	public 		void	removeBaseTVDAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);
	}

	public 		void	removeBaseTVD()
	{
		for (; hasBaseTVD();)
			removeBaseTVDAt(0);
	}

	public 		void	addBaseTVD(verticalDepthCoord value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
	}

	public 		void	insertBaseTVDAt(verticalDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}

	public 		void	replaceBaseTVDAt(verticalDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}

//
// StatusRecordSet accessor methods
//
	public 		int	getStatusRecordSetMinCount()
	{
		return 0;
	}

	public 		int	getStatusRecordSetMaxCount()
	{
		return 1;
	}

	public 		int	getStatusRecordSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
	}

	public 		boolean	hasStatusRecordSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
	}

	public 		cs_statusRecordSet	getStatusRecordSetAt(int index) throws Exception
	{
		// Wraps the found StatusRecordSet node as cs_statusRecordSet, the same class adjustPrefix
		// recurses into.
		return new cs_statusRecordSet(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
	}

	public 		cs_statusRecordSet	getStatusRecordSet() throws Exception
	{
		return getStatusRecordSetAt(0);
	}

	public 		void	removeStatusRecordSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index);
	}

	public 		void	removeStatusRecordSet()
	{
		for (; hasStatusRecordSet();)
			removeStatusRecordSetAt(0);
	}

	public 		void	addStatusRecordSet(cs_statusRecordSet value)
	{
		// Adds the wrapper's content as an element named StatusRecordSet in the schema namespace.
		appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);
	}

	public 		void	insertStatusRecordSetAt(cs_statusRecordSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
	}

	public 		void	replaceStatusRecordSetAt(cs_statusRecordSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
	}

//
// EventSet accessor methods
//
	public 		int	getEventSetMinCount()
	{
		return 0;
	}

	public 		int	getEventSetMaxCount()
	{
		return 1;
	}

	public 		int	getEventSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	public 		boolean	hasEventSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	public 		cs_eventSet	getEventSetAt(int index) throws Exception
	{
		// Wraps the found EventSet node as cs_eventSet.
		return new cs_eventSet(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "EventSet", index));
	}

	public 		cs_eventSet	getEventSet() throws Exception
	{
		return getEventSetAt(0);
	}

	public 		void	removeEventSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);
	}

	public 		void	removeEventSet()
	{
		for (; hasEventSet();)
			removeEventSetAt(0);
	}

	public 		void	addEventSet(cs_eventSet value)
	{
		// Same appendDomElement route as the other structured children.
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}

	public 		void	insertEventSetAt(cs_eventSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	public 		void	replaceEventSetAt(cs_eventSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

//
// Comment accessor methods
//
	public 		int	getCommentMinCount()
	{
		return 0;
	}

	public 		int	getCommentMaxCount()
	{
		return 1;
	}

	public 		int	getCommentCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	public 		boolean	hasComment()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	public 		commentString	getCommentAt(int index) throws Exception
	{
		// Comment text is wrapped in commentString and may throw from its constructor.
		return new commentString(getDomNodeValue(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "Comment", index)));
	}

	public 		commentString	getComment() throws Exception
	{
		return getCommentAt(0);
	}

	public 		void	removeCommentAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
	}

	public 		void	removeComment()
	{
		for (; hasComment();)
			removeCommentAt(0);
	}

	public 		void	addComment(commentString value)
	{
		// Written as text under the name Comment in the schema namespace; this is an element, not
		// an XML comment node.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}

	public 		void	addComment(String value) throws Exception
	{
		addComment(new commentString(value));
	}

	public 		void	insertCommentAt(commentString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public 		void	insertCommentAt(String value, int index) throws Exception
	{
		insertCommentAt(new commentString(value), index);
	}

	public 		void	replaceCommentAt(commentString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public 		void	replaceCommentAt(String value, int index) throws Exception
	{
		replaceCommentAt(new commentString(value), index);
	}

//
// DstType accessor methods
//
	public 		int	getDstTypeMinCount()
	{
		return 0;
	}

	public 		int	getDstTypeMaxCount()
	{
		return 1;
	}

	public 		int	getDstTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DstType");
	}

	public 		boolean	hasDstType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "DstType");
	}

	public 		kindString	getDstTypeAt(int index) throws Exception
	{
		// DstType text is wrapped in kindString, the only member that uses that type.
		return new kindString(getDomNodeValue(getDomChildAt(1 , "http://www.witsml.org/schemas/120", "DstType", index)));
	}

	public 		kindString	getDstType() throws Exception
	{
		return getDstTypeAt(0);
	}

	public 		void	removeDstTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DstType", index);
	}

	public 		void	removeDstType()
	{
		for (; hasDstType();)
			removeDstTypeAt(0);
	}

	public 		void	addDstType(kindString value)
	{
		// Stored through appendDomChild with kind 1, like the other text children.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "DstType", value.toString());
	}

	public 		void	addDstType(String value) throws Exception
	{
		addDstType(new kindString(value));
	}

	public 		void	insertDstTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DstType", index, value.toString());
	}

	public 		void	insertDstTypeAt(String value, int index) throws Exception
	{
		insertDstTypeAt(new kindString(value), index);
	}

	public 		void	replaceDstTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DstType", index, value.toString());
	}

	public 		void	replaceDstTypeAt(String value, int index) throws Exception
	{
		// Converts the String to kindString first, then replaces the text at that index among
		// DstType elements.
		replaceDstTypeAt(new kindString(value), index);
	}

}
