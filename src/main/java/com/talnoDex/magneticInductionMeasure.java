package com.talnoDex;

/**
 * The magneticInductionMeasure complex element, compiled to class magneticInductionMeasure<br/>
 * 
 **/
public class magneticInductionMeasure extends abstractMeasure
{
	/**
	 * The 0-based index of the uom element.
	 */ 
	static final int ELEMENT_uom = 0;
	/**
	 * Default constructor
	 */
	public magneticInductionMeasure()
	{
		super();
	}
	/**
	 * Creates a wrapper instance sharing the DOM node of the specified instance.
	 *
	 * @param node - The instance to wrap
	 */
	public magneticInductionMeasure(magneticInductionMeasure node) 
	{ 
		super(node); 
	}
	/**
	 * Creates a wrapper instance for the specified DOM node.
	 *
	 * @param node - The underlying DOM node
	 */
	public magneticInductionMeasure(org.w3c.dom.Node node) 
	{ 
		super(node); 
	}
	/**
	 * Creates a wrapper instance for the specified DOM document.
	 *
	 * @param document - The underlying DOM document
	 */
	public magneticInductionMeasure(org.w3c.dom.Document document) 
	{ 
		super(document); 
	}

	/**
	 * Returns the value of this XML element.
	 *
	 * @return The element value
	 */
	public com.jalnolix.types.SchemaDouble getValue() {
		// Parses this element's text on every call; nothing is cached.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));

	}
	/**
	 * Sets the value of this XML element.
	 * @param newval - The new value
	 */
	public void setValue(nameString newval) {
		// The argument's toString() text replaces the element's text, which getValue reads back as
		// a double.
		setDomNodeValue(domNode, newval.toString());
	}
	/**
 	 * Adjust the Prefix of this node.
 	 */
	public void adjustPrefix()
	{
		org.w3c.dom.Node tmpNode;
		int i;
		// The count is taken once. The loop never adds or removes uom children, so each index
		// below it stays valid.
		int children = getDomChildCount(ELEMENT_uom, null, "uom");
		for (i = 0; i < children; i++) {
			tmpNode = getDomChildAt(ELEMENT_uom, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}

		// Runs after this class's own uom children, so whatever abstractMeasure adjusts is handled
		// too. Without it, those nodes keep their prefixes.
		super.adjustPrefix();
	}

	/**
	 * Returns the minimum number of uom elements required.
	 *
	 * @return minimum number of uom elements
	 */
	public int getuomMinCount() {
		// Together with getuomMaxCount, this makes uom optional with at most one occurrence. These
		// limits are reported, not enforced, by the add methods.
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
		// Counted from the DOM on each call.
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
	public magneticInductionUom getuomAt(int index) throws Exception {

		// Building magneticInductionUom from the child's text runs its validate() on each read.
		// The index counts uom children only, from 0.
		return new magneticInductionUom(getDomNodeValue(getDomChildAt(ELEMENT_uom, null, "uom", index)));

	}
	/**
	 * Returns the first uom element.
	 *
	 * @return the first uom element
	 */
	public magneticInductionUom getuom() throws Exception {
		// Same as getuomAt(0). Check hasuom first where uom may be absent.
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
		// Always removes index 0, because removal shifts later children down. With zero children,
		// the loop does nothing.
		while (hasuom())
			removeuomAt(0);
	}
	/**
	 * Appends a new uom element.
	 *
	 * @param newval - The uom element to be appended
	 */
	public void adduom(magneticInductionUom newval) {
		// Only the toString() text of newval is stored.
		appendDomChild(ELEMENT_uom, null, "uom", newval.toString());
	}
	/**
	 * Appends a new uom element.
	 *
	 * @param newval - The uom element to be appended
	 */
	public void adduom(String newval) throws Exception {
		// Wrapping runs magneticInductionUom's validate() before the DOM changes.
		adduom(new magneticInductionUom(newval));
	}
	/**
	 * Inserts a new uom element at the specified position (0-based).
	 *
	 * @param newval - The uom element to be inserted
	 * @param index - The index of the uom element to be inserted
	 */
	public void insertuomAt(magneticInductionUom newval, int index) {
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
		insertuomAt(new magneticInductionUom(newval), index);
	}
	/**
	 * Replaces the uom element at the specified index (0-based).
	 *
	 * @param newval - The new uom element
	 * @param index - The index of the uom element to be replaced
	 */
	public void replaceuomAt(magneticInductionUom newval, int index) {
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
		// The text passes through validate() before any DOM change.
		replaceuomAt(new magneticInductionUom(newval), index);
	}
}
