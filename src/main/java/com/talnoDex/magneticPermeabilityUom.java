package com.talnoDex;

/**
 * Simple type "magneticPermeabilityUom" wrapper class.<br/>
 * 
 */
public class magneticPermeabilityUom extends com.jalnolix.types.SchemaString
{
	/**
	 * Default constructor
	 */
	public magneticPermeabilityUom()
	{
		super();
	}
	/**
	 * Initializes this instance of magneticPermeabilityUom with the specified value.
	 *
	 * @param newValue - The value for the new instance
	 */
	public magneticPermeabilityUom(String newValue)
	{
		super(newValue);
		// validate() runs after super stores the value, so it checks the new text.
		validate();
	}
	
	/**
	 * The body makes no check, so every string passes.
	 */
	public void validate() {
	}

}
