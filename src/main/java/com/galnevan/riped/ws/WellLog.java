/*
 * Holds one well log record as a JAXB-bound value object, with each field mapped to a child
 * element of the wellLog XML type. The getters and setters only read and write those fields, with
 * no checks or conversions. Binding goes through the fields themselves, so the accessors take no
 * part in marshalling. Numeric members are primitives, so an element missing from incoming XML
 * leaves its field at 0 rather than null. The String and calendar members stay null in that case.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access plus propOrder fixes the element sequence to the order listed. Every bound field
 * must appear in propOrder or JAXB rejects the class when it builds its context, so adding a field
 * means adding its name to this list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wellLog", propOrder = {
    "bottomDepthMeasured",
    "bottomTemperature",
    "bushingElevation",
    "bushingHeight",
    "checkMan",
    "completionDate",
    "completionDepth",
    "drillBitSize",
    "logCompany",
    "logDate",
    "logItem",
    "logNo",
    "logSeries",
    "logTeam",
    "mudDensity",
    "mudResistivity",
    "mudType",
    "mudViscosity",
    "processDate",
    "processMan",
    "topDepthMeasured",
    "wellBelongTo",
    "wellBottomCoordinatex",
    "wellBottomCoordinatey",
    "wellCategory",
    "wellCoordinatex",
    "wellCoordinatey",
    "wellID",
    "wellStandardName"
})
public class WellLog {

    // Depths, temperature, elevations, sizes, mud density and resistivity, and coordinates are
    // float. They keep only about seven significant decimal digits, and a value with more digits
    // is rounded when it is set or unmarshalled.
    protected float bottomDepthMeasured;
    protected float bottomTemperature;
    protected float bushingElevation;
    protected float bushingHeight;
    protected String checkMan;
    // The schema type annotation makes this calendar marshal in xsd:dateTime form, the same as
    // logDate and processDate. A null value leaves the element out of the output.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar completionDate;
    protected float completionDepth;
    protected float drillBitSize;
    protected String logCompany;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logDate;
    protected String logItem;
    // logNo, mudViscosity and wellID are long, so an absent element reads back as 0. Callers
    // cannot tell that apart from a real 0.
    protected long logNo;
    protected String logSeries;
    protected String logTeam;
    protected float mudDensity;
    protected float mudResistivity;
    protected String mudType;
    protected long mudViscosity;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar processDate;
    protected String processMan;
    // topDepthMeasured and bottomDepthMeasured are set independently, and nothing in this class
    // keeps them in any order.
    protected float topDepthMeasured;
    protected String wellBelongTo;
    // The bottom coordinate pair and the wellCoordinate pair are separate floats with separate
    // setters, and nothing here keeps the two pairs consistent with each other.
    protected float wellBottomCoordinatex;
    protected float wellBottomCoordinatey;
    protected String wellCategory;
    protected float wellCoordinatex;
    protected float wellCoordinatey;
    protected long wellID;
    protected String wellStandardName;

    // Like every accessor below, this returns the stored field directly. The matching setter
    // accepts any value, including negative numbers or NaN, with no range check.
    public float getBottomDepthMeasured() {
        return bottomDepthMeasured;
    }

    public void setBottomDepthMeasured(float value) {
        this.bottomDepthMeasured = value;
    }

    public float getBottomTemperature() {
        return bottomTemperature;
    }

    public void setBottomTemperature(float value) {
        this.bottomTemperature = value;
    }

    public float getBushingElevation() {
        return bushingElevation;
    }

    public void setBushingElevation(float value) {
        this.bushingElevation = value;
    }

    public float getBushingHeight() {
        return bushingHeight;
    }

    public void setBushingHeight(float value) {
        this.bushingHeight = value;
    }

    // String setters store the reference as given, so setting null drops the element from the next
    // marshalled output.
    public String getCheckMan() {
        return checkMan;
    }

    public void setCheckMan(String value) {
        this.checkMan = value;
    }

    // Returns the stored calendar object itself, not a copy. XMLGregorianCalendar is mutable, so
    // changes a caller makes to it show up in this record.
    public XMLGregorianCalendar getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(XMLGregorianCalendar value) {
        this.completionDate = value;
    }

    public float getCompletionDepth() {
        return completionDepth;
    }

    public void setCompletionDepth(float value) {
        this.completionDepth = value;
    }

    public float getDrillBitSize() {
        return drillBitSize;
    }

    public void setDrillBitSize(float value) {
        this.drillBitSize = value;
    }

    public String getLogCompany() {
        return logCompany;
    }

    public void setLogCompany(String value) {
        this.logCompany = value;
    }

    public XMLGregorianCalendar getLogDate() {
        return logDate;
    }

    public void setLogDate(XMLGregorianCalendar value) {
        this.logDate = value;
    }

    public String getLogItem() {
        return logItem;
    }

    public void setLogItem(String value) {
        this.logItem = value;
    }

    public long getLogNo() {
        return logNo;
    }

    public void setLogNo(long value) {
        this.logNo = value;
    }

    public String getLogSeries() {
        return logSeries;
    }

    public void setLogSeries(String value) {
        this.logSeries = value;
    }

    public String getLogTeam() {
        return logTeam;
    }

    public void setLogTeam(String value) {
        this.logTeam = value;
    }

    public float getMudDensity() {
        return mudDensity;
    }

    public void setMudDensity(float value) {
        this.mudDensity = value;
    }

    public float getMudResistivity() {
        return mudResistivity;
    }

    public void setMudResistivity(float value) {
        this.mudResistivity = value;
    }

    public String getMudType() {
        return mudType;
    }

    public void setMudType(String value) {
        this.mudType = value;
    }

    public long getMudViscosity() {
        return mudViscosity;
    }

    public void setMudViscosity(long value) {
        this.mudViscosity = value;
    }

    public XMLGregorianCalendar getProcessDate() {
        return processDate;
    }

    public void setProcessDate(XMLGregorianCalendar value) {
        this.processDate = value;
    }

    public String getProcessMan() {
        return processMan;
    }

    public void setProcessMan(String value) {
        this.processMan = value;
    }

    public float getTopDepthMeasured() {
        return topDepthMeasured;
    }

    public void setTopDepthMeasured(float value) {
        this.topDepthMeasured = value;
    }

    public String getWellBelongTo() {
        return wellBelongTo;
    }

    public void setWellBelongTo(String value) {
        this.wellBelongTo = value;
    }

    public float getWellBottomCoordinatex() {
        return wellBottomCoordinatex;
    }

    public void setWellBottomCoordinatex(float value) {
        this.wellBottomCoordinatex = value;
    }

    public float getWellBottomCoordinatey() {
        return wellBottomCoordinatey;
    }

    public void setWellBottomCoordinatey(float value) {
        this.wellBottomCoordinatey = value;
    }

    public String getWellCategory() {
        return wellCategory;
    }

    public void setWellCategory(String value) {
        this.wellCategory = value;
    }

    public float getWellCoordinatex() {
        return wellCoordinatex;
    }

    public void setWellCoordinatex(float value) {
        this.wellCoordinatex = value;
    }

    public float getWellCoordinatey() {
        return wellCoordinatey;
    }

    public void setWellCoordinatey(float value) {
        this.wellCoordinatey = value;
    }

    public long getWellID() {
        return wellID;
    }

    public void setWellID(long value) {
        this.wellID = value;
    }

    public String getWellStandardName() {
        return wellStandardName;
    }

    public void setWellStandardName(String value) {
        this.wellStandardName = value;
    }

}
