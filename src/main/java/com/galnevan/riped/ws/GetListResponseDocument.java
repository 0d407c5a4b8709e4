package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getListResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListResponseDocument", propOrder = {
    "objList",
    "result",
    "retCode"
})
public class GetListResponseDocument {

    // Items are typed only as Object, so callers must check each item's runtime type before
    // casting. Nillable means null items are kept as nil elements, so an entry may also be null.
    @XmlElement(nillable = true)
    protected List<Object> objList;
    // Both result and retCode are primitive ints and read as 0 when their elements are missing.
    // Because propOrder puts objList first, result and retCode always follow the list in the
    // written XML.
    protected int result;
    protected int retCode;

    /**
     * Gets the value of the objList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objList property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getObjList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getObjList() {
        // Returns a stored empty list rather than null when objList was absent.
        if (objList == null) {
            objList = new ArrayList<Object>();
        }
        return this.objList;
    }

    /**
     * Gets the value of the result property.
     * 
     */
    public int getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     */
    public void setResult(int value) {
        this.result = value;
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
