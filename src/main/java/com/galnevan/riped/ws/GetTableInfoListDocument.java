package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableInfoListDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableInfoListDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetTableInfoListDocument {

    // With nillable, null entries marshal as xsi:nil elements rather than being skipped, so the
    // position of each entry survives a round trip.
    @XmlElement(nillable = true)
    protected List<LogTableInfo> arrayList;
    // Being a primitive int, retCode reads as 0 when the element is absent and is always written.
    protected int retCode;

    /**
     * Gets the value of the arrayList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrayList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArrayList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogTableInfo }
     * 
     * 
     */
    public List<LogTableInfo> getArrayList() {
        // Created on first access, so the getter never returns null. An empty list writes no
        // elements and unmarshals the same as a missing one.
        if (arrayList == null) {
            arrayList = new ArrayList<LogTableInfo>();
        }
        return this.arrayList;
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
