package com.talnoDex;

/**
 * Simple type "magneticFieldStrengthUom" wrapper class.<br/>
 * 
 */
public class magneticFieldStrengthUom extends com.jalnolix.types.SchemaString
{
	/**
	 * Default constructor
	 */
	public magneticFieldStrengthUom()
	{
		super();
	}
	/**
	 * Initializes this instance of magneticFieldStrengthUom with the specified value.
	 *
	 * @param newValue - The value for the new instance
	 */
	public magneticFieldStrengthUom(String newValue)
	{
		// validate() runs only after super stores the value, so it sees the new text.
		super(newValue);
		validate();
	}
	
	/**
	 * The body checks nothing, so every string passes.
	 */
	public void validate() {
	}

}
