package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenDefaultIDDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenDefaultIDDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="defaultID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "tokenDefaultIDDocument", propOrder = {
    "defaultID",
    "token"
})
public class TokenDefaultIDDocument {

    // With nillable set, a null entry in the list is written as an element with xsi:nil="true"
    // instead of being dropped, and such an element reads back as null. There is no setter; fill
    // the list through the getter.
    @XmlElement(nillable = true)
    protected List<String> defaultID;
    protected byte[] token;

    /**
     * Gets the value of the defaultID property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the defaultID property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDefaultID().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getDefaultID() {
        // Created on first access, so the getter never returns null, even when the input had no
        // defaultID elements. An empty list and an absent list marshal the same way.
        if (defaultID == null) {
            defaultID = new ArrayList<String>();
        }
        return this.defaultID;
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
        // Keeps the caller's array reference; no copy is made.
        this.token = value;
    }

}
