package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenGroupIDPermissionDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenGroupIDPermissionDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="permission" type="Permission" minOccurs="0"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenGroupIDPermissionDocument", propOrder = {
    "groupID",
    "permission",
    "token"
})
public class TokenGroupIDPermissionDocument {

    // groupID is a required primitive and reads as 0 when absent; permission and token are
    // optional and may be null. Fields are bound directly, in propOrder sequence.
    protected long groupID;
    protected Permission permission;
    protected byte[] token;

    /**
     * Gets the value of the groupID property.
     *
     */
    public long getGroupID() {
        return groupID;
    }

    /**
     * Sets the value of the groupID property.
     *
     */
    public void setGroupID(long value) {
        this.groupID = value;
    }

    /**
     * Gets the value of the permission property.
     *
     * @return
     *     possible object is
     *     {@link Permission }
     */
    public Permission getPermission() {
        return permission;
    }

    /**
     * Sets the value of the permission property.
     *
     * @param value
     *     allowed object is
     *     {@link Permission }
     */
    public void setPermission(Permission value) {
        // Kept by reference; changes made to the object afterwards are marshalled as well.
        this.permission = value;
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
        // Stores the caller's array without making a copy.
        this.token = value;
    }

}
