package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field binding fixes the element names as token and well, written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenWellDocument", propOrder = {
    "token",
    "well"
})
public class TokenWellDocument {

    protected byte[] token;
    // A null well leaves the element out of the message.
    protected Well well;

    /**
     * 获取token属性的值。
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * 设置token属性的值。
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        this.token = value;
    }

    /**
     * 获取well属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Well }
     *     
     */
    public Well getWell() {
        return well;
    }

    /**
     * 设置well属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Well }
     *     
     */
    public void setWell(Well value) {
        this.well = value;
    }

}
