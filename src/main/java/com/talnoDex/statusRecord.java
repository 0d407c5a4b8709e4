/*
 * Wraps an XML element and gives typed read and write access to five child elements: uid with no
 * namespace, and Status, Date, DateTime and Comment in the schema namespace. Every accessor passes
 * the same kind flag, namespace and local name to the inherited DOM helpers, so each child set is
 * reached only through its own group of methods. Getters wrap a child's text in a typed value
 * object, and setters write that object's toString() back as text. adjustPrefix walks all five
 * child sets and hands each node to internalAdjustPrefix.
 */
package com.talnoDex;

/**
 * Declares no fields of its own, so every read and write goes through the inherited DOM helpers.
 */
public class statusRecord extends com.jalnolix.xml.Node {
    /**
     * Each of the four constructors only forwards its argument to the matching base constructor
     * and adds no children itself.
     */
    public statusRecord() {
        super();
    }

    public statusRecord(statusRecord node) {
        super(node);
    }

    public statusRecord(org.w3c.dom.Node node) {
        super(node);
    }

    public statusRecord(org.w3c.dom.Document doc) {
        super(doc);
    }

    /**
     * Visits the uid children first, then Status, Date, DateTime and Comment; uid nodes are passed
     * with false and the namespaced nodes with true.
     */
    public void adjustPrefix() {
        int count;
        
        org.w3c.dom.Node tmpNode;
        

        // Adjust prefix for any child of this node that belongs to the
        // default namespace
        count = getDomChildCount(0, null, "uid");
        // The count is read once before the loop, and each child is then fetched again by its
        // position from 0 to count - 1.
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(0, null, "uid", i);
            internalAdjustPrefix(tmpNode, false);
        }

        
        // Adjust prefix for any child of this node that belongs to the
        // namespace "http://www.witsml.org/schemas/120"
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Status");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Status", i);
            internalAdjustPrefix(tmpNode, true);
        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", i);
            internalAdjustPrefix(tmpNode, true);
        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", i);
            internalAdjustPrefix(tmpNode, true);
        }

        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
            internalAdjustPrefix(tmpNode, true);
        }

    }

    /**
     * Min and max counts of 1 describe uid as one required child; they are plain constants, and
     * the add and insert methods here do not read them.
     */
    public int getuidMinCount() {
        return 1;
    }

    public int getuidMaxCount() {
        return 1;
    }

    /**
     * Counts children matched by kind 0, a null namespace and the name uid, the same triple every
     * uid accessor uses.
     */
    public int getuidCount() {
        return getDomChildCount(0, null, "uid");
    }

    public boolean hasuid() {
        return hasDomChild(0, null, "uid");
    }

    /**
     * Reads the text of the index-th uid child through getDomNodeValue and wraps it in a new
     * uidString, whose constructor the throws clause allows to fail.
     */
    public uidString getuidAt(int index) throws Exception {
        return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
    }

    /**
     * Shortcut for index 0, the first uid child.
     */
    public uidString getuid() throws Exception {
        return getuidAt(0);
    }

    public void removeuidAt(int index) {
        removeDomChildAt(0, null, "uid", index);
    }

    /**
     * Removes index 0 while any uid remains, so with three uid children the loop runs three times,
     * each pass deleting the new first one; with none it does nothing.
     */
    public void removeuid() {
        while (hasuid())
            removeuidAt(0);
    }

    /**
     * Appends value.toString() as a new uid child; a null value throws NullPointerException before
     * anything is appended.
     */
    public void adduid(uidString value) {
        appendDomChild(0, null, "uid", value.toString());
    }

    /**
     * Builds the uidString first, so if its constructor throws, the append is never reached and
     * the element is left unchanged.
     */
    public void adduid(String value) throws Exception {
        adduid(new uidString(value));
    }

    /**
     * Inserts at the given position among the uid children; how an out-of-range index is handled
     * is left to insertDomChildAt.
     */
    public void insertuidAt(uidString value, int index) {
        insertDomChildAt(0, null, "uid", index, value.toString());
    }

    public void insertuidAt(String value, int index) throws Exception {
        insertuidAt(new uidString(value), index);
    }

    /**
     * Hands the index-th uid position and value.toString() to replaceDomChildAt.
     */
    public void replaceuidAt(uidString value, int index) {
        replaceDomChildAt(0, null, "uid", index, value.toString());
    }

    public void replaceuidAt(String value, int index) throws Exception {
        replaceuidAt(new uidString(value), index);
    }

    /**
     * Status follows the uid pattern with kind 1, the schema namespace and kindString values;
     * counts of 1 mark it as one required child.
     */
    public int getStatusMinCount() {
        return 1;
    }

    public int getStatusMaxCount() {
        return 1;
    }

    public int getStatusCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Status");
    }

    public boolean hasStatus() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "Status");
    }

    /**
     * Wraps the text of the index-th Status child in a kindString, which may throw on text it
     * rejects.
     */
    public kindString getStatusAt(int index) throws Exception {
        return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Status", index)));
    }

    public kindString getStatus() throws Exception {
        return getStatusAt(0);
    }

    public void removeStatusAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Status", index);
    }

    public void removeStatus() {
        while (hasStatus())
            removeStatusAt(0);
    }

    public void addStatus(kindString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Status", value.toString());
    }

    /**
     * Converts to kindString first, so a rejected string leaves the Status children untouched.
     */
    public void addStatus(String value) throws Exception {
        addStatus(new kindString(value));
    }

    public void insertStatusAt(kindString value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Status", index, value.toString());
    }

    public void insertStatusAt(String value, int index) throws Exception {
        insertStatusAt(new kindString(value), index);
    }

    public void replaceStatusAt(kindString value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Status", index, value.toString());
    }

    public void replaceStatusAt(String value, int index) throws Exception {
        replaceStatusAt(new kindString(value), index);
    }

    /**
     * A min count of 0 and a max of 1 mark Date as optional, unlike uid, Status and Comment.
     */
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
     * Returns the index-th Date text wrapped in a SchemaString; getDate() reads index 0.
     */
    public com.jalnolix.types.SchemaString getDateAt(int index) throws Exception {
        return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
    }

    public com.jalnolix.types.SchemaString getDate() throws Exception {
        return getDateAt(0);
    }

    public void removeDateAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);
    }

    public void removeDate() {
        while (hasDate())
            removeDateAt(0);
    }

    public void addDate(com.jalnolix.types.SchemaString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
    }

    public void addDate(String value) throws Exception {
        addDate(new com.jalnolix.types.SchemaString(value));
    }

    public void insertDateAt(com.jalnolix.types.SchemaString value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
    }

    public void insertDateAt(String value, int index) throws Exception {
        insertDateAt(new com.jalnolix.types.SchemaString(value), index);
    }

    public void replaceDateAt(com.jalnolix.types.SchemaString value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
    }

    public void replaceDateAt(String value, int index) throws Exception {
        replaceDateAt(new com.jalnolix.types.SchemaString(value), index);
    }

    /**
     * DateTime is optional as well, with counts 0 and 1, and its values are SchemaDateTime
     * objects.
     */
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

    public com.jalnolix.types.SchemaDateTime getDateTimeAt(int index) throws Exception {
        return new com.jalnolix.types.SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index)));
    }

    public com.jalnolix.types.SchemaDateTime getDateTime() throws Exception {
        return getDateTimeAt(0);
    }

    public void removeDateTimeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index);
    }

    public void removeDateTime() {
        while (hasDateTime())
            removeDateTimeAt(0);
    }

    public void addDateTime(com.jalnolix.types.SchemaDateTime value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());
    }

    /**
     * Parses into a SchemaDateTime before touching the DOM, so a string that fails there leaves
     * the element unchanged.
     */
    public void addDateTime(String value) throws Exception {
        addDateTime(new com.jalnolix.types.SchemaDateTime(value));
    }

    public void insertDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
    }

    public void insertDateTimeAt(String value, int index) throws Exception {
        insertDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
    }

    public void replaceDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
    }

    public void replaceDateTimeAt(String value, int index) throws Exception {
        replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
    }

    /**
     * Comment is required and single, with min and max counts of 1, and holds commentString
     * values.
     */
    public int getCommentMinCount() {
        return 1;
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
        return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
    }

    public commentString getComment() throws Exception {
        return getCommentAt(0);
    }

    public void removeCommentAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
    }

    /**
     * Same drain loop as removeuid: index 0 is removed until hasComment() reports none.
     */
    public void removeComment() {
        while (hasComment())
            removeCommentAt(0);
    }

    public void addComment(commentString value) {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
    }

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

    /**
     * Like the other String overloads, this builds the commentString first and only then calls
     * replaceCommentAt.
     */
    public void replaceCommentAt(String value, int index) throws Exception {
        replaceCommentAt(new commentString(value), index);
    }

}
