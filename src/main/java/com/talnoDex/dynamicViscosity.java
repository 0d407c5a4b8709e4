/*
 * Maps one DOM element to a SchemaDouble value and to uom children held as SchemaString text. The
 * instance stores nothing of its own beyond the inherited domNode, so reads and writes land in the
 * XML tree at once. Each String-taking mutator builds a SchemaString and forwards it to its typed
 * twin, which writes the value's toString text through the base-class child helpers.
 */
package com.talnoDex;

public class dynamicViscosity extends com.jalnolix.xml.Node {
  public dynamicViscosity()
  {
  }

  public dynamicViscosity(dynamicViscosity node)
  {
    super(node);
  }

  public dynamicViscosity(org.w3c.dom.Node node)
  {
    super(node);
  }

  public dynamicViscosity(org.w3c.dom.Document doc)
  {
    super(doc);
  }

  /**
   * Each call parses the current element text into a fresh SchemaDouble; no value is cached
   * between calls.
   */
  public com.jalnolix.types.SchemaDouble getValue()
  {
    return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
  }

  public void setValue(nameString value)
  {
    setDomNodeValue(domNode, value.toString());
  }

  /**
   * The count is taken once, and each uom child in turn goes to internalAdjustPrefix with false.
   * This class calls no superclass adjustPrefix.
   */
  public void adjustPrefix()
  {
    int count;
    count = getDomChildCount(0, null, "uom");
    for (int i = 0; i < count; i++) {
      org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
      internalAdjustPrefix(tmpNode, false);
    }
  }

  public int getuomMinCount()
  {
    return 0;
  }

  public int getuomMaxCount()
  {
    return 1;
  }

  public int getuomCount()
  {
    return getDomChildCount(0, null, "uom");
  }

  public boolean hasuom()
  {
    return hasDomChild(0, null, "uom");
  }

  public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception
  {
    return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.jalnolix.types.SchemaString getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Always removes the first uom child, since indices close up after each removal. The loop ends
   * when hasuom reports none, so an empty element is left unchanged.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  /**
   * Appends after any existing uom children and stores the value's text.
   */
  public void adduom(com.jalnolix.types.SchemaString value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.jalnolix.types.SchemaString(value));
  }

  public void insertuomAt(com.jalnolix.types.SchemaString value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.jalnolix.types.SchemaString(value), index);
  }

  public void replaceuomAt(com.jalnolix.types.SchemaString value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.jalnolix.types.SchemaString(value), index);
  }

}
