package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tokenLogParamDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenLogParamDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="operationParam" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="relation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenLogParamDocument", propOrder = {
    "endDate",
    "operationParam",
    "operationType",
    "relation",
    "startDate",
    "token",
    "userId"
})
public class TokenLogParamDocument {

    // All fields are bound directly and emitted in propOrder sequence, which here is alphabetical,
    // so endDate is written before startDate. Only userId is required, and it reads as 0 when
    // absent. This field prints as xs:dateTime; calendar fields left undefined, such as the
    // timezone, are left out of the text rather than filled in.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;
    // The three strings are optional and are omitted when null. This class places no limit on
    // their content.
    protected String operationParam;
    protected String operationType;
    protected String relation;
    // Nothing here checks startDate against endDate.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    protected byte[] token;
    protected long userId;

    /**
     * Gets the value of the endDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     */
    public void setEndDate(XMLGregorianCalendar value) {
        // Keeps the caller's mutable calendar by reference, so later changes to it alter what is
        // marshalled.
        this.endDate = value;
    }

    /**
     * Gets the value of the operationParam property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOperationParam() {
        return operationParam;
    }

    /**
     * Sets the value of the operationParam property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOperationParam(String value) {
        this.operationParam = value;
    }

    /**
     * Gets the value of the operationType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * Sets the value of the operationType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOperationType(String value) {
        this.operationType = value;
    }

    /**
     * Gets the value of the relation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRelation() {
        return relation;
    }

    /**
     * Sets the value of the relation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRelation(String value) {
        this.relation = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the token property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        // The array is stored without copying.
        this.token = value;
    }

    /**
     * Gets the value of the userId property.
     *
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     */
    public void setUserId(long value) {
        this.userId = value;
    }

}
