package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DInfoListResponseDocument complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DInfoListResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetCurve3DInfoListResponseDocument {

    // Because the element is nillable, a null entry in the list is written as a nil element rather
    // than being dropped from the output.
    @XmlElement(nillable = true)
    protected List<LogCurve3DInfo> arrayList;
    // A primitive int, so a reply without retCode reads back as 0.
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
     * {@link LogCurve3DInfo }
     * 
     * 
     */
    public List<LogCurve3DInfo> getArrayList() {
        // Lazy creation means this getter never returns null. An empty list marshals to no
        // elements, just as an absent one does.
        if (arrayList == null) {
            arrayList = new ArrayList<LogCurve3DInfo>();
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
