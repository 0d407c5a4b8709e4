package com.quavilio.jchart.datasource;

import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.util.cgChartInvalidater;

/**
 * Provides data to components that display legend of the chart
 */
public interface cgLegendSource extends cgChartInvalidater
{
    /**
     * @return the number of items to be displayed as legend
     */
    public int getItemCount();

    /**
     * @return the text for the description of the index-th element in the legend
     */
    public String getText(int index);

    /**
     * @return the symbol for the description of the index-th element in the
     *         legend, if any. If any is not provided, null is returned
     */
    public cgChartLegendSymbol getSymbol(int index);
}
