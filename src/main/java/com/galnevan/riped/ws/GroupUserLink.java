package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every element name equals its field name, so renaming any field changes the XML. propOrder fixes
 * the elements in alphabetical order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupUserLink", propOrder = {
    "groupID",
    "linkID",
    "userID",
    "userLoginName"
})
public class GroupUserLink {

    // The three ids are long primitives and read 0 when their elements are absent.
    protected long groupID;
    protected long linkID;
    protected long userID;
    // Null when the element is absent.
    protected String userLoginName;

    /**
     * Gets the value of the groupID property.
     * 
     */
    public long getGroupID() {
        return groupID;
    }

    /**
     * Sets the value of the groupID property.
     * 
     */
    public void setGroupID(long value) {
        this.groupID = value;
    }

    /**
     * Gets the value of the linkID property.
     * 
     */
    public long getLinkID() {
        return linkID;
    }

    /**
     * Sets the value of the linkID property.
     * 
     */
    public void setLinkID(long value) {
        this.linkID = value;
    }

    /**
     * Gets the value of the userID property.
     * 
     */
    public long getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     */
    public void setUserID(long value) {
        this.userID = value;
    }

    /**
     * Gets the value of the userLoginName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserLoginName() {
        return userLoginName;
    }

    /**
     * Sets the value of the userLoginName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserLoginName(String value) {
        this.userLoginName = value;
    }

}
