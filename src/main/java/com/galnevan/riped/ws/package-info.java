/**
 * Sets the XML namespace that the JAXB-bound types in this package are placed in.
 */
@XmlSchema(namespace = "http://ws.riped.galnevan.com/")
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlSchema;
