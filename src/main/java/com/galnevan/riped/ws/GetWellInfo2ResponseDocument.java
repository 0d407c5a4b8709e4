package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo2ResponseDocument", propOrder = {
    "curve1DCount",
    "curve2DCount",
    "docCount",
    "retCode",
    "tableCount"
})
public class GetWellInfo2ResponseDocument {

    // Wire names are snake case, such as "curve1d_count". Renaming the Java field keeps the XML
    // unchanged; changing this name does not. All counts are int, so a missing element reads as 0,
    // the same as a real count of zero.
    @XmlElement(name = "curve1d_count")
    protected int curve1DCount;
    @XmlElement(name = "curve2d_count")
    protected int curve2DCount;
    @XmlElement(name = "doc_count")
    protected int docCount;
    // retCode has no override, so its element is "retCode".
    protected int retCode;
    @XmlElement(name = "table_count")
    protected int tableCount;

    /**
     * Gets the value of the curve1DCount property.
     * 
     */
    public int getCurve1DCount() {
        return curve1DCount;
    }

    /**
     * Sets the value of the curve1DCount property.
     * 
     */
    public void setCurve1DCount(int value) {
        this.curve1DCount = value;
    }

    /**
     * Gets the value of the curve2DCount property.
     * 
     */
    public int getCurve2DCount() {
        return curve2DCount;
    }

    /**
     * Sets the value of the curve2DCount property.
     * 
     */
    public void setCurve2DCount(int value) {
        this.curve2DCount = value;
    }

    /**
     * Gets the value of the docCount property.
     * 
     */
    public int getDocCount() {
        return docCount;
    }

    /**
     * Sets the value of the docCount property.
     * 
     */
    public void setDocCount(int value) {
        this.docCount = value;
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
     * Gets the value of the tableCount property.
     * 
     */
    public int getTableCount() {
        return tableCount;
    }

    /**
     * Sets the value of the tableCount property.
     * 
     */
    public void setTableCount(int value) {
        this.tableCount = value;
    }

}
