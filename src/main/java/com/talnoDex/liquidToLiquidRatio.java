/*
 * Wraps one DOM element whose text is read back as a SchemaDouble and whose uom children are
 * handled as plain SchemaString values. The class extends the library Node directly rather than
 * abstractMeasure. Every uom accessor uses the same (0, null, "uom") selector, so counts and
 * indices refer to one ordered set of uom children starting at 0.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class liquidToLiquidRatio extends Node {

  public liquidToLiquidRatio() {
  }

  public liquidToLiquidRatio(liquidToLiquidRatio node) {
    super(node);
  }

  public liquidToLiquidRatio(org.w3c.dom.Node node) {
    super(node);
  }

  public liquidToLiquidRatio(Document doc) {
    super(doc);
  }

  public SchemaDouble getValue() {
    return new SchemaDouble(getDomNodeValue(domNode));
  }

  /**
   * Writes value.toString() as the element's text, which getValue later reads back as a
   * SchemaDouble.
   */
  public void setValue(nameString value) {
    setDomNodeValue(domNode, value.toString());
  }

  /**
   * Each uom child goes through internalAdjustPrefix with false; unlike the abstractMeasure types,
   * no superclass adjustPrefix runs afterwards.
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
   * Index 0 is removed until hasuom is false, so three uom children take three calls.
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
   * Each String overload wraps the text in a SchemaString and passes it to the typed overload.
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
