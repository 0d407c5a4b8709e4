package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSelectCategorys complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSelectCategorys", propOrder = {
    "getSelectCategorys"
})
public class GetSelectCategorys {

    // The element is named getSelectCategorys after this field, and its content uses the
    // getSelectWellsDocument type. Renaming the field changes the XML element and must be mirrored
    // in propOrder.
    protected GetSelectWellsDocument getSelectCategorys;

    /**
     * Gets the value of the getSelectCategorys property.
     * 
     * @return
     *     possible object is
     *     {@link GetSelectWellsDocument }
     *     
     */
    public GetSelectWellsDocument getGetSelectCategorys() {
        return getSelectCategorys;
    }

    /**
     * Sets the value of the getSelectCategorys property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetSelectWellsDocument }
     *     
     */
    public void setGetSelectCategorys(GetSelectWellsDocument value) {
        this.getSelectCategorys = value;
    }

}
