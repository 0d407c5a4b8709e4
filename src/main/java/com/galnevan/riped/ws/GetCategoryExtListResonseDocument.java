package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements go out in the order arrayList, msg, retCode; a field added without an entry in
 * propOrder stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategoryExtListResonseDocument", propOrder = {
    "arrayList",
    "msg",
    "retCode"
})
public class GetCategoryExtListResonseDocument {

    // Null entries are written as nil elements rather than dropped; an empty list writes no
    // elements at all.
    @XmlElement(nillable = true)
    protected List<CategoryExt> arrayList;
    protected String msg;
    // Primitive, so it is always written, and it reads as 0 when the element is absent.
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
     * {@link CategoryExt }
     * 
     * 
     * 
     */
    public List<CategoryExt> getArrayList() {
        // Input with no arrayList elements leaves the field null; creating the list here means the
        // getter never returns null.
        if (arrayList == null) {
            arrayList = new ArrayList<CategoryExt>();
        }
        return this.arrayList;
    }

    /**
     * Gets the value of the msg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Sets the value of the msg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsg(String value) {
        this.msg = value;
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
