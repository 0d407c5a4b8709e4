package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenGroupUserLinkDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenGroupUserLinkDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupUserLink" type="GroupUserLink" minOccurs="0"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenGroupUserLinkDocument", propOrder = {
    "groupUserLink",
    "token"
})
public class TokenGroupUserLinkDocument {

    // Both elements are optional: either field may be null after unmarshal, and null fields are
    // not written out. JAXB uses the fields, not these accessors.
    protected GroupUserLink groupUserLink;
    protected byte[] token;

    /**
     * Gets the value of the groupUserLink property.
     *
     * @return
     *     possible object is
     *     {@link GroupUserLink }
     */
    public GroupUserLink getGroupUserLink() {
        return groupUserLink;
    }

    /**
     * Sets the value of the groupUserLink property.
     *
     * @param value
     *     allowed object is
     *     {@link GroupUserLink }
     */
    public void setGroupUserLink(GroupUserLink value) {
        // Holds the object by reference, so later changes by the caller carry into the output.
        this.groupUserLink = value;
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
        // The array is shared with the caller, not copied.
        this.token = value;
    }

}
