package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGroupUserLinksResponseDocument complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupUserLinksResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetGroupUserLinksResponseDocument {

    // Because the list is nillable, a null entry is written as an element marked nil instead of
    // being dropped. When read back it comes out as null, so loops over the list must allow null
    // items.
    @XmlElement(nillable = true)
    protected List<GroupUserLink> arrayList;
    // A primitive int reads as 0 when the element is missing, so an absent code and a code of 0
    // look the same.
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
     * {@link GroupUserLink }
     *
     *
     */
    public List<GroupUserLink> getArrayList() {
        // Never returns null. With no items in the message, this stores and returns an empty list,
        // so empty and absent are not told apart.
        if (arrayList == null) {
            arrayList = new ArrayList<GroupUserLink>();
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
