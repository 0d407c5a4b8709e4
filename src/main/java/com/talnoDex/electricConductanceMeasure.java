/*
 * Treats one DOM element as an electric conductance measure: the element text becomes a
 * SchemaDouble, and its uom children become electricConductanceUom values. Nothing is held outside
 * the inherited domNode, so each getter reflects the current tree and each setter edits it. Typed
 * mutators pass value.toString() to the base-class child helpers, and the String versions first
 * build an electricConductanceUom, which runs validate.
 */
package com.talnoDex;

public class electricConductanceMeasure extends com.talnoDex.abstractMeasure {
  public electricConductanceMeasure()
  {
  }

  public electricConductanceMeasure(electricConductanceMeasure node)
  {
    super(node);
  }

  public electricConductanceMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public electricConductanceMeasure(org.w3c.dom.Document doc)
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
   * Walks the uom children by a count read once up front, and then defers to abstractMeasure, so
   * the superclass adjustment runs last.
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

  /**
   * Builds an electricConductanceUom from the text of the uom child at index; a new object is
   * returned on every call.
   */
  public com.talnoDex.electricConductanceUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.electricConductanceUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.electricConductanceUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Repeatedly drops index 0 because later uom children move up after each removal. If none exist,
   * hasuom is false at once and nothing changes.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.electricConductanceUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.electricConductanceUom(value));
  }

  public void insertuomAt(com.talnoDex.electricConductanceUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.electricConductanceUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.electricConductanceUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.electricConductanceUom(value), index);
  }

}
