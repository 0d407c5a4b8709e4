package com.quavilio.jgeo.seismic.data;

import java.util.Vector;

/**
 * One header of a seismic data format: its kind (1 textual, 2 binary), its length in bytes and
 * the descriptions of its fields.
 */
public class cgHeaderFormat
{
    private final int _type;
    private final int _length;
    private final Vector<cgHeaderFieldDesc> _fields = new Vector<cgHeaderFieldDesc>();

    /**
     * @param type 1 for a textual (EBCDIC) header, 2 for a binary header
     * @param length the header length in bytes
     */
    public cgHeaderFormat(int type, int length)
    {
        _type = type;
        _length = length;
    }

    public void addFieldDescription(cgHeaderFieldDesc field)
    {
        _fields.addElement(field);
    }

    public Vector<cgHeaderFieldDesc> getHeaderFields()
    {
        return _fields;
    }

    public int getLength()
    {
        return _length;
    }

    public int getType()
    {
        return _type;
    }
}
