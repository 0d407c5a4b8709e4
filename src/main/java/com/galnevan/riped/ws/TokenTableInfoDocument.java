package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds tableInfo and token directly. LogTableInfo must be JAXB-bindable for
 * marshalling to succeed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenTableInfoDocument", propOrder = {
    "tableInfo",
    "token"
})
public class TokenTableInfoDocument {

    // A null value leaves the tableInfo element out.
    protected LogTableInfo tableInfo;
    protected byte[] token;

    /**
     * Gets the value of the tableInfo property.
     * 
     * @return
     *     possible object is
     *     {@link LogTableInfo }
     *     
     */
    public LogTableInfo getTableInfo() {
        return tableInfo;
    }

    /**
     * Sets the value of the tableInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogTableInfo }
     *     
     */
    public void setTableInfo(LogTableInfo value) {
        this.tableInfo = value;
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
        // Stores the array by reference, so changes to it before marshalling are sent.
        this.token = value;
    }

}
