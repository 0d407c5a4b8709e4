/*
 * Wraps the DefaultResponseDocument returned for an updateCurve1DInfo call as its single element.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateCurve1DInfoResponse", propOrder = {
    "_return"
})
public class UpdateCurve1DInfoResponse {

    // Because return is a Java keyword, the field carries the name _return and this annotation
    // maps it back to the XML element return.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public DefaultResponseDocument getReturn() {
        // Gives null if the return element was missing.
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}
