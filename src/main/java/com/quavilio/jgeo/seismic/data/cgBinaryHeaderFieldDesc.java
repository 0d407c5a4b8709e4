package com.quavilio.jgeo.seismic.data;

/**
 * A field of a binary header. The type codes name the storage:
 * 2048 and 4 a 4-byte signed integer, 1024 a 2-byte unsigned integer, 2 a 2-byte signed integer
 * and 512 a 1-byte unsigned integer, all big-endian.
 */
public class cgBinaryHeaderFieldDesc extends cgHeaderFieldDesc
{
    /**
     * @param offset zero-based byte offset inside the header
     * @param type storage type code
     * @param identifier field identifier
     * @param name field name
     * @param keyFlag 0 not a key, 1 primary key, 2 secondary key, 3 both
     * @param scalable true for elevation and coordinate fields; the reader applies the scalers by field identifier
     */
    public cgBinaryHeaderFieldDesc(int offset, int type, int identifier, String name, int keyFlag, boolean scalable)
    {
        super(offset, type, identifier, name, keyFlag);
    }
}
