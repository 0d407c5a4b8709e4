/*
 * Maps getPriviligesByFieldID to Java: one arg0 element carrying a
 * TokenGetPriviligesByFieldDocument, which JAXB reads and writes through the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPriviligesByFieldID", propOrder = {
    "arg0"
})
public class GetPriviligesByFieldID {

    // The element name defaults to the field name arg0. A null value means the element is not
    // written.
    protected TokenGetPriviligesByFieldDocument arg0;

    public TokenGetPriviligesByFieldDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenGetPriviligesByFieldDocument value) {
        this.arg0 = value;
    }

}
