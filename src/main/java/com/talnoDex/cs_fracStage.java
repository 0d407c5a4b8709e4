/*
 * Typed view over one XML node that exposes eight named children. Number and uid are addressed
 * with kind 0 and no namespace. FracType, FracAdditiveSet, BaseFluidType, StageVolume,
 * TreatmentPressure and Comment are addressed with kind 1 in one shared schema namespace. Each
 * child gets the same methods: constant min/max counts, a live count and presence test, and
 * indexed get, remove, add, insert and replace. Simple children pass through the document as text
 * wrapped in a small typed class, while the three structured children are handed over as node
 * objects. adjustPrefix walks every child in a fixed order and descends into the structured ones.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

// Node kind arguments: 0 selects attributes, 1 selects elements.
public class cs_fracStage extends Node
{
	/**
	 * The four constructors differ only in what they pass to the Node base class: nothing, another
	 * instance of this class, a raw DOM node, or a DOM document.
	 */
	public cs_fracStage() {}

	public cs_fracStage(cs_fracStage node)
	{
		super(node);
	}

	public cs_fracStage(org.w3c.dom.Node node)
	{
		super(node);
	}

	public cs_fracStage(Document doc)
	{
		super(doc);
	}
	/**
	 * Passes false to internalAdjustPrefix for the two kind-0 children and true for the six kind-1
	 * children. A child type added to this class needs its own loop here, or this pass never
	 * reaches it.
	 */
	public void adjustPrefix()
	{

		int count;
		int i;

		count = getDomChildCount(0, null, "Number");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "Number", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(0, null, "uid");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracType");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracType", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracAdditiveSet");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracAdditiveSet", i);
			internalAdjustPrefix(tmpNode, true);
			// The child's own prefix is handled first, then a FracAdditiveSetType wrapped around
			// that same node runs its own adjustPrefix. StageVolume and TreatmentPressure below do
			// the same, so nested content is covered too.
			new FracAdditiveSetType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseFluidType");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StageVolume");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StageVolume", i);
			internalAdjustPrefix(tmpNode, true);
			new volumeMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TreatmentPressure");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TreatmentPressure", i);
			internalAdjustPrefix(tmpNode, true);
			new pressureMeasure(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);
		}

	}

	/**
	 * Min and max counts are fixed constants: 0 and 1 here mean optional and at most one.
	 * addNumber and insertNumberAt do not consult them, so a caller who wants the limit kept must
	 * check getNumberCount first.
	 */
	public int getNumberMinCount()
	{
		return 0;
	}

	public int getNumberMaxCount()
	{
		return 1;
	}

	/**
	 * Counts matching children in the tree on every call. It reports the actual state, not the
	 * limits: after two addNumber calls it returns 2 even though the max is 1.
	 */
	public int getNumberCount()
	{
		return getDomChildCount(0, null, "Number");
	}

	public boolean hasNumber()
	{
		return hasDomChild(0, null, "Number");
	}

	/**
	 * Reads the index-th Number child's text and builds a new positiveCount from that string. The
	 * result holds only the parsed text, so changing it leaves the document as it was;
	 * replaceNumberAt writes a value back.
	 */
	public positiveCount getNumberAt(int index) throws Exception
	{
		return new positiveCount(getDomNodeValue(getDomChildAt(0, null, "Number", index)));
	}

	/**
	 * Shorthand for index 0; because Number is optional, check hasNumber before calling.
	 */
	public positiveCount getNumber() throws Exception
	{
		return getNumberAt(0);
	}

	public void removeNumberAt(int index)
	{
		removeDomChildAt(0, null, "Number", index);
	}

	/**
	 * Always removes index 0 because each removal shifts later children down. With two Number
	 * children, the first pass moves the former second one to index 0 and the second pass removes
	 * it, after which hasNumber is false and the loop ends.
	 */
	public void removeNumber()
	{
		while (hasNumber())
			removeNumberAt(0);
	}

	/**
	 * The child's text is exactly value.toString(), which is the form getNumberAt later hands back
	 * to the positiveCount constructor.
	 */
	public void addNumber(positiveCount value)
	{
		appendDomChild(0, null, "Number", value.toString());
	}

	/**
	 * The String overloads build the typed wrapper first. Its constructor is declared to throw,
	 * and if it does, the document has not yet been touched.
	 */
	public void addNumber(String str) throws Exception
	{
		addNumber(new positiveCount(str));
	}

	/**
	 * insertNumberAt places a value at a position among the Number children, while replaceNumberAt
	 * overwrites the one at that position; both store value.toString() as text.
	 */
	public void insertNumberAt(positiveCount value, int index)
	{
		insertDomChildAt(0, null, "Number", index, value.toString());
	}

	public void insertNumberAt(String str, int index) throws Exception
	{
		insertNumberAt(new positiveCount(str), index);
	}

	public void replaceNumberAt(positiveCount value, int index)
	{
		replaceDomChildAt(0, null, "Number", index, value.toString());
	}

	public void replaceNumberAt(String str, int index) throws Exception
	{
		replaceNumberAt(new positiveCount(str), index);
	}

	/**
	 * uid is the only child whose minimum is 1, making it required. These methods only report
	 * that; nothing here adds a uid, so code building a new node must call adduid itself.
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
		return getDomChildCount(0, null, "uid");
	}

	public boolean hasuid()
	{
		return hasDomChild(0, null, "uid");
	}

	/**
	 * Same text pattern as Number, but parsed into a uidString.
	 */
	public uidString getuidAt(int index) throws Exception
	{
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}

	public uidString getuid() throws Exception
	{
		return getuidAt(0);
	}

	public void removeuidAt(int index)
	{
		removeDomChildAt(0, null, "uid", index);
	}

	/**
	 * Uses the same loop from index 0; afterwards the node holds no uid and sits below its minimum
	 * of 1 until one is added again.
	 */
	public void removeuid()
	{
		while (hasuid())
			removeuidAt(0);
	}

	public void adduid(uidString value)
	{
		appendDomChild(0, null, "uid", value.toString());
	}

	public void adduid(String str) throws Exception
	{
		adduid(new uidString(str));
	}

	public void insertuidAt(uidString value, int index)
	{
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

	public void insertuidAt(String str, int index) throws Exception
	{
		insertuidAt(new uidString(str), index);
	}

	public void replaceuidAt(uidString value, int index)
	{
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

	public void replaceuidAt(String str, int index) throws Exception
	{
		replaceuidAt(new uidString(str), index);
	}

	public int getFracTypeMinCount()
	{
		return 0;
	}

	public int getFracTypeMaxCount()
	{
		return 1;
	}

	/**
	 * From here on each child is addressed with kind 1 and the schema namespace string. That
	 * string must match exactly across count, get, add and remove, or a child added under one
	 * spelling will not be found under another.
	 */
	public int getFracTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracType");
	}

	public boolean hasFracType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "FracType");
	}

	/**
	 * FracType and BaseFluidType are both read as kindString from their text. They differ only in
	 * the element name they look up.
	 */
	public kindString getFracTypeAt(int index) throws Exception
	{
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracType", index)));
	}

	public kindString getFracType() throws Exception
	{
		return getFracTypeAt(0);
	}

	public void removeFracTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FracType", index);
	}

	public void removeFracType()
	{
		while (hasFracType())
			removeFracTypeAt(0);
	}

	public void addFracType(kindString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "FracType", value.toString());
	}

	public void addFracType(String str) throws Exception
	{
		addFracType(new kindString(str));
	}

	public void insertFracTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "FracType", index, value.toString());
	}

	public void insertFracTypeAt(String str, int index) throws Exception
	{
		insertFracTypeAt(new kindString(str), index);
	}

	public void replaceFracTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "FracType", index, value.toString());
	}

	public void replaceFracTypeAt(String str, int index) throws Exception
	{
		replaceFracTypeAt(new kindString(str), index);
	}

	public int getFracAdditiveSetMinCount()
	{
		return 0;
	}

	public int getFracAdditiveSetMaxCount()
	{
		return 1;
	}

	public int getFracAdditiveSetCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracAdditiveSet");
	}

	public boolean hasFracAdditiveSet()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "FracAdditiveSet");
	}

	/**
	 * Unlike the text getters, this wraps the child node itself in FracAdditiveSetType instead of
	 * parsing its text, so its inner structure stays reachable through the returned object.
	 */
	public FracAdditiveSetType getFracAdditiveSetAt(int index) throws Exception
	{
		return new FracAdditiveSetType(getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracAdditiveSet", index));
	}

	public FracAdditiveSetType getFracAdditiveSet() throws Exception
	{
		return getFracAdditiveSetAt(0);
	}

	public void removeFracAdditiveSetAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FracAdditiveSet", index);
	}

	public void removeFracAdditiveSet()
	{
		while (hasFracAdditiveSet())
			removeFracAdditiveSetAt(0);
	}

	/**
	 * Structured children are added from a whole typed object through appendDomElement,
	 * insertDomElementAt and replaceDomElementAt. None of these three has a String overload.
	 */
	public void addFracAdditiveSet(FracAdditiveSetType value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "FracAdditiveSet", value);
	}

	public void insertFracAdditiveSetAt(FracAdditiveSetType value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "FracAdditiveSet", index, value);
	}

	public void replaceFracAdditiveSetAt(FracAdditiveSetType value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "FracAdditiveSet", index, value);
	}

	public int getBaseFluidTypeMinCount()
	{
		return 0;
	}

	public int getBaseFluidTypeMaxCount()
	{
		return 1;
	}

	public int getBaseFluidTypeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseFluidType");
	}

	public boolean hasBaseFluidType()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseFluidType");
	}

	/**
	 * Same text pattern as FracType, under the element name BaseFluidType.
	 */
	public kindString getBaseFluidTypeAt(int index) throws Exception
	{
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index)));
	}

	public kindString getBaseFluidType() throws Exception
	{
		return getBaseFluidTypeAt(0);
	}

	public void removeBaseFluidTypeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index);
	}

	public void removeBaseFluidType()
	{
		while (hasBaseFluidType())
			removeBaseFluidTypeAt(0);
	}

	public void addBaseFluidType(kindString value)
	{
		appendDomChild(1, "http://www.witsml.org/schemas/120", "BaseFluidType", value.toString());
	}

	public void addBaseFluidType(String str) throws Exception
	{
		addBaseFluidType(new kindString(str));
	}

	public void insertBaseFluidTypeAt(kindString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index, value.toString());
	}

	public void insertBaseFluidTypeAt(String str, int index) throws Exception
	{
		insertBaseFluidTypeAt(new kindString(str), index);
	}

	public void replaceBaseFluidTypeAt(kindString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index, value.toString());
	}

	public void replaceBaseFluidTypeAt(String str, int index) throws Exception
	{
		replaceBaseFluidTypeAt(new kindString(str), index);
	}

	public int getStageVolumeMinCount()
	{
		return 0;
	}

	public int getStageVolumeMaxCount()
	{
		return 1;
	}

	public int getStageVolumeCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StageVolume");
	}

	public boolean hasStageVolume()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "StageVolume");
	}

	/**
	 * Returns the StageVolume node wrapped as a volumeMeasure, the same type adjustPrefix uses
	 * when it descends into this child.
	 */
	public volumeMeasure getStageVolumeAt(int index) throws Exception
	{
		return new volumeMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "StageVolume", index));
	}

	public volumeMeasure getStageVolume() throws Exception
	{
		return getStageVolumeAt(0);
	}

	public void removeStageVolumeAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StageVolume", index);
	}

	/**
	 * Clears every StageVolume child using the same index-0 loop, since indices shift after each
	 * removal.
	 */
	public void removeStageVolume()
	{
		while (hasStageVolume())
			removeStageVolumeAt(0);
	}

	/**
	 * Appends the whole volumeMeasure as a structured element rather than as text.
	 */
	public void addStageVolume(volumeMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "StageVolume", value);
	}

	public void insertStageVolumeAt(volumeMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "StageVolume", index, value);
	}

	public void replaceStageVolumeAt(volumeMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "StageVolume", index, value);
	}

	public int getTreatmentPressureMinCount()
	{
		return 0;
	}

	public int getTreatmentPressureMaxCount()
	{
		return 1;
	}

	public int getTreatmentPressureCount()
	{
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TreatmentPressure");
	}

	public boolean hasTreatmentPressure()
	{
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TreatmentPressure");
	}

	/**
	 * Returns the TreatmentPressure node wrapped as a pressureMeasure, matching the wrapper
	 * adjustPrefix uses for this child.
	 */
	public pressureMeasure getTreatmentPressureAt(int index) throws Exception
	{
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TreatmentPressure", index));
	}

	public pressureMeasure getTreatmentPressure() throws Exception
	{
		return getTreatmentPressureAt(0);
	}

	public void removeTreatmentPressureAt(int index)
	{
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TreatmentPressure", index);
	}

	/**
	 * Same index-0 removal loop as the other remove-all methods.
	 */
	public void removeTreatmentPressure()
	{
		while (hasTreatmentPressure())
			removeTreatmentPressureAt(0);
	}

	/**
	 * Appends the whole pressureMeasure as a structured element rather than as text.
	 */
	public void addTreatmentPressure(pressureMeasure value)
	{
		appendDomElement("http://www.witsml.org/schemas/120", "TreatmentPressure", value);
	}

	public void insertTreatmentPressureAt(pressureMeasure value, int index)
	{
		insertDomElementAt("http://www.witsml.org/schemas/120", "TreatmentPressure", index, value);
	}

	public void replaceTreatmentPressureAt(pressureMeasure value, int index)
	{
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TreatmentPressure", index, value);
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

	/**
	 * Comment returns to the text pattern: its text is parsed into a commentString, so edits to
	 * the result do not reach the document.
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

	/**
	 * Clears every Comment child with the same index-0 loop.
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

	/**
	 * As with the other String overloads, the commentString constructor runs before anything is
	 * appended, so a thrown exception leaves the tree unchanged.
	 */
	public void addComment(String str) throws Exception
	{
		addComment(new commentString(str));
	}

	public void insertCommentAt(commentString value, int index)
	{
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public void insertCommentAt(String str, int index) throws Exception
	{
		insertCommentAt(new commentString(str), index);
	}

	/**
	 * Overwrites the text of the existing Comment at that index with value.toString() instead of
	 * adding a new child.
	 */
	public void replaceCommentAt(commentString value, int index)
	{
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}

	public void replaceCommentAt(String str, int index) throws Exception
	{
		replaceCommentAt(new commentString(str), index);
	}

}
