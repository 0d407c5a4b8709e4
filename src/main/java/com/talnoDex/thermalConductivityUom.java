package com.talnoDex;

/**
 * The class provides access to the content of simple type thermalConductivityUom.
 */
public class thermalConductivityUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty thermalConductivityUom object.
	 */
	public thermalConductivityUom() {
		super();
	}

	/**
	 * Constructs an thermalConductivityUom object from a string.
	 */
	public thermalConductivityUom(String newValue) {
		super(newValue);
		// Validate runs after the base value is set, and it accepts every string, so nothing is
		// rejected.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
