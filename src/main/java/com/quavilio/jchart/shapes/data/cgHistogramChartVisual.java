/*
 * Draws each bin series of a chart data source as histogram bars, with an optional overlay curve
 * and labels, and hit-tests those bars. A bin description supplies the per-series intervals, the
 * value range, the edge series and the frequency extrema. getBinParameters copies these into
 * cached fields whenever the bin description is set or reports a change. Edge-series events go
 * through fireEdgesChange, which recomputes frequencies before invalidating. renderChart builds
 * each bar with createBar and frequencyToBarHeight, queues bars, labels and curves in reusable
 * lists, renders them, then clears them. The hit-test iterator repeats the same bar geometry
 * lazily, so hits line up with the drawn bars.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartSelectionAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.datasource.cgHistogramBinDesc;
import com.quavilio.jchart.datasource.cgHistogramEdgeSeries;
import com.quavilio.jchart.datasource.cgHistogramInterval;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.data.cgHistogramChartControlPanel;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.shapes.symbols.cgRectangleLegendSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgRange;

import java.awt.Component;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A cgHistogramChartVisual is used to represent statistical data in a histogram
 * chart. The range of data is divided into a number of bins, and the
 * frequencies of a cgChartDataSource instance are drawn as bars.
 * <p>
 * The chart graphical attribute will be determined by the cgChartDataAttribute
 * returned from the getDataAttribute method if any. For each series, the
 * attribute at the series index in the attribute series will be picked
 * (or the last one if there are fewer attributes than series). <br>
 * If none, then the attribute returned by the getDefaultAttribute method will be
 * used.
 */
public class cgHistogramChartVisual extends cgChartDataVisual implements cgScaleModeSelectable {

	/**
	 * Walks series and bins in the same order and with the same geometry as renderChart. It keeps
	 * its position between calls, so each getNext resumes right after the last bar that touched
	 * the hit-test shape.
	 */
	private static class HistogramChartHitTestIterator implements Iterator<cgChartHitTestResult> {
		private cgHistogramChartVisual _visual;
		private cgChartDataSource _data;
		private cgHistogramBinDesc _binDesc;
		/**
		 * _i is the series and _j the bin within it; _oldI records the last series whose layout
		 * values were computed, so they are computed only once per series.
		 */
		private int _i, _oldI, _j, _ds_count;
		private double _bar_width, _group_pos, _group_width;
		private Shape _rect;
		private boolean _stacked, _vertical;
		/**
		 * Running frequency sum for each bin, used as the base of the next stacked bar; it is
		 * indexed by bin and shared by all series.
		 */
		private double[] _last_frequencies;
		/**
		 * Pending hit buffered by hasNext, or null when none is waiting; next hands it out and
		 * clears it.
		 */
		private cgChartHitTestResult _result;

		public HistogramChartHitTestIterator(cgHistogramChartVisual visual, Shape rect, cgTransformation tr) {
			_visual = visual;
			_data = visual.getData();
			_binDesc = visual.getBinDesc();
			if (_data != null && _binDesc!=null) {
				// _ds_count stays 0 when the data or bin description is missing, so hasNext then
				// reports no elements.
				_ds_count = _binDesc.getBinSeriesCount();
			}
			_last_frequencies = new double[_visual._bin_count];

			// Any type other than BESIDE, including null, counts as stacked, the same test
			// renderChart uses.
			_stacked = !cgBarChartVisual.BarType.BESIDE.equals(visual._type);
			if (_stacked) {
				_last_frequencies = growArray(null, _visual._bin_count, 0.0);
			}

			_j = 0;
			_i = 0;
			_oldI = -1;

			_rect = rect;
			_result = null;
			_vertical = visual.isVertical();
		}

		/**
		 * Fetches only when nothing is buffered, so repeated hasNext calls do not skip bars.
		 */
		public boolean hasNext() {
			if (_result == null && _binDesc!=null) {
				getNext();
			}
			return _i < _ds_count && _result != null && _binDesc!=null;
		}

		public cgChartHitTestResult next() {
			if (_binDesc == null) {
				throw new NoSuchElementException();
			}

			if (_result == null) {
				throw new NoSuchElementException();
			}

			cgChartHitTestResult _newResult = _result;
			_result = null;
			return _newResult;
		}

		private void getNext() {
			// Locks on the visual so synchronized setters such as setBinCount and setEdges cannot
			// change bin data in the middle of a scan.
			synchronized (_visual) {
				_result = null;
				while (_i < _ds_count) {
					if (_oldI < _i) {
						_oldI = _i;
						// A non-positive bin count ends the whole scan with _result left null.
						if (_visual._bin_count <= 0) {
							break;
						} else {
							List<cgHistogramInterval> intervals = (List) _visual._binDesc.getDataSeriesBinMap().get(_i);
							_group_pos = intervals
									.get(0)
									.getMin();
							// Example: edges 0 to 100 and 20 bins give width 5 when stacked; with
							// 3 series side by side, width is 100/(20*3) ≈ 1.667 and each group
							// spans 5.
							_bar_width = (_visual.getMaxEdge() - _visual.getMinEdge())
									/ (_visual._bin_count * (_stacked ? 1 : _ds_count));
							_group_width = _stacked ? _bar_width : _bar_width * _ds_count;
						}
					}

					while (_j < _visual._bin_count) {
						// Check whether the current bar intersects with the
						// hit-test shape
						if (checkIntersection(getNextBar())) {
							// Records the series and bin, then advances _j so the next scan starts
							// at the following bar.
							_result = new cgChartHitTestResult(_data, _i, _j);
							_j++;
							return;
						}
						_j++;
					}

					// Moves to the next series and restarts at bin 0; the layout block above runs
					// again because _oldI is now below _i.
					_j = 0;
					_i++;
				}
			}
		}

		private cgRect getNextBar() {
			List<cgHistogramInterval> intervals = (List) _binDesc.getDataSeriesBinMap().get(_i);
			double frequency = intervals.get(_j).getFrequency();

			double last_frequency, bar_height, bar_offset, total_height;
			// Side by side, each series is shifted by its index times the bar width inside the
			// group; stacked, every series starts at the group start. Since _group_pos advances
			// after use, bar j starts at the first interval's minimum plus j group widths.
			bar_offset = _stacked ? _group_pos : _group_pos + _i * _bar_width;
			_group_pos += _group_width;

			last_frequency = 0.0;
			double scale = _visual.getYScaleFactor();
			double offset = _visual.getYOffset();
			if (_stacked) {
				if (_j >= _last_frequencies.length) {
					_last_frequencies = growArray(_last_frequencies, _j, 0.0);
				}
				last_frequency = _last_frequencies[_j];
			}

			// The bar's base is the height of the frequency already stacked below it; with nothing
			// stacked in linear mode this is just the offset.
			double last_height = frequencyToBarHeight(
					last_frequency,
					_visual.getYDisplayScaleMode(),
					scale, 
					offset);
			// Height is measured from frequency zero, so in linear mode the offset cancels and the
			// height is scale times frequency; in logarithmic mode the zero term is the fixed -1.
			bar_height = 
				frequencyToBarHeight(frequency, 
						_visual.getYDisplayScaleMode(), scale, offset)
				- 
				frequencyToBarHeight(0.0, _visual.getYDisplayScaleMode(), 
						scale, offset);
			total_height = last_height + bar_height;

			// Vertical bars grow along y; horizontal bars swap the axes so they grow along x.
			double x0 = _vertical ? bar_offset : last_height;
			double y0 = _vertical ? last_height : bar_offset;
			double x1 = _vertical ? x0 + _bar_width : total_height;
			double y1 = _vertical ? total_height : y0 + _bar_width;

			if (_stacked) {
				// Accumulates after the rectangle is built, so the next series' bar in this bin
				// sits on top of this one.
				_last_frequencies[_j] = last_frequency + frequency;
			}

			return new cgRect(x0, y0, x1, y1);
		}

		private boolean checkIntersection(cgRect bar) {
			double x0, y0, x1, y1;
			x0 = bar.x;
			y0 = bar.y;
			x1 = bar.x + bar.width;
			y1 = bar.y + bar.height;
			// A bar is a hit only if it is non-empty and the shape intersects it, contains one of
			// its corners, or has bounds that lie entirely inside it.
			return !bar.isEmpty() && (_rect.intersects(bar) || _rect.contains(x0, y0) || _rect.contains(x0, y1)
					|| _rect.contains(x1, y0) || _rect.contains(x1, y1) || bar.contains(_rect.getBounds2D()));
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
	
	/**
	 * Null until setYDisplayScaleMode is called; frequencyToBarHeight treats every mode other than
	 * LOGARITHMIC as linear.
	 */
	private cgScaleModeSelectable.ScaleMode _yScaleMode;

	/**
	 * Function to convert the <code>frequency</code> to a height 
	 * measured along the y-axis. Uses the given <code>scale</code>
	 * and <code>offset</code> to determine the height 
	 * for base 10 logarithmic values; all other y-axis modes
	 * are treated as linear.
	 *  
	 * @param frequency the input histogram frequency value.
	 * 
	 * @param yScaleMode the y-axis display mode.
	 * 
	 * @param scale the y-axis linear scale to determine the bar-height.
	 * 
	 * @param offset the y-axis linear offset to determine the bar-height. 
	 * 
	 * @return the bar-height along the y-axis.
	 */
	private static double frequencyToBarHeight(
			double frequency, 
			cgScaleModeSelectable.ScaleMode yScaleMode,
			double scale,
			double offset) {
		if (yScaleMode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC) {
			// log10(0) is undefined, use a fixed value instead
			if (frequency == 0) {
				return -1;
			}
			// Example: scale 10, offset 0 and frequency 100 give 10 * 2 + 0 = 20.
			return scale  * Math.log10(frequency) + offset;
		} 
		else {
			// Example: scale 2, offset 1 and frequency 5 give 11.
			return scale  * frequency + offset;
		}
	}

	public void setXDisplayScaleMode(cgScaleModeSelectable.ScaleMode type) {
		// Only the logarithmic mode is rejected; any other mode is accepted but not stored,
		// because the getter always answers LINEAR.
		if (type == 
			cgScaleModeSelectable.ScaleMode.LOGARITHMIC) {
			throw new UnsupportedOperationException(
					"The X axis can not be set to a logarithmic scale.");
		}
	}
	
	public cgScaleModeSelectable.ScaleMode 
	getXDisplayScaleMode() {
		return cgScaleModeSelectable.ScaleMode.LINEAR;
	}

	public void setYDisplayScaleMode(cgScaleModeSelectable.ScaleMode yScaleMode) {
		// A logarithmic scale forces a stacked layout to side by side; switching back to linear
		// does not restore STACKED.
		if (yScaleMode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC
				&& StackedBarType.equals(_type)) {
			_type = BesideBarType;
		}
		_yScaleMode = yScaleMode;
		if (yScaleMode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC) {
			setYConversion(new cgLogarithmicConversion());
		} else {
			setYConversion(new cgLinearConversion());
		}
		// Recomputes the y transform after the conversion changes, so getYScaleFactor and
		// getYOffset match the new mode.
		calcYTransform();
	}
	
	public cgScaleModeSelectable.ScaleMode getYDisplayScaleMode() {
		return _yScaleMode;
	}

	/**
	 * Turns edge-series change events into fireEdgesChange, which updates the bin description and
	 * recomputes frequencies.
	 */
	private static class InnerEdgeListener implements cgChartEventListener {

		private cgHistogramChartVisual _visual;

		public InnerEdgeListener(cgHistogramChartVisual visual) {
			_visual = visual;
		}

		public void invalidate(EventObject source) {
			_visual.fireEdgesChange();
		}
	}

	/**
	 * Turns bin description change events into a refresh of the cached bin parameters.
	 */
	private static class BinDiscChangeListener implements cgChartEventListener {

		private cgHistogramChartVisual _visual;

		public BinDiscChangeListener(cgHistogramChartVisual visual) {
			_visual = visual;
		}

		public void invalidate(EventObject source) {
			_visual.fireBinDiscChanged();
		}
	}

	private static final cgBarChartVisual.BarType 
	BesideBarType = cgBarChartVisual.BarType.BESIDE;
	private static final cgBarChartVisual.BarType
	StackedBarType = cgBarChartVisual.BarType.STACKED;

	public static final int DEFAULT_BINS = 20;

	public static final int BAR_SPACING = 0;

	private cgHistogramBinDesc _binDesc;
	private cgHistogramEdgeSeries _edges;
	private cgBarChartVisual.BarType _type;
	private boolean _drawEmpty;
	/**
	 * Value range of the bins; getMinEdge and getMaxEdge fall back to it when there is no edge
	 * series or no non-null edge value.
	 */
	private cgRange _range;

	private boolean _show_border;
	private boolean _overlay_curve;
	private cgCurveShape.CurveType _curve_type;
	private int _bin_count;
	private InnerEdgeListener _listener;
	private BinDiscChangeListener _binListener;
	/**
	 * Cached bin parameters and reusable rendering objects
	 */
	private int _min_freq, _max_freq, _max_stacked_freq;
	/**
	 * Reusable drawing objects; clone gives the copy new instances so two visuals never share
	 * them.
	 */
	private cgRectangle _rectShape;
	private cgGraphicAttribute _shadeAttr, _mainAttr, _curveAttr;
	private cgDrawLabelHelper _labelHelper;
	private cgDrawConnectionHelper _linesHelper;
	/**
	 * Filled during renderChart and emptied again once the frame is drawn.
	 */
	private List<cgBarRenderHelper.BarDrawElem> _bars;
	private List<CurveElem> _curves;

	private cgCurveShape _curveShape;
	private cgGeneralPath _pathShape;

	public cgHistogramChartVisual() {
		super();
		setName("@103HISTOGRAM_CHART_SHAPE_NAME");
		_listener = new InnerEdgeListener(this);
		_binListener = new BinDiscChangeListener(this);
		// Used until a bin description supplies its own count through getBinParameters.
		_bin_count = DEFAULT_BINS;
		_type = StackedBarType;
		_drawEmpty = false;
		_range = new cgRange();

		_show_border = true;
		_overlay_curve = false;
		_curve_type = cgCurveShape.CurveType.LINE_SEGMENTS;

		_rectShape = new cgRectangle();
		_shadeAttr = new cgGraphicAttribute();
		// Line style 2 is the no-border style that createMainAttribute also uses.
		_shadeAttr.setLineStyle(2);
		_mainAttr = new cgGraphicAttribute();
		_curveAttr = new cgGraphicAttribute();
		_labelHelper = new cgDrawLabelHelper();
		_linesHelper = new cgDrawConnectionHelper();

		_bars = new ArrayList<cgBarRenderHelper.BarDrawElem>();
		_curves = new ArrayList<CurveElem>();
		_curveShape = new cgCurveShape();
		_pathShape = new cgGeneralPath();
	}

	public void setData(cgChartDataSource data) {
		super.setData(data);
		// An existing bin description is rebound to the new data; otherwise one is created with
		// the current bin count and its data listener is registered with the event handler.
		if (_binDesc != null) {
			_binDesc.setData(getData());
			getDataEventHandler().invalidateChartAttributeEventListeners();
		} else {
			setBinDesc(new cgHistogramBinDesc(data, _bin_count));
			getDataEventHandler().addChartAttributeEventListener(_binDesc.getDataListener());
		}
	}

	public void setBinDesc(cgHistogramBinDesc binDisc) {
		// binDisc must not be null, since it is dereferenced at once; the listener and the cached
		// parameters are both taken from it immediately.
		_binDesc = binDisc;
		_binDesc.addChartAttributeEventListener(_binListener);
		getBinParameters();
	}

	public cgHistogramBinDesc getBinDesc() {
		return _binDesc;
	}

	/**
	 * Returns a new array of newLength filled with defaultValue, with oldArray copied to the
	 * front; newLength must not be less than the old length, or arraycopy throws.
	 */
	private static double[] growArray(double[] oldArray, int newLength, double defaultValue) {
		if (newLength < 0) {
			throw new IllegalArgumentException("New array length cannot be negative");
		}
		double[] newArray = new double[newLength];
		Arrays.fill(newArray, defaultValue);
		if (oldArray != null) {
			System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
		}
		return newArray;
	}

	public Object clone() {
		// The copy gets an empty bin description, fresh drawing objects and listeners bound to
		// itself, so events on the copy never reach this instance.
		cgHistogramChartVisual dupShape = (cgHistogramChartVisual) super.clone();

		dupShape._range = (cgRange) _range.clone();
		dupShape._binDesc = new cgHistogramBinDesc();
		dupShape._rectShape = new cgRectangle();
		dupShape._shadeAttr = new cgGraphicAttribute();
		dupShape._mainAttr = new cgGraphicAttribute();
		dupShape._curveAttr = new cgGraphicAttribute();
		dupShape._labelHelper = new cgDrawLabelHelper();
		dupShape._linesHelper = new cgDrawConnectionHelper();
		dupShape._bars = new ArrayList<cgBarRenderHelper.BarDrawElem>();
		dupShape._curves = new ArrayList<CurveElem>();
		dupShape._curveShape = new cgCurveShape();
		dupShape._pathShape = new cgGeneralPath();
		dupShape._listener = new InnerEdgeListener(dupShape);
		dupShape._binListener = new BinDiscChangeListener(dupShape);
		dupShape._binDesc.addChartAttributeEventListener(dupShape._binListener);

		if (_edges != null) {
			dupShape._edges = (cgHistogramEdgeSeries) _edges.clone();
			// Removes this instance's listener from the cloned series in case cloning carried it
			// over, then attaches the copy's own listener.
			dupShape._edges.removeChartAttributeEventListener(_listener);
			dupShape._edges.addChartAttributeEventListener(dupShape._listener);
		}

		return dupShape;
	}

	/**
	 * Grows the base bounds for a shadow by its offset on both axes, or for pseudo-3D by depth
	 * times the tangent of rotation and inclination; for example, depth 10 at 45° rotation gives
	 * dx 10.
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		cgRect bounds = super.getBoundingBoxWithoutRotation(tr);

		if (bounds == null) {
			return null;
		}

		bounds = new cgRect(bounds);
		double dx = 0;
		double dy = 0;
		cgChartDataAttribute da = getDataAttribute();
		cgChartDataAttribute.ChartStyle style = da != null ? da.getStyle() : cgChartDataAttribute.ChartStyle.PLAIN;
		if (cgChartDataAttribute.ChartStyle.SHADOWED.equals(style)) {
			if (da != null && da.getShadow() != null) {
				dx = da.getShadow().getOffset();
			}
			dy = dx;
		} else if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(style)) {
			if (da != null && da.getPseudo3D() != null) {
				cgPseudo3Dim p3d = da.getPseudo3D();
				dx = p3d.getDepth() * Math.tan(p3d.getRotation() * Math.PI / 180.0);
				dy = p3d.getDepth() * Math.tan(p3d.getInclination() * Math.PI / 180.0);
			}
		}

		boolean stacked;
		cgChartDataSource data = getData();
		double freq_height = 0;
		if (data != null && _binDesc != null && _binDesc.getBinSeriesCount() > 0) {
			stacked = !BesideBarType.equals(_type);

			if (_binDesc.getDataSeriesBinMap().get(0) != null) {
				freq_height = stacked ? _max_stacked_freq : _max_freq;
			}
		}

		// Rescales the extension on the frequency axis by the maximum frequency over the edge
		// value range; for example, dy 4, maximum 50 and range 0 to 100 give dy 2.
		if (_edges != null) {
			cgRange range = _edges.getValuesRange();
			double diff = range.getMax() - range.getMin();
			if (diff > 0 && freq_height != 0) {
				if (isVertical()) {
					dy = dy * (freq_height / diff);
				} else {
					dx = dx * (freq_height / diff);
				}
			}
		}

		// Converts the extension into the transform's units by dividing by the absolute scale
		// factors.
		if (tr != null) {
			double scaleX = tr.getScaleX();
			double scaleY = tr.getScaleY();
			dx = dx / Math.abs(scaleX);
			dy = dy / Math.abs(scaleY);
		}

		dx = Math.abs(dx);
		dy = Math.abs(dy);

		// Widens all four sides by the same amount, so the box stays centred on the base bounds.
		bounds.x -= dx;
		bounds.y -= dy;
		bounds.width += 2 * dx;
		bounds.height += 2 * dy;

		return bounds;
	}

	public cgRect getBoundingBox(cgTransformation tr) {
		float angle = getRotationAngle();
		if (angle == 0) {
			return getBoundingBoxWithoutRotation(tr);
		}

		// With a non-zero angle, the unrotated box is rotated about the centre of getRectangle and
		// the bounds of the result are returned.
		double cx = getRectangle().getCenterX();
		double cy = getRectangle().getCenterY();
		cgRect bounds = getBoundingBoxWithoutRotation(tr);
		cgTransformation at = new cgTransformation();
		at.rotate(angle, cx, cy);

		return at.transformRect(bounds);
	}

	public cgHistogramEdgeSeries getEdges() {
		return _edges;
	}

	/**
	 * Notifications are paused while the old series is detached, cleared and replaced in the bin
	 * description, then restored, and listeners are invalidated once; a series passed in earlier
	 * is cleared here when it is replaced.
	 */
	public synchronized void setEdges(cgHistogramEdgeSeries edges) {
		if (edges != _edges) {
			boolean wasNotification = isChartNotificationEnabled();
			setChartNotificationEnabled(false);
			if (_edges != null) {
				_edges.removeChartAttributeEventListener(_listener);
				_edges.clear();
			}

			_edges = edges;
			if (_binDesc != null) {
				_binDesc.setEdgeSeries(edges);
			}

			setChartNotificationEnabled(wasNotification);
			getDataEventHandler().invalidateChartAttributeEventListeners();
		}
	}

	public cgBarChartVisual.BarType getBarType() {
		return _type;
	}

	public void setBarType(cgBarChartVisual.BarType type) {
		// PERCENTAGE is rejected; null is accepted and then laid out as stacked.
		if (cgBarChartVisual.BarType.PERCENTAGE.equals(type)) {
			throw new IllegalArgumentException(
					"Percentage bar type doesn't supported.");
		}
		if (type == null || !type.equals(_type)) {
			_type = type;
			getDataEventHandler().invalidateChartAttributeEventListeners();
		}
	}

	public int getBinCount() {
		return _bin_count;
	}

	/**
	 * Uses the same pause, update, restore and invalidate pattern as setEdges; a count of zero
	 * draws no bars and gives no hits.
	 */
	public synchronized void setBinCount(int nBins) {
		if (nBins != _bin_count) {
			boolean wasNotification = isChartNotificationEnabled();
			setChartNotificationEnabled(false);
			_bin_count = nBins;
			if (_binDesc != null) {
				_binDesc.setBinCount(nBins);
			}
			setChartNotificationEnabled(wasNotification);
			getDataEventHandler().invalidateChartAttributeEventListeners();
		}
	}

	public double getMinEdge() {
		Double value;
		if (_edges != null && _edges.getDataCount() > 0) {
			double min = _range.getMin();
			value = null;
			// The first non-null edge value wins; if every value is null, the range minimum is
			// used.
			for (int i = 0; value == null && i < _edges.getDataCount(); i++) {
				value = _edges.getValue(i);
			}
			if (value != null) {
				min = value;
			}
			return min;
		} else {
			return _range.getMin();
		}
	}

	public double getMaxEdge() {
		Double value;
		if (_edges != null && _edges.getDataCount() > 0) {
			double max = _range.getMax();
			value = null;
			// Scans from the last edge backwards, so the last non-null value wins, with the range
			// maximum as the fallback.
			for (int i = _edges.getDataCount() - 1; value == null && i >= 0; i--) {
				value = _edges.getValue(i);
			}
			if (value != null) {
				max = value;
			}
			return max;
		} else {
			return _range.getMax();
		}
	}

	public boolean isShowOverlayCurve() {
		return _overlay_curve;
	}

	public void setShowOverlayCurve(boolean flag) {
		if (_overlay_curve != flag) {
			_overlay_curve = flag;
			firePropertyChanged(this);
		}
	}

	public cgCurveShape.CurveType getCurveType() {
		return _curve_type;
	}

	public void setCurveType(cgCurveShape.CurveType curveType) {
		// The type is normalized before the comparison, and null always fires a property change.
		curveType = cgCurveShape.CurveType.convertToNewEnumValues(curveType);
		if (curveType == null || !curveType.equals(_curve_type)) {
			_curve_type = curveType;
			firePropertyChanged(this);
		}
	}

	public boolean isShowBorder() {
		return _show_border;
	}

	public void setShowBorder(boolean flag) {
		if (flag != _show_border) {
			_show_border = flag;
			firePropertyChanged(this);
		}
	}

	public boolean isDrawEmpty() {
		return _drawEmpty;
	}

	public void setDrawEmpty(boolean flag) {
		if (flag != _drawEmpty) {
			_drawEmpty = flag;
			firePropertyChanged(this);
		}
	}

	public cgChartControl getControl() {
		return new cgHistogramChartControlPanel(this);
	}

	public cgRect getChartBounds() {
		cgRect bb = null;

		cgChartDataSource data = getData();
		double freq_height = 0;
		if (data != null && _binDesc != null && _binDesc.getBinSeriesCount() > 0) {
			boolean vertical = isVertical();
			boolean stacked = !BesideBarType.equals(_type);

			if (_binDesc.getDataSeriesBinMap().get(0) != null) {
				freq_height = stacked ? _max_stacked_freq : _max_freq;
			} else {
				freq_height = 0;
			}

			// The x extent runs over the bin edges and the y extent from 0 to the cached maximum
			// frequency; a manual range on either axis replaces these automatic values.
			double minx = getMinEdge();
			double maxx = getMaxEdge();
			double miny = 0;
			double maxy = freq_height;
			
			// now check if the range mode is manual or automatic	
			if (getXRangeMode() == cgChartDataVisual.RangeMode.MANUAL) { // manual!
				minx = getXManualRange().getMin();
				maxx = getXManualRange().getMax();
			}
			if (getYRangeMode() == cgChartDataVisual.RangeMode.MANUAL) { // manual!
				miny = getYManualRange().getMin();
				maxy = getYManualRange().getMax();
			}

			// Horizontal charts swap the roles, so frequency runs along x and the edges along y.
			bb = vertical ? new cgRect(minx, miny, maxx, maxy) : new cgRect(miny, minx, maxy, maxx);
		}

		if (bb == null) {
			// Without data or bins, an empty rectangle is returned instead of null.
			bb = new cgRect(0, 0, 0, 0);
		}
		return bb;
	}

	public List<AttrName> getStandardAttributeNames() {
		List<AttrName> attrNames = new ArrayList<AttrName>();
		attrNames.add(AttrName.DATA_INDEX);
		attrNames.add(AttrName.AREA_COLOR);
		attrNames.add(AttrName.LINE_COLOR);
		attrNames.add(AttrName.LINE_WIDTH);
		attrNames.add(AttrName.LINE_STYLE);

		return attrNames;
	}

	public List<String> getStandardAttributePurposes() {
		List<String> list = new ArrayList<String>();
		cgChartDataSource data = getData();
		int ds_count = data != null ? data.getDataSeriesCount() : 0;
		// One purpose per data series, numbered from 1 after a localized prefix.
		for (int i = 0; i < ds_count; i++) {
			list.add(ResourceLoader.getString("@771DATA_VISUAL_SERIES") + " " + (i + 1));
		}

		return list;
	}

	public Component getCommentsPanel() {
		return null;
	}

	public void clearSelection() {
		// _binDesc is dereferenced without a check, so data must have been set first; each
		// selection series is cleared silently, and one property change is fired at the end.
		if (getData() != null && _binDesc.getBinSeriesCount() > 0) {
			cgChartSelectionSeries ss;
			boolean notify;
			for (int i = getData().getSelectionSeriesCount() - 1; i >= 0; i--) {
				ss = getData().getSelectionSeries(i);
				if (ss != null) {
					notify = ss.isChartNotificationEnabled();
					ss.setChartNotificationEnabled(false);
					ss.clearSelection();
					ss.setChartNotificationEnabled(notify);
				}
			}

			firePropertyChanged(this);
		}
	}

	protected void renderChart(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
		cgChartDataSource data = getData();
		if (data != null && _binDesc != null && _binDesc.getBinSeriesCount() > 0) {
			boolean vertical = isVertical();
			boolean stacked = !BesideBarType.equals(_type);
			double[] last_frequencies = null;
			if (stacked) {
				// One accumulator per bin is shared by all series, so each later series stacks on
				// the earlier ones.
				last_frequencies = growArray(null, _bin_count, 0.0);
			}
			cgRect bar;
			cgChartLabelAttribute la = getLabelAttribute();
			cgChartLabelAttribute.LabelMode labelMode = la != null ? la.getLabelMode()
					: cgChartLabelAttribute.LabelMode.NONE;
			double min_value = Double.MAX_VALUE;
			double max_value = -Double.MAX_VALUE;
			// Extrema labels compare each value against the bin range fetched once here.
			if (cgChartLabelAttribute.LabelMode.VALUE_EXTREMA.equals(labelMode)) {
				cgRange range = _binDesc.getRange();
				min_value = range.getMin();
				max_value = range.getMax();
			}

			// draw bars
			cgBarRenderHelper.BarDrawElem elem;
			
			// Clears leftovers from any earlier pass that ended before its own clear.
			_bars.clear();
			_curves.clear();
			int ds_count = _binDesc.getBinSeriesCount();
			for (int i = 0; i < ds_count; i++) {
				if (_bin_count > 0) {
					List<cgHistogramInterval> intervals = (List) _binDesc.getDataSeriesBinMap().get(i);
					double group_pos = intervals
							.get(0)
							.getMin();
					int num_points = 0;
					double[] points_x = null, points_y = null;
					// Curve points are collected per series, one for each bin.
					if (_overlay_curve) {
						points_x = new double[_bin_count];
						points_y = new double[_bin_count];
					}
					double bar_width = (getMaxEdge() - getMinEdge())
							/ (_bin_count * (stacked ? 1 : ds_count));
					double group_width = stacked ? bar_width : bar_width * ds_count;
					for (int j = 0; j < _bin_count; j++) {
						double value = intervals
								.get(j)
								.getFrequency();
						double bar_offset = stacked ? group_pos : group_pos + i * bar_width;
						group_pos += group_width;
						bar = createBar(
								stacked, 
								bar_offset, 
								bar_width, 
								value, 	// frequency
								last_frequencies,
								j);
						if (_overlay_curve) {
							// Each curve point is the bar's top centre for vertical bars, or its
							// right-hand middle for horizontal bars.
							points_x[num_points] = vertical ? bar.getCenterX() : bar.x + bar.width;
							points_y[num_points] = vertical ? bar.y + bar.height : bar.getCenterY();
							num_points++;
						}

						// Empty bars are skipped unless drawEmpty is set, but they still add a
						// curve point and still add to the stack.
						if (!bar.isEmpty() || _drawEmpty) {
							elem = new cgBarRenderHelper.BarDrawElem();
							elem._bar = bar;
							// createMainAttribute must run before createSelectedAttribute, because
							// the latter builds on the shared _mainAttr state the former leaves
							// behind.
							elem._shadeAttr = createMainAttribute(i);
							elem._barAttr = createSelectedAttribute(data, i, j);
							_bars.add(elem);

							String label = cgBarRenderHelper.formateValue(
									la, 
									min_value, 
									max_value, 
									value,// frequency, 
									getData(),
									j,
									i);
							cgBarRenderHelper.prepareBarLabel(la, label, vertical, bar, scaleTr, _labelHelper,
									_linesHelper);

						}
					}

					// A curve element is queued for every series while the overlay is on.
					prepareCurve(i, num_points, points_x, points_y);
				}
			}

			// Bars render first, then curves, then labels, so each layer is drawn on top of the
			// one before; every buffer is reset for the next frame.
			cgBarRenderHelper.renderBars(fp, bbox, _bars, getDataAttribute(), vertical, scaleTr, _rectShape, _pathShape);
			_bars.clear();
			_pathShape.reset();

			renderCurves(fp, bbox);
			_curves.clear();
			_curveShape.reset();

			cgBarRenderHelper.renderLabels(fp, bbox, la, scaleTr, _labelHelper, _linesHelper);
			_labelHelper.clear();
			_linesHelper.clear();
		}
	}

	protected cgChartLegendSymbol getLegendSymbol(int item) {
		if (item < 0) {
			throw new IllegalArgumentException("Index must be non-negative value");
		}

		cgChartLegendSymbol symbol;
		symbol = new cgRectangleLegendSymbol();

		cgChartDataAttribute da = getDataAttribute();
		if (da == null) {
			return symbol;
		}

		// The item's attribute is used, or the last one when there are fewer attributes than
		// items; with an empty series the symbol keeps its defaults.
		int count = da.getAttrSeries().size();
		cgAttribute attr;
		if (count > 0) {
			attr = da.getAttrSeries().get(item < count ? item : count - 1);
			symbol.setAttribute(attr);
		}

		return symbol;
	}

	protected Iterator<cgChartHitTestResult> createHitTestIterator(Shape newRect, cgTransformation dataTransformation) {
		return new HistogramChartHitTestIterator(this, newRect, dataTransformation);
	}

	private cgGraphicAttribute createMainAttribute(int i) {
		// Layers the default attribute, then the series attribute (or the last one), then the
		// border setting, and returns a duplicate so _mainAttr can be reused.
		_mainAttr.copyPropertiesFrom(getDefaultAttribute());

		cgChartDataAttribute da = getDataAttribute();
		int data_attr_count = da != null ? da.getAttrSeries().size() : 0;
		cgAttribute attr;
		if (data_attr_count > 0) {
			attr = da.getAttrSeries().get(i < data_attr_count ? i : data_attr_count - 1);
			_mainAttr.copyPropertiesFrom(attr);
		}

		// line style 2 means no border line, 1 a solid one
		if (_show_border) {
			if (_mainAttr.getLineStyle() == 2) {
				_mainAttr.setLineStyle(1);
			}
		} else {
			if (_mainAttr.getLineStyle() != 2) {
				_mainAttr.setLineStyle(2);
			}
		}

		return _mainAttr.duplicate();
	}

	private cgGraphicAttribute createSelectedAttribute(cgChartDataSource data, int i, int j) {
		cgAttribute selection_attr;
		// Applies the selection attribute for series i on top of _mainAttr only when bin j is
		// selected; an unselected bar gets an unchanged copy.
		cgChartSelectionSeries ss = data.getSelectionSeries(i);
		if (ss != null && ss.isSelected(j)) {
			cgChartSelectionAttribute sa = getSelectionAttribute();
			int selection_attr_count = sa != null ? sa.getAttrSeries().size() : 0;
			if (selection_attr_count > 0) {
				selection_attr = sa.getAttrSeries().get(
						i < selection_attr_count ? i : selection_attr_count - 1);
				_mainAttr.copyPropertiesFrom(selection_attr);
			}
		}

		return _mainAttr.duplicate();
	}

	private cgRect createBar(
			boolean stacked, 
			double bar_offset, 
			double bar_width, 
			double frequency,
			double[] last_frequencies, 
			int j) {

		// Builds one bar rectangle from frequency to frequency using the current y scale and
		// offset, placed at bar_offset along the category axis.
		double last_frequency, bar_height, total_height;
		
		double scale = getYScaleFactor();
		double offset = getYOffset();
		// the height of the bar in display coordinates
		bar_height = frequencyToBarHeight(
				frequency,
				_yScaleMode,
				scale, offset) 
				- 
				frequencyToBarHeight(
						0.0,
						_yScaleMode,
						scale, offset);

		last_frequency = 0.0;
		if (stacked) {
			if (j >= last_frequencies.length) {
				last_frequencies = growArray(last_frequencies, j, 0.0);
			}
			last_frequency = last_frequencies[j];
		}
		
		double last_height = frequencyToBarHeight(
				last_frequency,
				_yScaleMode,
				scale, offset);
		total_height = bar_height + last_height;
		
		boolean vertical = isVertical();
		double x0 = vertical ? bar_offset : last_height;
		double y0 = vertical ? last_height : bar_offset;
		double x1 = vertical ? x0 + bar_width : total_height;
		double y1 = vertical ? total_height : y0 + bar_width;
		cgRect bar = new cgRect(x0, y0, x1, y1);

		if (stacked) {
			// Writes into the caller's array, so the next series at bin j starts from the updated
			// total.
			last_frequencies[j] = last_frequency + frequency;
		}

		return bar;
	}

	private void prepareCurve(int series_number, int num_points, double[] points_x, double[] points_y) {
		if (_overlay_curve) {
			// Layers the default attribute, then the series' extra attribute (or the last one),
			// then forces no fill.
			_curveAttr.copyPropertiesFrom(getDefaultAttribute());

			cgChartDataAttribute da = getDataAttribute();
			int data_extra_attr_count = da != null ? da.getExtraAttrSeries().size() : 0;
			cgAttribute attr;
			if (data_extra_attr_count > 0) {
				attr = da.getExtraAttrSeries().get(
						series_number < data_extra_attr_count ? series_number : data_extra_attr_count - 1);
				_curveAttr.copyPropertiesFrom(attr);
			}

			// fill style 2 means the curve is not filled
			if (_curveAttr.getFillStyle() != 2) {
				_curveAttr.setFillStyle(2);
			}

			CurveElem elem = new CurveElem();
			// The attribute is duplicated because _curveAttr is reused for every series.
			elem._curveAttr = _curveAttr.duplicate();
			elem._curvePoint_x = points_x;
			elem._curvePoint_y = points_y;
			elem._curveNumPoints = num_points;
			_curves.add(elem);
		}
	}

	private void renderCurves(cgShapeRenderer fp, cgRect bbox) {
		if (_overlay_curve) {
			boolean vertical = isVertical();
			for (int i = 0; i < _curves.size(); i++) {
				// One curve shape is reused and reconfigured for each queued curve before it is
				// rendered.
				_curveShape.setPoints(_curves.get(i)._curvePoint_x, _curves.get(i)._curvePoint_y, _curves.get(i)._curveNumPoints);

				_curveShape.setVertical(vertical);

				_curveShape.setCurveType(_curve_type);

				_curveShape.setAttribute(_curves.get(i)._curveAttr);
				_curveShape.render(fp, bbox);
			}
		}
	}

	private static class CurveElem {
		public cgGraphicAttribute _curveAttr;
		/**
		 * Point arrays are sized to the bin count; only the first _curveNumPoints entries are
		 * valid.
		 */
		public double[] _curvePoint_x, _curvePoint_y;
		public int _curveNumPoints;
	}

	private void fireEdgesChange() {
		if (_binDesc != null) {
			// Order matters: the bin description gets the edges, then updates min and max, then
			// the edges are updated silently, and only then are frequencies recomputed.
			_binDesc.setEdgeSeries(_edges);
			_binDesc.updateMinMax();
			if (_edges != null) {
				boolean notify = _edges.isChartNotificationEnabled();
				_edges.setChartNotificationEnabled(false);
				_edges.update();
				_edges.setChartNotificationEnabled(notify);
			}
			_binDesc.updateFrequency();
		}
		invalidate();
	}

	private void fireBinDiscChanged() {
		getBinParameters();
	}

	private void getBinParameters() {
		_range = _binDesc.getRange();
		_bin_count = _binDesc.getNumberOfBin();
		_edges = _binDesc.getEdgeSeries();
		if (_edges != null) {
			// Removing before adding keeps the listener from being registered twice when the
			// parameters are refreshed again.
			_edges.removeChartAttributeEventListener(_listener);
			_edges.addChartAttributeEventListener(_listener);
		}
		_min_freq = _binDesc.getMinFreqency();
		_max_freq = _binDesc.getMaxFreqency();
		_max_stacked_freq = _binDesc.getMaxStackedFrequency();
	}
}
