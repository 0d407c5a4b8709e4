package com.talnoDex;

/**
 * The class provides access to the content of simple type thermalDiffusivityUom.
 */
public class thermalDiffusivityUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty thermalDiffusivityUom object.
	 */
	public thermalDiffusivityUom() {
		super();
	}

	/**
	 * Constructs an thermalDiffusivityUom object from a string.
	 */
	public thermalDiffusivityUom(String newValue) {
		super(newValue);
		// Validate runs once the base value is set, and it accepts any string, so construction
		// never rejects.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
