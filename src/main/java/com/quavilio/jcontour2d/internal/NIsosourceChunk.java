/*
 * Records a start and end point index with a level and two side values; the level and both sides
 * start at -1.
 */
package com.quavilio.jcontour2d.internal;

class NIsosourceChunk {

    int start_point_index, end_point_index;
    int level;
    int/* uint8 */sides[] = new int[2];

    //////////////////////////////////////////////////////////////
    // Implementation

    NIsosourceChunk() {
        sides[1] = sides[0] = -1;
        level = -1;
    }
};
