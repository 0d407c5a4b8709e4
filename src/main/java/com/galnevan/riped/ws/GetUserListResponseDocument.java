package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserListResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserListResponseDocument", propOrder = {
    "retCode",
    "userList"
})
public class GetUserListResponseDocument {

    // A primitive: an absent retCode unmarshals as 0. propOrder writes it before userList.
    protected int retCode;
    // Entries are strings, and a nil element unmarshals as a null entry. Null entries are
    // marshalled as nil rather than skipped.
    @XmlElement(nillable = true)
    protected List<String> userList;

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
     * Gets the value of the userList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUserList() {
        // Lazily created, so it never returns null. Additions to the returned list are what gets
        // marshalled.
        if (userList == null) {
            userList = new ArrayList<String>();
        }
        return this.userList;
    }

}
