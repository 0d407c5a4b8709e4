/*
 * Wraps an element whose text is a MaterialGradeEnum and which may hold one "Comment" child of
 * type commentString. getValue builds a new MaterialGradeEnum from the node text on each call, and
 * setValue writes the enum's toString back, so the DOM text is the only stored state. The Comment
 * accessors follow the same pattern as the uom accessors of the measure wrappers, addressing
 * children by name and a zero-based index.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class materialGradeStructure extends Node {
	public materialGradeStructure() {}
	public materialGradeStructure(materialGradeStructure node) {
		super(node);
	}
	public materialGradeStructure(org.w3c.dom.Node node) {
		super(node);
	}
	public materialGradeStructure(Document doc) {
		super(doc);
	}
	public MaterialGradeEnum getValue() {
		return new MaterialGradeEnum(getDomNodeValue(domNode));
	}
	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}
	/**
	 * Visits each Comment child by index and passes it to internalAdjustPrefix; no superclass
	 * adjustPrefix call follows.
	 */
	public void adjustPrefix() {
		int count;
		org.w3c.dom.Node tmpNode;
		count = getDomChildCount(0, null, "Comment");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "Comment", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}
	public int getCommentMinCount() {
		return 0;
	}
	public int getCommentMaxCount() {
		return 1;
	}
	public int getCommentCount() {
		return getDomChildCount(0, null, "Comment");
	}
	public boolean hasComment() {
		return hasDomChild(0, null, "Comment");
	}
	public commentString getCommentAt(int index) throws Exception {
		return new commentString(getDomNodeValue(getDomChildAt(0, null, "Comment", index)));
	}
	public commentString getComment() throws Exception {
		return getCommentAt(0);
	}
	public void removeCommentAt(int index) {
		removeDomChildAt(0, null, "Comment", index);
	}
	/**
	 * Deletes index 0 while hasComment is true, so every Comment child is removed.
	 */
	public void removeComment() {
		while (hasComment())
			removeCommentAt(0);
	}
	public void addComment(commentString newValue) {
		appendDomChild(0, null, "Comment", newValue.toString());
	}
	/**
	 * Wraps the text in a commentString before appending, so if that constructor throws, the
	 * append never happens.
	 */
	public void addComment(String newValue) throws Exception {
		addComment(new commentString(newValue));
	}
	public void insertCommentAt(commentString newValue, int index) {
		insertDomChildAt(0, null, "Comment", index, newValue.toString());
	}
	public void insertCommentAt(String newValue, int index) throws Exception {
		insertCommentAt(new commentString(newValue), index);
	}
	public void replaceCommentAt(commentString newValue, int index) {
		replaceDomChildAt(0, null, "Comment", index, newValue.toString());
	}
	public void replaceCommentAt(String newValue, int index) throws Exception {
		replaceCommentAt(new commentString(newValue), index);
	}
}
