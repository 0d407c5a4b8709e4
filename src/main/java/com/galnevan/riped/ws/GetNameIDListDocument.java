/*
 * Maps getNameIDListDocument to Java: a list of ParaObjNameID entries followed by an int retCode,
 * in the element order fixed by propOrder.
 */
package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNameIDListDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetNameIDListDocument {

    // With nillable set, a null entry is written as an xsi:nil element instead of being dropped.
    @XmlElement(nillable = true)
    protected List<ParaObjNameID> arrayList;
    protected int retCode;

    // Creates the list on first call, so it never returns null. Because there is no setter,
    // callers add entries to the returned live list.
    public List<ParaObjNameID> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<ParaObjNameID>();
        }
        return this.arrayList;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int value) {
        this.retCode = value;
    }

}
