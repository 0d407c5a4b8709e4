// Stand-in for the exception class of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.xml;

/**
 * Thrown when a value breaks a restriction of its schema type ("Too short", "Too long",
 * "Out of range") or when a node the binding asks for is not there. Unchecked, because the
 * generated validate methods and accessors declare no exceptions.
 */
@SuppressWarnings("serial")
public class XmlException extends RuntimeException
{
    public XmlException(String message)
    {
        super(message);
    }
}
