package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Subtype of Category. Its XML sequence is the Category elements followed by wellName, wellNameCN
 * and wsName. When sent where a Category is declared, it is marked with xsi:type categoryTest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categoryTest", propOrder = {
    "wellName",
    "wellNameCN",
    "wsName"
})
public class CategoryTest
    extends Category
{

    // These three fields extend the inherited set. Category itself declares no fields with these
    // names.
    protected String wellName;
    protected String wellNameCN;
    protected String wsName;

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
