package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocInfoListResponseDocument complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocInfoListResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetDocInfoListResponseDocument {

    // Because the element is nillable, a null LogDocInfo in the list is marshalled as a nil
    // element rather than omitted.
    @XmlElement(nillable = true)
    protected List<LogDocInfo> arrayList;
    // retCode is a primitive int, so it defaults to 0 when absent from a reply.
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
     * {@link LogDocInfo }
     * 
     * 
     */
    public List<LogDocInfo> getArrayList() {
        // The lazy creation guarantees a non-null list. There is no setter, so callers must change
        // the contents through this returned list.
        if (arrayList == null) {
            arrayList = new ArrayList<LogDocInfo>();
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
