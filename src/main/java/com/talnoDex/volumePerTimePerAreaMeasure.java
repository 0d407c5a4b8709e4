/*
 * Treats a DOM element as a volumePerTimePerArea measure whose text content is parsed into a
 * SchemaDouble. Its unit lives in an optional uom child typed as volumePerTimePerAreaUom. The
 * getters wrap the child's text, and the add, insert and replace methods convert the typed unit
 * back to a string for the DOM helpers. The String overloads build the typed unit first and then
 * delegate.
 */
package com.talnoDex;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class volumePerTimePerAreaMeasure extends abstractMeasure {
    public volumePerTimePerAreaMeasure() { super(); }
    public volumePerTimePerAreaMeasure(volumePerTimePerAreaMeasure node) { super(node); }
    public volumePerTimePerAreaMeasure(Node node) { super(node); }
    public volumePerTimePerAreaMeasure(Document doc) { super(doc); }

    public com.jalnolix.types.SchemaDouble getValue() {
      return new com.jalnolix.types.SchemaDouble( getDomNodeValue(domNode) );
    }
    public void setValue(MaterialGradeEnum value) {
      setDomNodeValue( domNode, value.toString() );
    }

    /**
     * Handles the children before the element itself: nCount is taken once up front, each uom node
     * goes to internalAdjustPrefix, and then abstractMeasure.adjustPrefix runs.
     */
    public void adjustPrefix() {
      int nCount = getDomChildCount( 0, null, "uom" );
      for (int i = 0; i < nCount; i++) {
        org.w3c.dom.Node tmpNode = getDomChildAt( 0, null, "uom", i ) ;
        internalAdjustPrefix(tmpNode, false);
      }
      super.adjustPrefix();
    }

        public int getuomMinCount() { return 0; }
        public int getuomMaxCount() { return 1; }
        public int getuomCount()  { return getDomChildCount( 0, null, "uom" ); }
        public boolean hasuom()  { return hasDomChild( 0, null, "uom" ); }
        public volumePerTimePerAreaUom getuomAt(int index) throws Exception {
          return new volumePerTimePerAreaUom(getDomNodeValue(getDomChildAt( 0, null, "uom", index ))); 
        }
        /**
         * Shortcut for the first uom child, which is the only one the maximum count of one
         * permits.
         */
        public volumePerTimePerAreaUom getuom() throws Exception {
          return getuomAt(0); 
        }
        public void removeuomAt(int index) {
          removeDomChildAt( 0, null, "uom", index );
        }
        public void removeuom() {
          // Repeats removal at index 0 because the list re-indexes after each delete; removing at
          // a rising index would skip every other child.
          while (hasuom())
            removeuomAt(0);
        }
        public void adduom(volumePerTimePerAreaUom value) {
          appendDomChild( 0, null, "uom", value.toString());
        }
        public void adduom(String value) throws Exception {
          adduom( new volumePerTimePerAreaUom(value) );
        }
        public void insertuomAt(volumePerTimePerAreaUom value, int index) {
          insertDomChildAt( 0, null, "uom", index, value.toString());
        }
        public void insertuomAt(String value, int index) throws Exception {
          insertuomAt( new volumePerTimePerAreaUom(value), index );
        }
        public void replaceuomAt(volumePerTimePerAreaUom value, int index) {
          replaceDomChildAt( 0, null, "uom", index, value.toString());
        }
        public void replaceuomAt(String value, int index) throws Exception {
          replaceuomAt( new volumePerTimePerAreaUom(value), index );
        }

}
