/*
 * Wraps one XML element and gives typed access to its children: a uid, passed to the base
 * accessors as kind 0 with no namespace, and twelve named elements, passed as kind 1 in one shared
 * schema namespace. Plain-text children go in and out as strings through small value types.
 * Structured children are handed back as wrapper objects over the same DOM node. Every accessor
 * goes to the live DOM through the inherited helpers, so a reader always sees the latest add,
 * insert, replace or remove. adjustPrefix walks the same children and recurses into the structured
 * ones.
 */
package com.talnoDex;

/**
 * Holds no fields of its own; all state is the DOM node kept by the base class, so two wrappers
 * built over one node see each other's changes.
 */
public class cs_rodSegment extends com.jalnolix.xml.Node
{

	/**
	 * Makes a wrapper with no node given; what it points at is set by the base class.
	 */
	public cs_rodSegment()
	{
	}

	/**
	 * Wraps the node held by another wrapper of this type by passing it to the base constructor.
	 */
	public cs_rodSegment(cs_rodSegment node)
	{
		super(node);
	}

	/**
	 * Wraps an existing DOM node, typically one returned by a parent's child accessor.
	 */
	public cs_rodSegment(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Wraps a whole DOM document; the base class decides which node is used.
	 */
	public cs_rodSegment(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Visits every child this class knows, in schema order, and hands each to
	 * internalAdjustPrefix; structured children are then wrapped and told to adjust their own
	 * subtrees, so one call reaches the whole tree below this element.
	 */
	public void adjustPrefix()
	{

		// The uid is looked up with kind 0 and no namespace, and unlike every other child it is
		// adjusted with false as the second argument.
		int count = getDomChildCount(0, null, "uid");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
			// Each pass re-fetches the i-th match by index, so the loop expects adjusting not to
			// add or remove matches while it runs.
			internalAdjustPrefix(tmpNode, false);
		}

		// From here on every child uses kind 1 and the schema namespace, and is adjusted with
		// true.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Diameter");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Diameter", i);
			internalAdjustPrefix(tmpNode, true);
			// A length child has nested content, so after its own node is adjusted a lengthMeasure
			// wrapper over the same node adjusts that content.
			new lengthMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCount");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCount", i);
			// RodCount holds only text, so it gets no nested pass.
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Length");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Length", i);
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodGrade");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodGrade", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodLength");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodLength", i);
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodWeight");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodWeight", i);
			internalAdjustPrefix(tmpNode, true);
			// RodWeight is the only child wrapped as a linearDensityMeasure; every other measure
			// child uses lengthMeasure.
			new linearDensityMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "OuterDiameter");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "OuterDiameter", i);
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCouplingDiameter");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingDiameter", i);
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter", i);
			internalAdjustPrefix(tmpNode, true);
			new lengthMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCouplingType");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingType", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
			internalAdjustPrefix(tmpNode, true);
			// The event set is the deepest child; its own adjustPrefix carries the walk further
			// down.
			new cs_eventSet(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			// Comment is plain text, so adjusting its node is the last step.
			internalAdjustPrefix(tmpNode, true);
		}

	}
	/**
	 * The uid is the only child with a minimum of 1; these bounds are plain constants, and the add
	 * and insert methods here never check them.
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
	 * Counts uid children; more than one can be present, since adduid does not check the maximum.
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
	 * Reads the text of the index-th uid and parses it with the uidString constructor, which may
	 * throw, hence the throws clause.
	 */
	public uidString getuidAt(int index) throws Exception
	{
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}

	/**
	 * Same as getuidAt(0); call hasuid first to learn whether one exists.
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
	 * Removes index 0 over and over until none is left, e.g. with two uids the first call removes
	 * one, the other moves to index 0 and the second call removes it; the loop ends only if each
	 * call removes a match.
	 */
	public void removeuid()
	{
		while (hasuid())
			removeuidAt(0);
	}

	/**
	 * Stores the value as text through its toString, appended after any existing uid.
	 */
	public void adduid(uidString value)
	{
		appendDomChild(0, null, "uid", value.toString());
	}

	/**
	 * Parses the string first, so text the uidString constructor refuses never reaches the DOM.
	 */
	public void adduid(String value) throws Exception
	{
		adduid(new uidString(value));
	}

	/**
	 * Puts the text at the given index among uid children rather than at the end.
	 */
	public void insertuidAt(uidString value, int index)
	{
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

	public void insertuidAt(String value, int index) throws Exception
	{
		insertuidAt(new uidString(value), index);
	}

	/**
	 * Overwrites the text at the given index; the number of uid children stays the same.
	 */
	public void replaceuidAt(uidString value, int index)
	{
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

	public void replaceuidAt(String value, int index) throws Exception
	{
		replaceuidAt(new uidString(value), index);
	}

	/**
	 * Diameter is optional and at most one is expected; the same 0 and 1 bounds hold for every
	 * element child below.
	 */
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
	 * Returns a lengthMeasure over the live child node, not a parsed copy of its text, so changes
	 * made through it land in this tree.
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

	public void removeDiameter()
	{
		while (hasDiameter())
			removeDiameterAt(0);
	}

	/**
	 * Structured children are added by passing the wrapper object to appendDomElement, not a
	 * string as for text children.
	 */
	public void addDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Diameter", value);
	}

	public void insertDiameterAt(lengthMeasure value, int index)
	{
		// The index counts only Diameter children, e.g. index 0 puts the new one before the
		// present first Diameter.
		insertDomElementAt("http://www.witsml.org/schemas/120", "Diameter", index, value);
	}

	public void replaceDiameterAt(lengthMeasure value, int index)
	{
		// Swaps out the Diameter at the index with the given measure's element.
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Diameter", index, value);
	}

	/**
	 * RodCount is a text child whose value is checked as a positiveCount.
	 */
	public int getRodCountMinCount()
	{
		return 0;
	}

	public int getRodCountMaxCount()
	{
		return 1;
	}

	public int getRodCountCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCount");
	}

	public boolean hasRodCount()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodCount");
	}

	/**
	 * Reads the child's text and builds a positiveCount from it; a parse failure comes out as the
	 * declared Exception.
	 */
	public positiveCount getRodCountAt(int index) throws Exception
	{
		return new positiveCount(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCount", index)));
	}

	public positiveCount getRodCount() throws Exception
	{
		return getRodCountAt(0);
	}

	public void removeRodCountAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCount", index);
	}

	public void removeRodCount()
	{
		while (hasRodCount())
			removeRodCountAt(0);
	}

	/**
	 * Writes positiveCount.toString as the child's text.
	 */
	public void addRodCount(positiveCount value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "RodCount", value.toString());
	}

	/**
	 * Builds the positiveCount first, so a string that fails its check leaves the tree unchanged.
	 */
	public void addRodCount(String value) throws Exception
	{
		addRodCount(new positiveCount(value));
	}

	public void insertRodCountAt(positiveCount value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCount", index, value.toString());
	}

	public void insertRodCountAt(String value, int index) throws Exception
	{
		insertRodCountAt(new positiveCount(value), index);
	}

	public void replaceRodCountAt(positiveCount value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCount", index, value.toString());
	}

	public void replaceRodCountAt(String value, int index) throws Exception
	{
		replaceRodCountAt(new positiveCount(value), index);
	}

	/**
	 * Length follows the same pattern as Diameter: a lengthMeasure child, optional, at most one
	 * expected.
	 */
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

	/**
	 * Wraps the first or later Length child; getLength is the index 0 case.
	 */
	public lengthMeasure getLengthAt(int index) throws Exception
	{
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

	/**
	 * Appends the element from the given measure after any existing Length.
	 */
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

	/**
	 * RodGrade is a text child whose value goes through RodGradeEnum.
	 */
	public int getRodGradeMinCount()
	{
		return 0;
	}

	public int getRodGradeMaxCount()
	{
		return 1;
	}

	public int getRodGradeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodGrade");
	}

	public boolean hasRodGrade()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodGrade");
	}

	/**
	 * Builds a RodGradeEnum from the child's text; the constructor decides which strings it takes.
	 */
	public RodGradeEnum getRodGradeAt(int index) throws Exception
	{
		return new RodGradeEnum(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodGrade", index)));
	}

	public RodGradeEnum getRodGrade() throws Exception
	{
		return getRodGradeAt(0);
	}

	public void removeRodGradeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodGrade", index);
	}

	public void removeRodGrade()
	{
		while (hasRodGrade())
			removeRodGradeAt(0);
	}

	/**
	 * Stores the enum's toString as text, so reading it back goes through the same constructor.
	 */
	public void addRodGrade(RodGradeEnum value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "RodGrade", value.toString());
	}

	/**
	 * Converting before writing keeps the string from being stored if the RodGradeEnum constructor
	 * throws.
	 */
	public void addRodGrade(String value) throws Exception
	{
		addRodGrade(new RodGradeEnum(value));
	}

	public void insertRodGradeAt(RodGradeEnum value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "RodGrade", index, value.toString());
	}

	public void insertRodGradeAt(String value, int index) throws Exception
	{
		insertRodGradeAt(new RodGradeEnum(value), index);
	}

	public void replaceRodGradeAt(RodGradeEnum value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "RodGrade", index, value.toString());
	}

	public void replaceRodGradeAt(String value, int index) throws Exception
	{
		replaceRodGradeAt(new RodGradeEnum(value), index);
	}

	/**
	 * RodLength is a further lengthMeasure child, separate from Length.
	 */
	public int getRodLengthMinCount()
	{
		return 0;
	}

	public int getRodLengthMaxCount()
	{
		return 1;
	}

	public int getRodLengthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodLength");
	}

	public boolean hasRodLength()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodLength");
	}

	/**
	 * Wraps the live RodLength node as a lengthMeasure.
	 */
	public lengthMeasure getRodLengthAt(int index) throws Exception
	{
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodLength", index));
	}

	public lengthMeasure getRodLength() throws Exception
	{
		return getRodLengthAt(0);
	}

	public void removeRodLengthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodLength", index);
	}

	public void removeRodLength()
	{
		while (hasRodLength())
			removeRodLengthAt(0);
	}

	/**
	 * Appends the RodLength element with no check against the maximum of one.
	 */
	public void addRodLength(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodLength", value);
	}

	public void insertRodLengthAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodLength", index, value);
	}

	public void replaceRodLengthAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodLength", index, value);
	}

	/**
	 * RodWeight is the single child typed as a linear density rather than a length.
	 */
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
	 * Wraps the node as a linearDensityMeasure, matching the wrapper adjustPrefix uses for it.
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

	/**
	 * Appends the given density measure as a RodWeight element.
	 */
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

	/**
	 * OuterDiameter is a lengthMeasure child separate from Diameter.
	 */
	public int getOuterDiameterMinCount()
	{
		return 0;
	}

	public int getOuterDiameterMaxCount()
	{
		return 1;
	}

	public int getOuterDiameterCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "OuterDiameter");
	}

	public boolean hasOuterDiameter()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "OuterDiameter");
	}

	/**
	 * Wraps the OuterDiameter node at the index; getOuterDiameter uses index 0.
	 */
	public lengthMeasure getOuterDiameterAt(int index) throws Exception
	{
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "OuterDiameter", index));
	}

	public lengthMeasure getOuterDiameter() throws Exception
	{
		return getOuterDiameterAt(0);
	}

	public void removeOuterDiameterAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "OuterDiameter", index);
	}

	public void removeOuterDiameter()
	{
		while (hasOuterDiameter())
			removeOuterDiameterAt(0);
	}

	/**
	 * Appends another OuterDiameter element after any present ones.
	 */
	public void addOuterDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "OuterDiameter", value);
	}

	public void insertOuterDiameterAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "OuterDiameter", index, value);
	}

	public void replaceOuterDiameterAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "OuterDiameter", index, value);
	}

	/**
	 * RodCouplingDiameter is another optional lengthMeasure child.
	 */
	public int getRodCouplingDiameterMinCount()
	{
		return 0;
	}

	public int getRodCouplingDiameterMaxCount()
	{
		return 1;
	}

	public int getRodCouplingDiameterCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCouplingDiameter");
	}

	public boolean hasRodCouplingDiameter()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodCouplingDiameter");
	}

	/**
	 * Wraps the live RodCouplingDiameter node at the index.
	 */
	public lengthMeasure getRodCouplingDiameterAt(int index) throws Exception
	{
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingDiameter", index));
	}

	public lengthMeasure getRodCouplingDiameter() throws Exception
	{
		return getRodCouplingDiameterAt(0);
	}

	public void removeRodCouplingDiameterAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingDiameter", index);
	}

	public void removeRodCouplingDiameter()
	{
		while (hasRodCouplingDiameter())
			removeRodCouplingDiameterAt(0);
	}

	/**
	 * Appends the given measure as a RodCouplingDiameter element.
	 */
	public void addRodCouplingDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodCouplingDiameter", value);
	}

	public void insertRodCouplingDiameterAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodCouplingDiameter", index, value);
	}

	public void replaceRodCouplingDiameterAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodCouplingDiameter", index, value);
	}

	/**
	 * RodCouplingOuterDiameter is the last lengthMeasure child, apart from RodCouplingDiameter.
	 */
	public int getRodCouplingOuterDiameterMinCount()
	{
		return 0;
	}

	public int getRodCouplingOuterDiameterMaxCount()
	{
		return 1;
	}

	public int getRodCouplingOuterDiameterCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter");
	}

	public boolean hasRodCouplingOuterDiameter()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter");
	}

	/**
	 * Wraps the live RodCouplingOuterDiameter node at the index.
	 */
	public lengthMeasure getRodCouplingOuterDiameterAt(int index) throws Exception
	{
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter", index));
	}

	public lengthMeasure getRodCouplingOuterDiameter() throws Exception
	{
		return getRodCouplingOuterDiameterAt(0);
	}

	public void removeRodCouplingOuterDiameterAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter", index);
	}

	public void removeRodCouplingOuterDiameter()
	{
		while (hasRodCouplingOuterDiameter())
			removeRodCouplingOuterDiameterAt(0);
	}

	/**
	 * Appends the given measure as a RodCouplingOuterDiameter element.
	 */
	public void addRodCouplingOuterDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter", value);
	}

	public void insertRodCouplingOuterDiameterAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter", index, value);
	}

	public void replaceRodCouplingOuterDiameterAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "RodCouplingOuterDiameter", index, value);
	}

	/**
	 * RodCouplingType is a text child held as a kindString.
	 */
	public int getRodCouplingTypeMinCount()
	{
		return 0;
	}

	public int getRodCouplingTypeMaxCount()
	{
		return 1;
	}

	public int getRodCouplingTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodCouplingType");
	}

	public boolean hasRodCouplingType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "RodCouplingType");
	}

	/**
	 * Builds a kindString from the child's text; a constructor failure surfaces as the declared
	 * Exception.
	 */
	public kindString getRodCouplingTypeAt(int index) throws Exception
	{
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingType", index)));
	}

	public kindString getRodCouplingType() throws Exception
	{
		return getRodCouplingTypeAt(0);
	}

	public void removeRodCouplingTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingType", index);
	}

	public void removeRodCouplingType()
	{
		while (hasRodCouplingType())
			removeRodCouplingTypeAt(0);
	}

	/**
	 * Writes the kindString's toString as the element text.
	 */
	public void addRodCouplingType(kindString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "RodCouplingType", value.toString());
	}

	/**
	 * Parses through kindString before writing, so only accepted text is stored.
	 */
	public void addRodCouplingType(String value) throws Exception
	{
		addRodCouplingType(new kindString(value));
	}

	public void insertRodCouplingTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingType", index, value.toString());
	}

	public void insertRodCouplingTypeAt(String value, int index) throws Exception
	{
		insertRodCouplingTypeAt(new kindString(value), index);
	}

	public void replaceRodCouplingTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "RodCouplingType", index, value.toString());
	}

	public void replaceRodCouplingTypeAt(String value, int index) throws Exception
	{
		replaceRodCouplingTypeAt(new kindString(value), index);
	}

	/**
	 * EventSet is the only child whose wrapper is another element class of this kind, cs_eventSet.
	 */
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

	/**
	 * Returns a cs_eventSet over the live node, so its own accessors edit this subtree in place.
	 */
	public cs_eventSet getEventSetAt(int index) throws Exception
	{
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

	/**
	 * Appends the event set's element as a new EventSet child.
	 */
	public void addEventSet(cs_eventSet value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}

	public void insertEventSetAt(cs_eventSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	/**
	 * Swaps out the EventSet at the index with the given wrapper's element.
	 */
	public void replaceEventSetAt(cs_eventSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	/**
	 * Comment is an optional text child held as a commentString, the last one this class handles.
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

	/**
	 * Builds a commentString from the child's text; the constructor may throw.
	 */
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

	public void removeComment()
	{
		while (hasComment())
			removeCommentAt(0);
	}

	/**
	 * Appends the comment's toString as a new Comment element.
	 */
	public void addComment(commentString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}

	/**
	 * Wraps the string in a commentString first, so any check it makes runs before the DOM
	 * changes.
	 */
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
	 * Overwrites the text of the Comment at the index.
	 */
	public void replaceCommentAt(commentString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	/**
	 * Converts the string, then replaces by the same path as the typed overload.
	 */
	public void replaceCommentAt(String value, int index) throws Exception
	{
		replaceCommentAt(new commentString(value), index);
	}

}
