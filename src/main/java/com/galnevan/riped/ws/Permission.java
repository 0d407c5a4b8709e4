/*
 * Holds one permission record as the permission XML type: its own permissionID, a permissionLevel,
 * and the userID, wsID, fieldID and wellID it relates to. JAXB binds the six fields directly and
 * writes them in the listed propOrder, which here matches the order the fields are declared. There
 * is no logic beyond storing and returning each value.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permission", propOrder = {"fieldID",
    "permissionID",
    "permissionLevel",
    "userID",
    "wellID",
    "wsID"})
public class Permission {

    protected long fieldID;
    protected long permissionID;
    // The level is the only int; every ID is a long. All six fields are primitives, so any element
    // missing from the XML unmarshals as 0.
    protected int permissionLevel;
    protected long userID;
    protected long wellID;
    protected long wsID;

    public long getFieldID() {
        return fieldID;
    }

    public void setFieldID(long value) {
        this.fieldID = value;
    }

    public long getPermissionID() {
        return permissionID;
    }

    public void setPermissionID(long value) {
        this.permissionID = value;
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(int value) {
        this.permissionLevel = value;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long value) {
        this.userID = value;
    }

    public long getWellID() {
        return wellID;
    }

    public void setWellID(long value) {
        this.wellID = value;
    }

    public long getWsID() {
        return wsID;
    }

    public void setWsID(long value) {
        this.wsID = value;
    }

}
