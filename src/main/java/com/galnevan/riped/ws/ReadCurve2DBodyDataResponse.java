/*
 * Wraps the GetCurveBodyDocument answered for readCurve2DBodyData.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve2DBodyDataResponse", propOrder = {"_return"})
public class ReadCurve2DBodyDataResponse {

    // Named _return in Java because return is reserved; the annotation keeps the XML element name
    // return.
    @XmlElement(name = "return")
    protected GetCurveBodyDocument _return;

    public GetCurveBodyDocument getReturn() {
        return _return;
    }

    public void setReturn(GetCurveBodyDocument value) {
        this._return = value;
    }

}
