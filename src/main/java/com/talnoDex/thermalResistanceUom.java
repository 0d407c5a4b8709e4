package com.talnoDex;

/**
 * The class provides access to the content of simple type thermalResistanceUom.
 */
public class thermalResistanceUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty thermalResistanceUom object.
	 */
	public thermalResistanceUom() {
		super();
	}

	/**
	 * Constructs an thermalResistanceUom object from a string.
	 */
	public thermalResistanceUom(String newValue) {
		super(newValue);
		// Validate runs after the base value is set, and it accepts any string, so construction
		// never fails.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
