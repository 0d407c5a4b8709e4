/*
 * Wraps one XML element through the Node base class and gives typed access to its children: three
 * identifier values (uidWell, uidWellbore, uidSource) looked up with kind 0 and a null namespace,
 * and two name values plus eleven complex children looked up with kind 1 in the fixed schema
 * namespace string. Every child item gets the same family of members: constant min and max counts,
 * a live count and presence check, an indexed getter, remover, appender, inserter and replacer,
 * plus a first-occurrence getter and a remove-all loop. Simple values cross the boundary as str64
 * and are stored as text via toString(). Complex children are returned wrapped in their own type
 * classes built around the DOM node found. The class declares no fields, so every call reads or
 * edits the DOM held by Node afresh, and adjustPrefix walks all children and recurses into each
 * complex child's own adjustPrefix.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * Holds no state of its own; all data lives in the DOM managed by the Node superclass, so two
 * wrappers built on the same DOM node see each other's edits through that node.
 */
public class obj_wellboreIntervalSet
    extends Node
{
    /**
     * Delegates to Node's no-argument constructor; what DOM, if any, backs the new instance is
     * decided there.
     */
    public obj_wellboreIntervalSet() {
        super();

    }
    /**
     * Builds a wrapper from another instance of this class by passing it to Node's matching
     * constructor; whether nodes are shared or copied is left to Node.
     */
    public obj_wellboreIntervalSet(obj_wellboreIntervalSet node) {
        super(node);
    }
    /**
     * Used by a parent's getters and adjustPrefix to view an existing DOM node through this
     * class's accessors.
     */
    public obj_wellboreIntervalSet(org.w3c.dom.Node node) {
        super(node);
    }
    /**
     * Starts from a whole DOM Document, handing it to Node, which picks the element to work on.
     */
    public obj_wellboreIntervalSet(Document doc) {
        super(doc);
    }

    /**
     * Walks the child kinds in a fixed order: the three uid values, the two names, then the eleven
     * complex children. Each found node goes through internalAdjustPrefix. Kind-0 children pass
     * false and kind-1 children pass true. Each complex child is then wrapped in its type class so
     * its own adjustPrefix handles its descendants, so one call here covers the whole subtree.
     */
    public void adjustPrefix() {
        org.w3c.dom.Node tmpNode;
        int count, i;
        // The count is taken once before each loop and the loop only reads nodes by index, so as
        // long as internalAdjustPrefix leaves the set of matching children unchanged, indices
        // 0..count-1 stay valid throughout.
        count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidWell");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidWell", i);
            // The uid children are treated as kind 0 and get false here, unlike every kind-1 child
            // below; keep the flag paired with the kind if a child is moved between groups.
            internalAdjustPrefix(tmpNode, false);
        }

        count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidWellbore");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidWellbore", i);
            internalAdjustPrefix(tmpNode, false);
        }

        count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidSource");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidSource", i);
            internalAdjustPrefix(tmpNode, false);
        }

        // nameWell and nameWellbore are simple text children, so unlike the complex children
        // further down they get only the prefix adjustment and no recursive call.
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWell");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", i);
            // The true flag is used for every kind-1 child in this method, the simple names
            // included.
            internalAdjustPrefix(tmpNode, true);
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWellbore");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", i);
            internalAdjustPrefix(tmpNode, true);
        }

        // From here on each child has its own wrapper type, and both steps run: this node's own
        // prefix first, then the wrapper's recursion into its children.
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "WellboreGeometryRef");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "WellboreGeometryRef", i);
            internalAdjustPrefix(tmpNode, true);
            // A fresh wrapper is built around tmpNode only to reach its adjustPrefix; the wrapper
            // is discarded and any change stays in the shared DOM node.
            new WellboreGeometryRefType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionStringRef");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionStringRef", i);
            internalAdjustPrefix(tmpNode, true);
            new CompletionStringRefType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidizedIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidizedIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new AcidizedIntervalSetType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CoreIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new CoreIntervalSetType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "DstIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "DstIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new DstIntervalSetType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracedIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracedIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new FracedIntervalSetType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "OpenHoleIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "OpenHoleIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new OpenHoleIntervalSetType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "PerforationIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "PerforationIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new PerforationIntervalSetType(tmpNode).adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "SqueezedIntervalSet");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "SqueezedIntervalSet", i);
            internalAdjustPrefix(tmpNode, true);
            new SqueezedIntervalSetType(tmpNode).adjustPrefix();
        }

        // commonData and customData are handled last, in the same way as the interval sets: prefix
        // of the node, then cs_commonData or cs_customData recursing into it.
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "commonData");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", i);
            internalAdjustPrefix(tmpNode, true);
            new cs_commonData(tmpNode).adjustPrefix();
        }

        // The last step of the walk; with no customData children the count is 0 and the loop body
        // never runs, as with every optional child above.
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "customData");
        for (i = 0; i < count; i++) {
            tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", i);
            internalAdjustPrefix(tmpNode, true);
            new cs_customData(tmpNode).adjustPrefix();
        }

    }


    /**
     * The minimum and maximum counts are constants reported to callers; nothing in this class
     * reads them before adding, inserting or removing, so keeping within them is up to the caller.
     */
    public int getuidWellMinCount() {
        return 1;
    }


    public int getuidWellMaxCount() {
        return 1;
    }


    /**
     * Counts live matching children each time it is called. It uses kind 0 with a null namespace,
     * the same lookup the other uidWell accessors use.
     */
    public int getuidWellCount() {
        return this.getDomChildCount(0, null, "uidWell");
    }

    /**
     * Presence check on the same kind-0, null-namespace lookup; removeuidWell relies on it to stop
     * its loop.
     */
    public boolean hasuidWell() {
        return this.hasDomChild(0, null, "uidWell");

    }

    /**
     * Reads the child at the given index, takes its node value as text and wraps it in a new
     * str64. Any exception from the str64 constructor reaches the caller, which is why the method
     * declares throws Exception.
     */
    public str64 getuidWellAt(int index)
        throws Exception {
        return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidWell", index)));
    }

    /**
     * Returns the first uidWell by delegating to index 0; with a maximum count of 1, this is the
     * normal way to read the value.
     */
    public str64 getuidWell()
        throws Exception {
        return getuidWellAt(0);
    }

    /**
     * Removes only the child at this index; later uidWell children shift down by one.
     */
    public void removeuidWellAt(int index) {
        this.removeDomChildAt(0, null, "uidWell", index);
    }

    /**
     * Always removes index 0 because each removal shifts the rest down. For example, with two
     * uidWell children the loop removes index 0 twice, and then hasuidWell is false and it stops.
     * With none, the loop body never runs.
     */
    public void removeuidWell() {
        while (hasuidWell())
            this.removeuidWellAt(0);
    }

    /**
     * Stores the text from value.toString() as a new child at the end. No check against the
     * maximum count is made, so calling it twice leaves two uidWell children.
     */
    public void adduidWell(str64 value) {
        this.appendDomChild(0, null, "uidWell", value.toString());
    }

    /**
     * Wraps the plain string in str64 first, so an exception from that constructor is thrown
     * before the DOM is changed; the work is then done by the str64 overload.
     */
    public void adduidWell(String value)
        throws Exception {
            this.adduidWell(new str64(value));
    }

    /**
     * Places the new child at the given index among existing uidWell children; the text comes from
     * value.toString().
     */
    public void insertuidWellAt(str64 value, int index) {
        this.insertDomChildAt(0, null, "uidWell", index, value.toString());
    }

    public void insertuidWellAt(String value, int index)
        throws Exception {
            this.insertuidWellAt(new str64(value), index);
    }


    /**
     * Overwrites the child at the given index with the new text, leaving the child count
     * unchanged.
     */
    public void replaceuidWellAt(str64 value, int index) {
        this.replaceDomChildAt(0, null, "uidWell", index, value.toString());
    }

    public void replaceuidWellAt(String value, int index)
        throws Exception {
            this.replaceuidWellAt(new str64(value), index);
    }



    /**
     * Paired with the max count below, reports that exactly one uidWellbore is expected; as with
     * uidWell, these numbers are reported to callers and not enforced by the add or remove
     * methods.
     */
    public int getuidWellboreMinCount() {
        return 1;
    }


    public int getuidWellboreMaxCount() {
        return 1;
    }


    public int getuidWellboreCount() {
        return this.getDomChildCount(0, null, "uidWellbore");
    }

    public boolean hasuidWellbore() {
        return this.hasDomChild(0, null, "uidWellbore");

    }

    /**
     * Same pattern as getuidWellAt: kind 0, null namespace, node text wrapped in a new str64.
     */
    public str64 getuidWellboreAt(int index)
        throws Exception {
        return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidWellbore", index)));
    }

    public str64 getuidWellbore()
        throws Exception {
        return getuidWellboreAt(0);
    }

    public void removeuidWellboreAt(int index) {
        this.removeDomChildAt(0, null, "uidWellbore", index);
    }

    /**
     * Clears every uidWellbore by removing index 0 until hasuidWellbore reports none; removing at
     * a growing index would skip children as they shift down.
     */
    public void removeuidWellbore() {
        while (hasuidWellbore())
            this.removeuidWellboreAt(0);
    }

    public void adduidWellbore(str64 value) {
        this.appendDomChild(0, null, "uidWellbore", value.toString());
    }

    public void adduidWellbore(String value)
        throws Exception {
            this.adduidWellbore(new str64(value));
    }

    public void insertuidWellboreAt(str64 value, int index) {
        this.insertDomChildAt(0, null, "uidWellbore", index, value.toString());
    }

    public void insertuidWellboreAt(String value, int index)
        throws Exception {
            this.insertuidWellboreAt(new str64(value), index);
    }


    public void replaceuidWellboreAt(str64 value, int index) {
        this.replaceDomChildAt(0, null, "uidWellbore", index, value.toString());
    }

    public void replaceuidWellboreAt(String value, int index)
        throws Exception {
            this.replaceuidWellboreAt(new str64(value), index);
    }



    /**
     * uidSource is the only uid child whose minimum is 0, so a valid element may lack it; check
     * hasuidSource before calling getuidSource.
     */
    public int getuidSourceMinCount() {
        return 0;
    }


    /**
     * At most one uidSource is reported as allowed, but adduidSource and insertuidSourceAt append
     * or insert without consulting this value.
     */
    public int getuidSourceMaxCount() {
        return 1;
    }


    public int getuidSourceCount() {
        return this.getDomChildCount(0, null, "uidSource");
    }

    public boolean hasuidSource() {
        return this.hasDomChild(0, null, "uidSource");

    }

    /**
     * Reads uidSource by index with the same kind-0, null-namespace lookup as the other uid
     * getters, so the value is returned as a new str64 wrapper.
     */
    public str64 getuidSourceAt(int index)
        throws Exception {
        return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidSource", index)));
    }

    public str64 getuidSource()
        throws Exception {
        return getuidSourceAt(0);
    }

    public void removeuidSourceAt(int index) {
        this.removeDomChildAt(0, null, "uidSource", index);
    }

    /**
     * Loops until no uidSource remains, removing at index 0 each pass; for one child that is a
     * single removal.
     */
    public void removeuidSource() {
        while (hasuidSource())
            this.removeuidSourceAt(0);
    }

    public void adduidSource(str64 value) {
        this.appendDomChild(0, null, "uidSource", value.toString());
    }

    public void adduidSource(String value)
        throws Exception {
            this.adduidSource(new str64(value));
    }

    public void insertuidSourceAt(str64 value, int index) {
        this.insertDomChildAt(0, null, "uidSource", index, value.toString());
    }

    public void insertuidSourceAt(String value, int index)
        throws Exception {
            this.insertuidSourceAt(new str64(value), index);
    }


    public void replaceuidSourceAt(str64 value, int index) {
        this.replaceDomChildAt(0, null, "uidSource", index, value.toString());
    }

    public void replaceuidSourceAt(String value, int index)
        throws Exception {
            this.replaceuidSourceAt(new str64(value), index);
    }



    /**
     * nameWell is reported as required exactly once, like uidWell, but is looked up as kind 1 with
     * the schema namespace rather than kind 0 with null.
     */
    public int getnameWellMinCount() {
        return 1;
    }


    public int getnameWellMaxCount() {
        return 1;
    }


    /**
     * Uses kind 1 and the namespace string, matching the lookup adjustPrefix uses for nameWell, so
     * the count agrees with what adjustPrefix visits.
     */
    public int getnameWellCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWell");
    }

    public boolean hasnameWell() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWell");

    }

    /**
     * Locates the kind-1 child at the index in the namespace, reads its node value and wraps it in
     * a new str64.
     */
    public str64 getnameWellAt(int index)
        throws Exception {
        return new str64(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index)));
    }

    public str64 getnameWell()
        throws Exception {
        return getnameWellAt(0);
    }

    public void removenameWellAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index);
    }

    /**
     * Empties all nameWell children front to back by always removing index 0 while any remain.
     */
    public void removenameWell() {
        while (hasnameWell())
            this.removenameWellAt(0);
    }

    public void addnameWell(str64 value) {
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWell", value.toString());
    }

    public void addnameWell(String value)
        throws Exception {
            this.addnameWell(new str64(value));
    }

    public void insertnameWellAt(str64 value, int index) {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index, value.toString());
    }

    public void insertnameWellAt(String value, int index)
        throws Exception {
            this.insertnameWellAt(new str64(value), index);
    }


    /**
     * Replaces the nameWell text at the index in place, so the child count stays the same; the new
     * text is value.toString().
     */
    public void replacenameWellAt(str64 value, int index) {
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index, value.toString());
    }

    public void replacenameWellAt(String value, int index)
        throws Exception {
            this.replacenameWellAt(new str64(value), index);
    }



    /**
     * Reported bounds for nameWellbore: minimum and maximum both 1, so a complete element carries
     * exactly one.
     */
    public int getnameWellboreMinCount() {
        return 1;
    }


    public int getnameWellboreMaxCount() {
        return 1;
    }


    public int getnameWellboreCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWellbore");
    }

    public boolean hasnameWellbore() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWellbore");

    }

    public str64 getnameWellboreAt(int index)
        throws Exception {
        return new str64(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index)));
    }

    public str64 getnameWellbore()
        throws Exception {
        return getnameWellboreAt(0);
    }

    public void removenameWellboreAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index);
    }

    /**
     * Same remove-all loop as the other items: test presence, remove index 0, repeat until none
     * remain.
     */
    public void removenameWellbore() {
        while (hasnameWellbore())
            this.removenameWellboreAt(0);
    }

    public void addnameWellbore(str64 value) {
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWellbore", value.toString());
    }

    public void addnameWellbore(String value)
        throws Exception {
            this.addnameWellbore(new str64(value));
    }

    public void insertnameWellboreAt(str64 value, int index) {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index, value.toString());
    }

    public void insertnameWellboreAt(String value, int index)
        throws Exception {
            this.insertnameWellboreAt(new str64(value), index);
    }


    public void replacenameWellboreAt(str64 value, int index) {
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index, value.toString());
    }

    public void replacenameWellboreAt(String value, int index)
        throws Exception {
            this.replacenameWellboreAt(new str64(value), index);
    }



    /**
     * WellboreGeometryRef is optional (minimum 0) and reported as at most one occurrence.
     */
    public int getWellboreGeometryRefMinCount() {
        return 0;
    }


    public int getWellboreGeometryRefMaxCount() {
        return 1;
    }


    public int getWellboreGeometryRefCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "WellboreGeometryRef");
    }

    public boolean hasWellboreGeometryRef() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "WellboreGeometryRef");

    }

    /**
     * Wraps the DOM child found at the index in a new WellboreGeometryRefType; each call builds a
     * new wrapper object around that node.
     */
    public WellboreGeometryRefType getWellboreGeometryRefAt(int index)
        throws Exception {
        return new WellboreGeometryRefType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "WellboreGeometryRef", index));
    }

    public WellboreGeometryRefType getWellboreGeometryRef()
        throws Exception {
        return getWellboreGeometryRefAt(0);
    }

    public void removeWellboreGeometryRefAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "WellboreGeometryRef", index);
    }

    /**
     * Removes every WellboreGeometryRef child by repeated removal at index 0; each removed child's
     * own subtree is removed with it.
     */
    public void removeWellboreGeometryRef() {
        while (hasWellboreGeometryRef())
            this.removeWellboreGeometryRefAt(0);
    }

    /**
     * Complex children are added through appendDomElement with the whole wrapper object and the
     * element name, unlike the simple values, which go in as text via appendDomChild.
     */
    public void addWellboreGeometryRef(WellboreGeometryRefType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "WellboreGeometryRef", value);
    }

    /**
     * Inserts the given wrapper's element under the name WellboreGeometryRef at the index among
     * existing children of that name.
     */
    public void insertWellboreGeometryRefAt(WellboreGeometryRefType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "WellboreGeometryRef", index, value);
    }


    /**
     * Swaps the WellboreGeometryRef at the index for the element carried by value.
     */
    public void replaceWellboreGeometryRefAt(WellboreGeometryRefType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "WellboreGeometryRef", index, value);
    }



    /**
     * CompletionStringRef: optional, reported as at most one, not enforced by the add or insert
     * methods.
     */
    public int getCompletionStringRefMinCount() {
        return 0;
    }


    public int getCompletionStringRefMaxCount() {
        return 1;
    }


    public int getCompletionStringRefCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionStringRef");
    }

    public boolean hasCompletionStringRef() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "CompletionStringRef");

    }

    /**
     * The returned CompletionStringRefType is built around the child node at the index; reading
     * from it reads that node.
     */
    public CompletionStringRefType getCompletionStringRefAt(int index)
        throws Exception {
        return new CompletionStringRefType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionStringRef", index));
    }

    public CompletionStringRefType getCompletionStringRef()
        throws Exception {
        return getCompletionStringRefAt(0);
    }

    public void removeCompletionStringRefAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionStringRef", index);
    }

    /**
     * Clears all CompletionStringRef children, always at index 0, as removal shifts later children
     * down.
     */
    public void removeCompletionStringRef() {
        while (hasCompletionStringRef())
            this.removeCompletionStringRefAt(0);
    }

    public void addCompletionStringRef(CompletionStringRefType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "CompletionStringRef", value);
    }

    public void insertCompletionStringRefAt(CompletionStringRefType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "CompletionStringRef", index, value);
    }


    public void replaceCompletionStringRefAt(CompletionStringRefType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "CompletionStringRef", index, value);
    }



    /**
     * AcidizedIntervalSet is optional and reported as at most one.
     */
    public int getAcidizedIntervalSetMinCount() {
        return 0;
    }


    public int getAcidizedIntervalSetMaxCount() {
        return 1;
    }


    public int getAcidizedIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidizedIntervalSet");
    }

    public boolean hasAcidizedIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidizedIntervalSet");

    }

    /**
     * Wraps the indexed AcidizedIntervalSet child in AcidizedIntervalSetType, the same type
     * adjustPrefix uses to recurse into it.
     */
    public AcidizedIntervalSetType getAcidizedIntervalSetAt(int index)
        throws Exception {
        return new AcidizedIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidizedIntervalSet", index));
    }

    public AcidizedIntervalSetType getAcidizedIntervalSet()
        throws Exception {
        return getAcidizedIntervalSetAt(0);
    }

    public void removeAcidizedIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidizedIntervalSet", index);
    }

    /**
     * Removes all AcidizedIntervalSet children by repeated removal at index 0 until none remain.
     */
    public void removeAcidizedIntervalSet() {
        while (hasAcidizedIntervalSet())
            this.removeAcidizedIntervalSetAt(0);
    }

    public void addAcidizedIntervalSet(AcidizedIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "AcidizedIntervalSet", value);
    }

    public void insertAcidizedIntervalSetAt(AcidizedIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "AcidizedIntervalSet", index, value);
    }


    public void replaceAcidizedIntervalSetAt(AcidizedIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidizedIntervalSet", index, value);
    }



    /**
     * CoreIntervalSet, like every interval set here, has a minimum of 0 and a maximum of 1.
     */
    public int getCoreIntervalSetMinCount() {
        return 0;
    }


    public int getCoreIntervalSetMaxCount() {
        return 1;
    }


    public int getCoreIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CoreIntervalSet");
    }

    public boolean hasCoreIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "CoreIntervalSet");

    }

    /**
     * Builds a CoreIntervalSetType around the indexed child found with kind 1 in the namespace.
     */
    public CoreIntervalSetType getCoreIntervalSetAt(int index)
        throws Exception {
        return new CoreIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreIntervalSet", index));
    }

    public CoreIntervalSetType getCoreIntervalSet()
        throws Exception {
        return getCoreIntervalSetAt(0);
    }

    public void removeCoreIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreIntervalSet", index);
    }

    public void removeCoreIntervalSet() {
        while (hasCoreIntervalSet())
            this.removeCoreIntervalSetAt(0);
    }

    public void addCoreIntervalSet(CoreIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "CoreIntervalSet", value);
    }

    public void insertCoreIntervalSetAt(CoreIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "CoreIntervalSet", index, value);
    }


    public void replaceCoreIntervalSetAt(CoreIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "CoreIntervalSet", index, value);
    }



    /**
     * DstIntervalSet bounds: optional, one at most, reported as constants.
     */
    public int getDstIntervalSetMinCount() {
        return 0;
    }


    public int getDstIntervalSetMaxCount() {
        return 1;
    }


    public int getDstIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "DstIntervalSet");
    }

    public boolean hasDstIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "DstIntervalSet");

    }

    /**
     * Returns the indexed DstIntervalSet as a new DstIntervalSetType wrapper.
     */
    public DstIntervalSetType getDstIntervalSetAt(int index)
        throws Exception {
        return new DstIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "DstIntervalSet", index));
    }

    public DstIntervalSetType getDstIntervalSet()
        throws Exception {
        return getDstIntervalSetAt(0);
    }

    public void removeDstIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DstIntervalSet", index);
    }

    public void removeDstIntervalSet() {
        while (hasDstIntervalSet())
            this.removeDstIntervalSetAt(0);
    }

    public void addDstIntervalSet(DstIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "DstIntervalSet", value);
    }

    public void insertDstIntervalSetAt(DstIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "DstIntervalSet", index, value);
    }


    public void replaceDstIntervalSetAt(DstIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "DstIntervalSet", index, value);
    }



    /**
     * FracedIntervalSet is optional, with a reported maximum of one.
     */
    public int getFracedIntervalSetMinCount() {
        return 0;
    }


    public int getFracedIntervalSetMaxCount() {
        return 1;
    }


    public int getFracedIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracedIntervalSet");
    }

    public boolean hasFracedIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "FracedIntervalSet");

    }

    /**
     * The getter and adjustPrefix both wrap FracedIntervalSet nodes in FracedIntervalSetType, so
     * reads and prefix handling go through the same type.
     */
    public FracedIntervalSetType getFracedIntervalSetAt(int index)
        throws Exception {
        return new FracedIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "FracedIntervalSet", index));
    }

    public FracedIntervalSetType getFracedIntervalSet()
        throws Exception {
        return getFracedIntervalSetAt(0);
    }

    public void removeFracedIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FracedIntervalSet", index);
    }

    public void removeFracedIntervalSet() {
        while (hasFracedIntervalSet())
            this.removeFracedIntervalSetAt(0);
    }

    public void addFracedIntervalSet(FracedIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "FracedIntervalSet", value);
    }

    public void insertFracedIntervalSetAt(FracedIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "FracedIntervalSet", index, value);
    }


    public void replaceFracedIntervalSetAt(FracedIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "FracedIntervalSet", index, value);
    }



    /**
     * OpenHoleIntervalSet: minimum 0, maximum 1.
     */
    public int getOpenHoleIntervalSetMinCount() {
        return 0;
    }


    public int getOpenHoleIntervalSetMaxCount() {
        return 1;
    }


    public int getOpenHoleIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "OpenHoleIntervalSet");
    }

    public boolean hasOpenHoleIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "OpenHoleIntervalSet");

    }

    /**
     * Wraps the indexed OpenHoleIntervalSet node in OpenHoleIntervalSetType for typed access to
     * its contents.
     */
    public OpenHoleIntervalSetType getOpenHoleIntervalSetAt(int index)
        throws Exception {
        return new OpenHoleIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "OpenHoleIntervalSet", index));
    }

    public OpenHoleIntervalSetType getOpenHoleIntervalSet()
        throws Exception {
        return getOpenHoleIntervalSetAt(0);
    }

    public void removeOpenHoleIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "OpenHoleIntervalSet", index);
    }

    public void removeOpenHoleIntervalSet() {
        while (hasOpenHoleIntervalSet())
            this.removeOpenHoleIntervalSetAt(0);
    }

    public void addOpenHoleIntervalSet(OpenHoleIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "OpenHoleIntervalSet", value);
    }

    public void insertOpenHoleIntervalSetAt(OpenHoleIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "OpenHoleIntervalSet", index, value);
    }


    public void replaceOpenHoleIntervalSetAt(OpenHoleIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "OpenHoleIntervalSet", index, value);
    }



    /**
     * PerforationIntervalSet is optional and reported as allowing one occurrence.
     */
    public int getPerforationIntervalSetMinCount() {
        return 0;
    }


    public int getPerforationIntervalSetMaxCount() {
        return 1;
    }


    public int getPerforationIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "PerforationIntervalSet");
    }

    public boolean hasPerforationIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "PerforationIntervalSet");

    }

    /**
     * Each call returns a new PerforationIntervalSetType around the child at the given index.
     */
    public PerforationIntervalSetType getPerforationIntervalSetAt(int index)
        throws Exception {
        return new PerforationIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "PerforationIntervalSet", index));
    }

    public PerforationIntervalSetType getPerforationIntervalSet()
        throws Exception {
        return getPerforationIntervalSetAt(0);
    }

    public void removePerforationIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "PerforationIntervalSet", index);
    }

    public void removePerforationIntervalSet() {
        while (hasPerforationIntervalSet())
            this.removePerforationIntervalSetAt(0);
    }

    public void addPerforationIntervalSet(PerforationIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "PerforationIntervalSet", value);
    }

    public void insertPerforationIntervalSetAt(PerforationIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "PerforationIntervalSet", index, value);
    }


    public void replacePerforationIntervalSetAt(PerforationIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "PerforationIntervalSet", index, value);
    }



    /**
     * SqueezedIntervalSet is the last interval set, with the same optional, one-at-most bounds as
     * the others.
     */
    public int getSqueezedIntervalSetMinCount() {
        return 0;
    }


    public int getSqueezedIntervalSetMaxCount() {
        return 1;
    }


    public int getSqueezedIntervalSetCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "SqueezedIntervalSet");
    }

    public boolean hasSqueezedIntervalSet() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "SqueezedIntervalSet");

    }

    /**
     * Returns a SqueezedIntervalSetType around the indexed child node.
     */
    public SqueezedIntervalSetType getSqueezedIntervalSetAt(int index)
        throws Exception {
        return new SqueezedIntervalSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "SqueezedIntervalSet", index));
    }

    public SqueezedIntervalSetType getSqueezedIntervalSet()
        throws Exception {
        return getSqueezedIntervalSetAt(0);
    }

    public void removeSqueezedIntervalSetAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "SqueezedIntervalSet", index);
    }

    public void removeSqueezedIntervalSet() {
        while (hasSqueezedIntervalSet())
            this.removeSqueezedIntervalSetAt(0);
    }

    public void addSqueezedIntervalSet(SqueezedIntervalSetType value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "SqueezedIntervalSet", value);
    }

    public void insertSqueezedIntervalSetAt(SqueezedIntervalSetType value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "SqueezedIntervalSet", index, value);
    }


    public void replaceSqueezedIntervalSetAt(SqueezedIntervalSetType value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "SqueezedIntervalSet", index, value);
    }



    /**
     * commonData is optional and reported as at most one, like customData below.
     */
    public int getcommonDataMinCount() {
        return 0;
    }


    public int getcommonDataMaxCount() {
        return 1;
    }


    public int getcommonDataCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "commonData");
    }

    public boolean hascommonData() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "commonData");

    }

    /**
     * The commonData child is returned wrapped in cs_commonData, the type adjustPrefix also uses
     * for it.
     */
    public cs_commonData getcommonDataAt(int index)
        throws Exception {
        return new cs_commonData(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", index));
    }

    public cs_commonData getcommonData()
        throws Exception {
        return getcommonDataAt(0);
    }

    public void removecommonDataAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", index);
    }

    /**
     * Removes every commonData child by removing index 0 while hascommonData reports one present.
     */
    public void removecommonData() {
        while (hascommonData())
            this.removecommonDataAt(0);
    }

    /**
     * Appends the element carried by the cs_commonData wrapper under the name commonData at the
     * end of this element's children.
     */
    public void addcommonData(cs_commonData value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "commonData", value);
    }

    public void insertcommonDataAt(cs_commonData value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "commonData", index, value);
    }


    public void replacecommonDataAt(cs_commonData value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "commonData", index, value);
    }



    /**
     * customData: minimum 0, maximum 1, reported only.
     */
    public int getcustomDataMinCount() {
        return 0;
    }


    public int getcustomDataMaxCount() {
        return 1;
    }


    public int getcustomDataCount() {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "customData");
    }

    public boolean hascustomData() {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "customData");

    }

    /**
     * Wraps the indexed customData child in cs_customData.
     */
    public cs_customData getcustomDataAt(int index)
        throws Exception {
        return new cs_customData(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", index));
    }

    public cs_customData getcustomData()
        throws Exception {
        return getcustomDataAt(0);
    }

    public void removecustomDataAt(int index) {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", index);
    }

    /**
     * Clears all customData children; with none present the loop body never runs.
     */
    public void removecustomData() {
        while (hascustomData())
            this.removecustomDataAt(0);
    }

    /**
     * Appends value's element as a customData child; an existing customData is kept, so two may
     * result if one was already present.
     */
    public void addcustomData(cs_customData value) {
        this.appendDomElement("http://www.witsml.org/schemas/120", "customData", value);
    }

    public void insertcustomDataAt(cs_customData value, int index) {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "customData", index, value);
    }


    /**
     * Replaces the customData child at the index with value's element; the number of customData
     * children stays the same.
     */
    public void replacecustomDataAt(cs_customData value, int index) {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "customData", index, value);
    }




}
