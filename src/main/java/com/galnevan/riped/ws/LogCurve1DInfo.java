/*
 * Adds no fields to LogCurveInfo, so its XML carries only the inherited elements under the
 * logCurve1DInfo type name.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logCurve1DInfo")
public class LogCurve1DInfo extends LogCurveInfo {

}
