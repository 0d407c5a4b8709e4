package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenObjIDObjIDDocument", propOrder = {
    "fatherID",
    "sonID",
    "token"
})
public class TokenObjIDObjIDDocument {

    // Primitive long, so a missing element unmarshals as 0 and cannot be told apart from an
    // explicit 0.
    protected long fatherID;
    protected long sonID;
    protected byte[] token;

    /**
     * Gets the value of the fatherID property.
     * 
     */
    public long getFatherID() {
        return fatherID;
    }

    /**
     * Sets the value of the fatherID property.
     * 
     */
    public void setFatherID(long value) {
        this.fatherID = value;
    }

    /**
     * Gets the value of the sonID property.
     * 
     */
    public long getSonID() {
        return sonID;
    }

    /**
     * Sets the value of the sonID property.
     * 
     */
    public void setSonID(long value) {
        this.sonID = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        // Stores the array by reference.
        this.token = value;
    }

}
