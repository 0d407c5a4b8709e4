package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve2DInfoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve2DInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCurve2DInfoListResponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve2DInfoResponse", propOrder = {
    "_return"
})
public class GetCurve2DInfoResponse {

    // The field is typed with the list document, not the single-curve document, so callers read
    // results through getArrayList(). The underscore avoids the keyword "return", and propOrder
    // must use "_return".
    @XmlElement(name = "return")
    protected GetCurve2DInfoListResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCurve2DInfoListResponseDocument }
     *     
     */
    public GetCurve2DInfoListResponseDocument getReturn() {
        // Returns null when no return element was received.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve2DInfoListResponseDocument }
     *     
     */
    public void setReturn(GetCurve2DInfoListResponseDocument value) {
        // A null value omits the return element on output.
        this._return = value;
    }

}
