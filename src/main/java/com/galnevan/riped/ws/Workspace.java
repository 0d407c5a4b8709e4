/*
 * Holds one workspace entry as a JAXB value object whose four fields bind, in the listed order, to
 * the workspace XML type, while the accessors only read and write those fields. wellCount is an
 * int stored as given, and nothing here ties it to an actual number of wells.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workspace", propOrder = {
    "wellCount",
    "wsID",
    "wsName",
    "wsOrder"
})
public class Workspace {

    protected int wellCount;
    protected long wsID;
    protected String wsName;
    protected int wsOrder;

    public int getWellCount() {
        return wellCount;
    }

    public void setWellCount(int value) {
        this.wellCount = value;
    }

    public long getWsID() {
        return wsID;
    }

    public void setWsID(long value) {
        this.wsID = value;
    }

    public String getWsName() {
        return wsName;
    }

    public void setWsName(String value) {
        this.wsName = value;
    }

    public int getWsOrder() {
        return wsOrder;
    }

    public void setWsOrder(int value) {
        this.wsOrder = value;
    }

}
