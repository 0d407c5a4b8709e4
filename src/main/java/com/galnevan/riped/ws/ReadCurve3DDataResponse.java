/*
 * Carries the ReadBlobDataResponseDocument answered for readCurve3DData.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve3DDataResponse", propOrder = {"_return"})
public class ReadCurve3DDataResponse {

    // The Java field _return avoids the reserved word; JAXB still writes and reads the element as
    // return.
    @XmlElement(name = "return")
    protected ReadBlobDataResponseDocument _return;

    public ReadBlobDataResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(ReadBlobDataResponseDocument value) {
        this._return = value;
    }

}
