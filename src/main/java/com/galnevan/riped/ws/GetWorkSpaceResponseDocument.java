package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Single-workspace result used by both the by-ID and the by-name lookup. retCode comes before
 * workspace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWorkSpaceResponseDocument", propOrder = {
    "retCode",
    "workspace"
})
public class GetWorkSpaceResponseDocument {

    // 0 when the element is absent.
    protected int retCode;
    // Null when no workspace element was sent.
    protected Workspace workspace;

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
     * Gets the value of the workspace property.
     * 
     * @return
     *     possible object is
     *     {@link Workspace }
     *     
     */
    public Workspace getWorkspace() {
        return workspace;
    }

    /**
     * Sets the value of the workspace property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workspace }
     *     
     */
    public void setWorkspace(Workspace value) {
        this.workspace = value;
    }

}
