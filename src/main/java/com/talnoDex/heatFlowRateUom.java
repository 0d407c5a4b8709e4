/*
 * Holds a uom string; validate has an empty body, so any value passes.
 */
package com.talnoDex;

public class heatFlowRateUom extends com.jalnolix.types.SchemaString
{
	public heatFlowRateUom() {}
	public heatFlowRateUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
