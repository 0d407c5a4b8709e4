/*
 * String type for the uom child of forcePerForceMeasure; construction from a String calls
 * validate, which checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forcePerForceUom extends SchemaString
{
	public forcePerForceUom() {
	}

	public forcePerForceUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
