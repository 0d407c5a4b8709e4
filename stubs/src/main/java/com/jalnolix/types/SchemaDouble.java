// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * An xs:double value. Surrounding blanks are ignored; an absent or blank text gives an empty
 * value that reads as NaN.
 */
@SuppressWarnings("serial")
public class SchemaDouble implements SchemaType
{
    private double value = Double.NaN;
    private boolean isempty = true;

    public SchemaDouble(String newvalue)
    {
        String text = newvalue == null ? "" : newvalue.trim();
        if (text.length() > 0)
        {
            value = text.equals("INF") ? Double.POSITIVE_INFINITY
                  : text.equals("-INF") ? Double.NEGATIVE_INFINITY
                  : Double.parseDouble(text);
            isempty = false;
        }
    }

    public double getValue()
    {
        return value;
    }

    public double doubleValue()
    {
        return value;
    }

    public int length()
    {
        return toString().length();
    }

    public boolean booleanValue()
    {
        return !isempty && value != 0.0;
    }

    public boolean isEmpty()
    {
        return isempty;
    }

    public int compareTo(Object other)
    {
        return Double.compare(value, ((SchemaDouble) other).value);
    }

    public String toString()
    {
        if (isempty)
            return "";
        if (Double.isInfinite(value))
            return value > 0 ? "INF" : "-INF";
        return Double.toString(value);
    }
}
