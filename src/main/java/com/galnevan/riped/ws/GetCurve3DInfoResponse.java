package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DInfoResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DInfoResponse", propOrder = {
    "_return"
})
public class GetCurve3DInfoResponse {

    // The payload type here is GetLogCrv3DInfoResponseDocument, not the
    // GetCurve3DInfoReponseDocument beside it. The field is _return only because return is a
    // keyword.
    @XmlElement(name = "return")
    protected GetLogCrv3DInfoResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetLogCrv3DInfoResponseDocument }
     *     
     */
    public GetLogCrv3DInfoResponseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetLogCrv3DInfoResponseDocument }
     *     
     */
    public void setReturn(GetLogCrv3DInfoResponseDocument value) {
        this._return = value;
    }

}
