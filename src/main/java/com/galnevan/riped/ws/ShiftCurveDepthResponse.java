/*
 * Response wrapper for shiftCurveDepth: JAXB reads the reply's return element into the field,
 * which has a leading underscore because return is a Java keyword.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shiftCurveDepthResponse", propOrder = {
    "_return"
})
public class ShiftCurveDepthResponse {

    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    public DefaultResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}
