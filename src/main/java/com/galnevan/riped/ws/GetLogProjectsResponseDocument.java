package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogProjectsResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogProjectsResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetLogProjectsResponseDocument {

    // Nillable, so a null LogProject is kept as a nil element instead of being dropped. After
    // reading, entries may be null.
    @XmlElement(nillable = true)
    protected List<LogProject> arrayList;
    // A primitive int, so it is 0 when the element is missing, the same as a sent 0.
    protected int retCode;

    /**
     * Gets the value of the arrayList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrayList property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getArrayList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LogProject }
     * 
     * 
     */
    public List<LogProject> getArrayList() {
        // Stores and returns an empty list on first call, so the result is never null.
        if (arrayList == null) {
            arrayList = new ArrayList<LogProject>();
        }
        return this.arrayList;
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
