/*
 * Binds one DOM element, read as a SchemaDouble, together with uom children typed as
 * dynamicViscosityUom, on top of abstractMeasure. The element behind domNode is the only state:
 * every getter reads it afresh and every setter writes to it directly. The String overloads build
 * a dynamicViscosityUom, whose constructor runs validate, then hand off to the typed overload,
 * which stores the value's text.
 */
package com.talnoDex;

public class dynamicViscosityMeasure extends com.talnoDex.abstractMeasure {
  public dynamicViscosityMeasure()
  {
  }

  public dynamicViscosityMeasure(dynamicViscosityMeasure node)
  {
    super(node);
  }

  public dynamicViscosityMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public dynamicViscosityMeasure(org.w3c.dom.Document doc)
  {
    super(doc);
  }

  public com.jalnolix.types.SchemaDouble getValue()
  {
    return new com.jalnolix.types.SchemaDouble(getDomNodeValue(domNode));
  }

  public void setValue(nameString value)
  {
    setDomNodeValue(domNode, value.toString());
  }

  /**
   * Adjusts each uom child first and then lets abstractMeasure adjust its own part, so one call
   * covers both levels of the element.
   */
  public void adjustPrefix()
  {
    int count;
    count = getDomChildCount(0, null, "uom");
    for (int i = 0; i < count; i++) {
      org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uom", i);
      internalAdjustPrefix(tmpNode, false);
    }
    super.adjustPrefix();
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

  public com.talnoDex.dynamicViscosityUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.dynamicViscosityUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.dynamicViscosityUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Index 0 is removed on each pass because the remaining uom children shift down. The loop stops
   * once hasuom is false, so an element with no uom children needs no work.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.dynamicViscosityUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.dynamicViscosityUom(value));
  }

  public void insertuomAt(com.talnoDex.dynamicViscosityUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.dynamicViscosityUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.dynamicViscosityUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.dynamicViscosityUom(value), index);
  }

}
