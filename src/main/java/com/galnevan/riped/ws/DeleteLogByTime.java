package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteLogByTime complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteLogByTime", propOrder = {
    "deleteParam"
})
public class DeleteLogByTime {

    // The field name deleteParam is the XML element name under FIELD access; renaming it changes
    // the wire format and must be mirrored in propOrder.
    protected TokenDateBeginDateEndDocument deleteParam;

    /**
     * Gets the value of the deleteParam property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDateBeginDateEndDocument }
     *     
     */
    public TokenDateBeginDateEndDocument getDeleteParam() {
        // Null when the element was missing.
        return deleteParam;
    }

    /**
     * Sets the value of the deleteParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDateBeginDateEndDocument }
     *     
     */
    public void setDeleteParam(TokenDateBeginDateEndDocument value) {
        this.deleteParam = value;
    }

}
