package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateResFile", propOrder = {
    "paras"
})
public class UpdateResFile {

    // The element name comes from the field, so this request wraps its payload in "paras" rather
    // than "arg0". Renaming the field renames the element.
    protected TokenResouceFileDocument paras;

    /**
     * Gets the value of the paras property.
     * 
     * @return
     *     possible object is
     *     {@link TokenResouceFileDocument }
     *     
     */
    public TokenResouceFileDocument getParas() {
        return paras;
    }

    /**
     * Sets the value of the paras property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenResouceFileDocument }
     *     
     */
    public void setParas(TokenResouceFileDocument value) {
        this.paras = value;
    }

}
