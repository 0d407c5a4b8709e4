/*
 * Carries a token and a well ID as one XML complex type, with the token written first and the well
 * ID second as propOrder fixes; JAXB fills and reads both fields directly because access is by
 * field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenWellInfo1WellIdDocument", propOrder = {
    "token",
    "wellID"
})
public class TokenWellInfo1WellIdDocument {

    protected byte[] token;
    // A primitive long, so a missing wellID element leaves 0 rather than null.
    protected long wellID;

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
     * 获取wellID属性的值。
     * 
     */
    public long getWellID() {
        return wellID;
    }

    /**
     * 设置wellID属性的值。
     * 
     */
    public void setWellID(long value) {
        this.wellID = value;
    }

}
