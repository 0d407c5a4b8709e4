/*
 * Declares a curve node that also draws symbols, with a settable pattern and size and a rendering
 * attribute that can be set and read back.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgSymbolPattern;

public interface cgWellLogSymbolCurveNode extends cgWellLogCurveNode
{

    void setSymbolPattern( cgSymbolPattern sp );

    void setSymbolSize( double width, double height );

    void setSymbolAttribute( cgAttribute attr );

    cgAttribute getSymbolAttribute( );

}
