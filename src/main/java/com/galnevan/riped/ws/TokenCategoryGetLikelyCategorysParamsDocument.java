/*
 * Query parameters for a category lookup: an index range, log number, project and well names, a
 * log date window, and an ordering field and direction. The class extends TokenDocument, so the
 * inherited content comes first, then these elements in alphabetical propOrder. JAXB fills the
 * fields directly; the accessors only serve Java callers.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenCategoryGetLikelyCategorysParamsDocument", propOrder = {
    "endIdx",
    "logEndDate",
    "logNo",
    "logPrjName",
    "logStartDate",
    "orderParam",
    "orderType",
    "startIdx",
    "wellName",
    "wellNameCn"
})
public class TokenCategoryGetLikelyCategorysParamsDocument
    extends TokenDocument
{

    // endIdx and startIdx are primitives, so if either is left unset it goes out as 0 rather than
    // being left out.
    protected long endIdx;
    // The dateTime schema type makes the calendar be written as an XML dateTime value, time
    // included, not as a date alone.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logEndDate;
    // logNo is primitive as well, so the value 0 is always written even when the caller never set
    // it.
    protected long logNo;
    protected String logPrjName;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logStartDate;
    // orderParam and orderType are plain strings that go out as given; a null value leaves the
    // element out of the XML.
    protected String orderParam;
    protected String orderType;
    protected long startIdx;
    protected String wellName;
    // The well names are separate elements, wellName and wellNameCn, and each is written only when
    // it is not null.
    protected String wellNameCn;

    public long getEndIdx() {
        return endIdx;
    }

    public void setEndIdx(long value) {
        this.endIdx = value;
    }

    public XMLGregorianCalendar getLogEndDate() {
        return logEndDate;
    }

    public void setLogEndDate(XMLGregorianCalendar value) {
        this.logEndDate = value;
    }

    public long getLogNo() {
        return logNo;
    }

    public void setLogNo(long value) {
        this.logNo = value;
    }

    public String getLogPrjName() {
        return logPrjName;
    }

    public void setLogPrjName(String value) {
        this.logPrjName = value;
    }

    public XMLGregorianCalendar getLogStartDate() {
        return logStartDate;
    }

    public void setLogStartDate(XMLGregorianCalendar value) {
        this.logStartDate = value;
    }

    public String getOrderParam() {
        return orderParam;
    }

    public void setOrderParam(String value) {
        this.orderParam = value;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String value) {
        this.orderType = value;
    }

    public long getStartIdx() {
        return startIdx;
    }

    public void setStartIdx(long value) {
        this.startIdx = value;
    }

    public String getWellName() {
        return wellName;
    }

    public void setWellName(String value) {
        this.wellName = value;
    }

    public String getWellNameCn() {
        return wellNameCn;
    }

    public void setWellNameCn(String value) {
        this.wellNameCn = value;
    }

}
