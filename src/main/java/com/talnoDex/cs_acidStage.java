/*
 * Wraps a DOM node for the acidStage complex type and gives typed read and write access to its
 * children. Number and uid are reached with a kind flag of 0 and no namespace, while AcidType,
 * AcidStrength, AcidAdditiveSet, BaseFluidType, StageVolume and Comment use kind 1 and the schema
 * namespace. Text-valued children travel through small value types such as positiveCount and
 * kindString: the child's text is parsed on read, and toString produces the text on write.
 * AcidStrength, AcidAdditiveSet and StageVolume are handled as node wrappers instead, and
 * adjustPrefix walks all seven child kinds, descending into those three.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Complex type acidStage
 *
 */
public class cs_acidStage extends Node {

    /**
     * Takes no argument and runs only the implicit Node constructor; the other three constructors
     * hand their argument unchanged to the matching Node constructor.
     */
    public cs_acidStage() {
    }

    public cs_acidStage(cs_acidStage node) {
        super(node);
    }

    public cs_acidStage(org.w3c.dom.Node node) {
        super(node);
    }

    public cs_acidStage(Document doc) {
        super(doc);
    }

    /**
     * Goes through the seven child kinds in a fixed order and calls internalAdjustPrefix on every
     * matching child. It passes false for Number and uid and true for the five namespaced
     * elements. For AcidStrength, AcidAdditiveSet and StageVolume it then wraps the same node in
     * its type and calls that type's adjustPrefix, so the walk reaches nested content.
     */
    public void adjustPrefix() {
        // The count is read once per kind and used as the loop bound, and the variable is
        // reassigned before each following kind is processed.
        int count = getDomChildCount(0, null, "Number");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "Number", i);
            internalAdjustPrefix(tmpNode, false);
        }
        count = getDomChildCount(0, null, "uid");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
            internalAdjustPrefix(tmpNode, false);
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidType");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidType", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidStrength");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStrength", i);
            internalAdjustPrefix(tmpNode, true);
            // The nested adjustPrefix runs after internalAdjustPrefix on the same node, so the
            // child's own prefix step comes before its descendants'.
            new massicConcentrationMeasure(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidAdditiveSet");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidAdditiveSet", i);
            internalAdjustPrefix(tmpNode, true);
            new AcidAdditiveSetType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseFluidType");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StageVolume");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StageVolume", i);
            internalAdjustPrefix(tmpNode, true);
            new volumeMeasure(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
            internalAdjustPrefix(tmpNode, true);
        }
    }

    /**
     * Attribute positiveCount Number Minimum count = 0 Maximum count = 1
     */
    public int getNumberMinCount() {
        // These bounds are fixed constants that callers can check; the add, insert and replace
        // methods below do not consult them.
        return 0;
    }

    public int getNumberMaxCount() {
        return 1;
    }

    public int getNumberCount() {
        // Number and uid accessors, and adjustPrefix for them, pass null as the namespace, while
        // every element accessor passes the WITSML 1.2.0 schema URI.
        return getDomChildCount(0, null, "Number");
    }

    /**
     * True when at least one Number child exists; removeNumber relies on this to know when to
     * stop.
     */
    public boolean hasNumber() {
        return hasDomChild(0, null, "Number");
    }

    public positiveCount getNumberAt(int index) throws Exception {
        // Reads the text of the Number child at index and builds a positiveCount from it. Any
        // exception from the lookup or from the positiveCount constructor reaches the caller.
        return new positiveCount(getDomNodeValue(getDomChildAt(0, null, "Number", index)));
    }

    public positiveCount getNumber() throws Exception {
        // Same as getNumberAt(0), the first Number child.
        return getNumberAt(0);
    }

    public void removeNumberAt(int index) {
        removeDomChildAt(0, null, "Number", index);
    }

    public void removeNumber() {
        // Always deletes index 0 and checks again, so every Number child is removed, not only the
        // first. When none exist, the loop body never runs.
        while (hasNumber()) {
            removeNumberAt(0);
        }
    }

    public void addNumber(positiveCount newValue) {
        // The child's text is newValue.toString(), so the value type's string form is what ends up
        // in the document.
        appendDomChild(0, null, "Number", newValue.toString());
    }

    public void addNumber(String strValue) throws Exception {
        // The string is passed through positiveCount before appendDomChild is called, so a value
        // the constructor rejects throws before the node is touched.
        addNumber(new positiveCount(strValue));
    }

    public void insertNumberAt(positiveCount newValue, int index) {
        // Passes the same kind, null namespace and name as the other Number accessors, with index
        // and the text form of newValue.
        insertDomChildAt(0, null, "Number", index, newValue.toString());
    }

    public void insertNumberAt(String strValue, int index) throws Exception {
        // Parses first, as addNumber(String) does, so a failed conversion leaves the existing
        // children as they were.
        insertNumberAt(new positiveCount(strValue), index);
    }

    public void replaceNumberAt(positiveCount newValue, int index) {
        // Replaces the child at index with one whose text is newValue.toString().
        replaceDomChildAt(0, null, "Number", index, newValue.toString());
    }

    public void replaceNumberAt(String strValue, int index) throws Exception {
        replaceNumberAt(new positiveCount(strValue), index);
    }


    /**
     * Attribute uidString uid Minimum count = 1 Maximum count = 1
     */
    public int getuidMinCount() {
        // uid is the only child here with a minimum of 1. removeuid and removeuidAt still delete
        // uid children without checking this bound.
        return 1;
    }

    public int getuidMaxCount() {
        return 1;
    }

    public int getuidCount() {
        return getDomChildCount(0, null, "uid");
    }

    public boolean hasuid() {
        return hasDomChild(0, null, "uid");
    }

    public uidString getuidAt(int index) throws Exception {
        // Parses the text of the uid child at index into a uidString; exceptions from the lookup
        // or the constructor propagate.
        return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
    }

    public uidString getuid() throws Exception {
        return getuidAt(0);
    }

    public void removeuidAt(int index) {
        removeDomChildAt(0, null, "uid", index);
    }

    public void removeuid() {
        // Repeatedly removes index 0 until hasuid reports none, clearing every uid child.
        while (hasuid()) {
            removeuidAt(0);
        }
    }

    public void adduid(uidString newValue) {
        appendDomChild(0, null, "uid", newValue.toString());
    }

    public void adduid(String strValue) throws Exception {
        // Building the uidString first means an invalid string throws before adduid(uidString)
        // appends anything.
        adduid(new uidString(strValue));
    }

    public void insertuidAt(uidString newValue, int index) {
        insertDomChildAt(0, null, "uid", index, newValue.toString());
    }

    public void insertuidAt(String strValue, int index) throws Exception {
        insertuidAt(new uidString(strValue), index);
    }

    public void replaceuidAt(uidString newValue, int index) {
        replaceDomChildAt(0, null, "uid", index, newValue.toString());
    }

    public void replaceuidAt(String strValue, int index) throws Exception {
        replaceuidAt(new uidString(strValue), index);
    }


    /**
     * Element kindString AcidType Minimum count = 0 Maximum count = 1
     */
    public int getAcidTypeMinCount() {
        return 0;
    }

    public int getAcidTypeMaxCount() {
        return 1;
    }

    public int getAcidTypeCount() {
        // From here on, each accessor passes kind 1 and the schema namespace instead of 0 and
        // null.
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidType");
    }

    public boolean hasAcidType() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidType");
    }

    public kindString getAcidTypeAt(int index) throws Exception {
        // Reads the AcidType child's text and wraps it in a kindString.
        return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidType", index)));
    }

    public kindString getAcidType() throws Exception {
        return getAcidTypeAt(0);
    }

    public void removeAcidTypeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidType", index);
    }

    public void removeAcidType() {
        // Removes from index 0 until none remain, so duplicates beyond the maximum of one are
        // cleared too.
        while (hasAcidType()) {
            removeAcidTypeAt(0);
        }
    }

    public void addAcidType(kindString newValue) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "AcidType", newValue.toString());
    }

    public void addAcidType(String strValue) throws Exception {
        // Converts through kindString before delegating, so the stored text is the kindString's
        // toString result.
        addAcidType(new kindString(strValue));
    }

    public void insertAcidTypeAt(kindString newValue, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidType", index, newValue.toString());
    }

    public void insertAcidTypeAt(String strValue, int index) throws Exception {
        // An invalid string fails in the kindString constructor before any insert happens.
        insertAcidTypeAt(new kindString(strValue), index);
    }

    public void replaceAcidTypeAt(kindString newValue, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidType", index, newValue.toString());
    }

    public void replaceAcidTypeAt(String strValue, int index) throws Exception {
        replaceAcidTypeAt(new kindString(strValue), index);
    }


    /**
     * Element massicConcentrationMeasure AcidStrength Minimum count = 0 Maximum count = 1
     */
    public int getAcidStrengthMinCount() {
        return 0;
    }

    public int getAcidStrengthMaxCount() {
        return 1;
    }

    public int getAcidStrengthCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidStrength");
    }

    public boolean hasAcidStrength() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidStrength");
    }

    public massicConcentrationMeasure getAcidStrengthAt(int index) throws Exception {
        // Unlike the text-valued getters, this passes the child node itself to the
        // massicConcentrationMeasure constructor, so no text is read or parsed here.
        return new massicConcentrationMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStrength", index));
    }

    public massicConcentrationMeasure getAcidStrength() throws Exception {
        return getAcidStrengthAt(0);
    }

    public void removeAcidStrengthAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStrength", index);
    }

    public void removeAcidStrength() {
        while (hasAcidStrength()) {
            removeAcidStrengthAt(0);
        }
    }

    public void addAcidStrength(massicConcentrationMeasure newValue) {
        // Structured children are added with appendDomElement, which takes the namespace, name and
        // wrapper object rather than a toString result.
        appendDomElement("http://www.witsml.org/schemas/120", "AcidStrength", newValue);
    }

    public void insertAcidStrengthAt(massicConcentrationMeasure newValue, int index) {
        // Inserts the wrapper object at index through insertDomElementAt, using the same namespace
        // and name as the getters.
        insertDomElementAt("http://www.witsml.org/schemas/120", "AcidStrength", index, newValue);
    }

    public void replaceAcidStrengthAt(massicConcentrationMeasure newValue, int index) {
        // Replaces the AcidStrength child at index with the given wrapper object through
        // replaceDomElementAt.
        replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidStrength", index, newValue);
    }


    /**
     * Element AcidAdditiveSetType AcidAdditiveSet Minimum count = 0 Maximum count = 1
     */
    public int getAcidAdditiveSetMinCount() {
        return 0;
    }

    public int getAcidAdditiveSetMaxCount() {
        return 1;
    }

    public int getAcidAdditiveSetCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidAdditiveSet");
    }

    public boolean hasAcidAdditiveSet() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidAdditiveSet");
    }

    public AcidAdditiveSetType getAcidAdditiveSetAt(int index) throws Exception {
        // Wraps the AcidAdditiveSet child node directly; callers then read its contents through
        // AcidAdditiveSetType.
        return new AcidAdditiveSetType(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidAdditiveSet", index));
    }

    public AcidAdditiveSetType getAcidAdditiveSet() throws Exception {
        return getAcidAdditiveSetAt(0);
    }

    public void removeAcidAdditiveSetAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidAdditiveSet", index);
    }

    public void removeAcidAdditiveSet() {
        // Clears every AcidAdditiveSet child by removing index 0 until hasAcidAdditiveSet is
        // false.
        while (hasAcidAdditiveSet()) {
            removeAcidAdditiveSetAt(0);
        }
    }

    public void addAcidAdditiveSet(AcidAdditiveSetType newValue) {
        // Passes the AcidAdditiveSetType object to appendDomElement rather than converting it to
        // text.
        appendDomElement("http://www.witsml.org/schemas/120", "AcidAdditiveSet", newValue);
    }

    public void insertAcidAdditiveSetAt(AcidAdditiveSetType newValue, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "AcidAdditiveSet", index, newValue);
    }

    public void replaceAcidAdditiveSetAt(AcidAdditiveSetType newValue, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidAdditiveSet", index, newValue);
    }


    /**
     * Element kindString BaseFluidType Minimum count = 0 Maximum count = 1
     */
    public int getBaseFluidTypeMinCount() {
        return 0;
    }

    public int getBaseFluidTypeMaxCount() {
        return 1;
    }

    public int getBaseFluidTypeCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseFluidType");
    }

    public boolean hasBaseFluidType() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseFluidType");
    }

    public kindString getBaseFluidTypeAt(int index) throws Exception {
        // Reads the BaseFluidType child's text into a kindString, as getAcidTypeAt does for
        // AcidType.
        return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index)));
    }

    public kindString getBaseFluidType() throws Exception {
        return getBaseFluidTypeAt(0);
    }

    public void removeBaseFluidTypeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index);
    }

    public void removeBaseFluidType() {
        // Loops on index 0 until no BaseFluidType child is left.
        while (hasBaseFluidType()) {
            removeBaseFluidTypeAt(0);
        }
    }

    public void addBaseFluidType(kindString newValue) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "BaseFluidType", newValue.toString());
    }

    public void addBaseFluidType(String strValue) throws Exception {
        // Parsing through kindString happens first, so a failure leaves the document unchanged.
        addBaseFluidType(new kindString(strValue));
    }

    public void insertBaseFluidTypeAt(kindString newValue, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index, newValue.toString());
    }

    public void insertBaseFluidTypeAt(String strValue, int index) throws Exception {
        insertBaseFluidTypeAt(new kindString(strValue), index);
    }

    public void replaceBaseFluidTypeAt(kindString newValue, int index) {
        // Stores the kindString's toString text in place of the child at index.
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseFluidType", index, newValue.toString());
    }

    public void replaceBaseFluidTypeAt(String strValue, int index) throws Exception {
        replaceBaseFluidTypeAt(new kindString(strValue), index);
    }


    /**
     * Element volumeMeasure StageVolume Minimum count = 0 Maximum count = 1
     */
    public int getStageVolumeMinCount() {
        return 0;
    }

    public int getStageVolumeMaxCount() {
        return 1;
    }

    public int getStageVolumeCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StageVolume");
    }

    public boolean hasStageVolume() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "StageVolume");
    }

    public volumeMeasure getStageVolumeAt(int index) throws Exception {
        // Hands the StageVolume child node to the volumeMeasure constructor rather than its text.
        return new volumeMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "StageVolume", index));
    }

    public volumeMeasure getStageVolume() throws Exception {
        return getStageVolumeAt(0);
    }

    public void removeStageVolumeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StageVolume", index);
    }

    public void removeStageVolume() {
        // Deletes every StageVolume child, one at a time from the front.
        while (hasStageVolume()) {
            removeStageVolumeAt(0);
        }
    }

    public void addStageVolume(volumeMeasure newValue) {
        // Appends the volumeMeasure object through appendDomElement with the schema namespace and
        // the name StageVolume.
        appendDomElement("http://www.witsml.org/schemas/120", "StageVolume", newValue);
    }

    public void insertStageVolumeAt(volumeMeasure newValue, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "StageVolume", index, newValue);
    }

    public void replaceStageVolumeAt(volumeMeasure newValue, int index) {
        // Replaces the child at index with the given volumeMeasure via replaceDomElementAt.
        replaceDomElementAt("http://www.witsml.org/schemas/120", "StageVolume", index, newValue);
    }


    /**
     * Element commentString Comment Minimum count = 0 Maximum count = 1
     */
    public int getCommentMinCount() {
        return 0;
    }

    public int getCommentMaxCount() {
        return 1;
    }

    public int getCommentCount() {
        // Counts Comment children with kind 1 and the schema namespace.
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
    }

    public boolean hasComment() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
    }

    public commentString getCommentAt(int index) throws Exception {
        // Reads the Comment child's text and wraps it in a commentString; failures from the lookup
        // or the constructor propagate.
        return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
    }

    public commentString getComment() throws Exception {
        return getCommentAt(0);
    }

    public void removeCommentAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
    }

    public void removeComment() {
        // Always removes index 0, so all Comment children go, not only the first.
        while (hasComment()) {
            removeCommentAt(0);
        }
    }

    public void addComment(commentString newValue) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", newValue.toString());
    }

    public void addComment(String strValue) throws Exception {
        // The string passes through commentString, and its toString result becomes the stored
        // text.
        addComment(new commentString(strValue));
    }

    public void insertCommentAt(commentString newValue, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, newValue.toString());
    }

    public void insertCommentAt(String strValue, int index) throws Exception {
        // Conversion runs before insertCommentAt(commentString, int), so a rejected string throws
        // without inserting.
        insertCommentAt(new commentString(strValue), index);
    }

    public void replaceCommentAt(commentString newValue, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, newValue.toString());
    }

    public void replaceCommentAt(String strValue, int index) throws Exception {
        // Parses strValue into a commentString and then replaces the Comment child at index with
        // that value's text.
        replaceCommentAt(new commentString(strValue), index);
    }
}
