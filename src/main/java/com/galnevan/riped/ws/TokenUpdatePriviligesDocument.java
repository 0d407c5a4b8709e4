package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder order, and propOrder names must match the field names exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenUpdatePriviligesDocument", propOrder = {
    "priviliges",
    "token",
    "userID"
})
public class TokenUpdatePriviligesDocument {

    // nillable lets a null entry in the list be sent as an xsi:nil element.
    @XmlElement(nillable = true)
    protected List<Privilige> priviliges;
    // Shared by reference with the caller, not copied.
    protected byte[] token;
    protected long userID;

    /**
     * Gets the value of the priviliges property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the priviliges property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPriviliges().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Privilige }
     * 
     * 
     */
    public List<Privilige> getPriviliges() {
        // Created on first access, so this getter never returns null. An empty list writes no
        // elements.
        if (priviliges == null) {
            priviliges = new ArrayList<Privilige>();
        }
        return this.priviliges;
    }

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
     * 获取userID属性的值。
     * 
     */
    public long getUserID() {
        return userID;
    }

    /**
     * 设置userID属性的值。
     * 
     */
    public void setUserID(long value) {
        this.userID = value;
    }

}
