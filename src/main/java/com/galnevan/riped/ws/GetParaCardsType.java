/*
 * Maps getParaCardsType to Java: one arg0 element holding a TokenCardNameCateIDDocument, which
 * JAXB binds directly on the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParaCardsType", propOrder = {
    "arg0"
})
public class GetParaCardsType {

    // The element name defaults to arg0. If the field is null, no element is produced when
    // marshalling.
    protected TokenCardNameCateIDDocument arg0;

    public TokenCardNameCateIDDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenCardNameCateIDDocument value) {
        this.arg0 = value;
    }

}
