/*
 * Builds a logarithmic tick generator from two reference points, each pairing a tick value with a
 * model position. The line through them in log10 space gives the model distance per decade and the
 * model position of log value 0.
 */
package com.quavilio.jchart.util;

import com.quavilio.util.axes.NumericLogTickGenerator;
import com.quavilio.util.axes.TickGenerator;

public class cgLogTickGeneratorBuilder {
	
	private static final boolean DEBUG = false;

	private cgLogTickGeneratorBuilder() {
	}

	/**
	 * Uses the tick values themselves as model positions.
	 */
	public static TickGenerator createLogTickGenerator(double tickValue0, double tickValue1, boolean useMinorTick) {
		return createLogTickGenerator(tickValue0, tickValue1, tickValue0, tickValue1, useMinorTick);
	}

	public static TickGenerator createLogTickGenerator(double tickValue0, double tickValue1, double modelPosition0, double modelPosition1,
			boolean useMinorTick) {
		int logBase = 10;

		double logValue0 = Math.log10(tickValue0);
		double logValue1 = Math.log10(tickValue1);

		// For example, values 1 and 100 at positions 0 and 200 give logs 0 and 2, so modelStep is
		// 100 per decade and modelZero is 0. Values must be positive and distinct, otherwise log10
		// or the division yields NaN or infinity.
		double modelStep = (modelPosition1 - modelPosition0) / (logValue1 - logValue0);
		double modelZero = modelPosition0 - logValue0 * modelStep;

		return new NumericLogTickGenerator(modelStep, modelZero, 10.0, useMinorTick);
	}

}
