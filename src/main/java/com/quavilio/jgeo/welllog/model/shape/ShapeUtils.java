/*
 * Maps arrays of double coordinates through a six-element affine matrix into rounded int device
 * coordinates. Results are clamped to about plus or minus 2.1e9, so the int cast can never
 * overflow. The limit getters return the same bounds as doubles.
 */
package com.quavilio.jgeo.welllog.model.shape;

/**
 * @hide
 */
class ShapeUtils
{
    /**
     * The clamp bounds sit just inside the int range, whose maximum is about 2.147e9, so every
     * clamped value stays representable.
     */
    private final static int NEGATIVE_LIMIT_AS_INT  = -2100000000;
    private final static int POSITIVE_LIMIT_AS_INT  =  2100000000;

    private final static double NEGATIVE_LIMIT = -2.1e9;
    private final static double POSITIVE_LIMIT = 2.1e9;

    static void transformTwoArrays(double[] fm, double[] x, int[] xInt, double[] y, int[] yInt, int len)
    {
        double xTemp, yTemp, temp;
        for (int i=0; i<len; i++)
        {
            xTemp = x[i];
            yTemp = y[i];
            // The new x is fm[0]*x + fm[2]*y + fm[4], and the new y is fm[1]*x + fm[3]*y + fm[5].
            temp = fm[0] * xTemp + fm[2] * yTemp + fm[4];
            // Rounding adds or subtracts about one half and then truncates. For example, 2.5 gives
            // 3, -2.6 gives -3.0999999 and then -3, and -2.5 gives -2.9999999 and then -2.
            if (temp < NEGATIVE_LIMIT)
                xInt[i] = NEGATIVE_LIMIT_AS_INT;
            else if (temp > POSITIVE_LIMIT)
                xInt[i] = POSITIVE_LIMIT_AS_INT;
            else if (temp < 0.0)
                xInt[i] = (int) (temp - 0.4999999);
            else
                xInt[i] = (int) (temp + 0.5);
            temp = fm[1] * xTemp + fm[3] * yTemp + fm[5];
            if (temp < NEGATIVE_LIMIT)
                yInt[i] = NEGATIVE_LIMIT_AS_INT;
            else if (temp > POSITIVE_LIMIT)
                yInt[i] = POSITIVE_LIMIT_AS_INT;
            else if (temp < 0.0)
                yInt[i] = (int) (temp - 0.4999999);
            else
                yInt[i] = (int) (temp + 0.5);
        }
    }

    static boolean validate()
    {
        return true;
    }

    static double getPositiveLimit()
    {
        return POSITIVE_LIMIT;
    }

    static double getNegativeLimit()
    {
        return NEGATIVE_LIMIT;
    }

}
