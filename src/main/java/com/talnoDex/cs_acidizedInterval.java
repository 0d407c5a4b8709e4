/*
 * Wraps one XML element and gives typed access to its children: a uid that must occur exactly
 * once, plus thirteen optional children in the witsml namespace, each capped at one by the
 * reported counts. Value-typed children (uid, Name, Date, DateTime, Comment) are read by taking a
 * child node's value and building a value object from it, and written by converting that object
 * back with toString. Structured children (the depth and TVD coordinates, the status record and
 * event sets, the two pressures and the acid stage set) are returned as wrapper objects built
 * around the child DOM node and added by handing the wrapper to the element-level helpers.
 * adjustPrefix visits each child name in declaration order and recurses into the structured ones,
 * so one call on the top wrapper reaches the nested levels too.
 */
package com.talnoDex;

/**
 * The class declares no fields of its own; all data sits in the DOM reached through the base-class
 * helpers, so each accessor reads or changes the document rather than a cached copy held here.
 */
public class cs_acidizedInterval extends com.jalnolix.xml.Node
{
	// constructors:
	public cs_acidizedInterval() {}
	/**
	 * Passes an existing instance to the base copy constructor; the getters below do not use this
	 * form, they build wrappers from a found DOM node instead.
	 */
	public cs_acidizedInterval(cs_acidizedInterval copy) { super(copy); }

	/**
	 * This DOM-node form is the kind of constructor the getters use for structured children, as
	 * getTopDepthAt does with measuredDepthCoord, so a parent element can wrap a child it has just
	 * located.
	 */
	public cs_acidizedInterval(org.w3c.dom.Node ref) { super(ref); }
	/**
	 * Entry point that starts from a whole Document instead of a single node; which node inside it
	 * is wrapped is decided by the base class.
	 */
	public cs_acidizedInterval(org.w3c.dom.Document doc) { super(doc); }

	// adjust prefix of all namespaces used in this instance
	public void adjustPrefix() {
		{
			// The uid loop passes the witsml namespace URI and false to internalAdjustPrefix,
			// while the uid accessors below pass a null namespace and every other loop here passes
			// true. Each loop reads its count once, before the first pass.
			for (int __vCtr=0, __vLmt=getDomChildCount(0, "http://www.witsml.org/schemas/120", "uid"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "uid", __vCtr);
				internalAdjustPrefix(tmpNode, false);
			}
			// Each loop fetches the occurrences of one child name by index from 0 up to the count
			// and adjusts each one's prefix; value-typed children such as Name get only this call,
			// while structured ones below are also recursed into.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", __vCtr);
				internalAdjustPrefix(tmpNode, true);
			}
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", __vCtr);
				internalAdjustPrefix(tmpNode, true);
			}
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", __vCtr);
				internalAdjustPrefix(tmpNode, true);
			}
			// For a structured child the node's own prefix is adjusted first, then the node is
			// wrapped in its type and that type's adjustPrefix handles its own children. Example:
			// with one TopDepth child the count is 1, index 0 is fetched, re-prefixed, then handed
			// to measuredDepthCoord.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new measuredDepthCoord(tmpNode).adjustPrefix();
			}
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new measuredDepthCoord(tmpNode).adjustPrefix();
			}
			// TopTVD and BaseTVD recurse as verticalDepthCoord, whereas TopDepth and BaseDepth
			// above use measuredDepthCoord; the wrapper type used here matches the type each
			// getter below returns.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new verticalDepthCoord(tmpNode).adjustPrefix();
			}
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new verticalDepthCoord(tmpNode).adjustPrefix();
			}
			// StatusRecordSet and EventSet each recurse through the same wrapper type their
			// getters return, cs_statusRecordSet and cs_eventSet.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new cs_statusRecordSet(tmpNode).adjustPrefix();
			}
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new cs_eventSet(tmpNode).adjustPrefix();
			}
			// Comment is value-typed, so it is re-prefixed but not wrapped or recursed into.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", __vCtr);
				internalAdjustPrefix(tmpNode, true);
			}
			// Both pressure children recurse through pressureMeasure, the type
			// getBreakdownPressureAt and getTreatmentPressureAt return.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "BreakdownPressure"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "BreakdownPressure", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new pressureMeasure(tmpNode).adjustPrefix();
			}
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "TreatmentPressure"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "TreatmentPressure", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new pressureMeasure(tmpNode).adjustPrefix();
			}
			// AcidStageSet is the last name visited; a child name added to this class is not
			// re-prefixed by this method unless it gets a loop of its own here.
			for (int __vCtr=0, __vLmt=getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidStageSet"); __vCtr < __vLmt; ++__vCtr) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStageSet", __vCtr);
				internalAdjustPrefix(tmpNode, true);
				new AcidStageSetType(tmpNode).adjustPrefix();
			}
		}
		
	}
	
	// Methods for child element : uid (uidString, local)
	public int getuidMinCount() { return 1; }
	/**
	 * uid is the only child with a minimum of 1; every other child reports 0 and a maximum of 1.
	 * The limits are only reported: the add and insert methods below append without consulting
	 * them, so a caller that wants at most one uid compares getuidCount with getuidMaxCount before
	 * adding.
	 */
	public int getuidMaxCount() { return 1; }
	/**
	 * Count and presence for uid pass kind 0 and a null namespace, while the accessors for every
	 * other child pass kind 1 with the witsml namespace URI; these two arguments change together
	 * when editing any uid method.
	 */
	public int getuidCount() { return getDomChildCount(0, null, "uid"); }
	public boolean hasuid() { return hasDomChild(0, null, "uid"); }
	/**
	 * Reads the value of the uid node at the given index and builds a uidString from it; the index
	 * is passed to getDomChildAt unchecked, so valid indexes run from 0 to getuidCount minus 1.
	 */
	public uidString getuidAt(int index) throws Exception
	{
		return new uidString(getDomNodeValue(getDomChildAt(0, null, "uid", index)));
	}
	/**
	 * Always reads index 0, so call hasuid first when the element may lack a uid.
	 */
	public uidString getuid() throws Exception { return getuidAt(0); }
	public void removeuidAt(int index) { removeDomChildAt(0, null, "uid", index); }
	/**
	 * Clears every uid, not only the first: each pass removes index 0, the remaining nodes shift
	 * down, and the loop ends once hasuid is false. With two uid nodes, pass one removes the
	 * first, the second becomes index 0, pass two removes it.
	 */
	public void removeuid() { while (hasuid()) removeuidAt(0); }
	/**
	 * Stores the value as text through toString, so what lands in the document is whatever
	 * uidString prints.
	 */
	public void adduid(uidString value) { appendDomChild(0, null, "uid", value.toString()); }
	/**
	 * Declared to throw because the String is first turned into a uidString; if that constructor
	 * throws, adduid is never reached and nothing is appended.
	 */
	public void adduid(String value) throws Exception { adduid(new uidString(value)); }
	/**
	 * Same text conversion as adduid, but the node goes to a given position instead of the end.
	 */
	public void insertuidAt(uidString value, int index) { insertDomChildAt(0, null, "uid", index, value.toString()); }
	public void insertuidAt(String value, int index) throws Exception { insertuidAt(new uidString(value), index); }
	public void replaceuidAt(uidString value, int index) { replaceDomChildAt(0, null, "uid", index, value.toString()); }
	public void replaceuidAt(String value, int index) throws Exception { replaceuidAt(new uidString(value), index); }
	
	// Methods for child element : Name (nameString, witsmlNS)
	public int getNameMinCount() { return 0; }
	/**
	 * Name is optional and capped at one, the same limits every witsml child below reports.
	 */
	public int getNameMaxCount() { return 1; }
	public int getNameCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name"); }
	public boolean hasName() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name"); }
	public nameString getNameAt(int index) throws Exception
	{
		// Name, Date, DateTime, Comment and uid all follow this value path: fetch the child node,
		// read its value, build the value object from it, which is why these getters are declared
		// to throw.
		return new nameString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
	}
	public nameString getName() throws Exception { return getNameAt(0); }
	public void removeNameAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index); }
	/**
	 * Same clearing loop as removeuid, applied to Name children.
	 */
	public void removeName() { while (hasName()) removeNameAt(0); }
	public void addName(nameString value) { appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString()); }
	/**
	 * The String is turned into a nameString first; if that constructor throws, the DOM is left
	 * unchanged.
	 */
	public void addName(String value) throws Exception { addName(new nameString(value)); }
	public void insertNameAt(nameString value, int index) { insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString()); }
	public void insertNameAt(String value, int index) throws Exception { insertNameAt(new nameString(value), index); }
	public void replaceNameAt(nameString value, int index) { replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString()); }
	public void replaceNameAt(String value, int index) throws Exception { replaceNameAt(new nameString(value), index); }
	
	// Methods for child element : Date (SchemaString, witsmlNS)
	public int getDateMinCount() { return 0; }
	public int getDateMaxCount() { return 1; }
	public int getDateCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date"); }
	public boolean hasDate() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "Date"); }
	public com.jalnolix.types.SchemaString getDateAt(int index) throws Exception
	{
		// Date is read as a SchemaString, while DateTime below is read as a SchemaDateTime;
		// changing either type changes what text the getter accepts.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
	}
	public com.jalnolix.types.SchemaString getDate() throws Exception { return getDateAt(0); }
	public void removeDateAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index); }
	public void removeDate() { while (hasDate()) removeDateAt(0); }
	public void addDate(com.jalnolix.types.SchemaString value) { appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString()); }
	public void addDate(String value) throws Exception { addDate(new com.jalnolix.types.SchemaString(value)); }
	public void insertDateAt(com.jalnolix.types.SchemaString value, int index) { insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString()); }
	public void insertDateAt(String value, int index) throws Exception { insertDateAt(new com.jalnolix.types.SchemaString(value), index); }
	public void replaceDateAt(com.jalnolix.types.SchemaString value, int index) { replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString()); }
	public void replaceDateAt(String value, int index) throws Exception { replaceDateAt(new com.jalnolix.types.SchemaString(value), index); }
	
	// Methods for child element : DateTime (SchemaDateTime, witsmlNS)
	public int getDateTimeMinCount() { return 0; }
	public int getDateTimeMaxCount() { return 1; }
	public int getDateTimeCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime"); }
	public boolean hasDateTime() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime"); }
	public com.jalnolix.types.SchemaDateTime getDateTimeAt(int index) throws Exception
	{
		// The DateTime value is passed to the SchemaDateTime constructor, so stored text that
		// constructor rejects makes this getter throw.
		return new com.jalnolix.types.SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index)));
	}
	public com.jalnolix.types.SchemaDateTime getDateTime() throws Exception { return getDateTimeAt(0); }
	public void removeDateTimeAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index); }
	public void removeDateTime() { while (hasDateTime()) removeDateTimeAt(0); }
	public void addDateTime(com.jalnolix.types.SchemaDateTime value) { appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString()); }
	/**
	 * The string goes through SchemaDateTime before anything is appended, so text that type
	 * rejects throws here and the document stays as it was.
	 */
	public void addDateTime(String value) throws Exception { addDateTime(new com.jalnolix.types.SchemaDateTime(value)); }
	public void insertDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index) { insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString()); }
	public void insertDateTimeAt(String value, int index) throws Exception { insertDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index); }
	public void replaceDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index) { replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString()); }
	public void replaceDateTimeAt(String value, int index) throws Exception { replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index); }
	
	// Methods for child element : TopDepth (measuredDepthCoord, witsmlNS)
	public int getTopDepthMinCount() { return 0; }
	public int getTopDepthMaxCount() { return 1; }
	public int getTopDepthCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth"); }
	public boolean hasTopDepth() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth"); }
	public measuredDepthCoord getTopDepthAt(int index) throws Exception
	{
		// Structured children are returned as a wrapper built around the child DOM node itself,
		// not around its value; compare getNameAt, which reads the node's value into a nameString.
		return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index));
	}
	public measuredDepthCoord getTopDepth() throws Exception { return getTopDepthAt(0); }
	public void removeTopDepthAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index); }
	public void removeTopDepth() { while (hasTopDepth()) removeTopDepthAt(0); }
	/**
	 * Structured children are added with appendDomElement, which receives the wrapper object
	 * rather than its text, and these children have no String overloads.
	 */
	public void addTopDepth(measuredDepthCoord value) { appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value); }
	/**
	 * Uses the same element-level helper family as addTopDepth, placing the wrapper's element at
	 * the given index instead of the end.
	 */
	public void insertTopDepthAt(measuredDepthCoord value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value); }
	public void replaceTopDepthAt(measuredDepthCoord value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value); }
	
	// Methods for child element : BaseDepth (measuredDepthCoord, witsmlNS)
	public int getBaseDepthMinCount() { return 0; }
	public int getBaseDepthMaxCount() { return 1; }
	public int getBaseDepthCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth"); }
	public boolean hasBaseDepth() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth"); }
	public measuredDepthCoord getBaseDepthAt(int index) throws Exception
	{
		// BaseDepth uses the same measuredDepthCoord wrapper as TopDepth; only the element name
		// differs.
		return new measuredDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index));
	}
	public measuredDepthCoord getBaseDepth() throws Exception { return getBaseDepthAt(0); }
	public void removeBaseDepthAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index); }
	public void removeBaseDepth() { while (hasBaseDepth()) removeBaseDepthAt(0); }
	public void addBaseDepth(measuredDepthCoord value) { appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value); }
	public void insertBaseDepthAt(measuredDepthCoord value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value); }
	public void replaceBaseDepthAt(measuredDepthCoord value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value); }
	
	// Methods for child element : TopTVD (verticalDepthCoord, witsmlNS)
	public int getTopTVDMinCount() { return 0; }
	public int getTopTVDMaxCount() { return 1; }
	public int getTopTVDCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD"); }
	public boolean hasTopTVD() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD"); }
	public verticalDepthCoord getTopTVDAt(int index) throws Exception
	{
		// TopTVD and BaseTVD are wrapped as verticalDepthCoord rather than measuredDepthCoord.
		return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index));
	}
	public verticalDepthCoord getTopTVD() throws Exception { return getTopTVDAt(0); }
	public void removeTopTVDAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index); }
	public void removeTopTVD() { while (hasTopTVD()) removeTopTVDAt(0); }
	public void addTopTVD(verticalDepthCoord value) { appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value); }
	public void insertTopTVDAt(verticalDepthCoord value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value); }
	public void replaceTopTVDAt(verticalDepthCoord value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value); }
	
	// Methods for child element : BaseTVD (verticalDepthCoord, witsmlNS)
	public int getBaseTVDMinCount() { return 0; }
	public int getBaseTVDMaxCount() { return 1; }
	public int getBaseTVDCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD"); }
	public boolean hasBaseTVD() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD"); }
	public verticalDepthCoord getBaseTVDAt(int index) throws Exception
	{
		return new verticalDepthCoord(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index));
	}
	public verticalDepthCoord getBaseTVD() throws Exception { return getBaseTVDAt(0); }
	public void removeBaseTVDAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index); }
	public void removeBaseTVD() { while (hasBaseTVD()) removeBaseTVDAt(0); }
	public void addBaseTVD(verticalDepthCoord value) { appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value); }
	public void insertBaseTVDAt(verticalDepthCoord value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value); }
	public void replaceBaseTVDAt(verticalDepthCoord value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value); }
	
	// Methods for child element : StatusRecordSet (cs_statusRecordSet, witsmlNS)
	public int getStatusRecordSetMinCount() { return 0; }
	public int getStatusRecordSetMaxCount() { return 1; }
	public int getStatusRecordSetCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet"); }
	public boolean hasStatusRecordSet() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet"); }
	public cs_statusRecordSet getStatusRecordSetAt(int index) throws Exception
	{
		// The found StatusRecordSet node is wrapped in cs_statusRecordSet, whose own accessors
		// reach the content inside it.
		return new cs_statusRecordSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
	}
	public cs_statusRecordSet getStatusRecordSet() throws Exception { return getStatusRecordSetAt(0); }
	public void removeStatusRecordSetAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index); }
	/**
	 * Removes each StatusRecordSet present, not just one, by the same index-0 loop, so it also
	 * clears a document that holds more than the reported maximum.
	 */
	public void removeStatusRecordSet() { while (hasStatusRecordSet()) removeStatusRecordSetAt(0); }
	public void addStatusRecordSet(cs_statusRecordSet value) { appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value); }
	public void insertStatusRecordSetAt(cs_statusRecordSet value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value); }
	public void replaceStatusRecordSetAt(cs_statusRecordSet value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value); }
	
	// Methods for child element : EventSet (cs_eventSet, witsmlNS)
	public int getEventSetMinCount() { return 0; }
	public int getEventSetMaxCount() { return 1; }
	public int getEventSetCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet"); }
	public boolean hasEventSet() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet"); }
	public cs_eventSet getEventSetAt(int index) throws Exception
	{
		// EventSet is wrapped in cs_eventSet in the same way.
		return new cs_eventSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index));
	}
	public cs_eventSet getEventSet() throws Exception { return getEventSetAt(0); }
	public void removeEventSetAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index); }
	public void removeEventSet() { while (hasEventSet()) removeEventSetAt(0); }
	public void addEventSet(cs_eventSet value) { appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value); }
	public void insertEventSetAt(cs_eventSet value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value); }
	public void replaceEventSetAt(cs_eventSet value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value); }
	
	// Methods for child element : Comment (commentString, witsmlNS)
	public int getCommentMinCount() { return 0; }
	public int getCommentMaxCount() { return 1; }
	public int getCommentCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment"); }
	public boolean hasComment() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment"); }
	public commentString getCommentAt(int index) throws Exception
	{
		// Comment is read as a value into commentString, unlike the structured children before and
		// after it.
		return new commentString(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
	}
	public commentString getComment() throws Exception { return getCommentAt(0); }
	public void removeCommentAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index); }
	public void removeComment() { while (hasComment()) removeCommentAt(0); }
	public void addComment(commentString value) { appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString()); }
	/**
	 * The String is turned into a commentString before addComment runs, so a rejected value adds
	 * nothing.
	 */
	public void addComment(String value) throws Exception { addComment(new commentString(value)); }
	public void insertCommentAt(commentString value, int index) { insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString()); }
	public void insertCommentAt(String value, int index) throws Exception { insertCommentAt(new commentString(value), index); }
	public void replaceCommentAt(commentString value, int index) { replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString()); }
	public void replaceCommentAt(String value, int index) throws Exception { replaceCommentAt(new commentString(value), index); }
	
	// Methods for child element : BreakdownPressure (pressureMeasure, witsmlNS)
	public int getBreakdownPressureMinCount() { return 0; }
	public int getBreakdownPressureMaxCount() { return 1; }
	public int getBreakdownPressureCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BreakdownPressure"); }
	public boolean hasBreakdownPressure() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "BreakdownPressure"); }
	public pressureMeasure getBreakdownPressureAt(int index) throws Exception
	{
		// BreakdownPressure and TreatmentPressure share pressureMeasure and differ only in element
		// name.
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "BreakdownPressure", index));
	}
	public pressureMeasure getBreakdownPressure() throws Exception { return getBreakdownPressureAt(0); }
	public void removeBreakdownPressureAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BreakdownPressure", index); }
	public void removeBreakdownPressure() { while (hasBreakdownPressure()) removeBreakdownPressureAt(0); }
	public void addBreakdownPressure(pressureMeasure value) { appendDomElement("http://www.witsml.org/schemas/120", "BreakdownPressure", value); }
	public void insertBreakdownPressureAt(pressureMeasure value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "BreakdownPressure", index, value); }
	public void replaceBreakdownPressureAt(pressureMeasure value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "BreakdownPressure", index, value); }
	
	// Methods for child element : TreatmentPressure (pressureMeasure, witsmlNS)
	public int getTreatmentPressureMinCount() { return 0; }
	public int getTreatmentPressureMaxCount() { return 1; }
	public int getTreatmentPressureCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TreatmentPressure"); }
	public boolean hasTreatmentPressure() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "TreatmentPressure"); }
	public pressureMeasure getTreatmentPressureAt(int index) throws Exception
	{
		// Same pressureMeasure wrapping as getBreakdownPressureAt, for the TreatmentPressure
		// element.
		return new pressureMeasure(getDomChildAt(1, "http://www.witsml.org/schemas/120", "TreatmentPressure", index));
	}
	public pressureMeasure getTreatmentPressure() throws Exception { return getTreatmentPressureAt(0); }
	public void removeTreatmentPressureAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TreatmentPressure", index); }
	public void removeTreatmentPressure() { while (hasTreatmentPressure()) removeTreatmentPressureAt(0); }
	public void addTreatmentPressure(pressureMeasure value) { appendDomElement("http://www.witsml.org/schemas/120", "TreatmentPressure", value); }
	public void insertTreatmentPressureAt(pressureMeasure value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "TreatmentPressure", index, value); }
	public void replaceTreatmentPressureAt(pressureMeasure value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "TreatmentPressure", index, value); }
	
	// Methods for child element : AcidStageSet (AcidStageSetType, witsmlNS)
	public int getAcidStageSetMinCount() { return 0; }
	/**
	 * AcidStageSet is capped at one occurrence like the other optional children.
	 */
	public int getAcidStageSetMaxCount() { return 1; }
	public int getAcidStageSetCount() { return getDomChildCount(1, "http://www.witsml.org/schemas/120", "AcidStageSet"); }
	public boolean hasAcidStageSet() { return hasDomChild(1, "http://www.witsml.org/schemas/120", "AcidStageSet"); }
	public AcidStageSetType getAcidStageSetAt(int index) throws Exception
	{
		// Wrapped in AcidStageSetType, the same type adjustPrefix recurses through for this child.
		return new AcidStageSetType(getDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStageSet", index));
	}
	public AcidStageSetType getAcidStageSet() throws Exception { return getAcidStageSetAt(0); }
	public void removeAcidStageSetAt(int index) { removeDomChildAt(1, "http://www.witsml.org/schemas/120", "AcidStageSet", index); }
	/**
	 * Clears all AcidStageSet children with the same index-0 removal loop used throughout.
	 */
	public void removeAcidStageSet() { while (hasAcidStageSet()) removeAcidStageSetAt(0); }
	public void addAcidStageSet(AcidStageSetType value) { appendDomElement("http://www.witsml.org/schemas/120", "AcidStageSet", value); }
	public void insertAcidStageSetAt(AcidStageSetType value, int index) { insertDomElementAt("http://www.witsml.org/schemas/120", "AcidStageSet", index, value); }
	/**
	 * Replaces by wrapper object through replaceDomElementAt, as the other structured children do.
	 */
	public void replaceAcidStageSetAt(AcidStageSetType value, int index) { replaceDomElementAt("http://www.witsml.org/schemas/120", "AcidStageSet", index, value); }
	
}
