/*
 * Holds a uom string; the constructor calls validate, whose empty body accepts any text.
 */
package com.talnoDex;

public class heatTransferCoefficientUom extends com.jalnolix.types.SchemaString
{
	public heatTransferCoefficientUom() {}
	public heatTransferCoefficientUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
