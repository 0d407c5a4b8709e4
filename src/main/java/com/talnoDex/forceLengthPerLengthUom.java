/*
 * Uom string used by forceLengthPerLengthMeasure; constructing it from a String calls validate,
 * which checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forceLengthPerLengthUom extends SchemaString
{
	public forceLengthPerLengthUom() {
	}

	public forceLengthPerLengthUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
