// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * An xs:string value; null when unset.
 */
@SuppressWarnings("serial")
public class SchemaString implements SchemaType
{
    protected String value;

    public SchemaString()
    {
    }

    /**
     * Keeps the text as given; subclasses validate it themselves.
     */
    public SchemaString(String newvalue)
    {
        value = newvalue;
    }

    public String getValue()
    {
        return value;
    }

    public int length()
    {
        return value == null ? 0 : value.length();
    }

    public boolean booleanValue()
    {
        return "true".equals(value) || "1".equals(value);
    }

    public boolean isEmpty()
    {
        return value == null || value.length() == 0;
    }

    public int compareTo(Object other)
    {
        return toString().compareTo(other.toString());
    }

    public String toString()
    {
        return value == null ? "" : value;
    }
}
