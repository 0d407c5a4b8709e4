/*
 * Wraps one DOM element as a magnetic dipole moment measure: its text is read as a SchemaDouble,
 * and its uom children are managed as magneticDipoleMomentUom values. Every uom accessor passes
 * the same (0, null, "uom") selector to the inherited DOM helpers. Counting, lookup, insertion,
 * replacement and removal therefore all act on one ordered set of uom children, indexed from 0.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class magneticDipoleMomentMeasure extends abstractMeasure
{
  public magneticDipoleMomentMeasure() {
  }

  public magneticDipoleMomentMeasure(magneticDipoleMomentMeasure node) {
    super(node);
  }

  public magneticDipoleMomentMeasure (Node node) {
    super(node);
  }

  public magneticDipoleMomentMeasure (Document doc) {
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
   * Adjusts each uom child through internalAdjustPrefix(false), using a count taken before the
   * loop, then calls abstractMeasure's adjustPrefix.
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
   * The bounds 0 and 1 are returned as constants, independent of the element's contents.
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

  public magneticDipoleMomentUom getuomAt(int index) throws Exception
  {
    return new magneticDipoleMomentUom(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public magneticDipoleMomentUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Deletes index 0 while hasuom is true; with three uom children, removeuomAt(0) runs three
   * times.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(magneticDipoleMomentUom value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload wraps the text in a magneticDipoleMomentUom and passes it to the typed
   * overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new magneticDipoleMomentUom(value));
  }

  public void insertuomAt(magneticDipoleMomentUom value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new magneticDipoleMomentUom(value), index);
  }

  public void replaceuomAt(magneticDipoleMomentUom value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new magneticDipoleMomentUom(value), index);
  }

}
