/*
 * Empty JAXB type mapped to writeCurve3dOffsetResponse; with no fields, its element holds no child
 * content.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve3dOffsetResponse")
public class WriteCurve3DOffsetResponse {


}
