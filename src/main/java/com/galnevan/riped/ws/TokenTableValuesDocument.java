package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, not getters or setters, so each field name is its XML element name.
 * propOrder must list every field by that name. Renaming a field without updating propOrder makes
 * the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenTableValuesDocument", propOrder = {
    "categoryID",
    "tableFields",
    "tableValues",
    "templateID",
    "token"
})
public class TokenTableValuesDocument {

    // Both IDs are primitives, so they read as 0 when the element is missing from the message.
    protected long categoryID;
    protected String tableFields;
    protected String tableValues;
    protected long templateID;
    // Bound as base64 binary. The setter stores the caller's array and the getter returns it, so
    // the caller and this object share one array.
    protected byte[] token;

    /**
     * 获取categoryID属性的值。
     * 
     */
    public long getCategoryID() {
        return categoryID;
    }

    /**
     * 设置categoryID属性的值。
     * 
     */
    public void setCategoryID(long value) {
        this.categoryID = value;
    }

    /**
     * 获取tableFields属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTableFields() {
        return tableFields;
    }

    /**
     * 设置tableFields属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTableFields(String value) {
        this.tableFields = value;
    }

    /**
     * 获取tableValues属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTableValues() {
        return tableValues;
    }

    /**
     * 设置tableValues属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTableValues(String value) {
        this.tableValues = value;
    }

    /**
     * 获取templateID属性的值。
     * 
     */
    public long getTemplateID() {
        return templateID;
    }

    /**
     * 设置templateID属性的值。
     * 
     */
    public void setTemplateID(long value) {
        this.templateID = value;
    }

    /**
     * 获取token属性的值。
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * 设置token属性的值。
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        this.token = value;
    }

}
