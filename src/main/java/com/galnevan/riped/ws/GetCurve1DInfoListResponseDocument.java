package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfoListResponseDocument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfoListResponseDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arrayList" type="logCurve1DInfo" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "getCurve1DInfoListResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetCurve1DInfoListResponseDocument {

    // nillable writes null entries as xsi:nil elements instead of dropping them, so positions in
    // the list are kept. The field stays null until the getter runs or unmarshalling adds the
    // first entry.
    @XmlElement(nillable = true)
    protected List<LogCurve1DInfo> arrayList;
    // The element is required but the field is primitive, so an absent retCode unmarshals as 0.
    // That is indistinguishable from a sent 0.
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
     * {@link LogCurve1DInfo }
     * 
     * 
     */
    public List<LogCurve1DInfo> getArrayList() {
        // Created on first access, so this method never returns null. An empty list marshals to no
        // arrayList elements at all.
        if (arrayList == null) {
            arrayList = new ArrayList<LogCurve1DInfo>();
        }
        // The live list is returned and no setter exists, so entries are added to this list
        // directly.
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
