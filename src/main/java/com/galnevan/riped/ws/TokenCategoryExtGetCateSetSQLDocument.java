/*
 * Request payload that extends TokenDocument with a SQL string and a start and end index. The
 * inherited content is marshalled before these three elements, which follow in propOrder.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenCategoryExtGetCateSetSQLDocument", propOrder = {
    "endIdx",
    "sqlString",
    "startIdx"
})
public class TokenCategoryExtGetCateSetSQLDocument
    extends TokenDocument
{

    protected long endIdx;
    // The element name is SQLString, not the field name, so XML written or read by other clients
    // must use that exact spelling.
    @XmlElement(name = "SQLString")
    protected String sqlString;
    protected long startIdx;

    public long getEndIdx() {
        return endIdx;
    }

    public void setEndIdx(long value) {
        this.endIdx = value;
    }

    public String getSQLString() {
        return sqlString;
    }

    public void setSQLString(String value) {
        this.sqlString = value;
    }

    public long getStartIdx() {
        return startIdx;
    }

    public void setStartIdx(long value) {
        this.startIdx = value;
    }

}
