package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The class provides access to all members of XML element thermalConductanceMeasure.
 */
public class thermalConductanceMeasure extends abstractMeasure {

	/**
	 * Constructs an empty thermalConductanceMeasure object.
	 */
	public thermalConductanceMeasure()
	{
	}


	/**
	 * Constructs an thermalConductanceMeasure object from another one.
	 *
	 *@param node The object to copy.
	 */
   public thermalConductanceMeasure(thermalConductanceMeasure node)
   {
      super(node);
   }

	/**
	 * Constructs an thermalConductanceMeasure object with given DOM node.
	 *
	 *@param node The DOM node.
	 */
	public thermalConductanceMeasure(Node node)
	{
		super(node);
	}

	/**
	 * Constructs an thermalConductanceMeasure object with given DOM Document.
	 *
	 *@param doc The DOM Document.
	 */
	public thermalConductanceMeasure(Document doc)
	{
		super(doc);
	}

	/**
	 * Get the value of this node content.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {		
		// Every call parses the node text into a new SchemaDouble, so editing the result does not
		// change the element.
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
		// The uom count is read once, and the loop only passes each uom child to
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
	public thermalConductanceUom getuomAt(int index) throws Exception {
		// The uom child's text is wrapped in the uom type, and its constructor runs validate.
		return new thermalConductanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Gets the first uom element
	 */
	public thermalConductanceUom getuom() throws Exception {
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
		// This keeps removing index 0, because later uom children shift down after each removal.
		// It does nothing if none exist.
		while (hasuom())
			removeuomAt(0);
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(thermalConductanceUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(String value) throws Exception {
		// The string is passed through the uom constructor, so validate runs before the child is
		// appended.
		adduom(new thermalConductanceUom(value));
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(thermalConductanceUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(String value, int index) throws Exception {
		// The uom constructor validates the string first, and then the typed insert is used.
		insertuomAt(new thermalConductanceUom(value), index);
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(thermalConductanceUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new thermalConductanceUom(value), index);
	}
}
