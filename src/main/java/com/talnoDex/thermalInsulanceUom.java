package com.talnoDex;

/**
 * The class provides access to the content of simple type thermalInsulanceUom.
 */
public class thermalInsulanceUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty thermalInsulanceUom object.
	 */
	public thermalInsulanceUom() {
		super();
	}

	/**
	 * Constructs an thermalInsulanceUom object from a string.
	 */
	public thermalInsulanceUom(String newValue) {
		super(newValue);
		// Validate is called after the base value is set, and it accepts any string, so nothing is
		// rejected.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
