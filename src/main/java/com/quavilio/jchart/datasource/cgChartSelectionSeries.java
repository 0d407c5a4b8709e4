package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartInvalidater;

/**
 * A series of selected item indices.
 */
public interface cgChartSelectionSeries extends cgChartInvalidater
{

	//====================================
	// SELECTION
	//====================================

	/**
	 * returns selected the item count
	 *
	 * @return
	 */
	public int getSelectionCount();

	/**
	 * returns whether the item is selected
	 *
	 * @param item
	 *            item index
	 * @return true if selected appropriate index
	 */
	public boolean isSelected(int item);

	/**
	 * sets selected the item by given index number
	 *
	 * @param item
	 *            index number
	 */
	public void setSelected(int item);

	/**
	 * clears selected series
	 */
	public void clearSelection();
}
