package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGroupsResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupsResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetGroupsResponseDocument {

    // Nillable: a null Group in the list is written as a nil element, not skipped. Reading it back
    // gives a null entry, so loops over the list must allow null items.
    @XmlElement(nillable = true)
    protected List<Group> arrayList;
    // A missing element leaves this at 0, which cannot be told apart from a sent 0.
    protected int retCode;

    /**
     * Gets the value of the arrayList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrayList property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getArrayList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Group }
     * 
     * 
     */
    public List<Group> getArrayList() {
        // Creates and stores an empty list on first call, so the result is never null even when
        // the message held no groups.
        if (arrayList == null) {
            arrayList = new ArrayList<Group>();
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
