package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getGroupByName complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupByName", propOrder = {
    "arg0"
})
public class GetGroupByName {

    // The string-keyed counterpart of GetGroup. A null arg0 is omitted from the marshalled
    // request.
    protected TokenBasicStringDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public TokenBasicStringDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public void setArg0(TokenBasicStringDocument value) {
        this.arg0 = value;
    }

}
