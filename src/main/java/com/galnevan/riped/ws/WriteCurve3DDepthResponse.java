/*
 * Empty JAXB type for writeCurve3dDepthResponse; declaring no fields, it marshals as an element
 * with no child content.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve3dDepthResponse")
public class WriteCurve3DDepthResponse {


}
