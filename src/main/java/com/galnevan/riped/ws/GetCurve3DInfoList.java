package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DInfoList complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DInfoList", propOrder = {
    "paras"
})
public class GetCurve3DInfoList {

    // With field access JAXB binds this field directly, so its name becomes the XML element name
    // and must match the propOrder entry. Renaming it changes what goes on the wire.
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
