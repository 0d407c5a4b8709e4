package com.talnoDex;

/**
 * The mass complex element, compiled to class mass<br/>
 * 
 **/
public class mass extends com.jalnolix.xml.Node
{
	/**
	 * The 0-based index of the uom element.
	 */ 
	static final int ELEMENT_uom = 0;
	/**
	 * Default constructor
	 */
	public mass()
	{
		super();
	}
	/**
	 * Creates a wrapper instance sharing the DOM node of the specified instance.
	 *
	 * @param node - The instance to wrap
	 */
	public mass(mass node) 
	{ 
		super(node); 
	}
	/**
	 * Creates a wrapper instance for the specified DOM node.
	 *
	 * @param node - The underlying DOM node
	 */
	public mass(org.w3c.dom.Node node) 
	{ 
		super(node); 
	}
	/**
	 * Creates a wrapper instance for the specified DOM document.
	 *
	 * @param document - The underlying DOM document
	 */
	public mass(org.w3c.dom.Document document) 
	{ 
		super(document); 
	}

	/**
	 * Returns the value of this XML element.
	 *
	 * @return The element value
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		// Parses the element's text on every call, so DOM edits show up on the next read.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));

	}
	/**
	 * Sets the value of this XML element.
	 * @param newval - The new value
	 */
	public void setValue(nameString newval) {
		// The argument's toString() text becomes the element's text, which getValue parses as a
		// double.
		setDomNodeValue(domNode, newval.toString());
	}
	/**
 	 * Adjust the Prefix of this node.
 	 */
	public void adjustPrefix()
	{
		org.w3c.dom.Node tmpNode;
		int i;
		// The count is taken once up front. The loop neither adds nor removes uom children, so
		// every index below it stays valid.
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
		// With getuomMaxCount, this means uom is optional and occurs at most once. The add and
		// insert methods do not consult these limits.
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
		// Counted afresh from the DOM on each call.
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

		// Builds a new SchemaString from the child's text on every call. The index counts only uom
		// children, from 0.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(ELEMENT_uom, null, "uom", index)));

	}
	/**
	 * Returns the first uom element.
	 *
	 * @return the first uom element
	 */
	public com.jalnolix.types.SchemaString getuom() throws Exception {
		// Same as getuomAt(0). Check hasuom first where uom may be missing.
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
		// Removes index 0 each time, since later children shift down. The loop ends once hasuom is
		// false and does nothing when there is none.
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
		// Wrapping first runs the SchemaString constructor before the DOM changes.
		adduom(new com.jalnolix.types.SchemaString(newval));
	}
	/**
	 * Inserts a new uom element at the specified position (0-based).
	 *
	 * @param newval - The uom element to be inserted
	 * @param index - The index of the uom element to be inserted
	 */
	public void insertuomAt(com.jalnolix.types.SchemaString newval, int index) {
		// The index counts only uom children, 0-based.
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
		// Only newval's toString() text is written to the DOM.
		replaceDomChildAt(ELEMENT_uom, null, "uom", index, newval.toString());
	}
	/**
	 * Replaces the uom element at the specified index (0-based).
	 *
	 * @param newval - The new uom element
	 * @param index - The index of the uom element to be replaced
	 */
	public void replaceuomAt(String newval, int index) throws Exception {
		// The text is wrapped before any DOM change.
		replaceuomAt(new com.jalnolix.types.SchemaString(newval), index);
	}
}
