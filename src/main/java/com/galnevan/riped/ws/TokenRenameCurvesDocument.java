package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries two independent lists, and the class keeps no link between them. Any matching by
 * position depends on both sides keeping the same order and length.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenRenameCurvesDocument", propOrder = {
    "curveIDList",
    "curveNames",
    "token"
})
public class TokenRenameCurvesDocument {

    // Entries are boxed Long and may be null; a null entry is written as xsi:nil. Code that
    // unboxes such an entry to long throws NullPointerException.
    @XmlElement(nillable = true)
    protected List<Long> curveIDList;
    @XmlElement(nillable = true)
    protected List<String> curveNames;
    protected byte[] token;

    /**
     * Gets the value of the curveIDList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curveIDList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurveIDList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getCurveIDList() {
        // Created on first call so the getter never returns null. No setter exists, so fill the
        // list through the returned reference.
        if (curveIDList == null) {
            curveIDList = new ArrayList<Long>();
        }
        return this.curveIDList;
    }

    /**
     * Gets the value of the curveNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curveNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurveNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCurveNames() {
        // An unmarshalled message without curveNames elements yields an empty list here.
        if (curveNames == null) {
            curveNames = new ArrayList<String>();
        }
        return this.curveNames;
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
