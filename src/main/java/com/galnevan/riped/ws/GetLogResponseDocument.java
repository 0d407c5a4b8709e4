package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetLogResponseDocument {

    // GetLogsByOperationDate, GetLogsByOperationPara, GetLogsByOperationType and
    // GetLogsByParameters all return this type. Nillable means null Log entries are kept as nil
    // elements.
    @XmlElement(nillable = true)
    protected List<Log> arrayList;
    // Defaults to 0 when absent, because a primitive int cannot record a missing value.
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
     * {@link Log }
     * 
     * 
     */
    public List<Log> getArrayList() {
        // Never null. An absent list gives a stored empty list, so empty and absent are not told
        // apart.
        if (arrayList == null) {
            arrayList = new ArrayList<Log>();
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
