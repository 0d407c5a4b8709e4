/*
 * Presents one DOM element as an electric charge measure: its text is read as a SchemaDouble, and
 * its uom children are typed as electricChargeUom. The class extends abstractMeasure and keeps all
 * state in the inherited domNode, so changes go straight to the XML tree. The String overloads
 * wrap their argument in electricChargeUom, which runs validate, and delegate to the typed
 * overload, which writes the value's toString text.
 */
package com.talnoDex;

public class electricChargeMeasure extends com.talnoDex.abstractMeasure {
  public electricChargeMeasure()
  {
  }

  public electricChargeMeasure(electricChargeMeasure node)
  {
    super(node);
  }

  public electricChargeMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public electricChargeMeasure(org.w3c.dom.Document doc)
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
   * Each uom child is adjusted before super.adjustPrefix runs, so the inherited part of the
   * element is handled after the uom children.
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
   * Reads the text of the uom child at index and wraps it in a new electricChargeUom, whose
   * constructor calls validate.
   */
  public com.talnoDex.electricChargeUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.electricChargeUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.electricChargeUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Deleting at 0 repeatedly works because the children that follow slide forward. It ends when
   * hasuom is false, covering zero or many children.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.electricChargeUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.electricChargeUom(value));
  }

  public void insertuomAt(com.talnoDex.electricChargeUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.electricChargeUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.electricChargeUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.electricChargeUom(value), index);
  }

}
