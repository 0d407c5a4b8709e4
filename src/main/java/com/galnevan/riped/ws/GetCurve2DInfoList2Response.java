package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve2DInfoList2Response complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve2DInfoList2Response">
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
@XmlType(name = "getCurve2DInfoList2Response", propOrder = {
    "_return"
})
public class GetCurve2DInfoList2Response {

    // The field is "_return" because "return" is reserved in Java. @XmlElement restores the
    // element name. This response reuses the 2D list document type.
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
        // Returns null if the response had no return element.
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
        // Setting null leaves the return element out of marshalled output.
        this._return = value;
    }

}
