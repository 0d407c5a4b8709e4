/*
 * Gives typed access to the children of one XML element: a single uid entry plus thirteen optional
 * named elements, among them Name, Date, DateTime, top and base depths, status and event sets, a
 * comment and cement details. Each group of accessors counts, reads, adds, inserts, replaces and
 * removes its children through the inherited DOM helpers. Those helpers take a kind flag (0 with
 * no namespace for uid, 1 with the schema namespace for the others) and a local name. Text
 * children are wrapped in value types such as uidString, and structured children in wrapper types
 * built around the child node. adjustPrefix walks every group and recurses into the structured
 * wrappers.
 */
package com.talnoDex;

/**
 * Declares no fields of its own, so every method reads and writes children only through the
 * inherited base-class helpers; the name strings must match across all methods of a group or they
 * will address different children.
 */
public class cs_squeezedInterval extends com.jalnolix.xml.Node
{
	/**
	 * Builds an instance with no node or document argument; whatever backs it is set up by the
	 * base constructor.
	 */
	public cs_squeezedInterval()
	{
		super();
	}

	/**
	 * Builds from another instance of this class by handing it to the base constructor.
	 */
	public cs_squeezedInterval(cs_squeezedInterval node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node; the getters for structured children use the same pattern on the
	 * wrapper types they return.
	 */
	public cs_squeezedInterval(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Builds from a DOM document by handing it to the base constructor.
	 */
	public cs_squeezedInterval(org.w3c.dom.Document doc)
	{
		super(doc);
	}

// Adjust prefixes of all child nodes
	public void adjustPrefix()
	{
		org.w3c.dom.Node tmpNode;
		int count;

		// uid is looked up with kind 0 and no namespace, and it is the only child passed false to
		// internalAdjustPrefix; every namespaced child below passes true.
		count = getDomChildCount(0, null, "uid");
		// When no child matches, count is 0 and the loop body never runs, so absent optional
		// children are skipped without error.
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Name, Date, DateTime, Comment and CementType hold text only, so their groups adjust only
		// the element's own prefix and do not recurse.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", i);
			// The TopDepth element's own prefix is adjusted first, then the same node is wrapped
			// in a measuredDepthCoord so that its adjustPrefix reaches that element's own
			// children.
			internalAdjustPrefix(tmpNode, true);
			(new measuredDepthCoord(tmpNode)).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", i);
			internalAdjustPrefix(tmpNode, true);
			(new measuredDepthCoord(tmpNode)).adjustPrefix();
		}

		// The true vertical depth children recurse through verticalDepthCoord, unlike the measured
		// depths above, which use measuredDepthCoord.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);
			internalAdjustPrefix(tmpNode, true);
			(new verticalDepthCoord(tmpNode)).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", i);
			internalAdjustPrefix(tmpNode, true);
			(new verticalDepthCoord(tmpNode)).adjustPrefix();
		}

		// Set children recurse through their own set types, so prefix adjustment descends as deep
		// as those types' adjustPrefix methods go.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);
			internalAdjustPrefix(tmpNode, true);
			(new cs_statusRecordSet(tmpNode)).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
			internalAdjustPrefix(tmpNode, true);
			(new cs_eventSet(tmpNode)).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);
		}

		// CementVolume recurses through volumeMeasure, so the measure element's children are
		// adjusted too.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementVolume");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementVolume", i);
			internalAdjustPrefix(tmpNode, true);
			(new volumeMeasure(tmpNode)).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementType");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementType", i);
			internalAdjustPrefix(tmpNode, true);
		}

		// This is the last group; groups run in the same order as the accessor sections below, and
		// each group visits its matches by index from 0 to count minus 1.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementAdditiveSet");
		for (int i = 0; i < count; ++i)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementAdditiveSet", i);
			internalAdjustPrefix(tmpNode, true);
			(new CementAdditiveSetType(tmpNode)).adjustPrefix();
		}

	}

// uid accessor methods
	public int getuidMinCount()
	{
		// uid has both minimum and maximum 1, so exactly one is expected; these are fixed numbers
		// for callers, and the add and insert methods below do not consult them.
		return 1;
	}

	public int getuidMaxCount()
	{
		return 1;
	}

	public int getuidCount()
	{
		// Counts children named uid with kind 0 and no namespace, the same lookup that hasuid and
		// the indexed methods use.
		return getDomChildCount(0, null, "uid");
	}

	public boolean hasuid()
	{
		return hasDomChild(0, null, "uid");
	}

	/**
	 * Reads the text of the uid child at the index with getDomNodeValue and parses it into a
	 * uidString; a failure in that constructor is why this declares throws Exception.
	 */
	public uidString getuidAt(int index) throws Exception
	{
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}

	/**
	 * Same as getuidAt with index 0, the only position allowed when the count stays within its
	 * maximum of 1.
	 */
	public uidString getuid() throws Exception
	{
		return getuidAt(0);
	}

	public void removeuidAt(int index)
	{
		removeDomChildAt(0, null, "uid", index);
	}

	/**
	 * Always removes index 0 because each removal shifts the rest down; with two uid children, the
	 * first pass removes the original first child, the former second becomes index 0, and the
	 * second pass removes it before hasuid turns false.
	 */
	public void removeuid()
	{
		while (hasuid())
			removeuidAt(0);
	}

	public void adduid(uidString value)
	{
		// value.toString() runs before the append, so a null value throws NullPointerException
		// before the DOM is touched.
		appendDomChild(0, null, "uid", value.toString());
	}

	public void adduid(String value) throws Exception
	{
		// The string is turned into a uidString first, so if that constructor throws, adduid is
		// never reached and nothing is appended.
		adduid(new uidString(value));
	}

	public void insertuidAt(uidString value, int index)
	{
		// The index goes before the text here, while the public method takes the value first.
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

	public void insertuidAt(String value, int index) throws Exception
	{
		insertuidAt(new uidString(value), index);
	}

	public void replaceuidAt(uidString value, int index)
	{
		// Replaces the text child at the index with the value's string form, using the same kind 0
		// and no namespace as the other uid methods.
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

	public void replaceuidAt(String value, int index) throws Exception
	{
		replaceuidAt(new uidString(value), index);
	}

// Name accessor methods
	public int getNameMinCount()
	{
		// Name is optional: minimum 0, maximum 1.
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
		// Reads the Name text in the schema namespace and wraps it in a nameString, whose
		// constructor may throw.
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
	}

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
		// Repeatedly removes index 0 until hasName reports none, clearing any number of Name
		// children.
		while (hasName())
			removeNameAt(0);
	}

	public void addName(nameString value)
	{
		// Appends a Name text child built from value.toString(); a null value throws before the
		// append.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());
	}

	public void addName(String value) throws Exception
	{
		// Builds the nameString first, so text its constructor rejects never reaches the document.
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

// Date accessor methods
	public int getDateMinCount()
	{
		return 0;
	}

	public int getDateMaxCount()
	{
		return 1;
	}

	public int getDateCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
	}

	public boolean hasDate()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");
	}

	public com.jalnolix.types.SchemaString getDateAt(int index) throws Exception
	{
		// Date is wrapped in the general SchemaString type, while DateTime below uses
		// SchemaDateTime.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
	}

	public com.jalnolix.types.SchemaString getDate() throws Exception
	{
		return getDateAt(0);
	}

	public void removeDateAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);
	}

	public void removeDate()
	{
		while (hasDate())
			removeDateAt(0);
	}

	public void addDate(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
	}

	public void addDate(String value) throws Exception
	{
		// Wraps the raw string in a SchemaString before appending it as a Date child.
		addDate(new com.jalnolix.types.SchemaString(value));
	}

	public void insertDateAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
	}

	public void insertDateAt(String value, int index) throws Exception
	{
		insertDateAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replaceDateAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
	}

	public void replaceDateAt(String value, int index) throws Exception
	{
		replaceDateAt(new com.jalnolix.types.SchemaString(value), index);
	}

// DateTime accessor methods
	public int getDateTimeMinCount()
	{
		return 0;
	}

	public int getDateTimeMaxCount()
	{
		return 1;
	}

	public int getDateTimeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
	}

	public boolean hasDateTime()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");
	}

	public com.jalnolix.types.SchemaDateTime getDateTimeAt(int index) throws Exception
	{
		// Parses the DateTime text into a SchemaDateTime, and text that constructor rejects
		// surfaces as the declared Exception.
		return new com.jalnolix.types.SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index)));
	}

	public com.jalnolix.types.SchemaDateTime getDateTime() throws Exception
	{
		return getDateTimeAt(0);
	}

	public void removeDateTimeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index);
	}

	public void removeDateTime()
	{
		while (hasDateTime())
			removeDateTimeAt(0);
	}

	public void addDateTime(com.jalnolix.types.SchemaDateTime value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());
	}

	public void addDateTime(String value) throws Exception
	{
		// The string is parsed into a SchemaDateTime before anything is appended, so unparsable
		// text adds nothing.
		addDateTime(new com.jalnolix.types.SchemaDateTime(value));
	}

	public void insertDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
	}

	public void insertDateTimeAt(String value, int index) throws Exception
	{
		insertDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
	}

	public void replaceDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
	}

	public void replaceDateTimeAt(String value, int index) throws Exception
	{
		replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
	}

// TopDepth accessor methods
	public int getTopDepthMinCount()
	{
		return 0;
	}

	public int getTopDepthMaxCount()
	{
		return 1;
	}

	public int getTopDepthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	public boolean hasTopDepth()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	public measuredDepthCoord getTopDepthAt(int index) throws Exception
	{
		// Unlike the text getters, this wraps the TopDepth element node itself rather than its
		// text value.
		return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index));
	}

	public measuredDepthCoord getTopDepth() throws Exception
	{
		return getTopDepthAt(0);
	}

	public void removeTopDepthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);
	}

	public void removeTopDepth()
	{
		// Clears all TopDepth children by removing index 0 until none remain.
		while (hasTopDepth())
			removeTopDepthAt(0);
	}

	public void addTopDepth(measuredDepthCoord value)
	{
		// Structured children are added through appendDomElement with the wrapper object and no
		// kind flag; there is no String overload, because the child is an element rather than
		// text.
		appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
	}

	public void insertTopDepthAt(measuredDepthCoord value, int index)
	{
		// Inserts the wrapper's element at the index among TopDepth children, with the index
		// placed before the value.
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}

	public void replaceTopDepthAt(measuredDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}

// BaseDepth accessor methods
	public int getBaseDepthMinCount()
	{
		return 0;
	}

	public int getBaseDepthMaxCount()
	{
		return 1;
	}

	public int getBaseDepthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
	}

	public boolean hasBaseDepth()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");
	}

	public measuredDepthCoord getBaseDepthAt(int index) throws Exception
	{
		// BaseDepth shares the measuredDepthCoord type with TopDepth, so a value read from one
		// group can be passed to the other group's add, insert or replace methods.
		return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index));
	}

	public measuredDepthCoord getBaseDepth() throws Exception
	{
		return getBaseDepthAt(0);
	}

	public void removeBaseDepthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index);
	}

	public void removeBaseDepth()
	{
		while (hasBaseDepth())
			removeBaseDepthAt(0);
	}

	public void addBaseDepth(measuredDepthCoord value)
	{
		// Appends the measuredDepthCoord as a BaseDepth element in the schema namespace.
		appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);
	}

	public void insertBaseDepthAt(measuredDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
	}

	public void replaceBaseDepthAt(measuredDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
	}

// TopTVD accessor methods
	public int getTopTVDMinCount()
	{
		return 0;
	}

	public int getTopTVDMaxCount()
	{
		return 1;
	}

	public int getTopTVDCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	public boolean hasTopTVD()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	public verticalDepthCoord getTopTVDAt(int index) throws Exception
	{
		// TopTVD children are wrapped as verticalDepthCoord around the child element node.
		return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index));
	}

	public verticalDepthCoord getTopTVD() throws Exception
	{
		return getTopTVDAt(0);
	}

	public void removeTopTVDAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);
	}

	public void removeTopTVD()
	{
		while (hasTopTVD())
			removeTopTVDAt(0);
	}

	public void addTopTVD(verticalDepthCoord value)
	{
		// Appends the verticalDepthCoord as a TopTVD element; a later getTopTVD reads it back
		// through the same element name.
		appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
	}

	public void insertTopTVDAt(verticalDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}

	public void replaceTopTVDAt(verticalDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}

// BaseTVD accessor methods
	public int getBaseTVDMinCount()
	{
		return 0;
	}

	public int getBaseTVDMaxCount()
	{
		return 1;
	}

	public int getBaseTVDCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	public boolean hasBaseTVD()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	public verticalDepthCoord getBaseTVDAt(int index) throws Exception
	{
		// BaseTVD uses the same verticalDepthCoord type as TopTVD.
		return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index));
	}

	public verticalDepthCoord getBaseTVD() throws Exception
	{
		return getBaseTVDAt(0);
	}

	public void removeBaseTVDAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);
	}

	public void removeBaseTVD()
	{
		while (hasBaseTVD())
			removeBaseTVDAt(0);
	}

	public void addBaseTVD(verticalDepthCoord value)
	{
		// Appends the wrapper as a BaseTVD element in the schema namespace.
		appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
	}

	public void insertBaseTVDAt(verticalDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}

	public void replaceBaseTVDAt(verticalDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}

// StatusRecordSet accessor methods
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
		// Wraps the StatusRecordSet element node in a cs_statusRecordSet so its nested records can
		// be reached through that type.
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
		// Appends a cs_statusRecordSet as a StatusRecordSet element.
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

// EventSet accessor methods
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
		// Wraps the EventSet element node in a cs_eventSet for access to its nested content.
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
		// Appends a cs_eventSet as an EventSet element in the schema namespace.
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}

	public void insertEventSetAt(cs_eventSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	public void replaceEventSetAt(cs_eventSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

// Comment accessor methods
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
		// Reads the Comment text and wraps it in a commentString, whose constructor may throw.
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
		// Appends a Comment text child from value.toString().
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

	public void replaceCommentAt(commentString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public void replaceCommentAt(String value, int index) throws Exception
	{
		replaceCommentAt(new commentString(value), index);
	}

// CementVolume accessor methods
	public int getCementVolumeMinCount()
	{
		return 0;
	}

	public int getCementVolumeMaxCount()
	{
		return 1;
	}

	public int getCementVolumeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementVolume");
	}

	public boolean hasCementVolume()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "CementVolume");
	}

	public volumeMeasure getCementVolumeAt(int index) throws Exception
	{
		// Wraps the CementVolume element node in a volumeMeasure rather than reading its text.
		return new volumeMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementVolume", index));
	}

	public volumeMeasure getCementVolume() throws Exception
	{
		return getCementVolumeAt(0);
	}

	public void removeCementVolumeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CementVolume", index);
	}

	public void removeCementVolume()
	{
		while (hasCementVolume())
			removeCementVolumeAt(0);
	}

	public void addCementVolume(volumeMeasure value)
	{
		// Appends the volumeMeasure as a CementVolume element.
		appendDomElement("http://www.witsml.org/schemas/120", "CementVolume", value);
	}

	public void insertCementVolumeAt(volumeMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "CementVolume", index, value);
	}

	public void replaceCementVolumeAt(volumeMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "CementVolume", index, value);
	}

// CementType accessor methods
	public int getCementTypeMinCount()
	{
		return 0;
	}

	public int getCementTypeMaxCount()
	{
		return 1;
	}

	public int getCementTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementType");
	}

	public boolean hasCementType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "CementType");
	}

	public kindString getCementTypeAt(int index) throws Exception
	{
		// CementType text is wrapped in kindString, so strings that type's constructor rejects
		// fail here.
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementType", index)));
	}

	public kindString getCementType() throws Exception
	{
		return getCementTypeAt(0);
	}

	public void removeCementTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CementType", index);
	}

	public void removeCementType()
	{
		while (hasCementType())
			removeCementTypeAt(0);
	}

	public void addCementType(kindString value)
	{
		// Appends CementType text from the kindString's string form.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "CementType", value.toString());
	}

	public void addCementType(String value) throws Exception
	{
		addCementType(new kindString(value));
	}

	public void insertCementTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "CementType", index, value.toString());
	}

	public void insertCementTypeAt(String value, int index) throws Exception
	{
		insertCementTypeAt(new kindString(value), index);
	}

	public void replaceCementTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "CementType", index, value.toString());
	}

	public void replaceCementTypeAt(String value, int index) throws Exception
	{
		replaceCementTypeAt(new kindString(value), index);
	}

// CementAdditiveSet accessor methods
	public int getCementAdditiveSetMinCount()
	{
		return 0;
	}

	public int getCementAdditiveSetMaxCount()
	{
		return 1;
	}

	public int getCementAdditiveSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CementAdditiveSet");
	}

	public boolean hasCementAdditiveSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "CementAdditiveSet");
	}

	public CementAdditiveSetType getCementAdditiveSetAt(int index) throws Exception
	{
		// Wraps the CementAdditiveSet element node in a CementAdditiveSetType.
		return new CementAdditiveSetType(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CementAdditiveSet", index));
	}

	public CementAdditiveSetType getCementAdditiveSet() throws Exception
	{
		return getCementAdditiveSetAt(0);
	}

	public void removeCementAdditiveSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CementAdditiveSet", index);
	}

	public void removeCementAdditiveSet()
	{
		while (hasCementAdditiveSet())
			removeCementAdditiveSetAt(0);
	}

	public void addCementAdditiveSet(CementAdditiveSetType value)
	{
		// Appends the CementAdditiveSetType as a CementAdditiveSet element.
		appendDomElement("http://www.witsml.org/schemas/120", "CementAdditiveSet", value);
	}

	public void insertCementAdditiveSetAt(CementAdditiveSetType value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "CementAdditiveSet", index, value);
	}

	public void replaceCementAdditiveSetAt(CementAdditiveSetType value, int index)
	{
		// Replaces the CementAdditiveSet element at the index with the given wrapper's element,
		// with the index passed before the value.
		replaceDomElementAt("http://www.witsml.org/schemas/120", "CementAdditiveSet", index, value);
	}

}
