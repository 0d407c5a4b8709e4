/*
 * Pairs a numeric object ID with a name in the paraObjNameID XML type, with objID written before
 * objName as propOrder fixes.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paraObjNameID", propOrder = {"objID",
    "objName"})
public class ParaObjNameID {

    // A primitive long, so an absent element leaves it at 0 rather than null.
    protected long objID;
    protected String objName;

    public long getObjID() {
        return objID;
    }

    public void setObjID(long value) {
        this.objID = value;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String value) {
        this.objName = value;
    }

}
