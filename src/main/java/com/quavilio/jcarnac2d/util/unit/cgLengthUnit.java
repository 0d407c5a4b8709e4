/*
 * Describes a length unit by a name and a scale giving the size of one unit in meters, where METER
 * has scale 1.0. Conversions multiply by the source scale and divide by the target scale, so
 * meters act as the shared base and no pairwise table is needed. Only other cgLengthUnit objects
 * are accepted as conversion partners.
 */
package com.quavilio.jcarnac2d.util.unit;

public final class cgLengthUnit implements cgUnit
{
    private String _name;
    private double _scale;

    public cgLengthUnit(String name, double scale)
    {
        // The scale is a divisor in both conversion methods, so zero is rejected here.
        if (scale == 0.0)
            throw new IllegalArgumentException("scale can not be zero");

        _name = name;
        _scale = scale;
    }

    public String getAbbreviation()
    {
        return _name;
    }

    public double getScale()
    {
        return _scale;
    }

    public boolean canConvertTo(cgUnit toUnit)
    {
        return (toUnit instanceof cgLengthUnit)? true: false;
    }

    public double convertTo(double value, cgUnit toUnit)
    {
        if (!(toUnit instanceof cgLengthUnit))
        {
            throw new IllegalArgumentException("WrongArgument toUnit");
        }

        cgLengthUnit u = (cgLengthUnit)toUnit;

        // Converts this unit to meters, then meters to the target. For example, 2 INCH to MM gives
        // 2 * 0.0254 / 0.001 = 50.8.
        return value * _scale/u.getScale();
    }

    public boolean canConvertFrom(cgUnit fromUnit)
    {
        return (fromUnit instanceof cgLengthUnit)? true: false;
    }

    public double convertFrom(double value, cgUnit fromUnit)
    {
        if (!(fromUnit instanceof cgLengthUnit))
        {
            throw new IllegalArgumentException("WrongArgument fromUnit");
        }

        cgLengthUnit u = (cgLengthUnit)fromUnit;

        // Inverse of convertTo. For example, INCH.convertFrom(254, MM) gives 254 * 0.001 / 0.0254
        // = 10.
        return value * u.getScale()/_scale;
    }

    @Override
    public cgLengthUnit clone()
    {
        // Builds a new instance from the two fields instead of calling Object.clone.
        return new cgLengthUnit(_name, _scale);
    }

    public static final cgLengthUnit METER = new cgLengthUnit("Meter", 1.0);
    public static final cgLengthUnit INCH = new cgLengthUnit("Inch", 0.0254);
    public static final cgLengthUnit MM = new cgLengthUnit("mm", 0.001);
    public static final cgLengthUnit CM = new cgLengthUnit("cm", 0.01);

    /**
     * Printer units, each being one inch (0.0254 m) divided by the fraction in its name. For
     * example, 0.0254 / 100 = 0.000254, and the 1/300 and 1/72 scales are rounded results of the
     * same division.
     */
    public static final cgLengthUnit PRN_1_100_INCH = new cgLengthUnit("1/100 Inch", 0.000254);
    public static final cgLengthUnit PRN_DOCUMENT_INCH = new cgLengthUnit("1/300 Inch", 8.467e-5);
    public static final cgLengthUnit PRN_POINT = new cgLengthUnit("1/72 Inch", 0.00035278);
}
