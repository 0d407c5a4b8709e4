/*
 * Holds a uom string; the value constructor calls validate after passing the value to
 * SchemaString.
 */
package com.talnoDex;

public class shearStrainUom extends com.jalnolix.types.SchemaString {

	public shearStrainUom() {
	}
	
	public shearStrainUom(String newValue) {
		super(newValue);
		validate();
	}

	



	public void validate() {



	}

}
