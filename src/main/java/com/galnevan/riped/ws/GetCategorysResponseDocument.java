package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategorysResponseDocument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategorysResponseDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arrayList" type="category" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "getCategorysResponseDocument", propOrder = {
    "arrayList",
    "retCode"
})
public class GetCategorysResponseDocument {

    // nillable makes null entries travel as empty elements marked xsi:nil rather than being
    // dropped, so each entry keeps its position. The field stays null until the getter is first
    // called or unmarshalling adds an entry.
    @XmlElement(nillable = true)
    protected List<Category> arrayList;
    // The schema requires retCode, but the field is primitive, so a missing element reads as 0. A
    // missing code cannot be told apart from an explicit 0.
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
     * {@link Category }
     * 
     * 
     */
    public List<Category> getArrayList() {
        // Lazy creation means this never returns null. An empty list writes no arrayList elements,
        // the same output as an absent list.
        if (arrayList == null) {
            arrayList = new ArrayList<Category>();
        }
        // The live list is returned and there is no setter, so callers add entries in place.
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
