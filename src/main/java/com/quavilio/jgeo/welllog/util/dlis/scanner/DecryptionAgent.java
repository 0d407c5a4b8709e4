package com.quavilio.jgeo.welllog.util.dlis.scanner;

/**
 * Defines a standard API to decrypt encrypted data in logical records.
 *
 */
public interface DecryptionAgent {

    /**
     * Decrypts the given data in place.
     * @param data
     * @param off
     * @param len
     * @return {@code true} if the data was decrypted successfully, {@code false} otherwise.
     */
    public boolean decrypt(byte[] data, int off, int len);

    /**
     * Decides whether or not this agent can handle the given {@link EncryptionPacket}.
     * @param packet
     * @return {@code true} if this agent should be called to handle this packet, {@code false} otherwise.
     */
    public boolean accept(EncryptionPacket packet);

}
