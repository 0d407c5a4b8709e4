package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve2DInfoListResponseDocument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve2DInfoListResponseDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arrayList" type="logCurve2DInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="retCode" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve2DInfoListResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetCurve2DInfoListResponseDocument {

    // nillable turns null entries into xsi:nil elements instead of dropping them, so entry
    // positions survive the round trip. The field remains null until the getter is called or
    // unmarshalling adds an entry.
    @XmlElement(nillable = true)
    protected List<LogCurve2DInfo> arrayList;
    // Required by the schema but primitive, so a missing retCode element becomes 0. It cannot be
    // distinguished from an explicit 0.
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
     * {@link LogCurve2DInfo }
     * 
     * 
     */
    public List<LogCurve2DInfo> getArrayList() {
        // Lazy creation means callers never get null. An empty list produces no arrayList
        // elements, the same as an absent one.
        if (arrayList == null) {
            arrayList = new ArrayList<LogCurve2DInfo>();
        }
        // The live list is returned with no setter, so callers modify it in place.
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
