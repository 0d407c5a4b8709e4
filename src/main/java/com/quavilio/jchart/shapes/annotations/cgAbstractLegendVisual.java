package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jchart.datasource.cgLegendSource;

/**
 * This declares the legend contract only; every method is abstract, so sources, sizing and
 * orientation state live in subclasses.
 */
public abstract class cgAbstractLegendVisual extends cgChartAnnotationVisual {
    // ============================================================================================
    // desc: adds specified label sources to legend visual
    // returns: nothing
    // ============================================================================================
    public abstract void addSource(cgLegendSource source);

    // ============================================================================================
    // desc: removes all legend sources from legend visual
    // returns: nothing
    // ============================================================================================
    public abstract void removeAllSources();

    // ============================================================================================
    // desc: removes specified legend source from legend visual
    // returns: nothing
    // ============================================================================================
    public abstract void removeSource(cgLegendSource source);

    // ============================================================================================
    // desc: perform the legend visual resize process
    // returns: nothing
    // ============================================================================================
    public abstract void updatePreferredSize(boolean parentChanged);

    // ============================================================================================
    // desc: returns legend visual resize behaviour
    // returns: true if preferred size is updated automatically
    // ============================================================================================
    public abstract boolean isAutoUpdatePreferredSize();

    // ============================================================================================
    // desc: sets legend visual resize behaviour
    // returns: nothing
    // ============================================================================================
    public abstract void setAutoUpdatePreferredSize(boolean autoUpdate);

    // ============================================================================================
    // desc: returns true if legend keeps its preferred size aspect ratio when resizing
    // returns: aspect ratio flag
    // ============================================================================================
    public abstract boolean isKeepAspectRatio();

    // ============================================================================================
    // desc: sets legend behaviour on resizing operations
    // returns: nothing
    // ============================================================================================
    public abstract void setKeepAspectRatio(boolean keepAspectRatio);

    // ============================================================================================
    // desc: sets vertical orientation flag for legend visual
    // returns: nothing
    // ============================================================================================
    public abstract void setVertical(boolean vertical);

    // ============================================================================================
    // desc: returns vertical orientation flag for legend visual
    // returns: vertical orientation flag
    // ============================================================================================
    public abstract boolean isVertical();
}
