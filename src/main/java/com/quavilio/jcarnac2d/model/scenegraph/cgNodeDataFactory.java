/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgNodeDataFactory {

}
