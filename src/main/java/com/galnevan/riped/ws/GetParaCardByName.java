/*
 * Maps getParaCardByName to Java: one arg0 element holding a TokenIDNameDocument, which JAXB binds
 * field by field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParaCardByName", propOrder = {
    "arg0"
})
public class GetParaCardByName {

    // The element takes the field name arg0. If the field is null, no element is written.
    protected TokenIDNameDocument arg0;

    public TokenIDNameDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenIDNameDocument value) {
        this.arg0 = value;
    }

}
