package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.java.dev.jaxb.array.StringArray;

/**
 * The XML type name keeps the same spelling as the class. Changing it breaks binding against the
 * schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellsTableRowsResonseDocument", propOrder = {
    "recordsList",
    "retCode"
})
public class GetWellsTableRowsResonseDocument {

    // Each entry is a StringArray. nillable lets a null entry travel as an xsi:nil element.
    @XmlElement(nillable = true)
    protected List<StringArray> recordsList;
    // 0 when the element is absent.
    protected int retCode;

    /**
     * Gets the value of the recordsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recordsList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecordsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringArray }
     * 
     * 
     */
    public List<StringArray> getRecordsList() {
        // The list is created lazily, so this getter never returns null. An empty result reads as
        // an empty list.
        if (recordsList == null) {
            recordsList = new ArrayList<StringArray>();
        }
        return this.recordsList;
    }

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

}
