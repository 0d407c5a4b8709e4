package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgStandardChartInvalidater;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * This source holds precomputed bin counts as one int array per series, not raw values. It exposes
 * no data series, so cgHistogramBinDesc reads the bins through getBinSeries.
 */
public class cgHistogramBinDataSource extends cgStandardChartInvalidater implements
		cgChartDataSource
{

	private List<int[]> _binSeries;
	private double          _minValue;

	private double _maxValue;

	private List<cgChartStringSeries>	labels;
	private List<cgChartSelectionSeries>	selections;
	private List<String>				annotations;

	/**
	 * Forwards events from the owned label and selection series to this source's listeners and
	 * keeps the original event source.
	 */
	private final class InnerListener implements cgChartEventListener
	{

		@Override
		public void invalidate(EventObject event)
		{
			if (event == null) {
				// A null event is rejected because its source is needed to fire the event again.
				throw new IllegalArgumentException("Event cannot be null");
			}
			cgHistogramBinDataSource.this.firePropertyChanged(event.getSource());
		}
	}

	private final cgChartEventListener innerListener = new InnerListener();

	public cgHistogramBinDataSource(List<int[]> binSeries, double minValue, double maxValue)
	{
		init(binSeries, minValue, maxValue, null, null);
	}

	public cgHistogramBinDataSource(List<int[]> binSeries, double minValue, double maxValue, List<String[]> labels, List<String> annotations)
	{
		init(binSeries, minValue, maxValue, labels, annotations);
	}

	/**
	 * A single label array and a single annotation are wrapped in one-element lists. A null stays
	 * null, so init creates an empty list for it.
	 */
	public cgHistogramBinDataSource(List<int[]> binSeries, double minValue, double maxValue, String[] labels, String annotation)
	{
		List<String[]> ll = null;
		if (labels != null) {
			ll = new ArrayList<>(1);
			ll.add(labels);
		}
		List<String> al = null;
		if (annotation != null) {
			al = new ArrayList<>(1);
			al.add(annotation);
		}
		init(binSeries, minValue, maxValue, ll, al);
	}

	private void init(List<int[]> binSeries, double minValue, double maxValue, List<String[]> labels, List<String> annotations)
	{
		// binSeries is kept by reference, not copied, and must not be null. Later changes to the
		// caller's list show through getBinSeries.
		_binSeries = binSeries;
		_minValue = minValue;
		_maxValue = maxValue;
		// There is one selection series per bin series. Each is wired to innerListener, so a
		// selection change is reported by this source.
		selections = new ArrayList<>(binSeries.size());
		for (int i = 0; i < binSeries.size(); i++) {
			final cgChartSelectionSeries ss = createSelectionSeries();
			ss.addChartAttributeEventListener(innerListener);
			selections.add(ss);
		}
		if (labels == null) {
			this.labels = new ArrayList<>(0);
		} else {
			this.labels = new ArrayList<>(labels.size());
			// Each label array becomes its own string series, also wired to innerListener.
			for (String[] la : labels) {
				final cgChartStringSeries ls = createStringSeries(la);
				ls.addChartAttributeEventListener(innerListener);
				this.labels.add(ls);
			}
		}
		if (annotations == null) {
			this.annotations = new ArrayList<>(0);
		} else {
			// The caller's annotation list is kept as is, not copied.
			this.annotations = annotations;
		}
	}

	/**
	 * Method used to create a cgChartStringSeries to be associated with this data source.
	 * 
	 * Users of this method should use the {@link #getInnerListener()} method to obtain the cgChartEventListener to be associated to this data source to
	 * and event chart attribute listener..
	 * 
	 * Creates a {@link cgStandardStringSeries}
	 * 
	 * @param la
	 * @return
	 */
	protected final cgChartStringSeries createStringSeries(String[] la)
	{
		return new cgStandardStringSeries(la);
	}

	/**
	 * Used to create a cgChartSelectionSeries to be associated with this data source.
	 * 
	 * Users of this method should use the {@link #getInnerListener()} method to obtain the cgChartEventListener to be associated to this data source to
	 * and event chart attribute listener..
	 * 
	 * Creates a {@link cgStandardSelectionSeries}
	 * 
	 * @return
	 */
	protected final cgChartSelectionSeries createSelectionSeries()
	{
		return new cgStandardSelectionSeries();
	}

	public List<int[]> getBinSeries()
	{
		return _binSeries;
	}

	public double getMinValue()
	{
		return _minValue;
	}

	public double getMaxValue()
	{
		return _maxValue;
	}

	public int getBinSeriesCount()
	{
		return _binSeries.size();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.quavilio.jchart.datasource.cgChartDataSource#getAnnotation(int)
	 */
	@Override
	public final String getAnnotation(int n)
	{
		return annotations.get(n);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.quavilio.jchart.datasource.cgChartDataSource#getAnnotationCount(
	 * )
	 */
	@Override
	public final int getAnnotationCount()
	{
		return annotations.size();
	}

	@Override
	public final cgChartDataSeries getDataSeries(int n)
	{
		// Always throws. Callers have to check getDataSeriesCount(), which is 0, or use
		// getBinSeries.
		throw new UnsupportedOperationException("Cannot get the data series for a histogram bin data source");
	}

	@Override
	public final int getDataSeriesCount()
	{
		return 0;
	}

	@Override
	public final cgChartStringSeries getLabelSeries(int n)
	{
		return labels.get(n);
	}

	@Override
	public final int getLabelSeriesCount()
	{
		return labels.size();
	}

	@Override
	public final void clearSelection()
	{
		for (cgChartSelectionSeries selection : selections) {
			selection.clearSelection();
		}
		// This invalidation always runs, even when every selection was already empty.
		invalidateChartAttributeEventListeners();
	}

	@Override
	public final cgChartSelectionSeries getSelectionSeries(int n)
	{
		return selections.get(n);
	}

	@Override
	public final int getSelectionSeriesCount()
	{
		return selections.size();
	}

	//=================================
	// GETTERS
	//=================================

	protected List<cgChartDataSeries> getDataSeries()
	{
		throw new UnsupportedOperationException("Cannot get the data series for a histogram bin data source");
	}

	/**
	 * Returns a reference to the internal list of {@link cgChartStringSeries} associated to this data source.
	 * 
	 * @return
	 */
	protected List<cgChartStringSeries> getLabelSeries()
	{
		// This is the live internal list. A series added through it is not wired to innerListener
		// unless getInnerListener() is used.
		return labels;
	}

	/**
	 * Returns a reference to the internal list of {@link cgChartSelectionSeries} associated to this data source.
	 * 
	 * @return
	 */
	protected List<cgChartSelectionSeries> getSelectionSeries()
	{
		return selections;
	}

	/**
	 * Returns a reference to the internal list of annotations associated to this data source.
	 * 
	 * @return
	 */
	protected List<String> getAnnotations()
	{
		// This may be the same list the caller passed to the constructor.
		return annotations;
	}

	/**
	 * Returns a reference to the internal cgChartEventListener.
	 * 
	 * @return
	 */
	protected final cgChartEventListener getInnerListener()
	{
		return innerListener;
	}
}
