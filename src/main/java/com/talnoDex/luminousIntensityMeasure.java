/*
 * Wraps one DOM element as a luminous intensity measure: its text is read as a SchemaDouble, and
 * its uom children are handled as luminousIntensityUom values. The uom methods all pass (0, null,
 * "uom") to the inherited DOM helpers, so they share one ordered child list. With two uom
 * children, for example, the valid indices are 0 and 1.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class luminousIntensityMeasure extends abstractMeasure
{
  public luminousIntensityMeasure() {
  }

  public luminousIntensityMeasure(luminousIntensityMeasure node) {
    super(node);
  }

  public luminousIntensityMeasure (Node node) {
    super(node);
  }

  public luminousIntensityMeasure (Document doc) {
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
   * Adjusts every uom child with internalAdjustPrefix(false) first, then calls super.adjustPrefix
   * for abstractMeasure's part.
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
   * The bounds 0 and 1 are constants.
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

  public luminousIntensityUom getuomAt(int index) throws Exception
  {
    return new luminousIntensityUom(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public luminousIntensityUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Repeatedly removes index 0 while hasuom is true, clearing all uom children.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(luminousIntensityUom value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload wraps the text in a luminousIntensityUom and delegates to the typed
   * overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new luminousIntensityUom(value));
  }

  public void insertuomAt(luminousIntensityUom value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new luminousIntensityUom(value), index);
  }

  public void replaceuomAt(luminousIntensityUom value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new luminousIntensityUom(value), index);
  }

}
