package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.Wellbore;

import java.io.InputStream;

public final class WellboreDataModelDocumentParser
{
    
    public static Wellbore createWellbore(InputStream input_stream) throws Exception
    {
        Wellbore wellbore = WellboreDataMarshaler.marshal(input_stream);
        return wellbore;
    }

    public static Wellbore createWellbore(String file_path) throws Exception
    {
        Wellbore wellbore = WellboreDataMarshaler.marshal(file_path);
        return wellbore;
    }
}
