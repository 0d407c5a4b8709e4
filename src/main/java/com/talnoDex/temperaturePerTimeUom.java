package com.talnoDex;

/**
 * The class provides access to the content of simple type temperaturePerTimeUom.
 */
public class temperaturePerTimeUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty temperaturePerTimeUom object.
	 */
	public temperaturePerTimeUom() {
		super();
	}

	/**
	 * Constructs an temperaturePerTimeUom object from a string.
	 */
	public temperaturePerTimeUom(String newValue) {
		super(newValue);
		// Validate runs once the base value is set, and it accepts any string, so nothing is
		// rejected.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
