/*
 * Exposes a DOM element as a string value with an optional child named "code". That child is read
 * and written as text through the base Node helpers by name and index, and adjustPrefix walks the
 * code children.
 */
package com.talnoDex;

/**
 * element:emptyElement
**/
public class emptyElement extends com.jalnolix.xml.Node {
	public emptyElement() {}
	public emptyElement(emptyElement node)
	{
		super(node);
	}
	public emptyElement(org.w3c.dom.Node node) {super(node);}
	public emptyElement(org.w3c.dom.Document doc) { super(doc); }

	public com.jalnolix.types.SchemaString getValue()
	{
		// Unlike the measure classes, this returns the element text as a SchemaString without
		// numeric parsing.
		return new com.jalnolix.types.SchemaString(getDomNodeValue(domNode));
	}

	public void setValue(nameString value)
	{
		// Stores value.toString() as the element text that getValue returns.
		setDomNodeValue(domNode, value.toString());
	}

	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;
		count = getDomChildCount(0, null, "code");
		for (int i = 0; i < count; ++i) {
			// Passes each code child to internalAdjustPrefix with false; nothing else is adjusted.
			tmpNode = getDomChildAt(0, null, "code", i);
			internalAdjustPrefix(tmpNode, false);
		}

	}

	// type: emptyElement, particle name: code

	public int getcodeMinCount() { return 0; }

	/**
	 * Reported maximum only; addcode and insertcodeAt do not consult it.
	 */
	public int getcodeMaxCount() { return 1; }

	public int getcodeCount() {
		return getDomChildCount(0, null, "code");
	}

	public boolean hascode() {
		return hasDomChild(0, null, "code");
	}

	public com.jalnolix.types.SchemaString getcodeAt(int index) throws Exception {
		return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "code", index)));
	}

	public com.jalnolix.types.SchemaString getcode() throws Exception {
		// Returns getcodeAt(0), the first code child.
		return getcodeAt(0);
	}

	public void removecodeAt(int index)
	{
		removeDomChildAt(0, null, "code", index);
	}

	public void removecode()
	{
		// Removes index 0 until hascode is false, since each removal shifts the remaining code
		// children down.
		while (hascode())
			removecodeAt(0);
	}

	public void addcode(com.jalnolix.types.SchemaString value)
	{
		appendDomChild(0, null, "code", value.toString());
	}

	public void addcode(String value) throws Exception
	{
		addcode(new com.jalnolix.types.SchemaString(value));
	}

	public void insertcodeAt(com.jalnolix.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "code", index, value.toString());
	}

	public void insertcodeAt(String value, int index) throws Exception
	{
		insertcodeAt(new com.jalnolix.types.SchemaString(value), index);
	}

	public void replacecodeAt(com.jalnolix.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "code", index, value.toString());
	}

	public void replacecodeAt(String value, int index) throws Exception
	{
		replacecodeAt(new com.jalnolix.types.SchemaString(value), index);
	}

}
