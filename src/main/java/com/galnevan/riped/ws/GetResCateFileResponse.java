/*
 * Maps getResCateFileResponse to Java. Its single element wraps a GetResourceFileDocument, which
 * JAXB binds through the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResCateFileResponse", propOrder = {
    "_return"
})
public class GetResCateFileResponse {

    // The field is named _return because return is reserved in Java. The annotation restores the
    // XML element name return.
    @XmlElement(name = "return")
    protected GetResourceFileDocument _return;

    public GetResourceFileDocument getReturn() {
        return _return;
    }

    public void setReturn(GetResourceFileDocument value) {
        this._return = value;
    }

}
