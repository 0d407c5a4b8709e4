package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTblTemptStructResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTblTemptStructResponse", propOrder = {
    "_return"
})
public class GetTblTemptStructResponse {

    // The underscore avoids the keyword return, and the name attribute restores it as the element
    // name. Removing the attribute would change what the service sees.
    @XmlElement(name = "return")
    protected GetTableTemptStructResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetTableTemptStructResponseDocument }
     *     
     */
    public GetTableTemptStructResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTableTemptStructResponseDocument }
     *     
     */
    public void setReturn(GetTableTemptStructResponseDocument value) {
        this._return = value;
    }

}
