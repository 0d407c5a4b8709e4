package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name is the schema type name and must match the peer's exactly, spelling included.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenResouceFileDocument", propOrder = {
    "resFile",
    "stringPara",
    "token"
})
public class TokenResouceFileDocument {

    // A null value leaves resFile out of the message. ResResourceFile must itself be
    // JAXB-bindable.
    protected ResResourceFile resFile;
    // A free-form string; a null value omits the element.
    protected String stringPara;
    protected byte[] token;

    /**
     * Gets the value of the resFile property.
     * 
     * @return
     *     possible object is
     *     {@link ResResourceFile }
     *     
     */
    public ResResourceFile getResFile() {
        return resFile;
    }

    /**
     * Sets the value of the resFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResResourceFile }
     *     
     */
    public void setResFile(ResResourceFile value) {
        this.resFile = value;
    }

    /**
     * Gets the value of the stringPara property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStringPara() {
        return stringPara;
    }

    /**
     * Sets the value of the stringPara property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStringPara(String value) {
        this.stringPara = value;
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
