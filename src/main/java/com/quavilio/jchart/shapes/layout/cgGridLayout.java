package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;

import java.util.List;

/**
 * Lays items out in equal cells. The row-or-column count means columns when horizontal and rows
 * when vertical, and the other dimension grows to fit. Example: 7 items with count 3, horizontal,
 * give 3 columns and 3 rows.
 */
public class cgGridLayout extends cgBoxLayout
{
	private int _rcCount;
	
	/**
	 * Creates new Grid layout.
	 * 
	 * @param orient the orientation.
	 * @param fitBounds whether items fit the grid cells
	 * @param rcCount row or column count
	 * @param parentLayout parent layout
	 */
	public cgGridLayout(Direction orient,boolean fitBounds, int rcCount,cgLayoutable parentLayout)
	{
		super(orient,fitBounds,parentLayout);
		_rcCount = rcCount;
	}

	protected Object clone()
	{
		cgGridLayout clone = (cgGridLayout)super.clone();
		return clone;
	}

	@Override
	public void setPreferredSize(double minWidth,double minHeight) throws UnsupportedOperationException 
	{
		if(minWidth < 0) minWidth = 0;
		if(minHeight < 0) minHeight = 0;
		
		// Divides the requested total evenly per cell, counting every item including empty ones.
		// Example: 300 wide over 3 columns gives 100 per item.
		int size = getItems().size();
		if(size == 0) return;
		int cols = this.getCols(size);
		int rows = this.getRows(size);
		minHeight /= rows;
		minWidth /= cols;
		for(int i=0; i < getItems().size(); i++)
		{
			cgLayoutable item = getItems().get(i);
			item.setPreferredSize(minWidth,minHeight);
		}
	}

	@Override
	public double getPreferredWidth() 
	{
		List<cgLayoutable> items = getItems();
		// A zero count would divide by zero in getCols and getRows.
		if((items.size() == 0) || (_rcCount == 0)) return 0;
		double w = 0;
		int size = 0;
		for(int i=items.size()-1; i >= 0; --i)
		{
			cgLayoutable item = items.get(i);
			if(item.isEmpty()) continue;
			w = Math.max(w,item.getPreferredWidth());
			size++;
		}
		// This is the widest non-empty item times the column count. With no non-empty items the
		// column count is 0, so the result is 0.
		return w * this.getCols(size);
	}

	@Override
	public double getPreferredHeight()
	{
		List<cgLayoutable> items = getItems();
		if((items.size() == 0) || (_rcCount == 0)) return 0;
		double h = 0;
		int size = 0;
		for(int i=items.size()-1; i >= 0; --i)
		{
			cgLayoutable item = items.get(i);
			if(item.isEmpty()) continue;
			h = Math.max(h,item.getPreferredHeight());
			size++;
		}
		return h * this.getRows(size);
	}

	/**
	 * Whenever this method is called, grid will be calculated and applied.
	 */
	@Override
	public void updateLayout()
	{
		if(this.isInvalid() == false) return;
		List<cgLayoutable> items = getItems();
		if(items.size() == 0)
		{
			this.setNotInvalid();
			return;
		}
		
		cgRect mineSize = new cgRect(0,0,getPreferredWidth(),getPreferredHeight());
		cgRect layoutArea = getBounds();
		// With no area to divide, every non-empty item gets the same bounds, and setToAll marks
		// the layout valid.
		if(layoutArea.isEmpty())
		{
			this.setToAll(layoutArea);
			return;
		}
		// This is the ratio of preferred to available size. It is reset to 1 when fitting is off
		// or a preferred dimension is zero, so the division below leaves sizes unchanged.
		double shrinkY = mineSize.height / layoutArea.height,
			   shrinkX = mineSize.width / layoutArea.width;
		if((shrinkY == 0) || (shrinkX == 0) || this.isFitBounds() == false)
		{
			shrinkX = shrinkY = 1;
		}
		int size = this.getNotEmptyCount();
		// With only empty items nothing is placed, but the layout still counts as updated.
		if(size == 0)
		{
			this.setNotInvalid(); 
			return;
		}
		boolean vertical = this.isVertical();
		int cols = this.getCols(size);
		int rows = this.getRows(size);
		// Example: a 300x100 area with 3 columns and 2 rows gives 100x50 cells.
		double dimX = layoutArea.width / cols;
		double dimY = layoutArea.height / rows;
		int k = 0;
		for(int i=0; i < cols; ++i)// for each column
		{
			for(int j=0; j < rows; ++j) //for each row
			{
				if(vertical == false)
					k = j + i * rows;
				else k = i + j * cols;
				// Past the end of the list for this column, move on to the next column.
				if(k >= items.size()) break;
				if(cgBoxLayout.Direction.RIGHT_TO_LEFT.equals(this.getOrientation()) ||
				   cgBoxLayout.Direction.BOTTOM_TO_TOP.equals(this.getOrientation()))
				{
					// Reverse orientations mirror the index so the last item takes the first cell;
					// with 5 items, 0 becomes 4.
					k = items.size() - k - 1;
				}
				cgLayoutable item = items.get(k);
				if(item.isEmpty()) continue;
				cgRect controlSize = this.getComponentPreferredSize(item);
				controlSize.x = layoutArea.x + i * dimX;
				controlSize.y = layoutArea.y + j * dimY;
				if(Double.isNaN(controlSize.width) || Double.isNaN(controlSize.height))
				{
					// layout area will be divided equally with all area components
					controlSize.width = dimX;
					controlSize.height = dimY;
					item.setBounds(controlSize);
				}
				else
				{
					if(isFitBounds())
					{
						controlSize.width = dimX;
						controlSize.height = dimY;
					}
					else 
					{
						controlSize.width /= shrinkX;
						controlSize.height /= shrinkY;
						// Component preferred size sets maximum item size
						if(controlSize.width == 0) controlSize.width = dimX;
						else controlSize.width = Math.min(dimX,controlSize.width);
						if(controlSize.height == 0) controlSize.height = dimY;
						else controlSize.height = Math.min(dimY,controlSize.height);
						// Center to the grid
						controlSize.x += (dimX - controlSize.width) / 2.0;
						// Example: a 100-wide cell holding a 60-wide item shifts it 20 to the
						// right.
						controlSize.y += (dimY - controlSize.height) / 2.0;
					}
					item.setBounds(controlSize);
				}
			}
		}
		this.setNotInvalid();
	}
	
	/******************************************************************
	 * 							SETTINGS
	 ********************************************************************/
	/**
	 * Returns row or column count. It depends on orientation
	 *
	 * @return row or column count
	 */
	public int getRowOrColumnCount()
	{
		return _rcCount;
	}

	/**
	 * Sets row or column count. It depends on orientation
	 * 
	 * @param count row or column count
	 */
	public void setRowOrColumnCount(int count)
	{
		if(_rcCount == count) return;
		_rcCount = count;
		this.invalidateLayout();
	}
	
	/******************************************************************
	 * 							LOCALS
	 ********************************************************************/
	/**
	 * Returns a number of no-empty elements in list
	 *
	 * @return a number of no-empty elements in list
	 * 
	 */
	private int getNotEmptyCount()
	{
		int size = 0;
		List<cgLayoutable> items = this.getItems();
		for(int i=items.size()-1; i >= 0; --i)
		{
			cgLayoutable item = items.get(i);
			if(item.isEmpty()) continue;
			size++;
		}
		return size;
	}

	/**
	 * Returns a number of colums to be layout
	 * 
	 * @param size the number of no-empty elements
	 * 
	 * @return a number of colums to be layout
	 * 
	 */
	private int getCols(int size)
	{
		int cols = this._rcCount;
		boolean vertical = this.isVertical();
		// When horizontal, the count caps columns and is reduced to the item count when there are
		// fewer items. When vertical, columns are ceil(size / count), so 7 items with count 3 give
		// 3.
		if((size < cols) && (vertical == false))
			cols = size;
		if(vertical)
		{
			cols = (int)Math.ceil(((double)size)/_rcCount);
		}
		return cols;
	}
	
	/**
	 * Returns a number of rows to be layout
	 *
	 * @param size the number of no-empty elements
	 *
	 * @return a number of rows to be layout
	 */
	private int getRows(int size)
	{
		int rows = this._rcCount;
		boolean vertical = this.isVertical();
		// This mirrors getCols: vertical caps rows at the count, and horizontal uses ceil(size /
		// count).
		if((size < rows) && vertical)
			rows = size;
		if(vertical == false)
			rows = (int)Math.ceil(((double)size)/_rcCount);
		return rows;
	}
}
