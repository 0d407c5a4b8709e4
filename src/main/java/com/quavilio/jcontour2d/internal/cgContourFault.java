package com.quavilio.jcontour2d.internal;

/** Fault is a discontinuity between two marching triangles.
It consists of points on all fault surface.
Faults are used to split isolines which cross them in two different points.
Fault may have either implicit or explicit surface.
Implicit surface is defined as a line equidistant between three vertices
of it's segment.
Explicit surface may be set by the user. Thus each point of the fault
has two surface properties: left and right ones corresponding to the left
and the right sides of the fault respectively.
*/
public class cgContourFault
{
  // Constructor for a fault with implicit surface

  cgContourFault(int st,int en,double[] px,double[] py,boolean cl,int ifault)
  {
    implicit = true;
    closed = cl;
    index = ifault;
    // size counts the copied points, with en excluded, and a closed fault gets one extra slot that
    // repeats the first point. Example: st=2, en=6, closed gives size 4, arrays of 5, and
    // x[4]=px[2].
    size = en - st;
    int arr_size = size;
    if(cl) ++arr_size;
    
    x = new double[arr_size];
    y = new double[arr_size];
    
    int j;
    
    for(j=st; j<en; j++)
    {
      x[j-st] = px[j];
      y[j-st] = py[j];
    }
    
    // With an empty range, the extra closed slot stays 0.
    if(cl && size>0)
    {
      x[size] = px[st];
      y[size] = py[st];
    }
  }

  // Constructor for a fault with explicit surface

  cgContourFault(int st,int en,double[] px,double[] py,double[] pl,double[] pr,
                 boolean cl,int ifault)
  {
    implicit = false;
    closed = cl;
    index = ifault;
    size = en - st;
    int arr_size = size;
    if(cl) ++arr_size;
    
    x = new double[arr_size];
    y = new double[arr_size];
    left = new double[arr_size];
    right = new double[arr_size];
    
    int j;
    
    for(j=st; j<en; j++)
    {
      x[j-st] = px[j];
      y[j-st] = py[j];
      left[j-st] = pl[j];
      right[j-st] = pr[j];
    }
    
    if(cl && size>0)
    {
      // Copies from the local arrays, so left and right also repeat their first value.
      x[size] = x[0];
      y[size] = y[0];
      left[size] = left[0];
      right[size] = right[0];
    }
  }

  /** Closed fault X is equivalent to  X[0]==X[Size]*/
  public double[] getX() { return x.clone(); }

  /** Closed fault Y is equivalent to  Y[0]==Y[Size]*/
  public double[] getY() { return y.clone(); }

  int index;

  int size;

  double[] x,y,left,right;

  boolean closed,implicit;

  int first_split,end_split;
}
