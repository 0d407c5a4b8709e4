package com.talnoDex;

/**
 * The class provides access to the content of simple type thermodynamicTemperatureUom.
 */
public class thermodynamicTemperatureUom extends com.jalnolix.types.SchemaString {

	/**
	 * Constructs an empty thermodynamicTemperatureUom object.
	 */
	public thermodynamicTemperatureUom() {
		super();
	}

	/**
	 * Constructs an thermodynamicTemperatureUom object from a string.
	 */
	public thermodynamicTemperatureUom(String newValue) {
		super(newValue);
		// Validate runs after the base value is set, and it accepts any string, including an empty
		// one, so nothing is rejected.
		validate();
	}

	// accepts any value
	public void validate() {
	}

}
