package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Fields are bound directly and written in propOrder, which is alphabetical. Every listed name
 * must match a field, and reordering the list changes the XML element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", propOrder = {
    "groupID",
    "password",
    "userActive",
    "userEstableDate",
    "userFullName",
    "userID",
    "userIP",
    "userLoginCount",
    "userLoginName",
    "userLoginTime",
    "userPeriod",
    "userRank",
    "userSalt"
})
public class User {

    // Primitive fields are always written. An absent element leaves 0, so a missing value cannot
    // be told from a real zero. This applies to groupID, userActive, userID, userLoginCount and
    // userRank.
    protected long groupID;
    // The password and userSalt strings are carried in the XML exactly as set. This class does no
    // hashing or masking of its own.
    protected String password;
    // userActive is an int, not a boolean, and this class does not limit which values it may take.
    protected int userActive;
    // The element is userEstable_Date, with an underscore, while the field name drops it.
    // propOrder uses the field name, not the element name.
    @XmlElement(name = "userEstable_Date")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar userEstableDate;
    protected String userFullName;
    protected long userID;
    protected String userIP;
    protected int userLoginCount;
    protected String userLoginName;
    // Date-time fields are written as xsd:dateTime text. A null calendar omits the element
    // entirely rather than writing an empty one.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar userLoginTime;
    // userPeriod is also bound as dateTime, so it holds a point in time, not a duration.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar userPeriod;
    protected int userRank;
    // A null userSalt leaves its element out while the primitive fields are still written.
    protected String userSalt;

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
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the userActive property.
     * 
     */
    public int getUserActive() {
        return userActive;
    }

    /**
     * Sets the value of the userActive property.
     * 
     */
    public void setUserActive(int value) {
        this.userActive = value;
    }

    /**
     * Gets the value of the userEstableDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUserEstableDate() {
        return userEstableDate;
    }

    /**
     * Sets the value of the userEstableDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUserEstableDate(XMLGregorianCalendar value) {
        this.userEstableDate = value;
    }

    /**
     * Gets the value of the userFullName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserFullName() {
        return userFullName;
    }

    /**
     * Sets the value of the userFullName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserFullName(String value) {
        this.userFullName = value;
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
     * Gets the value of the userIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserIP() {
        return userIP;
    }

    /**
     * Sets the value of the userIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserIP(String value) {
        this.userIP = value;
    }

    /**
     * Gets the value of the userLoginCount property.
     * 
     */
    public int getUserLoginCount() {
        return userLoginCount;
    }

    /**
     * Sets the value of the userLoginCount property.
     * 
     */
    public void setUserLoginCount(int value) {
        this.userLoginCount = value;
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

    /**
     * Gets the value of the userLoginTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUserLoginTime() {
        return userLoginTime;
    }

    /**
     * Sets the value of the userLoginTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUserLoginTime(XMLGregorianCalendar value) {
        this.userLoginTime = value;
    }

    /**
     * Gets the value of the userPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUserPeriod() {
        return userPeriod;
    }

    /**
     * Sets the value of the userPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUserPeriod(XMLGregorianCalendar value) {
        this.userPeriod = value;
    }

    /**
     * Gets the value of the userRank property.
     * 
     */
    public int getUserRank() {
        return userRank;
    }

    /**
     * Sets the value of the userRank property.
     * 
     */
    public void setUserRank(int value) {
        this.userRank = value;
    }

    /**
     * Gets the value of the userSalt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserSalt() {
        return userSalt;
    }

    /**
     * Sets the value of the userSalt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserSalt(String value) {
        this.userSalt = value;
    }

}
