/**
 * Array types used in table rows; their namespace is http://jaxb.dev.java.net/array.
 */
@XmlSchema(namespace = "http://jaxb.dev.java.net/array")
package net.java.dev.jaxb.array;

import javax.xml.bind.annotation.XmlSchema;
