/*
 * Holds a privilige record as the privilige XML type: an int privilige value with its own
 * priviligeID, tied to a userID and a wsID. JAXB binds the four fields directly, in the propOrder
 * given.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "privilige", propOrder = {"privilige",
    "priviligeID",
    "userID",
    "wsID"})
public class Privilige {

    // The field shares its name with the type, so JAXB maps it to a privilige child element inside
    // the privilige type.
    protected int privilige;
    protected long priviligeID;
    protected long userID;
    protected long wsID;

    public int getPrivilige() {
        return privilige;
    }

    public void setPrivilige(int value) {
        this.privilige = value;
    }

    public long getPriviligeID() {
        return priviligeID;
    }

    public void setPriviligeID(long value) {
        this.priviligeID = value;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long value) {
        this.userID = value;
    }

    public long getWsID() {
        return wsID;
    }

    public void setWsID(long value) {
        this.wsID = value;
    }

}
