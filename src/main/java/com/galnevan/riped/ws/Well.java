package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder is alphabetical, so depthDown precedes depthUp in the XML. Reordering the list changes
 * the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "well", propOrder = {
    "categoryCount",
    "depthDown",
    "depthUnit",
    "depthUp",
    "wellID",
    "wellName",
    "wellNameCN",
    "wsID"
})
public class Well {

    // The numeric fields are primitives, so each is always written. A missing element reads as 0,
    // which cannot be told apart from a real zero.
    protected int categoryCount;
    // This class does not check the two depths against each other or against depthUnit.
    protected double depthDown;
    // depthUnit is free text. A null value omits its element while both depths are still written.
    protected String depthUnit;
    protected double depthUp;
    protected long wellID;
    protected String wellName;
    protected String wellNameCN;
    // wsID is written as a plain long. No link to any other object is checked here.
    protected long wsID;

    /**
     * Gets the value of the categoryCount property.
     * 
     */
    public int getCategoryCount() {
        return categoryCount;
    }

    /**
     * Sets the value of the categoryCount property.
     * 
     */
    public void setCategoryCount(int value) {
        this.categoryCount = value;
    }

    /**
     * Gets the value of the depthDown property.
     * 
     */
    public double getDepthDown() {
        return depthDown;
    }

    /**
     * Sets the value of the depthDown property.
     * 
     */
    public void setDepthDown(double value) {
        this.depthDown = value;
    }

    /**
     * Gets the value of the depthUnit property.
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
     * Sets the value of the depthUnit property.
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
     * Gets the value of the depthUp property.
     * 
     */
    public double getDepthUp() {
        return depthUp;
    }

    /**
     * Sets the value of the depthUp property.
     * 
     */
    public void setDepthUp(double value) {
        this.depthUp = value;
    }

    /**
     * Gets the value of the wellID property.
     * 
     */
    public long getWellID() {
        return wellID;
    }

    /**
     * Sets the value of the wellID property.
     * 
     */
    public void setWellID(long value) {
        this.wellID = value;
    }

    /**
     * Gets the value of the wellName property.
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
     * Sets the value of the wellName property.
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
     * Gets the value of the wellNameCN property.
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
     * Sets the value of the wellNameCN property.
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
     * Gets the value of the wsID property.
     * 
     */
    public long getWsID() {
        return wsID;
    }

    /**
     * Sets the value of the wsID property.
     * 
     */
    public void setWsID(long value) {
        this.wsID = value;
    }

}
