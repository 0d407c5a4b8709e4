package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocInfoListResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocInfoListResponse", propOrder = {
    "_return"
})
public class GetDocInfoListResponse {

    // This has the same payload type as GetDocInfoList2Response. Editing
    // GetDocInfoListResponseDocument changes both replies, and the element name must stay return.
    @XmlElement(name = "return")
    protected GetDocInfoListResponseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetDocInfoListResponseDocument }
     *     
     */
    public GetDocInfoListResponseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetDocInfoListResponseDocument }
     *     
     */
    public void setReturn(GetDocInfoListResponseDocument value) {
        this._return = value;
    }

}
