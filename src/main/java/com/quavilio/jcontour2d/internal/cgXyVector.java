package com.quavilio.jcontour2d.internal;

/** Two-dimensional vector
Internal data stucture used only for fault and isoline storing
 */

class cgXyVector
{
    cgXyVector() {}
    
    void clear() { size = 0; }
    
    void freeBuf()
    {
      buf_size = 0; size = 0;
      y = null; x = null;
    }
    
    void reserve(int n)
    {
      // Never shrinks. A smaller n leaves the arrays as they are.
      if(n >= buf_size)
      {
        buf_size = n;
        double[] old_x = x, old_y = y;
        x = new double[n];
        y = new double[n];

        // Only the first size points are copied. New slots start at zero.
        for(int i=0; i<size; i++)
        {
          x[i] = old_x[i];
          y[i] = old_y[i];
        }
      } //if
    }
    
    int add()
    {
      if(size >= buf_size)
      {
        // The first growth goes to 100 points and later growth doubles, e.g. a full 100 grows to
        // 200.
        reserve(size < 50 ? 100 : size << 1);
      }

      return size++;
    }

    // Vector size
    public int   size, buf_size;
    // Arrays of X and Y
    public double[] x,y;
};
