package com.quavilio.jgeo.welllog.model.data;

// base for general conversions; subclasses provide the actual conversion
public abstract class cgGeneralConversion extends cgAbstractConversion {
    
}
