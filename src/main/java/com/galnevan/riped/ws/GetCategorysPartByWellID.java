package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategorysPartByWellID complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategorysPartByWellID">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="tokenObjIDPageDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategorysPartByWellID", propOrder = {
    "arg0"
})
public class GetCategorysPartByWellID {

    // This field carries the optional paging request under the element name "arg0", which comes
    // from the field name because binding is by field. Renaming the field requires changing
    // propOrder too.
    protected TokenObjIDPageDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenObjIDPageDocument }
     *     
     */
    public TokenObjIDPageDocument getArg0() {
        // Returns null when the request had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenObjIDPageDocument }
     *     
     */
    public void setArg0(TokenObjIDPageDocument value) {
        // Null is accepted, and the element is then omitted from the output.
        this.arg0 = value;
    }

}
