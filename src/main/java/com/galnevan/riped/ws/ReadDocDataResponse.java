/*
 * Carries the ReadBlobDataResponseDocument answered for readDocData.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readDocDataResponse", propOrder = {"_return"})
public class ReadDocDataResponse {

    // The Java field _return avoids the reserved word; the element is still named return.
    @XmlElement(name = "return")
    protected ReadBlobDataResponseDocument _return;

    public ReadBlobDataResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(ReadBlobDataResponseDocument value) {
        this._return = value;
    }

}
