/*
 * Wraps one DOM element as a luminous efficacy measure, with its text exposed as a SchemaDouble
 * and its uom children exposed as luminousEfficacyUom values. Every uom method goes through the
 * inherited DOM helpers with the same (0, null, "uom") selector. As a result, counts, lookups and
 * edits all see one ordered list of uom children indexed from 0.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class luminousEfficacyMeasure extends abstractMeasure
{
  public luminousEfficacyMeasure() {
  }

  public luminousEfficacyMeasure(luminousEfficacyMeasure node) {
    super(node);
  }

  public luminousEfficacyMeasure (Node node) {
    super(node);
  }

  public luminousEfficacyMeasure (Document doc) {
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
   * internalAdjustPrefix(false) is applied to every uom child, counted once up front, before
   * abstractMeasure's own adjustPrefix runs.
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
   * The constant bounds 0 and 1 are returned regardless of how many uom children are present.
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

  public luminousEfficacyUom getuomAt(int index) throws Exception
  {
    return new luminousEfficacyUom(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public luminousEfficacyUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Deletes index 0 repeatedly until hasuom is false; with two children, index 0 is removed twice.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(luminousEfficacyUom value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload converts the text to a luminousEfficacyUom and calls the typed overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new luminousEfficacyUom(value));
  }

  public void insertuomAt(luminousEfficacyUom value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new luminousEfficacyUom(value), index);
  }

  public void replaceuomAt(luminousEfficacyUom value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new luminousEfficacyUom(value), index);
  }

}
