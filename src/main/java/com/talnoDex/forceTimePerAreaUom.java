/*
 * Uom string used by forceTimePerAreaMeasure; constructing it from a String calls validate, which
 * checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forceTimePerAreaUom extends SchemaString
{
	public forceTimePerAreaUom() {
	}

	public forceTimePerAreaUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
