/*
 * Fills a DepthInterval from a pair of WITSML depth values, with one populate overload for each
 * supported pairing of depth types. Each overload first requires both values to carry the same uom
 * string, and throws an Exception naming uid if they differ. Only after that check does it set the
 * start, end and units, so a mismatch leaves depth_interval unchanged. No unit conversion is done;
 * the units always come from the first value's uom.
 */
package com.quavilio.jgeo.wellbore.model.witsml.builders;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.util.units.UnitsFactory;
import com.talnoDex.lengthMeasure;
import com.talnoDex.measuredDepthCoord;
import com.talnoDex.standardDepthIndex;
import com.talnoDex.verticalDepthCoord;

public class DepthIntervalBuilder
{
    public static void populate(String uid, DepthInterval depth_interval,
                                standardDepthIndex top_depth_index,
                                standardDepthIndex bottom_depth_index) throws Exception
    {
        // Compared with String.equals, so the match is exact and case-sensitive; for example "ft"
        // against "m" throws before anything is set.
        if ( ! top_depth_index.getuom().getValue().equals(bottom_depth_index.getuom().getValue()) )
            throw new Exception("The interval depth units do not match for " + uid);

        // Start and end are not checked against each other here; values are stored as read.
        depth_interval.setStartValue(top_depth_index.getValue().doubleValue());
        depth_interval.setEndValue(bottom_depth_index.getValue().doubleValue());
        // Units come from the top index's uom, which the check above has shown equals the
        // bottom's.
        depth_interval.setUnits(UnitsFactory.getUnitsInstance(
                top_depth_index.getuom().getValue()));
    }

    public static void populate(String uid, DepthInterval depth_interval,
                                verticalDepthCoord depth_start,
                                verticalDepthCoord depth_end) throws Exception
    {
        if ( ! depth_start.getuom().getValue().equals(depth_end.getuom().getValue()) )
            throw new Exception("The interval depth units do not match for " + uid);

        depth_interval.setStartValue(depth_start.getValue().doubleValue());
        depth_interval.setEndValue(depth_end.getValue().getValue());
        depth_interval.setUnits(UnitsFactory.getUnitsInstance(
                depth_start.getuom().getValue()));
    }

    public static void populate(String uid, DepthInterval depth_interval,
                                measuredDepthCoord depth_start,
                                lengthMeasure length) throws Exception
    {
        if ( ! depth_start.getuom().getValue().equals(length.getuom().getValue()) )
            throw new Exception("The interval depth units do not match for " + uid);

        double depth_interval_start = depth_start.getValue().doubleValue();
        // The end is derived rather than read: a start of 1000 with a length of 250 in the same
        // uom gives an interval from 1000 to 1250.
        double depth_interval_end = depth_interval_start + length.getValue().getValue();

        depth_interval.setStartValue(depth_interval_start);
        depth_interval.setEndValue(depth_interval_end);
        depth_interval.setUnits(UnitsFactory.getUnitsInstance(
                depth_start.getuom().getValue()));
    }

    public static void populate(String uid, DepthInterval depth_interval,
                                measuredDepthCoord depth_start,
                                measuredDepthCoord depth_end) throws Exception
    {
        if ( ! depth_start.getuom().getValue().equals(depth_end.getuom().getValue()) )
            throw new Exception("The interval depth units do not match for " + uid);

        depth_interval.setStartValue(depth_start.getValue().doubleValue());
        depth_interval.setEndValue(depth_end.getValue().getValue());
        depth_interval.setUnits(UnitsFactory.getUnitsInstance(
                depth_start.getuom().getValue()));
    }

}
