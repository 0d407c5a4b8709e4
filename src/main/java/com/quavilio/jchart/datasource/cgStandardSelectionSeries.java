/*
 * Keeps the selected item indices of a series as a set of non-negative integers; setSelected and
 * clearSelection change it and then invalidate listeners, while the other two methods only read
 * it.
 */
package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgStandardChartInvalidater;

import java.util.HashSet;
import java.util.Set;

public class cgStandardSelectionSeries extends cgStandardChartInvalidater implements
        cgChartSelectionSeries
{
    /**
     * Being a set, selecting index 3 twice still gives a count of 1.
     */
    private Set<Integer> selectedItems = new HashSet<Integer>();

    /**
     * @see com.quavilio.jchart.datasource.cgChartSelectionSeries#clearSelection()
     */
    public void clearSelection()
    {
        selectedItems.clear();
        // Fires even when nothing was selected.
        invalidateChartAttributeEventListeners();
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartSelectionSeries#getSelectionCount()
     */
    public int getSelectionCount()
    {
        return selectedItems.size();
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartSelectionSeries#isSelected(int)
     */
    public boolean isSelected(int item)
    {
        // Only negative indices are rejected; no upper bound is checked.
        if (item < 0)
        {
            throw new IllegalArgumentException("item cannot be negative");
        }
        return selectedItems.contains(item);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartSelectionSeries#setSelected(int)
     */
    public void setSelected(int item)
    {
        if (item < 0)
        {
            throw new IllegalArgumentException("item cannot be negative");
        }
        selectedItems.add(item);
        // Runs even when the index was already selected.
        invalidateChartAttributeEventListeners();
    }
}
