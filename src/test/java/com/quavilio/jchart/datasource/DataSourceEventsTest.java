/*
 * Checks how value changes in a series reach listeners on its data source. cgStandardDataSource
 * also gives each data series its own selection series. cgChartDefaultDataSource accepts series
 * added later and stops hearing them once cleared. Listeners record the source of each event they
 * get.
 */
package com.quavilio.jchart.datasource;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jchart.util.cgChartEventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import org.junit.jupiter.api.Test;

/** How changes in series reach the listeners of their data source. */
class DataSourceEventsTest {

    /**
     * Records only the source of each event, in arrival order, so tests can compare both count and
     * order.
     */
    static class Recorder implements cgChartEventListener {
        final List<Object> sources = new ArrayList<>();

        public void invalidate(EventObject e) {
            sources.add(e.getSource());
        }
    }

    @Test
    void standardSourceForwardsSeriesChangesUnlessMuted() {
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 1, 2 }, null, null);
        Recorder r = new Recorder();
        data.addChartAttributeEventListener(r);
        // The same listener is added twice; the next assertion needs just one event per change.
        data.addChartAttributeEventListener(r);
        cgStandardDataSeries series = (cgStandardDataSeries) data.getDataSeries(0);

        series.setValue(1, 5);
        assertEquals(1, r.sources.size(), "one listener added twice hears once");
        assertEquals(5, data.getDataSeries(0).getValue(1));

        // While notification is off the value still changes but nothing is heard, and turning it
        // back on replays nothing: the next event is the added series.
        data.setChartNotificationEnabled(false);
        series.setValue(1, 6);
        assertEquals(1, r.sources.size());

        data.setChartNotificationEnabled(true);
        data.addDataSeries(new double[] { 3 });
        assertEquals(2, r.sources.size());
        assertEquals(2, data.getSelectionSeriesCount(), "each data series gets its selection series");
        assertThrows(IllegalArgumentException.class, () -> data.addDataSeries((double[]) null));
    }

    @Test
    void changesMadeWhileNotifyingAreDropped() {
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 1 }, null, null);
        cgStandardDataSeries series = (cgStandardDataSeries) data.getDataSeries(0);
        int[] calls = { 0 };
        data.addChartAttributeEventListener(e -> {
            calls[0]++;
            // The listener changes the value while it is being notified. The change itself lands,
            // giving 11, but it raises no second call.
            series.setValue(0, calls[0] + 10);
        });
        series.setValue(0, 2);
        assertEquals(1, calls[0]);
        assertEquals(11, series.getValue(0));
    }

    @Test
    void defaultSourceStopsHearingSeriesItCleared() {
        cgChartDefaultDataSource data = new cgChartDefaultDataSource();
        Recorder r = new Recorder();
        data.clear();
        data.addChartAttributeEventListener(r);
        data.clear();
        assertTrue(r.sources.isEmpty(), "clearing an empty source fires nothing");

        cgStandardDataSeries series = new cgStandardDataSeries(new double[] { 1 });
        data.addDataSeries(series);
        series.setValue(0, 2);
        // Adding the series is heard with the source itself as event source, and the later value
        // change with the series as source.
        assertEquals(List.of(data, series), r.sources, "a series change is passed on with the series as source");

        data.clear();
        assertEquals(0, data.getDataSeriesCount());
        series.setValue(0, 3);
        // The three events are the add, the change and the clear; the change made after the clear
        // was not passed on.
        assertEquals(3, r.sources.size(), "only the clear itself was heard");
    }
}
