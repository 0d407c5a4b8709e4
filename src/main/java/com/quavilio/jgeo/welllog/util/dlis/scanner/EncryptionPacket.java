package com.quavilio.jgeo.welllog.util.dlis.scanner;

/**
 * Provides access to the encryption packet that may be present in a 
 * {@link LogicalRecord} that supports encryption.
 */
public interface EncryptionPacket {

  /**
   * Returns the producer code for this encryption packet.
   * @return the producer code.
   */
  public int getProducerCode();

  /**
   * Returns the encinfo array for this encryption packet.
   * @return the encinfo array for this encryption packet.
   */
  public byte[] getEncInfo();

}
