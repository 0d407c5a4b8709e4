package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableInfoList2Response complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableInfoList2Response", propOrder = {
    "returnValue"
})
public class GetTableInfoList2Response {

    // return is reserved in Java, so this annotation binds returnValue to the element return.
    // propOrder still refers to the field name.
    @XmlElement(name = "return")
    protected GetTableInfoListDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetTableInfoListDocument }
     *     
     */
    public GetTableInfoListDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTableInfoListDocument }
     *     
     */
    public void setReturn(GetTableInfoListDocument value) {
        this.returnValue = value;
    }

}
