package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.java.dev.jaxb.array.StringArray;

/**
 * With field access, adding a field here also requires adding it to propOrder, or JAXB rejects the
 * class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenTableRecordsAdd", propOrder = {
    "fieldNames",
    "records",
    "tableID",
    "temptID",
    "token"
})
public class TokenTableRecordsAdd {

    @XmlElement(nillable = true)
    protected List<String> fieldNames;
    // Each record is one StringArray element, and a null record is written as xsi:nil.
    @XmlElement(nillable = true)
    protected List<StringArray> records;
    protected long tableID;
    // Primitive long, so a missing element reads as 0, as it does for tableID.
    protected long temptID;
    protected byte[] token;

    /**
     * Gets the value of the fieldNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fieldNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFieldNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFieldNames() {
        // fieldNames and records are separate lists. This class does not check that each record
        // has as many values as there are field names.
        if (fieldNames == null) {
            fieldNames = new ArrayList<String>();
        }
        return this.fieldNames;
    }

    /**
     * Gets the value of the records property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the records property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecords().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringArray }
     * 
     * 
     */
    public List<StringArray> getRecords() {
        // Created on first call so the getter never returns null. There is no setter, so records
        // are added through the returned list.
        if (records == null) {
            records = new ArrayList<StringArray>();
        }
        return this.records;
    }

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
     * 模板编号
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
