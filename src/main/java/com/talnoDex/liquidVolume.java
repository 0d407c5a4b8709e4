/*
 * Wraps one DOM element for a liquid volume: its text is parsed into a SchemaDouble, and its uom
 * children are exposed as SchemaString values. It derives straight from the library Node, not from
 * abstractMeasure. All uom accessors share the (0, null, "uom") selector, so an index such as 1
 * means the second uom child in document order.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class liquidVolume extends Node {

  public liquidVolume() {
  }

  public liquidVolume(liquidVolume node) {
    super(node);
  }

  public liquidVolume(org.w3c.dom.Node node) {
    super(node);
  }

  public liquidVolume(Document doc) {
    super(doc);
  }

  public SchemaDouble getValue() {
    return new SchemaDouble(getDomNodeValue(domNode));
  }

  public void setValue(nameString value) {
    setDomNodeValue(domNode, value.toString());
  }

  /**
   * Visits every uom child with internalAdjustPrefix(false); the child count is taken once, before
   * the loop, and no superclass adjustPrefix follows.
   */
  public void adjustPrefix() {
    org.w3c.dom.Node tmpNode;
    int count;
    count = getDomChildCount(0,null,"uom");
    for (int i = 0; i < count; ++i) {
      tmpNode = getDomChildAt(0,null,"uom",i);
      internalAdjustPrefix(tmpNode, false);
    }
  }


  public int getuomMinCount()
  {
	return 0;
  }

  /**
   * The bounds 0 and 1 are constants and are not derived from the element.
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

  public SchemaString getuomAt(int index) throws Exception
  {
    return new SchemaString(getDomNodeValue(getDomChildAt(0,null,"uom",index)));
  }

  public SchemaString getuom() throws Exception
  {
    return getuomAt(0);
  }

  public void removeuomAt(int index)
  {
    removeDomChildAt(0,null,"uom",index);
  }

  /**
   * Always removes position 0 until no uom child is left, so positions shifting after each removal
   * do not matter.
   */
  public void removeuom()
  {
    while (hasuom())
      removeuomAt(0);
  }

  public void adduom(SchemaString value)
  {
    appendDomChild(0,null,"uom",value.toString());
  }

  /**
   * Each String overload builds a SchemaString and delegates to the typed overload.
   */
  public void adduom(String value) throws Exception
  {
    adduom(new SchemaString(value));
  }

  public void insertuomAt(SchemaString value, int index)
  {
    insertDomChildAt(0,null,"uom",index,value.toString());
  }

  public void insertuomAt(String value, int index) throws Exception
  {
    insertuomAt(new SchemaString(value), index);
  }

  public void replaceuomAt(SchemaString value, int index)
  {
    replaceDomChildAt(0,null,"uom",index,value.toString());
  }

  public void replaceuomAt(String value, int index) throws Exception
  {
    replaceuomAt(new SchemaString(value), index);
  }

}
