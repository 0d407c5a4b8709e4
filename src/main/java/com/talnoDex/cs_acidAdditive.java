/*
 * Wraps one node of an XML document and gives typed, index-based access to its uid value and its
 * Name, Type, Amount and Comment children, all of which except uid live in the WITSML schema
 * namespace. Every accessor delegates to the inherited Node helpers, which take a kind code,
 * namespace URI and local name, so the same triple must be used in each method of a group to reach
 * the same children. Simple values travel as strings wrapped in uidString, nameString, kindString
 * or commentString, while Amount is handed around as a volumeMeasure wrapper. adjustPrefix walks
 * all five groups and descends into each Amount.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class cs_acidAdditive extends Node
{

	/**
	 * Each constructor only forwards to the matching Node constructor, so this class keeps no
	 * state of its own beyond what Node holds.
	 */
	public cs_acidAdditive() {}
	public cs_acidAdditive(cs_acidAdditive node) {
		super(node);
	}
	public cs_acidAdditive(org.w3c.dom.Node node) {
		super(node);
	}
	public cs_acidAdditive(Document doc) {
		super(doc);
	}
	
  /**
   * Visits the uid, Name, Type, Amount and Comment groups in that order and passes each matching
   * child to internalAdjustPrefix; children with other names are not visited.
   */
  public void adjustPrefix()
  {
  
	// uid is looked up with kind 0 and no namespace, and is the only group passed false; the four
	// namespaced groups below all pass true.
	for (int i = 0; i < getDomChildCount(0, null, "uid"); i++)
	{
		org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
		internalAdjustPrefix(tmpNode, false);
	}
	for (int i = 0; i < getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name"); i++)
	{
		org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);
		internalAdjustPrefix(tmpNode, true);
	}
	for (int i = 0; i < getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type"); i++)
	{
		org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
		internalAdjustPrefix(tmpNode, true);
	}
	for (int i = 0; i < getDomChildCount(1, "http://www.witsml.org/schemas/120", "Amount"); i++)
	{
		org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", i);
		internalAdjustPrefix(tmpNode, true);
		// Amount is the only group with nested content, so after adjusting the Amount node itself
		// the pass recurses through a volumeMeasure wrapper on that same node.
		new volumeMeasure(tmpNode).adjustPrefix();
	}
	for (int i = 0; i < getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment"); i++)
	{
		org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
		internalAdjustPrefix(tmpNode, true);
	}
  }

	/**
	 * The declared bounds make uid required and single (exactly one), but adduid and insertuidAt
	 * do not consult them, so a caller must compare getuidCount() against these values itself.
	 */
	public int getuidMinCount() {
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
		// Reads the text value of the index-th uid child and wraps it; with no uid present,
		// getuidCount() is 0 and index 0 has no child, so check hasuid() before calling getuid().
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}
	
	public uidString getuid() throws Exception {
		return getuidAt(0);
	}
	
	public void removeuidAt(int index) {
		removeDomChildAt(0, null, "uid", index);
	}
	
	public void removeuid() {
		// Always removes index 0 while any uid remains, because each removal shifts the later
		// children down; removing at a rising index would skip every second one.
		while (hasuid())
			removeuidAt(0);
	}
	
	public void adduid(uidString value) {
		appendDomChild(0, null, "uid", value.toString());
	}
	/**
	 * The String overloads only construct the typed wrapper and delegate, which is why they
	 * declare throws Exception while the typed versions do not.
	 */
	public void adduid(String strValue) throws Exception
	{
		adduid(new uidString(strValue));
	}
	
	public void insertuidAt(uidString value, int index) {
		insertDomChildAt(0, null, "uid", index, value.toString());
	}
	public void insertuidAt(String strValue, int index) throws Exception
	{
		insertuidAt(new uidString(strValue), index);
	}
	
	public void replaceuidAt(uidString value, int index) {
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}
	public void replaceuidAt(String strValue, int index) throws Exception
	{
		replaceuidAt(new uidString(strValue), index);
	}
	

	/**
	 * Name is optional (0 to 1) and, like every other group except uid, is matched with kind 1 in
	 * the WITSML namespace.
	 */
	public int getNameMinCount() {
		return 0;
	}
	
	public int getNameMaxCount() {
		return 1;
	}
	
	public int getNameCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
	}
	
	public boolean hasName() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");
	}
	
	public nameString getNameAt(int index) throws Exception {
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
	}
	
	public nameString getName() throws Exception {
		return getNameAt(0);
	}
	
	public void removeNameAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);
	}
	
	public void removeName() {
		while (hasName())
			removeNameAt(0);
	}
	
	public void addName(nameString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());
	}
	public void addName(String strValue) throws Exception
	{
		addName(new nameString(strValue));
	}
	
	public void insertNameAt(nameString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}
	public void insertNameAt(String strValue, int index) throws Exception
	{
		insertNameAt(new nameString(strValue), index);
	}
	
	public void replaceNameAt(nameString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}
	public void replaceNameAt(String strValue, int index) throws Exception
	{
		replaceNameAt(new nameString(strValue), index);
	}
	

	/**
	 * Type has the same 1 to 1 bounds as uid, so a complete record holds exactly one Type child.
	 */
	public int getTypeMinCount() {
		return 1;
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
		return new kindString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
	}
	
	public kindString getType() throws Exception {
		return getTypeAt(0);
	}
	
	public void removeTypeAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
	}
	
	public void removeType() {
		while (hasType())
			removeTypeAt(0);
	}
	
	public void addType(kindString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());
	}
	public void addType(String strValue) throws Exception
	{
		addType(new kindString(strValue));
	}
	
	public void insertTypeAt(kindString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}
	public void insertTypeAt(String strValue, int index) throws Exception
	{
		insertTypeAt(new kindString(strValue), index);
	}
	
	public void replaceTypeAt(kindString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
	}
	public void replaceTypeAt(String strValue, int index) throws Exception
	{
		replaceTypeAt(new kindString(strValue), index);
	}
	

	public int getAmountMinCount() {
		return 0;
	}
	
	public int getAmountMaxCount() {
		return 1;
	}
	
	public int getAmountCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Amount");
	}
	
	public boolean hasAmount() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Amount");
	}
	
	/**
	 * Unlike the string getters, this wraps the Amount child node itself rather than its text
	 * value, so the result is built over the document's existing node.
	 */
	public volumeMeasure getAmountAt(int index) throws Exception {
		return new volumeMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", index));
	}
	
	public volumeMeasure getAmount() throws Exception {
		return getAmountAt(0);
	}
	
	public void removeAmountAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Amount", index);
	}
	
	public void removeAmount() {
		while (hasAmount())
			removeAmountAt(0);
	}
	
	/**
	 * Amount is added through the element helpers with the whole volumeMeasure, not through
	 * appendDomChild with a string, because its content is structured; note these take no kind
	 * code.
	 */
	public void addAmount(volumeMeasure value) {
		appendDomElement("http://www.witsml.org/schemas/120", "Amount", value);
	}
	
	public void insertAmountAt(volumeMeasure value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "Amount", index, value);
	}
	
	public void replaceAmountAt(volumeMeasure value, int index) {
		replaceDomElementAt("http://www.witsml.org/schemas/120", "Amount", index, value);
	}
	

	/**
	 * Comment is optional (0 to 1), matching Name and Amount.
	 */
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
		return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
	}
	
	public commentString getComment() throws Exception {
		return getCommentAt(0);
	}
	
	public void removeCommentAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
	}
	
	public void removeComment() {
		// Same front-removal loop as removeuid, so zero Comment children is a no-op and duplicates
		// are all removed.
		while (hasComment())
			removeCommentAt(0);
	}
	
	public void addComment(commentString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}
	public void addComment(String strValue) throws Exception
	{
		addComment(new commentString(strValue));
	}
	
	public void insertCommentAt(commentString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	public void insertCommentAt(String strValue, int index) throws Exception
	{
		insertCommentAt(new commentString(strValue), index);
	}
	
	public void replaceCommentAt(commentString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	/**
	 * Replaces the value of the index-th Comment after wrapping the string, so a string the
	 * wrapper rejects fails before the document changes.
	 */
	public void replaceCommentAt(String strValue, int index) throws Exception
	{
		replaceCommentAt(new commentString(strValue), index);
	}
	
}
