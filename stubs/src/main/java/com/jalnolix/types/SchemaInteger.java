// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

import java.math.BigInteger;

/**
 * An xs:integer value; an absent or blank text gives an empty value.
 */
@SuppressWarnings("serial")
public class SchemaInteger implements SchemaType
{
    private BigInteger value;

    public SchemaInteger(String newvalue)
    {
        if (newvalue != null && newvalue.trim().length() > 0)
            value = new BigInteger(newvalue.trim());
    }

    public int length()
    {
        return toString().length();
    }

    public boolean booleanValue()
    {
        return value != null && value.signum() != 0;
    }

    public boolean isEmpty()
    {
        return value == null;
    }

    public int compareTo(Object other)
    {
        return value.compareTo(((SchemaInteger) other).value);
    }

    public String toString()
    {
        return value == null ? "" : value.toString();
    }
}
