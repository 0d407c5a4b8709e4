/*
 * Maps getResCategorySortFilePath to Java: one arg0 element holding a TokenResouceFileDocument,
 * which JAXB reads and writes through the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResCategorySortFilePath", propOrder = {
    "arg0"
})
public class GetResCategorySortFilePath {

    // The element name defaults to arg0. If the field is null, the element is omitted when
    // marshalled.
    protected TokenResouceFileDocument arg0;

    public TokenResouceFileDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenResouceFileDocument value) {
        this.arg0 = value;
    }

}
