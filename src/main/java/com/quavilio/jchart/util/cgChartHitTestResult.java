package com.quavilio.jchart.util;

import com.quavilio.jchart.datasource.cgChartDataSource;

/**
 * This class is used to return user-clicked chart data.
 * It never changes after creation of instance of this class.
 *
 */
public class cgChartHitTestResult implements Cloneable
{
	private cgChartDataSource _source;
	private int _seriesNumber;
	private int _valueNumber;

	public cgChartHitTestResult(cgChartDataSource dataSource,
								int seriesNumber,
								int valueNumber)
	{
		_source = dataSource;
		_seriesNumber = seriesNumber;
		_valueNumber = valueNumber;
	}
	protected Object clone()
	{
		try
		{
			cgChartHitTestResult clone = (cgChartHitTestResult)super.clone();
			return clone;
		}
		catch (CloneNotSupportedException e)
		{
			throw new UnsupportedOperationException(e);
		}
	}
	/**
	 * Results are equal when both indices match and they hold the very same data source instance.
	 * Sources are compared by reference.
	 */
	public boolean equals(Object o)
	{
		if (o instanceof cgChartHitTestResult)
		{
			 cgChartHitTestResult r = (cgChartHitTestResult)o;
			 if (_seriesNumber == r._seriesNumber &&
				 _valueNumber == r._valueNumber &&
				 _source == r._source)
				 return true;
		}
		
		return o==this;
	}
	public int hashCode()
	{
		// Uses only the two indices, which equal results always share, e.g. series 2 and value 3
		// give 2 ^ 3 = 1.
		return _seriesNumber ^ _valueNumber;
	}
	/**
	 * Get the index of the selected series.
	 */
	public int getSeriesNumber()
	{
		return _seriesNumber;
	}
	
	/**
	 * Get the index of the selected value inside series.
	 */
	public int getValueNumber()
	{
		return _valueNumber;
	}
	public cgChartDataSource getDataSource()
	{
		return _source;
	}
}
