package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list is alphabetical, so token sits between templateName and wellNames on the wire
 * rather than last. Moving it changes the element sequence the peer expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenQueryUserTable", propOrder = {
    "categoryNames",
    "fieldNames",
    "templateName",
    "token",
    "wellNames"
})
public class TokenQueryUserTable {

    // Each name becomes a repeated categoryNames element, and null entries are written as xsi:nil
    // elements.
    @XmlElement(nillable = true)
    protected List<String> categoryNames;
    @XmlElement(nillable = true)
    protected List<String> fieldNames;
    protected String templateName;
    protected byte[] token;
    @XmlElement(nillable = true)
    protected List<String> wellNames;

    /**
     * Gets the value of the categoryNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the categoryNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCategoryNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCategoryNames() {
        // Created lazily so the getter never returns null. There is no setter, so replace the
        // contents through clear and addAll on the returned list.
        if (categoryNames == null) {
            categoryNames = new ArrayList<String>();
        }
        return this.categoryNames;
    }

    /**
     * Gets the value of the fieldNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fieldNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFieldNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFieldNames() {
        // After unmarshalling a message with no fieldNames elements, this returns an empty list
        // rather than null.
        if (fieldNames == null) {
            fieldNames = new ArrayList<String>();
        }
        return this.fieldNames;
    }

    /**
     * Gets the value of the templateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * Sets the value of the templateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateName(String value) {
        this.templateName = value;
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

    /**
     * Gets the value of the wellNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wellNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWellNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getWellNames() {
        // An empty wellNames list and one never touched marshal identically, with no wellNames
        // elements.
        if (wellNames == null) {
            wellNames = new ArrayList<String>();
        }
        return this.wellNames;
    }

}
