/*
 * Maps the updatePriviligesByFieldIDResponse XML type to a class with no fields, so its element
 * carries no content.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePriviligesByFieldIDResponse")
public class UpdatePriviligesByFieldIDResponse {


}
