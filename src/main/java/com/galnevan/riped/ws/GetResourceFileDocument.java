package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResourceFileDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResourceFileDocument", propOrder = {
    "resourceFile",
    "retCode"
})
public class GetResourceFileDocument {

    protected ResResourceFile resourceFile;
    // retCode is a primitive int, so a reply that lacks the element unmarshals as 0 and cannot be
    // told apart from an explicit 0. It is always written on marshal.
    protected int retCode;

    /**
     * Gets the value of the resourceFile property.
     * 
     * @return
     *     possible object is
     *     {@link ResResourceFile }
     *     
     */
    public ResResourceFile getResourceFile() {
        return resourceFile;
    }

    /**
     * Sets the value of the resourceFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResResourceFile }
     *     
     */
    public void setResourceFile(ResResourceFile value) {
        this.resourceFile = value;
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

}
