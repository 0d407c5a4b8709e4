/*
 * Uom string type for digitalStorageMeasure; its validate is empty, accepting any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class digitalStorageUom extends SchemaString {

	public digitalStorageUom() {
	}
	public digitalStorageUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
