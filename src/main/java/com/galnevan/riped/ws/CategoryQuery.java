package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Query criteria bound field by field. The primitive fields cannot be null, so orderField and
 * orderStyle are always written, even when unset.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categoryQuery", propOrder = {
    "dateEnd",
    "dateStart",
    "logProject",
    "orderField",
    "orderStyle",
    "userName",
    "wellCn",
    "wellName",
    "wsName"
})
public class CategoryQuery {

    // dateEnd and dateStart are xs:dateTime, and null omits the element. Nothing here checks that
    // dateStart comes before dateEnd.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateEnd;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateStart;
    protected String logProject;
    // Any int is accepted for orderField. No range is checked here.
    protected int orderField;
    // An absent orderStyle element reads as false. The getter uses the is prefix that JavaBeans
    // gives boolean properties.
    protected boolean orderStyle;
    // The String filters are null when their element is absent.
    protected String userName;
    protected String wellCn;
    protected String wellName;
    // wsName, wellName and wellCn are passed as given, with no trimming or case folding here.
    protected String wsName;

    /**
     * Ruft den Wert der dateEnd-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateEnd() {
        return dateEnd;
    }

    /**
     * Legt den Wert der dateEnd-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateEnd(XMLGregorianCalendar value) {
        this.dateEnd = value;
    }

    /**
     * Ruft den Wert der dateStart-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateStart() {
        return dateStart;
    }

    /**
     * Legt den Wert der dateStart-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateStart(XMLGregorianCalendar value) {
        this.dateStart = value;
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
     * Ruft den Wert der orderField-Eigenschaft ab.
     * 
     */
    public int getOrderField() {
        return orderField;
    }

    /**
     * Legt den Wert der orderField-Eigenschaft fest.
     * 
     */
    public void setOrderField(int value) {
        this.orderField = value;
    }

    /**
     * Ruft den Wert der orderStyle-Eigenschaft ab.
     * 
     */
    public boolean isOrderStyle() {
        return orderStyle;
    }

    /**
     * Legt den Wert der orderStyle-Eigenschaft fest.
     * 
     */
    public void setOrderStyle(boolean value) {
        this.orderStyle = value;
    }

    /**
     * Ruft den Wert der userName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Legt den Wert der userName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Ruft den Wert der wellCn-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWellCn() {
        return wellCn;
    }

    /**
     * Legt den Wert der wellCn-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWellCn(String value) {
        this.wellCn = value;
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
     * Ruft den Wert der wsName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWsName() {
        return wsName;
    }

    /**
     * Legt den Wert der wsName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWsName(String value) {
        this.wsName = value;
    }

}
