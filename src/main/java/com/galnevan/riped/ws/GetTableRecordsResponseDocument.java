package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.java.dev.jaxb.array.StringArray;

/**
 * <p>Java class for getTableRecordsResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableRecordsResponseDocument", propOrder = {
    "retCode",
    "tableInfo",
    "tableReocrds"
})
public class GetTableRecordsResponseDocument {

    // A primitive, so a response without retCode unmarshals as 0, the same as an explicit 0. It is
    // also always written when marshalling.
    protected int retCode;
    protected LogTableInfo tableInfo;
    // With field access the field name is the element name, so any change to its spelling changes
    // the wire format and must be mirrored in propOrder. Null entries are written as nil elements,
    // not dropped.
    @XmlElement(nillable = true)
    protected List<StringArray> tableReocrds;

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

    /**
     * Gets the value of the tableReocrds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tableReocrds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTableReocrds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringArray }
     * 
     * 
     */
    public List<StringArray> getTableReocrds() {
        // Never returns null: an absent element or a fresh object gets an empty list, and later
        // calls share that same instance.
        if (tableReocrds == null) {
            tableReocrds = new ArrayList<StringArray>();
        }
        return this.tableReocrds;
    }

}
