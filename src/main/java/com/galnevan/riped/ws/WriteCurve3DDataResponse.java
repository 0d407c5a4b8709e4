/*
 * Empty JAXB type bound to writeCurve3DDataResponse; it has no fields, so its element carries no
 * child content.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve3DDataResponse")
public class WriteCurve3DDataResponse {


}
