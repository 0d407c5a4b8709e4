package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableTemptStructResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableTemptStructResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetTableTemptStructResponseDocument {

    // Written before retCode, as propOrder requires. Null entries go out as nil elements instead
    // of being dropped.
    @XmlElement(nillable = true)
    protected List<LogTableTemplateColumn> arrayList;
    // A primitive: an absent element unmarshals as 0, and marshalling always emits it.
    protected int retCode;

    /**
     * Gets the value of the arrayList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrayList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArrayList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogTableTemplateColumn }
     * 
     * 
     */
    public List<LogTableTemplateColumn> getArrayList() {
        // Never returns null. The first call installs an empty list, and every later call returns
        // that same list.
        if (arrayList == null) {
            arrayList = new ArrayList<LogTableTemplateColumn>();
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
