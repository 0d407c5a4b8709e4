package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The class provides access to all members of XML element thermalDiffusivityMeasure.
 */
public class thermalDiffusivityMeasure extends abstractMeasure {

	/**
	 * Constructs an empty thermalDiffusivityMeasure object.
	 */
	public thermalDiffusivityMeasure()
	{
	}


	/**
	 * Constructs an thermalDiffusivityMeasure object from another one.
	 *
	 *@param node The object to copy.
	 */
   public thermalDiffusivityMeasure(thermalDiffusivityMeasure node)
   {
      super(node);
   }

	/**
	 * Constructs an thermalDiffusivityMeasure object with given DOM node.
	 *
	 *@param node The DOM node.
	 */
	public thermalDiffusivityMeasure(Node node)
	{
		super(node);
	}

	/**
	 * Constructs an thermalDiffusivityMeasure object with given DOM Document.
	 *
	 *@param doc The DOM Document.
	 */
	public thermalDiffusivityMeasure(Document doc)
	{
		super(doc);
	}

	/**
	 * Get the value of this node content.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {		
		// A new SchemaDouble is parsed from the node text on every call, so edits to it leave the
		// element unchanged.
		return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
	}

	/**
	 * Set the value of this node content.
	 *
	 * @param value the value.
	 */
	public void setValue(MaterialGradeEnum value) {
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Adjusts the namespace prefix of each uom node, then of the base content.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
			
		{
		// The uom count is read once, and the loop body only passes each child to
		// internalAdjustPrefix.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		}
		
		// The uom children are adjusted before the base class handles the rest of the content.
		super.adjustPrefix();
	}

	/**
	 * Gets minimum count of uom elements
	 */
	public int getuomMinCount() {
		return 0;
	}

	/**
	 * Gets maximum count of uom elements
	 */
	public int getuomMaxCount() {
		return 1;
	}

	/**
	 * Gets current count of uom elements
	 */
	public int getuomCount() {
		return getDomChildCount(0, null, "uom");
	}

	/**
	 * Checks if a uom element exists
	 */
	public boolean hasuom() {
		return hasDomChild(0, null, "uom");
	}

	/**
	 * Gets uom element at given index
	 */
	public thermalDiffusivityUom getuomAt(int index) throws Exception {
		// The uom child's text is wrapped in the uom type, and its constructor calls validate.
		return new thermalDiffusivityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Gets the first uom element
	 */
	public thermalDiffusivityUom getuom() throws Exception {
		return getuomAt(0);
	}

	/**
	 * Removes uom element at given index
	 */
	public void removeuomAt(int index) {
		removeDomChildAt(0, null, "uom", index);
	}

	/**
	 * Removes all uom elements
	 */
	public void removeuom() {
		// This always removes index 0, because the remaining uom children shift down after a
		// removal. It does nothing when none exist.
		while (hasuom())
			removeuomAt(0);
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(thermalDiffusivityUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(String value) throws Exception {
		// The uom constructor runs validate on the string before any child is appended.
		adduom(new thermalDiffusivityUom(value));
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(thermalDiffusivityUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(String value, int index) throws Exception {
		// The string is validated by the uom constructor, and then the typed overload inserts it.
		insertuomAt(new thermalDiffusivityUom(value), index);
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(thermalDiffusivityUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new thermalDiffusivityUom(value), index);
	}
}
