/*
 * Static facade that builds a Wellbore from an XML stream or a file path by delegating to
 * WellboreDataMarshaler.marshal, which uses no schema directory and so has an empty DTD resolution
 * map.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.Wellbore;

import java.io.InputStream;

public final class WellboreDataModelDocumentParser
{
    
    public static Wellbore createWellbore(InputStream input_stream) throws Exception
    {
        return WellboreDataMarshaler.marshal(input_stream);
    }

    public static Wellbore createWellbore(String file_path) throws Exception
    {
        return WellboreDataMarshaler.marshal(file_path);
    }
}
