package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurveInfoListByCategoryIDResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurveInfoListByCategoryIDResponse", propOrder = {
    "_return"
})
public class GetCurveInfoListByCategoryIDResponse {

    // The wrapped document's list is never null when read through its getter. This field itself is
    // still null when the reply carried no return element.
    @XmlElement(name = "return")
    protected GetCurveInfoListResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetCurveInfoListResponseDocument }
     *     
     */
    public GetCurveInfoListResponseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurveInfoListResponseDocument }
     *     
     */
    public void setReturn(GetCurveInfoListResponseDocument value) {
        this._return = value;
    }

}
