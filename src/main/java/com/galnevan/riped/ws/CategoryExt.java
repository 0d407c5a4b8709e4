package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This type is bound field by field, with element order fixed by propOrder. Adding or renaming a
 * field means updating that list, or JAXB rejects the class when the context is created. It
 * repeats some Category fields but does not extend Category, so one cannot be sent in place of the
 * other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categoryExt", propOrder = {
    "categoryID",
    "categoryName",
    "log1DCount",
    "log2DCount",
    "log3DCount",
    "logDocCount",
    "logNo",
    "logProject",
    "logTableCount",
    "wellDate",
    "wellID",
    "wellName",
    "wellNameCN"
})
public class CategoryExt {

    // categoryID and wellID are xs:long primitives and default to 0 when missing.
    protected long categoryID;
    protected String categoryName;
    // The log count fields and logTableCount are plain ints, so an absent element reads as 0, the
    // same as a count of zero.
    protected int log1DCount;
    protected int log2DCount;
    protected int log3DCount;
    protected int logDocCount;
    protected int logNo;
    protected String logProject;
    protected int logTableCount;
    // Serialized as xs:dateTime. A null value leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar wellDate;
    protected long wellID;
    // wellName and wellNameCN are separate strings, either of which may be null. Nothing here
    // keeps the two consistent.
    protected String wellName;
    protected String wellNameCN;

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
     * Ruft den Wert der log1DCount-Eigenschaft ab.
     * 
     */
    public int getLog1DCount() {
        return log1DCount;
    }

    /**
     * Legt den Wert der log1DCount-Eigenschaft fest.
     * 
     */
    public void setLog1DCount(int value) {
        this.log1DCount = value;
    }

    /**
     * Ruft den Wert der log2DCount-Eigenschaft ab.
     * 
     */
    public int getLog2DCount() {
        return log2DCount;
    }

    /**
     * Legt den Wert der log2DCount-Eigenschaft fest.
     * 
     */
    public void setLog2DCount(int value) {
        this.log2DCount = value;
    }

    /**
     * Ruft den Wert der log3DCount-Eigenschaft ab.
     * 
     */
    public int getLog3DCount() {
        return log3DCount;
    }

    /**
     * Legt den Wert der log3DCount-Eigenschaft fest.
     * 
     */
    public void setLog3DCount(int value) {
        this.log3DCount = value;
    }

    /**
     * Ruft den Wert der logDocCount-Eigenschaft ab.
     * 
     */
    public int getLogDocCount() {
        return logDocCount;
    }

    /**
     * Legt den Wert der logDocCount-Eigenschaft fest.
     * 
     */
    public void setLogDocCount(int value) {
        this.logDocCount = value;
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
     * Ruft den Wert der logTableCount-Eigenschaft ab.
     * 
     */
    public int getLogTableCount() {
        return logTableCount;
    }

    /**
     * Legt den Wert der logTableCount-Eigenschaft fest.
     * 
     */
    public void setLogTableCount(int value) {
        this.logTableCount = value;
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

    /**
     * Ruft den Wert der wellName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWellName() {
        return wellName;
    }

    /**
     * Legt den Wert der wellName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWellName(String value) {
        this.wellName = value;
    }

    /**
     * Ruft den Wert der wellNameCN-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWellNameCN() {
        return wellNameCN;
    }

    /**
     * Legt den Wert der wellNameCN-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWellNameCN(String value) {
        this.wellNameCN = value;
    }

}
