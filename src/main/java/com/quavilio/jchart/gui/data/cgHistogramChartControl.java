/*
 * Builds a Swing editor for a histogram visual that covers the overlay curve, the border, the bar
 * type, the curve type and drawing of empty bins. Each property is loaded into a pending field,
 * and its widget's listener overwrites that field with non-null values. ok() pushes the pending
 * fields to the visual and then calls the superclass, while cancel() rebuilds the controls from
 * the visual to discard edits. All widgets and labels are tracked in _components so that
 * setEnabled can switch them together.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartDataVisualControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgHistogramChartVisual;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Chart specific control for cgHistogramChartVisual.
 */

@Deprecated
public class cgHistogramChartControl extends cgChartDataVisualControl {
    public cgHistogramChartControl(cgHistogramChartVisual chartVisual) {
        super(chartVisual, true);
        // The flag is cleared before the first build.
        _listChanged = false;
        buildControl(chartVisual);
    }

    public cgHistogramChartVisual getChartVisual() {
        return (cgHistogramChartVisual) super.getChartVisual();
    }

    public void ok() {
        // Only fields that hold a value are applied, so any property left null keeps the visual's
        // own setting.
        cgHistogramChartVisual chartVisual = getChartVisual();
        if (_isShowCurve != null)
            chartVisual.setShowOverlayCurve(_isShowCurve);
        if (_isShowBorder != null)
            chartVisual.setShowBorder(_isShowBorder);
        if (_barType != null)
            chartVisual.setBarType(_barType);
        if (_curveType != null)
            chartVisual.setCurveType(_curveType);
        if (_drawEmpty != null)
            chartVisual.setDrawEmpty(_drawEmpty);
        if (_listChanged && _listModel != null && _listModel.getSize() >= 1
                && chartVisual.getEdges() != null) {
            _listChanged = false;
            chartVisual.getEdges().clear();
            for (int i = 0; i < _listModel.getSize() - 1; i++)
                chartVisual.getEdges().addValue((Double) _listModel.get(i));
            chartVisual.getEdges().addValue(
                    (Double) _listModel.get(_listModel.getSize() - 1));
        }
        // The histogram settings are applied before the superclass's ok() runs.
        super.ok();
    }

    public void cancel() {
        super.cancel();
        // Rebuilding reloads every pending field from the visual, so uncommitted edits are lost,
        // and validate() then lays the container out again.
        buildControl(getChartVisual());
        validate();
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The flag is stored after the tracked components are switched. isEnabled then returns
        // false whenever either this flag or the superclass says disabled.
        for (int i = 0; i < _components.size(); i++)
            _components.get(i).setEnabled(enabled);
        _enabled = enabled;
    }

    public boolean isEnabled() {
        return _enabled && super.isEnabled();
    }

    private void buildControl(cgHistogramChartVisual chartVisual) {
        // Clearing first stops setEnabled from touching widgets from an earlier build. A titled
        // black border is added below only when the visual has a name.
        _components.clear();
        buildDataAttributeControl(chartVisual);
        JPanel panel = buildHistogramPanel(chartVisual);
        if (chartVisual.getName() != null) {
            Border lineBorder = BorderFactory.createLineBorder(Color.black);
            Border titled = BorderFactory.createTitledBorder(lineBorder,
                    chartVisual.getName());
            panel.setBorder(titled);
        }
        _components.add(panel);
        cgControlUtils.addOneComponent(this, panel);
    }

    private JPanel buildHistogramPanel(cgHistogramChartVisual chartVisual) {
        JPanel histogramPanel = new JPanel();
        histogramPanel.setLayout(new GridBagLayout());
        JComponent box;
        JLabel text;

        // Show Curve
        _isShowCurve = chartVisual.isShowOverlayCurve();
        // The checkbox starts from the visual's overlay curve setting, and its listener stores
        // each non-null toggle in _isShowCurve.
        box = cgControlUtils.buildCheckBox(_isShowCurve,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null)
                            _isShowCurve = (Boolean) newValue;
                    }
                });
        text = cgControlUtils.buildLabel(ResourceLoader
                .getString("@480TEXT_HISTOGRAM_SHOW_CURVES")
                + ": ");
        _components.add(box);
        _components.add(text);
        cgControlUtils.addTwoComponents(histogramPanel, text, box);

        // show border
        _isShowBorder = chartVisual.isShowBorder();
        box = cgControlUtils.buildCheckBox(_isShowBorder,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null)
                            _isShowBorder = (Boolean) newValue;
                    }
                });
        text = cgControlUtils.buildLabel(ResourceLoader
                .getString("@481TEXT_HISTOGRAM_SHOW_BORDER")
                + ": ");
        _components.add(box);
        _components.add(text);
        cgControlUtils.addTwoComponents(histogramPanel, text, box);

        // bar type
        _barType = chartVisual.getBarType();
        // The combo is kept typed as JComboBox rather than JComponent because its model is changed
        // right after it is built.
        JComboBox comboBox = cgControlUtils.buildComboBox(
                cgBarChartVisual.BarType.class, _barType,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null)
                            _barType = (cgBarChartVisual.BarType) newValue;
                    }
                });
        ((DefaultComboBoxModel)comboBox.getModel()).removeElement(cgBarChartVisual.BarType.PERCENTAGE);
        text = cgControlUtils.buildLabel(ResourceLoader
                .getString("@482TEXT_HISTOGRAM_BAR_TYPE")
                + ": ");
        _components.add(comboBox);
        _components.add(text);
        cgControlUtils.addTwoComponents(histogramPanel, text, comboBox);

        // Curve type
        _curveType = chartVisual.getCurveType();
        box = cgControlUtils.buildComboBox(cgCurveShape.CurveType.class,
                _curveType, new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null)
                            _curveType = (cgCurveShape.CurveType) newValue;
                    }
                });
        text = cgControlUtils.buildLabel(ResourceLoader
                .getString("@483TEXT_HISTOGRAM_CURVE_TYPE")
                + ": ");
        _components.add(box);
        _components.add(text);
        cgControlUtils.addTwoComponents(histogramPanel, text, box);

        // draw empty
        _drawEmpty = chartVisual.isDrawEmpty();
        // The checkbox is seeded from the visual's draw-empty setting. Its label reuses the bar
        // chart's draw-empty resource text.
        box = cgControlUtils.buildCheckBox(_drawEmpty,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null)
                            _drawEmpty = (Boolean) newValue;
                    }
                });
        text = cgControlUtils.buildLabel(ResourceLoader
                .getString("@455TEXT_BAR_DRAW_EMPTY")
                + ": ");
        _components.add(box);
        _components.add(text);
        cgControlUtils.addTwoComponents(histogramPanel, text, box);

        return histogramPanel;
    }

    /**
     * These are pending values, and null means not set. Each is loaded in buildHistogramPanel and
     * applied in ok() only when it is non-null.
     */
    private Boolean _isShowCurve;
    private Boolean _isShowBorder;
    private Boolean _drawEmpty;
    private cgBarChartVisual.BarType _barType;
    private cgCurveShape.CurveType _curveType;
    private boolean _listChanged;
    private DefaultListModel _listModel;
    private Integer _binCount;
    /**
     * Holds every widget and label from the latest build for setEnabled. buildControl clears it
     * before refilling it.
     */
    private List<JComponent> _components = new ArrayList<JComponent>();
    private boolean _enabled = true;
}
