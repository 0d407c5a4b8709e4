package com.talnoDex;

/**
 * Typed accessor over one completion component node. Each child has the same block of methods: min
 * and max count, current count, presence test, indexed get, remove, add, insert and replace. None
 * of these methods checks the counts they report, so callers must keep them.
 */
public class cs_completionComponent extends com.jalnolix.xml.Node
{
	public cs_completionComponent()
	{
	}

	public cs_completionComponent(cs_completionComponent node)
	{
		super(node);
	}

	public cs_completionComponent(org.w3c.dom.Node node)
	{
		// Wraps an existing DOM node. All accessors below work on the children of that node.
		super(node);
	}

	public cs_completionComponent(org.w3c.dom.Document doc)
	{
		// Builds the wrapper from a whole DOM document instead of a single node.
		super(doc);
	}

	/**
	 * Visits every known child and runs internalAdjustPrefix on it. For each structured child, it
	 * then wraps the same node in that child's type and calls that type's adjustPrefix. Any child
	 * name not listed here is never visited, so a new child block needs its own loop in this
	 * method.
	 */
	public void adjustPrefix()
	{
		int count;
		org.w3c.dom.Node tmpNode;

		// uid is the only child looked up with kind 0 and the only node passed false to
		// internalAdjustPrefix. Every other loop uses kind 1 and true. Keep that pair when copying
		// a block.
		count = getDomChildCount(0, null, "uid");
		// The count is read once, before the loop. If the body added or removed a matching child,
		// later indexes would skip a node or run past the end.
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0, null, "uid", i);
			
			// uid is handled only at its own level. Its getter reads it as text, so there is no
			// nested wrapper to call.
			internalAdjustPrefix(tmpNode, false);
		}		
		
		// When no Kind child exists, the count is 0 and the loop body never runs. Absent optional
		// children below are passed over the same way, with nothing raised.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Kind");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", i);
			
			// Kind is an enum read from text, so only the node itself is adjusted.
			internalAdjustPrefix(tmpNode, true);
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
			
			// Type is read as kindString text, so there is no nested pass.
			internalAdjustPrefix(tmpNode, true);
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", i);
			
			// The TopDepth node gets its own prefix first. Then a measuredDepthCoord wrapper over
			// that same node runs its own adjustPrefix. Every structured child below follows these
			// two steps.
			internalAdjustPrefix(tmpNode, true);
			(new measuredDepthCoord(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Length");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Length", i);
			
			// The wrapper type here must match what getLengthAt returns, lengthMeasure. Change
			// both together.
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);
			
			// TopTVD and BaseTVD both use verticalDepthCoord, the same type their getters return.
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
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointCount");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointCount", i);
			
			// JointCount holds positiveCount text, so there is no nested pass.
			internalAdjustPrefix(tmpNode, true);
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointWeight");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointWeight", i);
			
			// JointWeight is wrapped as linearDensityMeasure, the type getJointWeightAt returns.
			internalAdjustPrefix(tmpNode, true);
			(new linearDensityMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointLength");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointLength", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "WallThickness");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "WallThickness", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DriftDiameter");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DriftDiameter", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveLength");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveLength", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveVolume");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveVolume", i);
			
			// EffectiveVolume uses volumeMeasure, the only volume-typed child here.
			internalAdjustPrefix(tmpNode, true);
			(new volumeMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "InternalPressureResistance");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "InternalPressureResistance", i);
			
			// InternalPressureResistance, MinimumTubingPressure, SettingPressure and
			// MaximumOperatingPressure all use pressureMeasure.
			internalAdjustPrefix(tmpNode, true);
			(new pressureMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointStrength");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointStrength", i);
			
			// JointStrength uses forceMeasure, matching getJointStrengthAt.
			internalAdjustPrefix(tmpNode, true);
			(new forceMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Weight");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Weight", i);
			
			// Weight uses massMeasure, matching getWeightAt.
			internalAdjustPrefix(tmpNode, true);
			(new massMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "MaximumOperatingTemperature");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumOperatingTemperature", i);
			
			// MaximumOperatingTemperature uses thermodynamicTemperatureMeasure, matching its
			// getter.
			internalAdjustPrefix(tmpNode, true);
			(new thermodynamicTemperatureMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "MaximumFlowRate");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumFlowRate", i);
			
			// MaximumFlowRate uses volumeFlowRateMeasure, matching its getter.
			internalAdjustPrefix(tmpNode, true);
			(new volumeFlowRateMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "MinimumTubingPressure");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "MinimumTubingPressure", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new pressureMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "SleevePosition");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "SleevePosition", i);
			
			// SleevePosition is read as SlidingSleevePositionEnum text, so only the node itself is
			// adjusted.
			internalAdjustPrefix(tmpNode, true);
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "HoleDiameter");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "HoleDiameter", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new lengthMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "SettingPressure");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "SettingPressure", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new pressureMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Overall");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Overall", i);
			
			// Overall, Top and Bottom share cs_deviceProperty. Each of the three gets its own
			// nested pass.
			internalAdjustPrefix(tmpNode, true);
			(new cs_deviceProperty(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Top");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Top", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new cs_deviceProperty(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Bottom");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Bottom", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new cs_deviceProperty(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Grade");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Grade", i);
			
			// Grade uses materialGradeStructure, matching getGradeAt.
			internalAdjustPrefix(tmpNode, true);
			(new materialGradeStructure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "MaximumOperatingPressure");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumOperatingPressure", i);
			
			internalAdjustPrefix(tmpNode, true);
			(new pressureMeasure(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Manufacturer");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Manufacturer", i);
			
			// Manufacturer and Model are nameString text, so there is no nested pass.
			internalAdjustPrefix(tmpNode, true);
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Model");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Model", i);
			
			internalAdjustPrefix(tmpNode, true);
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
			
			// EventSet uses cs_eventSet, matching getEventSetAt.
			internalAdjustPrefix(tmpNode, true);
			(new cs_eventSet(tmpNode)).adjustPrefix();
		}		
		
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			
			// Comment is commentString text. It is the last loop, and nothing follows the loops.
			internalAdjustPrefix(tmpNode, true);
		}		
		
	}

	/**
	* Get the minimum number of uid element
	*/
	public int getuidMinCount()
	{
		// A minimum of 1 means a uid is expected. removeuid can still leave none, because nothing
		// here enforces this value.
		return 1;
	}

	/**
	* Get the maximum number of uid element
	*/
	public int getuidMaxCount()
	{
		// A maximum of 1 is reported only. adduid does not consult it.
		return 1;
	}

	/**
	* Get the number of uid element
	*/
	public int getuidCount()
	{
		// uid is matched with a null namespace. The element children below are all matched in the
		// WITSML namespace.
		return getDomChildCount(0, null, "uid");
	}

	/**
	* Test if the uid element exists
	*/
	public boolean hasuid()
	{
		// Use this before getuid to avoid reading index 0 on a node that has no uid.
		return hasDomChild(0, null, "uid");
	}

	/**
	* Get uid element at index
	*/
	public uidString getuidAt(int index) throws Exception
	{
		// Reads the text of the index-th uid and wraps it in uidString. There is no bounds check
		// here, so an index at or past getuidCount() goes straight to getDomChildAt.
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid" , index)));
	}

	/**
	* Get uid element
	*/
	public uidString getuid() throws Exception
	{
		// Always reads index 0. It is not guarded for the case where hasuid() is false.
		return getuidAt(0);
	}

	/**
	* Remove uid element
	*/
	public void removeuidAt(int index)
	{
		// removeuid calls this with index 0 until hasuid() reports none left. Every uid goes,
		// including extras beyond the max count of 1.
		removeDomChildAt(0, null, "uid", index);
	}

	/**
	* Remove uid element
	*/
	public void removeuid()
	{
		while (hasuid()) removeuidAt(0);
	}

	/**
	* Add uid element
	*/
	public void adduid(uidString value)
	{
		// Appends without checking getuidMaxCount(). Calling this when a uid already exists leaves
		// two. To change the value, use replaceuidAt(value, 0). A null value throws
		// NullPointerException at toString().
		appendDomChild(0, null, "uid", value.toString());
	}

	/**
	* Add uid element
	*/
	public void adduid(String value) throws Exception
	{
		// The uidString is built before the append. If its constructor throws, nothing is added to
		// the node.
		adduid(new uidString(value));
	}

	/**
	* Insert uid element
	*/
	public void insertuidAt(uidString value, int index)
	{
		// Inserts a text child at the given position among uid children. The max count is not
		// checked.
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

	/**
	* Insert uid element
	*/
	public void insertuidAt(String value, int index) throws Exception
	{
		// The uidString constructor runs first, so a rejected string leaves the node unchanged.
		insertuidAt(new uidString(value), index);
	}

	/**
	* Replace uid element
	*/
	public void replaceuidAt(uidString value, int index)
	{
		// Overwrites the uid at index with value.toString(). This is how to change a value while
		// keeping one occurrence.
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

	/**
	* Replace uid element
	*/
	public void replaceuidAt(String value, int index) throws Exception
	{
		// A string that fails uidString construction never reaches replaceuidAt.
		replaceuidAt(new uidString(value), index);
	}

	/**
	* Get the minimum number of Kind element
	*/
	public int getKindMinCount()
	{
		// Kind is the only element child with a minimum of 1. A component without one is below the
		// reported minimum.
		return 1;
	}

	/**
	* Get the maximum number of Kind element
	*/
	public int getKindMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Kind element
	*/
	public int getKindCount()
	{
		// Counts only Kind children in the WITSML namespace. An unqualified Kind is not counted.
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Kind");
	}

	/**
	* Test if the Kind element exists
	*/
	public boolean hasKind()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Kind");
	}

	/**
	* Get Kind element at index
	*/
	public CompletionComponentKindEnum getKindAt(int index) throws Exception
	{
		// Parses the text into CompletionComponentKindEnum. Any exception from that constructor
		// propagates through the declared throws.
		return new CompletionComponentKindEnum(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind" , index)));
	}

	/**
	* Get Kind element
	*/
	public CompletionComponentKindEnum getKind() throws Exception
	{
		// Reads index 0 with no presence check, even though Kind is required.
		return getKindAt(0);
	}

	/**
	* Remove Kind element
	*/
	public void removeKindAt(int index)
	{
		// removeKind loops on this with index 0 until hasKind() is false.
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index);
	}

	/**
	* Remove Kind element
	*/
	public void removeKind()
	{
		while (hasKind()) removeKindAt(0);
	}

	/**
	* Add Kind element
	*/
	public void addKind(CompletionComponentKindEnum value)
	{
		// Stores the enum's toString() as text. A second call adds a second Kind, even though the
		// max is 1.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Kind", value.toString());
	}

	/**
	* Add Kind element
	*/
	public void addKind(String value) throws Exception
	{
		// The enum is built first, so invalid text throws before any child is added.
		addKind(new CompletionComponentKindEnum(value));
	}

	/**
	* Insert Kind element
	*/
	public void insertKindAt(CompletionComponentKindEnum value, int index)
	{
		// Inserts at the position among Kind children only. The max count is not checked.
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index, value.toString());
	}

	/**
	* Insert Kind element
	*/
	public void insertKindAt(String value, int index) throws Exception
	{
		insertKindAt(new CompletionComponentKindEnum(value), index);
	}

	/**
	* Replace Kind element
	*/
	public void replaceKindAt(CompletionComponentKindEnum value, int index)
	{
		// Replaces the text at index. Use index 0 to change the single Kind.
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index, value.toString());
	}

	/**
	* Replace Kind element
	*/
	public void replaceKindAt(String value, int index) throws Exception
	{
		replaceKindAt(new CompletionComponentKindEnum(value), index);
	}

	/**
	* Get the minimum number of Type element
	*/
	public int getTypeMinCount()
	{
		// A minimum of 0 means Type may be absent. Call hasType() before getType().
		return 0;
	}

	/**
	* Get the maximum number of Type element
	*/
	public int getTypeMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Type element
	*/
	public int getTypeCount()
	{
		// Counts Type children in the WITSML namespace. A result above 1 exceeds
		// getTypeMaxCount().
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
	}

	/**
	* Test if the Type element exists
	*/
	public boolean hasType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Type");
	}

	/**
	* Get Type element at index
	*/
	public kindString getTypeAt(int index) throws Exception
	{
		// Type is stored as text and wrapped in kindString.
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type" , index)));
	}

	/**
	* Get Type element
	*/
	public kindString getType() throws Exception
	{
		// Index 0 only. When no Type exists, the lookup is still attempted.
		return getTypeAt(0);
	}

	/**
	* Remove Type element
	*/
	public void removeTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
	}

	/**
	* Remove Type element
	*/
	public void removeType()
	{
		while (hasType()) removeTypeAt(0);
	}

	/**
	* Add Type element
	*/
	public void addType(kindString value)
	{
		// Appends toString() as text without checking the max count of 1.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());
	}

	/**
	* Add Type element
	*/
	public void addType(String value) throws Exception
	{
		// kindString construction can throw, and then nothing is appended.
		addType(new kindString(value));
	}

	/**
	* Insert Type element
	*/
	public void insertTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}

	/**
	* Insert Type element
	*/
	public void insertTypeAt(String value, int index) throws Exception
	{
		insertTypeAt(new kindString(value), index);
	}

	/**
	* Replace Type element
	*/
	public void replaceTypeAt(kindString value, int index)
	{
		// Replacing at index 0 keeps a single Type, which fits the max count.
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}

	/**
	* Replace Type element
	*/
	public void replaceTypeAt(String value, int index) throws Exception
	{
		replaceTypeAt(new kindString(value), index);
	}

	/**
	* Get the minimum number of TopDepth element
	*/
	public int getTopDepthMinCount()
	{
		// TopDepth is optional. Every structured child below has the same 0..1 bounds.
		return 0;
	}

	/**
	* Get the maximum number of TopDepth element
	*/
	public int getTopDepthMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of TopDepth element
	*/
	public int getTopDepthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	/**
	* Test if the TopDepth element exists
	*/
	public boolean hasTopDepth()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	/**
	* Get TopDepth element at index
	*/
	public measuredDepthCoord getTopDepthAt(int index) throws Exception
	{
		// Unlike the text getters, this passes the child node itself to the wrapper, not its text.
		// A measured depth has structure of its own.
		return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth" , index));
	}

	/**
	* Get TopDepth element
	*/
	public measuredDepthCoord getTopDepth() throws Exception
	{
		// Index 0 with no presence check. Test hasTopDepth() first.
		return getTopDepthAt(0);
	}

	/**
	* Remove TopDepth element
	*/
	public void removeTopDepthAt(int index)
	{
		// removeTopDepth loops on index 0 until none remain.
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);
	}

	/**
	* Remove TopDepth element
	*/
	public void removeTopDepth()
	{
		while (hasTopDepth()) removeTopDepthAt(0);
	}

	/**
	* Add TopDepth element
	*/
	public void addTopDepth(measuredDepthCoord value)
	{
		// Structured children are added with appendDomElement and the wrapper object. Text
		// children use appendDomChild and toString(). There is no max-count check.
		appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
	}

	/**
	* Insert TopDepth element
	*/
	public void insertTopDepthAt(measuredDepthCoord value, int index)
	{
		// Inserts the wrapper at the position among TopDepth children.
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}

	/**
	* Replace TopDepth element
	*/
	public void replaceTopDepthAt(measuredDepthCoord value, int index)
	{
		// To change the existing TopDepth, replace at index 0 instead of adding a second one.
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}

	/**
	* Get the minimum number of Length element
	*/
	public int getLengthMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Length element
	*/
	public int getLengthMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Length element
	*/
	public int getLengthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Length");
	}

	/**
	* Test if the Length element exists
	*/
	public boolean hasLength()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Length");
	}

	/**
	* Get Length element at index
	*/
	public lengthMeasure getLengthAt(int index) throws Exception
	{
		// Length, JointLength, WallThickness, DriftDiameter, EffectiveLength, EffectiveRoughness
		// and HoleDiameter all return lengthMeasure over the child node.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Length" , index));
	}

	/**
	* Get Length element
	*/
	public lengthMeasure getLength() throws Exception
	{
		return getLengthAt(0);
	}

	/**
	* Remove Length element
	*/
	public void removeLengthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Length", index);
	}

	/**
	* Remove Length element
	*/
	public void removeLength()
	{
		while (hasLength()) removeLengthAt(0);
	}

	/**
	* Add Length element
	*/
	public void addLength(lengthMeasure value)
	{
		// Appends even when a Length already exists. Check hasLength() or use replaceLengthAt.
		appendDomElement("http://www.witsml.org/schemas/120", "Length", value);
	}

	/**
	* Insert Length element
	*/
	public void insertLengthAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Length", index, value);
	}

	/**
	* Replace Length element
	*/
	public void replaceLengthAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Length", index, value);
	}

	/**
	* Get the minimum number of TopTVD element
	*/
	public int getTopTVDMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of TopTVD element
	*/
	public int getTopTVDMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of TopTVD element
	*/
	public int getTopTVDCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	/**
	* Test if the TopTVD element exists
	*/
	public boolean hasTopTVD()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	/**
	* Get TopTVD element at index
	*/
	public verticalDepthCoord getTopTVDAt(int index) throws Exception
	{
		// TopTVD and BaseTVD share verticalDepthCoord. Their names, not their type, tell them
		// apart.
		return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD" , index));
	}

	/**
	* Get TopTVD element
	*/
	public verticalDepthCoord getTopTVD() throws Exception
	{
		return getTopTVDAt(0);
	}

	/**
	* Remove TopTVD element
	*/
	public void removeTopTVDAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);
	}

	/**
	* Remove TopTVD element
	*/
	public void removeTopTVD()
	{
		while (hasTopTVD()) removeTopTVDAt(0);
	}

	/**
	* Add TopTVD element
	*/
	public void addTopTVD(verticalDepthCoord value)
	{
		// Nothing relates TopTVD to BaseTVD here. Each is added and checked on its own.
		appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
	}

	/**
	* Insert TopTVD element
	*/
	public void insertTopTVDAt(verticalDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}

	/**
	* Replace TopTVD element
	*/
	public void replaceTopTVDAt(verticalDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}

	/**
	* Get the minimum number of BaseTVD element
	*/
	public int getBaseTVDMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of BaseTVD element
	*/
	public int getBaseTVDMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of BaseTVD element
	*/
	public int getBaseTVDCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	/**
	* Test if the BaseTVD element exists
	*/
	public boolean hasBaseTVD()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	/**
	* Get BaseTVD element at index
	*/
	public verticalDepthCoord getBaseTVDAt(int index) throws Exception
	{
		return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD" , index));
	}

	/**
	* Get BaseTVD element
	*/
	public verticalDepthCoord getBaseTVD() throws Exception
	{
		return getBaseTVDAt(0);
	}

	/**
	* Remove BaseTVD element
	*/
	public void removeBaseTVDAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);
	}

	/**
	* Remove BaseTVD element
	*/
	public void removeBaseTVD()
	{
		while (hasBaseTVD()) removeBaseTVDAt(0);
	}

	/**
	* Add BaseTVD element
	*/
	public void addBaseTVD(verticalDepthCoord value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
	}

	/**
	* Insert BaseTVD element
	*/
	public void insertBaseTVDAt(verticalDepthCoord value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}

	/**
	* Replace BaseTVD element
	*/
	public void replaceBaseTVDAt(verticalDepthCoord value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}

	/**
	* Get the minimum number of JointCount element
	*/
	public int getJointCountMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of JointCount element
	*/
	public int getJointCountMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of JointCount element
	*/
	public int getJointCountCount()
	{
		// The "CountCount" name comes from the child being called JointCount. This method returns
		// how many JointCount elements exist.
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointCount");
	}

	/**
	* Test if the JointCount element exists
	*/
	public boolean hasJointCount()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "JointCount");
	}

	/**
	* Get JointCount element at index
	*/
	public positiveCount getJointCountAt(int index) throws Exception
	{
		// Reads the text and wraps it in positiveCount. Any exception from that constructor
		// propagates.
		return new positiveCount(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointCount" , index)));
	}

	/**
	* Get JointCount element
	*/
	public positiveCount getJointCount() throws Exception
	{
		return getJointCountAt(0);
	}

	/**
	* Remove JointCount element
	*/
	public void removeJointCountAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "JointCount", index);
	}

	/**
	* Remove JointCount element
	*/
	public void removeJointCount()
	{
		while (hasJointCount()) removeJointCountAt(0);
	}

	/**
	* Add JointCount element
	*/
	public void addJointCount(positiveCount value)
	{
		// Stores positiveCount as text via toString(). The max count of 1 is not checked.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "JointCount", value.toString());
	}

	/**
	* Add JointCount element
	*/
	public void addJointCount(String value) throws Exception
	{
		// positiveCount is built first, so text it rejects never reaches the node.
		addJointCount(new positiveCount(value));
	}

	/**
	* Insert JointCount element
	*/
	public void insertJointCountAt(positiveCount value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "JointCount", index, value.toString());
	}

	/**
	* Insert JointCount element
	*/
	public void insertJointCountAt(String value, int index) throws Exception
	{
		insertJointCountAt(new positiveCount(value), index);
	}

	/**
	* Replace JointCount element
	*/
	public void replaceJointCountAt(positiveCount value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "JointCount", index, value.toString());
	}

	/**
	* Replace JointCount element
	*/
	public void replaceJointCountAt(String value, int index) throws Exception
	{
		replaceJointCountAt(new positiveCount(value), index);
	}

	/**
	* Get the minimum number of JointWeight element
	*/
	public int getJointWeightMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of JointWeight element
	*/
	public int getJointWeightMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of JointWeight element
	*/
	public int getJointWeightCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointWeight");
	}

	/**
	* Test if the JointWeight element exists
	*/
	public boolean hasJointWeight()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "JointWeight");
	}

	/**
	* Get JointWeight element at index
	*/
	public linearDensityMeasure getJointWeightAt(int index) throws Exception
	{
		// Returns linearDensityMeasure over the JointWeight node. The value is per length, not a
		// plain mass.
		return new linearDensityMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointWeight" , index));
	}

	/**
	* Get JointWeight element
	*/
	public linearDensityMeasure getJointWeight() throws Exception
	{
		return getJointWeightAt(0);
	}

	/**
	* Remove JointWeight element
	*/
	public void removeJointWeightAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "JointWeight", index);
	}

	/**
	* Remove JointWeight element
	*/
	public void removeJointWeight()
	{
		while (hasJointWeight()) removeJointWeightAt(0);
	}

	/**
	* Add JointWeight element
	*/
	public void addJointWeight(linearDensityMeasure value)
	{
		// Appends a second JointWeight if one exists. Use replaceJointWeightAt(value, 0) to change
		// it.
		appendDomElement("http://www.witsml.org/schemas/120", "JointWeight", value);
	}

	/**
	* Insert JointWeight element
	*/
	public void insertJointWeightAt(linearDensityMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "JointWeight", index, value);
	}

	/**
	* Replace JointWeight element
	*/
	public void replaceJointWeightAt(linearDensityMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "JointWeight", index, value);
	}

	/**
	* Get the minimum number of JointLength element
	*/
	public int getJointLengthMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of JointLength element
	*/
	public int getJointLengthMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of JointLength element
	*/
	public int getJointLengthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointLength");
	}

	/**
	* Test if the JointLength element exists
	*/
	public boolean hasJointLength()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "JointLength");
	}

	/**
	* Get JointLength element at index
	*/
	public lengthMeasure getJointLengthAt(int index) throws Exception
	{
		// Same lengthMeasure type as Length. Only the element name differs.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointLength" , index));
	}

	/**
	* Get JointLength element
	*/
	public lengthMeasure getJointLength() throws Exception
	{
		return getJointLengthAt(0);
	}

	/**
	* Remove JointLength element
	*/
	public void removeJointLengthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "JointLength", index);
	}

	/**
	* Remove JointLength element
	*/
	public void removeJointLength()
	{
		while (hasJointLength()) removeJointLengthAt(0);
	}

	/**
	* Add JointLength element
	*/
	public void addJointLength(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "JointLength", value);
	}

	/**
	* Insert JointLength element
	*/
	public void insertJointLengthAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "JointLength", index, value);
	}

	/**
	* Replace JointLength element
	*/
	public void replaceJointLengthAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "JointLength", index, value);
	}

	/**
	* Get the minimum number of WallThickness element
	*/
	public int getWallThicknessMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of WallThickness element
	*/
	public int getWallThicknessMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of WallThickness element
	*/
	public int getWallThicknessCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "WallThickness");
	}

	/**
	* Test if the WallThickness element exists
	*/
	public boolean hasWallThickness()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "WallThickness");
	}

	/**
	* Get WallThickness element at index
	*/
	public lengthMeasure getWallThicknessAt(int index) throws Exception
	{
		// Returns lengthMeasure over the WallThickness node.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "WallThickness" , index));
	}

	/**
	* Get WallThickness element
	*/
	public lengthMeasure getWallThickness() throws Exception
	{
		return getWallThicknessAt(0);
	}

	/**
	* Remove WallThickness element
	*/
	public void removeWallThicknessAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "WallThickness", index);
	}

	/**
	* Remove WallThickness element
	*/
	public void removeWallThickness()
	{
		while (hasWallThickness()) removeWallThicknessAt(0);
	}

	/**
	* Add WallThickness element
	*/
	public void addWallThickness(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "WallThickness", value);
	}

	/**
	* Insert WallThickness element
	*/
	public void insertWallThicknessAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "WallThickness", index, value);
	}

	/**
	* Replace WallThickness element
	*/
	public void replaceWallThicknessAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "WallThickness", index, value);
	}

	/**
	* Get the minimum number of DriftDiameter element
	*/
	public int getDriftDiameterMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of DriftDiameter element
	*/
	public int getDriftDiameterMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of DriftDiameter element
	*/
	public int getDriftDiameterCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DriftDiameter");
	}

	/**
	* Test if the DriftDiameter element exists
	*/
	public boolean hasDriftDiameter()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "DriftDiameter");
	}

	/**
	* Get DriftDiameter element at index
	*/
	public lengthMeasure getDriftDiameterAt(int index) throws Exception
	{
		// Returns lengthMeasure over the DriftDiameter node.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DriftDiameter" , index));
	}

	/**
	* Get DriftDiameter element
	*/
	public lengthMeasure getDriftDiameter() throws Exception
	{
		return getDriftDiameterAt(0);
	}

	/**
	* Remove DriftDiameter element
	*/
	public void removeDriftDiameterAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DriftDiameter", index);
	}

	/**
	* Remove DriftDiameter element
	*/
	public void removeDriftDiameter()
	{
		while (hasDriftDiameter()) removeDriftDiameterAt(0);
	}

	/**
	* Add DriftDiameter element
	*/
	public void addDriftDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "DriftDiameter", value);
	}

	/**
	* Insert DriftDiameter element
	*/
	public void insertDriftDiameterAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "DriftDiameter", index, value);
	}

	/**
	* Replace DriftDiameter element
	*/
	public void replaceDriftDiameterAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "DriftDiameter", index, value);
	}

	/**
	* Get the minimum number of EffectiveLength element
	*/
	public int getEffectiveLengthMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of EffectiveLength element
	*/
	public int getEffectiveLengthMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of EffectiveLength element
	*/
	public int getEffectiveLengthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveLength");
	}

	/**
	* Test if the EffectiveLength element exists
	*/
	public boolean hasEffectiveLength()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EffectiveLength");
	}

	/**
	* Get EffectiveLength element at index
	*/
	public lengthMeasure getEffectiveLengthAt(int index) throws Exception
	{
		// Returns lengthMeasure over the EffectiveLength node.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveLength" , index));
	}

	/**
	* Get EffectiveLength element
	*/
	public lengthMeasure getEffectiveLength() throws Exception
	{
		return getEffectiveLengthAt(0);
	}

	/**
	* Remove EffectiveLength element
	*/
	public void removeEffectiveLengthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveLength", index);
	}

	/**
	* Remove EffectiveLength element
	*/
	public void removeEffectiveLength()
	{
		while (hasEffectiveLength()) removeEffectiveLengthAt(0);
	}

	/**
	* Add EffectiveLength element
	*/
	public void addEffectiveLength(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "EffectiveLength", value);
	}

	/**
	* Insert EffectiveLength element
	*/
	public void insertEffectiveLengthAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EffectiveLength", index, value);
	}

	/**
	* Replace EffectiveLength element
	*/
	public void replaceEffectiveLengthAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EffectiveLength", index, value);
	}

	/**
	* Get the minimum number of EffectiveVolume element
	*/
	public int getEffectiveVolumeMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of EffectiveVolume element
	*/
	public int getEffectiveVolumeMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of EffectiveVolume element
	*/
	public int getEffectiveVolumeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveVolume");
	}

	/**
	* Test if the EffectiveVolume element exists
	*/
	public boolean hasEffectiveVolume()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EffectiveVolume");
	}

	/**
	* Get EffectiveVolume element at index
	*/
	public volumeMeasure getEffectiveVolumeAt(int index) throws Exception
	{
		// Returns volumeMeasure over the EffectiveVolume node.
		return new volumeMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveVolume" , index));
	}

	/**
	* Get EffectiveVolume element
	*/
	public volumeMeasure getEffectiveVolume() throws Exception
	{
		return getEffectiveVolumeAt(0);
	}

	/**
	* Remove EffectiveVolume element
	*/
	public void removeEffectiveVolumeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveVolume", index);
	}

	/**
	* Remove EffectiveVolume element
	*/
	public void removeEffectiveVolume()
	{
		while (hasEffectiveVolume()) removeEffectiveVolumeAt(0);
	}

	/**
	* Add EffectiveVolume element
	*/
	public void addEffectiveVolume(volumeMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "EffectiveVolume", value);
	}

	/**
	* Insert EffectiveVolume element
	*/
	public void insertEffectiveVolumeAt(volumeMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EffectiveVolume", index, value);
	}

	/**
	* Replace EffectiveVolume element
	*/
	public void replaceEffectiveVolumeAt(volumeMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EffectiveVolume", index, value);
	}

	/**
	* Get the minimum number of EffectiveRoughness element
	*/
	public int getEffectiveRoughnessMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of EffectiveRoughness element
	*/
	public int getEffectiveRoughnessMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of EffectiveRoughness element
	*/
	public int getEffectiveRoughnessCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness");
	}

	/**
	* Test if the EffectiveRoughness element exists
	*/
	public boolean hasEffectiveRoughness()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness");
	}

	/**
	* Get EffectiveRoughness element at index
	*/
	public lengthMeasure getEffectiveRoughnessAt(int index) throws Exception
	{
		// Returns lengthMeasure for EffectiveRoughness, so roughness is kept as a length.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness" , index));
	}

	/**
	* Get EffectiveRoughness element
	*/
	public lengthMeasure getEffectiveRoughness() throws Exception
	{
		return getEffectiveRoughnessAt(0);
	}

	/**
	* Remove EffectiveRoughness element
	*/
	public void removeEffectiveRoughnessAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness", index);
	}

	/**
	* Remove EffectiveRoughness element
	*/
	public void removeEffectiveRoughness()
	{
		while (hasEffectiveRoughness()) removeEffectiveRoughnessAt(0);
	}

	/**
	* Add EffectiveRoughness element
	*/
	public void addEffectiveRoughness(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "EffectiveRoughness", value);
	}

	/**
	* Insert EffectiveRoughness element
	*/
	public void insertEffectiveRoughnessAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EffectiveRoughness", index, value);
	}

	/**
	* Replace EffectiveRoughness element
	*/
	public void replaceEffectiveRoughnessAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EffectiveRoughness", index, value);
	}

	/**
	* Get the minimum number of InternalPressureResistance element
	*/
	public int getInternalPressureResistanceMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of InternalPressureResistance element
	*/
	public int getInternalPressureResistanceMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of InternalPressureResistance element
	*/
	public int getInternalPressureResistanceCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "InternalPressureResistance");
	}

	/**
	* Test if the InternalPressureResistance element exists
	*/
	public boolean hasInternalPressureResistance()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "InternalPressureResistance");
	}

	/**
	* Get InternalPressureResistance element at index
	*/
	public pressureMeasure getInternalPressureResistanceAt(int index) throws Exception
	{
		// Returns pressureMeasure. Three other children here use the same type.
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "InternalPressureResistance" , index));
	}

	/**
	* Get InternalPressureResistance element
	*/
	public pressureMeasure getInternalPressureResistance() throws Exception
	{
		return getInternalPressureResistanceAt(0);
	}

	/**
	* Remove InternalPressureResistance element
	*/
	public void removeInternalPressureResistanceAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "InternalPressureResistance", index);
	}

	/**
	* Remove InternalPressureResistance element
	*/
	public void removeInternalPressureResistance()
	{
		while (hasInternalPressureResistance()) removeInternalPressureResistanceAt(0);
	}

	/**
	* Add InternalPressureResistance element
	*/
	public void addInternalPressureResistance(pressureMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "InternalPressureResistance", value);
	}

	/**
	* Insert InternalPressureResistance element
	*/
	public void insertInternalPressureResistanceAt(pressureMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "InternalPressureResistance", index, value);
	}

	/**
	* Replace InternalPressureResistance element
	*/
	public void replaceInternalPressureResistanceAt(pressureMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "InternalPressureResistance", index, value);
	}

	/**
	* Get the minimum number of JointStrength element
	*/
	public int getJointStrengthMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of JointStrength element
	*/
	public int getJointStrengthMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of JointStrength element
	*/
	public int getJointStrengthCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "JointStrength");
	}

	/**
	* Test if the JointStrength element exists
	*/
	public boolean hasJointStrength()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "JointStrength");
	}

	/**
	* Get JointStrength element at index
	*/
	public forceMeasure getJointStrengthAt(int index) throws Exception
	{
		// Returns forceMeasure over the JointStrength node.
		return new forceMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "JointStrength" , index));
	}

	/**
	* Get JointStrength element
	*/
	public forceMeasure getJointStrength() throws Exception
	{
		return getJointStrengthAt(0);
	}

	/**
	* Remove JointStrength element
	*/
	public void removeJointStrengthAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "JointStrength", index);
	}

	/**
	* Remove JointStrength element
	*/
	public void removeJointStrength()
	{
		while (hasJointStrength()) removeJointStrengthAt(0);
	}

	/**
	* Add JointStrength element
	*/
	public void addJointStrength(forceMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "JointStrength", value);
	}

	/**
	* Insert JointStrength element
	*/
	public void insertJointStrengthAt(forceMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "JointStrength", index, value);
	}

	/**
	* Replace JointStrength element
	*/
	public void replaceJointStrengthAt(forceMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "JointStrength", index, value);
	}

	/**
	* Get the minimum number of Weight element
	*/
	public int getWeightMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Weight element
	*/
	public int getWeightMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Weight element
	*/
	public int getWeightCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Weight");
	}

	/**
	* Test if the Weight element exists
	*/
	public boolean hasWeight()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Weight");
	}

	/**
	* Get Weight element at index
	*/
	public massMeasure getWeightAt(int index) throws Exception
	{
		// Returns massMeasure for Weight. Compare JointWeight, which uses linearDensityMeasure.
		return new massMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Weight" , index));
	}

	/**
	* Get Weight element
	*/
	public massMeasure getWeight() throws Exception
	{
		return getWeightAt(0);
	}

	/**
	* Remove Weight element
	*/
	public void removeWeightAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Weight", index);
	}

	/**
	* Remove Weight element
	*/
	public void removeWeight()
	{
		while (hasWeight()) removeWeightAt(0);
	}

	/**
	* Add Weight element
	*/
	public void addWeight(massMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Weight", value);
	}

	/**
	* Insert Weight element
	*/
	public void insertWeightAt(massMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Weight", index, value);
	}

	/**
	* Replace Weight element
	*/
	public void replaceWeightAt(massMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Weight", index, value);
	}

	/**
	* Get the minimum number of MaximumOperatingTemperature element
	*/
	public int getMaximumOperatingTemperatureMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of MaximumOperatingTemperature element
	*/
	public int getMaximumOperatingTemperatureMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of MaximumOperatingTemperature element
	*/
	public int getMaximumOperatingTemperatureCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "MaximumOperatingTemperature");
	}

	/**
	* Test if the MaximumOperatingTemperature element exists
	*/
	public boolean hasMaximumOperatingTemperature()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "MaximumOperatingTemperature");
	}

	/**
	* Get MaximumOperatingTemperature element at index
	*/
	public thermodynamicTemperatureMeasure getMaximumOperatingTemperatureAt(int index) throws Exception
	{
		// Returns thermodynamicTemperatureMeasure over the MaximumOperatingTemperature node.
		return new thermodynamicTemperatureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumOperatingTemperature" , index));
	}

	/**
	* Get MaximumOperatingTemperature element
	*/
	public thermodynamicTemperatureMeasure getMaximumOperatingTemperature() throws Exception
	{
		return getMaximumOperatingTemperatureAt(0);
	}

	/**
	* Remove MaximumOperatingTemperature element
	*/
	public void removeMaximumOperatingTemperatureAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumOperatingTemperature", index);
	}

	/**
	* Remove MaximumOperatingTemperature element
	*/
	public void removeMaximumOperatingTemperature()
	{
		while (hasMaximumOperatingTemperature()) removeMaximumOperatingTemperatureAt(0);
	}

	/**
	* Add MaximumOperatingTemperature element
	*/
	public void addMaximumOperatingTemperature(thermodynamicTemperatureMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "MaximumOperatingTemperature", value);
	}

	/**
	* Insert MaximumOperatingTemperature element
	*/
	public void insertMaximumOperatingTemperatureAt(thermodynamicTemperatureMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "MaximumOperatingTemperature", index, value);
	}

	/**
	* Replace MaximumOperatingTemperature element
	*/
	public void replaceMaximumOperatingTemperatureAt(thermodynamicTemperatureMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "MaximumOperatingTemperature", index, value);
	}

	/**
	* Get the minimum number of MaximumFlowRate element
	*/
	public int getMaximumFlowRateMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of MaximumFlowRate element
	*/
	public int getMaximumFlowRateMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of MaximumFlowRate element
	*/
	public int getMaximumFlowRateCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "MaximumFlowRate");
	}

	/**
	* Test if the MaximumFlowRate element exists
	*/
	public boolean hasMaximumFlowRate()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "MaximumFlowRate");
	}

	/**
	* Get MaximumFlowRate element at index
	*/
	public volumeFlowRateMeasure getMaximumFlowRateAt(int index) throws Exception
	{
		// Returns volumeFlowRateMeasure over the MaximumFlowRate node.
		return new volumeFlowRateMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumFlowRate" , index));
	}

	/**
	* Get MaximumFlowRate element
	*/
	public volumeFlowRateMeasure getMaximumFlowRate() throws Exception
	{
		return getMaximumFlowRateAt(0);
	}

	/**
	* Remove MaximumFlowRate element
	*/
	public void removeMaximumFlowRateAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumFlowRate", index);
	}

	/**
	* Remove MaximumFlowRate element
	*/
	public void removeMaximumFlowRate()
	{
		while (hasMaximumFlowRate()) removeMaximumFlowRateAt(0);
	}

	/**
	* Add MaximumFlowRate element
	*/
	public void addMaximumFlowRate(volumeFlowRateMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "MaximumFlowRate", value);
	}

	/**
	* Insert MaximumFlowRate element
	*/
	public void insertMaximumFlowRateAt(volumeFlowRateMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "MaximumFlowRate", index, value);
	}

	/**
	* Replace MaximumFlowRate element
	*/
	public void replaceMaximumFlowRateAt(volumeFlowRateMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "MaximumFlowRate", index, value);
	}

	/**
	* Get the minimum number of MinimumTubingPressure element
	*/
	public int getMinimumTubingPressureMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of MinimumTubingPressure element
	*/
	public int getMinimumTubingPressureMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of MinimumTubingPressure element
	*/
	public int getMinimumTubingPressureCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "MinimumTubingPressure");
	}

	/**
	* Test if the MinimumTubingPressure element exists
	*/
	public boolean hasMinimumTubingPressure()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "MinimumTubingPressure");
	}

	/**
	* Get MinimumTubingPressure element at index
	*/
	public pressureMeasure getMinimumTubingPressureAt(int index) throws Exception
	{
		// Returns pressureMeasure over the MinimumTubingPressure node.
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "MinimumTubingPressure" , index));
	}

	/**
	* Get MinimumTubingPressure element
	*/
	public pressureMeasure getMinimumTubingPressure() throws Exception
	{
		return getMinimumTubingPressureAt(0);
	}

	/**
	* Remove MinimumTubingPressure element
	*/
	public void removeMinimumTubingPressureAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "MinimumTubingPressure", index);
	}

	/**
	* Remove MinimumTubingPressure element
	*/
	public void removeMinimumTubingPressure()
	{
		while (hasMinimumTubingPressure()) removeMinimumTubingPressureAt(0);
	}

	/**
	* Add MinimumTubingPressure element
	*/
	public void addMinimumTubingPressure(pressureMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "MinimumTubingPressure", value);
	}

	/**
	* Insert MinimumTubingPressure element
	*/
	public void insertMinimumTubingPressureAt(pressureMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "MinimumTubingPressure", index, value);
	}

	/**
	* Replace MinimumTubingPressure element
	*/
	public void replaceMinimumTubingPressureAt(pressureMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "MinimumTubingPressure", index, value);
	}

	/**
	* Get the minimum number of SleevePosition element
	*/
	public int getSleevePositionMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of SleevePosition element
	*/
	public int getSleevePositionMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of SleevePosition element
	*/
	public int getSleevePositionCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "SleevePosition");
	}

	/**
	* Test if the SleevePosition element exists
	*/
	public boolean hasSleevePosition()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "SleevePosition");
	}

	/**
	* Get SleevePosition element at index
	*/
	public SlidingSleevePositionEnum getSleevePositionAt(int index) throws Exception
	{
		// Parses the text into SlidingSleevePositionEnum. Any exception from the constructor
		// propagates.
		return new SlidingSleevePositionEnum(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "SleevePosition" , index)));
	}

	/**
	* Get SleevePosition element
	*/
	public SlidingSleevePositionEnum getSleevePosition() throws Exception
	{
		return getSleevePositionAt(0);
	}

	/**
	* Remove SleevePosition element
	*/
	public void removeSleevePositionAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "SleevePosition", index);
	}

	/**
	* Remove SleevePosition element
	*/
	public void removeSleevePosition()
	{
		while (hasSleevePosition()) removeSleevePositionAt(0);
	}

	/**
	* Add SleevePosition element
	*/
	public void addSleevePosition(SlidingSleevePositionEnum value)
	{
		// Stores the enum's text. A second call leaves two SleevePosition children.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "SleevePosition", value.toString());
	}

	/**
	* Add SleevePosition element
	*/
	public void addSleevePosition(String value) throws Exception
	{
		// The enum is built before the append, so invalid text changes nothing.
		addSleevePosition(new SlidingSleevePositionEnum(value));
	}

	/**
	* Insert SleevePosition element
	*/
	public void insertSleevePositionAt(SlidingSleevePositionEnum value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "SleevePosition", index, value.toString());
	}

	/**
	* Insert SleevePosition element
	*/
	public void insertSleevePositionAt(String value, int index) throws Exception
	{
		insertSleevePositionAt(new SlidingSleevePositionEnum(value), index);
	}

	/**
	* Replace SleevePosition element
	*/
	public void replaceSleevePositionAt(SlidingSleevePositionEnum value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "SleevePosition", index, value.toString());
	}

	/**
	* Replace SleevePosition element
	*/
	public void replaceSleevePositionAt(String value, int index) throws Exception
	{
		replaceSleevePositionAt(new SlidingSleevePositionEnum(value), index);
	}

	/**
	* Get the minimum number of HoleDiameter element
	*/
	public int getHoleDiameterMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of HoleDiameter element
	*/
	public int getHoleDiameterMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of HoleDiameter element
	*/
	public int getHoleDiameterCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "HoleDiameter");
	}

	/**
	* Test if the HoleDiameter element exists
	*/
	public boolean hasHoleDiameter()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "HoleDiameter");
	}

	/**
	* Get HoleDiameter element at index
	*/
	public lengthMeasure getHoleDiameterAt(int index) throws Exception
	{
		// Returns lengthMeasure over the HoleDiameter node.
		return new lengthMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "HoleDiameter" , index));
	}

	/**
	* Get HoleDiameter element
	*/
	public lengthMeasure getHoleDiameter() throws Exception
	{
		return getHoleDiameterAt(0);
	}

	/**
	* Remove HoleDiameter element
	*/
	public void removeHoleDiameterAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "HoleDiameter", index);
	}

	/**
	* Remove HoleDiameter element
	*/
	public void removeHoleDiameter()
	{
		while (hasHoleDiameter()) removeHoleDiameterAt(0);
	}

	/**
	* Add HoleDiameter element
	*/
	public void addHoleDiameter(lengthMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "HoleDiameter", value);
	}

	/**
	* Insert HoleDiameter element
	*/
	public void insertHoleDiameterAt(lengthMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "HoleDiameter", index, value);
	}

	/**
	* Replace HoleDiameter element
	*/
	public void replaceHoleDiameterAt(lengthMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "HoleDiameter", index, value);
	}

	/**
	* Get the minimum number of SettingPressure element
	*/
	public int getSettingPressureMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of SettingPressure element
	*/
	public int getSettingPressureMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of SettingPressure element
	*/
	public int getSettingPressureCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "SettingPressure");
	}

	/**
	* Test if the SettingPressure element exists
	*/
	public boolean hasSettingPressure()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "SettingPressure");
	}

	/**
	* Get SettingPressure element at index
	*/
	public pressureMeasure getSettingPressureAt(int index) throws Exception
	{
		// Returns pressureMeasure over the SettingPressure node.
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "SettingPressure" , index));
	}

	/**
	* Get SettingPressure element
	*/
	public pressureMeasure getSettingPressure() throws Exception
	{
		return getSettingPressureAt(0);
	}

	/**
	* Remove SettingPressure element
	*/
	public void removeSettingPressureAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "SettingPressure", index);
	}

	/**
	* Remove SettingPressure element
	*/
	public void removeSettingPressure()
	{
		while (hasSettingPressure()) removeSettingPressureAt(0);
	}

	/**
	* Add SettingPressure element
	*/
	public void addSettingPressure(pressureMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "SettingPressure", value);
	}

	/**
	* Insert SettingPressure element
	*/
	public void insertSettingPressureAt(pressureMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "SettingPressure", index, value);
	}

	/**
	* Replace SettingPressure element
	*/
	public void replaceSettingPressureAt(pressureMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "SettingPressure", index, value);
	}

	/**
	* Get the minimum number of Overall element
	*/
	public int getOverallMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Overall element
	*/
	public int getOverallMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Overall element
	*/
	public int getOverallCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Overall");
	}

	/**
	* Test if the Overall element exists
	*/
	public boolean hasOverall()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Overall");
	}

	/**
	* Get Overall element at index
	*/
	public cs_deviceProperty getOverallAt(int index) throws Exception
	{
		// Overall, Top and Bottom all return cs_deviceProperty. Only the element name tells them
		// apart.
		return new cs_deviceProperty(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Overall" , index));
	}

	/**
	* Get Overall element
	*/
	public cs_deviceProperty getOverall() throws Exception
	{
		return getOverallAt(0);
	}

	/**
	* Remove Overall element
	*/
	public void removeOverallAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Overall", index);
	}

	/**
	* Remove Overall element
	*/
	public void removeOverall()
	{
		while (hasOverall()) removeOverallAt(0);
	}

	/**
	* Add Overall element
	*/
	public void addOverall(cs_deviceProperty value)
	{
		// Appends without a max-count check. The same holds for addTop and addBottom.
		appendDomElement("http://www.witsml.org/schemas/120", "Overall", value);
	}

	/**
	* Insert Overall element
	*/
	public void insertOverallAt(cs_deviceProperty value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Overall", index, value);
	}

	/**
	* Replace Overall element
	*/
	public void replaceOverallAt(cs_deviceProperty value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Overall", index, value);
	}

	/**
	* Get the minimum number of Top element
	*/
	public int getTopMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Top element
	*/
	public int getTopMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Top element
	*/
	public int getTopCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Top");
	}

	/**
	* Test if the Top element exists
	*/
	public boolean hasTop()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Top");
	}

	/**
	* Get Top element at index
	*/
	public cs_deviceProperty getTopAt(int index) throws Exception
	{
		return new cs_deviceProperty(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Top" , index));
	}

	/**
	* Get Top element
	*/
	public cs_deviceProperty getTop() throws Exception
	{
		return getTopAt(0);
	}

	/**
	* Remove Top element
	*/
	public void removeTopAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Top", index);
	}

	/**
	* Remove Top element
	*/
	public void removeTop()
	{
		while (hasTop()) removeTopAt(0);
	}

	/**
	* Add Top element
	*/
	public void addTop(cs_deviceProperty value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Top", value);
	}

	/**
	* Insert Top element
	*/
	public void insertTopAt(cs_deviceProperty value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Top", index, value);
	}

	/**
	* Replace Top element
	*/
	public void replaceTopAt(cs_deviceProperty value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Top", index, value);
	}

	/**
	* Get the minimum number of Bottom element
	*/
	public int getBottomMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Bottom element
	*/
	public int getBottomMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Bottom element
	*/
	public int getBottomCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Bottom");
	}

	/**
	* Test if the Bottom element exists
	*/
	public boolean hasBottom()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Bottom");
	}

	/**
	* Get Bottom element at index
	*/
	public cs_deviceProperty getBottomAt(int index) throws Exception
	{
		return new cs_deviceProperty(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Bottom" , index));
	}

	/**
	* Get Bottom element
	*/
	public cs_deviceProperty getBottom() throws Exception
	{
		return getBottomAt(0);
	}

	/**
	* Remove Bottom element
	*/
	public void removeBottomAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Bottom", index);
	}

	/**
	* Remove Bottom element
	*/
	public void removeBottom()
	{
		while (hasBottom()) removeBottomAt(0);
	}

	/**
	* Add Bottom element
	*/
	public void addBottom(cs_deviceProperty value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Bottom", value);
	}

	/**
	* Insert Bottom element
	*/
	public void insertBottomAt(cs_deviceProperty value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Bottom", index, value);
	}

	/**
	* Replace Bottom element
	*/
	public void replaceBottomAt(cs_deviceProperty value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Bottom", index, value);
	}

	/**
	* Get the minimum number of Grade element
	*/
	public int getGradeMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Grade element
	*/
	public int getGradeMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Grade element
	*/
	public int getGradeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Grade");
	}

	/**
	* Test if the Grade element exists
	*/
	public boolean hasGrade()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Grade");
	}

	/**
	* Get Grade element at index
	*/
	public materialGradeStructure getGradeAt(int index) throws Exception
	{
		// Returns materialGradeStructure over the Grade node, not its text.
		return new materialGradeStructure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Grade" , index));
	}

	/**
	* Get Grade element
	*/
	public materialGradeStructure getGrade() throws Exception
	{
		return getGradeAt(0);
	}

	/**
	* Remove Grade element
	*/
	public void removeGradeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Grade", index);
	}

	/**
	* Remove Grade element
	*/
	public void removeGrade()
	{
		while (hasGrade()) removeGradeAt(0);
	}

	/**
	* Add Grade element
	*/
	public void addGrade(materialGradeStructure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "Grade", value);
	}

	/**
	* Insert Grade element
	*/
	public void insertGradeAt(materialGradeStructure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "Grade", index, value);
	}

	/**
	* Replace Grade element
	*/
	public void replaceGradeAt(materialGradeStructure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Grade", index, value);
	}

	/**
	* Get the minimum number of MaximumOperatingPressure element
	*/
	public int getMaximumOperatingPressureMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of MaximumOperatingPressure element
	*/
	public int getMaximumOperatingPressureMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of MaximumOperatingPressure element
	*/
	public int getMaximumOperatingPressureCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "MaximumOperatingPressure");
	}

	/**
	* Test if the MaximumOperatingPressure element exists
	*/
	public boolean hasMaximumOperatingPressure()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "MaximumOperatingPressure");
	}

	/**
	* Get MaximumOperatingPressure element at index
	*/
	public pressureMeasure getMaximumOperatingPressureAt(int index) throws Exception
	{
		// Returns pressureMeasure over the MaximumOperatingPressure node.
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumOperatingPressure" , index));
	}

	/**
	* Get MaximumOperatingPressure element
	*/
	public pressureMeasure getMaximumOperatingPressure() throws Exception
	{
		return getMaximumOperatingPressureAt(0);
	}

	/**
	* Remove MaximumOperatingPressure element
	*/
	public void removeMaximumOperatingPressureAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "MaximumOperatingPressure", index);
	}

	/**
	* Remove MaximumOperatingPressure element
	*/
	public void removeMaximumOperatingPressure()
	{
		while (hasMaximumOperatingPressure()) removeMaximumOperatingPressureAt(0);
	}

	/**
	* Add MaximumOperatingPressure element
	*/
	public void addMaximumOperatingPressure(pressureMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "MaximumOperatingPressure", value);
	}

	/**
	* Insert MaximumOperatingPressure element
	*/
	public void insertMaximumOperatingPressureAt(pressureMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "MaximumOperatingPressure", index, value);
	}

	/**
	* Replace MaximumOperatingPressure element
	*/
	public void replaceMaximumOperatingPressureAt(pressureMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "MaximumOperatingPressure", index, value);
	}

	/**
	* Get the minimum number of Manufacturer element
	*/
	public int getManufacturerMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Manufacturer element
	*/
	public int getManufacturerMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Manufacturer element
	*/
	public int getManufacturerCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Manufacturer");
	}

	/**
	* Test if the Manufacturer element exists
	*/
	public boolean hasManufacturer()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Manufacturer");
	}

	/**
	* Get Manufacturer element at index
	*/
	public nameString getManufacturerAt(int index) throws Exception
	{
		// Manufacturer is stored as text and wrapped in nameString. Model uses the same type.
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Manufacturer" , index)));
	}

	/**
	* Get Manufacturer element
	*/
	public nameString getManufacturer() throws Exception
	{
		return getManufacturerAt(0);
	}

	/**
	* Remove Manufacturer element
	*/
	public void removeManufacturerAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Manufacturer", index);
	}

	/**
	* Remove Manufacturer element
	*/
	public void removeManufacturer()
	{
		while (hasManufacturer()) removeManufacturerAt(0);
	}

	/**
	* Add Manufacturer element
	*/
	public void addManufacturer(nameString value)
	{
		// Appends toString() as text. A second call leaves two Manufacturer children.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Manufacturer", value.toString());
	}

	/**
	* Add Manufacturer element
	*/
	public void addManufacturer(String value) throws Exception
	{
		// nameString construction runs first. If it throws, the node is unchanged.
		addManufacturer(new nameString(value));
	}

	/**
	* Insert Manufacturer element
	*/
	public void insertManufacturerAt(nameString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Manufacturer", index, value.toString());
	}

	/**
	* Insert Manufacturer element
	*/
	public void insertManufacturerAt(String value, int index) throws Exception
	{
		insertManufacturerAt(new nameString(value), index);
	}

	/**
	* Replace Manufacturer element
	*/
	public void replaceManufacturerAt(nameString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Manufacturer", index, value.toString());
	}

	/**
	* Replace Manufacturer element
	*/
	public void replaceManufacturerAt(String value, int index) throws Exception
	{
		replaceManufacturerAt(new nameString(value), index);
	}

	/**
	* Get the minimum number of Model element
	*/
	public int getModelMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Model element
	*/
	public int getModelMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Model element
	*/
	public int getModelCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Model");
	}

	/**
	* Test if the Model element exists
	*/
	public boolean hasModel()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Model");
	}

	/**
	* Get Model element at index
	*/
	public nameString getModelAt(int index) throws Exception
	{
		// Reads the Model text into nameString. Any exception from the constructor propagates.
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Model" , index)));
	}

	/**
	* Get Model element
	*/
	public nameString getModel() throws Exception
	{
		return getModelAt(0);
	}

	/**
	* Remove Model element
	*/
	public void removeModelAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Model", index);
	}

	/**
	* Remove Model element
	*/
	public void removeModel()
	{
		while (hasModel()) removeModelAt(0);
	}

	/**
	* Add Model element
	*/
	public void addModel(nameString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Model", value.toString());
	}

	/**
	* Add Model element
	*/
	public void addModel(String value) throws Exception
	{
		addModel(new nameString(value));
	}

	/**
	* Insert Model element
	*/
	public void insertModelAt(nameString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Model", index, value.toString());
	}

	/**
	* Insert Model element
	*/
	public void insertModelAt(String value, int index) throws Exception
	{
		insertModelAt(new nameString(value), index);
	}

	/**
	* Replace Model element
	*/
	public void replaceModelAt(nameString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Model", index, value.toString());
	}

	/**
	* Replace Model element
	*/
	public void replaceModelAt(String value, int index) throws Exception
	{
		replaceModelAt(new nameString(value), index);
	}

	/**
	* Get the minimum number of EventSet element
	*/
	public int getEventSetMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of EventSet element
	*/
	public int getEventSetMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of EventSet element
	*/
	public int getEventSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	/**
	* Test if the EventSet element exists
	*/
	public boolean hasEventSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	/**
	* Get EventSet element at index
	*/
	public cs_eventSet getEventSetAt(int index) throws Exception
	{
		// Returns cs_eventSet over the EventSet node. Only one EventSet is expected.
		return new cs_eventSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet" , index));
	}

	/**
	* Get EventSet element
	*/
	public cs_eventSet getEventSet() throws Exception
	{
		return getEventSetAt(0);
	}

	/**
	* Remove EventSet element
	*/
	public void removeEventSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);
	}

	/**
	* Remove EventSet element
	*/
	public void removeEventSet()
	{
		while (hasEventSet()) removeEventSetAt(0);
	}

	/**
	* Add EventSet element
	*/
	public void addEventSet(cs_eventSet value)
	{
		// Appending while an EventSet exists gives two. Use replaceEventSetAt(value, 0) to change
		// it.
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}

	/**
	* Insert EventSet element
	*/
	public void insertEventSetAt(cs_eventSet value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	/**
	* Replace EventSet element
	*/
	public void replaceEventSetAt(cs_eventSet value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}

	/**
	* Get the minimum number of Comment element
	*/
	public int getCommentMinCount()
	{
		return 0;
	}

	/**
	* Get the maximum number of Comment element
	*/
	public int getCommentMaxCount()
	{
		return 1;
	}

	/**
	* Get the number of Comment element
	*/
	public int getCommentCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	/**
	* Test if the Comment element exists
	*/
	public boolean hasComment()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	/**
	* Get Comment element at index
	*/
	public commentString getCommentAt(int index) throws Exception
	{
		// Comment is read as commentString text, index-th among Comment children only.
		return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment" , index)));
	}

	/**
	* Get Comment element
	*/
	public commentString getComment() throws Exception
	{
		return getCommentAt(0);
	}

	/**
	* Remove Comment element
	*/
	public void removeCommentAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
	}

	/**
	* Remove Comment element
	*/
	public void removeComment()
	{
		while (hasComment()) removeCommentAt(0);
	}

	/**
	* Add Comment element
	*/
	public void addComment(commentString value)
	{
		// Stores commentString as text. The max count of 1 is not checked.
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}

	/**
	* Add Comment element
	*/
	public void addComment(String value) throws Exception
	{
		// commentString is built before the append, so a rejected string adds nothing.
		addComment(new commentString(value));
	}

	/**
	* Insert Comment element
	*/
	public void insertCommentAt(commentString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	/**
	* Insert Comment element
	*/
	public void insertCommentAt(String value, int index) throws Exception
	{
		insertCommentAt(new commentString(value), index);
	}

	/**
	* Replace Comment element
	*/
	public void replaceCommentAt(commentString value, int index)
	{
		// Replaces the text at index. Use index 0 to change the single Comment.
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	/**
	* Replace Comment element
	*/
	public void replaceCommentAt(String value, int index) throws Exception
	{
		replaceCommentAt(new commentString(value), index);
	}

}
