/*
 * Wraps a string; the constructor's validate call checks nothing.
 */
package com.talnoDex;

public class RealtimeData extends com.jalnolix.types.SchemaString
{
	public RealtimeData()
	{
	}
	public RealtimeData(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
