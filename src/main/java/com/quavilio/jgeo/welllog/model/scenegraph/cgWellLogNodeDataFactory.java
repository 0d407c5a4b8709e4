/*
 * Extends the base node data factory with one method that wraps well log data as node data.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeDataFactory;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;

public interface cgWellLogNodeDataFactory
	extends cgNodeDataFactory
{
	cgWellLogNodeData createWellLogData(cgWellLogData data);
	
}
