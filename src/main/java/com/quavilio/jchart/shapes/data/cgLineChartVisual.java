package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartSelectionAttribute;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.datasource.cgChartStringSeries;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.data.cgLineChartControlPanel;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgGroup;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.shapes.symbols.cgLineLegendSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgPropertyVector;
import com.quavilio.jchart.util.cgRange;

import java.awt.Component;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The class is a graphical representation of simple line chart.
 * Data series are shown either against equidistant group positions or,
 * if both X and Y indices are given, as two dimensional data.
 */
public class cgLineChartVisual extends cgChartDataVisual implements cgGroup, cgScaleModeSelectable {
	private static final double DEFAULT_GROUP_WIDTH=50.0;

	/**
	 * Lazily walks the points of all shown series and yields those whose converted position lies
	 * inside the test shape. Single use; remove is not supported.
	 */
	private static class LineChartHitTestIterator implements Iterator<cgChartHitTestResult> {
		private cgChartDataSource _data;
		private int _i;
		private int _j;
		private int _ds_count;
		private int _x_count;
		private int _y_count;
		private double _group_width;
		private GroupOrigin _group_origin;
		private Shape _rect;
		private List<Integer> _x_indices;
		private List<Integer> _y_indices;
		private boolean _vertical;
		private boolean _two_dim;
		private cgChartHitTestResult _result;
		private cgLineChartVisual _visual;
		private double _xv;
		private double _yv;

		public LineChartHitTestIterator(cgLineChartVisual visual, Shape rect, cgTransformation tr) {
			_visual = visual;
			_data = visual.getData();
			_x_indices = visual.getXIndicesSeries();
			_y_indices = visual.getYIndicesSeries();
			_j = 0;
			_i = 0;
			_group_width = visual.getGroupWidth();
			_group_origin = visual.getGroupOrigin();
			_rect = rect;
			_result = null;
			_vertical = visual.isVertical();
			// Two-dimensional mode needs both index lists. X indices alone only choose which
			// series are drawn against group positions.
			_two_dim = (!_x_indices.isEmpty()) && (!_y_indices.isEmpty());
			if (_data != null) {
				_ds_count = _data.getDataSeriesCount();
			}
			// With no X indices every data series is tested, in order. When _data is null,
			// _ds_count stays 0 and the list is empty.
			if (_x_indices.isEmpty() && !_two_dim) {
				_x_indices = new ArrayList<>(_ds_count);
				for (int i = 0; i < _ds_count; ++i) {
					_x_indices.add(i);
				}
			}
			_x_count = _x_indices.size();
			_y_count = _y_indices.size();
		}

		@Override
		public boolean hasNext() {
			// Looks ahead only when no hit is pending, so repeated hasNext calls do not skip
			// results.
			if ((_result == null) && (_data != null)) {
				getNext();
			}

			return _j < _x_count && _result != null && _data != null;
		}

		@Override
		public cgChartHitTestResult next() {
			if (_data == null) {
				throw new NoSuchElementException();
			}
			if (_result == null) {
				throw new NoSuchElementException();
			}
			cgChartHitTestResult result = _result;
			_result = null;
			return result;
		}

		/**
		 * Advances the (_j, _i) cursor to the next point inside _rect and stores it in _result. _i
		 * keeps its value between calls, so a scan resumes after the last hit within the same
		 * series. Leaves _result null when no point remains.
		 */
		private void getNext() {
			_result = null;

			while (_j < _x_count) {
				cgChartDataSeries x_series = null;
				cgChartDataSeries y_series = null;
				Integer x_index = _x_indices.get(_j);

				if ((x_index != null) && (x_index < _ds_count)) {
					x_series = _data.getDataSeries(x_index);
				}
				if (x_series == null) {
					++_j;
					continue;
				}
				int v_count = x_series.getDataCount();
				if (_two_dim) {
					// In two-dimensional mode the scan stops at the first X index that has no
					// matching Y index.
					if (_j >= _y_count) {
						break;
					}
					Integer y_index = _y_indices.get(_j);
					if (y_index == null) {
						++_j;
						continue;
					}
					if (y_index < _ds_count) {
						y_series = _data.getDataSeries(y_index);
					}
					if (y_series == null) {
						++_j;
						continue;
					}
					v_count = Math.min(v_count, y_series.getDataCount());
				}
				if (v_count <= 0) {
					++_j;
					continue;
				}
				// calculates horizontal location in group_ds_number position
				double group_pos = (GroupOrigin.AT_GROUP_CENTER.equals(_group_origin)?0.5*_group_width:0.0)+_i * _group_width;

				while (_i < v_count) {
					double x = x_series.getValue(_i);
					double y = group_pos;
					if (_two_dim) {
						y = y_series.getValue(_i);
					}
					// sets horizontal location for next point
					group_pos += _group_width;

					if (checkContains(x, y)) {
						// The result carries _j, the position in the index list, and _i, the value
						// index.
						_result = new cgChartHitTestResult(_data, _j, _i);
						++_i;
						return;
					}
					++_i;
				}
				_i = 0;
				++_j;
			}
		}
		private boolean checkContains(double x, double y) {
			// Converts the same way as rendering: a one-dimensional chart puts the group position
			// through the X conversion and the value through the Y conversion. A horizontal chart
			// then exchanges the converted coordinates.
			if(!_two_dim){
				double tmp = x;
				x = y;
				y = tmp;
			}
			
			_xv = _visual.getXConversion().convert(x);
			_yv = _visual.getYConversion().convert(y);
			x = _visual.getXOffset() + _xv*_visual.getXScaleFactor();
			y = _visual.getYOffset() + _yv*_visual.getYScaleFactor();
			if(!_vertical){
				double tmp = x;
				x = y;
				y = tmp;
			}

			return _rect.contains(x, y);
		}
		/* (non-Javadoc)
		 * @see java.util.Iterator#remove()
		 */
		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

	}

	private cgCurveShape.CurveType _curveType;
	private GroupOrigin _groupOrigin;
	private boolean _showArea;
	private boolean _showLines;
	private double _groupWidth;

	private cgRange _x_range;
	private cgRange _y_range;

	private cgPropertyVector<Integer> _x_indices;
	private cgPropertyVector<Integer> _y_indices;
	private cgPropertyVector<Integer> _anno_indices;
	private int _max_points;
	private double[] _point_buffer_x;
	private double[] _point_buffer_y;
	private int _cacheSize;

	private cgDrawLabelHelper _labelHelper;
	private cgDrawConnectionHelper _linesHelper;
	private cgGraphicAttribute _mainAttr;
	private cgCurveShape _curveShape;
	private double _xv;
	private double _yv;

	private static final int MAX_POINTS = 256;
	/**
	 * The constructor sets default values for basic attributes to
	 * create instance having properties of a line chart
	 * 
	 */
	public cgLineChartVisual() {
		super();
		setName("@104LINE_CHART_SHAPE_NAME");

		_cacheSize = MAX_POINTS;
		_curveType = cgCurveShape.CurveType.LINE_SEGMENTS;
		_groupOrigin = GroupOrigin.AT_GROUP_EDGE;
		_showArea = false;
		_showLines = true;
		_groupWidth = DEFAULT_GROUP_WIDTH;

		_x_range = new cgRange(0.0, 0.0);
		_y_range = new cgRange(0.0, 0.0);
		_max_points = 0;

		_x_indices = new cgPropertyVector<Integer>();
		_y_indices = new cgPropertyVector<Integer>();
		_anno_indices = new cgPropertyVector<Integer>();

		_x_indices.addChartAttributeEventListener((cgChartEventListener) getDataEventHandler());
		_y_indices.addChartAttributeEventListener((cgChartEventListener) getDataEventHandler());
		_anno_indices.addChartAttributeEventListener((cgChartEventListener) getDataEventHandler());

		_labelHelper = new cgDrawLabelHelper();
		_linesHelper = new cgDrawConnectionHelper();
		_mainAttr = new cgGraphicAttribute();
		_curveShape = new cgCurveShape();
	}

	/**
	 * Creates clone of the object.
	 */
	@Override
	public Object clone() {
		cgLineChartVisual visual = (cgLineChartVisual) super.clone();

		visual._x_range = (cgRange) _x_range.clone();
		visual._y_range = (cgRange) _y_range.clone();

		visual._x_indices = (cgPropertyVector<Integer>) _x_indices.clone();
		visual._y_indices = (cgPropertyVector<Integer>) _y_indices.clone();
		visual._anno_indices = (cgPropertyVector<Integer>) _anno_indices.clone();
		// Moves the cloned index vectors from this visual's data handler to the clone's handler,
		// so edits to the clone's indices notify only the clone.
		visual._x_indices.removeChartAttributeEventListener(
			(cgChartEventListener) getDataEventHandler());
		visual._y_indices.removeChartAttributeEventListener(
			(cgChartEventListener) getDataEventHandler());
		visual._anno_indices.removeChartAttributeEventListener(
			(cgChartEventListener) getDataEventHandler());
		visual._x_indices.addChartAttributeEventListener(
			(cgChartEventListener) visual.getDataEventHandler());
		visual._y_indices.addChartAttributeEventListener(
			(cgChartEventListener) visual.getDataEventHandler());
		visual._anno_indices.addChartAttributeEventListener(
			(cgChartEventListener) visual.getDataEventHandler());
		// The helpers, attribute and curve shape hold per-render state, so the clone gets fresh
		// instances.
		visual._labelHelper = new cgDrawLabelHelper();
		visual._linesHelper = new cgDrawConnectionHelper();
		visual._mainAttr = new cgGraphicAttribute();
		visual._curveShape = new cgCurveShape();

		// Drops the buffers so the clone allocates its own instead of sharing arrays with this
		// visual.
		visual._point_buffer_x = null;
		visual._point_buffer_y = null;

		return visual;
	}
	
	/**
	 * Returns number of groups (intervals) in the chart derived from
	 * the maximal size of input data series, at least one.
	 */
	public int getGroupCount(){
		// Edge-aligned groups need one interval fewer than points, while centered groups need one
		// per point. For example, 5 points give 4 at AT_GROUP_EDGE and 5 at AT_GROUP_CENTER. Zero
		// or one point still give 1.
		int intervalsCount = _max_points;
		if (!GroupOrigin.AT_GROUP_CENTER.equals(_groupOrigin)) {
			--intervalsCount;
		}
		
		if(intervalsCount < 1){
			intervalsCount = 1;
		}
		return intervalsCount;
	}
	/**
	 * Returns alignment of the point on the ordinate at the position x=0
	 * 
	 */
	@Override
	public GroupOrigin getGroupOrigin() {
		return _groupOrigin;
	}

	/**
	 * Returns width of the group occupied by the point. This value
	 * is measured relative units
	 * 
	 */
	@Override
	public double getGroupWidth() {
		return _groupWidth;
	}

	/**
	 * Sets alignment of the point (see {@link GroupOrigin})
	 * on the ordinate at the position x = 0
	 */
	public void setGroupOrigin(GroupOrigin groupOrigin) {
		// A null value after conversion is stored and still invalidates the listeners.
		groupOrigin = GroupOrigin.convertToNewEnumValues(groupOrigin);
		if (groupOrigin != null && groupOrigin.equals(_groupOrigin)) {
			return;
		}
		_groupOrigin = groupOrigin;

		// Group origin and width change the chart bounds, so data listeners are invalidated. Curve
		// type and area or line flags only fire a property change.
		getDataEventHandler().invalidateChartAttributeEventListeners();
	}

	/**
	 * Sets width of the group occupied by the point. This value
	 * is measured in units of abscissa
	 * 
	 */
	public void setGroupWidth(double groupWidth) {
		if (_groupWidth != groupWidth) {
			_groupWidth = groupWidth;

			getDataEventHandler().invalidateChartAttributeEventListeners();
		}
	}

	/**
	 * Returns type of the line created from input points
	 * 
	 */
	public cgCurveShape.CurveType getCurveType() {
		return _curveType;
	}

	/**
	 * Type of the line to create from input points
	 * 
	 * @param curveType - type of approximation curve
	 */
	public void setCurveType(cgCurveShape.CurveType curveType) {
		curveType = cgCurveShape.CurveType.convertToNewEnumValues(curveType);
		if (curveType != null && curveType.equals(_curveType)) {
			return;
		}

		_curveType = curveType;

		firePropertyChanged(this);
	}

	/**
	 * Sets the linear or logarithmic conversion mode on abscissa
	 * 
	 */
	public void setXDisplayScaleMode(cgScaleModeSelectable.ScaleMode mode) {
		if (mode == cgScaleModeSelectable.ScaleMode.LINEAR) {
			setXConversion(new cgLinearConversion());
		} else if (mode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC) {
			setXConversion(new cgLogarithmicConversion());
		}
		calcXTransform();
	}
	
	/**
	 * Returns the current conversion mode on abscissa
	 * 
	 */
	public cgScaleModeSelectable.ScaleMode getXDisplayScaleMode() {
		cgConversion xConv = getXConversion();
		if (xConv instanceof cgLogarithmicConversion) {
			return cgScaleModeSelectable.ScaleMode.LOGARITHMIC;
		}
		return cgScaleModeSelectable.ScaleMode.LINEAR;
	}

	/**
	 * Sets the linear or logarithmic conversion mode on ordinate
	 * 
	 */
	public void setYDisplayScaleMode(cgScaleModeSelectable.ScaleMode mode) {
		if (mode == cgScaleModeSelectable.ScaleMode.LINEAR) {
			setYConversion(new cgLinearConversion());
		} else if (mode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC) {
			setYConversion(new cgLogarithmicConversion());
		}
		calcYTransform();
	}
	
	/**
	 * Returns the current conversion mode on ordinate
	 * 
	 */
	public cgScaleModeSelectable.ScaleMode getYDisplayScaleMode() {
		cgConversion YConv = getYConversion();
		if (YConv instanceof cgLogarithmicConversion) {
			return cgScaleModeSelectable.ScaleMode.LOGARITHMIC;
		}
		return cgScaleModeSelectable.ScaleMode.LINEAR;
	}

	/**
	 * Returns series of indices for data series to paint on abscissa.
	 * If the series is empty default set of sets is used
	 * 
	 */
	public List<Integer> getXIndicesSeries() {
		return _x_indices;
	}

	/**
	 * Returns series of indices for data series to paint on ordinate.
	 * If the series is empty default set of sets is used
	 * 
	 */
	public List<Integer> getYIndicesSeries() {
		return _y_indices;
	}

	/**
	 * Returns series of indices for data series to use for labels painting.
	 * If the series is empty default set of sets is used
	 * 
	 */
	public List<Integer> getAnnotationIndicesSeries() {
		return _anno_indices;
	}

	/**
	 * Returns true if the line chart shows area under points
	 * 
	 */
	public boolean isShowArea() {
		return _showArea;
	}

	/**
	 * Shows data as area located under points
	 * 
	 * @param showArea - true if curve area will be shown
	 */
	public void setShowArea(boolean showArea) {
		if (_showArea != showArea) {
			_showArea = showArea;

			firePropertyChanged(this);
		}
	}

	/**
	 * Returns true if the line chart shows lines as connection between points
	 * 
	 */
	public boolean isShowLines() {
		return _showLines;
	}

	/**
	 * Shows line chart as connection between points
	 * 
	 * @param showLines - true if curve lines will be shown
	 */
	public void setShowLines(boolean showLines) {
		if (_showLines != showLines) {
			_showLines = showLines;

			firePropertyChanged(this);
		}
	}

	/**
	 * Returns current size of the shared size of memory buffers
	 * for performance improving
	 * 
	 */
	public int getCacheSize() {
		return _cacheSize;
	}

	/**
	 * Sets size of the shared memory buffers for performance improving
	 * 
	 * @param cacheSize - buffer cache size
	 */
	public void setCacheSize(int cacheSize) {
		// The size never drops below MAX_POINTS (256). The buffers are discarded so the next
		// render reallocates them at the new size.
		if (cacheSize >= MAX_POINTS) {
			_cacheSize = cacheSize;
		} else {
			_cacheSize = MAX_POINTS;
		}
		_point_buffer_x = null;
		_point_buffer_y = null;
	}

	/**
	 * Returns chart control panel with default user interface
	 */
	@Override
	public cgChartControl getControl() {
		return new cgLineChartControlPanel(this);
	}

	/**
	 * Returns bounding box of the chart
	 * 
	 */
	@Override
	public cgRect getChartBounds() {
		cgRect bb = null;
		cgChartDataSource data = getData();
		double minx, maxx;
		if (getXRangeMode() == RangeMode.AUTO) {
			minx = _x_range.getMin();
			maxx = _x_range.getMax();
		} else {
			minx = getXManualRange().getMin();
			maxx = getXManualRange().getMax();
		}

		double miny, maxy;
		if (getYRangeMode() == RangeMode.AUTO) {
			miny = _y_range.getMin();
			maxy = _y_range.getMax();
		} else {
			miny = getYManualRange().getMin();
			maxy = getYManualRange().getMax();
		}

		if (data != null && data.getDataSeriesCount() > 0) {
			boolean vertical = isVertical();

			boolean two_dim = (!_x_indices.isEmpty())
					&& (!_y_indices.isEmpty());

			if (two_dim) {
				bb = vertical ? new cgRect(minx, miny, maxx, maxy) : new cgRect(
						miny, minx, maxy, maxx);
			} else {

				int intervalsCount = _max_points;
				if (!GroupOrigin.AT_GROUP_CENTER.equals(_groupOrigin)) {
					--intervalsCount;
				}
				
				if(intervalsCount < 1){
					intervalsCount = 1;
				}

				// Example: 5 points at AT_GROUP_EDGE with group width 50 give 4 intervals, so the
				// extent is 200.
				double extent = intervalsCount * _groupWidth;
				if (getXRangeMode() == RangeMode.AUTO) {
					minx = 0;
					maxx = extent;
				}
				if (getYRangeMode() == RangeMode.AUTO) {
					miny = 0;
					maxy = _x_range.getMin();
				}

				// In one-dimensional mode the value range is stored in _x_range even though it
				// lies on the value axis. The union below stretches the box from _x_range's
				// minimum up to its maximum, so both extremes are covered on that axis.
				bb = vertical ? new cgRect(minx, miny, maxx, maxy) : new cgRect(
						miny, minx, maxy, maxx);
				if (getYRangeMode() == RangeMode.AUTO) {
					bb = bb.union(vertical ? new cgRect(0,0, extent, _x_range.getMax()) : new cgRect(0, 0, _x_range.getMax(),  extent));
				}
			}
		}

		if (bb == null) {
			bb = new cgRect(0, 0, 0, 0);
		}

		return bb;
	}

	/**
	 * Returns set of attribute names created by default during
	 * initialization of chart attributes
	 */
	@Override
	public List<AttrName> getStandardAttributeNames() {
		List<AttrName> attrNames = new ArrayList<AttrName>();
		attrNames.add(AttrName.DATA_INDEX);
		attrNames.add(AttrName.LINE_COLOR);
		attrNames.add(AttrName.LINE_WIDTH);
		attrNames.add(AttrName.LINE_STYLE);
		attrNames.add(AttrName.AREA_COLOR);
		return attrNames;
	}

	/**
	 * Returns set of attribute purposes created by default during
	 * initialization of chart attributes
	 */
	@Override
	public List<String> getStandardAttributePurposes() {
		List<String> list = new ArrayList<String>();
		// One purpose per X index, so the list is empty when no X indices are set.
		int series = _x_indices.size();
		for (int i = 0; i < series; ++i) {
			list.add(ResourceLoader.getString("@770DATA_VISUAL_LINE")
					+ " "
					+ (i + 1));
		}

		return list;
	}
	
	@Override
	public Component getCommentsPanel() {
		return null;
	}

	/**
	 * Renders diagram on the device context using specified structural
	 * transformation. Intended for private use!
	 * 
	 * @param fp - graphics renderer
	 * @param bbox - bounding box of the chart
	 * @param scaleTr - structural scale-transformation
	 */
	@Override
	protected void renderChart(cgShapeRenderer fp,cgRect bbox,cgTransformation scaleTr) {
		cgChartDataSource data = getData();
		if (data == null || data.getDataSeriesCount() <= 0) {
			return;
		}

		int ds_count = data.getDataSeriesCount();
		int sel_count = data.getSelectionSeriesCount();
		boolean two_dim = (!_x_indices.isEmpty())
				&& (!_y_indices.isEmpty());

		List<Integer> x_indices = getXIndexes(two_dim, ds_count);
		if (x_indices == null) {
			return;
		}

		double[] pbuf_x = getXbuffer();
		double[] pbuf_y = getYbuffer();

		cgChartLabelAttribute la = getLabelAttribute();
		if (la != null) {
			_linesHelper.setConnection(la.getConnection());
		}

		_curveShape.setVertical(isVertical());
		_curveShape.setCurveType(_curveType);

		int x_count = x_indices.size();
		int y_count = _y_indices.size();

		for (int j = 0; j < x_count; ++j) {
			cgChartDataSeries x_series = null;
			Integer x_index = x_indices.get(j);

			if (x_index == null) {
				continue;
			}

			if (x_index < ds_count) {
				x_series = data.getDataSeries(x_index);
			}
			if (null == x_series) {
				continue;
			}
			int v_count = x_series.getDataCount();
			cgChartDataSeries y_series = null;
			// A missing or null Y index skips this series, while running out of Y indices ends the
			// loop.
			if (two_dim && j < y_count) {
				Integer y_index = _y_indices.get(j);
				if (y_index == null) {
					continue;
				}

				if (y_index < ds_count) {
					y_series = data.getDataSeries(y_index);
				}
				if (null == y_series) {
					continue;
				}
				v_count = Math.min(v_count, y_series.getDataCount());
			}
			else if(two_dim){
				break;
			}

			if (v_count <= 0) {
				continue;
			}

			cgChartSymbol symbol = null;

			cgChartDataAttribute da = getDataAttribute();
			int data_symbol_count = (da != null) ? da.getSymbolSeries().size() : 0;

			// Symbols are taken by series position without clamping, so series beyond the symbol
			// list get no symbols and no labels.
			if (j < data_symbol_count) {
				symbol = da.getSymbolSeries().get(j);

				cgPointRenderHelper.prepareSymbol(symbol);
			}

			// Fills the shared buffers and queues this series' labels before the curve is drawn.
			// The symbols below reuse the same buffers.
			int n_points = preparePoints(data, v_count, x_series, y_series, j,
					two_dim, pbuf_x, pbuf_y, symbol, scaleTr);
			
			if (n_points <= 0) {
				continue;
			}

			_curveShape.setPoints(pbuf_x, pbuf_y, n_points);

			// renders curve shape with the series attribute
			_curveShape.setAttribute(createCurveAttribute(data, sel_count, j));

			_curveShape.render(fp, bbox);
			// The curve shape is shared by all series and must be reset before the next one.
			_curveShape.reset();

			// renders point symbols of the series
			renderSymbols(fp, bbox, symbol, data, sel_count, j, n_points,
					pbuf_x, pbuf_y);
		}

		// Labels from all series are drawn once, after every curve and symbol, so they lie on top.
		_labelHelper.renderLabels(fp, la, scaleTr, bbox);
		_labelHelper.clear();
	}

	/**
	 * Creates instance of the legend symbol for specified data series
	 * to use for representation in chart legend
	 */
	@Override
	protected cgChartLegendSymbol getLegendSymbol(int item) {
		if (item < 0) {
			throw new IllegalArgumentException(
					"Index must be non-negative value");
		}

		cgLineLegendSymbol symbol = new cgLineLegendSymbol();

		cgChartDataAttribute da = getDataAttribute();

		if (da == null) {
			return symbol;
		}

		int count = da.getSymbolSeries().size();
		if (count > 0) {
			cgSymbol s = (cgSymbol) da.getSymbolSeries().get(
					(item < count) ? item : count - 1);
			count = da.getExtraAttrSeries().size();
			if (count > 0) {
				s.setAttribute(da.getExtraAttrSeries().get(
						(item < count) ? item : count - 1));
			} else {
				s.setAttribute(getDefaultAttribute());
			}
			symbol.setSymbol(s);
		}
		count = da.getAttrSeries().size();
		if (count > 0) {
			symbol.setAttribute(da.getAttrSeries().get(
					(item < count) ? item : count - 1));
		}

		return symbol;
	}

	/**
	 * Returns count of visible items on the legend
	 */
	@Override
	protected int getLegendItemCount() {
		int count = 0;

		// limited by the shown series and the annotation count
		cgChartDataSource data = getData();
		if (data == null || data.getDataSeriesCount() <= 0) {
			// The count is limited by the annotation count as well as by the series shown.
			return count;
		}

		// without X indices all data series are shown
		if (_x_indices.isEmpty()) {
			count = Math.min(data.getDataSeriesCount(),
					data.getAnnotationCount());
		}
		// only X indices are given
		else if (!_x_indices.isEmpty() && _y_indices.isEmpty()) {
			count = Math.min(_x_indices.size(), data.getAnnotationCount());
		} else {
			int xy_count = Math.min(_x_indices.size(), _y_indices.size());
			count = Math.min(xy_count, data.getAnnotationCount());
		}

		return count;
	}

	/**
	 * Returns iterator of the results of the specified chart hit-test.
	 * Each instance or result is {@link cgChartHitTestResult}
	 * 
	 * @param newRect - rectangular region to check for contained elements
	 * @param dataTransformation - data transformation
	 */
	@Override
	protected Iterator<cgChartHitTestResult> createHitTestIterator(Shape newRect,
			cgTransformation dataTransformation) {
		return new LineChartHitTestIterator(this, newRect, dataTransformation);
	}

	/**
	 * Called on changing chart data. If X or Y range is set in auto mode
	 * the method updates _x_range and _y_range fields and notifies listeners
	 */
	@Override
	protected void fireDataChanged(Object source) {
		// The ranges and _max_points are always recomputed, but when both ranges are manual
		// listeners are not notified.
		updateMinMax();
		if (getXRangeMode() == RangeMode.AUTO
				|| getYRangeMode() == RangeMode.AUTO) {
			super.fireDataChanged(source);
		}
	}

	/**
	 * Reuses the single _mainAttr. The returned object is overwritten by the next call or by
	 * renderSymbols, so it must be consumed right away. Attribute entries are clamped to the last
	 * one: series 5 with 3 attributes uses entry 2.
	 */
	private cgGraphicAttribute  createCurveAttribute(cgChartDataSource data,
			int sel_count, int series_number) {
		_mainAttr.copyPropertiesFrom(getDefaultAttribute());

		cgChartDataAttribute da = getDataAttribute();

		int data_attr_count = (da != null) ? da.getAttrSeries().size() : 0;

		if (data_attr_count > 0) {
			_mainAttr.copyPropertiesFrom(da.getAttrSeries().get(
					(series_number < data_attr_count) ? series_number
							: data_attr_count - 1));
		}

		// Fill style 2 is forced when the area is off, and line style 2 below when lines are off.
		if (!_showArea && _mainAttr.getFillStyle() != 2) {
			_mainAttr.setFillStyle(2);
		}

		if (!_showLines && _mainAttr.getLineStyle() != 2) {
			_mainAttr.setLineStyle(2);
		}
		
		return _mainAttr;
	}

	private double[] getXbuffer() {
		// If the longest series exceeds the cache size, each call returns a new array that is not
		// kept. Otherwise one cached array of _cacheSize entries is shared by all series of a
		// render.
		if (_max_points > _cacheSize) {
			return new double[_max_points];
		}
		if (_point_buffer_x == null) {
			// allocates buffer according to cache size
			_point_buffer_x = new double[_cacheSize];
		}
		return _point_buffer_x;
	}

	private double[] getYbuffer() {
		if (_max_points > _cacheSize) {
			return new double[_max_points];
		}
		if (_point_buffer_y == null) {
			// allocates buffer according to cache size
			_point_buffer_y = new double[_cacheSize];
		}
		return _point_buffer_y;
	}

	private List<Integer> getXIndexes(boolean two_dim, int ds_count) {
		List<Integer> x_indices = null;

		if (!_x_indices.isEmpty()) {
			x_indices = _x_indices;
		} else if (!two_dim) {
			x_indices = new ArrayList<Integer>();

			for (int i = 0; i < ds_count; ++i) {
				x_indices.add(i);
			}
		}

		return x_indices;
	}

	private void renderSymbols(cgShapeRenderer fp,cgRect bbox,
			cgChartSymbol symbol, cgChartDataSource data, int sel_count,
			int series_number, int n_points, double[] pbuf_x, double[] pbuf_y) {
		if (symbol == null) {
			return;
		}
		cgChartSymbol sel_symbol = null;

		cgChartSelectionAttribute sa = getSelectionAttribute();
		int selection_symbol_count = (sa != null) ? sa.getSymbolSeries().size() : 0;

		if (selection_symbol_count > 0) {
			sel_symbol = sa.getSymbolSeries().get(
					(series_number < selection_symbol_count) ? series_number
							: selection_symbol_count - 1);

			cgPointRenderHelper.prepareSymbol(sel_symbol);
		}
		if (sel_symbol == null) {
			sel_symbol = symbol;
		}
		cgChartLabelAttribute la = getLabelAttribute();
		// renders label connection lines and clears their buffer
		if (la != null && la.isConnectionVisible()) {
			_linesHelper.renderLines(fp,bbox);
			_linesHelper.clear();
		}

		cgChartSelectionSeries ss = null;
		if (series_number < sel_count) {
			ss = data.getSelectionSeries(series_number);
		}

		cgChartDataAttribute da = getDataAttribute();
		int data_extra_attr_count = (da != null) ? da.getExtraAttrSeries().size() : 0;
		int selection_attr_count = (sa != null) ? sa.getAttrSeries().size() : 0;

		for (int i = 0; i < n_points; ++i) {
			// Each point starts again from the default attribute, because _mainAttr still holds
			// the curve or previous point properties.
			_mainAttr.copyPropertiesFrom(getDefaultAttribute());
			cgChartSymbol renderSymbol = symbol;
			// Selected points use the selection attribute and symbol, falling back to the plain
			// symbol. Other points use the extra attribute, clamped to the last entry.
			if (ss != null && ss.isSelected(i)) {
				if (selection_attr_count > 0) {
					_mainAttr.copyPropertiesFrom(sa
							.getAttrSeries().get(
									(series_number < selection_attr_count) ? series_number
											: selection_attr_count - 1));
				}
				renderSymbol = sel_symbol;
			} else if (data_extra_attr_count > 0) {
				_mainAttr.copyPropertiesFrom(da
						.getExtraAttrSeries()
						.get((series_number < data_extra_attr_count) ? series_number
								: data_extra_attr_count - 1));
			}

			renderSymbol.setAttribute(_mainAttr);

			renderSymbol.setAnchor(pbuf_x[i], pbuf_y[i]);
			renderSymbol.render(fp,bbox);
		}
	}

	private int preparePoints(cgChartDataSource data, int v_count,
			cgChartDataSeries x_series, cgChartDataSeries y_series,
			int series_number, boolean two_dim, double[] pbuf_x,
			double[] pbuf_y, cgChartSymbol symbol, cgTransformation scaleTr) {
		cgChartStringSeries anno_series = null;
		int anno_count = _anno_indices.size();
		int as_count = data.getLabelSeriesCount();

		// Explicit annotation indices take precedence. An index that is missing, null or out of
		// range gives no labels. Without them a one-dimensional series uses the label series at
		// its own position, and a two-dimensional series gets none.
		if (anno_count > 0) {
			if (series_number < anno_count) {
				Integer anno_index = _anno_indices.get(series_number);

				if (anno_index != null && anno_index < as_count) {
					anno_series = data.getLabelSeries(anno_index);
				}
			}
		} else if (!two_dim && series_number < as_count) {
			anno_series = data.getLabelSeries(series_number);
		}

		boolean vertical = isVertical();
		int i=0;
		// calculates horizontal location in group_ds_number position
		double group_pos = (GroupOrigin.AT_GROUP_CENTER.equals(_groupOrigin)?0.5*_groupWidth:0.0);

		cgChartLabelAttribute la = getLabelAttribute();

		for (int j = 0; j < v_count; ++j) {
			double x = x_series.getValue(j);
			// In one-dimensional mode y stays 0.0 when passed to the label formatter.
			double y = 0.0;
			// Two-dimensional points convert X and Y values separately. One-dimensional points put
			// the group position through the X conversion and the value through the Y conversion.
			// In both cases a horizontal chart swaps the two results into the buffers.
			if (two_dim) {
				y = y_series.getValue(j);
				_xv = getXConversion().convert(x);
				_yv = getYConversion().convert(y);
				_xv = getXOffset() + _xv*getXScaleFactor();
				_yv = getYOffset() + _yv*getYScaleFactor();
				pbuf_x[i] = vertical ? _xv : _yv;
				pbuf_y[i] = vertical ? _yv : _xv;
			} else {
				_xv = getXConversion().convert(group_pos);
				_yv = getYConversion().convert(x);
				_xv = getXOffset() + _xv*getXScaleFactor();
				_yv = getYOffset() + _yv*getYScaleFactor();
				pbuf_x[i] = vertical ? _xv : _yv;
				pbuf_y[i] = vertical ? _yv : _xv;
			}
			// prepares label for points having a symbol
			if (symbol != null) {
				String label = cgPointRenderHelper.formateValue(la, two_dim, vertical,
						series_number, x, y, _x_range, _y_range, anno_series);

				// calculates position of the label
				cgPointRenderHelper.preparePointLabel(la, label, pbuf_x[i],
						pbuf_y[i], symbol.getWidth(), symbol.getHeight(), scaleTr,
						_labelHelper, _linesHelper);
			}
			++i;
			group_pos += _groupWidth;
		}
		// Always equals v_count, since every value produces a point.
		return i;
	}

	/**
	 * Resets the ranges to the inverted pair (Double.MAX_VALUE, -Double.MAX_VALUE) so that the
	 * first contributing series sets both ends. If no series contributes, the range stays inverted
	 * and _max_points stays 0.
	 */
	private void updateMinMax() {
		_max_points = 0;
		_x_range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);
		_y_range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);

		cgChartDataSource data = getData();
		if (data == null) {
			return;
		}

		int ds_count = data.getDataSeriesCount();

		// without X indices all data series contribute to the value range
		if (_x_indices.isEmpty() && ds_count > 0) {
			cgRange temp = new cgRange();

			for (int i = 0; i < ds_count; ++i) {
				cgChartDataSeries ds = data.getDataSeries(i);

				if (ds != null) {
					int v_count = ds.getDataCount();
					if (_max_points < v_count) {
						_max_points = v_count;
					}
					cgRange range = getSeriesRange(ds, temp);

					// updates X range according to current series range
					if (_x_range.getMin() > range.getMin()) {
						_x_range.setRange(range.getMin(), _x_range.getMax());
					}
					if (_x_range.getMax() < range.getMax()) {
						_x_range.setRange(_x_range.getMin(), range.getMax());
					}
				}
			}
		} else // ranges are calculated from the indexed series
		{
			// With X indices, _x_range comes from the X-indexed series and _y_range from the
			// Y-indexed ones. _max_points is the longest series found in either list.
			updateXRange(data);
			updateYRange(data);
		}
	}

	private void updateXRange(cgChartDataSource data) {
		int ds_count = data.getDataSeriesCount();
		int x_count = _x_indices.size();
		cgRange temp = new cgRange();

		for (int i = 0; i < x_count; ++i) {
			Integer index = _x_indices.get(i);

			if (index != null && index < ds_count) {
				cgChartDataSeries ds = data.getDataSeries(index);

				if (ds != null) {
					int v_count = ds.getDataCount();
					if (_max_points < v_count) {
						_max_points = v_count;
					}
					cgRange range = getSeriesRange(ds, temp);

					// updates X range according to current series range
					if (_x_range.getMin() > range.getMin()) {
						_x_range.setRange(range.getMin(), _x_range.getMax());
					}
					if (_x_range.getMax() < range.getMax()) {
						_x_range.setRange(_x_range.getMin(), range.getMax());
					}
				}
			}
		}
	}

	private void updateYRange(cgChartDataSource data) {
		int ds_count = data.getDataSeriesCount();
		int y_count = _y_indices.size();
		cgRange temp = new cgRange();

		for (int i = 0; i < y_count; ++i) {
			Integer index = _y_indices.get(i);

			if (index != null && index < ds_count) {
				cgChartDataSeries ds = data.getDataSeries(index);

				if (ds != null) {
					int v_count = ds.getDataCount();
					if (_max_points < v_count) {
						_max_points = v_count;
					}
					cgRange range = getSeriesRange(ds, temp);

					if (_y_range.getMin() > range.getMin()) {
						_y_range.setRange(range.getMin(), _y_range.getMax());
					}
					if (_y_range.getMax() < range.getMax()) {
						_y_range.setRange(_y_range.getMin(), range.getMax());
					}
				}
			}
		}
	}
}
