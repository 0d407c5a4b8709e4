// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * An xs:dateTime value, kept in its lexical form.
 */
@SuppressWarnings("serial")
public class SchemaDateTime implements SchemaType
{
    private String value;

    public SchemaDateTime(String newvalue)
    {
        value = newvalue == null ? null : newvalue.trim();
    }

    public int length()
    {
        return toString().length();
    }

    public boolean booleanValue()
    {
        return !isEmpty();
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
