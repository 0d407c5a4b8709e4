package com.quavilio.jgeo.seismic.data;

/**
 * Describes one field of a header: where it sits, how it is stored, its identifier and name, and
 * whether it can serve as a primary (bit 1) or secondary (bit 2) key for selecting traces.
 */
public class cgHeaderFieldDesc
{
    /** Key flag bit: the field can be a primary key. */
    public static final int PRIMARY_KEY = 1;
    /** Key flag bit: the field can be a secondary key. */
    public static final int SECONDARY_KEY = 2;

    private final int _offset;
    private final int _type;
    private final int _identifier;
    private final String _name;
    private final int _keyFlag;

    public cgHeaderFieldDesc(int offset, int type, int identifier, String name, int keyFlag)
    {
        _offset = offset;
        _type = type;
        _identifier = identifier;
        _name = name;
        _keyFlag = keyFlag;
    }

    /** Zero-based byte offset of the field inside its header. */
    public int getOffset()
    {
        return _offset;
    }

    /** Storage type code of the field. */
    public int getType()
    {
        return _type;
    }

    public int getIdentifier()
    {
        return _identifier;
    }

    public String getName()
    {
        return _name;
    }

    public int getKeyFlag()
    {
        return _keyFlag;
    }
}
