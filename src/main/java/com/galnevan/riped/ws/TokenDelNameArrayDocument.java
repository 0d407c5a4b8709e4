package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenDelNameArrayDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenDelNameArrayDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fatherID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="nameArray" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "tokenDelNameArrayDocument", propOrder = {
    "fatherID",
    "nameArray",
    "token"
})
public class TokenDelNameArrayDocument {

    // Required long; it reads as 0 when absent from input. Fields are bound directly and
    // serialized in propOrder sequence.
    protected long fatherID;
    // With nillable set, null entries are kept as xsi:nil elements rather than skipped, and they
    // read back as null entries. There is no setter, so the list can only be changed through the
    // getter.
    @XmlElement(nillable = true)
    protected List<String> nameArray;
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
     * Gets the value of the nameArray property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nameArray property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNameArray().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getNameArray() {
        // Created lazily, so callers always get a list, and repeated calls return the same
        // instance.
        if (nameArray == null) {
            nameArray = new ArrayList<String>();
        }
        return this.nameArray;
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
        // Stores the array as passed, so later changes by the caller are visible here.
        this.token = value;
    }

}
