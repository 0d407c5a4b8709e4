package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getListStringDocument complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListStringDocument", propOrder = {
    "listString",
    "retCode"
})
public class GetListStringDocument {

    // Nillable, so a null string is written as a nil element and read back as null. A list entry
    // can therefore be null, which is not the same as an empty string.
    @XmlElement(nillable = true)
    protected List<String> listString;
    // Left at 0 when the element is missing, so an absent code reads the same as a sent 0.
    protected int retCode;

    /**
     * Gets the value of the listString property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listString property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getListString().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getListString() {
        // Creates and stores an empty list on first call, so callers never get null.
        if (listString == null) {
            listString = new ArrayList<String>();
        }
        return this.listString;
    }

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

}
