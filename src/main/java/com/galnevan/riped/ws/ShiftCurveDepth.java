/*
 * Request wrapper for the shiftCurveDepth operation: JAXB binds its single field directly and
 * writes it as the arg0 element, which holds a TokenShiftCurveDepthDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shiftCurveDepth", propOrder = {
    "arg0"
})
public class ShiftCurveDepth {

    protected TokenShiftCurveDepthDocument arg0;

    public TokenShiftCurveDepthDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenShiftCurveDepthDocument value) {
        this.arg0 = value;
    }

}
