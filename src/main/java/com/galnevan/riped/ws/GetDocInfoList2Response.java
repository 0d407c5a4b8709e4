package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocInfoList2Response complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocInfoList2Response", propOrder = {
    "_return"
})
public class GetDocInfoList2Response {

    // This reply shares GetDocInfoListResponseDocument with GetDocInfoListResponse, so both list
    // operations return the same structure. The element name return is set explicitly because the
    // field cannot use it.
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
