package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds logPrjList and token directly. Their names and their order in propOrder fix
 * the XML element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenLogProjectsDocument", propOrder = {
    "logPrjList",
    "token"
})
public class TokenLogProjectsDocument {

    // Each list entry becomes its own logPrjList element. A null entry is written as an element
    // marked xsi:nil rather than skipped.
    @XmlElement(nillable = true)
    protected List<com.galnevan.riped.ws.LogProject> logPrjList;
    protected byte[] token;

    /**
     * Gets the value of the logPrjList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logPrjList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogPrjList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.galnevan.riped.ws.LogProject }
     * 
     * 
     */
    public List<com.galnevan.riped.ws.LogProject> getLogPrjList() {
        // Created on first access so callers never get null. An empty list and an unset list both
        // marshal to no elements, so a receiver cannot tell them apart.
        if (logPrjList == null) {
            logPrjList = new ArrayList<com.galnevan.riped.ws.LogProject>();
        }
        return this.logPrjList;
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
        // Keeps the given array by reference.
        this.token = value;
    }

}
