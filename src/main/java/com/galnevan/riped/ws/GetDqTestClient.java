package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDqTestClient complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDqTestClient", propOrder = {
    "arg0"
})
public class GetDqTestClient {

    // Only a plain TokenDocument is sent, with no extra parameter. A null arg0 leaves the element
    // out of the request.
    protected TokenDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenDocument }
     *     
     */
    public TokenDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDocument }
     *     
     */
    public void setArg0(TokenDocument value) {
        this.arg0 = value;
    }

}
