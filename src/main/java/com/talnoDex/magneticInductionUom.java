package com.talnoDex;

/**
 * Simple type "magneticInductionUom" wrapper class.<br/>
 * 
 */
public class magneticInductionUom extends com.jalnolix.types.SchemaString
{
	/**
	 * Default constructor
	 */
	public magneticInductionUom()
	{
		super();
	}
	/**
	 * Initializes this instance of magneticInductionUom with the specified value.
	 *
	 * @param newValue - The value for the new instance
	 */
	public magneticInductionUom(String newValue)
	{
		super(newValue);
		// Runs only after super stores the value, so validate() sees the new text.
		validate();
	}
	
	/**
	 * The body checks nothing; any string passes.
	 */
	public void validate() {
	}

}
