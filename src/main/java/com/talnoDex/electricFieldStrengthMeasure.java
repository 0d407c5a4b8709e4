/*
 * Views one DOM element as an electric field strength measure: the element text is a SchemaDouble,
 * and its uom children are electricFieldStrengthUom values. The class extends abstractMeasure and
 * relies only on the inherited domNode, so the XML tree holds every piece of state and each call
 * reads or edits it directly. The String overloads build an electricFieldStrengthUom, running
 * validate, then call the typed overload, which passes the value's text to the base-class child
 * helpers.
 */
package com.talnoDex;

public class electricFieldStrengthMeasure extends com.talnoDex.abstractMeasure {
  public electricFieldStrengthMeasure()
  {
  }

  public electricFieldStrengthMeasure(electricFieldStrengthMeasure node)
  {
    super(node);
  }

  public electricFieldStrengthMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public electricFieldStrengthMeasure(org.w3c.dom.Document doc)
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
   * Each uom child is handed to internalAdjustPrefix with false before super.adjustPrefix runs, so
   * abstractMeasure does its part only after the uom children.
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
   * Returns a new electricFieldStrengthUom built from the text of the uom child at the given
   * index; validate runs during construction.
   */
  public com.talnoDex.electricFieldStrengthUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.electricFieldStrengthUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.electricFieldStrengthUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Keeps deleting the first uom child, because the others shift down each time, until hasuom is
   * false; with none present the body never runs.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.electricFieldStrengthUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.electricFieldStrengthUom(value));
  }

  public void insertuomAt(com.talnoDex.electricFieldStrengthUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.electricFieldStrengthUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.electricFieldStrengthUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.electricFieldStrengthUom(value), index);
  }

}
