package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a list of workspaces plus retCode, in that element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWorkspacesResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetWorkspacesResponseDocument {

    // nillable allows null Workspace entries to be written as nil elements.
    @XmlElement(nillable = true)
    protected List<Workspace> arrayList;
    // 0 when the element is absent.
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
     * {@link Workspace }
     * 
     * 
     */
    public List<Workspace> getArrayList() {
        // The list is created lazily, so this getter never returns null. A response with no
        // arrayList elements gives an empty list.
        if (arrayList == null) {
            arrayList = new ArrayList<Workspace>();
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
