// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * Base of the binary schema values: the bytes and whether the value is empty. A subclass
 * parses its own lexical form.
 */
@SuppressWarnings("serial")
public abstract class SchemaBinaryBase implements SchemaTypeBinary
{
    protected byte[] value;
    protected boolean isempty = true;

    public abstract void parse(String newvalue);

    public byte[] getValue()
    {
        return value;
    }

    /**
     * Takes the value of another schema value: its bytes when it is binary, else its text
     * parsed; null or an empty value gives an empty value.
     */
    public void assign(SchemaType newvalue)
    {
        if (newvalue instanceof SchemaTypeBinary)
            assign((SchemaTypeBinary) newvalue);
        else if (newvalue == null || newvalue.isEmpty())
        {
            value = null;
            isempty = true;
        }
        else
            parse(newvalue.toString());
    }

    public void assign(SchemaTypeBinary newvalue)
    {
        value = newvalue == null ? null : newvalue.getValue();
        isempty = value == null;
    }

    public int length()
    {
        return value == null ? 0 : value.length;
    }

    public boolean booleanValue()
    {
        return length() > 0;
    }

    public boolean isEmpty()
    {
        return isempty;
    }

    public int compareTo(Object other)
    {
        return java.util.Arrays.compare(value, ((SchemaTypeBinary) other).getValue());
    }
}
