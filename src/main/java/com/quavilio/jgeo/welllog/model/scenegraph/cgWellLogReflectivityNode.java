/*
 * A curve node with an added reference line value.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

public interface cgWellLogReflectivityNode
	extends cgWellLogCurveNode
{
	void setReferenceLineValue(double referenceLineValue);
	
	double getReferenceLineValue();

}
