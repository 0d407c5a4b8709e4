/*
 * Response wrapper for searchCurves: JAXB reads the reply's return element into the field, which
 * has a leading underscore because return is a Java keyword.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchCurvesResponse", propOrder = {
    "_return"
})
public class SearchCurvesResponse {

    @XmlElement(name = "return")
    protected SearchCurvesResponseDocument _return;

    public SearchCurvesResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(SearchCurvesResponseDocument value) {
        this._return = value;
    }

}
