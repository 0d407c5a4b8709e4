/*
 * Maps one DOM element to an electric polarization measure, with a SchemaDouble taken from the
 * element text and uom children typed as electricPolarizationUom. It extends abstractMeasure and
 * stores nothing beyond the inherited domNode, so each getter sees the current tree and each
 * setter changes it in place. The String overloads build an electricPolarizationUom, whose
 * constructor calls validate, and forward it to the typed overload, which writes the value's
 * toString text.
 */
package com.talnoDex;

public class electricPolarizationMeasure extends com.talnoDex.abstractMeasure {
  public electricPolarizationMeasure()
  {
  }

  public electricPolarizationMeasure(electricPolarizationMeasure node)
  {
    super(node);
  }

  public electricPolarizationMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public electricPolarizationMeasure(org.w3c.dom.Document doc)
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
   * Adjusts the uom children first, using a count read before the loop, and then calls
   * super.adjustPrefix for the part held by abstractMeasure.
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
   * Wraps the indexed uom child's text in a new electricPolarizationUom, so each read constructs a
   * fresh object and runs validate.
   */
  public com.talnoDex.electricPolarizationUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.electricPolarizationUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.electricPolarizationUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Removing index 0 repeatedly clears every uom child because later ones shift forward. When none
   * exist, hasuom is false at the start and nothing is removed.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.electricPolarizationUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.electricPolarizationUom(value));
  }

  public void insertuomAt(com.talnoDex.electricPolarizationUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.electricPolarizationUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.electricPolarizationUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.electricPolarizationUom(value), index);
  }

}
