package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for defaultIDResponseDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "defaultIDResponseDocument", propOrder = {
    "defaultID",
    "retCode",
    "stringValue"
})
public class DefaultIDResponseDocument {

    // The three fields bind in propOrder order; defaultID and retCode are primitives, so an absent
    // element leaves them 0 rather than null.
    protected long defaultID;
    protected int retCode;
    // Unlike the numeric fields this one stays null when its element is missing, and a null value
    // is left out when marshalling.
    protected String stringValue;

    /**
     * Gets the value of the defaultID property.
     * 
     */
    public long getDefaultID() {
        return defaultID;
    }

    /**
     * Sets the value of the defaultID property.
     * 
     */
    public void setDefaultID(long value) {
        this.defaultID = value;
    }

    /**
     * Gets the value of the retCode property.
     * 
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * Sets the value of the retCode property.
     * 
     */
    public void setRetCode(int value) {
        this.retCode = value;
    }

    /**
     * Gets the value of the stringValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * Sets the value of the stringValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStringValue(String value) {
        this.stringValue = value;
    }

}
