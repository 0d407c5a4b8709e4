package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createSpecificTableByTemplateName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSpecificTableByTemplateName", propOrder = {
    "arg0"
})
public class CreateSpecificTableByTemplateName {

    // With FIELD access JAXB binds this field directly, so its name is the XML element name "arg0"
    // and must stay listed in propOrder.
    protected TokenBasicStringDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public TokenBasicStringDocument getArg0() {
        // Null when the request carried no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public void setArg0(TokenBasicStringDocument value) {
        this.arg0 = value;
    }

}
