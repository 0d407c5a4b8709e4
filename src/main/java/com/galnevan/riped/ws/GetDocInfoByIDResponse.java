package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocInfoByIDResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocInfoByIDResponse", propOrder = {
    "_return"
})
public class GetDocInfoByIDResponse {

    // This wraps GetLogDocInfoResponseDocument, not GetDocInfoDocument. The field is _return
    // because return is a Java keyword, while the XML element stays return.
    @XmlElement(name = "return")
    protected GetLogDocInfoResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetLogDocInfoResponseDocument }
     *     
     */
    public GetLogDocInfoResponseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetLogDocInfoResponseDocument }
     *     
     */
    public void setReturn(GetLogDocInfoResponseDocument value) {
        this._return = value;
    }

}
