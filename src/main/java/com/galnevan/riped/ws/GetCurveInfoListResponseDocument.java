package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurveInfoListResponseDocument complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurveInfoListResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetCurveInfoListResponseDocument {

    // Being nillable, a null LogCurveInfo entry is written as a nil element instead of being
    // skipped.
    @XmlElement(nillable = true)
    protected List<LogCurveInfo> arrayList;
    // Kept as an int, so an absent retCode unmarshals to 0 and is always written on output.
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
     * {@link LogCurveInfo }
     * 
     * 
     */
    public List<LogCurveInfo> getArrayList() {
        // Creating the list on first access lets callers add items without a null check. An empty
        // list produces no arrayList elements when marshalled.
        if (arrayList == null) {
            arrayList = new ArrayList<LogCurveInfo>();
        }
        return this.arrayList;
    }

    /**
     * 获取retCode属性的值。
     * 
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * 设置retCode属性的值。
     * 
     */
    public void setRetCode(int value) {
        this.retCode = value;
    }

}
