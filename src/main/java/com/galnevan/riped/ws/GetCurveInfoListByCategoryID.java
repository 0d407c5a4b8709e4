package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurveInfoListByCategoryID complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurveInfoListByCategoryID", propOrder = {
    "paras"
})
public class GetCurveInfoListByCategoryID {

    // The element name paras comes from the field name under field access. Requests such as
    // GetDocInfoByID use arg0 instead, so the two styles cannot be swapped.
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
