package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list is alphabetical, so endIdx is written before startIdx on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenObjIDPageDocument", propOrder = {
    "endIdx",
    "objID",
    "startIdx",
    "token"
})
public class TokenObjIDPageDocument {

    // Both indexes are primitive int, so absent elements read as 0. The values are stored as
    // given, with no range check.
    protected int endIdx;
    protected long objID;
    protected int startIdx;
    protected byte[] token;

    /**
     * Gets the value of the endIdx property.
     * 
     */
    public int getEndIdx() {
        return endIdx;
    }

    /**
     * Sets the value of the endIdx property.
     * 
     */
    public void setEndIdx(int value) {
        this.endIdx = value;
    }

    /**
     * Gets the value of the objID property.
     * 
     */
    public long getObjID() {
        return objID;
    }

    /**
     * Sets the value of the objID property.
     * 
     */
    public void setObjID(long value) {
        this.objID = value;
    }

    /**
     * Gets the value of the startIdx property.
     * 
     */
    public int getStartIdx() {
        return startIdx;
    }

    /**
     * Sets the value of the startIdx property.
     * 
     */
    public void setStartIdx(int value) {
        this.startIdx = value;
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
        // Keeps the given array by reference.
        this.token = value;
    }

}
