/*
 * Response wrapper for saveCurve3dAs: JAXB reads the reply's return element into the field, which
 * has a leading underscore because return is a Java keyword.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveCurve3dAsResponse", propOrder = {
    "_return"
})
public class SaveCurve3DAsResponse {

    @XmlElement(name = "return")
    protected GetCurve3DInfoReponseDocument _return;

    public GetCurve3DInfoReponseDocument getReturn() {
        return _return;
    }

    public void setReturn(GetCurve3DInfoReponseDocument value) {
        this._return = value;
    }

}
