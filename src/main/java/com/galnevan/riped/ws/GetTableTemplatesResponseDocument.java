package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableTemplatesResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableTemplatesResponseDocument", propOrder = {
    "arrayList",
    "msg",
    "retCode"
})
public class GetTableTemplatesResponseDocument {

    // Null entries are marshalled as nil elements rather than skipped, and nil elements come back
    // as null entries.
    @XmlElement(nillable = true)
    protected List<LogTableTemplateInfo> arrayList;
    // Null when the response carries no msg element. A null msg is omitted on output.
    protected String msg;
    // A primitive, so a missing retCode reads as 0. propOrder writes it last, after arrayList and
    // msg.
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
     * {@link LogTableTemplateInfo }
     * 
     * 
     */
    public List<LogTableTemplateInfo> getArrayList() {
        // Created lazily, so callers can add without a null check. The returned list is the one
        // that gets marshalled.
        if (arrayList == null) {
            arrayList = new ArrayList<LogTableTemplateInfo>();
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
