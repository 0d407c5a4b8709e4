package com.quavilio.jcontour2d.internal;

// A mutable holder for a double value
public class DoubleWrapper {
	/**
	 * Public and mutable, so a callee can write a value into it.
	 */
	public double val;
	public DoubleWrapper() {}
	public DoubleWrapper(double d) {val=d;	}
}
