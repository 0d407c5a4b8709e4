package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Fields are bound directly and written in propOrder sequence. XmlSeeAlso lets the same JAXB
 * context marshal and unmarshal the CategoryTest subclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "category", propOrder = {
    "categoryID",
    "categoryName",
    "creator",
    "depthEnd",
    "depthStart",
    "depthUnit",
    "logNo",
    "logProject",
    "wellDate",
    "wellID"
})
@XmlSeeAlso({
    CategoryTest.class
})
public class Category {

    // The long, int and double fields are primitives. A missing element unmarshals as 0 and cannot
    // be told apart from a real zero.
    protected long categoryID;
    // The String fields are null when their element is absent from the message.
    protected String categoryName;
    protected String creator;
    // Nothing here checks that depthStart is not greater than depthEnd, or that depthUnit names a
    // known unit.
    protected double depthEnd;
    protected double depthStart;
    protected String depthUnit;
    protected int logNo;
    protected String logProject;
    // Serialized as xs:dateTime. A null wellDate leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar wellDate;
    // wellID is a primitive long, so an unset well reads as 0.
    protected long wellID;

    /**
     * Ruft den Wert der categoryID-Eigenschaft ab.
     * 
     */
    public long getCategoryID() {
        return categoryID;
    }

    /**
     * Legt den Wert der categoryID-Eigenschaft fest.
     * 
     */
    public void setCategoryID(long value) {
        this.categoryID = value;
    }

    /**
     * Ruft den Wert der categoryName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Legt den Wert der categoryName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategoryName(String value) {
        this.categoryName = value;
    }

    /**
     * Ruft den Wert der creator-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Legt den Wert der creator-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * Ruft den Wert der depthEnd-Eigenschaft ab.
     * 
     */
    public double getDepthEnd() {
        return depthEnd;
    }

    /**
     * Legt den Wert der depthEnd-Eigenschaft fest.
     * 
     */
    public void setDepthEnd(double value) {
        this.depthEnd = value;
    }

    /**
     * Ruft den Wert der depthStart-Eigenschaft ab.
     * 
     */
    public double getDepthStart() {
        return depthStart;
    }

    /**
     * Legt den Wert der depthStart-Eigenschaft fest.
     * 
     */
    public void setDepthStart(double value) {
        this.depthStart = value;
    }

    /**
     * Ruft den Wert der depthUnit-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepthUnit() {
        return depthUnit;
    }

    /**
     * Legt den Wert der depthUnit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepthUnit(String value) {
        this.depthUnit = value;
    }

    /**
     * Ruft den Wert der logNo-Eigenschaft ab.
     * 
     */
    public int getLogNo() {
        return logNo;
    }

    /**
     * Legt den Wert der logNo-Eigenschaft fest.
     * 
     */
    public void setLogNo(int value) {
        this.logNo = value;
    }

    /**
     * Ruft den Wert der logProject-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogProject() {
        return logProject;
    }

    /**
     * Legt den Wert der logProject-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogProject(String value) {
        this.logProject = value;
    }

    /**
     * Ruft den Wert der wellDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getWellDate() {
        return wellDate;
    }

    /**
     * Legt den Wert der wellDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setWellDate(XMLGregorianCalendar value) {
        this.wellDate = value;
    }

    /**
     * Ruft den Wert der wellID-Eigenschaft ab.
     * 
     */
    public long getWellID() {
        return wellID;
    }

    /**
     * Legt den Wert der wellID-Eigenschaft fest.
     * 
     */
    public void setWellID(long value) {
        this.wellID = value;
    }

}
