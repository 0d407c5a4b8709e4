package com.quavilio.jchart.shapes.data;

/**
 * An abstract implementation of <code>cgConversion</code>.
 */
abstract class cgAbstractConversion implements  cgConversion
{
    /**
     * Compares spcified conversion with this conversion.
     * @param cvt conversion to compare against to.
     * @return true if both converions use same class; returns false if conversion is null
     *  or does not use same class;
     */
    final boolean equal(cgAbstractConversion cvt)
    {
        if (cvt == null)
            return false;

        // Equality depends only on the class name, compared ignoring case, so any two instances of
        // the same conversion class are equal whatever their state.
        String nm1 = getClass().getName();
        String nm2 = cvt.getClass().getName();

        return nm1.equalsIgnoreCase(nm2);
    }

    /**
     * Compares obejct with this conversion.
     * @param o object to compare against to.
     * @return true is object is of same type; false otherwise.
     */
    public final boolean equals(Object o)
    {
        if (o == null || !(o instanceof cgAbstractConversion))
            return false;

        String nm1 = getClass().getName();
        String nm2 = o.getClass().getName();

        return nm1.equalsIgnoreCase(nm2);
    }

     /**
     * Hash code implementation base on class type.
     */
    public int hashCode()
    {
        // The hash is the sum of the name lengths of the class and all its superclasses.
        // Same-class instances therefore always share a hash, which keeps it consistent with
        // equals.
        Class cls = getClass();
        int code = getClass().getName().length();
        while (cls.getSuperclass() != null)
        {
            cls = cls.getSuperclass();
            code += cls.getName().length();
        }
        return code;
    }

    /**
     * Converts double value by reversing conversion result.
     * @return reverted value that approximates original input; 
     */
    public double revert(double value)
    {
        // subclasses should override this method if they
        // do support revert operation.
        return value;
    }


}
