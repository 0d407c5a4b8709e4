package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogInfoListResponseDocument complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogInfoListResponseDocument", propOrder = {
    "loggingList",
    "retCode"
})
public class GetLogInfoListResponseDocument {

    // Nillable: null curve entries are written as nil elements and come back as nulls. Code
    // walking the list must allow null items.
    @XmlElement(nillable = true)
    protected List<LogCurveBase> loggingList;
    // Reads as 0 when missing, so absent and 0 are not told apart.
    protected int retCode;

    /**
     * Gets the value of the loggingList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loggingList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLoggingList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LogCurveBase }
     *
     *
     */
    public List<LogCurveBase> getLoggingList() {
        // Never returns null. With no curves in the message, an empty list is created and stored
        // here, so empty and absent look the same.
        if (loggingList == null) {
            loggingList = new ArrayList<LogCurveBase>();
        }
        return this.loggingList;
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
