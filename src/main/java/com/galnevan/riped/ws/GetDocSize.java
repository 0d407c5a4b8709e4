package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocSize complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocSize", propOrder = {
    "paras"
})
public class GetDocSize {

    // This uses the paras element name with a TokenBasicLongDocument, like GetCurve3DSize. A null
    // value omits the element entirely.
    protected TokenBasicLongDocument paras;

    /**
     * 获取paras属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getParas() {
        return paras;
    }

    /**
     * 设置paras属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public void setParas(TokenBasicLongDocument value) {
        this.paras = value;
    }

}
