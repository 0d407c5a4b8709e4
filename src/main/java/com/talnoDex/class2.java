/*
 * Models a DOM element whose own text is a nameString and which has two child lists: an optional
 * ClassType holding a kindString and a uid holding a uidString. Each list has its own accessors
 * keyed by (0, null, name). adjustPrefix walks the ClassType children first and the uid children
 * second, reusing one counter. The min and max counts describe ClassType as zero to one and uid as
 * exactly one, but the add, insert and remove methods do not check them, so keeping a single uid
 * is up to the caller.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class class2 extends Node  { 

	public class2() {
	}
	public class2(class2 node) {
		super(node);
	}
	public class2(org.w3c.dom.Node node) {
		super(node);
	}
	public class2(Document doc) {
		super(doc);
	}
	public nameString getValue() {
		return new nameString(getDomNodeValue(domNode));
		}
	public void setValue(nameString value) {
		setDomNodeValue(domNode, value.toString());
		}
	public void adjustPrefix() {
		int count;
		count = getDomChildCount(0, null, "ClassType");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "ClassType", i);
			internalAdjustPrefix(tmpNode, false);
			}
		// count is reassigned here for the uid list; the ClassType loop above has already finished
		// with its value.
		count = getDomChildCount(0, null, "uid");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
			}
		}
	public int getClassTypeMinCount() {
		return 0;
		}
	public int getClassTypeMaxCount() {
		return 1;
		}
	public int getClassTypeCount() {
		return getDomChildCount(0, null, "ClassType");
		}
	public boolean hasClassType() {
		return hasDomChild(0, null, "ClassType");
		}
	public kindString getClassTypeAt(int index) throws Exception {
		// Declares Exception because the text is passed through the kindString constructor before
		// being returned.
		return new kindString(getDomNodeValue(getDomChildAt(0, null, "ClassType", index)));
		}
	public kindString getClassType() throws Exception {
		return getClassTypeAt(0);
		}
	public void removeClassTypeAt(int index) {
		removeDomChildAt(0, null, "ClassType", index);
		}
	public void removeClassType() {
		while (hasClassType())
			removeClassTypeAt(0);
		}
	public void addClassType(kindString value) {
		appendDomChild(0, null, "ClassType", value.toString());
		}
	public void addClassType(String value) throws Exception {
		addClassType(new kindString(value));
		}
	public void insertClassTypeAt(kindString value, int index) {
		insertDomChildAt(0, null, "ClassType", index, value.toString());
		}
	public void insertClassTypeAt(String value, int index) throws Exception {
		insertClassTypeAt(new kindString(value), index);
		}
	public void replaceClassTypeAt(kindString value, int index) {
		replaceDomChildAt(0, null, "ClassType", index, value.toString());
		}
	public void replaceClassTypeAt(String value, int index) throws Exception {
		replaceClassTypeAt(new kindString(value), index);
		}
	public int getuidMinCount() {
		// A minimum of 1 marks uid as required, yet removeuid below deletes every uid child, so
		// callers that remove one must add one back.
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
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
		}
	public uidString getuid() throws Exception {
		return getuidAt(0);
		}
	public void removeuidAt(int index) {
		removeDomChildAt(0, null, "uid", index);
		}
	public void removeuid() {
		// Same pattern as removeClassType: index 0 is removed until hasuid turns false.
		while (hasuid())
			removeuidAt(0);
		}
	public void adduid(uidString value) {
		appendDomChild(0, null, "uid", value.toString());
		}
	public void adduid(String value) throws Exception {
		adduid(new uidString(value));
		}
	public void insertuidAt(uidString value, int index) {
		insertDomChildAt(0, null, "uid", index, value.toString());
		}
	public void insertuidAt(String value, int index) throws Exception {
		insertuidAt(new uidString(value), index);
		}
	public void replaceuidAt(uidString value, int index) {
		replaceDomChildAt(0, null, "uid", index, value.toString());
		}
	public void replaceuidAt(String value, int index) throws Exception {
		replaceuidAt(new uidString(value), index);
		}
}
