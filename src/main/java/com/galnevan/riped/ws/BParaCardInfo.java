package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für bParaCardInfo complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="bParaCardInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="categoryID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="paraCardComment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paraCardID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="paraCardName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paraCardType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bParaCardInfo", propOrder = {
    "categoryID",
    "paraCardComment",
    "paraCardID",
    "paraCardName",
    "paraCardType"
})
public class BParaCardInfo {

    // These are primitive fields. A missing categoryID, paraCardID or paraCardType element
    // unmarshals as 0, which looks the same as a real zero.
    protected long categoryID;
    // The String fields map to minOccurs=0 elements and are null when the element is absent.
    protected String paraCardComment;
    // propOrder above sets the XML element sequence, not the declaration order here. JAXB requires
    // every bound field to be listed there.
    protected long paraCardID;
    protected String paraCardName;
    // paraCardType is an xs:int, so it only carries values in the 32-bit int range. This class
    // checks no other range.
    protected int paraCardType;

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
     * Ruft den Wert der paraCardComment-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParaCardComment() {
        return paraCardComment;
    }

    /**
     * Legt den Wert der paraCardComment-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParaCardComment(String value) {
        this.paraCardComment = value;
    }

    /**
     * Ruft den Wert der paraCardID-Eigenschaft ab.
     * 
     */
    public long getParaCardID() {
        return paraCardID;
    }

    /**
     * Legt den Wert der paraCardID-Eigenschaft fest.
     * 
     */
    public void setParaCardID(long value) {
        this.paraCardID = value;
    }

    /**
     * Ruft den Wert der paraCardName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParaCardName() {
        return paraCardName;
    }

    /**
     * Legt den Wert der paraCardName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParaCardName(String value) {
        this.paraCardName = value;
    }

    /**
     * Ruft den Wert der paraCardType-Eigenschaft ab.
     * 
     */
    public int getParaCardType() {
        return paraCardType;
    }

    /**
     * Legt den Wert der paraCardType-Eigenschaft fest.
     * 
     */
    public void setParaCardType(int value) {
        this.paraCardType = value;
    }

}
