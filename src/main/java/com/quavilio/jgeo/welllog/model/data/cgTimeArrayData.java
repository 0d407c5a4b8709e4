/*
 * Holds millisecond time stamps indexed by an ascending depth array and serves depth windows over
 * them. getRange turns a depth interval into an inclusive index pair by binary search, or returns
 * null when no sample falls inside it. Each TimeRange hands out a fresh iterator that walks that
 * span, reading depths and times from the shared outer arrays. Times are also returned as
 * Calendars in the stored time zone. A sample counts as null when its millis equal the stored null
 * value.
 */
package com.quavilio.jgeo.welllog.model.data;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

public class cgTimeArrayData implements cgWellLogTimeData
{
    protected double[] _depth;
    protected long _null;
    protected long[] _mills;
    protected TimeZone _tz;
    
    public cgTimeArrayData(double[] depth, long[] mills, TimeZone tz, long nullValue)
    {
        _depth = depth;
        _mills = mills;
        _null = nullValue;
        _tz = tz;
    }
    
    public cgWellLogTimeRange getRange(double minDepth, double maxDepth)
    {
        if(minDepth > _depth[_depth.length - 1] || maxDepth < _depth[0]) return null;

        if(maxDepth < minDepth) return null;
        
        int start;
        if(minDepth < _depth[0]) start = 0;
        else {                        
            start = Arrays.binarySearch(_depth, minDepth);
            // Gives the first index whose depth is at least minDepth: depths [0, 10, 20] and
            // minDepth 5 give -2, so start 1.
            if(start < 0) start = -(start + 1);
        }
        
        int end;
        if(maxDepth > _depth[_depth.length - 1]) end = _depth.length - 1;
        else {            
            end = Arrays.binarySearch(_depth, maxDepth);
            // Gives the last index whose depth is at most maxDepth: maxDepth 15 gives -3, so end
            // 1.
            if(end < 0) end = -(end + 2);
        }
                
        // A window between two samples, e.g. 12 to 18 over depths [0, 10, 20], gives start 2 and
        // end 1, hence null.
        if(start > end) return null;
        return new TimeRange(start, end);
    }
    
    class TimeRange implements cgWellLogTimeRange
    {
        class TimeIterator implements cgWellLogTimeIterator
        {
            private int current;
            
            TimeIterator()
            {
                current = min;
            }
            
            public boolean atEnd()
            {
                // The last index of the range is itself a valid sample; atEnd only reports that
                // next cannot move further.
                if(current == max) return true;
                else return false;
            }

            public double getIndex()
            {
                return _depth[current];
            }

            public Calendar getTimeAsCalendar()
            {
                // A new Calendar is built on each call, so callers may change it freely.
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(_tz);
                cal.setTimeInMillis(_mills[current]);
                return cal;                
            }

            public long getTimeInMillis()
            {
                return _mills[current];
            }

            public boolean isNull()
            {
                if(_mills[current] == _null) return true;
                else return false;
            }

            public boolean next()
            {
                if(current == max) return false;
                current++;
                return true;
            }

            public boolean prev()
            {
                if(current == min) return false;
                current--;
                return true;
            }
        }
        
        private int min;
        private int max;
        
        TimeRange(int min, int max)
        {
            this.min = min;
            this.max = max;            
        }
        
        public cgWellLogTimeIterator getIterator()
        {
            return new TimeIterator();
        }        
    }
}
