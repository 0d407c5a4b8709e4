package com.talnoDex;

/**
 * Simple type "magneticVectorPotentialUom" wrapper class.<br/>
 * 
 */
public class magneticVectorPotentialUom extends com.jalnolix.types.SchemaString
{
	/**
	 * Default constructor
	 */
	public magneticVectorPotentialUom()
	{
		super();
	}
	/**
	 * Initializes this instance of magneticVectorPotentialUom with the specified value.
	 *
	 * @param newValue - The value for the new instance
	 */
	public magneticVectorPotentialUom(String newValue)
	{
		super(newValue);
		// Runs only after super stores the value, so validate() sees the new text.
		validate();
	}
	
	/**
	 * Nothing is checked here, so any string passes.
	 */
	public void validate() {
	}

}
