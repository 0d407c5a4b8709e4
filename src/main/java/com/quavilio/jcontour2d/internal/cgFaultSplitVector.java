/*
 * Keeps one slot per point across parallel arrays that grow in lockstep. add returns the next free
 * index, reallocating every array when the buffer is full, and callers then write the fields at
 * that index. freeBuf resets the count and capacity and nulls every array, so the next add
 * reallocates from scratch.
 */
package com.quavilio.jcontour2d.internal;

/** Buffers point set which is used to make fault set splittings.
This set is either isoline vertices or fault points.
It is used only internally.
 */

class cgFaultSplitVector
{
  void freeBuf()
  {
    buf_size = 0; size = 0;
    point = left_edge = right_edge = prev_split = next_split =
    below_split = fault = fault_seg = bit = null;
    x = y = left = right = null;
  }
  
  int add()
  {
    if(size >= buf_size)
    {
      // Capacity doubles but never goes below 200. An empty buffer grows to 200, a full buffer of
      // 50 grows to 100 and is raised to 200, and a full buffer of 150 grows to 300.
      buf_size = size << 1;
      if(buf_size < 200 ) buf_size = 200;

      // The old references keep the live entries so that the first size of each array can be
      // copied into the new ones. After freeBuf they are null, but size is 0 then, so nothing is
      // read.
      int[] old_point = point, old_left_edge = left_edge;
      int[] old_right_edge = right_edge, old_prev_split = prev_split;
      int[] old_next_split = next_split, old_below_split = below_split;
      int[] old_fault = fault, old_fault_seg = fault_seg, old_bit = bit;
      double[] old_x = x, old_y = y, old_left = left, old_right = right;

      point = new int[buf_size];
      left_edge = new int[buf_size];
      right_edge = new int[buf_size];
      prev_split = new int[buf_size];
      next_split = new int[buf_size];
      below_split = new int[buf_size];
      fault = new int[buf_size];
      fault_seg = new int[buf_size];
      bit = new int[buf_size];
      x = new double[buf_size];
      y = new double[buf_size];
      left = new double[buf_size];
      right = new double[buf_size];

      for(int i=0; i<size; i++)
      {      
        point[i] = old_point[i];
        left_edge[i] = old_left_edge[i];
        right_edge[i] = old_right_edge[i];
        prev_split[i] = old_prev_split[i];
        next_split[i] = old_next_split[i];
        below_split[i] = old_below_split[i];
        fault[i] = old_fault[i];
        fault_seg[i] = old_fault_seg[i];
        bit[i] = old_bit[i];
        x[i] = old_x[i];
        y[i] = old_y[i];
        left[i] = old_left[i];
        right[i] = old_right[i];
      }
    } //if

    // The post-increment returns the slot just claimed; the first add after a reset yields 0.
    return size++;
  }
  
  public int size = 0;

  public int buf_size = 0;

  // If point = -1 this element represents fault point

  public int point[];
  public int left_edge[], right_edge[];
  public int prev_split[], next_split[], below_split[];
  public int fault[], fault_seg[];
  public int bit[];

  public double x[],y[],left[],right[];
};
