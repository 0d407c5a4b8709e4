package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds tableTemplate and token directly, in propOrder order. LogTableTemplateInfo
 * must be JAXB-bindable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenTableTemplateInfoDocument", propOrder = {
    "tableTemplate",
    "token"
})
public class TokenTableTemplateInfoDocument {

    // A null value omits the tableTemplate element.
    protected LogTableTemplateInfo tableTemplate;
    protected byte[] token;

    /**
     * Gets the value of the tableTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link LogTableTemplateInfo }
     *     
     */
    public LogTableTemplateInfo getTableTemplate() {
        return tableTemplate;
    }

    /**
     * Sets the value of the tableTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogTableTemplateInfo }
     *     
     */
    public void setTableTemplate(LogTableTemplateInfo value) {
        this.tableTemplate = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        // Keeps the caller's array, not a copy, so changes to it before marshalling are sent.
        this.token = value;
    }

}
