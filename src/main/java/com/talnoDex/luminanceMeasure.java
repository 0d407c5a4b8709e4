/*
 * Wraps one DOM element as a luminance measure, reading its text as a SchemaDouble and managing
 * its uom children as luminanceUom values. The uom accessors all share the (0, null, "uom")
 * selector, so getuomCount, the index-based methods and hasuom agree on the same 0-based child
 * list. adjustPrefix processes those children before delegating to abstractMeasure.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class luminanceMeasure extends abstractMeasure
{
  public luminanceMeasure() {
  }

  public luminanceMeasure(luminanceMeasure node) {
    super(node);
  }

  public luminanceMeasure (Node node) {
    super(node);
  }

  public luminanceMeasure (Document doc) {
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
   * Adjusts each uom child with internalAdjustPrefix(false), then calls super.adjustPrefix so that
   * abstractMeasure can handle its own part.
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
   * The limits 0 and 1 are fixed return values.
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

  public luminanceUom getuomAt(int index) throws Exception
  {
    return new luminanceUom(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public luminanceUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Keeps deleting index 0 while hasuom is true; with one uom child, the loop runs once.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(luminanceUom value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload wraps the text in a luminanceUom and hands it to the typed overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new luminanceUom(value));
  }

  public void insertuomAt(luminanceUom value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new luminanceUom(value), index);
  }

  public void replaceuomAt(luminanceUom value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new luminanceUom(value), index);
  }

}
