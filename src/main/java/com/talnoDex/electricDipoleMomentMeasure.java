/*
 * Reads and writes one DOM element as an electric dipole moment measure: the element text is
 * parsed into a SchemaDouble, and uom children are handled as electricDipoleMomentUom. Built on
 * abstractMeasure, it holds no state other than the inherited domNode, so every call works
 * directly on the XML tree. Each String overload constructs an electricDipoleMomentUom, which
 * triggers validate, and then defers to the typed overload, which writes the value's toString
 * text.
 */
package com.talnoDex;

public class electricDipoleMomentMeasure extends com.talnoDex.abstractMeasure {
  public electricDipoleMomentMeasure()
  {
  }

  public electricDipoleMomentMeasure(electricDipoleMomentMeasure node)
  {
    super(node);
  }

  public electricDipoleMomentMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public electricDipoleMomentMeasure(org.w3c.dom.Document doc)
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
   * The loop bound is fixed before iterating, each uom child gets internalAdjustPrefix with false,
   * and super.adjustPrefix follows for the inherited part.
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
   * Reads the indexed uom child's text and returns it in a new electricDipoleMomentUom, so
   * validate runs on each read.
   */
  public com.talnoDex.electricDipoleMomentUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.electricDipoleMomentUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.electricDipoleMomentUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Index 0 is deleted each round because the rest move forward. The loop exits once hasuom is
   * false, so an element with no uom children is untouched.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.electricDipoleMomentUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.electricDipoleMomentUom(value));
  }

  public void insertuomAt(com.talnoDex.electricDipoleMomentUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.electricDipoleMomentUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.electricDipoleMomentUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.electricDipoleMomentUom(value), index);
  }

}
