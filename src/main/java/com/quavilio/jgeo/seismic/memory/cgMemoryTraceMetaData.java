package com.quavilio.jgeo.seismic.memory;

import com.quavilio.jgeo.seismic.data.cgTraceDataManager;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;

/**
 * The meta data of an in-memory trace. Such traces have no header fields; their location,
 * start and length come from the data source.
 */
public class cgMemoryTraceMetaData extends cgTraceMetaData
{
    public cgMemoryTraceMetaData(int traceId, cgMemoryDataSource ds, cgTraceDataManager traceDataManager)
    {
        super(traceId, traceDataManager);
    }
}
