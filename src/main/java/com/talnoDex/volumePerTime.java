/*
 * Wraps a DOM element whose text content is read as a SchemaDouble and whose optional uom child is
 * exposed as a SchemaString. Every uom helper addresses children through the inherited DOM
 * accessors with the name "uom", so an index counts uom elements only. The String overloads wrap
 * the text in SchemaString and call the typed overloads, which store value.toString() back into
 * the tree.
 */
package com.talnoDex;

import org.w3c.dom.Document;

/**
 * Unlike the measure classes, this extends com.jalnolix.xml.Node directly and keeps uom as a plain
 * SchemaString.
 */
public class volumePerTime extends com.jalnolix.xml.Node {
    public volumePerTime() { super(); }
    public volumePerTime(volumePerTime node) { super(node); }
    public volumePerTime(org.w3c.dom.Node node) { super(node); }
    public volumePerTime(Document doc) { super(doc); }

    public com.jalnolix.types.SchemaDouble getValue() {
      return new com.jalnolix.types.SchemaDouble( getDomNodeValue(domNode) );
    }
    public void setValue(MaterialGradeEnum value) {
      setDomNodeValue( domNode, value.toString() );
    }

    /**
     * Walks every uom child through internalAdjustPrefix. No superclass adjustPrefix follows, so
     * this loop is all the prefix work this type does.
     */
    public void adjustPrefix() {
      int nCount = getDomChildCount( 0, null, "uom" );
      for (int i = 0; i < nCount; i++) {
        org.w3c.dom.Node tmpNode = getDomChildAt( 0, null, "uom", i ) ;
        internalAdjustPrefix(tmpNode, false);
      }
    }

        public int getuomMinCount() { return 0; }
        public int getuomMaxCount() { return 1; }
        public int getuomCount()  { return getDomChildCount( 0, null, "uom" ); }
        public boolean hasuom()  { return hasDomChild( 0, null, "uom" ); }
        /**
         * Builds a SchemaString from the indexed child's text; to change the stored unit, write
         * through replaceuomAt.
         */
        public com.jalnolix.types.SchemaString getuomAt(int index) throws Exception {
          return new com.jalnolix.types.SchemaString(getDomNodeValue(getDomChildAt( 0, null, "uom", index ))); 
        }
        public com.jalnolix.types.SchemaString getuom() throws Exception {
          return getuomAt(0); 
        }
        public void removeuomAt(int index) {
          removeDomChildAt( 0, null, "uom", index );
        }
        public void removeuom() {
          // Deletes at index 0 until no uom child remains, since indexes shift after each removal.
          // A document holding more uom children than the maximum of one is emptied as well.
          while (hasuom())
            removeuomAt(0);
        }
        public void adduom(com.jalnolix.types.SchemaString value) {
          appendDomChild( 0, null, "uom", value.toString());
        }
        public void adduom(String value) throws Exception {
          adduom( new com.jalnolix.types.SchemaString(value) );
        }
        public void insertuomAt(com.jalnolix.types.SchemaString value, int index) {
          insertDomChildAt( 0, null, "uom", index, value.toString());
        }
        public void insertuomAt(String value, int index) throws Exception {
          insertuomAt( new com.jalnolix.types.SchemaString(value), index );
        }
        public void replaceuomAt(com.jalnolix.types.SchemaString value, int index) {
          replaceDomChildAt( 0, null, "uom", index, value.toString());
        }
        public void replaceuomAt(String value, int index) throws Exception {
          replaceuomAt( new com.jalnolix.types.SchemaString(value), index );
        }

}
