/*
 * Places every non-empty item in the same area, so its preferred size is the largest item width
 * and height rather than a sum. updateLayout runs only while the layout is invalid, then marks it
 * valid.
 */
package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Layout placing all items over each other.
 */
public class cgStackedLayout extends cgIndexedLayout
{
	public cgStackedLayout(boolean fitBounds,cgLayoutable parent)
	{
		super(fitBounds,parent);
	}
	
	@Override
	public void setPreferredSize(double minWidth,double minHeight) throws UnsupportedOperationException 
	{
		// Negative sizes are clamped to zero, and every item, empty ones too, gets the full size
		// because items overlap instead of sharing space.
		if(minWidth < 0) minWidth = 0;
		if(minHeight < 0) minHeight = 0;
		for(int i=0; i < getItems().size(); i++)
		{
			cgLayoutable item = getItems().get(i);
			item.setPreferredSize(minWidth,minHeight);
		}
		// Forces the next updateLayout to recompute the item bounds.
		this.invalidateLayout();
	}

	@Override
	public double getPreferredWidth()
	{
		double w = 0;
		for(int i=0; i < getItems().size(); i++)
		{
			cgLayoutable item = getItems().get(i);
			// Empty items are skipped, so with no non-empty item the result is 0.
			if(item.isEmpty()) continue;
			w = Math.max(w,item.getPreferredWidth());
		}
		return w;
	}

	@Override
	public double getPreferredHeight()
	{
		double h = 0;
		for(int i=0; i < getItems().size(); i++)
		{
			cgLayoutable item = getItems().get(i);
			if(item.isEmpty()) continue;
			h = Math.max(h,item.getPreferredHeight());
		}
		return h;
	}

	/**
	 * All items in layout are centered in the layout bounds. If bounds are fitted,
	 * all items get the whole bounds.
	 *
	 * @see cgLayoutable#updateLayout() 
	 */
	@Override
	public void updateLayout()
	{
		if(this.isInvalid() == false) return;
		cgRect bounds = this.getBounds();
		double x = bounds.getCenterX();
		double y = bounds.getCenterY();
		for(int i=0; i < this.getItems().size(); i++)
		{
			cgLayoutable item = this.getItems().get(i);
			if(item.isEmpty()) continue;
			if(this.isFitBounds())
			{
				item.setBounds(bounds);
			}
			else
			{
				cgRect rect = new cgRect();
				double w = item.getPreferredWidth();
				// NaN or non-positive sizes become 0. Example: bounds 100x40 at (0,0) and
				// preferred 30x60 give a 30x40 rect at (35,0).
				if((w <= 0) || Double.isNaN(w)) w = 0;
				double h = item.getPreferredHeight();
				if((h <= 0) || Double.isNaN(h)) h = 0;
				rect.width = Math.min(w,bounds.width);
				rect.height = Math.min(h,bounds.height);
				rect.x = x - rect.width / 2;
				rect.y = y - rect.height / 2;
				item.setBounds(rect);
			}
		}
		this.setNotInvalid();
	}
}
