/*
 * Checks that a shearStress built from a DOM element whose text is 12.5 gives a value whose
 * toString is still 12.5.
 */
package com.talnoDex;

import static org.junit.jupiter.api.Assertions.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class shearStressTest {

    @Test
    void readsAFractionalValue() throws Exception {
        // A bare element from a new empty document is enough, with no parent attached.
        Element yp = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("yp");
        yp.setTextContent("12.5");

        assertEquals("12.5", new shearStress(yp).getValue().toString());
    }
}
