package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name "updateGroupUserLink" is matched exactly against the XML. propOrder lists fields
 * by their Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateGroupUserLink", propOrder = {
    "arg0"
})
public class UpdateGroupUserLink {

    // There is no @XmlElement, so the element is also named arg0. Renaming the field renames the
    // element.
    protected TokenGroupUserLinkDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenGroupUserLinkDocument }
     *     
     */
    public TokenGroupUserLinkDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenGroupUserLinkDocument }
     *     
     */
    public void setArg0(TokenGroupUserLinkDocument value) {
        this.arg0 = value;
    }

}
