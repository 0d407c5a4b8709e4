/*
 * Wraps a DOM element and gives typed access to six optional child elements: nameSource,
 * dTimStamp, dTimCreation, dTimLastChange, itemState and comments. Every call passes the same
 * namespace URI. Each child has its own set of methods: count limits, count and presence tests,
 * indexed read, remove, append, insert and replace, and each passes the element name to an
 * inherited Node helper. Reads wrap the child's text in a value type (str64, SchemaDateTime,
 * ItemState or str4096), and writes store that value's toString() text. The class keeps no fields
 * of its own, so every method reads or changes the DOM held by its Node base.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDateTime;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cs_commonData extends Node {

	public cs_commonData() { }

	/**
	 * These constructors only hand their argument to the matching Node constructor, so this class
	 * adds no setup of its own.
	 */
	public cs_commonData(cs_commonData node) { super(node); }

	public cs_commonData(org.w3c.dom.Node node) { super(node); }

	public cs_commonData(Document doc) { super(doc); }

	/**
	 * Calls internalAdjustPrefix on every matching child of the six kinds, in the same order as
	 * the accessors below; when a name has no matches, its loop body never runs. A child name
	 * added to this class must also be added here, or its nodes are skipped.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;

		// The count is read once before each loop, so each loop assumes that internalAdjustPrefix
		// does not add or remove children of that name while it runs.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameSource");
		for (int i=0 ; i < count ; i++) {
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameSource", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimStamp");
		for (int i=0 ; i < count ; i++) {
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimStamp", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimCreation");
		for (int i=0 ; i < count ; i++) {
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimCreation", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimLastChange");
		for (int i=0 ; i < count ; i++) {
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimLastChange", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "itemState");
		for (int i=0 ; i < count ; i++) {
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "itemState", i);
			internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "comments");
		for (int i=0 ; i < count ; i++) {
			tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "comments", i);
			internalAdjustPrefix(tmpNode, true);
		}
	}

	/**
	 * This minimum of 0 and maximum of 1, repeated for each child below, are constants returned
	 * without looking at the DOM.
	 */
	public int getnameSourceMinCount() { return 0; }

	public int getnameSourceMaxCount() { return 1; }

	/**
	 * Returns the live number of nameSource children, so it can differ from the limits above,
	 * which are only constants.
	 */
	public int getnameSourceCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameSource");
	}

	public boolean hasnameSource() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "nameSource");
	}

	/**
	 * The child's text is read first and then wrapped in a new str64. The index is passed straight
	 * through, so callers keep it between 0 and getnameSourceCount() minus 1.
	 */
	public str64 getnameSourceAt(int index)  throws Exception {
		return new str64(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameSource", index)));
	}

	/**
	 * Shorthand for index 0, the only slot a maximum count of 1 allows; call hasnameSource() first
	 * when the element may be absent.
	 */
	public str64 getnameSource()  throws Exception {
		return getnameSourceAt(0);
	}

	public void removenameSourceAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameSource", index);
	}

	/**
	 * Clears all nameSource children by removing index 0 until hasnameSource() returns false. With
	 * two children, removenameSourceAt(0) runs twice; with none, the loop body never runs.
	 */
	public void removenameSource() {
		while (hasnameSource())
			removenameSourceAt(0);
	}

	/**
	 * Stores value.toString() as the new child's text, so a null value throws NullPointerException
	 * before the DOM is touched.
	 */
	public void addnameSource(str64 value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "nameSource", value.toString());
	}

	/**
	 * The String overload goes through the str64 constructor, which is why it declares throws
	 * Exception while the typed overload does not.
	 */
	public void addnameSource(String value) throws Exception {
		addnameSource(new str64(value));
	}

	/**
	 * Uses the same text conversion as add, but places the new child at the given index instead of
	 * at the end.
	 */
	public void insertnameSourceAt(str64 value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameSource", index, value.toString());
	}

	public void insertnameSourceAt(String value, int index) throws Exception {
		insertnameSourceAt(new str64(value), index);
	}

	/**
	 * Puts the new text in the child at the index; the String overload below converts first, like
	 * the add and insert overloads.
	 */
	public void replacenameSourceAt(str64 value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameSource", index, value.toString());
	}

	public void replacenameSourceAt(String value, int index) throws Exception {
		replacenameSourceAt(new str64(value), index);
	}

	public int getdTimStampMinCount() { return 0; }

	public int getdTimStampMaxCount() { return 1; }

	public int getdTimStampCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimStamp");
	}

	public boolean hasdTimStamp() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "dTimStamp");
	}

	/**
	 * The dTimStamp text is parsed by the SchemaDateTime constructor on every call, so two calls
	 * return two separate objects built from the same DOM text.
	 */
	public SchemaDateTime getdTimStampAt(int index)  throws Exception {
		return new SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimStamp", index)));
	}

	public SchemaDateTime getdTimStamp()  throws Exception {
		return getdTimStampAt(0);
	}

	public void removedTimStampAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimStamp", index);
	}

	public void removedTimStamp() {
		while (hasdTimStamp())
			removedTimStampAt(0);
	}

	/**
	 * Writes SchemaDateTime.toString(), so the DOM holds that class's text form, which need not
	 * match the string given to the String overload.
	 */
	public void adddTimStamp(SchemaDateTime value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "dTimStamp", value.toString());
	}

	public void adddTimStamp(String value) throws Exception {
		adddTimStamp(new SchemaDateTime(value));
	}

	public void insertdTimStampAt(SchemaDateTime value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimStamp", index, value.toString());
	}

	public void insertdTimStampAt(String value, int index) throws Exception {
		insertdTimStampAt(new SchemaDateTime(value), index);
	}

	public void replacedTimStampAt(SchemaDateTime value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimStamp", index, value.toString());
	}

	public void replacedTimStampAt(String value, int index) throws Exception {
		replacedTimStampAt(new SchemaDateTime(value), index);
	}

	public int getdTimCreationMinCount() { return 0; }

	public int getdTimCreationMaxCount() { return 1; }

	public int getdTimCreationCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimCreation");
	}

	public boolean hasdTimCreation() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "dTimCreation");
	}

	/**
	 * Reads dTimCreation the same way dTimStamp is read: a new SchemaDateTime is built from the
	 * element text on each call.
	 */
	public SchemaDateTime getdTimCreationAt(int index)  throws Exception {
		return new SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimCreation", index)));
	}

	public SchemaDateTime getdTimCreation()  throws Exception {
		return getdTimCreationAt(0);
	}

	public void removedTimCreationAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimCreation", index);
	}

	/**
	 * Same clear-all loop as removenameSource; it stops once hasdTimCreation() returns false.
	 */
	public void removedTimCreation() {
		while (hasdTimCreation())
			removedTimCreationAt(0);
	}

	public void adddTimCreation(SchemaDateTime value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "dTimCreation", value.toString());
	}

	public void adddTimCreation(String value) throws Exception {
		adddTimCreation(new SchemaDateTime(value));
	}

	public void insertdTimCreationAt(SchemaDateTime value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimCreation", index, value.toString());
	}

	public void insertdTimCreationAt(String value, int index) throws Exception {
		insertdTimCreationAt(new SchemaDateTime(value), index);
	}

	public void replacedTimCreationAt(SchemaDateTime value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimCreation", index, value.toString());
	}

	public void replacedTimCreationAt(String value, int index) throws Exception {
		replacedTimCreationAt(new SchemaDateTime(value), index);
	}

	public int getdTimLastChangeMinCount() { return 0; }

	public int getdTimLastChangeMaxCount() { return 1; }

	public int getdTimLastChangeCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimLastChange");
	}

	public boolean hasdTimLastChange() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "dTimLastChange");
	}

	/**
	 * dTimLastChange follows the dTimStamp pattern, turning the element text into a new
	 * SchemaDateTime each time.
	 */
	public SchemaDateTime getdTimLastChangeAt(int index)  throws Exception {
		return new SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimLastChange", index)));
	}

	public SchemaDateTime getdTimLastChange()  throws Exception {
		return getdTimLastChangeAt(0);
	}

	public void removedTimLastChangeAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimLastChange", index);
	}

	/**
	 * Repeats removal at index 0, so it ends only when no dTimLastChange child is left.
	 */
	public void removedTimLastChange() {
		while (hasdTimLastChange())
			removedTimLastChangeAt(0);
	}

	public void adddTimLastChange(SchemaDateTime value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "dTimLastChange", value.toString());
	}

	public void adddTimLastChange(String value) throws Exception {
		adddTimLastChange(new SchemaDateTime(value));
	}

	public void insertdTimLastChangeAt(SchemaDateTime value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimLastChange", index, value.toString());
	}

	public void insertdTimLastChangeAt(String value, int index) throws Exception {
		insertdTimLastChangeAt(new SchemaDateTime(value), index);
	}

	public void replacedTimLastChangeAt(SchemaDateTime value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimLastChange", index, value.toString());
	}

	public void replacedTimLastChangeAt(String value, int index) throws Exception {
		replacedTimLastChangeAt(new SchemaDateTime(value), index);
	}

	public int getitemStateMinCount() { return 0; }

	public int getitemStateMaxCount() { return 1; }

	public int getitemStateCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "itemState");
	}

	public boolean hasitemState() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "itemState");
	}

	/**
	 * The itemState text is handed to the ItemState constructor, and any Exception it throws
	 * passes on to the caller.
	 */
	public ItemState getitemStateAt(int index)  throws Exception {
		return new ItemState(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "itemState", index)));
	}

	public ItemState getitemState()  throws Exception {
		return getitemStateAt(0);
	}

	public void removeitemStateAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "itemState", index);
	}

	public void removeitemState() {
		while (hasitemState())
			removeitemStateAt(0);
	}

	public void additemState(ItemState value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "itemState", value.toString());
	}

	/**
	 * If the ItemState constructor throws, appendDomChild is never reached and the DOM is left
	 * unchanged.
	 */
	public void additemState(String value) throws Exception {
		additemState(new ItemState(value));
	}

	public void insertitemStateAt(ItemState value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "itemState", index, value.toString());
	}

	public void insertitemStateAt(String value, int index) throws Exception {
		insertitemStateAt(new ItemState(value), index);
	}

	public void replaceitemStateAt(ItemState value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "itemState", index, value.toString());
	}

	public void replaceitemStateAt(String value, int index) throws Exception {
		replaceitemStateAt(new ItemState(value), index);
	}

	/**
	 * comments keeps the same limits of 0 and 1 as the other five children.
	 */
	public int getcommentsMinCount() { return 0; }

	public int getcommentsMaxCount() { return 1; }

	public int getcommentsCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "comments");
	}

	public boolean hascomments() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "comments");
	}

	/**
	 * Wraps the comments text in str4096; apart from the wrapper type, this read works like the
	 * nameSource read.
	 */
	public str4096 getcommentsAt(int index)  throws Exception {
		return new str4096(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "comments", index)));
	}

	public str4096 getcomments()  throws Exception {
		return getcommentsAt(0);
	}

	public void removecommentsAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "comments", index);
	}

	public void removecomments() {
		while (hascomments())
			removecommentsAt(0);
	}

	/**
	 * As with the other typed adds, no Exception is declared, because no value object is built
	 * here.
	 */
	public void addcomments(str4096 value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "comments", value.toString());
	}

	public void addcomments(String value) throws Exception {
		addcomments(new str4096(value));
	}

	public void insertcommentsAt(str4096 value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "comments", index, value.toString());
	}

	public void insertcommentsAt(String value, int index) throws Exception {
		insertcommentsAt(new str4096(value), index);
	}

	public void replacecommentsAt(str4096 value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "comments", index, value.toString());
	}

	/**
	 * Each String overload builds the typed value and delegates to the typed method, so only the
	 * typed methods write to the DOM.
	 */
	public void replacecommentsAt(String value, int index) throws Exception {
		replacecommentsAt(new str4096(value), index);
	}

}
