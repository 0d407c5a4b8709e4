package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DInfoList2Response complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DInfoList2Response", propOrder = {
    "_return"
})
public class GetCurve3DInfoList2Response {

    // The field is named _return because return is a Java keyword. The annotation keeps the XML
    // element name as return, and without it the element would become _return.
    @XmlElement(name = "return")
    protected GetCurve3DInfoListResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetCurve3DInfoListResponseDocument }
     *     
     */
    public GetCurve3DInfoListResponseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve3DInfoListResponseDocument }
     *     
     */
    public void setReturn(GetCurve3DInfoListResponseDocument value) {
        this._return = value;
    }

}
