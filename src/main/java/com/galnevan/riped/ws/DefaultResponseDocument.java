package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for defaultResponseDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "defaultResponseDocument", propOrder = {
    "resultCode",
    "retCode",
    "stringValue"
})
public class DefaultResponseDocument {

    // resultCode and retCode are separate int elements; both bind by field name in propOrder order
    // and read as 0 when absent.
    protected int resultCode;
    protected int retCode;
    // Null when the element is missing; a null value produces no element on output.
    protected String stringValue;

    /**
     * Gets the value of the resultCode property.
     * 
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Sets the value of the resultCode property.
     * 
     */
    public void setResultCode(int value) {
        this.resultCode = value;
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
