package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The class provides access to all members of XML element thermalResistanceMeasure.
 */
public class thermalResistanceMeasure extends abstractMeasure {

	/**
	 * Constructs an empty thermalResistanceMeasure object.
	 */
	public thermalResistanceMeasure()
	{
	}


	/**
	 * Constructs an thermalResistanceMeasure object from another one.
	 *
	 *@param node The object to copy.
	 */
   public thermalResistanceMeasure(thermalResistanceMeasure node)
   {
      super(node);
   }

	/**
	 * Constructs an thermalResistanceMeasure object with given DOM node.
	 *
	 *@param node The DOM node.
	 */
	public thermalResistanceMeasure(Node node)
	{
		super(node);
	}

	/**
	 * Constructs an thermalResistanceMeasure object with given DOM Document.
	 *
	 *@param doc The DOM Document.
	 */
	public thermalResistanceMeasure(Document doc)
	{
		super(doc);
	}

	/**
	 * Get the value of this node content.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {		
		// A new SchemaDouble is parsed from the node text on every call, so changing it does not
		// write back to the element.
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
		
		// The uom children are handled before the base class adjusts the rest of the content.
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
	public thermalResistanceUom getuomAt(int index) throws Exception {
		// The text of the uom child is wrapped in the uom type, whose constructor runs validate.
		return new thermalResistanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Gets the first uom element
	 */
	public thermalResistanceUom getuom() throws Exception {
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
		// This keeps removing index 0, since the remaining uom children shift down after each
		// removal. It does nothing with none present.
		while (hasuom())
			removeuomAt(0);
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(thermalResistanceUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(String value) throws Exception {
		// Going through the uom constructor means validate runs before the child is appended.
		adduom(new thermalResistanceUom(value));
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(thermalResistanceUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(String value, int index) throws Exception {
		// The string is validated by the uom constructor, and then inserted by the typed overload.
		insertuomAt(new thermalResistanceUom(value), index);
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(thermalResistanceUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new thermalResistanceUom(value), index);
	}
}
