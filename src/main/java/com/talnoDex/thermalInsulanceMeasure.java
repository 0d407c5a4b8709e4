package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The class provides access to all members of XML element thermalInsulanceMeasure.
 */
public class thermalInsulanceMeasure extends abstractMeasure {

	/**
	 * Constructs an empty thermalInsulanceMeasure object.
	 */
	public thermalInsulanceMeasure()
	{
	}


	/**
	 * Constructs an thermalInsulanceMeasure object from another one.
	 *
	 *@param node The object to copy.
	 */
   public thermalInsulanceMeasure(thermalInsulanceMeasure node)
   {
      super(node);
   }

	/**
	 * Constructs an thermalInsulanceMeasure object with given DOM node.
	 *
	 *@param node The DOM node.
	 */
	public thermalInsulanceMeasure(Node node)
	{
		super(node);
	}

	/**
	 * Constructs an thermalInsulanceMeasure object with given DOM Document.
	 *
	 *@param doc The DOM Document.
	 */
	public thermalInsulanceMeasure(Document doc)
	{
		super(doc);
	}

	/**
	 * Get the value of this node content.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {		
		// Each call parses the node text into a new SchemaDouble, so changing the result does not
		// update the element.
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
		// The count is taken once, and the loop only hands each uom child to internalAdjustPrefix.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		}
		
		// The uom children are adjusted first, and then the base class adjusts the remaining
		// content.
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
	public thermalInsulanceUom getuomAt(int index) throws Exception {
		// The uom child's text is wrapped in the uom type, whose constructor runs validate.
		return new thermalInsulanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Gets the first uom element
	 */
	public thermalInsulanceUom getuom() throws Exception {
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
		// Index 0 is removed each time, since the remaining uom children shift down after each
		// removal. Nothing happens when none exist.
		while (hasuom())
			removeuomAt(0);
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(thermalInsulanceUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(String value) throws Exception {
		// The string passes through the uom constructor, so validate runs before anything is
		// appended.
		adduom(new thermalInsulanceUom(value));
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(thermalInsulanceUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(String value, int index) throws Exception {
		// The uom constructor validates the string first, and then the typed insert handles it.
		insertuomAt(new thermalInsulanceUom(value), index);
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(thermalInsulanceUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new thermalInsulanceUom(value), index);
	}
}
