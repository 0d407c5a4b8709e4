package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class areaUom extends SchemaString
{
	public areaUom()
		{
		}


		public areaUom(String newValue)
		{
			super(newValue);
			// Every value built from a string passes validate(); the no-argument constructor skips
			// it.
			this.validate();
		}


	public void validate()
	{
		// TODO: add your customized validation rules
	}

}
