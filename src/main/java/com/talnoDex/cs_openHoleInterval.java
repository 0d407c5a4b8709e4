/*
 * Wraps one XML element of an open hole interval record and gives typed read, add, insert, replace
 * and remove access to its twelve kinds of child element, all through helper methods inherited
 * from the library's Node base class. Six of these children are stored as text: uid, Name, Date,
 * DateTime, Comment and Type. Each comes back as a small value wrapper built from that text. The
 * other six are whole elements, handed back wrapped in their own node classes: TopDepth,
 * BaseDepth, TopTVD, BaseTVD, StatusRecordSet and EventSet. Every accessor works on the children
 * of the one element this instance wraps. adjustPrefix walks the same children and recurses into
 * the nested element kinds through their wrappers.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDateTime;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

/**
 * The class holds no fields of its own; every accessor passes an int, a namespace URI and a local
 * name to the inherited helpers. The uid accessors use 0 and a null namespace, while every
 * accessor for the other children uses 1 and the schema namespace URI. A new child kind should
 * copy the argument pattern of the group it belongs to.
 */
public class cs_openHoleInterval extends com.jalnolix.xml.Node {
    /**
     * Builds a wrapper without being given a node; whatever backing node it has is set up by the
     * base class.
     */
    public cs_openHoleInterval() {
        super();
    }

    /**
     * Builds a wrapper from another instance of this class; the base class decides how the backing
     * node is taken over.
     */
    public cs_openHoleInterval(cs_openHoleInterval node) {
        super(node);
    }

    /**
     * Wraps an existing DOM node, the same way this class wraps its own TopDepth or EventSet
     * children in their classes.
     */
    public cs_openHoleInterval(org.w3c.dom.Node node) {
        super(node);
    }

    /**
     * Ties the wrapper to a whole Document rather than to one element.
     */
    public cs_openHoleInterval(Document doc) {
        super(doc);
    }

    /**
     * Visits each child kind in a fixed order and calls internalAdjustPrefix on every match. For
     * element-valued children, it then wraps the same node in that child's class and calls its
     * adjustPrefix, so the pass reaches nested levels. uid is the only kind passed false; all
     * others pass true.
     */
    public void adjustPrefix() {
        int count;

        count = getDomChildCount(0, "http://www.witsml.org/schemas/120", "uid");

        // The count is read once before the loop and children are fetched by index, so the loop
        // relies on no uid child being added or removed while it runs. With three matches, indices
        // 0, 1 and 2 are fetched in turn.
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "uid", i);

            internalAdjustPrefix(tmpNode, false);

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);

            internalAdjustPrefix(tmpNode, true);

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", i);

            internalAdjustPrefix(tmpNode, true);

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", i);

            internalAdjustPrefix(tmpNode, true);

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", i);

            internalAdjustPrefix(tmpNode, true);
            // The child's own prefix is adjusted first; then a measuredDepthCoord is wrapped
            // around that same node, and its descendants are reached through that class's
            // adjustPrefix.
            new measuredDepthCoord(tmpNode).adjustPrefix();

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", i);

            internalAdjustPrefix(tmpNode, true);
            new measuredDepthCoord(tmpNode).adjustPrefix();

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);

            internalAdjustPrefix(tmpNode, true);
            // TopTVD and BaseTVD recurse through verticalDepthCoord, the same type their getters
            // return, not through measuredDepthCoord.
            new verticalDepthCoord(tmpNode).adjustPrefix();

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", i);

            internalAdjustPrefix(tmpNode, true);
            new verticalDepthCoord(tmpNode).adjustPrefix();

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);

            internalAdjustPrefix(tmpNode, true);
            // StatusRecordSet children recurse through cs_statusRecordSet, the wrapper that
            // getStatusRecordSetAt also hands out.
            new cs_statusRecordSet(tmpNode).adjustPrefix();

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);

            internalAdjustPrefix(tmpNode, true);
            // EventSet children recurse through cs_eventSet, matching getEventSetAt.
            new cs_eventSet(tmpNode).adjustPrefix();

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);

            // Comment and Type are text children, so only their own prefix is adjusted and there
            // is no nested wrapper to recurse into.
            internalAdjustPrefix(tmpNode, true);

        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");

        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);

            internalAdjustPrefix(tmpNode, true);

        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:uid (uid) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getuidMinCount() {
        // The min and max methods only return fixed bounds: uid reports exactly one occurrence,
        // and every other child reports zero to one. The number actually present comes from
        // getuidCount.
        return 1;
    }

    public int getuidMaxCount() {
        return 1;
    }

    /**
     * Counts uid children using first argument 0 and a null namespace, the pattern every uid
     * accessor below shares.
     */
    public int getuidCount() {
        return getDomChildCount(0, null, "uid");

    }

    /**
     * removeuid loops until this returns false, so this method must match the same children that
     * removeuidAt deletes.
     */
    public boolean hasuid() {
        return hasDomChild(0, null, "uid");

    }

    /**
     * Reads the text of the uid child at index and wraps it in a uidString. The method declares
     * Exception for failures of the lookup or of that construction. What happens for an index at
     * or past getuidCount() is decided by getDomChildAt.
     */
    public uidString getuidAt(int index) throws Exception {
        return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
    }


    /**
     * Shorthand for the first uid, at index 0.
     */
    public uidString getuid() throws Exception {
        return getuidAt(0);
    }

    /**
     * Removing shifts later uid children down by one. A caller deleting several by index should
     * therefore go from the highest index to the lowest.
     */
    public void removeuidAt(int index) {
        removeDomChildAt(0, null, "uid", index);

    }

    /**
     * Deletes every uid by always removing index 0. With two uids, the first pass removes the one
     * at 0. The second pass finds the former index 1 now at 0 and removes it, after which hasuid
     * is false and the loop ends.
     */
    public void removeuid() {
        while (hasuid())
            removeuidAt(0);
    }

    /**
     * Appends the value's toString form as a new text child after any existing uid children.
     */
    public void adduid(uidString value) {
        appendDomChild(0, null, "uid", value.toString());


    }

    /**
     * The text is first turned into a uidString, so a failure of that constructor surfaces before
     * the tree is touched. What gets stored is the wrapper's toString form, not the raw input.
     */
    public void adduid(String value) throws Exception {
        adduid(new uidString(value));
    }

    /**
     * Puts a new uid text child at the given position among the uid children. The child previously
     * at that index and the ones after it move up by one.
     */
    public void insertuidAt(uidString value, int index) {
        insertDomChildAt(0, null, "uid", index, value.toString());


    }

    public void insertuidAt(String value, int index) throws Exception {
        insertuidAt(new uidString(value), index);
    }

    /**
     * Puts the new value's text in place of the uid child at index, rather than adding another
     * one.
     */
    public void replaceuidAt(uidString value, int index) {
        replaceDomChildAt(0, null, "uid", index, value.toString());


    }

    /**
     * Converts through uidString first, as the other String overloads do.
     */
    public void replaceuidAt(String value, int index) throws Exception {
        replaceuidAt(new uidString(value), index);
    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:Name (Name) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getNameMinCount() {
        // Name may be absent, so a caller should check hasName before calling getName, which
        // always asks for index 0.
        return 0;
    }

    public int getNameMaxCount() {
        return 1;
    }

    public int getNameCount() {
        // From Name onward, every accessor passes 1 and the schema namespace URI, unlike the uid
        // group.
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");

    }

    public boolean hasName() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");

    }

    /**
     * Returns the Name text wrapped in a nameString; the declared Exception covers that
     * construction and the lookup.
     */
    public nameString getNameAt(int index) throws Exception {
        return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
    }


    public nameString getName() throws Exception {
        return getNameAt(0);
    }

    public void removeNameAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);

    }

    /**
     * Uses the same repeat-at-index-0 removal as removeuid, so it clears however many Name
     * children are present, not just one.
     */
    public void removeName() {
        while (hasName())
            removeNameAt(0);
    }

    public void addName(nameString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());


    }

    /**
     * Text is converted through nameString before it is appended, so the stored form is that
     * wrapper's toString.
     */
    public void addName(String value) throws Exception {
        addName(new nameString(value));
    }

    public void insertNameAt(nameString value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());


    }

    /**
     * Inserts at a position among Name children only; other child kinds do not affect the index.
     */
    public void insertNameAt(String value, int index) throws Exception {
        insertNameAt(new nameString(value), index);
    }

    public void replaceNameAt(nameString value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());


    }

    public void replaceNameAt(String value, int index) throws Exception {
        replaceNameAt(new nameString(value), index);
    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:Date (Date) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getDateMinCount() {
        return 0;
    }

    public int getDateMaxCount() {
        return 1;
    }

    public int getDateCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");

    }

    public boolean hasDate() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");

    }

    /**
     * Date text is returned as a plain SchemaString and is not interpreted as a date here.
     * DateTime below uses SchemaDateTime instead.
     */
    public SchemaString getDateAt(int index) throws Exception {
        return new SchemaString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
    }


    public SchemaString getDate() throws Exception {
        return getDateAt(0);
    }

    public void removeDateAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);

    }

    /**
     * Removes every Date child by repeatedly deleting the one at index 0.
     */
    public void removeDate() {
        while (hasDate())
            removeDateAt(0);
    }

    public void addDate(SchemaString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());


    }

    /**
     * Wraps the text in a SchemaString and appends its toString form.
     */
    public void addDate(String value) throws Exception {
        addDate(new SchemaString(value));
    }

    public void insertDateAt(SchemaString value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());


    }

    public void insertDateAt(String value, int index) throws Exception {
        insertDateAt(new SchemaString(value), index);
    }

    public void replaceDateAt(SchemaString value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());


    }

    public void replaceDateAt(String value, int index) throws Exception {
        replaceDateAt(new SchemaString(value), index);
    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:DateTime (DateTime) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getDateTimeMinCount() {
        return 0;
    }

    public int getDateTimeMaxCount() {
        return 1;
    }

    public int getDateTimeCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");

    }

    public boolean hasDateTime() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");

    }

    /**
     * Builds a SchemaDateTime from the DateTime text. The declared Exception covers failures of
     * that step or of the lookup.
     */
    public SchemaDateTime getDateTimeAt(int index) throws Exception {
        return new SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index)));
    }


    public SchemaDateTime getDateTime() throws Exception {
        return getDateTimeAt(0);
    }

    public void removeDateTimeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index);

    }

    public void removeDateTime() {
        // Clears all DateTime children with the same index-0 loop as the other remove methods.
        while (hasDateTime())
            removeDateTimeAt(0);
    }

    public void addDateTime(SchemaDateTime value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());


    }

    /**
     * Converts through SchemaDateTime first, so text that the constructor rejects never reaches
     * the tree. The stored text is the wrapper's toString form, which may differ from the input
     * string.
     */
    public void addDateTime(String value) throws Exception {
        addDateTime(new SchemaDateTime(value));
    }

    public void insertDateTimeAt(SchemaDateTime value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());


    }

    public void insertDateTimeAt(String value, int index) throws Exception {
        insertDateTimeAt(new SchemaDateTime(value), index);
    }

    public void replaceDateTimeAt(SchemaDateTime value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());


    }

    public void replaceDateTimeAt(String value, int index) throws Exception {
        replaceDateTimeAt(new SchemaDateTime(value), index);
    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:TopDepth (TopDepth) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getTopDepthMinCount() {
        return 0;
    }

    public int getTopDepthMaxCount() {
        return 1;
    }

    public int getTopDepthCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");

    }

    public boolean hasTopDepth() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");

    }

    /**
     * Unlike the text getters, this wraps the TopDepth element node itself in a
     * measuredDepthCoord. The caller works on the nested structure instead of a string value.
     */
    public measuredDepthCoord getTopDepthAt(int index) throws Exception {
        return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index));
    }


    public measuredDepthCoord getTopDepth() throws Exception {
        return getTopDepthAt(0);
    }

    public void removeTopDepthAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);

    }

    /**
     * Removes every TopDepth element through the index-0 loop, taking any nested content with it.
     */
    public void removeTopDepth() {
        while (hasTopDepth())
            removeTopDepthAt(0);
    }

    /**
     * Element-valued children are added from a wrapper object through appendDomElement, with no
     * leading int argument. There is no String overload, since the value is a structure rather
     * than text.
     */
    public void addTopDepth(measuredDepthCoord value) {
        appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);


    }

    /**
     * Inserts the wrapper's element among the TopDepth children at index; later ones shift up by
     * one.
     */
    public void insertTopDepthAt(measuredDepthCoord value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);


    }

    /**
     * Puts the given wrapper's element in place of the TopDepth child at index.
     */
    public void replaceTopDepthAt(measuredDepthCoord value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);


    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:BaseDepth (BaseDepth) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getBaseDepthMinCount() {
        return 0;
    }

    public int getBaseDepthMaxCount() {
        return 1;
    }

    public int getBaseDepthCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");

    }

    public boolean hasBaseDepth() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");

    }

    public measuredDepthCoord getBaseDepthAt(int index) throws Exception {
        // Follows the same pattern as TopDepth under its own name. Top and base depth are separate
        // children, and nothing here relates their values or checks their order.
        return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index));
    }


    public measuredDepthCoord getBaseDepth() throws Exception {
        return getBaseDepthAt(0);
    }

    public void removeBaseDepthAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index);

    }

    /**
     * Removes every BaseDepth element by deleting index 0 until hasBaseDepth is false.
     */
    public void removeBaseDepth() {
        while (hasBaseDepth())
            removeBaseDepthAt(0);
    }

    /**
     * Appends BaseDepth from a measuredDepthCoord, the same type its getter returns.
     */
    public void addBaseDepth(measuredDepthCoord value) {
        appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);


    }

    public void insertBaseDepthAt(measuredDepthCoord value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);


    }

    public void replaceBaseDepthAt(measuredDepthCoord value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);


    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:TopTVD (TopTVD) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getTopTVDMinCount() {
        return 0;
    }

    public int getTopTVDMaxCount() {
        return 1;
    }

    public int getTopTVDCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");

    }

    public boolean hasTopTVD() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");

    }

    public verticalDepthCoord getTopTVDAt(int index) throws Exception {
        // TopTVD elements are wrapped in verticalDepthCoord, a different class from the
        // measured-depth children above.
        return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index));
    }


    public verticalDepthCoord getTopTVD() throws Exception {
        return getTopTVDAt(0);
    }

    public void removeTopTVDAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);

    }

    /**
     * Clears all TopTVD children with the index-0 loop.
     */
    public void removeTopTVD() {
        while (hasTopTVD())
            removeTopTVDAt(0);
    }

    /**
     * Adds a TopTVD element from a verticalDepthCoord; a measuredDepthCoord is not accepted here.
     */
    public void addTopTVD(verticalDepthCoord value) {
        appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);


    }

    public void insertTopTVDAt(verticalDepthCoord value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);


    }

    public void replaceTopTVDAt(verticalDepthCoord value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);


    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:BaseTVD (BaseTVD) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getBaseTVDMinCount() {
        return 0;
    }

    public int getBaseTVDMaxCount() {
        return 1;
    }

    public int getBaseTVDCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");

    }

    public boolean hasBaseTVD() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");

    }

    public verticalDepthCoord getBaseTVDAt(int index) throws Exception {
        // BaseTVD is wrapped in verticalDepthCoord like TopTVD. No relation between the two values
        // is enforced here.
        return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index));
    }


    public verticalDepthCoord getBaseTVD() throws Exception {
        return getBaseTVDAt(0);
    }

    public void removeBaseTVDAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);

    }

    /**
     * Clears all BaseTVD children with the index-0 loop.
     */
    public void removeBaseTVD() {
        while (hasBaseTVD())
            removeBaseTVDAt(0);
    }

    public void addBaseTVD(verticalDepthCoord value) {
        appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);


    }

    public void insertBaseTVDAt(verticalDepthCoord value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);


    }

    public void replaceBaseTVDAt(verticalDepthCoord value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);


    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:StatusRecordSet (StatusRecordSet) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getStatusRecordSetMinCount() {
        return 0;
    }

    public int getStatusRecordSetMaxCount() {
        return 1;
    }

    public int getStatusRecordSetCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");

    }

    public boolean hasStatusRecordSet() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");

    }

    public cs_statusRecordSet getStatusRecordSetAt(int index) throws Exception {
        // Wraps the StatusRecordSet element in cs_statusRecordSet, so its own children are reached
        // through that class.
        return new cs_statusRecordSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
    }


    public cs_statusRecordSet getStatusRecordSet() throws Exception {
        return getStatusRecordSetAt(0);
    }

    public void removeStatusRecordSetAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index);

    }

    /**
     * Removes every StatusRecordSet element, including all the records nested inside it.
     */
    public void removeStatusRecordSet() {
        while (hasStatusRecordSet())
            removeStatusRecordSetAt(0);
    }

    /**
     * Appends a whole StatusRecordSet element built elsewhere as a cs_statusRecordSet.
     */
    public void addStatusRecordSet(cs_statusRecordSet value) {
        appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);


    }

    public void insertStatusRecordSetAt(cs_statusRecordSet value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);


    }

    public void replaceStatusRecordSetAt(cs_statusRecordSet value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);


    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:EventSet (EventSet) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getEventSetMinCount() {
        return 0;
    }

    public int getEventSetMaxCount() {
        return 1;
    }

    public int getEventSetCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");

    }

    public boolean hasEventSet() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");

    }

    public cs_eventSet getEventSetAt(int index) throws Exception {
        // Wraps the EventSet element in cs_eventSet, the same class adjustPrefix uses when it
        // recurses.
        return new cs_eventSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index));
    }


    public cs_eventSet getEventSet() throws Exception {
        return getEventSetAt(0);
    }

    public void removeEventSetAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);

    }

    /**
     * Removes every EventSet element along with its nested content, using the index-0 loop.
     */
    public void removeEventSet() {
        while (hasEventSet())
            removeEventSetAt(0);
    }

    public void addEventSet(cs_eventSet value) {
        // Appends a whole EventSet element from a cs_eventSet wrapper.
        appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);


    }

    public void insertEventSetAt(cs_eventSet value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);


    }

    public void replaceEventSetAt(cs_eventSet value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);


    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:Comment (Comment) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getCommentMinCount() {
        return 0;
    }

    public int getCommentMaxCount() {
        return 1;
    }

    public int getCommentCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");

    }

    public boolean hasComment() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");

    }

    public commentString getCommentAt(int index) throws Exception {
        // Returns the Comment text wrapped in a commentString.
        return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
    }


    public commentString getComment() throws Exception {
        return getCommentAt(0);
    }

    public void removeCommentAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);

    }

    /**
     * Removes every Comment child by repeatedly deleting the one at index 0.
     */
    public void removeComment() {
        while (hasComment())
            removeCommentAt(0);
    }

    public void addComment(commentString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());


    }

    /**
     * Converts through commentString before storing, so the saved text is that wrapper's toString
     * form.
     */
    public void addComment(String value) throws Exception {
        addComment(new commentString(value));
    }

    public void insertCommentAt(commentString value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());


    }

    public void insertCommentAt(String value, int index) throws Exception {
        insertCommentAt(new commentString(value), index);
    }

    public void replaceCommentAt(commentString value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());


    }

    public void replaceCommentAt(String value, int index) throws Exception {
        replaceCommentAt(new commentString(value), index);
    }

    ///////////////////////////////////////////////////////////////////////////
    // com.talnoDex.cs_openHoleInterval:Type (Type) element 
    ///////////////////////////////////////////////////////////////////////////

    public int getTypeMinCount() {
        return 0;
    }

    public int getTypeMaxCount() {
        return 1;
    }

    public int getTypeCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");

    }

    public boolean hasType() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "Type");

    }

    public kindString getTypeAt(int index) throws Exception {
        // Returns the Type text wrapped in a kindString; the declared Exception covers that
        // construction and the lookup.
        return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
    }


    public kindString getType() throws Exception {
        return getTypeAt(0);
    }

    public void removeTypeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);

    }

    /**
     * Clears all Type children with the same index-0 loop as the other remove methods.
     */
    public void removeType() {
        while (hasType())
            removeTypeAt(0);
    }

    public void addType(kindString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());


    }

    /**
     * Converts through kindString before appending, as the other String overloads do.
     */
    public void addType(String value) throws Exception {
        addType(new kindString(value));
    }

    public void insertTypeAt(kindString value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());


    }

    public void insertTypeAt(String value, int index) throws Exception {
        insertTypeAt(new kindString(value), index);
    }

    public void replaceTypeAt(kindString value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());


    }

    /**
     * Converts through kindString, then replaces the Type child at index with that wrapper's
     * toString form.
     */
    public void replaceTypeAt(String value, int index) throws Exception {
        replaceTypeAt(new kindString(value), index);
    }

}
