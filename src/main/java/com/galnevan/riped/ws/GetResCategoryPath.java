/*
 * Maps getResCategoryPath to Java: one arg0 element carrying a TokenResouceFileDocument, which
 * JAXB binds directly on the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResCategoryPath", propOrder = {
    "arg0"
})
public class GetResCategoryPath {

    // The element is named arg0 after the field. If the field is null, the element is left out of
    // the XML.
    protected TokenResouceFileDocument arg0;

    public TokenResouceFileDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenResouceFileDocument value) {
        this.arg0 = value;
    }

}
