// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * An xs:short value; the no-argument form is an empty value.
 */
@SuppressWarnings("serial")
public class SchemaShort implements SchemaType
{
    private short value;
    private boolean isempty = true;

    public SchemaShort()
    {
    }

    public SchemaShort(String newvalue)
    {
        if (newvalue != null && newvalue.trim().length() > 0)
        {
            value = Short.parseShort(newvalue.trim());
            isempty = false;
        }
    }

    public int length()
    {
        return toString().length();
    }

    public boolean booleanValue()
    {
        return value != 0;
    }

    public boolean isEmpty()
    {
        return isempty;
    }

    /**
     * Compares numerically with another SchemaShort.
     */
    public int compareTo(Object other)
    {
        return Short.compare(value, ((SchemaShort) other).value);
    }

    public String toString()
    {
        return isempty ? "" : Short.toString(value);
    }
}
