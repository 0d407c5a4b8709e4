package com.quavilio.jchart.datasource;

/**
 * Declares no fields or methods and holds no state.
 */
class cgBaseDataSource$1
{
    
} // cgBaseDataSource$1
