package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCurve1DInfoReponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve1DInfoResponse", propOrder = {
    "_return"
})
public class GetCurve1DInfoResponse {

    // The field carries an underscore because "return" is a keyword. The annotation restores the
    // element name, and propOrder uses "_return". The type name keeps the spelling "Reponse" as
    // shown.
    @XmlElement(name = "return")
    protected GetCurve1DInfoReponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCurve1DInfoReponseDocument }
     *     
     */
    public GetCurve1DInfoReponseDocument getReturn() {
        // Returns null when no return element was received.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve1DInfoReponseDocument }
     *     
     */
    public void setReturn(GetCurve1DInfoReponseDocument value) {
        // A null value drops the return element from output.
        this._return = value;
    }

}
