package com.jalnolix.types;

import java.io.Serializable;

/**
 *     All Jalnolix XML objects must implement this interface
 */

public interface SchemaType extends Cloneable, Comparable, Serializable
{
  /**
   * Redeclared so the string form is part of every schema type.
   */
  public String toString ();
  public int length ();
  public boolean booleanValue ();
  public boolean isEmpty ();

}
