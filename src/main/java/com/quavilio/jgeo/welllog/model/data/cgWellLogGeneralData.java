/*
 * Installs only non-null general conversions as the data convertor through the inherited setter,
 * returning the one installed.
 */
package com.quavilio.jgeo.welllog.model.data;

public abstract class cgWellLogGeneralData extends cgWellLogAbstractData {

    public cgGeneralConversion getDataConvertor( cgGeneralConversion cvt ) {

        if (cvt == null) {
            throw new IllegalArgumentException("Null argument not supported by this convertor");
        }
        
        setDataConvertor( cvt );
        return cvt;

    }
    
}
