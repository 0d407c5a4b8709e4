package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getGroupResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupResponse", propOrder = {
    "_return"
})
public class GetGroupResponse {

    // The payload is the same as GetGroupByNameResponse. The field is _return because return is
    // reserved in Java.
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
