package com.talnoDex;

/**
 * The class provides access to the content of simple type thermalConductanceUom.
 */
public class thermalConductanceUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty thermalConductanceUom object.
	 */
	public thermalConductanceUom() {
		super();
	}

	/**
	 * Constructs an thermalConductanceUom object from a string.
	 */
	public thermalConductanceUom(String newValue) {
		super(newValue);
		// Validate is called after the base value is set, and it accepts any string, so
		// construction never fails here.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
