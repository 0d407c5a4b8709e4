// Stand-in for a value type of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.types;

/**
 * A schema value held as bytes.
 */
public interface SchemaTypeBinary extends SchemaType
{
    byte[] getValue();
}
