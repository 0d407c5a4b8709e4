package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for resResourceFile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="resResourceFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="blobData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="resCateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resCategoryID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="resFileCaption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resFileID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="resFileLevel" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="resFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resFileOrder" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="resFileOwner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resFileSize" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="resSubCateID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="resSubCateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resResourceFile", propOrder = {
	"blobData",
	"resCateName",
	"resCategoryID",
	"resFileCaption",
	"resFileID",
	"resFileLevel",
	"resFileName",
	"resFileOrder",
	"resFileOwner",
	"resFileSize",
	"resSubCateID",
	"resSubCateName",
	"resType"
})
public class ResResourceFile {

    // Bound as base64Binary: JAXB does the base64 encoding and decoding, so this holds raw bytes.
    // It is null when the element is absent. Element order on the wire follows propOrder, which
    // matches the schema sequence rather than any grouping of related fields.
    protected byte[] blobData;
    // String fields are null when their element is absent, and a null String is left out again on
    // marshal.
    protected String resCateName;
    // Primitive fields like this one cannot be null. A missing element leaves 0, which cannot be
    // told apart from a sent 0, and every primitive is always written on marshal. The schema marks
    // these elements required.
    protected long resCategoryID;
    protected String resFileCaption;
    protected long resFileID;
    protected int resFileLevel;
    protected String resFileName;
    protected int resFileOrder;
    protected String resFileOwner;
    // Nothing here keeps resFileSize equal to blobData.length. Being an int, it cannot exceed
    // 2147483647.
    protected int resFileSize;
    protected long resSubCateID;
    protected String resSubCateName;
    protected int resType;

    /**
     * Gets the value of the blobData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getBlobData() {
        // Returns the stored array itself; writing into it changes this object's data.
        return blobData;
    }

    /**
     * Sets the value of the blobData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setBlobData(byte[] value) {
        // The cast has no effect. The caller's array is stored as given, not copied, so later
        // changes to it show through here.
        this.blobData = value;
    }

    /**
     * Gets the value of the resCateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResCateName() {
        return resCateName;
    }

    /**
     * Sets the value of the resCateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResCateName(String value) {
        this.resCateName = value;
    }

    /**
     * Gets the value of the resCategoryID property.
     * 
     */
    public long getResCategoryID() {
        return resCategoryID;
    }

    /**
     * Sets the value of the resCategoryID property.
     * 
     */
    public void setResCategoryID(long value) {
        this.resCategoryID = value;
    }

    /**
     * Gets the value of the resFileCaption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResFileCaption() {
        return resFileCaption;
    }

    /**
     * Sets the value of the resFileCaption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResFileCaption(String value) {
        this.resFileCaption = value;
    }

    /**
     * Gets the value of the resFileID property.
     * 
     */
    public long getResFileID() {
        return resFileID;
    }

    /**
     * Sets the value of the resFileID property.
     * 
     */
    public void setResFileID(long value) {
        this.resFileID = value;
    }

    /**
     * Gets the value of the resFileLevel property.
     * 
     */
    public int getResFileLevel() {
        return resFileLevel;
    }

    /**
     * Sets the value of the resFileLevel property.
     * 
     */
    public void setResFileLevel(int value) {
        this.resFileLevel = value;
    }

    /**
     * Gets the value of the resFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResFileName() {
        return resFileName;
    }

    /**
     * Sets the value of the resFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResFileName(String value) {
        this.resFileName = value;
    }

    /**
     * Gets the value of the resFileOrder property.
     * 
     */
    public int getResFileOrder() {
        return resFileOrder;
    }

    /**
     * Sets the value of the resFileOrder property.
     * 
     */
    public void setResFileOrder(int value) {
        this.resFileOrder = value;
    }

    /**
     * Gets the value of the resFileOwner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResFileOwner() {
        return resFileOwner;
    }

    /**
     * Sets the value of the resFileOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResFileOwner(String value) {
        this.resFileOwner = value;
    }

    /**
     * Gets the value of the resFileSize property.
     * 
     */
    public int getResFileSize() {
        return resFileSize;
    }

    /**
     * Sets the value of the resFileSize property.
     * 
     */
    public void setResFileSize(int value) {
        this.resFileSize = value;
    }

    /**
     * Gets the value of the resSubCateID property.
     * 
     */
    public long getResSubCateID() {
        return resSubCateID;
    }

    /**
     * Sets the value of the resSubCateID property.
     * 
     */
    public void setResSubCateID(long value) {
        this.resSubCateID = value;
    }

    /**
     * Gets the value of the resSubCateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResSubCateName() {
        return resSubCateName;
    }

    /**
     * Sets the value of the resSubCateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResSubCateName(String value) {
        this.resSubCateName = value;
    }

    /**
     * Gets the value of the resType property.
     * 
     */
    public int getResType() {
        return resType;
    }

    /**
     * Sets the value of the resType property.
     * 
     */
    public void setResType(int value) {
        this.resType = value;
    }

}
