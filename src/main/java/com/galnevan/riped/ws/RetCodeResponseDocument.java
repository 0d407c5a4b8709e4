package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for retCodeResponseDocument complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="retCodeResponseDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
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
@XmlType(name = "retCodeResponseDocument", propOrder = {
	"retCode"
})
public class RetCodeResponseDocument {

	// A primitive int, so an unset code is marshalled as 0, and a missing retCode element also
	// unmarshals as 0; callers cannot tell the two cases apart. The schema requires the element.
	protected int retCode;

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
