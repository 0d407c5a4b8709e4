package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly. The field names are the element
 * names, and propOrder must list every field exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenLogProjectDocument", propOrder = {
    "logProject",
    "token"
})
public class TokenLogProjectDocument {

    protected LogProject logProject;
    // Sent as base64 text in XML. A null value leaves the element out.
    protected byte[] token;

    /**
     * Gets the value of the logProject property.
     * 
     * @return
     *     possible object is
     *     {@link LogProject }
     *     
     */
    public LogProject getLogProject() {
        return logProject;
    }

    /**
     * Sets the value of the logProject property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogProject }
     *     
     */
    public void setLogProject(LogProject value) {
        this.logProject = value;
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
        // Stores the caller's array itself, not a copy, so later changes to it show up here.
        this.token = value;
    }

}
