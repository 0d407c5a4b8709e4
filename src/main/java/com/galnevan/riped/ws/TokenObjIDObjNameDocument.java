package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder order, name then objID then token, whatever order the setters
 * were called in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenObjIDObjNameDocument", propOrder = {
    "name",
    "objID",
    "token"
})
public class TokenObjIDObjNameDocument {

    // A null name is left out of the XML rather than sent as an empty element.
    protected String name;
    // A missing objID element reads back as 0, the long default.
    protected long objID;
    protected byte[] token;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
        // Holds the caller's array, not a copy.
        this.token = value;
    }

}
