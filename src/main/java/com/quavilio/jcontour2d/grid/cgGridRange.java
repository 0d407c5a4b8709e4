/*
 * Holds a rectangle of integer grid indices whose left, right, bottom and top bounds are all
 * inclusive, and answers containment, overlap and intersection queries on it. Ranges come from the
 * constructors or setGridRange; an intersection of disjoint ranges gives a range that isEmpty
 * reports as empty.
 */
package com.quavilio.jcontour2d.grid;

import com.quavilio.jcarnac2d.util.cgRect;

public class cgGridRange
{
  // fields
  private int _left,_right,_bottom,_top;

  //methods
  public void setGridRange(int left,int bottom, int right,int top)
  {
  _left=left;
  _bottom=bottom;
  _right=right;
  _top=top;
  }

  public void setGridRange(cgGridRange rg)
  {
  setGridRange(rg.getLeft(),rg.getBottom(),rg.getRight(), rg.getTop());
  }

  public int getLeft(){return _left;}
  public int getRight(){return _right;}
  public int getBottom(){return _bottom;}
  public int getTop(){return _top;}
  /**
   * Bounds are inclusive, so left 2 and right 5 give a width of 4.
   */
  public int getWidth() { return _right + 1 - _left; }
  public int getHeight() { return _top + 1 - _bottom; }

  public boolean isEqual(cgGridRange rg)
  {
  return ((_left==rg._left)&&(_right==rg._right) && (_bottom==rg._bottom) &&
  	(_top==rg._top));
  }

  public boolean contains(int x, int y)
  {
  return ((x>=_left) && (x<=_right) && (y>=_bottom) && (y<=_top));
  }

  public boolean contains(cgGridRange rg) {

      return( rg._left  >= _left &&
              rg._right <= _right &&
              rg._bottom>= _bottom &&
              rg._top   <= _top );
  }

  public boolean intersects(cgGridRange rg)
  {
  return ((rg._left <= this._right) &&
          (rg._right >= this._left) &&
          (rg._bottom <= this._top) && 
          (rg._top >= this._bottom));
  }

  public cgGridRange intersection(cgGridRange rg)
  {
  // Disjoint ranges give an inverted result, e.g. columns 0..3 and 5..8 give left 5, right 3, so
  // callers should test isEmpty.
  return new cgGridRange(Math.max(rg._left, this._left),
                        Math.max(rg._bottom, this._bottom),
                        Math.min(rg._right, this._right),
                        Math.min(rg._top, this._top));
  }


  public boolean isEmpty()
  {
  return (_left > _right || _bottom > _top);
  }


  public void reset()
  {
  // A reset range still covers the single cell (0,0), so isEmpty returns false for it.
  _top=_right=_bottom=_left=0;
  }


  public cgGridRange () { reset(); }
  public cgGridRange (cgGridRange rg) { setGridRange(rg.getLeft(),
	rg.getBottom(), rg.getRight(), rg.getTop()); }
  public cgGridRange(int left, int bottom, int right, int top)
  	{setGridRange(left,bottom,right,top);}

  public cgRect getRect()
  {
    // The upper corner is one less than the inclusive right and top, so a range 0..4 yields 3
    // there.
    return new cgRect(_left , _bottom ,_right - 1 ,_top - 1);
  }
}
