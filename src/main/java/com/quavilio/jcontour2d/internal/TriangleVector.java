/*
 * Stores per-triangle data as parallel arrays that share one slot number, so entry i of every
 * array describes the same triangle. add hands out the next free slot and grows all arrays
 * together through reserve, after which callers fill the fields at that slot. clear only resets
 * the count and keeps the buffers for reuse, while free_buf also sets the capacity to zero and
 * drops the arrays it lists.
 */
package com.quavilio.jcontour2d.internal;

/**
 * Vector of triangle contour model Allocates buffer for arrays
 */

public class TriangleVector
{

  /**
   * Frees the buffer
   */

  public void free_buf ()
  {
    buf_size = 0;
    size = 0;
    a = b = c = ab = bc = ca = start_split = end_split =
        bit = isoline = level_a = level_b = level_c = null;
    val_a = val_b = val_c = null;
  }

  /**
   * Clears buffer
   */

  public void clear () { size = 0; }

  /**
   * Reserves given number of elements
   */

  public void reserve (int n)
  {
    // A request at or below the current capacity leaves the arrays untouched, so reserve never
    // shrinks the buffers.
    if (n <= buf_size)
      return;
    else
      buf_size = n;

    // The old references are held so that the first size entries can be copied across once every
    // array has been replaced; slots past size are not carried over.
    int[] old_index = index, old_a = a;
    int[] old_b = b, old_c = c, old_ab = ab, old_bc = bc, old_ca = ca,
        old_start_split = start_split, old_end_split = end_split, old_bit = bit,
        old_isoline = isoline, old_level_a = level_a,
        old_level_b = level_b, old_level_c = level_c;
    double[] old_val_a = val_a, old_val_b = val_b, old_val_c = val_c;

    index = new int[buf_size];
    a = new int[buf_size];
    b = new int[buf_size];
    c = new int[buf_size];
    ab = new int[buf_size];
    bc = new int[buf_size];
    ca = new int[buf_size];
    start_split = new int[buf_size];
    end_split = new int[buf_size];
    bit = new int[buf_size];
    isoline = new int[buf_size];
    level_a = new int[buf_size];
    level_b = new int[buf_size];
    level_c = new int[buf_size];

    val_a = new double[buf_size];
    val_b = new double[buf_size];
    val_c = new double[buf_size];

    for (int i = 0; i < size; i++)
    {
      index[i] = old_index[i];
      a[i] = old_a[i];
      b[i] = old_b[i];
      c[i] = old_c[i];
      ab[i] = old_ab[i];
      bc[i] = old_bc[i];
      ca[i] = old_ca[i];
      start_split[i] = old_start_split[i];
      end_split[i] = old_end_split[i];
      bit[i] = old_bit[i];
      isoline[i] = old_isoline[i];
      level_a[i] = old_level_a[i];
      level_b[i] = old_level_b[i];
      level_c[i] = old_level_c[i];
      val_a[i] = old_val_a[i];
      val_b[i] = old_val_b[i];
      val_c[i] = old_val_c[i];
    }
  }

  /**
   * Adds a new element Returns it's index
   */

  public int add ()
  {
    // Growth jumps straight to 1024 slots while fewer than 512 are in use, then doubles: a full
    // buffer of 1024 grows to 2048.
    if (size >= buf_size)
    {
      reserve (size < 512 ? 1024 : size << 1);
    }

    // The slot is returned before the count is incremented, so the first add on an empty vector
    // yields 0.
    return size++;
  }

  /**
   * Count of slots in use; only slots below it hold live data and are preserved by reserve.
   */
  public int size;
  public int buf_size;
  public int[] index;
  public int[] a, b, c, ab, bc, ca, start_split, end_split, bit, isoline,
      level_a, level_b, level_c;
  public double[] val_a, val_b, val_c;
}
