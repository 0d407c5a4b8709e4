package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are token then workSpace, in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenWorkSpaceDocument", propOrder = {
    "token",
    "workSpace"
})
public class TokenWorkSpaceDocument {

    protected byte[] token;
    // The element name takes the field's capital S (workSpace), even though the type is Workspace.
    // Renaming the field changes the element name.
    protected Workspace workSpace;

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
     * 获取workSpace属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Workspace }
     *     
     */
    public Workspace getWorkSpace() {
        return workSpace;
    }

    /**
     * 设置workSpace属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Workspace }
     *     
     */
    public void setWorkSpace(Workspace value) {
        this.workSpace = value;
    }

}
