package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfoReponseDocument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfoReponseDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curve1D" type="logCurve1DInfo" minOccurs="0"/>
 *         &lt;element name="retCode" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve1DInfoReponseDocument", propOrder = {
    "curve1D",
    "retCode"
})
public class GetCurve1DInfoReponseDocument {

    // curve1D is optional. It can be null after unmarshalling while retCode is still set, so check
    // it before use rather than relying on retCode alone.
    protected LogCurve1DInfo curve1D;
    // This is a primitive with a required element, so a missing retCode element leaves 0, the same
    // as an explicit 0.
    protected int retCode;

    /**
     * Gets the value of the curve1D property.
     * 
     * @return
     *     possible object is
     *     {@link LogCurve1DInfo }
     *     
     */
    public LogCurve1DInfo getCurve1D() {
        // May return null when the response had no curve1D element.
        return curve1D;
    }

    /**
     * Sets the value of the curve1D property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogCurve1DInfo }
     *     
     */
    public void setCurve1D(LogCurve1DInfo value) {
        // Null is accepted, and the curve1D element is then omitted.
        this.curve1D = value;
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
