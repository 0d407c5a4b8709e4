/*
 * Wraps the ReadCurveZipDataResponseDocument answered for readCurve3DZipData, which carries a
 * compressed flag beside its data and retCode.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve3DZipDataResponse", propOrder = {"_return"})
public class ReadCurve3DZipDataResponse {

    // The underscore avoids the Java keyword; JAXB writes the element as return.
    @XmlElement(name = "return")
    protected ReadCurveZipDataResponseDocument _return;

    public ReadCurveZipDataResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(ReadCurveZipDataResponseDocument value) {
        this._return = value;
    }

}
