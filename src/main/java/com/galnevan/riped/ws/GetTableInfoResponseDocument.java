package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableInfoResponseDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableInfoResponseDocument", propOrder = {
    "retCode",
    "tableInfo"
})
public class GetTableInfoResponseDocument {

    // retCode is a primitive int: an absent element unmarshals as 0, the same as an explicit 0,
    // and it is always marshalled.
    protected int retCode;
    // A null tableInfo is left out of the marshalled XML.
    protected LogTableInfo tableInfo;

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

}
