package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.EventListenerList;

/**
 * Describes the histogram bins for a data source: the edge series, the intervals and frequencies
 * of each series, and the min, max and max stacked frequencies. These are rebuilt when the data,
 * bin count or edges change, and then this object's own listeners are notified.
 */
public class cgHistogramBinDesc {

	// Static constants
	public static final int DEFAULT_BINS = 20;

	private cgChartDataSource _ds;
	private int _numBins;
	private cgRange _range;
	private Map<Integer, List<cgHistogramInterval>> _dataSeriesBinMap;
	private cgHistogramEdgeSeries _edges;
	private int _min_freq;
	private int _max_freq;
	private int _max_stacked_freq;

	private EventListenerList _listenerList = new EventListenerList();
	private boolean _notify;

	private boolean _userSetEdges = false;

	private InnerDataListener _dataListener;

	/**
	 * Creates a new empty cgHistogramBinDescription with 20 bins by default, empty range and an empty edge series.
	 */
	public cgHistogramBinDesc() {
		_numBins = DEFAULT_BINS;
		_range = new cgRange();
		_edges = new cgHistogramEdgeSeries();
		_dataSeriesBinMap = new HashMap<Integer, List<cgHistogramInterval>>();

		_max_stacked_freq = 0;
		_max_freq = 0;
		// The minimum starts at Integer.MAX_VALUE so the first counted frequency replaces it. It
		// stays there if no value lands in a bin.
		_min_freq = Integer.MAX_VALUE;

		_notify = true;

		// The listener is only created here. A caller attaches getDataListener() to the data
		// source so that data changes re-run setData.
		_dataListener = new InnerDataListener(this);
	}

	/**
	 * Create a cgHistogramBinDesc based on a given data series using 20 bins.
	 * 
	 * @param ds
	 *            cgChartDataSource of cgChartDataSeries values
	 */
	public cgHistogramBinDesc(cgChartDataSource ds) {
		this(ds, DEFAULT_BINS);
		
	}

	/**
	 * Create a cgHistogramBinDesc based on a given data series, with the given number of bins.
	 * 
	 * @param ds
	 *            cgChartDataSource of cgChartDataSeries values
	 * @param bins
	 *            number of bins
	 */
	public cgHistogramBinDesc(cgChartDataSource ds, int bins) {
		this();
		setData(ds, bins);
	}

	/**
	 * sets the data source and the number of bins
	 * 
	 * @param ds
	 *            data source
	 * @param bins
	 *            bin count
	 */
	public void setData(cgChartDataSource ds, int bins) {
		_numBins = bins;
		setData(ds);
	}

	/**
	 * sets the data source
	 * 
	 * @param ds
	 *            data source
	 */
	public void setData(cgChartDataSource ds) {
		// A null source is ignored: the previous data stays and no event fires.
		if (ds == null) {
			return;
		}
		_ds = ds;

		// If the data source is a simple histogram bin it requires a special processing
		if (ds instanceof cgHistogramBinDataSource) {
			cgHistogramBinDataSource bds = (cgHistogramBinDataSource) ds;
			setData(bds.getBinSeries(), bds.getMinValue(), bds.getMaxValue());
		} else {
			// Edges set by the user are kept and only the frequencies are recounted against them.
			if (!_userSetEdges) {
				updateMinMax();
				// Init edges and min/max frequencies.
				_edges.setChartNotificationEnabled(false);
				// Notification on the edge series is off while the edges are rebuilt. This object
				// fires a single event at the end.
				_edges.initInterval(_numBins, _range.getMin(), _range.getMax());
				_edges.setChartNotificationEnabled(true);
			}
			updateFrequency();
		}

		firePropertyChanged(this);
	}

	/**
	 * Sets the data from precomputed bin frequencies. </br> This method
	 * is called from {@link #setData(cgChartDataSource)} in order to process correctly a {@link cgHistogramBinDataSource}.
	 * 
	 * @param binSeries
	 *            List with multi dimensional bin series
	 * @param minValue
	 *            minimum value for the whole series
	 * @param maxValue
	 *            maximum value for the whole series
	 */
	public void setData(List<int[]> binSeries, double minValue, double maxValue) {
		// Fires no event itself. setData(cgChartDataSource) fires after calling it.
		_dataSeriesBinMap.clear();
		_max_freq = 0;

		// The bin count comes from the first array, so binSeries must not be empty. Every array
		// must hold at least one entry per interval built from the edges.
		_numBins = binSeries.get(0).length;
		_range.setRange(minValue, maxValue);

		_edges.setChartNotificationEnabled(false);
		_edges.initInterval(_numBins, minValue, maxValue);
		_edges.setChartNotificationEnabled(true);

		// Frequencies from all series go into one list that is never reset. After the loop its
		// smallest entry is the lowest frequency of any bin in any series.
		List<Integer> mm_bins = new ArrayList<Integer>();
		int[] bin_freq_totals = new int[_edges.getDataCount()];
		for (int i = 0; i < binSeries.size(); i++) {
			List<cgHistogramInterval> intervals = new ArrayList<cgHistogramInterval>();
			int[] bins = binSeries.get(i);
			for (int j = 0; j < _edges.getDataCount() - 1; j++) {
				double start = _edges.getValue(j);
				double end = _edges.getValue(j + 1);
				cgHistogramInterval interval = new cgHistogramInterval(start, end);
				interval.setFrequency(bins[j]);
				intervals.add(interval);
				mm_bins.add(bins[j]);
				bin_freq_totals[j] += bins[j];
			}
			_dataSeriesBinMap.put(i, intervals);
			// Set min/max frequencies.
			Collections.sort(mm_bins);
			if (mm_bins.get(mm_bins.size() - 1) > _max_freq) {
				_max_freq = mm_bins.get(mm_bins.size() - 1);
			}
		}
		Collections.sort(mm_bins);
		_min_freq = mm_bins.get(0);
		_max_stacked_freq = 0;
		for (int total : bin_freq_totals) {
			if (total > _max_stacked_freq) {
				_max_stacked_freq = total;
			}
		}
	}

	public void addChartAttributeEventListener(cgChartEventListener l) {
		_listenerList.add(cgChartEventListener.class, l);
	}

	public void removeChartAttributeEventListener(cgChartEventListener l) {
		_listenerList.remove(cgChartEventListener.class, l);
	}

	//============================
	// CGCHARTINVALIDATOR
	//============================

	public boolean isChartNotificationEnabled() {
		return _notify;
	}

	public void setChartNotificationEnabled(boolean n) {
		_notify = n;
	}

	protected void firePropertyChanged(Object source) {
		if (!_notify) {
			return;
		}

		final Object[] listeners = _listenerList.getListenerList();
		for (int i = 0; i < listeners.length / 2; i++) {
			((cgChartEventListener) listeners[(i * 2) + 1]).invalidate(new EventObject(source));
		}
	}

	/**
	 * Null edges leave zero bins and skip the frequency update.
	 */
	public synchronized void setEdgeSeries(cgHistogramEdgeSeries edges) {
		// From now on setData keeps these edges instead of deriving them from the data range.
		_userSetEdges = true;
		_edges = edges;
		if (_edges != null) {
			// n edges bound n minus 1 bins, so 6 edges make 5 bins.
			_numBins = _edges.getDataCount() - 1;

			// updateFrequency uses _edges heavily.
			if (_ds != null) {
				updateFrequency();
			}
		} else {
			_numBins = 0;
		}

		firePropertyChanged(this);

	}

	/**
	 * sets bin count
	 * 
	 * @param binCount
	 */
	public synchronized void setBinCount(int binCount) {
		// The bin count is ignored until a data source has been set.
		if (_ds == null) {
			return;
		}
		// A precomputed bin source gives its own bin count, so it is read again as setData does.
		if (_ds instanceof cgHistogramBinDataSource) {
			setData(_ds);
			return;
		}

		_numBins = binCount;
		updateMinMax();
		_edges.setChartNotificationEnabled(false);
		_edges.initInterval(_numBins, _range.getMin(), _range.getMax());
		_edges.setChartNotificationEnabled(true);
		updateFrequency();

		firePropertyChanged(this);
	}

	/**
	 * Returns the range of the bins. Same as Histogram min and max.
	 * 
	 * @return range (value min/max)
	 */
	public cgRange getRange() {
		return _range;
	}

	/**
	 * gets cgHistogramEdgeSeries
	 * 
	 * @return cgHistogramEdgeSeries
	 */
	public cgHistogramEdgeSeries getEdgeSeries() {
		return _edges;
	}

	/**
	 * Returns the current number of bins this bin description object describes.
	 * 
	 * @return number of bins
	 */
	public int getNumberOfBin() {
		return _numBins;
	}

	/**
	 * get data series bin map
	 * 
	 * @return map integer data series
	 */
	public Map<Integer, List<cgHistogramInterval>> getDataSeriesBinMap() {
		return _dataSeriesBinMap;
	}

	/**
	 * gets bin series count
	 * 
	 * @return bin series count
	 */
	public int getBinSeriesCount() {
		return _dataSeriesBinMap.size();
	}

	/**
	 * Returns the minimum frequency among all the bins.
	 * 
	 * @return min
	 */
	public int getMinFreqency() {
		return _min_freq;
	}

	/**
	 * Returns the maximum frequency among all the bins.
	 * 
	 * @return max
	 */
	public int getMaxFreqency() {
		return _max_freq;
	}

	/**
	 * Returns the maximum frequency among all the bins totals, it's where the height of the histogram becomes the maximum.
	 * 
	 * @return max stacked frequency
	 */
	public int getMaxStackedFrequency() {
		return _max_stacked_freq;
	}

	/**
	 * Updates this bin desc instance finding the minimum and maximum values of the data series. Note that those values limits our bin widths.
	 */
	public void updateMinMax() {
		// The range starts inverted (MAX_VALUE, -MAX_VALUE) so the first value sets both ends. It
		// stays inverted when no series has a value.
		_range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);

		if (_ds == null) {
			return;
		}

		// One scratch range is reused for every series, and getSeriesRange resets it each time.
		cgRange temp = new cgRange();

		int ds_count = _ds.getDataSeriesCount();
		for (int i = 0; i < ds_count; i++) {
			cgChartDataSeries ds = _ds.getDataSeries(i);
			if (ds == null) {
				continue;
			}

			cgRange range = getSeriesRange(ds, temp);

			if (_range.getMin() > range.getMin()) {
				_range.setRange(range.getMin(), _range.getMax());
			}

			if (_range.getMax() < range.getMax()) {
				_range.setRange(_range.getMin(), range.getMax());
			}
		}
	}

	/**
	 * Updates this bin desc instance and sets the frequencies according to the current internal data source and its edges. This methods also finds
	 * Histogram's min and max frequencies.
	 */
	public void updateFrequency() {
		if (_ds instanceof cgHistogramBinDataSource) {
			// A binned source has no raw values to count. setData sends it down the precomputed
			// path instead.
			throw new IllegalArgumentException("_ds cannot be instance of cgHistogramDataSource");
		}

		int ds_count = _ds.getDataSeriesCount();

		_max_stacked_freq = 0;
		_max_freq = 0;
		// These are reset before counting. createBins then raises the maximum across all
		// series, and the minimum is taken from the final bin counts.
		_min_freq = Integer.MAX_VALUE;
		_dataSeriesBinMap.clear();

		if ((_edges != null) && (_edges.getDataCount() > 0)) {
			// Counts for each bin are summed over all series. If two series put 3 and 4 values
			// into bin 2, its total is 7, and the largest total is the max stacked frequency.
			int[] bin_freq_totals = new int[_edges.getDataCount()];
			Arrays.fill(bin_freq_totals, 0, _edges.getDataCount(), 0);

			for (int i = 0; i < ds_count; i++) {
				cgChartDataSeries ds = _ds.getDataSeries(i);
				if (ds == null) {
					continue;
				}

				List<cgHistogramInterval> intervals = createBins(ds, bin_freq_totals);
				// Keyed by the series index in the data source. A null series adds no entry.
				_dataSeriesBinMap.put(i, intervals);
			}

			_min_freq = Integer.MAX_VALUE;
			for (List<cgHistogramInterval> list : _dataSeriesBinMap.values()) {
				for (cgHistogramInterval bin : list) {
					if (_min_freq > bin.getFrequency()) {
						_min_freq = bin.getFrequency();
					}
				}
			}

			_max_stacked_freq = bin_freq_totals[0];
			// By now createBins has recounted _numBins from the edges. Slot 0 seeds the maximum,
			// so the scan starts at 1.
			for (int i = 1; i < _numBins; i++) {
				if (bin_freq_totals[i] > _max_stacked_freq) {
					_max_stacked_freq = bin_freq_totals[i];
				}
			}
		}
	}

	/**
	 * Resets the edge series to equally sized bins. Note that this bins are based in the minimum and maximum values in the data series given.
	 */
	public void resetEdges() {
		_edges.clear();
		if (_ds != null && _numBins > 0) {
			// floor and ceil widen the range to whole numbers, so 0.3 to 9.6 becomes 0 to 10.
			_edges.initInterval(_numBins, Math.floor(_range.getMin()), Math.ceil(_range.getMax()));
		}
		firePropertyChanged(this);
	}

	private cgRange getSeriesRange(cgChartDataSeries ds, cgRange range) {
		if (ds == null || range == null) {
			// With a null argument the range comes back unchanged.
			return range;
		}
		range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);

		int count = ds.getDataCount();
		for (int i = 0; i < count; i++) {
			double value = ds.getValue(i);
			if (range.getMin() > value) {
				range.setRange(value, range.getMax());
			}
			if (range.getMax() < value) {
				range.setRange(range.getMin(), value);
			}
		}
		return range;
	}

	private List<cgHistogramInterval> createBins(cgChartDataSeries ds, int[] bin_freq_totals) {
		List<cgHistogramInterval> intervals = new ArrayList<cgHistogramInterval>();
		// The bin count is recounted from the edges on every call, one per interval built below.
		_numBins = 0;
		if (_edges == null) {
			return null;
		}

		for (int i = 0; i < _edges.getDataCount() - 1; i++) {
			double start = _edges.getValue(i);
			double end = _edges.getValue(i + 1);

			_numBins++;

			cgHistogramInterval bin = new cgHistogramInterval(start, end);
			intervals.add(bin);
		}

		// Each value goes to the first interval whose addToBin accepts it. A value no interval
		// accepts is left out of every count.
		for (int j = 0; j < ds.getDataCount(); j++) {
			boolean bin_found = false;
			Iterator<cgHistogramInterval> iter = intervals.iterator();
			cgHistogramInterval interval;
			cgHistogramInterval foundItem = null;
			int i = 0;

			while (!bin_found && iter.hasNext()) {
				interval = iter.next();
				double value = ds.getValue(j);
				bin_found = interval.addToBin(value);
				if (bin_found) {
					foundItem = interval;
					break;
				}
				// i ends up as the index of the accepting interval, which selects the slot in the
				// totals.
				i++;
			}

			if (bin_found) {
				int freq = foundItem.getFrequency();
				// The length check keeps an interval index past the end of the totals array from
				// being counted.
				if ((bin_freq_totals != null) && (bin_freq_totals.length > i)) {
					bin_freq_totals[i]++;
				}
				if (_min_freq > freq) {
					_min_freq = freq;
				}
				if (_max_freq < freq) {
					_max_freq = freq;
				}
			}
		}

		return intervals;
	}

	// Listener that reloads the data of the owning bin desc when notified
	private static class InnerDataListener implements cgChartEventListener {

		/**
		 * A static nested class, so it reaches its owner only through this explicit reference.
		 */
		private cgHistogramBinDesc _binDesc;

		public InnerDataListener(cgHistogramBinDesc binDesc) {
			_binDesc = binDesc;
		}

		@Override
		public void invalidate(EventObject source) {
			// Reloads from the same source. Edges set by the user are kept, and the frequencies
			// are recounted.
			_binDesc.setData(_binDesc._ds);
		}
	}

	public cgChartEventListener getDataListener() {
		return _dataListener;
	}
}
