package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list is alphabetical, so token is third and wsid last. The peer expects this exact
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenSearchCurvesDocument", propOrder = {
    "pattern",
    "searchType",
    "token",
    "wells",
    "wsid"
})
public class TokenSearchCurvesDocument {

    protected String pattern;
    // Sent as given; this class does not limit its values, and an absent element reads as 0.
    protected int searchType;
    protected byte[] token;
    // Well IDs are boxed Long. A null entry is written as xsi:nil and throws NullPointerException
    // if unboxed.
    @XmlElement(nillable = true)
    protected List<Long> wells;
    // Primitive long, so it reads as 0 when the element is missing.
    protected long wsid;

    /**
     * Gets the value of the pattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * Gets the value of the searchType property.
     * 
     */
    public int getSearchType() {
        return searchType;
    }

    /**
     * Sets the value of the searchType property.
     * 
     */
    public void setSearchType(int value) {
        this.searchType = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        // Stores the array by reference.
        this.token = value;
    }

    /**
     * Gets the value of the wells property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wells property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWells().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getWells() {
        // Created lazily, so the getter never returns null. An empty list sends no wells elements
        // at all.
        if (wells == null) {
            wells = new ArrayList<Long>();
        }
        return this.wells;
    }

    /**
     * Gets the value of the wsid property.
     * 
     */
    public long getWsid() {
        return wsid;
    }

    /**
     * Sets the value of the wsid property.
     * 
     */
    public void setWsid(long value) {
        this.wsid = value;
    }

}
