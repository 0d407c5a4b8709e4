package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so their names become the element names, written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenWellInfo1Document", propOrder = {
    "token",
    "wellInfo1"
})
public class TokenWellInfo1Document {

    protected byte[] token;
    // The element is named wellInfo1 after the field, not after the WellLog type. Changing the
    // type leaves the element name unchanged.
    protected WellLog wellInfo1;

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
     * 获取wellInfo1属性的值。
     * 
     * @return
     *     possible object is
     *     {@link WellLog }
     *     
     */
    public WellLog getWellInfo1() {
        return wellInfo1;
    }

    /**
     * 设置wellInfo1属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link WellLog }
     *     
     */
    public void setWellInfo1(WellLog value) {
        this.wellInfo1 = value;
    }

}
