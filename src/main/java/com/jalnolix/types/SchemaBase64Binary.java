package com.jalnolix.types;

import java.util.Arrays;
import java.util.Base64;

/**
 *     Represents the XML Schema base64Binary type
 */

public class SchemaBase64Binary extends SchemaBinaryBase
{
  /**
   *     Create a new empty SchemaBase64Binary object
   */
  public SchemaBase64Binary ()
  {
  }


  /**
   *     Create a new SchemaBase64Binary object and initialize it with the value of the
   *     object supplied
   */
  //
  //  copy constructor
  //
  public SchemaBase64Binary (SchemaBase64Binary newvalue)
  {
    // Shares the same byte array; it is not copied.
    value = newvalue.value;
    isempty = newvalue.isempty;
  }


  /**
   *     Create a new SchemaBase64Binary object and initialize it with the buffer
   *     supplied
   */
  public SchemaBase64Binary (byte[] newvalue)
  {
    value = newvalue;
    // A null buffer marks the object empty.
    isempty = (newvalue == null);
  }


  /**
   *     Parse and assign the string supplied
   */
  //
  //  convert constructor
  //
  public SchemaBase64Binary (String newvalue)
  {
    parse (newvalue);
  }


  /**
   *     Assign the SchemaType object supplied
   */
  //
  //  conversion operator
  //
  public SchemaBase64Binary (SchemaType newvalue)
  {
    assign (newvalue);
  }


  /**
   *     Assign the SchemaTypeBinary object supplied
   */
  //
  //  conversion operator
  //
  public SchemaBase64Binary (SchemaTypeBinary newvalue)
  {
    assign (newvalue);
  }


  /**
   *     Parse and assign the string value supplied
   */
  public void parse (String newvalue)
  {
    // A null string gives an empty object.
    if (newvalue == null)
    {
      isempty = true;
      value = null;
    }
    else
    {
      isempty = false;

      try
      {
        value = Base64.getMimeDecoder().decode (newvalue);
      }
      catch (IllegalArgumentException e)
      {
        // Undecodable input leaves the object empty.
        value = null;
        isempty = true;
      }
    }
  }


  /**
   *      Generate a hash code for the object
   *
   *      @return  a hash code for the object
   */
  public int hashCode ()
  {
    // Hashes the array contents, so equal contents in different arrays hash the same.
    return Arrays.hashCode (value);
  }


    /**
   *                      Test an JalnolixXML object for equality
   *
   *                      @param   obj  the object to test
   *                      @return  TRUE if the object is an SchemaBase64Binary and has the same value
   */
  public boolean equals (Object obj)
  {
    if (!(obj instanceof SchemaBase64Binary))
      return false;
    // Compares array contents, so separately decoded equal strings are equal.
    return Arrays.equals (value, ((SchemaBase64Binary)obj).value);
  }



  ////////////////////////////////////////////////////////////////////
  //
  //  Generic type members
  //

  /**
   *    Duplicate the SchemaBase64Binary object
   */
  public Object clone ()
  {
    // The clone shares this object's array.
    return new SchemaBase64Binary (value);
  }


  /**
   *    Return the string representation of the SchemaBase64Binary object
   */
  public String toString ()
  {
    if ((isempty) || (value == null))
    {
      return "";
    }
    else
    {
      String sResult = Base64.getMimeEncoder (76, new byte[] {'\n'}).encodeToString (value);

      return sResult.replaceAll ("&#13;", "\n");                                                //  replace linefeeds
    }
  }


  public int binaryType ()
  {
    return 0;
  }


}
