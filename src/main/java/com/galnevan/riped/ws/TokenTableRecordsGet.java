package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses the same tableID and temptID pair as TokenTableRecordsAdd, without records or field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenTableRecordsGet", propOrder = {
    "tableID",
    "temptID",
    "token"
})
public class TokenTableRecordsGet {

    // Both IDs are primitive long, so absent elements read as 0 and cannot be told apart from an
    // explicit 0.
    protected long tableID;
    protected long temptID;
    protected byte[] token;

    /**
     * Gets the value of the tableID property.
     * 
     */
    public long getTableID() {
        return tableID;
    }

    /**
     * Sets the value of the tableID property.
     * 
     */
    public void setTableID(long value) {
        this.tableID = value;
    }

    /**
     * Gets the value of the temptID property.
     * 
     */
    public long getTemptID() {
        return temptID;
    }

    /**
     * Sets the value of the temptID property.
     * 
     */
    public void setTemptID(long value) {
        this.temptID = value;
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
        // Stores the array by reference.
        this.token = value;
    }

}
