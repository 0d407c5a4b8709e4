package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDqTestClientResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDqTestClientResponse", propOrder = {
    "_return"
})
public class GetDqTestClientResponse {

    // The payload is a GetStringArrayDocument. The field is _return because return is a Java
    // keyword, and the annotation keeps the XML element named return.
    @XmlElement(name = "return")
    protected GetStringArrayDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetStringArrayDocument }
     *     
     */
    public GetStringArrayDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetStringArrayDocument }
     *     
     */
    public void setReturn(GetStringArrayDocument value) {
        this._return = value;
    }

}
