// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * An xs:boolean value: "true" or "1" is true, "false" or "0" false; an absent or blank text
 * gives an empty value.
 */
@SuppressWarnings("serial")
public class SchemaBoolean implements SchemaType
{
    private boolean value;
    private boolean isempty = true;

    public SchemaBoolean(String newvalue)
    {
        String text = newvalue == null ? "" : newvalue.trim();
        if (text.length() > 0)
        {
            value = text.equals("true") || text.equals("1");
            isempty = false;
        }
    }

    public int length()
    {
        return toString().length();
    }

    public boolean booleanValue()
    {
        return value;
    }

    public boolean isEmpty()
    {
        return isempty;
    }

    public int compareTo(Object other)
    {
        return Boolean.compare(value, ((SchemaBoolean) other).value);
    }

    public String toString()
    {
        return isempty ? "" : Boolean.toString(value);
    }
}
