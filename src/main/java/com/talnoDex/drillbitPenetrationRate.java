/*
 * Wraps one DOM element whose text is read as a SchemaDouble, plus uom children that are read and
 * written as SchemaString. The XML tree itself is the only state: each accessor goes through the
 * inherited domNode and the base-class child helpers. The String overloads of add, insert and
 * replace wrap their argument and call the typed overload, which passes the value's text to the
 * DOM.
 */
package com.talnoDex;

public class drillbitPenetrationRate extends com.jalnolix.xml.Node {
  public drillbitPenetrationRate()
  {
  }

  public drillbitPenetrationRate(drillbitPenetrationRate node)
  {
    super(node);
  }

  public drillbitPenetrationRate(org.w3c.dom.Node node)
  {
    super(node);
  }

  public drillbitPenetrationRate(org.w3c.dom.Document doc)
  {
    super(doc);
  }

  /**
   * Builds a new SchemaDouble from the element's current text on each call, so the result reflects
   * the latest setValue.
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
   * Reads the uom count once before looping, then passes each uom child to internalAdjustPrefix;
   * with no uom child the loop does nothing.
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
   * Removes index 0 each time because the remaining uom children shift down after a removal.
   * Looping until hasuom is false clears any number of them, and does nothing when there are none.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.jalnolix.types.SchemaString value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  /**
   * The string is wrapped first so that this path ends in the same typed overload.
   */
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
