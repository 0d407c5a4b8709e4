/*
 * Wraps a DOM node using only the base constructors; its adjustPrefix does nothing, so no children
 * are visited.
 */
package com.talnoDex;

public class cs_customData extends com.jalnolix.xml.Node {
	
	public cs_customData()	{}
	
	public cs_customData(cs_customData node)	{
		super(node);
	}
	
	public cs_customData(org.w3c.dom.Node node) {
		super(node);
	}

	public cs_customData(org.w3c.dom.Document doc) {
		super(doc);
	}
	
	public void adjustPrefix() {
	}
	

}
