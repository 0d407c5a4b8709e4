/*
 * Exposes one DOM element as an electric current measure, with a SchemaDouble read from its text
 * and uom children typed as electricCurrentUom. It inherits from abstractMeasure and keeps no
 * state beside domNode, so all reads and writes work on the live XML tree. String-based add,
 * insert and replace construct an electricCurrentUom, which calls validate, and pass it to the
 * typed form, which writes the value's text.
 */
package com.talnoDex;

public class electricCurrentMeasure extends com.talnoDex.abstractMeasure {
  public electricCurrentMeasure()
  {
  }

  public electricCurrentMeasure(electricCurrentMeasure node)
  {
    super(node);
  }

  public electricCurrentMeasure(org.w3c.dom.Node node)
  {
    super(node);
  }

  public electricCurrentMeasure(org.w3c.dom.Document doc)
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
   * Handles this class's uom children first, then calls super.adjustPrefix, so the superclass's
   * own handling runs after them.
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
   * Wraps the text of the indexed uom child in a new electricCurrentUom; its constructor runs
   * validate.
   */
  public com.talnoDex.electricCurrentUom getuomAt(int index) throws Exception
  {
    return new com.talnoDex.electricCurrentUom(getDomNodeValue(getDomChildAt(0, null, "uom", index)));
  }

  public com.talnoDex.electricCurrentUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0, null, "uom", index);
  }

  /**
   * Because removal shifts the following uom children to lower indices, deleting index 0 until
   * hasuom is false clears them all, and does nothing when there are none.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(com.talnoDex.electricCurrentUom value)
  {
    appendDomChild(0, null, "uom", value.toString());
  }

  public void adduom(String value) throws Exception
  {
    adduom(new com.talnoDex.electricCurrentUom(value));
  }

  public void insertuomAt(com.talnoDex.electricCurrentUom value, int index)
  {
    insertDomChildAt(0, null, "uom", index, value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new com.talnoDex.electricCurrentUom(value), index);
  }

  public void replaceuomAt(com.talnoDex.electricCurrentUom value, int index)
  {
    replaceDomChildAt(0, null, "uom", index, value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new com.talnoDex.electricCurrentUom(value), index);
  }

}
