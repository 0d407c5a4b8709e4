package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The class provides access to all members of XML element thermalConductivityMeasure.
 */
public class thermalConductivityMeasure extends abstractMeasure {

	/**
	 * Constructs an empty thermalConductivityMeasure object.
	 */
	public thermalConductivityMeasure()
	{
	}


	/**
	 * Constructs an thermalConductivityMeasure object from another one.
	 *
	 *@param node The object to copy.
	 */
   public thermalConductivityMeasure(thermalConductivityMeasure node)
   {
      super(node);
   }

	/**
	 * Constructs an thermalConductivityMeasure object with given DOM node.
	 *
	 *@param node The DOM node.
	 */
	public thermalConductivityMeasure(Node node)
	{
		super(node);
	}

	/**
	 * Constructs an thermalConductivityMeasure object with given DOM Document.
	 *
	 *@param doc The DOM Document.
	 */
	public thermalConductivityMeasure(Document doc)
	{
		super(doc);
	}

	/**
	 * Get the value of this node content.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {		
		// A new SchemaDouble is parsed from the node text per call, so changes to it do not reach
		// the element.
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
		// The count is taken once, and the loop body only gives each uom child to
		// internalAdjustPrefix.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		}
		
		// The uom children come first, and then the base class adjusts the remaining content.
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
	public thermalConductivityUom getuomAt(int index) throws Exception {
		// The uom child's text is wrapped in the uom type, whose constructor runs validate.
		return new thermalConductivityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Gets the first uom element
	 */
	public thermalConductivityUom getuom() throws Exception {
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
		// Index 0 is removed repeatedly, since the remaining uom children shift down after each
		// removal. With no uom present, nothing happens.
		while (hasuom())
			removeuomAt(0);
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(thermalConductivityUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(String value) throws Exception {
		// Going through the uom constructor means validate runs before any child is appended.
		adduom(new thermalConductivityUom(value));
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(thermalConductivityUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(String value, int index) throws Exception {
		// The string is validated by the uom constructor, and then inserted by the typed overload.
		insertuomAt(new thermalConductivityUom(value), index);
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(thermalConductivityUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new thermalConductivityUom(value), index);
	}
}
