package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfoList2Response complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfoList2Response">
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
@XmlType(name = "getCurve1DInfoList2Response", propOrder = {
    "_return"
})
public class GetCurve1DInfoList2Response {

    // "return" is a Java keyword, so the field is "_return" and the annotation maps it back. This
    // response reuses the same list document type as the first list call.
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
        // Returns null when the optional return element is missing.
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
        // Setting null omits the return element on output.
        this._return = value;
    }

}
