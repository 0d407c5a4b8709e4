/*
 * Response wrapper for saveTableAs: JAXB reads the reply's return element into the field, which
 * has a leading underscore because return is a Java keyword.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveTableAsResponse", propOrder = {
    "_return"
})
public class SaveTableAsResponse {

    @XmlElement(name = "return")
    protected GetTableInfoResponseDocument _return;

    public GetTableInfoResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(GetTableInfoResponseDocument value) {
        this._return = value;
    }

}
