/*
 * Response wrapper for saveDocAs: JAXB reads the return element into the field, which has a
 * leading underscore because return is a Java keyword.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveDocAsResponse", propOrder = {
    "_return"
})
public class SaveDocAsResponse {

    @XmlElement(name = "return")
    protected GetDocInfoDocument _return;

    public GetDocInfoDocument getReturn() {
        return _return;
    }

    public void setReturn(GetDocInfoDocument value) {
        this._return = value;
    }

}
