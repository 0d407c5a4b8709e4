/*
 * Wraps one DOM element for a magnetic field value, reading its text as a SchemaDouble and
 * handling its uom children as plain SchemaString values. It extends the library Node directly.
 * Every uom accessor shares the (0, null, "uom") selector, so counts and indices describe one
 * ordered list of uom children, numbered from 0.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class magField extends Node {

  public magField() {
  }

  public magField(magField node) {
    super(node);
  }

  public magField(org.w3c.dom.Node node) {
    super(node);
  }

  public magField(Document doc) {
    super(doc);
  }

  public SchemaDouble getValue() {
    return new SchemaDouble(getDomNodeValue(domNode));
  }

  /**
   * Stores value.toString() as the element's text; getValue later reads that text back as a
   * SchemaDouble.
   */
  public void setValue(nameString value) {
    setDomNodeValue(domNode, value.toString());
  }

  /**
   * Each uom child is passed to internalAdjustPrefix with false; no superclass adjustPrefix is
   * called here.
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
   * Removes index 0 until hasuom is false, so two uom children take two calls.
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
   * Each String overload builds a SchemaString from the text and delegates to the typed overload.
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
