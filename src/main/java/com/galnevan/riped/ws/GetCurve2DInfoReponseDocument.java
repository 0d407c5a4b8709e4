package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve2DInfoReponseDocument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve2DInfoReponseDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curve2D" type="logCurve2DInfo" minOccurs="0"/>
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
@XmlType(name = "getCurve2DInfoReponseDocument", propOrder = {
    "curve2D",
    "retCode"
})
public class GetCurve2DInfoReponseDocument {

    // curve2D is optional and may be null after unmarshalling even though retCode is present. Test
    // it for null before reading its contents.
    protected LogCurve2DInfo curve2D;
    // This is a primitive bound to a required element, so an absent retCode leaves 0, the same
    // value as an explicit 0.
    protected int retCode;

    /**
     * Gets the value of the curve2D property.
     * 
     * @return
     *     possible object is
     *     {@link LogCurve2DInfo }
     *     
     */
    public LogCurve2DInfo getCurve2D() {
        // Returns null when the curve2D element was absent.
        return curve2D;
    }

    /**
     * Sets the value of the curve2D property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogCurve2DInfo }
     *     
     */
    public void setCurve2D(LogCurve2DInfo value) {
        // Null is accepted, and the curve2D element is then not written.
        this.curve2D = value;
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
