package com.talnoDex;

/**
 * The magneticFieldStrength complex element, compiled to class magneticFieldStrength<br/>
 * 
 **/
public class magneticFieldStrength extends com.jalnolix.xml.Node
{
	/**
	 * The 0-based index of the uom element.
	 */ 
	static final int ELEMENT_uom = 0;
	/**
	 * Default constructor
	 */
	public magneticFieldStrength()
	{
		// Builds a wrapper with no DOM node given; the node comes from com.jalnolix.xml.Node.
		super();
	}
	/**
	 * Creates a wrapper instance sharing the DOM node of the specified instance.
	 *
	 * @param node - The instance to wrap
	 */
	public magneticFieldStrength(magneticFieldStrength node) 
	{ 
		super(node); 
	}
	/**
	 * Creates a wrapper instance for the specified DOM node.
	 *
	 * @param node - The underlying DOM node
	 */
	public magneticFieldStrength(org.w3c.dom.Node node) 
	{ 
		super(node); 
	}
	/**
	 * Creates a wrapper instance for the specified DOM document.
	 *
	 * @param document - The underlying DOM document
	 */
	public magneticFieldStrength(org.w3c.dom.Document document) 
	{ 
		super(document); 
	}

	/**
	 * Returns the value of this XML element.
	 *
	 * @return The element value
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		// Parses the element's own text on every call, so a DOM edit shows up on the next read.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));

	}
	/**
	 * Sets the value of this XML element.
	 * @param newval - The new value
	 */
	public void setValue(nameString newval) {
		// The argument's toString() text becomes the element's text, which getValue then reads
		// back as a double.
		setDomNodeValue(domNode, newval.toString());
	}
	/**
 	 * Adjust the Prefix of this node.
 	 */
	public void adjustPrefix()
	{
		org.w3c.dom.Node tmpNode;
		int i;
		// The count is taken once before the loop. The loop only adjusts prefixes and never adds
		// or removes uom children, so every index below the count stays valid.
		int children = getDomChildCount(ELEMENT_uom, null, "uom");
		for (i = 0; i < children; i++) {
			tmpNode = getDomChildAt(ELEMENT_uom, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	/**
	 * Returns the minimum number of uom elements required.
	 *
	 * @return minimum number of uom elements
	 */
	public int getuomMinCount() {
		// Together with getuomMaxCount, this says uom is optional and appears at most once. The
		// add and insert methods here do not consult either limit.
		return 0;
	}
	/**
	 * Returns the maximum number of uom elements allowed.
	 *
	 * @return maximum number of uom elements
	 */
	public int getuomMaxCount() {
		return 1;
	}
	/**
	 * Returns the number of existing uom elements.
	 *
	 * @return the number of existing uom elements
	 */
	public int getuomCount() {
		// Counted from the DOM on each call, so it always reflects the latest edits.
		return getDomChildCount(ELEMENT_uom, null, "uom");
	}
	/**
	 * Returns whether a uom element exists.
	 *
	 * @return true if a uom element exists, false otherwise
	 */
	public boolean hasuom() {
		return hasDomChild(ELEMENT_uom, null, "uom");
	}
	/**
	 * Returns the uom element at the specified index (0-based).
	 *
	 * @param index - The index of the uom child to be retrieved
	 * 
	 * @return The uom element at the specified index (0-based)
	 */
	public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception {

		// Builds a new wrapper from the child's text on each call. The index counts only uom
		// children, starting at 0.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(ELEMENT_uom, null, "uom", index)));

	}
	/**
	 * Returns the first uom element.
	 *
	 * @return the first uom element
	 */
	public com.jalnolix.types.SchemaString getuom() throws Exception {
		// Same as getuomAt(0). Where uom may be absent, check hasuom first.
		return getuomAt(0);
	}
	/**
	 * Removes the uom element at the specified index (0-based).
	 *
	 * @param index - The index of the uom child to be removed
	 */
	public void removeuomAt(int index) {
		removeDomChildAt(ELEMENT_uom, null, "uom", index);
	}
	/**
	 * Removes all uom elements.
	 *
	 */
	public void removeuom() {
		// Always removes index 0, because each removal shifts later children down. With no uom
		// child, the loop does nothing.
		while (hasuom())
			removeuomAt(0);
	}
	/**
	 * Appends a new uom element.
	 *
	 * @param newval - The uom element to be appended
	 */
	public void adduom(com.jalnolix.types.SchemaString newval) {
		// Only newval's toString() text is stored in the new child.
		appendDomChild(ELEMENT_uom, null, "uom", newval.toString());
	}
	/**
	 * Appends a new uom element.
	 *
	 * @param newval - The uom element to be appended
	 */
	public void adduom(String newval) throws Exception {
		// The text is wrapped first, so the SchemaString constructor runs before the DOM changes.
		adduom(new com.jalnolix.types.SchemaString(newval));
	}
	/**
	 * Inserts a new uom element at the specified position (0-based).
	 *
	 * @param newval - The uom element to be inserted
	 * @param index - The index of the uom element to be inserted
	 */
	public void insertuomAt(com.jalnolix.types.SchemaString newval, int index) {
		// The index counts only uom children, from 0.
		insertDomChildAt(ELEMENT_uom, null, "uom", index, newval.toString());
	}
	/**
	 * Inserts a new uom element at the specified position (0-based).
	 *
	 * @param newval - The uom element to be inserted
	 * @param index - The index of the uom element to be inserted
	 */
	public void insertuomAt(String newval, int index) throws Exception {
		insertuomAt(new com.jalnolix.types.SchemaString(newval), index);
	}
	/**
	 * Replaces the uom element at the specified index (0-based).
	 *
	 * @param newval - The new uom element
	 * @param index - The index of the uom element to be replaced
	 */
	public void replaceuomAt(com.jalnolix.types.SchemaString newval, int index) {
		// Only newval's toString() text reaches the DOM.
		replaceDomChildAt(ELEMENT_uom, null, "uom", index, newval.toString());
	}
	/**
	 * Replaces the uom element at the specified index (0-based).
	 *
	 * @param newval - The new uom element
	 * @param index - The index of the uom element to be replaced
	 */
	public void replaceuomAt(String newval, int index) throws Exception {
		// The text is wrapped before any DOM change, as in adduom(String).
		replaceuomAt(new com.jalnolix.types.SchemaString(newval), index);
	}
}
