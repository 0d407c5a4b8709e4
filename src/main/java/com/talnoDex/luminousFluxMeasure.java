/*
 * Wraps one DOM element as a luminous flux measure: its text is read as a SchemaDouble, and its
 * uom children are read and written as luminousFluxUom values. All uom accessors use the shared
 * (0, null, "uom") selector. Index 0 therefore always means the first uom child, and getuom is
 * simply getuomAt(0).
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class luminousFluxMeasure extends abstractMeasure
{
  public luminousFluxMeasure() {
  }

  public luminousFluxMeasure(luminousFluxMeasure node) {
    super(node);
  }

  public luminousFluxMeasure (Node node) {
    super(node);
  }

  public luminousFluxMeasure (Document doc) {
    super(doc);
  }

  public SchemaDouble getValue()
  {
    return new SchemaDouble(getDomNodeValue(domNode));
  }

  public void setValue(nameString value)
  {
    setDomNodeValue(domNode, value.toString());
  }

  /**
   * Runs internalAdjustPrefix(false) on each uom child found when the loop starts, then defers to
   * abstractMeasure's adjustPrefix.
   */
  public void adjustPrefix() {
    Node tmpNode;
    int count;
    count = getDomChildCount(0,null,"uom");
    for (int i = 0; i < count; ++i) {
      tmpNode = getDomChildAt(0,null,"uom",i);
      internalAdjustPrefix(tmpNode, false);
    }
    super.adjustPrefix();
  }


  public int getuomMinCount()
  {
	return 0;
  }

  /**
   * Returns 0 and 1 as fixed bounds on the number of uom children.
   */
  public int getuomMaxCount()
  {
	return 1;
  }

  public int getuomCount()
  {
    return getDomChildCount(0,null,"uom");
  }

  public boolean hasuom()
  {
    return hasDomChild(0,null,"uom");
  }

  public luminousFluxUom getuomAt(int index) throws Exception
  {
    return new luminousFluxUom(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public luminousFluxUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Index 0 is removed until hasuom reports nothing left, so the loop ends with no uom children.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(luminousFluxUom value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload wraps the text in a luminousFluxUom and forwards it to the typed
   * overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new luminousFluxUom(value));
  }

  public void insertuomAt(luminousFluxUom value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new luminousFluxUom(value), index);
  }

  public void replaceuomAt(luminousFluxUom value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new luminousFluxUom(value), index);
  }

}
