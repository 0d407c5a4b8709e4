package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field. propOrder lists Java field names and fixes the element order, so retCode is
 * written between the doc and table counts. Every name in propOrder must match a field, or JAXB
 * rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo2ListResponseDocument", propOrder = {
    "curve1DCounts",
    "curve2DCounts",
    "docCounts",
    "retCode",
    "tableCounts"
})
public class GetWellInfo2ListResponseDocument {

    // The XML names use a lowercase "d" and underscores, and must match the schema exactly.
    // nillable lets a null list entry be sent as an xsi:nil element.
    @XmlElement(name = "curve1d_counts", nillable = true)
    protected List<Integer> curve1DCounts;
    @XmlElement(name = "curve2d_counts", nillable = true)
    protected List<Integer> curve2DCounts;
    @XmlElement(name = "doc_counts", nillable = true)
    protected List<Integer> docCounts;
    // This is a primitive, so an absent element leaves 0 after unmarshalling.
    protected int retCode;
    @XmlElement(name = "table_counts", nillable = true)
    protected List<Integer> tableCounts;

    /**
     * Gets the value of the curve1DCounts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curve1DCounts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurve1DCounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCurve1DCounts() {
        // The list is created lazily, so this getter never returns null. A response with no
        // curve1d_counts elements yields an empty list.
        if (curve1DCounts == null) {
            curve1DCounts = new ArrayList<Integer>();
        }
        return this.curve1DCounts;
    }

    /**
     * Gets the value of the curve2DCounts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curve2DCounts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurve2DCounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCurve2DCounts() {
        // Same lazy creation, so this getter never returns null.
        if (curve2DCounts == null) {
            curve2DCounts = new ArrayList<Integer>();
        }
        return this.curve2DCounts;
    }

    /**
     * Gets the value of the docCounts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the docCounts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocCounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getDocCounts() {
        // Same lazy creation, so this getter never returns null.
        if (docCounts == null) {
            docCounts = new ArrayList<Integer>();
        }
        return this.docCounts;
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

    /**
     * Gets the value of the tableCounts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tableCounts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTableCounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getTableCounts() {
        // Same lazy creation, so this getter never returns null.
        if (tableCounts == null) {
            tableCounts = new ArrayList<Integer>();
        }
        return this.tableCounts;
    }

}
