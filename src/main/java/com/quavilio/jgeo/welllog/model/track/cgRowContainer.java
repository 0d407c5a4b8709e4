package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.welllog.model.track.internal.cgAbstractBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgColumnLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.jgeo.welllog.model.track.internal.cgRowLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeLayout;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A row-container contains one header and some number rows. The header is always at the top and rows 
 * (1...n) contain track axes.    
 * <p>
 * If the height of a row is fixed by the row itself, the type is SELF_DETERMINED. Otherwise, it is 
 * in type of CHILD_DETERMINED.
 */
public class cgRowContainer extends cgAbstractBox
{
	
	/*
	 * Exposes the components and bounds of the enclosing row container to its layout.
	 */
	private class RowContainerAdapter extends cgBox
	{
		
		/**
		 * This refers to the enclosing container, so the layout sees its live component list and
		 * bounds.
		 */
		private cgRowContainer _rowContainer;
		

		public RowContainerAdapter()
		{
			_rowContainer = cgRowContainer.this;
		}


		public ArrayList<Object> getComponents()
		{
			return _rowContainer.getComponents();
		}


		public int getComponentCount()
		{
			return _rowContainer.getComponents().size();
		}


		public cgRect getBoundingBox()
		{
			return  _rowContainer.getBoundingBox();
		}
	}


	/**
	 * Indicate that the height of row is determined by itself or child. I.e. the row-container
	 * is different behavior when its size is changed, and it is dependent on the type. 
	 */
	public static enum RowHeightControlType
	{
		
		/**
		 * The height of row is determined by the row itself; the preferred heights of its 
		 * children are ignored. 
		 */
		SELF_DETERMINED,
		/**
		 * The height of row is determined by the max preferred height of child(ren). 
		 */
		CHILD_DETERMINED
	}


	private boolean _horizontal = false;
	/**
	 * With SELF_DETERMINED, newly created rows ignore the preferred heights of their axes.
	 */
	private RowHeightControlType _heightType = RowHeightControlType.SELF_DETERMINED;
	private cgBox _adapter = null;
	private boolean _showSeparateLine = false;
	private cgTrackLabelAxis _labelAxis = null;

	/**
	 * Constructs a row-container.
	 */
	public cgRowContainer(boolean horizontal)
	{
		_horizontal = horizontal;
		// In horizontal mode the rows are stacked side by side, so a row's height is its width.
		if (_horizontal)
			setLayout(new cgColumnLayout(0.0,true,true));
		else
		{
			cgRowLayout box_layout = new cgRowLayout(0.0,true,true,_horizontal);	
			setLayout(box_layout);
		}

		// The adapter must exist before setRowHeight runs below, because that call reads
		// getPreferredSize(), which passes _adapter to the layout.
		_adapter = new RowContainerAdapter();
		addComponent(getHeaderLabelAxis());
		// The call at 108 has already created _labelAxis, so it is not null here.
		_labelAxis.setHorizontal(_horizontal);
		// Index 0 is the header added just above, so this sets the header's extent to 30. It has
		// to follow addComponent, since setRowHeight ignores indices past the last component.
		setRowHeight(30.0,0);	// reset label height		
	}


	/*
	 * (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgComponent#doLayout()
	 */
	public void doLayout()
	{
		// This container is laid out first and its children after, because the span layouts read
		// the row's bounding box when _expanse is set.
		if ( getLayout() != null )
			getLayout().layout(_adapter);
		setLayoutChanged(false);

		for (int i = 0; i < getComponents().size(); i++)
		{
			if ( !(getComponents().get(i) instanceof cgAbstractBox) )
				continue;

			cgAbstractBox container = (cgAbstractBox) _comps.get(i);
			container.doLayout();
		}				
	}
	
	
	private cgBox getRowBox(int rowNumber)
	{
		// Index 0 holds the header, so rows start at 1.
		if (rowNumber <= 0) // The row index of cgRowContainer start from 1 
			throw new IllegalArgumentException("Row number of value axis should start at 1.");

		boolean isSelfFixed = (_heightType == RowHeightControlType.SELF_DETERMINED);
		
		// Rows are created on demand so that a component's index always equals its row number. Any
		// missing rows before rowNumber are filled with empty rows of height 30, then one more row
		// is appended and returned. For example, with size 2 (header and row 1) and rowNumber 4,
		// the loop adds indices 2 and 3 and the box at index 4 is returned.
		if (rowNumber >= _comps.size())
		{
			for (int i = _comps.size(); i < rowNumber; i++)
			{
				cgBox row_box = new cgBox();
				if (_horizontal)
					row_box.setLayout(new cgVerticalSpanLayout(true, isSelfFixed));
				else
					row_box.setLayout(new cgHorizontalSpanLayout(true, isSelfFixed));
				setRowHeight(row_box,30.0);		
				row_box.setShowBorder(false);
				super.addComponent(row_box);
			}

			cgBox row_box = new cgBox();
			if (_horizontal)
				row_box.setLayout(new cgVerticalSpanLayout(true, isSelfFixed));
			else
				row_box.setLayout(new cgHorizontalSpanLayout(true, isSelfFixed));
			setRowHeight(row_box,30.0);		
			row_box.setShowBorder(false);
			super.addComponent(row_box);
			return row_box;
		}
		else
			return (cgBox) getComponents().get(rowNumber);

	}

	
	/**
	 * Get the height of specified row.
	 * @param  rowNumber  the index of row. In cgRowContainer, the row index starts from 1.  
	 * @return the height of specified row. 
	 */
	public double getRowHeight(int rowNumber)
	{
		// Index 0 is accepted and returns the header's extent. In horizontal mode the row height
		// is the width.
		if (rowNumber < 0 || rowNumber > ( getComponents().size() -1) )
			return 0.0;		
		
		if (_horizontal)
			return ((cgComponent) getComponents().get(rowNumber)).getBoundingBox().getWidth();
		else
			return ((cgComponent) getComponents().get(rowNumber)).getBoundingBox().getHeight();
	}
	
	
	/**
	 * Set the height of specified row. Does nothing if the row does not exist.
	 * @param  height  the new height of specified row 
	 * @param  rowNumber  the index of row. In cgRowContainer, the row index starts from 1.
	 * @see cgAbstractBox#setPreferredSize(double, double)
	 */
	public void setRowHeight(double height, int rowNumber)
	{
		// Index 0 is accepted and resizes the header.
		if ( rowNumber < 0 || rowNumber > (getComponents().size() -1) )
			return;

		setRowHeight((cgComponent) getComponents().get(rowNumber),height);
	}

	
	/**
	 * The bottom-left corner stays anchored and only the extent along the stacking direction
	 * changes. For example, a vertical row with bottom 10 and height 30 gets top 40. The cross
	 * extent is taken from the container's preferred size.
	 */
	private void setRowHeight(cgComponent row, double height)
	{
		cgRect bound = row.getBoundingBox();
		
		if (_horizontal)
		{
			row.setBoundingBox(bound.getLeft(), bound.getBottom(), bound.getLeft() + height, bound.getTop());
			row.setPreferredSize(height, getPreferredSize().getY());			
		}
		else
		{
			row.setBoundingBox(bound.getLeft(), bound.getBottom(), bound.getRight(), bound.getBottom() + height);
			row.setPreferredSize(getPreferredSize().getX(), height);	
		}
	}
	
	
	/**
	 * The header of row-container means cgTrackLabelAxis at the top of cgRowContainer. It is represent 
	 * the title for all of axes in the row-container.
	 */
	public cgTrackLabelAxis getHeaderLabelAxis()
	{
		if (_labelAxis == null)
		{
			_labelAxis = new cgTrackLabelAxis();
			_labelAxis.setHorizontal(_horizontal);
			cgAttribute attr = new cgGraphicAttribute();
			attr.setLineStyle(2);
			attr.setFillStyle(2);
			cgAttribute attr2 = new cgGraphicAttribute();
			attr2.setFont(new Font("Dialog", Font.BOLD, 14));					
			_labelAxis.setAxisBackgroundAttribute(attr);
			_labelAxis.setAxisLabelAttribute(attr2);	
			_labelAxis.setLabel("");
		}
		return _labelAxis;			
	}

	
	/**
	 * Set the header label axis for row container.
	 * @param label_axis the new header label axis. 
	 */
	public void setHeaderLabelAxis(cgTrackLabelAxis label_axis)
	{
		// A null label axis is ignored.
		if ( label_axis != null)
		{
			// The old header at index 0 is swapped in place, so row indices stay unchanged.
			removeComponent(0);
			// A height of 1.0 or less counts as unset.
			if (label_axis.getHeight() <= 1.0) // keep the previous header height if the new one has none
				label_axis.setHeight(_labelAxis.getHeight());
			_labelAxis = label_axis;
			addComponent(_labelAxis, 0);
		}
	}

	
	/**
	 * Add a axis to the specified row. Note : the method will add a row, if the specified row does not 
	 * exist.
	 * @param axis the axis to be added to this row box.
	 * @param rowNumber the index of row where this axis is added
	 * @throws IllegalArgumentException if the row number is less than 1
	 */
	public void addAxis(cgTrackAxis axis, int rowNumber)
	{
		if (rowNumber <= 0)
			throw new IllegalArgumentException("Row number of value axis must start at 1.");

		getRowBox(rowNumber).add(axis);	
	}

	
	/**
	 * Get current axes in the specified row. 
	 * @param rowNumber the index of row, which starting with 1. 
	 * @return  the axes in the specified row. It is never return null and the size is equal to 0,
	 * if invalid the row number is given. 
	 */
	public List<cgTrackAxis> getAxes(int rowNumber)
	{		
		// A new list is returned each time, so changing it leaves the row unchanged. Every
		// component of the row is cast to cgTrackAxis.
		if (rowNumber <= 0 || rowNumber > (getComponents().size() -1) )	// the row number of cgRowContainer start from 1.
			return new ArrayList<cgTrackAxis>(); 

		cgBox row_box = (cgBox) getComponents().get(rowNumber);
		List<cgTrackAxis> list = new ArrayList<cgTrackAxis>(row_box.getComponentCount());	
		for(int i = 0; i < row_box.getComponentCount(); i++)
			list.add((cgTrackAxis) row_box.getComponentAt(i));

		return list; 
	}
	
	
	/**
	 * Get the index of row where specified axis is. 
	 * @param axis the axis to be queried the row index
	 * @return  the index of row, where the row index starts from 1. If the axis does not 
	 * contain in current row container, return -1.
	 */
	public int getAxisRowNumber(cgTrackAxis axis)
	{		
		int row_num = -1;
		// Row 0 is skipped, and the first row containing the axis wins.
		for(int i = 1; i < getComponents().size(); i++)	// the row number of cgRowContainer start from 1.
		{
			cgBox row_box = (cgBox) getComponents().get(i);	
			if (row_box.containsIn(axis))
			{
				row_num = i;
				break;				
			}
		}
		
		return row_num; 
	}
	
	
	/**
	 * Remove a axis from the specified row. Does nothing if invalid row number, or the specified row
	 * does not contain that component, is given.
	 * @param axis the axis to be removed from the specified row
	 * @param rowNumber the index of row, where does this axis is removed
	 */
	public void removeAxis(cgTrackAxis axis, int rowNumber)
	{
		if ( rowNumber > 0 && rowNumber <= (getComponents().size() -1) )	// the row number of cgRowContainer start from 1.
		{
			if ( ((cgBox) getComponents().get(rowNumber)).contains(axis) )
				((cgBox) getComponents().get(rowNumber)).remove(axis);
		}
	}


	/**
	 * Remove the specified row from this row container. The row index is begin with 1. Nothing
	 * will happen, if the row index is 0, or larger than size of rows.
	 * @param rowNumber index of to be removed row 
	 */
	public void removeRow(int rowNumber)
	{
		if (rowNumber<=0 || rowNumber>getComponents().size()-1)
			return;

		// The rows after the removed one shift up by one number.
		removeComponent(rowNumber);	
		getComponents().trimToSize();
	}
	
	
	/**
	 * Insert a new row to this row container. The row index is begin with 1. The insertion point 
	 * is in ahead of specified row. All rows behind this row will move down one row. A row number 
	 * less than 1 is ignored; a row number beyond the last row appends the row.
	 * @param rowNumber index of row, where a row will be inserted.   
	 */
	public void insertRow(int rowNumber)
	{
		if (rowNumber <= 0)
			return;

		cgBox row_box = new cgBox();
		boolean isSelfFixed = (_heightType == RowHeightControlType.SELF_DETERMINED);	
		// The span layout is chosen from the container layout class. The constructor pairs
		// cgRowLayout with non-horizontal, so this matches the choice made in getRowBox.
		if ( this.getLayout() instanceof cgRowLayout )
			row_box.setLayout(new cgHorizontalSpanLayout(true, isSelfFixed));
		else
			row_box.setLayout(new cgVerticalSpanLayout(true, isSelfFixed));
		row_box.setShowBorder(false);
		setRowHeight(row_box,30.0);		
		// A rowNumber past the end appends a single row without filling gaps. For example, with
		// size 3, insertRow(5) creates row 3.
		if (rowNumber >= getComponents().size())
			addComponent(row_box);	
		else
			addComponent(row_box, rowNumber);
	}
	
	
	/**
	 * Set the type of row-container. The method is valid only for internal class.
	 * @param type the new type of row-container 
	 */
	protected void setRowHeightControlType(RowHeightControlType type)
	{
		// The layouts take the height flag only at construction, so a change of type replaces the
		// layout of every row. The header at index 0 is left alone.
		if (_heightType == type)
			return;
		
		_heightType = type;
		boolean isSelfFixed = (_heightType == RowHeightControlType.SELF_DETERMINED);
		for(int i = 1; i < getComponents().size(); i++)	// the row number of cgRowContainer start from 1.
		{
			if ( _horizontal) 
				((cgBox) getComponents().get(i)).setLayout(new cgVerticalSpanLayout(true, isSelfFixed));
			else
				((cgBox) getComponents().get(i)).setLayout(new cgHorizontalSpanLayout(true, isSelfFixed));
		}					
	}


	/**
	 * Get the type of row-container. The method is valid only for internal class.
	 * @return the type of row-container 
	 */
	protected RowHeightControlType getRowHeightControlType()
	{
		return _heightType;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgComponent#getPreferredSize()
	 */
	public Point2D getPreferredSize()
	{
		// Without a layout, the preferred size is the current bounding box.
		if( getLayout() == null )
			return new Point2D.Double(getBoundingBox().getWidth(),getBoundingBox().getHeight());
		else
			return getLayout().getPreferredLayoutSize(_adapter, super.getPreferredSize());
	}


	/*
	 * (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgComponent#setPreferredSize(double, double)
	 */
	public void setPreferredSize(double x_size, double y_size)	
	{
		// Only the cross extent is pushed to the rows, and each row keeps its own extent along the
		// stacking direction. The header is not touched.
		for(int i = 1; i < getComponents().size(); i++)	// the row number of cgRowContainer start from 1.
		{
			cgBox row_box = (cgBox) getComponents().get(i);
			if ( _horizontal)
				row_box.setPreferredSize(row_box.getPreferredSize().getX(), y_size);
			else
				row_box.setPreferredSize(x_size, row_box.getPreferredSize().getY());
		}
		super.setPreferredSize(x_size, y_size);
	}


	/*
	 * (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgComponent#clone()
	 */
	public Object clone()
	{
		// The constructor builds a default header and row layout, and the header is replaced
		// below.
		cgRowContainer clone = new cgRowContainer(_horizontal);
		clone.setRowHeightControlType(getRowHeightControlType());
		clone.setShowSeparateLine(isShowSeparateLine());

		//===Clone box properties
		clone.setAttribute(getAttribute());
		clone.setBackgroundAttribute(getBackgroundAttribute());
		clone.setBorderAttribute(getBorderAttribute());
		clone.setShowBorder(isShowBorder());

		int top_size= getComponents().size();
		ArrayList<Object> top_list = getComponents();	// header at index 0, rows from index 1
		//===Clone header of cgRowContainer
		cgTrackLabelAxis top_label = (cgTrackLabelAxis) top_list.get(0);
		clone.setHeaderLabelAxis((cgTrackLabelAxis)top_label.clone());
		//===Clone the axes of each row of cgRowContainer
		for(int i = 1; i < top_size; i++)	// the row number of cgRowContainer start from 1.
		{
			cgBox box = (cgBox) top_list.get(i);
			// Empty rows are inserted explicitly, because addAxis would never create them. Every
			// row is then given the height of the original row.
			if ( box.getComponentCount() == 0 )
			{
				clone.insertRow(i);
			}

			for(int j = 0; j < box.getComponentCount(); j++)
			{
				cgTrackAxis axis = (cgTrackAxis) box.getComponentAt(j);
				cgTrackAxis axis_clone = (cgTrackAxis) axis.clone();
				clone.addAxis(axis_clone, i);
			}			
			clone.setRowHeight(getRowHeight(i),i);
		}

		return clone;			
	}

	
	/**
	 * Define whether the separated line between rows will be shown.
	 * @param shown if true the line will be shown, otherwise not.
	 */
	public void setShowSeparateLine(boolean shown)
	{
		_showSeparateLine = shown;
	}
	

	/**
	 * Indicate whether the separated line is shown.
	 * @return true if the separated line is shown, otherwise false. Default is false.
	 */
	public boolean isShowSeparateLine()
	{
		return _showSeparateLine;
	}
	
	
	/**
	 * Draw the border of the container. If not specifical required, the method is only used for 
	 * internal calling.
	 * @param rd  the wanted renderer device to be used to draw this box's border. 
	 * @param bound  the bounding box of this component. 
	 */
	protected void drawBorder(cgShapeRenderer rd, cgRect bound)
	{
		if (isShowSeparateLine())
		{
			// dx and dy are the model size of one device pixel, found by inverse-transforming a
			// 1x1 rectangle. They inset the lines so they stay inside the bound.
			Rectangle2D rg = getTransformation().inverseTransform(new Rectangle2D.Double(0,0,1,1));
			double dx = rg.getWidth();
			double dy = rg.getHeight();
			// Under a nonlinear transformation the pixel inset is dropped.
			if (rd.getTransformation() instanceof cgNonlinearTransformation)	// guarantee in same inner coordinate (buffer and device)  
			{
				dy = dx = 0.0;
			}
			// restrict clipping to the extent of the row; restored at the end
			Rectangle clip_bk = rd.getClipping();			
			cgLine sepLine = null, ceilingLine = null, floorLine = null;
			int trType = rd.getTransformation().getType();
			boolean transformed = (trType & 0x38) != 0; // flipped or rotated transformation
			cgAbstractBox parentBox = (cgAbstractBox) this.getParent();
			cgAbstractBox topBox = (cgAbstractBox) parentBox.getParent(); 
			// The ceiling and floor lines are drawn here only when neither the parent nor the
			// grandparent draws its own border. The casts require both to be cgAbstractBox.
			boolean drawn = !parentBox.isShowBorder() && !topBox.isShowBorder();
			// h is the parent's preferred extent along the stacking direction, and it sets the
			// length of the separator lines and the clip.
			double h = (!_horizontal)? this.getParent().getPreferredSize().getY() :
				this.getParent().getPreferredSize().getX();
			// The scaling of h applies only to on-screen rendering and not to export.
			if (drawn && !rd.isExport())
			{
				h*=10;
			}	
			if (!_horizontal) // vertical line 
			{
				if (!transformed)
					rd.setClipping(clip_bk.x, clip_bk.y, clip_bk.x + clip_bk.width, clip_bk.y + (int)h);
				else
					rd.setClipping(clip_bk.x, clip_bk.y, clip_bk.x + (int)h, clip_bk.y + clip_bk.height);
				
				// In vertical mode, the first component of the parent also gets a leading line on
				// its left edge.
				if (drawn && this == ((cgAbstractBox)this.getParent()).getComponents().get(0))
				{
					cgLine firstSepLine = new cgLine(bound.getLeft() + dx*0.01, bound.getBottom() + dy*0.01, 
							bound.getLeft() + dx*0.01, bound.getBottom() + h - dy);
					firstSepLine.setAttribute(getBorderAttribute());
					rd.render(firstSepLine,bound);
				}	
				sepLine = new cgLine(bound.getRight() - dx, bound.getBottom() + dy*0.01, 
						bound.getRight() - dx, bound.getBottom() + h - dy);
				ceilingLine = new cgLine(bound.getLeft() + dx*0.01, bound.getBottom() + dy*0.01,
						bound.getRight() - dx, bound.getBottom() + dy*0.01);
				floorLine = new cgLine(bound.getLeft() + dx*0.01, bound.getBottom() + h,
						bound.getRight() - dx, bound.getBottom() + h);
			}
			else
			{
				if (!transformed)
					rd.setClipping(clip_bk.x, clip_bk.y, clip_bk.x + (int)h, clip_bk.y + clip_bk.height);
				else
					rd.setClipping(clip_bk.x, clip_bk.y, clip_bk.x + clip_bk.width, clip_bk.y + (int)h);
				// In horizontal mode, the extra leading line goes on the last component of the
				// parent.
				if (drawn && this == ((cgAbstractBox)this.getParent()).getComponents().get((
						(cgAbstractBox)this.getParent()).getComponents().size()-1))
				{
					cgLine firstSepLine = new cgLine(bound.getLeft() + dx*0.01, bound.getBottom() + dy*0.01, 
							bound.getLeft() + h - dx, bound.getBottom() + dy*0.01);
					firstSepLine.setAttribute(getBorderAttribute());
					rd.render(firstSepLine,bound);
				}
				sepLine = new cgLine(bound.getLeft() + dx*0.01,bound.getTop() - dy,
						bound.getLeft() + h - dx,bound.getTop() - dy);							
				ceilingLine = new cgLine(bound.getLeft() + dx*0.01, bound.getBottom() + dy*0.01,
						bound.getLeft() + dx*0.01, bound.getTop() - dy);
				floorLine = new cgLine(bound.getLeft() + h - dx, bound.getBottom() + dy*0.01,
						bound.getLeft() + h - dx, bound.getTop() - dy);				
			}

			sepLine.setAttribute(getBorderAttribute());
			rd.render(sepLine,bound);
			if (drawn)
			{
				ceilingLine.setAttribute(getBorderAttribute());
				rd.render(ceilingLine,bound);
				floorLine.setAttribute(getBorderAttribute());	
				rd.render(floorLine,bound);
			}
			// This restores the clip saved above. No return may be added between the two points,
			// or the renderer keeps the narrowed clip.
			rd.setClipping(clip_bk);
		}
		else
		{
			// When separator lines are off, the normal border is drawn only if showBorder is set.
			if (isShowBorder())
				super.drawBorder(rd,bound);
		}
	}


	// lays out the axes of a row side by side; each axis spans a fraction of the row width
	private static class cgHorizontalSpanLayout implements cgShapeLayout
	{
		private boolean _expanse = false;
		private boolean _fixedHeight = false;


		public cgHorizontalSpanLayout()
		{}


		public cgHorizontalSpanLayout(boolean expanse, boolean fixedHeight)
		{
			_expanse = expanse;
			_fixedHeight = fixedHeight;
		}

		public void layout(cgBox parent)
		{
			double x = 0, y = 0;
			double width = 0, height = 0;
			ArrayList<Object> comps = parent.getComponents();
			int n = parent.getComponentCount();
			double parent_width = parent.getPreferredSize().getX();

			for(int i = 0 ; i < n ; ++i)
			{
				cgTrackAxis comp = (cgTrackAxis) comps.get(i);
				// Span min and extent are fractions of the row width. For example, width 200, min
				// 0.25 and extent 0.5 give x 50 and width 100.
				x = parent_width * comp.getSpan().getMin();
				width = parent_width * comp.getSpan().getExtent();

				height = comp.getPreferredSize().getY();
				double h = height; // when not expanded, the axis keeps its preferred height 
				if ( _expanse )
					h = parent.getBoundingBox().getHeight();

				comp.setBoundingBox(x,y,x + width, y + h);				
			}
		}

		public Point2D getPreferredLayoutSize(cgBox parent, Point2D size)
		{
			double w = size.getX();
			double h = size.getY();
			double temp = 0;
			ArrayList<Object> comps = parent.getComponents();
			int n = parent.getComponentCount();

			for(int i = 0 ; i < n ; ++i)
			{
				cgTrackAxis comp = (cgTrackAxis) comps.get(i);

				temp = comp.getPreferredSize().getY();
				// With a fixed height the axes are ignored and h stays at the size passed in.
				if ( !_fixedHeight ) // get max height from different axes  
					h = Math.max(h,temp);
			}
			return new Point2D.Double(w,h);
		}
	}


	// lays out the axes of a row one above another; each axis spans a fraction of the row height
	private static class cgVerticalSpanLayout implements cgShapeLayout
	{
		private boolean _expanse = false;
		private boolean _fixedWidth = false;


		public cgVerticalSpanLayout()
		{}


		public cgVerticalSpanLayout(boolean expanse, boolean fixedWidth)
		{
			_expanse = expanse;
			_fixedWidth = fixedWidth;
		}

		public void layout(cgBox parent)
		{
			double x = 0, y = 0;
			double width = 0, height = 0;
			ArrayList<Object> comps = parent.getComponents();
			int n = parent.getComponentCount();
			double parent_height = parent.getPreferredSize().getY();
			for(int i = 0 ; i < n ; ++i)
			{
				cgTrackAxis comp = (cgTrackAxis) comps.get(n-i-1);
				// y is measured from the bottom, so a span min of 0 means the top of the row. For
				// example, height 100, min 0.2 and extent 0.3 give y 50 and height 30.
				y = parent_height*(1-comp.getSpan().getMin()-comp.getSpan().getExtent());
				height = parent_height*comp.getSpan().getExtent();

				width = comp.getPreferredSize().getX();		
				double w = width; // when not expanded, the axis keeps its preferred width 
				if ( _expanse )
					w = parent.getBoundingBox().getWidth();
				comp.setBoundingBox(x,y,x+w, y+height);
			}
		}

		public Point2D getPreferredLayoutSize(cgBox parent, Point2D size)
		{
			double w = size.getX();
			double h = size.getY();
			double temp = 0;
			ArrayList<Object> comps = parent.getComponents();
			int n = parent.getComponentCount();

			for(int i = 0 ; i < n ; ++i)
			{
				cgTrackAxis comp = (cgTrackAxis) comps.get(i);

				temp = comp.getPreferredSize().getX();
				// With a fixed width the axes are ignored and w stays at the size passed in.
				if ( !_fixedWidth ) // get max width from different axes  
					w = Math.max(temp,w);
			}
			return new Point2D.Double(w,h);
		}
	}

}
