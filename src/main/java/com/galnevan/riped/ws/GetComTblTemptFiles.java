package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getComTblTemptFiles complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getComTblTemptFiles">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="tokenBasicStringDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComTblTemptFiles", propOrder = {
    "arg0"
})
public class GetComTblTemptFiles {

    // Binding is by field, so "arg0" on the wire is this field's name. The field name, the element
    // name and propOrder must stay the same.
    protected TokenBasicStringDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public TokenBasicStringDocument getArg0() {
        // Returns null when the request had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public void setArg0(TokenBasicStringDocument value) {
        // Null is accepted, and the arg0 element is then left out.
        this.arg0 = value;
    }

}
