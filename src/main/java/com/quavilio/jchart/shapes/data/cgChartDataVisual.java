/*
 * Serves as the abstract base for chart shapes that draw a data source. It maps chart-space bounds
 * onto the shape's client rectangle, applying flips and rotation, for both rendering and hit
 * testing, and leaves the drawing, hit iteration and legend symbols to subclasses. Change
 * notification runs along two paths: attribute objects and the legend source report to a
 * properties listener that fires property changes, while the data source reports through a private
 * invalidater to a data listener that also rebuilds layouts. Setters and clone move these
 * listeners so each object reports only to its own owner.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgFillReadonlyAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartSelectionAttribute;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.datasource.cgDefaultLegendSource;
import com.quavilio.jchart.datasource.cgLegendSource;
import com.quavilio.jchart.gui.attributes.cgChartLabelAttributeControl;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgChartSelectable;
import com.quavilio.jchart.model.cgFlippedShape;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgChartInvalidater;
import com.quavilio.jchart.util.cgRange;

import java.awt.Component;
import java.awt.Shape;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.event.EventListenerList;

public abstract class cgChartDataVisual extends cgChartVisual implements cgChartSelectable, cgFlippedShape {

    /**
     * Installed by the constructor through setAttribute, so every new data visual starts with this
     * read-only fill.
     */
    public static final cgAttribute DEFAULT_BACKGROUND_ATTRIBUTE = new cgFillReadonlyAttribute(null, 1);

    /**
     * Returned by hitTest when there is nothing to test, so callers always receive an iterator and
     * never null.
     */
    protected static class EmptyIterator implements Iterator<cgChartHitTestResult> {
        public boolean hasNext() {
            return false;
        }

        public cgChartHitTestResult next() {
            throw new NoSuchElementException();
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Bridges the legend API to the owning visual: item count, symbols and texts are all delegated
     * to the owner's protected legend methods, so subclasses control the legend by overriding
     * those.
     */
    private static class ChartLegendSource extends cgDefaultLegendSource {
        private cgChartDataVisual _source;

        public ChartLegendSource(cgChartDataVisual source) {
            super();
            _source = source;
        }

        /**
         * Clones this source and rebinds the copy to another visual, so the copy reports that
         * visual's legend items rather than those of the original.
         */
        public ChartLegendSource duplicate(cgChartDataVisual source) {
            ChartLegendSource clone = (ChartLegendSource) this.clone();
            clone._source = source;
            return clone;
        }

        public Object clone() {
            ChartLegendSource clone = (ChartLegendSource) super.clone();
            return clone;
        }

        public int getItemCount() {
            return _source.getLegendItemCount();
        }

        public cgChartLegendSymbol getSymbol(int item) {
            return _source.getLegendSymbol(item);
        }

        public String getText(int item) {
            return _source.getLegendText(item);
        }
    }

    //дл€ внутреннего информировани€ о изменении свойств
    private class ChartDataInvalidater implements cgChartInvalidater, cgChartEventListener, Cloneable {
        private boolean _notify;
        private EventListenerList _listenerList = new EventListenerList();
        /**
         * Holds the outer instance at creation; clone on the visual reassigns it so events carry
         * the copy as their source.
         */
        private cgChartDataVisual _owner = cgChartDataVisual.this;

        public ChartDataInvalidater() {
            _notify = true;
        }

        /**
         * Gives the copy a fresh list holding the same listeners; without this the copy would
         * share and mutate the original's list. EventListenerList stores (class, listener) pairs,
         * so listener i sits at index i * 2 + 1.
         */
        public Object clone() {
            ChartDataInvalidater clone;
            try {
                clone = (ChartDataInvalidater) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new UnsupportedOperationException(e);
            }
            clone._listenerList = new EventListenerList();
            Object[] listeners = _listenerList.getListenerList();
            for (int i = 0; i < _listenerList.getListenerCount(); ++i)
                clone.addChartAttributeEventListener((cgChartEventListener) listeners[i * 2 + 1]);
            return clone;
        }

        public boolean isChartNotificationEnabled() {
            return _notify;
        }

        public void setChartNotificationEnabled(boolean enabled) {
            _notify = enabled;
        }

        /**
         * Sends an event whose source is the owning visual, which is how orientation, range and
         * bounds changes reach the data listener.
         */
        public void invalidateChartAttributeEventListeners() {
            invalidate(new EventObject(_owner));
        }

        public void addChartAttributeEventListener(cgChartEventListener l) {
            _listenerList.add(cgChartEventListener.class, l);
        }

        public void removeChartAttributeEventListener(cgChartEventListener l) {
            _listenerList.remove(cgChartEventListener.class, l);
        }

        /**
         * Replaces the list outright rather than removing entries one by one, dropping every
         * registration at once.
         */
        public void removeAllChartAttributeEventListener() {
            _listenerList = new EventListenerList();
        }

        //оповестить об изменении всех лисенеров
        public void invalidate(EventObject source) {
            // With notification disabled the event is dropped, not queued; nothing is replayed
            // when it is re-enabled.
            if (!isChartNotificationEnabled())
                return;
            cgChartEventListener l = null;
            Object[] listeners = _listenerList.getListenerList();
            // Only cgChartEventListener.class is ever used as the key here, so every odd slot
            // holds a listener and the cast holds.
            for (int i = 0; i < listeners.length / 2; ++i) {
                l = (cgChartEventListener) listeners[i * 2 + 1];
                l.invalidate(source);
            }
        }
    }

    /**
     * Relays attribute and legend events to firePropertyChanged; a null event falls back to the
     * visual itself as the source.
     */
    private static class InnerShapeListener implements cgChartEventListener {
        private cgChartDataVisual _visual;

        public InnerShapeListener(cgChartDataVisual visual) {
            _visual = visual;
        }

        public void invalidate(EventObject source) {
            if (source != null)
                _visual.firePropertyChanged(source.getSource());
            else
                _visual.firePropertyChanged(_visual);
        }
    }

    /**
     * Relays data events to fireDataChanged, which rebuilds layouts before firing; a null event
     * falls back to the visual as the source.
     */
    private static class InnerDataListener implements cgChartEventListener {
        private cgChartDataVisual _visual;

        public InnerDataListener(cgChartDataVisual visual) {
            _visual = visual;
        }

        public void invalidate(EventObject source) {
            if (source != null)
                _visual.fireDataChanged(source.getSource());
            else
                _visual.fireDataChanged(_visual);
        }
    }

    /**
     * Stored per axis by the range mode setters, which keep the value without recalculating or
     * firing events.
     */
    public static enum RangeMode {
        AUTO,
        MANUAL
    }

    /**
     * Each constant carries a resource key, and toString resolves it through ResourceLoader, so
     * the displayed text comes from resources and not from the constant's name.
     */
    public static enum AttrName {
        DATA_INDEX("@755DATA"),
        LINE_COLOR("@749DATA_SERIES_LINE_COLOR"),
        LINE_WIDTH("@750DATA_SERIES_LINE_WIDTH"),
        LINE_STYLE("@751DATA_SERIES_LINE_STYLE"),
        AREA_COLOR("@752DATA_SERIES_AREA_COLOR"),
        CURVE_COLOR("@756DATA_SERIES_CURVE_COLOR"),
        CURVE_WIDTH("@757DATA_SERIES_CURVE_WIDTH"),
        CURVE_STYLE("@758DATA_SERIES_CURVE_STYLE"),
        SYMBOL_STYLE("@759DATA_SERIES_SYMBOL_STYLE"),
        SYMBOL_COLOR("@760DATA_SERIES_SYMBOL_COLOR"),
        SYMBOL_SIZE("@761DATA_SERIES_SYMBOL_SIZE");

        private String _name;

        AttrName(String name) {
            _name = name;
        }

        public String toString() {
            return ResourceLoader.getString(_name);
        }
    }

    private InnerShapeListener _propertiesListener;
    private ChartDataInvalidater _dataInvalidater;
    private InnerDataListener _dataListener;

    private cgChartDataSource _data;
    private cgChartDataAttribute _dataAttribute;
    private cgChartLabelAttribute _labelAttribute;
    private cgChartSelectionAttribute _selectionAttribute;
    private cgLegendSource _legendSource;
    /**
     * True means vertical, the default set in the constructor; changing it goes through the data
     * event path.
     */
    private boolean _orientation;
    private boolean _verticalFlip;
    private boolean _horizontalFlip;
    /**
     * A zero width or height means that axis falls back to the subclass's chart bounds; see
     * getDisplayBounds.
     */
    private cgRect _displayBounds;
    private RangeMode _xRangeMode;
    private RangeMode _yRangeMode;
    private cgRange _xManualRange;
    private cgRange _yManualRange;

    /**
     * Conversions and the scale and offset fields below relate converted axis values back to
     * display-bound values; they change only through calcXTransform and calcYTransform.
     */
    private cgConversion _yConversion = new cgLinearConversion();
    private cgConversion _xConversion = new cgLinearConversion();

    private double _x_scale_factor = 1.0;
    private double _y_scale_factor = 1.0;
    private double _x_offset = 0;
    private double _y_offset = 0;


    /**
     * The data listener is registered on the invalidater before any data source exists, so the
     * first setData already reaches it. The legend source and all three attributes share the one
     * properties listener.
     */
    public cgChartDataVisual() {
        _propertiesListener = new InnerShapeListener(this);
        _dataInvalidater = new ChartDataInvalidater();
        _dataListener = new InnerDataListener(this);
        getDataEventHandler().addChartAttributeEventListener(_dataListener);

        _orientation = true;
        _verticalFlip = false;
        _horizontalFlip = false;
        _displayBounds = new cgRect(0, 0, 0, 0);
        _data = null;
        _xRangeMode = RangeMode.AUTO;
        _yRangeMode = RangeMode.AUTO;
        _legendSource = new ChartLegendSource(this);
        _legendSource.addChartAttributeEventListener(_propertiesListener);
        _dataAttribute = new cgChartDataAttribute();
        _dataAttribute.addChartAttributeEventListener(_propertiesListener);
        _labelAttribute = new cgChartLabelAttribute();
        _labelAttribute.addChartAttributeEventListener(_propertiesListener);
        _selectionAttribute = new cgChartSelectionAttribute();
        _selectionAttribute.addChartAttributeEventListener(_propertiesListener);
        setAttribute(DEFAULT_BACKGROUND_ATTRIBUTE);
    }

    /**
     * The shallow copy from super.clone() still references the original's listeners and helpers,
     * so each is rebuilt for the copy and the old listener is swapped out of every cloned
     * attribute. Fields not reassigned here keep whatever super.clone() left in them.
     */
    public Object clone() {
        cgChartDataVisual visual = (cgChartDataVisual) super.clone();
        visual._propertiesListener = new InnerShapeListener(visual);
        visual._dataInvalidater = (ChartDataInvalidater) _dataInvalidater.clone();
        visual._dataInvalidater._owner = visual;
        visual._dataListener = new InnerDataListener(visual);
        // The cloned invalidater copied the original's data listener, which would fire on the
        // original visual. It is replaced by the copy's own listener.
        visual._dataInvalidater.removeChartAttributeEventListener(_dataListener);
        visual._dataInvalidater.addChartAttributeEventListener(visual._dataListener);
        // Registers the copy's invalidater on the data source so later data changes also reach the
        // copy; the original's registration remains in place.
        if (visual._data != null)
            visual._data.addChartAttributeEventListener(visual._dataInvalidater);
        // Fires once so the copy rebuilds its layouts against its newly wired state.
        visual.getDataEventHandler().invalidateChartAttributeEventListeners();
        visual._legendSource = new ChartLegendSource(visual);
        visual._legendSource.addChartAttributeEventListener(visual._propertiesListener);
        // Copies the rectangle so a later setDisplayBounds on one visual does not change the
        // other.
        visual._displayBounds = new cgRect(_displayBounds);

        if (_dataAttribute != null) {
            visual._dataAttribute = (cgChartDataAttribute) _dataAttribute.clone();
            visual._dataAttribute.removeChartAttributeEventListener(_propertiesListener);
            visual._dataAttribute.addChartAttributeEventListener(visual._propertiesListener);
        }
        if (_labelAttribute != null) {
            visual._labelAttribute = (cgChartLabelAttribute) _labelAttribute.clone();
            visual._labelAttribute.removeChartAttributeEventListener(_propertiesListener);
            visual._labelAttribute.addChartAttributeEventListener(visual._propertiesListener);
        }
        if (_selectionAttribute != null) {
            visual._selectionAttribute = (cgChartSelectionAttribute) _selectionAttribute.clone();
            visual._selectionAttribute.removeChartAttributeEventListener(_propertiesListener);
            visual._selectionAttribute.addChartAttributeEventListener(visual._propertiesListener);
        }
        return visual;
    }

    /**
     * Draws only when both the chart bounds and the client area are non-empty and the shape is
     * visible. It composes the renderer's transform with rotation about the shape's centre and the
     * chart-to-client mapping. It then lets the subclass draw and restores the original transform
     * so later shapes are unaffected.
     */
    public synchronized void render(cgShapeRenderer renderer, cgRect bbox) {

        cgRect chartBounds = getDisplayBounds();
        cgRect bounds = getRectangle();
        cgRect dst = getClientBounds(bounds);

        if (dst.isEmpty() || chartBounds.isEmpty())
            return;

        if (!isVisible()) return;

        cgRect invalid_bbox = bbox;

        cgTransformation oldTr = renderer.getTransformation();


        //отзеркаливание
        if (_verticalFlip) {
            // Moves the origin to the far edge and negates the extent. For example y 0 and height
            // 10 become y 10 and height -10, so the mapping built next turns the chart upside
            // down.
            chartBounds.y += chartBounds.height;
            chartBounds.height *= -1;
        }

        if (_horizontalFlip) {
            chartBounds.x += chartBounds.width;
            chartBounds.width *= -1;
        }

        // Maps chart-space bounds, possibly flipped, onto the client rectangle; its inverse is
        // used just below to bring the dirty area into chart space.
        cgTransformation chartToBoundsTr = new cgTransformation(chartBounds, dst, false, false);
        cgTransformation scaleTr = buildScaleTransformation(oldTr, chartToBoundsTr);
        if (scaleTr == null) // проблемы с трансформацией
            return;

        // Subclasses receive the dirty area in chart coordinates, so they can skip data outside it
        // without knowing about flips or client placement.
        invalid_bbox = chartToBoundsTr.inverseTransform(bbox);

        cgTransformation chartTransformation = oldTr.cloneTransformation();

        //если есть поворот
        if (getRotationAngle() != 0) {
            cgTransformation rotationTr = new cgTransformation();
            rotationTr.rotate(getRotationAngle(), bounds.getCenterX(), bounds.getCenterY());
            chartTransformation.concatenate(rotationTr);
        }

        //добавить текущую трансформацию
        chartTransformation.concatenate(chartToBoundsTr);



        // The composed transform must be set before renderChart, because subclasses draw in chart
        // coordinates and rely on the renderer to map them.
        setTransformationToRenderer(renderer, chartTransformation);

        renderChart(renderer, invalid_bbox, scaleTr);

        // Restoring the saved transform keeps the chart's mapping from leaking into shapes
        // rendered after this one.
        setTransformationToRenderer(renderer, oldTr);

    }

    /**
     * An explicit preferred size from the superclass wins; otherwise the display bounds' width is
     * used, so with no explicit size the shape sizes itself to its data extent.
     */
    public double getPreferredWidth() {
        double w = super.getPreferredWidth();
        if (w > 0)
            return w;
        return getDisplayBounds().width;
    }

    public double getPreferredHeight() {
        double h = super.getPreferredHeight();
        if (h > 0)
            return h;
        return getDisplayBounds().height;
    }

    /**
     * A visual without a data source counts as empty even when its geometry does not.
     */
    public boolean isEmpty() {
        return super.isEmpty() || _data == null;
    }

    public boolean isVerticalFlip() {
        return _verticalFlip;
    }

    public void setVerticalFlip(boolean flip) {
        if (_verticalFlip != flip) {
            _verticalFlip = flip;
            firePropertyChanged(this);
        }
    }

    public boolean isHorizontalFlip() {
        return _horizontalFlip;
    }

    public void setHorizontalFlip(boolean flip) {
        if (_horizontalFlip != flip) {
            _horizontalFlip = flip;
            firePropertyChanged(this);
        }
    }


    public cgChartDataSource getData() {
        return _data;
    }

    /**
     * The old source loses the invalidater before the field changes so it no longer reports here.
     * The data listener is then told about the swap, so layouts rebuild, and the new source gains
     * the invalidater. The visual's notification flag is switched off during the swap and restored
     * to its earlier value before one final property change.
     */
    public void setData(cgChartDataSource data) {
        if (_data != data) {
            boolean wasNotification = isChartNotificationEnabled();
            setChartNotificationEnabled(false);
            if (_data != null)
                _data.removeChartAttributeEventListener(_dataInvalidater);
            _data = data;
            _dataInvalidater.invalidateChartAttributeEventListeners();
            if (_data != null)
                _data.addChartAttributeEventListener(_dataInvalidater);
            setChartNotificationEnabled(wasNotification);
            firePropertyChanged(this);
        }
    }

    public boolean isVertical() {
        return _orientation;
    }

    /**
     * Orientation is treated as a data change, so layouts rebuild rather than only repainting.
     */
    public void setVertical(boolean orientation) {
        if (orientation != _orientation) {
            _orientation = orientation;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public cgChartDataAttribute getDataAttribute() {
        return _dataAttribute;
    }

    /**
     * The properties listener is moved from the old attribute to the new one; a null attribute is
     * allowed and leaves nothing attached. The label and selection setters follow the same order.
     */
    public void setDataAttribute(cgChartDataAttribute dataAttribute) {
        if (_dataAttribute != dataAttribute) {
            boolean wasNotification = isChartNotificationEnabled();
            setChartNotificationEnabled(false);
            if (_dataAttribute != null)
                _dataAttribute.removeChartAttributeEventListener(_propertiesListener);
            _dataAttribute = dataAttribute;
            if (_dataAttribute != null)
                _dataAttribute.addChartAttributeEventListener(_propertiesListener);
            setChartNotificationEnabled(wasNotification);
            firePropertyChanged(this);
        }
    }

    public cgChartLabelAttribute getLabelAttribute() {
        return _labelAttribute;
    }

    public void setLabelAttribute(cgChartLabelAttribute labelAttribute) {
        if (labelAttribute != _labelAttribute) {
            boolean wasNotification = isChartNotificationEnabled();
            setChartNotificationEnabled(false);
            if (_labelAttribute != null)
                _labelAttribute.removeChartAttributeEventListener(_propertiesListener);
            _labelAttribute = labelAttribute;
            if (_labelAttribute != null)
                _labelAttribute.addChartAttributeEventListener(_propertiesListener);
            setChartNotificationEnabled(wasNotification);
            firePropertyChanged(this);
        }
    }

    public cgChartSelectionAttribute getSelectionAttribute() {
        return _selectionAttribute;
    }

    public void setSelectionAttribute(cgChartSelectionAttribute selectionAttribute) {
        if (selectionAttribute != _selectionAttribute) {
            boolean wasNotification = isChartNotificationEnabled();
            setChartNotificationEnabled(false);
            if (_selectionAttribute != null)
                _selectionAttribute.removeChartAttributeEventListener(_propertiesListener);
            _selectionAttribute = selectionAttribute;
            if (_selectionAttribute != null)
                _selectionAttribute.addChartAttributeEventListener(_propertiesListener);
            setChartNotificationEnabled(wasNotification);
            firePropertyChanged(this);
        }
    }


    public void setXRangeMode(RangeMode mode) {
        _xRangeMode = mode;
    }

    public RangeMode getXRangeMode() {
        return _xRangeMode;
    }

    public void setYRangeMode(RangeMode mode) {
        _yRangeMode = mode;
    }

    public RangeMode getYRangeMode() {
        return _yRangeMode;
    }

    /**
     * The X transform is recalculated from the display bounds, not from the given range, and then
     * data listeners are notified.
     */
    public void setXManualRange(cgRange range) {
        _xManualRange = range;
        calcXTransform();
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }

    public cgRange getXManualRange() {
        return _xManualRange;
    }

    public void setYManualRange(cgRange range) {
        _yManualRange = range;
        calcYTransform();
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }

    public cgRange getYManualRange() {
        return _yManualRange;
    }

    /**
     * Built from the display bounds, so it reflects any setDisplayBounds override rather than the
     * raw data extent.
     */
    public cgRange getXDataDisplayRange() {
        return new cgRange(getMinXValue(), getMaxXValue());
    }

    public cgRange getYDataDisplayRange() {
        return new cgRange(getMinYValue(), getMaxYValue());
    }

    public cgLegendSource getLegendSource() {
        return _legendSource;
    }

    /**
     * Uses two mappings. The caller's transform, rotation and the chart-to-client mapping are
     * composed to take data to screen for the subclass. A reverse mapping with the opposite
     * rotation brings the query shape into chart coordinates, so the subclass can test data values
     * directly against it.
     */
    public Iterator<cgChartHitTestResult> hitTest(Shape rect, cgTransformation tr) {

        cgRect chartBounds = getDisplayBounds();
        cgRect bounds = getRectangle();
        cgRect dst = getClientBounds(bounds);

        if (chartBounds.isEmpty() || dst.isEmpty()) return new EmptyIterator();


        //отзеркаливание
        if (isVerticalFlip()) {
            chartBounds.y += chartBounds.height;
            chartBounds.height *= -1;
        }

        if (isHorizontalFlip()) {
            chartBounds.x += chartBounds.width;
            chartBounds.width *= -1;
        }


        cgTransformation chartToBoundsTr = new cgTransformation(chartBounds, dst, false, false);


        // This initial value is replaced by the branch that follows; the chart-to-client mapping
        // is appended after any rotation.
        cgTransformation dataTransformation = chartToBoundsTr;

        if (tr != null)
            dataTransformation = tr.cloneTransformation();
        else
            dataTransformation = new cgTransformation();
            //если есть поворот - учесть
        if (getRotationAngle() != 0) {
            cgTransformation rotationTr = new cgTransformation();
            rotationTr.rotate(getRotationAngle(), bounds.getCenterX(), bounds.getCenterY());
            dataTransformation.concatenate(rotationTr);
        }

        dataTransformation.concatenate(chartToBoundsTr);

        // Built from client back to chart space, with the flipped bounds, so the query shape lands
        // in the same orientation the data is drawn in.
        cgTransformation boundsToChartTr = new cgTransformation(dst, chartBounds, false, false);

        //если есть поворот - учесть
        if (getRotationAngle() != 0) {
            cgTransformation rotationTr = new cgTransformation();
            rotationTr.rotate(-getRotationAngle(), bounds.getCenterX(), bounds.getCenterY());
            boundsToChartTr.concatenate(rotationTr);
        }
        Shape newRect = boundsToChartTr.createTransformedShape(rect);
        Iterator<cgChartHitTestResult> iter = createHitTestIterator(newRect, dataTransformation);
        // A subclass may return null; it is replaced so callers can always iterate.
        if (iter == null) iter = new EmptyIterator();
        return iter;
    }

    /**
     * Returns early without firing when there is no data source or it has no data series. Each
     * selection series, walked from last to first, is cleared with its own notification
     * suppressed, then restored to its earlier state, and a single property change is fired at the
     * end.
     */
    public void clearSelection() {
        if (_data == null || _data.getDataSeriesCount() <= 0) return;
        cgChartSelectionSeries ss;
        boolean notify;
        for (int i = _data.getSelectionSeriesCount() - 1; i >= 0; --i) {
            ss = _data.getSelectionSeries(i);
            if (ss == null) continue;
            notify = ss.isChartNotificationEnabled();
            ss.setChartNotificationEnabled(false);
            ss.clearSelection();
            ss.setChartNotificationEnabled(notify);
        }
        firePropertyChanged(this);
    }

    /**
     * Always throws, so a data visual can never be given a layout manager through this method.
     */
    protected void setLayoutManager(cgLayoutManager layoutManager) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Data visual does not have a layout manager");
    }


    /**
     * Builds a new control on each call around the current label attribute, and returns null when
     * there is none.
     */
    public cgChartControl getLabelControl() {
        if (_labelAttribute != null)
            return new cgChartLabelAttributeControl(_labelAttribute, true);
        return null;
    }


    public abstract cgRect getChartBounds();

    /**
     * Starts from the subclass's chart bounds and overrides each axis whose stored display extent
     * is positive. For example chart bounds (0, 0, 50, 20) with display bounds (10, 0, 30, 0) give
     * x 10 and width 30 while y and height stay from the chart.
     */
    public cgRect getDisplayBounds() {
        cgRect bounds = getChartBounds();
        if (_displayBounds.width > 0) {
            bounds.x = _displayBounds.x;
            bounds.width = _displayBounds.width;
        }
        if (_displayBounds.height > 0) {
            bounds.y = _displayBounds.y;
            bounds.height = _displayBounds.height;
        }
        return bounds;
    }

    /**
     * Null does not clear the position; it zeroes width and height, so both axes fall back to the
     * chart bounds. Either way data listeners are notified.
     */
    public void setDisplayBounds(cgRect bounds) {
        if (bounds != null) {
            _displayBounds.setFrame(bounds);
            getDataEventHandler().invalidateChartAttributeEventListeners();
        } else {
            _displayBounds.width = 0;
            _displayBounds.height = 0;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public cgChartInvalidater getDataEventHandler() {
        return _dataInvalidater;
    }

    public abstract List<AttrName> getStandardAttributeNames();

    public abstract List<String> getStandardAttributePurposes();

    public abstract Component getCommentsPanel();

    protected abstract Iterator<cgChartHitTestResult> createHitTestIterator(Shape shape, cgTransformation transformation);

    /**
     * Layouts are invalidated and updated before the property change fires, so listeners observe
     * the rebuilt layout.
     */
    protected void fireDataChanged(Object source) {
        invalidateLayout();
        updateAllLayouts();
        firePropertyChanged(source);
    }

    protected abstract void renderChart(cgShapeRenderer renderer, cgRect bounds, cgTransformation transformation);

    protected abstract cgChartLegendSymbol getLegendSymbol(int item);

    /**
     * Legend items are the data source's annotations, and there are none without data.
     */
    protected int getLegendItemCount() {
        return _data != null ? _data.getAnnotationCount() : 0;
    }

    /**
     * Negative indices throw; an index past the annotations, or no data source, yields an empty
     * string rather than an exception.
     */
    protected String getLegendText(int item) {
        if (item < 0)
            throw new IllegalArgumentException("Argument must be above zero.");
        if (_data != null && item < _data.getAnnotationCount())
            return _data.getAnnotation(item);
        return "";
    }

    /**
     * Resets the given range to the inverted pair MAX_VALUE and -MAX_VALUE and widens it with each
     * value. For values 3, -1 and 7 the result is -1 to 7. An empty series leaves the inverted
     * range, and NaN values fail both comparisons and are skipped. Null arguments return the range
     * untouched.
     */
    protected static cgRange getSeriesRange(cgChartDataSeries ds, cgRange range) {

        if (ds == null || range == null)
            return range;

        range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);
        double value;
        int count = ds.getDataCount();
        for (int i = 0; i < count; i++) {
            value = ds.getValue(i);
            if (range.getMin() > value) {
                range.setRange(value, range.getMax());
            }
            if (range.getMax() < value) {
                range.setRange(range.getMin(), value);
            }
        }
        return range;
    }

    protected cgChartEventListener getPropertiesListener() {
        return _propertiesListener;
    }

    protected cgChartEventListener getDataListener() {
        return _dataListener;
    }

    /**
     * Sets the scale so the converted span maps back onto the display span, and the offset so the
     * converted minimum lands on the display minimum. For a conversion taking 10 to 1 and 1000 to
     * 3, scale = 990 / 2 = 495 and offset = 10 - 1 * 495 = -485, so 1 maps back to 10 and 3 to
     * 1000. A zero-width span falls back to scale 1.
     */
    void calcXTransform() {

        if (getMaxXValue() != getMinXValue()) {
            _x_scale_factor = (getMaxXValue() - getMinXValue()) / (getConvertedXMaxValue() - getConvertedXMinValue());
        } else {
            _x_scale_factor = 1.0;
        }
        double offset = getConvertedXMinValue() * _x_scale_factor;
        _x_offset = getMinXValue() + (-offset);
    }

    /**
     * Same derivation as calcXTransform, using the vertical display extent and the Y conversion.
     */
    void calcYTransform() {

        if (getMaxYValue() != getMinYValue()) {
            _y_scale_factor = (getMaxYValue() - getMinYValue()) / (getConvertedYMaxValue() - getConvertedYMinValue());
        } else {
            _y_scale_factor = 1.0;
        }
        double offset = getConvertedYMinValue() * _y_scale_factor;
        _y_offset = getMinYValue() + (-offset);
    }


    /**
     * Offset and scale hold whatever the last calcXTransform or calcYTransform produced; a new
     * conversion or new display bounds does not refresh them by itself.
     */
    double getXOffset() {
        return _x_offset;
    }

    double getYOffset() {
        return _y_offset;
    }

    double getXScaleFactor() {
        return _x_scale_factor;
    }

    double getYScaleFactor() {
        return _y_scale_factor;
    }

    cgConversion getXConversion() {
        return _xConversion;
    }

    /**
     * Stores the conversion without recalculating; calcXTransform must run afterwards for the
     * scale and offset to reflect it.
     */
    void setXConversion(cgConversion conversion) {
        _xConversion = conversion;
    }

    cgConversion getYConversion() {
        return _yConversion;
    }

    void setYConversion(cgConversion conversion) {
        _yConversion = conversion;
    }

    /**
     * Each extreme re-reads getDisplayBounds, so it follows any override by setDisplayBounds and
     * any change in the chart bounds.
     */
    private double getMinXValue() {
        return getDisplayBounds().getMinX();
    }

    private double getMaxXValue() {
        return getDisplayBounds().getMaxX();
    }

    private double getMinYValue() {
        return getDisplayBounds().getMinY();
    }

    private double getMaxYValue() {
        return getDisplayBounds().getMaxY();
    }

    /**
     * Passes the display extreme through the axis conversion; calcXTransform and calcYTransform
     * compare these values with the raw extremes.
     */
    private double getConvertedXMinValue() {
        return _xConversion.convert(getMinXValue());
    }

    private double getConvertedXMaxValue() {
        return _xConversion.convert(getMaxXValue());
    }

    private double getConvertedYMinValue() {
        return _yConversion.convert(getMinYValue());
    }

    private double getConvertedYMaxValue() {
        return _yConversion.convert(getMaxYValue());
    }
}
