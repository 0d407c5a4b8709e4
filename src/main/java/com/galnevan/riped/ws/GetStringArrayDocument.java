package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStringArrayDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStringArrayDocument", propOrder = {
    "retCode",
    "stringArray"
})
public class GetStringArrayDocument {

    protected int retCode;
    // nillable lets a null entry in the list marshal as an element marked xsi:nil instead of being
    // dropped. This keeps the entry count across a round trip.
    @XmlElement(nillable = true)
    protected List<String> stringArray;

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
     * Gets the value of the stringArray property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stringArray property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStringArray().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStringArray() {
        // The list is created lazily so callers never get null. An empty list marshals to no
        // elements, which reads back the same as an absent list.
        if (stringArray == null) {
            stringArray = new ArrayList<String>();
        }
        return this.stringArray;
    }

}
