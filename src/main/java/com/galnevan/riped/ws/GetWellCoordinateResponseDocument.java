package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellCoordinateResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellCoordinateResponseDocument", propOrder = {
    "retCode",
    "wellinfoList"
})
public class GetWellCoordinateResponseDocument {

    // A primitive int: a missing retCode reads as 0.
    protected int retCode;
    // Holds WellLog entries. Nil elements unmarshal as null entries and are written back as nil.
    @XmlElement(nillable = true)
    protected List<WellLog> wellinfoList;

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
     * Gets the value of the wellinfoList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wellinfoList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWellinfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WellLog }
     * 
     * 
     */
    public List<WellLog> getWellinfoList() {
        // Created on first access, so callers never see null. Edits to the returned list change
        // what is marshalled.
        if (wellinfoList == null) {
            wellinfoList = new ArrayList<WellLog>();
        }
        return this.wellinfoList;
    }

}
