package com.quavilio.jgeo.welllog.util.dlis.scanner;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Component;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.StorageUnit;

import java.util.List;

/**
 * Defines a context to be used during parsing.
 * This class acts as a collecting parameter for the results of the parsing operations.
 *
 */
public interface ParsingContext {

  /**
   * Returns a {@link DecryptionAgent} for the given encryption packet.
   * @param packet the encryption packet to handle
   * @return a decryption agent for the packet
   */
  public DecryptionAgent getDecryptionAgent(EncryptionPacket packet);

  /**
   * Returns the current parent {@link Component} for the remaining of the loading 
   * operations.
   * @return the current parent {@link Component} for the remaining of the loading 
   * operations.
   */
  public Component getParent();

  /**
   * Sets the given parent {@link Component} for the remaining of the loading 
   * operations.
   * @param parent
   * @return the previous parent {@link Component} for the remaining of the loading 
   * operations.
   */
  public Component setParent(Component parent);

  /**
   * Sets the current {@link StorageUnit} to be used during the remaining of the 
   * loading operations.
   * @param su the current {@link StorageUnit} to be used during the remaining of 
   * the loading operations.
   */
  public void setStorageUnit(StorageUnit su);

  /**
   * Returns the current {@link StorageUnit} to be used during the remaining of the 
   * loading operations.
   * @return the current {@link StorageUnit} to be used during the remaining of the 
   * loading operations.
   */
  public StorageUnit getStorageUnit();

  /**
   * Creates a new DLIS document and returns it for later parsing operations.
   * @return a new DLIS document or {@code null} if no further documents are allowed
   * to be created
   */
  public DLISDocument createDocument();

  /**
   * Commits the current document and all related objects.
   */
  public void commitDocument();

  /**
   * Aborts the current document.
   */
  public void abortDocument();

  /**
   * Returns the current document, or {@code null} if there is none active.
   * @return the current document or {@code null}
   */
  public DLISDocument currentDocument();

  /**
   * Returns a list of the documents committed so far
   * @return a list of the documents committed so far or {@code Collections.emptyList()}
   */
  public List<DLISDocument> getDocuments();

}
