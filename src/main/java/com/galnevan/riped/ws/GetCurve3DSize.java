package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DSize complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DSize", propOrder = {
    "paras"
})
public class GetCurve3DSize {

    // This takes the same TokenBasicLongDocument type as GetCurve3DInfoList. Only the XML type
    // name getCurve3DSize tells the two requests apart.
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
