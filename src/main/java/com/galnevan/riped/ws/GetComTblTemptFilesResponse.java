package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getComTblTemptFilesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getComTblTemptFilesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getListResponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getComTblTemptFilesResponse", propOrder = {
    "_return"
})
public class GetComTblTemptFilesResponse {

    // The field is named "_return" because "return" is reserved in Java. @XmlElement restores the
    // element name, and propOrder must reference "_return", the field name.
    @XmlElement(name = "return")
    protected GetListResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetListResponseDocument }
     *     
     */
    public GetListResponseDocument getReturn() {
        // Returns null when the optional return element is absent.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetListResponseDocument }
     *     
     */
    public void setReturn(GetListResponseDocument value) {
        // Passing null omits the return element when marshalled.
        this._return = value;
    }

}
