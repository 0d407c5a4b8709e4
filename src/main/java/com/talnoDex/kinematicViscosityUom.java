/*
 * String type for kinematic viscosity units; the value constructor calls validate, which checks
 * nothing.
 */
package com.talnoDex;

public class kinematicViscosityUom extends com.jalnolix.types.SchemaString
{
	public kinematicViscosityUom()
	{
	}

	public kinematicViscosityUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
