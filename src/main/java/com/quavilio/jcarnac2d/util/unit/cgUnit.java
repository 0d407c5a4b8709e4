/*
 * Contract for a unit that reports whether it can convert a value to or from another unit, and
 * that performs the conversion.
 */
package com.quavilio.jcarnac2d.util.unit;

public interface cgUnit extends Cloneable
{
    public boolean canConvertTo(cgUnit toUnit);
    public double convertTo(double value, cgUnit toUnit);
    public boolean canConvertFrom(cgUnit fromUnit);
    public double convertFrom(double value, cgUnit fromUnit);
}
