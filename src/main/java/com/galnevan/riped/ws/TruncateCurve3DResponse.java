/*
 * Without fields, this type marshals to an empty truncateCurve3DResponse element and holds no
 * result.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "truncateCurve3DResponse")
public class TruncateCurve3DResponse {


}
