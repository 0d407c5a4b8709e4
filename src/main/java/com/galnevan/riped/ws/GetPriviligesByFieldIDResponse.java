/*
 * Maps getPriviligesByFieldIDResponse to Java. Its single element wraps a
 * GetPrivigesResponseDocument, the same payload type that getPriviligesResponse uses.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPriviligesByFieldIDResponse", propOrder = {
    "_return"
})
public class GetPriviligesByFieldIDResponse {

    // The field is named _return because return is a Java keyword. The annotation keeps the XML
    // element name as return.
    @XmlElement(name = "return")
    protected GetPrivigesResponseDocument _return;

    public GetPrivigesResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(GetPrivigesResponseDocument value) {
        this._return = value;
    }

}
