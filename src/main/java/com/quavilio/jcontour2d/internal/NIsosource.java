/*
 * Gathers points into the inherited point buffer and records how they split into parts. startPart
 * notes the current size, points are then appended through addPoints, and endPart stores the range
 * from that mark to the current size as a new part. endPart reads the mark, so startPart must come
 * first.
 */
package com.quavilio.jcontour2d.internal;

class NIsosource extends NIsosourcePoints {

    NIsosourcePartVector parts = new NIsosourcePartVector();  //vector<contour_part>
    int level;
    int new_start;

    //////////////////////////////////////////////////////////////
    // Implementation

    public NIsosource()
    {
      parts.reserve(100);
      level = -1;
    }

    public void clear()
    {
        super.clear();
        parts.clear();
    }

    public void startPart()
    {
        new_start = size;
    }

    public void endPart()
    {
        int ipart = parts.add();

        parts.start[ipart] = new_start;
        parts.end[ipart] = parts.complement_end[ipart] = size;
        // After add, parts.size equals ipart + 1, so each new part first points to the index after
        // itself.
        parts.next_base_part[ipart] = parts.size;
    }

    void addPoints(NIsosourcePoints new_points, int istart, int iend, boolean reverse)
    {
        if( reverse )
            append_reverse( new_points, istart, iend);
        else
            append( new_points, istart, iend);
    }

};
