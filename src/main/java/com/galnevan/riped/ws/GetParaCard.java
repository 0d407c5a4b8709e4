/*
 * Maps the XML type getParaCard to Java: one arg0 element holding a TokenBasicLongDocument, bound
 * through the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParaCard", propOrder = {
    "arg0"
})
public class GetParaCard {

    // The element name defaults to arg0, and a null value leaves the element out when marshalled.
    protected TokenBasicLongDocument arg0;

    public TokenBasicLongDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenBasicLongDocument value) {
        this.arg0 = value;
    }

}
