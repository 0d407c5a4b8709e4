/*
 * Wraps a DOM element for a core interval and gives typed access to its children: one uid plus
 * optional Name, Date, DateTime, TopDepth, BaseDepth, TopTVD, BaseTVD, StatusRecordSet, EventSet,
 * Comment and CoreType. Each child family follows the same pattern of bound, count, presence,
 * read, remove, add, insert and replace methods. The access methods delegate to inherited DOM
 * helpers, passing a kind number, a namespace and a local name. Text-valued children are written
 * as the toString form of typed wrappers, while structured children are read back as wrapper
 * objects around the child node and written as whole wrapper values. adjustPrefix walks every
 * child family and recurses into the structured ones, so the whole subtree is covered.
 */
package com.talnoDex;

public class cs_coreInterval extends com.jalnolix.xml.Node {
	
	public cs_coreInterval()	{}
	
	public cs_coreInterval(cs_coreInterval node)	{
		super(node);
	}
	
	public cs_coreInterval(org.w3c.dom.Node node) {
		super(node);
	}

	public cs_coreInterval(org.w3c.dom.Document doc) {
		super(doc);
	}
	
	/**
	 * Visits children in the same family order as the accessors below. For each occurrence it
	 * first calls internalAdjustPrefix on the child node. For the TopDepth, BaseDepth, TopTVD,
	 * BaseTVD, StatusRecordSet and EventSet families it then wraps that node in its own type and
	 * calls that wrapper's adjustPrefix, so nested content is handled depth-first. Every
	 * occurrence is visited, not just index 0, even though each max count below is 1.
	 */
	public void adjustPrefix() {
	
		int count;
		
			
		// The uid lookup passes kind 0 and a null namespace, unlike every other child here, and
		// internalAdjustPrefix receives false for it; the other families all pass true.
		count = getDomChildCount(0, null, "uid");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uid", i);
			internalAdjustPrefix(tmpNode, false);
		}
					
		// Name, Date, DateTime, Comment and CoreType hold plain text, so only the child node
		// itself is adjusted and there is nothing to recurse into.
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
			// The child's own prefix is adjusted before the wrapper recurses, so nested elements
			// are processed after their parent; the temporary wrapper is dropped once its
			// adjustPrefix returns.
			new com.talnoDex.measuredDepthCoord(tmpNode).adjustPrefix();
		}
					
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", i);
			internalAdjustPrefix(tmpNode, true);
			new com.talnoDex.measuredDepthCoord(tmpNode).adjustPrefix();
		}
					
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);
			internalAdjustPrefix(tmpNode, true);
			// TopTVD and BaseTVD recurse through verticalDepthCoord rather than
			// measuredDepthCoord, matching the types their getters return.
			new com.talnoDex.verticalDepthCoord(tmpNode).adjustPrefix();
		}
					
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", i);
			internalAdjustPrefix(tmpNode, true);
			new com.talnoDex.verticalDepthCoord(tmpNode).adjustPrefix();
		}
					
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);
			internalAdjustPrefix(tmpNode, true);
			// StatusRecordSet and EventSet recurse through their own wrapper types, so their
			// descendants are handled by those classes' adjustPrefix methods.
			new com.talnoDex.cs_statusRecordSet(tmpNode).adjustPrefix();
		}
					
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
			internalAdjustPrefix(tmpNode, true);
			new com.talnoDex.cs_eventSet(tmpNode).adjustPrefix();
		}
					
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
			internalAdjustPrefix(tmpNode, true);
		}
					
		// Last family visited; CoreType is plain text, so there is no recursive call after
		// adjusting it.
		count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "CoreType");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreType", i);
			internalAdjustPrefix(tmpNode, true);
		}
					
	}
	

	
	/**
	 * uid is the only family with a minimum of 1. Like every bound in this class, it is a constant
	 * that the add and insert methods below do not consult.
	 */
	public int  getuidMinCount() {
		return 1;
	}

		public int  getuidMaxCount() {
		return 1;
	}

		/**
		 * Recomputed from the DOM on every call rather than kept in a field, so it reflects any
		 * earlier add, insert or remove on this node.
		 */
		public int  getuidCount() {
		return getDomChildCount(0, null, "uid");
	}

		
	public boolean hasuid() {
		return hasDomChild(0, null, "uid");
	}

	
	
	/**
	 * Reads the text of the index-th uid child and parses it into a uidString. The constructor may
	 * reject the text, which is why the method declares Exception. Valid indexes run from 0 to
	 * getuidCount() minus one.
	 */
	public com.talnoDex.uidString   getuidAt(int index) throws java.lang.Exception {
		return new com.talnoDex.uidString(
			getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}
	
	
	
	/**
	 * Always asks for index 0, so check hasuid first when the child may be absent.
	 */
	public com.talnoDex.uidString   getuid() throws java.lang.Exception {
		return getuidAt(0);
	}

	
	
	public void removeuidAt(int index) {
		removeDomChildAt(0, null, "uid", index);
	}
	
	/**
	 * Removes index 0 repeatedly until none is left, because each removal shifts later siblings
	 * down. With two uid children, the first pass removes the original index 0; the former index 1
	 * then becomes index 0 and is removed on the second pass, after which hasuid returns false.
	 * Stepping an increasing index instead would skip every other child.
	 */
	public void removeuid() { 
		while (hasuid())
			removeuidAt(0);
	}

	
	
	public void adduid(com.talnoDex.uidString value) {
		// Stores value.toString() as the text of a new uid child. A null value throws at that
		// call, before the tree is touched.
		appendDomChild(0, null, "uid", value.toString());
	}
	
	/**
	 * Converting through uidString first means a string its constructor rejects throws before
	 * appendDomChild runs, leaving the tree unchanged.
	 */
	public void adduid(String value) throws java.lang.Exception {
		adduid(new com.talnoDex.uidString(value));
	}
	
	
	
	/**
	 * Uses the same toString conversion as adduid, but places the new uid child at the given index
	 * instead of appending it.
	 */
	public void insertuidAt(com.talnoDex.uidString value, int index) {
		insertDomChildAt(0, null, "uid", index, value.toString());
	}
	
	public void insertuidAt(String value, int index) throws java.lang.Exception {
		insertuidAt(new com.talnoDex.uidString(value), index);
	}
	
	
	
	/**
	 * Overwrites the text of the index-th uid child. The String overload below validates the text
	 * through uidString before this method runs.
	 */
	public void replaceuidAt(com.talnoDex.uidString value, int index) {
		replaceDomChildAt(0, null, "uid", index, value.toString());
	}
	
	public void replaceuidAt(String value, int index) throws java.lang.Exception {
		replaceuidAt(new com.talnoDex.uidString(value), index);
	}
	

	
	/**
	 * From here on, every family is optional with at most one occurrence, and each one uses kind 1
	 * with the same namespace URI.
	 */
	public int  getNameMinCount() {
		return 0;
	}

		public int  getNameMaxCount() {
		return 1;
	}

		public int  getNameCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
	}

		
	public boolean hasName() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");
	}

	
	
	/**
	 * Uses the same read-text-then-wrap step as getuidAt, producing a nameString.
	 */
	public com.talnoDex.nameString   getNameAt(int index) throws java.lang.Exception {
		return new com.talnoDex.nameString(
			getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
	}
	
	
	
	/**
	 * Returns index 0 without checking hasName. Because Name is optional, check first.
	 */
	public com.talnoDex.nameString   getName() throws java.lang.Exception {
		return getNameAt(0);
	}

	
	
	public void removeNameAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);
	}
	
	public void removeName() { 
		while (hasName())
			removeNameAt(0);
	}

	
	
	public void addName(com.talnoDex.nameString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());
	}
	
	public void addName(String value) throws java.lang.Exception {
		addName(new com.talnoDex.nameString(value));
	}
	
	
	
	public void insertNameAt(com.talnoDex.nameString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}
	
	public void insertNameAt(String value, int index) throws java.lang.Exception {
		insertNameAt(new com.talnoDex.nameString(value), index);
	}
	
	
	
	public void replaceNameAt(com.talnoDex.nameString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
	}
	
	public void replaceNameAt(String value, int index) throws java.lang.Exception {
		replaceNameAt(new com.talnoDex.nameString(value), index);
	}
	

	
	public int  getDateMinCount() {
		return 0;
	}

		public int  getDateMaxCount() {
		return 1;
	}

		public int  getDateCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
	}

		
	public boolean hasDate() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");
	}

	
	
	/**
	 * Date is kept as a generic SchemaString, so this class does not parse its text into a date
	 * type.
	 */
	public com.jalnolix.types.SchemaString   getDateAt(int index) throws java.lang.Exception {
		return new com.jalnolix.types.SchemaString(
			getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
	}
	
	
	
	public com.jalnolix.types.SchemaString   getDate() throws java.lang.Exception {
		return getDateAt(0);
	}

	
	
	public void removeDateAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);
	}
	
	/**
	 * Uses the same index-0 removal loop as removeuid, so it clears every Date child even if more
	 * than one was added.
	 */
	public void removeDate() { 
		while (hasDate())
			removeDateAt(0);
	}

	
	
	public void addDate(com.jalnolix.types.SchemaString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
	}
	
	/**
	 * Passes the text through the SchemaString constructor before it reaches the DOM.
	 */
	public void addDate(String value) throws java.lang.Exception {
		addDate(new com.jalnolix.types.SchemaString(value));
	}
	
	
	
	public void insertDateAt(com.jalnolix.types.SchemaString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
	}
	
	public void insertDateAt(String value, int index) throws java.lang.Exception {
		insertDateAt(new com.jalnolix.types.SchemaString(value), index);
	}
	
	
	
	public void replaceDateAt(com.jalnolix.types.SchemaString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
	}
	
	public void replaceDateAt(String value, int index) throws java.lang.Exception {
		replaceDateAt(new com.jalnolix.types.SchemaString(value), index);
	}
	

	
	public int  getDateTimeMinCount() {
		return 0;
	}

		public int  getDateTimeMaxCount() {
		return 1;
	}

		public int  getDateTimeCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
	}

		
	public boolean hasDateTime() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");
	}

	
	
	/**
	 * DateTime text is parsed by SchemaDateTime, whose constructor may throw on text it does not
	 * accept.
	 */
	public com.jalnolix.types.SchemaDateTime   getDateTimeAt(int index) throws java.lang.Exception {
		return new com.jalnolix.types.SchemaDateTime(
			getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index)));
	}
	
	
	
	public com.jalnolix.types.SchemaDateTime   getDateTime() throws java.lang.Exception {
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
	
	public void addDateTime(String value) throws java.lang.Exception {
		addDateTime(new com.jalnolix.types.SchemaDateTime(value));
	}
	
	
	
	public void insertDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
	}
	
	public void insertDateTimeAt(String value, int index) throws java.lang.Exception {
		insertDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
	}
	
	
	
	public void replaceDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
	}
	
	public void replaceDateTimeAt(String value, int index) throws java.lang.Exception {
		replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
	}
	

	
	public int  getTopDepthMinCount() {
		return 0;
	}

		public int  getTopDepthMaxCount() {
		return 1;
	}

		public int  getTopDepthCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

		
	public boolean hasTopDepth() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
	}

	
	
	/**
	 * Structured children are not read as text. The child element node itself is handed to the
	 * measuredDepthCoord constructor, and that wrapper exposes the element's own children.
	 */
	public com.talnoDex.measuredDepthCoord   getTopDepthAt(int index) throws java.lang.Exception {
		return new com.talnoDex.measuredDepthCoord(
			getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index));
	}
	
	
	
	/**
	 * Index 0 only; use hasTopDepth first, because TopDepth is optional.
	 */
	public com.talnoDex.measuredDepthCoord   getTopDepth() throws java.lang.Exception {
		return getTopDepthAt(0);
	}

	
	
	public void removeTopDepthAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);
	}
	
	/**
	 * Removes whole TopDepth child elements, together with everything nested inside them, using
	 * the same index-0 loop as the other remove methods.
	 */
	public void removeTopDepth() { 
		while (hasTopDepth())
			removeTopDepthAt(0);
	}

	
	
	public void addTopDepth(com.talnoDex.measuredDepthCoord value) {
		// Passes the wrapper object itself to appendDomElement, not its toString form, and there
		// is no String overload for structured children.
		appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
	}
	
	
	
	public void insertTopDepthAt(com.talnoDex.measuredDepthCoord value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}
	
	
	
	public void replaceTopDepthAt(com.talnoDex.measuredDepthCoord value, int index) {
		// Replacement also takes a whole wrapper; the index selects which TopDepth occurrence is
		// swapped.
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
	}
	

	
	public int  getBaseDepthMinCount() {
		return 0;
	}

		public int  getBaseDepthMaxCount() {
		return 1;
	}

		public int  getBaseDepthCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
	}

		
	public boolean hasBaseDepth() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");
	}

	
	
	/**
	 * BaseDepth shares the measuredDepthCoord type with TopDepth; only the local name passed to
	 * the helpers differs.
	 */
	public com.talnoDex.measuredDepthCoord   getBaseDepthAt(int index) throws java.lang.Exception {
		return new com.talnoDex.measuredDepthCoord(
			getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index));
	}
	
	
	
	public com.talnoDex.measuredDepthCoord   getBaseDepth() throws java.lang.Exception {
		return getBaseDepthAt(0);
	}

	
	
	public void removeBaseDepthAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index);
	}
	
	public void removeBaseDepth() { 
		while (hasBaseDepth())
			removeBaseDepthAt(0);
	}

	
	
	public void addBaseDepth(com.talnoDex.measuredDepthCoord value) {
		appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);
	}
	
	
	
	public void insertBaseDepthAt(com.talnoDex.measuredDepthCoord value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
	}
	
	
	
	public void replaceBaseDepthAt(com.talnoDex.measuredDepthCoord value, int index) {
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
	}
	

	
	public int  getTopTVDMinCount() {
		return 0;
	}

		public int  getTopTVDMaxCount() {
		return 1;
	}

		public int  getTopTVDCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

		
	public boolean hasTopTVD() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
	}

	
	
	/**
	 * TopTVD and BaseTVD wrap their element in verticalDepthCoord.
	 */
	public com.talnoDex.verticalDepthCoord   getTopTVDAt(int index) throws java.lang.Exception {
		return new com.talnoDex.verticalDepthCoord(
			getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index));
	}
	
	
	
	public com.talnoDex.verticalDepthCoord   getTopTVD() throws java.lang.Exception {
		return getTopTVDAt(0);
	}

	
	
	public void removeTopTVDAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);
	}
	
	public void removeTopTVD() { 
		while (hasTopTVD())
			removeTopTVDAt(0);
	}

	
	
	public void addTopTVD(com.talnoDex.verticalDepthCoord value) {
		appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
	}
	
	
	
	public void insertTopTVDAt(com.talnoDex.verticalDepthCoord value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}
	
	
	
	public void replaceTopTVDAt(com.talnoDex.verticalDepthCoord value, int index) {
		replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
	}
	

	
	public int  getBaseTVDMinCount() {
		return 0;
	}

		public int  getBaseTVDMaxCount() {
		return 1;
	}

		public int  getBaseTVDCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

		
	public boolean hasBaseTVD() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
	}

	
	
	public com.talnoDex.verticalDepthCoord   getBaseTVDAt(int index) throws java.lang.Exception {
		return new com.talnoDex.verticalDepthCoord(
			getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index));
	}
	
	
	
	public com.talnoDex.verticalDepthCoord   getBaseTVD() throws java.lang.Exception {
		return getBaseTVDAt(0);
	}

	
	
	public void removeBaseTVDAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);
	}
	
	public void removeBaseTVD() { 
		while (hasBaseTVD())
			removeBaseTVDAt(0);
	}

	
	
	public void addBaseTVD(com.talnoDex.verticalDepthCoord value) {
		appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
	}
	
	
	
	public void insertBaseTVDAt(com.talnoDex.verticalDepthCoord value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}
	
	
	
	public void replaceBaseTVDAt(com.talnoDex.verticalDepthCoord value, int index) {
		replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
	}
	

	
	public int  getStatusRecordSetMinCount() {
		return 0;
	}

		public int  getStatusRecordSetMaxCount() {
		return 1;
	}

		public int  getStatusRecordSetCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
	}

		
	public boolean hasStatusRecordSet() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
	}

	
	
	/**
	 * Returns a cs_statusRecordSet around the child node, the same type that adjustPrefix recurses
	 * through for this family.
	 */
	public com.talnoDex.cs_statusRecordSet   getStatusRecordSetAt(int index) throws java.lang.Exception {
		return new com.talnoDex.cs_statusRecordSet(
			getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
	}
	
	
	
	public com.talnoDex.cs_statusRecordSet   getStatusRecordSet() throws java.lang.Exception {
		return getStatusRecordSetAt(0);
	}

	
	
	public void removeStatusRecordSetAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index);
	}
	
	public void removeStatusRecordSet() { 
		while (hasStatusRecordSet())
			removeStatusRecordSetAt(0);
	}

	
	
	/**
	 * Appends the given wrapper as a StatusRecordSet element in the same way addTopDepth does.
	 */
	public void addStatusRecordSet(com.talnoDex.cs_statusRecordSet value) {
		appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);
	}
	
	
	
	public void insertStatusRecordSetAt(com.talnoDex.cs_statusRecordSet value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
	}
	
	
	
	public void replaceStatusRecordSetAt(com.talnoDex.cs_statusRecordSet value, int index) {
		replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
	}
	

	
	public int  getEventSetMinCount() {
		return 0;
	}

		public int  getEventSetMaxCount() {
		return 1;
	}

		public int  getEventSetCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
	}

		
	public boolean hasEventSet() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
	}

	
	
	/**
	 * Returns a cs_eventSet wrapper around the index-th EventSet child element.
	 */
	public com.talnoDex.cs_eventSet   getEventSetAt(int index) throws java.lang.Exception {
		return new com.talnoDex.cs_eventSet(
			getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index));
	}
	
	
	
	public com.talnoDex.cs_eventSet   getEventSet() throws java.lang.Exception {
		return getEventSetAt(0);
	}

	
	
	public void removeEventSetAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);
	}
	
	public void removeEventSet() { 
		while (hasEventSet())
			removeEventSetAt(0);
	}

	
	
	public void addEventSet(com.talnoDex.cs_eventSet value) {
		appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
	}
	
	
	
	public void insertEventSetAt(com.talnoDex.cs_eventSet value, int index) {
		insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}
	
	
	
	public void replaceEventSetAt(com.talnoDex.cs_eventSet value, int index) {
		replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
	}
	

	
	public int  getCommentMinCount() {
		return 0;
	}

		public int  getCommentMaxCount() {
		return 1;
	}

		public int  getCommentCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
	}

		
	public boolean hasComment() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
	}

	
	
	/**
	 * Any check on the comment text is made by the commentString constructor, hence the declared
	 * Exception.
	 */
	public com.talnoDex.commentString   getCommentAt(int index) throws java.lang.Exception {
		return new com.talnoDex.commentString(
			getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
	}
	
	
	
	public com.talnoDex.commentString   getComment() throws java.lang.Exception {
		return getCommentAt(0);
	}

	
	
	public void removeCommentAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
	}
	
	/**
	 * Uses the same index-0 removal loop as removeuid. With a max count of 1 it normally runs
	 * once, but it clears every Comment child if more were added.
	 */
	public void removeComment() { 
		while (hasComment())
			removeCommentAt(0);
	}

	
	
	public void addComment(com.talnoDex.commentString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
	}
	
	public void addComment(String value) throws java.lang.Exception {
		addComment(new com.talnoDex.commentString(value));
	}
	
	
	
	public void insertCommentAt(com.talnoDex.commentString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	
	public void insertCommentAt(String value, int index) throws java.lang.Exception {
		insertCommentAt(new com.talnoDex.commentString(value), index);
	}
	
	
	
	public void replaceCommentAt(com.talnoDex.commentString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
	}
	
	public void replaceCommentAt(String value, int index) throws java.lang.Exception {
		replaceCommentAt(new com.talnoDex.commentString(value), index);
	}
	

	
	public int  getCoreTypeMinCount() {
		return 0;
	}

		public int  getCoreTypeMaxCount() {
		return 1;
	}

		public int  getCoreTypeCount() {
		return getDomChildCount(1, "http://www.witsml.org/schemas/120", "CoreType");
	}

		
	public boolean hasCoreType() {
		return hasDomChild(1, "http://www.witsml.org/schemas/120", "CoreType");
	}

	
	
	/**
	 * CoreType text is read into a kindString, so the values accepted are whatever that class's
	 * constructor allows.
	 */
	public com.talnoDex.kindString   getCoreTypeAt(int index) throws java.lang.Exception {
		return new com.talnoDex.kindString(
			getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreType", index)));
	}
	
	
	
	public com.talnoDex.kindString   getCoreType() throws java.lang.Exception {
		return getCoreTypeAt(0);
	}

	
	
	public void removeCoreTypeAt(int index) {
		removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreType", index);
	}
	
	/**
	 * Loops until hasCoreType is false, so no CoreType child remains afterwards.
	 */
	public void removeCoreType() { 
		while (hasCoreType())
			removeCoreTypeAt(0);
	}

	
	
	public void addCoreType(com.talnoDex.kindString value) {
		appendDomChild(1, "http://www.witsml.org/schemas/120", "CoreType", value.toString());
	}
	
	public void addCoreType(String value) throws java.lang.Exception {
		addCoreType(new com.talnoDex.kindString(value));
	}
	
	
	
	public void insertCoreTypeAt(com.talnoDex.kindString value, int index) {
		insertDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreType", index, value.toString());
	}
	
	public void insertCoreTypeAt(String value, int index) throws java.lang.Exception {
		insertCoreTypeAt(new com.talnoDex.kindString(value), index);
	}
	
	
	
	public void replaceCoreTypeAt(com.talnoDex.kindString value, int index) {
		replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "CoreType", index, value.toString());
	}
	
	public void replaceCoreTypeAt(String value, int index) throws java.lang.Exception {
		// The kindString conversion runs first, so rejected text throws before the CoreType child
		// is replaced.
		replaceCoreTypeAt(new com.talnoDex.kindString(value), index);
	}
	

}
