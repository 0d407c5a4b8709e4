/*
 * String wrapper whose empty validate adds nothing beyond the superclass constructor.
 */
package com.talnoDex;

public class JarAction extends com.jalnolix.types.SchemaString
{
	public JarAction()
	{
	}
	public JarAction(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
