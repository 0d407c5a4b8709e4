package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements go out as fatherID, newName, objName, token, following propOrder rather than the order
 * in which the setters run.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenRenameDocument", propOrder = {
    "fatherID",
    "newName",
    "objName",
    "token"
})
public class TokenRenameDocument {

    // Primitive long, so a missing fatherID element reads as 0.
    protected long fatherID;
    // newName and objName are plain strings with no length or character check here. A null value
    // omits the element.
    protected String newName;
    protected String objName;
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
     * Gets the value of the newName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewName(String value) {
        this.newName = value;
    }

    /**
     * Gets the value of the objName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjName() {
        return objName;
    }

    /**
     * Sets the value of the objName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjName(String value) {
        this.objName = value;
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
        // Stores the array by reference, so later writes to it change what is sent.
        this.token = value;
    }

}
