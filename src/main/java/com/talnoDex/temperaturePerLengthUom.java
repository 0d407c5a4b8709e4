package com.talnoDex;

/**
 * The class provides access to the content of simple type temperaturePerLengthUom.
 */
public class temperaturePerLengthUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty temperaturePerLengthUom object.
	 */
	public temperaturePerLengthUom() {
		super();
	}

	/**
	 * Constructs an temperaturePerLengthUom object from a string.
	 */
	public temperaturePerLengthUom(String newValue) {
		super(newValue);
		// Validate runs after the base value is set, and it accepts any string, so construction
		// never rejects.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
