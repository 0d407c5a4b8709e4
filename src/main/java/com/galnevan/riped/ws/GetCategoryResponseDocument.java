package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements go out as category, then retCode; propOrder must name every bound field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategoryResponseDocument", propOrder = {
    "category",
    "retCode"
})
public class GetCategoryResponseDocument {

    // Left null, the category element is omitted.
    protected Category category;
    // Primitive, so it is always written; an absent element reads as 0, so 0 cannot mark a missing
    // code.
    protected int retCode;

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link Category }
     *     
     */
    public Category getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link Category }
     *     
     */
    public void setCategory(Category value) {
        this.category = value;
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
