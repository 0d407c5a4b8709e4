/*
 * Wraps one DOM element as a linear thermal expansion measure: its text is read back as a
 * SchemaDouble, and its uom children are read and edited as linearThermalExpansionUom values.
 * Every uom accessor passes the same (0, null, "uom") selector to the inherited DOM helpers.
 * Counts, indices and edits therefore all address one ordered set of uom children, numbered from
 * 0.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class linearThermalExpansionMeasure extends abstractMeasure
{
  public linearThermalExpansionMeasure() {
  }

  public linearThermalExpansionMeasure(linearThermalExpansionMeasure node) {
    super(node);
  }

  public linearThermalExpansionMeasure (Node node) {
    super(node);
  }

  public linearThermalExpansionMeasure (Document doc) {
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
   * Sends each uom child through internalAdjustPrefix with false, then lets abstractMeasure adjust
   * its own part; the count is read once before the loop.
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
   * The bounds 0 and 1 are returned as constants, whatever the element currently holds.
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

  public linearThermalExpansionUom getuomAt(int index) throws Exception
  {
    return new linearThermalExpansionUom(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public linearThermalExpansionUom getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Removes index 0 until hasuom reports none, so two uom children take two calls of
   * removeuomAt(0).
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(linearThermalExpansionUom value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload wraps the text in a linearThermalExpansionUom and delegates to the typed
   * overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new linearThermalExpansionUom(value));
  }

  public void insertuomAt(linearThermalExpansionUom value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new linearThermalExpansionUom(value), index);
  }

  public void replaceuomAt(linearThermalExpansionUom value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new linearThermalExpansionUom(value), index);
  }

}
