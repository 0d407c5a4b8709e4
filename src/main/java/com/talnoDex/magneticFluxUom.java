package com.talnoDex;

/**
 * Simple type "magneticFluxUom" wrapper class.<br/>
 * 
 */
public class magneticFluxUom extends com.jalnolix.types.SchemaString
{
	/**
	 * Default constructor
	 */
	public magneticFluxUom()
	{
		super();
	}
	/**
	 * Initializes this instance of magneticFluxUom with the specified value.
	 *
	 * @param newValue - The value for the new instance
	 */
	public magneticFluxUom(String newValue)
	{
		super(newValue);
		// Runs after super stores the value, so validate() checks the new text.
		validate();
	}
	
	/**
	 * Nothing is checked here; every string passes.
	 */
	public void validate() {
	}

}
