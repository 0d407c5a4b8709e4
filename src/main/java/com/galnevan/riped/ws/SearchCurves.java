/*
 * Request wrapper for the searchCurves operation: JAXB binds its single field directly and writes
 * it as the arg0 element, which holds a TokenSearchCurvesDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchCurves", propOrder = {
    "arg0"
})
public class SearchCurves {

    protected TokenSearchCurvesDocument arg0;

    public TokenSearchCurvesDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenSearchCurvesDocument value) {
        this.arg0 = value;
    }

}
