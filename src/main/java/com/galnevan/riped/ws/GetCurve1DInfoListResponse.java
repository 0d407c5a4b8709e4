package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfoListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfoListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCurve1DInfoListResponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve1DInfoListResponse", propOrder = {
    "_return"
})
public class GetCurve1DInfoListResponse {

    // The underscore avoids the reserved word. @XmlElement supplies the XML name "return", and
    // propOrder must list the field name "_return" instead.
    @XmlElement(name = "return")
    protected GetCurve1DInfoListResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCurve1DInfoListResponseDocument }
     *     
     */
    public GetCurve1DInfoListResponseDocument getReturn() {
        // Returns null when the response had no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve1DInfoListResponseDocument }
     *     
     */
    public void setReturn(GetCurve1DInfoListResponseDocument value) {
        // Null makes marshalling skip the return element.
        this._return = value;
    }

}
