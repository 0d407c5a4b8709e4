/*
 * Exposes one XML element as a typed object with six child slots: uid, Type, Date, DateTime,
 * ResponsibleParty and Comment. Each slot gets the same accessors: fixed min and max counts, a
 * live count and presence test, and indexed and first-item getters that wrap the child's text in a
 * value type. Each slot also gets append, insert, replace and remove operations that write the
 * value's toString into the DOM through the inherited Node helpers. The count and value accessors
 * keep no state of their own and read or change the tree directly. uid is addressed with kind 0
 * and no namespace, the other five with kind 1 and the schema namespace URI.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDateTime;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class event extends Node {

	/**
	 * The no-argument constructor supplies no node to the base class; the other three hand a node,
	 * a DOM node or a document to the Node base.
	 */
	public event() {
	}

	public event(event node) {
		super(node);
	}

	public event(org.w3c.dom.Node node) {
		super(node);
	}

	public event(Document doc) {
		super(doc);
	}

	/**
	 * Walks each of the six child kinds by index and passes every child to internalAdjustPrefix,
	 * with false for uid and true for the rest. Each loop's count is read once before it starts,
	 * so the loop runs exactly that many times.
	 */
	public void adjustPrefix() {
		int count = 0;
		count = getDomChildCount(0, null, "uid");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// The remaining five kinds share one namespace URI and kind 1, unlike the namespace-free
		// uid above.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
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
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "ResponsibleParty");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "ResponsibleParty", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);
		}
	}

	/**
	 * Fixed bounds: exactly one uid is expected (min 1, max 1). The add and insert methods do not
	 * consult them, so the tree can still hold zero or several uid children.
	 */
	public int getuidMinCount() {
		return 1;
	}

	public int getuidMaxCount() {
		return 1;
	}

	/**
	 * Counts the uid children actually present in the tree, independent of the fixed bounds above.
	 */
	public int getuidCount() {
		return getDomChildCount(0, null, "uid");
	}

	public boolean hasuid() {
		return hasDomChild(0, null, "uid");
	}

	/**
	 * Looks up the index-th uid child, reads its text and wraps it in uidString; the declared
	 * Exception covers failures in that lookup or construction.
	 */
	public uidString getuidAt(int index) throws Exception {
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}

	/**
	 * Equivalent to getuidAt(0), the first uid child.
	 */
	public uidString getuid() throws Exception {
		return getuidAt(0);
	}

	public void removeuidAt(int index) {
		removeDomChildAt(0, null, "uid", index);
	}

	/**
	 * Removes at index 0 until hasuid is false, since each removal shifts later children down;
	 * with three uid children the loop runs three times, and with none it does nothing.
	 */
	public void removeuid() {
		while (hasuid())
			removeuidAt(0);
	}

	/**
	 * Appends a uid child holding value.toString(); a null value throws NullPointerException
	 * before the DOM is changed.
	 */
	public void adduid(uidString value) {
		appendDomChild(0, null, "uid", value.toString());
	}

	/**
	 * Builds the uidString first, so the typed overload only ever writes a constructed value's
	 * text.
	 */
	public void adduid(String value) throws Exception {
		adduid(new uidString(value));
	}

	public void insertuidAt(uidString value, int index) {
		insertDomChildAt(0, null, "uid", index, value.toString());
	}

	public void insertuidAt(String value, int index) throws Exception {
		insertuidAt(new uidString(value), index);
	}

	/**
	 * Writes the value's text into the index-th uid child; the String overload below wraps first,
	 * as the add and insert overloads do.
	 */
	public void replaceuidAt(uidString value, int index) {
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}

	public void replaceuidAt(String value, int index) throws Exception {
		replaceuidAt(new uidString(value), index);
	}

	/**
	 * Type, Date, DateTime, ResponsibleParty and Comment are each optional and single (min 0, max
	 * 1) and follow the uid pattern with kind 1 and the schema namespace.
	 */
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

	/**
	 * Type text comes back wrapped in kindString; getType reads index 0 through this method.
	 */
	public kindString getTypeAt(int index) throws Exception {
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
	}

	public kindString getType() throws Exception {
		return getTypeAt(0);
	}

	public void removeTypeAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
	}

	/**
	 * Clears every Type child with the same index-0 loop as removeuid.
	 */
	public void removeType() {
		while (hasType())
			removeTypeAt(0);
	}

	public void addType(kindString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());
	}

	/**
	 * Wraps the string in kindString first, so that constructor runs before anything is appended.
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

	public void replaceTypeAt(String value, int index) throws Exception {
		replaceTypeAt(new kindString(value), index);
	}

	/**
	 * Date is kept as plain SchemaString text while DateTime below uses SchemaDateTime; they are
	 * separate children and nothing here keeps them consistent.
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

	public SchemaString getDateAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
	}

	public SchemaString getDate() throws Exception {
		return getDateAt(0);
	}

	public void removeDateAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);
	}

	public void removeDate() {
		while (hasDate())
			removeDateAt(0);
	}

	public void addDate(SchemaString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
	}

	/**
	 * Only wraps the text in SchemaString before appending, with no date-specific handling in this
	 * class.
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
	 * Builds a SchemaDateTime from the raw text of the index-th DateTime child.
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
		while (hasDateTime())
			removeDateTimeAt(0);
	}

	/**
	 * Stores value.toString(), so the written text is whatever SchemaDateTime prints.
	 */
	public void addDateTime(SchemaDateTime value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());
	}

	/**
	 * The text written is SchemaDateTime's toString of the constructed value, not necessarily the
	 * caller's exact string.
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

	public int getResponsiblePartyMinCount() {
		return 0;
	}

	public int getResponsiblePartyMaxCount() {
		return 1;
	}

	public int getResponsiblePartyCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "ResponsibleParty");
	}

	public boolean hasResponsibleParty() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "ResponsibleParty");
	}

	/**
	 * ResponsibleParty text is wrapped in nameString; getResponsibleParty reads index 0.
	 */
	public nameString getResponsiblePartyAt(int index) throws Exception {
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "ResponsibleParty", index)));
	}

	public nameString getResponsibleParty() throws Exception {
		return getResponsiblePartyAt(0);
	}

	public void removeResponsiblePartyAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ResponsibleParty", index);
	}

	/**
	 * Index-0 loop that removes every ResponsibleParty child.
	 */
	public void removeResponsibleParty() {
		while (hasResponsibleParty())
			removeResponsiblePartyAt(0);
	}

	public void addResponsibleParty(nameString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "ResponsibleParty", value.toString());
	}

	public void addResponsibleParty(String value) throws Exception {
		addResponsibleParty(new nameString(value));
	}

	public void insertResponsiblePartyAt(nameString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "ResponsibleParty", index, value.toString());
	}

	public void insertResponsiblePartyAt(String value, int index) throws Exception {
		insertResponsiblePartyAt(new nameString(value), index);
	}

	public void replaceResponsiblePartyAt(nameString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "ResponsibleParty", index, value.toString());
	}

	public void replaceResponsiblePartyAt(String value, int index) throws Exception {
		replaceResponsiblePartyAt(new nameString(value), index);
	}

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

	/**
	 * Comment text is wrapped in commentString; getComment reads index 0.
	 */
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
	 * Removes all Comment children, one index-0 removal per pass.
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
	 * Like every String overload in this class, wraps in the typed value and delegates to the
	 * typed overload.
	 */
	public void replaceCommentAt(String value, int index) throws Exception {
		replaceCommentAt(new commentString(value), index);
	}
}
