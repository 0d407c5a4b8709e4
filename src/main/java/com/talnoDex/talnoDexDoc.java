/*
 * Document type that binds the same schema namespace to both the default prefix and n1 on a given
 * node.
 */
package com.talnoDex;

public class talnoDexDoc extends com.jalnolix.xml.Document
{
  public void declareNamespaces(com.jalnolix.xml.Node node)
  {
    declareNamespace(node, "", "http://www.witsml.org/schemas/120");
    declareNamespace(node, "n1", "http://www.witsml.org/schemas/120");
  }
}
