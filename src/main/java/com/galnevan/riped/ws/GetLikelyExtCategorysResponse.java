package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLikelyExtCategorysResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLikelyExtCategorysResponse", propOrder = {
    "_return"
})
public class GetLikelyExtCategorysResponse {

    // Unlike the other responses here, "return" is the list itself and carries no retCode. Each
    // item is written as its own repeated "return" element.
    @XmlElement(name = "return")
    protected List<CategoryExt> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CategoryExt }
     * 
     * 
     */
    public List<CategoryExt> getReturn() {
        // Never null: with no "return" elements in the message, this creates, stores and returns
        // an empty list.
        if (_return == null) {
            _return = new ArrayList<CategoryExt>();
        }
        return this._return;
    }

}
