/*
 * Maps getPriviligesResponse to Java. Its only element holds a GetPrivigesResponseDocument, which
 * JAXB accesses directly on the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPriviligesResponse", propOrder = {
    "_return"
})
public class GetPriviligesResponse {

    // The underscore avoids the reserved word, while the annotation makes the element appear as
    // return in XML.
    @XmlElement(name = "return")
    protected GetPrivigesResponseDocument _return;

    public GetPrivigesResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(GetPrivigesResponseDocument value) {
        this._return = value;
    }

}
