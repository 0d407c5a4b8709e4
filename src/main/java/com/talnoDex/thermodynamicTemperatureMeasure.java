package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The class provides access to all members of XML element thermodynamicTemperatureMeasure.
 */
public class thermodynamicTemperatureMeasure extends abstractMeasure {

	/**
	 * Constructs an empty thermodynamicTemperatureMeasure object.
	 */
	public thermodynamicTemperatureMeasure()
	{
	}


	/**
	 * Constructs an thermodynamicTemperatureMeasure object from another one.
	 *
	 *@param node The object to copy.
	 */
   public thermodynamicTemperatureMeasure(thermodynamicTemperatureMeasure node)
   {
      super(node);
   }

	/**
	 * Constructs an thermodynamicTemperatureMeasure object with given DOM node.
	 *
	 *@param node The DOM node.
	 */
	public thermodynamicTemperatureMeasure(Node node)
	{
		super(node);
	}

	/**
	 * Constructs an thermodynamicTemperatureMeasure object with given DOM Document.
	 *
	 *@param doc The DOM Document.
	 */
	public thermodynamicTemperatureMeasure(Document doc)
	{
		super(doc);
	}

	/**
	 * Get the value of this node content.
	 */
	public com.jalnolix.types.SchemaDouble getValue() {		
		// A new SchemaDouble is parsed from the node text on each call, so edits to the returned
		// object do not change the element.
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
		// The uom count is taken once, and the loop body only hands each uom child to
		// internalAdjustPrefix.
		int count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; ++i) {
			tmpNode = getDomChildAt(0, null, "uom", i);
			internalAdjustPrefix(tmpNode, false);
		}
		}
		
		// The uom children are adjusted first, and then the base class adjusts the rest of the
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
	public thermodynamicTemperatureUom getuomAt(int index) throws Exception {
		// The uom child's text is wrapped in the uom type, and its constructor runs validate.
		return new thermodynamicTemperatureUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
	}

	/**
	 * Gets the first uom element
	 */
	public thermodynamicTemperatureUom getuom() throws Exception {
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
		// Index 0 is always removed, because the remaining uom children shift down after each
		// removal. With no uom children this does nothing.
		while (hasuom())
			removeuomAt(0);
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(thermodynamicTemperatureUom value) {
		appendDomChild(0, null, "uom", value.toString());
	}

	/**
	 * Adds new uom element
	 */
	public void adduom(String value) throws Exception {
		// The string goes through the uom constructor, so validate runs before any child is
		// appended.
		adduom(new thermodynamicTemperatureUom(value));
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(thermodynamicTemperatureUom value, int index) {
		insertDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Inserts new uom element at given index
	 */
	public void insertuomAt(String value, int index) throws Exception {
		// The uom constructor validates the string first, and then the typed overload performs the
		// insert.
		insertuomAt(new thermodynamicTemperatureUom(value), index);
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(thermodynamicTemperatureUom value, int index) {
		replaceDomChildAt(0, null, "uom", index, value.toString());
	}

	/**
	 * Replaces uom element at given index
	 */
	public void replaceuomAt(String value, int index) throws Exception {
		replaceuomAt(new thermodynamicTemperatureUom(value), index);
	}
}
