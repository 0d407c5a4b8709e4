package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getGroupByNameResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupByNameResponse", propOrder = {
    "_return"
})
public class GetGroupByNameResponse {

    // This shares GetGroupResponseDocument with GetGroupResponse, so a lookup by name and by the
    // long key return the same structure under the element return.
    @XmlElement(name = "return")
    protected GetGroupResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetGroupResponseDocument }
     *     
     */
    public GetGroupResponseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetGroupResponseDocument }
     *     
     */
    public void setReturn(GetGroupResponseDocument value) {
        this._return = value;
    }

}
