/*
 * Panel that edits the data-label mode and position of one or more data visuals, and the
 * horizontal and vertical grid lines of a grid visual. The constructors collect the target
 * visuals, and init() reads their current values into fields and builds widgets whose listeners
 * update those fields. Grid-line edits also rebuild a pending renderer in _hgr or _vgr. Nothing
 * reaches the models until ok(), which writes the label settings to every data visual and both
 * renderers to the grid. cancel() therefore only revalidates.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jcarnac2d.axes.renderers.cgGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorEvent;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorListener;
import com.quavilio.jcarnac2d.edit.attribute.cgLineStyleEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineWidthEditor;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.cgChartGridVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for editing the data labels and grid lines of a chart.
 */
public class cgChartDecorationPanel extends JPanel implements cgChartControl {
    /**
     * Set only by the constructor that takes a frame.
     */
    private cgChartFrameVisual _chartFrame;
    /**
     * ok() applies the label edits to every visual in this list that has a label attribute.
     */
    private List<cgChartDataVisual> _dataVisuals;
    private cgChartGridVisual _gridVisual;

    private cgChartLabelAttribute.LabelMode _labelMode;
    private cgChartLabelAttribute.LabelPosition _labelPosition;
    /**
     * True maps to NEAR_DATA and false to OFFSET_FROM_DATA when ok() runs.
     */
    private Boolean _isOnData;

    /**
     * Null when no grid visual is given. The widgets whose listeners update these exist only when
     * there is one.
     */
    private Boolean _isHLineVisible;
    private Boolean _isVLineVisible;

    /**
     * Pending renderers, null meaning no lines. They start as the grid's own renderers and are
     * replaced by a new renderer on each edit; ok() hands them to the grid.
     */
    private cgGridRenderer _hgr;
    private cgGridRenderer _vgr;

    /**
     * Style, width and colour values read from the existing lines; each rebuilt renderer is built
     * from the current four values of its direction.
     */
    private int _hLineStyle;
    private int _vLineStyle;

    private float _hLineWidth;
    private float _vLineWidth;

    private Color _hLineColor;
    private Color _vLineColor;

    private JComponent onRadioButton;
    private JComponent offRadioButton;
    private JLabel pLabel;

    private JLabel hLineStyleLabel;
    private JLabel vLineStyleLabel;

    private JComponent hStyleButton;
    private JComponent vStyleButton;

    private JLabel hLineWidthLabel;
    private JLabel vLineWidthLabel;

    private JComponent hWidthButton;
    private JComponent vWidthButton;

    private JLabel hLineColorLabel;
    private JLabel vLineColorLabel;

    private JComponent hColorButton;
    private JComponent vColorButton;

    /**
     * False when the frame's views disagree on the label mode. The mode box is then disabled and
     * ok() skips every label edit, position included.
     */
    private boolean enableComboBox = true;

    public cgChartDecorationPanel(cgChartDataVisual dataVisual, cgChartGridVisual gridVisual) {
        // One visual makes a one-entry list, so ok() treats both constructors alike.
        _dataVisuals = new ArrayList<cgChartDataVisual>();
        _dataVisuals.add(dataVisual);
        _gridVisual = gridVisual;
        init(dataVisual, gridVisual);
    }

    public cgChartDecorationPanel(cgChartFrameVisual chartFrame) {
        _chartFrame = chartFrame;
        // ok() edits every view in this list, while init() takes its starting values from the
        // frame's own data visual.
        _dataVisuals = chartFrame.getViews();
        _gridVisual = chartFrame.getGrid();
        cgChartLabelAttribute.LabelMode lm = null;

        // the label mode can only be edited if all views share the same one
        for (cgChartDataVisual dv : this._dataVisuals) {
            // The first view sets the reference mode, and the first view that differs stops the
            // scan. An empty view list leaves the box enabled. A view without a label attribute
            // takes no label edits, so it is skipped.
            if (dv.getLabelAttribute() == null) {
                continue;
            }
            if (lm == null) {
                lm = dv.getLabelAttribute().getLabelMode();
            } else if (lm != dv.getLabelAttribute().getLabelMode()) {
                enableComboBox = false;
                break;
            }
        }
        init(chartFrame.getDataVisual(), _gridVisual);
    }

    private void init(cgChartDataVisual dataVisual, cgChartGridVisual gridVisual) {
        JLabel hLineLabel = null;
        JLabel vLineLabel = null;

        JComponent hLineBox = null;
        JComponent vLineBox = null;

        // All label widgets start from this visual's values, even when several visuals will be
        // edited.
        cgChartLabelAttribute labelAttribute = dataVisual.getLabelAttribute();
        // A visual without a label attribute draws no labels, which is what a new one says.
        if (labelAttribute == null) {
            labelAttribute = new cgChartLabelAttribute();
        }
        JLabel lLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@701DECORATIONS_TAB_LABELS"));

        _labelMode = labelAttribute.getLabelMode();
        JComponent box = cgControlUtils.buildComboBox(cgChartLabelAttribute.LabelMode.class, _labelMode, new cgControlUtils.ComponentListener() {
            @Override
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _labelMode = (cgChartLabelAttribute.LabelMode) newValue;
                }
                // Runs even for a null value, so the position widgets always follow the mode
                // currently held.
                enableRadioButtons();
            }
        });

        // The mode box is built and laid out in either case; only its enabled state depends on the
        // views agreeing.
        box.setEnabled(enableComboBox);

        pLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@415TEXT_LABEL_POSITION"));

        // Any position other than NEAR_DATA, or a null one, starts on the "off the data" choice.
        _isOnData = labelAttribute.getLabelPosition() == cgChartLabelAttribute.LabelPosition.NEAR_DATA;
        onRadioButton = cgControlUtils.buildRadioButton(_isOnData, ResourceLoader.getString("@706DECORATIONS_TAB_ON_THE_DATA"),
                new cgControlUtils.ComponentListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _isOnData = (Boolean) newValue;
                        }
                    }
                });

        offRadioButton = cgControlUtils.buildRadioButton(!_isOnData, ResourceLoader.getString("@707DECORATIONS_TAB_OFF_THE_DATA"),
                new cgControlUtils.ComponentListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            // This button stands for the inverse, so its selected state is negated
                            // before it is stored in the shared flag.
                            _isOnData = !(Boolean) newValue;
                        }
                    }
                });

        // The group makes the two buttons exclusive; both write the same field.
        ButtonGroup bg = new ButtonGroup();
        bg.add((JRadioButton) onRadioButton);
        bg.add((JRadioButton) offRadioButton);

        // Sets the initial enabled state to match the starting mode before any user change.
        enableRadioButtons();

        if (gridVisual != null) {
            // horizontal line
            _hgr = gridVisual.getHorizontalGridRenderer();
            // Lines count as visible exactly when the grid has a renderer for them.
            _isHLineVisible = _hgr != null;

            hLineLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@704DECORATIONS_TAB_HORIZONTAL_LINES"));
            hLineBox = cgControlUtils.buildCheckBox(_isHLineVisible, new cgControlUtils.ComponentListener() {
                @Override
                public void valueChanged(Object newValue) {
                    if (newValue != null) {
                        _isHLineVisible = (Boolean) newValue;
                        updateHRenderer();
                    }

                    // Runs even for a null value, so the dependent widgets follow the flag as it
                    // currently stands.
                    enableHComps();
                }
            });

            cgAttribute hLineAttr = new cgGraphicAttribute();
            // A line is requested from the existing renderer for a small sample rectangle only to
            // read its attribute. Without a renderer, the defaults of a new cgGraphicAttribute are
            // used.
            cgShape shape = _hgr == null ? null : _hgr.getHorizontalLine(new cgRect(0.0, 0.0, 10.0, 10.0), new cgTransformation(), 2, 2.0, 1, 1);
            if (shape != null) {
                hLineAttr = shape.getAttribute();
            }

            hLineStyleLabel = new JLabel(ResourceLoader.getString("@696CHART_TAB_STYLE"));
            _hLineStyle = hLineAttr.getLineStyle();
            final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
            styleEditor.setLineStyle(_hLineStyle);
            styleEditor.addAttributeEditorListener(new cgAttributeEditorListener() {
                @Override
                public void attributeChanged(cgAttributeEditorEvent e) {
                    _hLineStyle = styleEditor.getLineStyle();
                    updateHRenderer();
                }
            });
            hStyleButton = styleEditor.getGUIAsButton();

            hLineWidthLabel = new JLabel(ResourceLoader.getString("@697CHART_TAB_WIDTH"));
            _hLineWidth = hLineAttr.getLineWidth();
            final cgLineWidthEditor widthEditor = new cgLineWidthEditor();
            widthEditor.setLineWidth(_hLineWidth);
            widthEditor.addAttributeEditorListener(new cgAttributeEditorListener() {
                @Override
                public void attributeChanged(cgAttributeEditorEvent e) {
                    _hLineWidth = widthEditor.getLineWidth();
                    updateHRenderer();
                }
            });
            hWidthButton = widthEditor.getGUIAsButton();

            hLineColorLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR"));
            _hLineColor = hLineAttr.getLineColor();
            hColorButton = cgControlUtils.buildColorChooserButton(_hLineColor, new cgControlUtils.ComponentListener() {
                @Override
                public void valueChanged(Object newValue) {
                    if (newValue != null) {
                        _hLineColor = (Color) newValue;
                        updateHRenderer();
                    }
                }
            });
            // Fixed preferred size keeps the colour button small inside its column span.
            hColorButton.setPreferredSize(new Dimension(50, 20));

            // vertical line
            _vgr = gridVisual.getVerticalGridRenderer();
            _isVLineVisible = _vgr != null;

            vLineLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@705DECORATIONS_TAB_VERTICAL_LINES"));
            vLineBox = cgControlUtils.buildCheckBox(_isVLineVisible, new cgControlUtils.ComponentListener() {
                @Override
                public void valueChanged(Object newValue) {
                    if (newValue != null) {
                        _isVLineVisible = (Boolean) newValue;
                        updateVRenderer();
                    }

                    enableVComps();
                }
            });

            cgAttribute vLineAttr = new cgGraphicAttribute();
            // Same sampling as for the horizontal line, reusing the shape variable.
            shape = _vgr == null ? null : _vgr.getVerticalLine(new cgRect(0.0, 0.0, 10.0, 10.0), new cgTransformation(), 2, 2.0, 1, 1);
            if (shape != null) {
                vLineAttr = shape.getAttribute();
            }

            vLineStyleLabel = new JLabel(ResourceLoader.getString("@696CHART_TAB_STYLE"));
            _vLineStyle = vLineAttr.getLineStyle();
            final cgLineStyleEditor vStyleEditor = new cgLineStyleEditor();
            vStyleEditor.setLineStyle(_vLineStyle);
            vStyleEditor.addAttributeEditorListener(new cgAttributeEditorListener() {
                @Override
                public void attributeChanged(cgAttributeEditorEvent e) {
                    _vLineStyle = vStyleEditor.getLineStyle();
                    updateVRenderer();
                }
            });
            vStyleButton = vStyleEditor.getGUIAsButton();

            vLineWidthLabel = new JLabel(ResourceLoader.getString("@697CHART_TAB_WIDTH"));
            _vLineWidth = vLineAttr.getLineWidth();
            final cgLineWidthEditor vWidthEditor = new cgLineWidthEditor();
            vWidthEditor.setLineWidth(_vLineWidth);
            vWidthEditor.addAttributeEditorListener(new cgAttributeEditorListener() {
                @Override
                public void attributeChanged(cgAttributeEditorEvent e) {
                    _vLineWidth = vWidthEditor.getLineWidth();
                    updateVRenderer();
                }
            });
            vWidthButton = vWidthEditor.getGUIAsButton();

            vLineColorLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR"));
            _vLineColor = vLineAttr.getLineColor();
            vColorButton = cgControlUtils.buildColorChooserButton(_vLineColor, new cgControlUtils.ComponentListener() {
                @Override
                public void valueChanged(Object newValue) {
                    if (newValue != null) {
                        _vLineColor = (Color) newValue;
                        updateVRenderer();
                    }
                }
            });
            vColorButton.setPreferredSize(new Dimension(50, 20));
        }

        // Seven columns: a right-aligned label column at least 40dlu wide, then 50dlu, 40dlu and
        // 40dlu fields with 3dlu gaps between them. The first row is a 10dlu spacer.
        FormLayout layout = new FormLayout("right:[40dlu,pref], 3dlu, 50dlu, 3dlu, 40dlu, 3dlu, 40dlu", "10dlu,pref");

        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();
        // Moves past the 10dlu spacer row so the first separator starts below it.
        builder.nextRow(1);

        builder.appendSeparator(ResourceLoader.getString("@700DECORATIONS_TAB_DATA_LABELS"));
        builder.append(lLabel);
        // After the label in column 1 and the gap in column 2, a span of 5 covers columns 3 to 7.
        // A span of 3, as below, covers columns 3 to 5.
        builder.append(box, 5);
        builder.nextLine();

        builder.append(pLabel);
        builder.append(onRadioButton, 3);
        builder.nextLine();
        // A blank text fills the label column so the "off" button lines up under the "on" button.
        builder.append(" ");
        builder.append(offRadioButton, 3);
        builder.nextLine();

        if (gridVisual != null) {
            builder.appendSeparator(ResourceLoader.getString("@703DECORATIONS_TAB_GRID_LINES"));
            builder.nextLine();

            // Label and checkbox share one row.
            builder.append(hLineLabel, hLineBox);
            builder.nextLine();
            builder.append(hLineStyleLabel);
            builder.append(hStyleButton, 3);
            builder.nextLine();
            builder.append(hLineWidthLabel);
            builder.append(hWidthButton, 3);
            builder.nextLine();
            builder.append(hLineColorLabel);
            builder.append(hColorButton, 3);
            builder.nextLine();

            builder.append(vLineLabel, vLineBox);
            builder.nextLine();
            builder.append(vLineStyleLabel);
            builder.append(vStyleButton, 3);
            builder.nextLine();
            builder.append(vLineWidthLabel);
            builder.append(vWidthButton, 3);
            builder.nextLine();
            builder.append(vLineColorLabel);
            builder.append(vColorButton, 3);
        }

        builder.nextLine();

        JPanel panel = builder.getPanel();
        // With the X-axis BoxLayout and glue on both sides, the form stays centred horizontally
        // and grows no larger than 400 by 400.
        panel.setMaximumSize(new Dimension(400, 400));

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(Box.createGlue());
        add(panel);
        add(Box.createGlue());
    }

    private void enableRadioButtons() {
        // Position choices are disabled while the mode is NONE and enabled for every other mode.
        if (_labelMode == cgChartLabelAttribute.LabelMode.NONE) {
            pLabel.setEnabled(false);
            onRadioButton.setEnabled(false);
            offRadioButton.setEnabled(false);
        } else {
            pLabel.setEnabled(true);
            onRadioButton.setEnabled(true);
            offRadioButton.setEnabled(true);
        }
    }

    private void enableHComps() {
        // Unboxes the visibility flag. This is called only from the checkbox listener, so the flag
        // is already set when it runs.
        hLineStyleLabel.setEnabled(_isHLineVisible);
        hStyleButton.setEnabled(_isHLineVisible);

        hLineWidthLabel.setEnabled(_isHLineVisible);
        hWidthButton.setEnabled(_isHLineVisible);

        hLineColorLabel.setEnabled(_isHLineVisible);
        hColorButton.setEnabled(_isHLineVisible);
    }

    private void enableVComps() {
        vLineStyleLabel.setEnabled(_isVLineVisible);
        vStyleButton.setEnabled(_isVLineVisible);

        vLineWidthLabel.setEnabled(_isVLineVisible);
        vWidthButton.setEnabled(_isVLineVisible);

        vLineColorLabel.setEnabled(_isVLineVisible);
        vColorButton.setEnabled(_isVLineVisible);
    }

    private void updateHRenderer() {
        // Called after every horizontal edit. While the lines are hidden, _hgr stays null but the
        // fields keep the edit. For example, setting width 3 while hidden and then ticking the box
        // builds a renderer with width 3.
        if (_isHLineVisible) {
            setHRenderer();
        } else {
            setNoHRenderer();
        }
    }

    private void updateVRenderer() {
        if (_isVLineVisible) {
            setVRenderer();
        } else {
            setNoVRenderer();
        }
    }

    private cgGraphicAttribute buildHAttribute() {
        // A new attribute is built on each call. The fill style is always 2, and the other three
        // values come from the fields.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillStyle(2);
        attr.setLineStyle(_hLineStyle);
        attr.setLineWidth(_hLineWidth);
        attr.setLineColor(_hLineColor);

        return attr;
    }

    private cgGraphicAttribute buildVAttribute() {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillStyle(2);
        attr.setLineStyle(_vLineStyle);
        attr.setLineWidth(_vLineWidth);
        attr.setLineColor(_vLineColor);

        return attr;
    }

    private void setHRenderer() {
        // Replaces the renderer read from the grid with a new cgRegularGridRenderer rather than
        // changing it.
        _hgr = new cgRegularGridRenderer(buildHAttribute());
    }

    private void setNoHRenderer() {
        _hgr = null;
    }

    private void setVRenderer() {
        _vgr = new cgRegularGridRenderer(buildVAttribute());
    }

    private void setNoVRenderer() {
        _vgr = null;
    }

    @Override
    public void ok() {
        // set label attribute of chart data visual
        if (enableComboBox) {
            // Position is derived once per visual, but it is the same for every visual because it
            // depends only on _isOnData.
            for (int i = 0; i < _dataVisuals.size(); i++) {
                cgChartLabelAttribute attr = _dataVisuals.get(i).getLabelAttribute();
                if (attr != null) {

                    // A null mode leaves each visual's existing mode unchanged.
                    if (_labelMode != null) {
                        attr.setLabelMode(_labelMode);
                    }

                    if (_isOnData) {
                        _labelPosition = cgChartLabelAttribute.LabelPosition.NEAR_DATA;
                    } else {
                        _labelPosition = cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA;
                    }

                    attr.setLabelPosition(_labelPosition);
                }

            }
        }
        // apply the edited grid renderers
        if (_gridVisual != null) {
            // Both renderers are always written. A null renderer removes those lines, and an
            // unedited one writes back what was read in init().
            _gridVisual.setVerticalGridRenderer(_vgr);
            _gridVisual.setHorizontalGridRenderer(_hgr);
        }
    }

    @Override
    public void cancel() {
        // No model is changed before ok(), so cancelling only revalidates. The fields keep their
        // edited values.
        validate();
    }

    @Override
    public JComponent getAsComponent() {
        return this;
    }

}
