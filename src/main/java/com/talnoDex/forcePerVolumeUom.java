/*
 * String type for forcePerVolumeMeasure's uom child; construction from a String calls validate,
 * which checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forcePerVolumeUom extends SchemaString
{
	public forcePerVolumeUom() {
	}

	public forcePerVolumeUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
