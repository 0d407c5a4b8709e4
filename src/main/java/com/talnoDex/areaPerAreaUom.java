package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class areaPerAreaUom extends SchemaString
{
	public areaPerAreaUom()
		{
		}


		public areaPerAreaUom(String newValue)
		{
			super(newValue);
			// Any string-built value passes validate(); the no-argument constructor skips it.
			this.validate();
		}


	public void validate()
	{
		// TODO: add your customized validation rules
	}

}
