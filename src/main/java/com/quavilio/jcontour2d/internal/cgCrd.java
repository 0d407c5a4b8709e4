package com.quavilio.jcontour2d.internal;

// A mutable coordinate pair (model or grid coordinates)
public class cgCrd {
	public double x;
	public double y;
}
