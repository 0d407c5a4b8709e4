/*
 * Search reply that holds a list of curve info entries and an integer return code, bound field by
 * field, with curves written before retCode.
 */
package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchCurvesResponseDocument", propOrder = {
    "curves",
    "retCode"
})
public class SearchCurvesResponseDocument {

    // With nillable set, a null entry in the list travels as an xsi:nil element instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<LogCurve1DInfo> curves;
    protected int retCode;

    // Creates the list on first access and returns the live list, so this never returns null; with
    // no setter, callers add entries to it directly.
    public List<LogCurve1DInfo> getCurves() {
        if (this.curves == null) {
            this.curves = new ArrayList<LogCurve1DInfo>();
        }
        return this.curves;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int value) {
        this.retCode = value;
    }

}
