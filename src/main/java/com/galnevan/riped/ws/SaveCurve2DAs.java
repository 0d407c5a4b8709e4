/*
 * Request wrapper for the saveCurve2dAs operation: JAXB binds its single field directly and writes
 * it as the arg0 element, which holds a TokenIDNameDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveCurve2dAs", propOrder = {
    "arg0"
})
public class SaveCurve2DAs {

    protected TokenIDNameDocument arg0;

    public TokenIDNameDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenIDNameDocument value) {
        this.arg0 = value;
    }

}
