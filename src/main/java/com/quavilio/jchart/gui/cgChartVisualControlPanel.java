/*
 * Builds a Swing panel for editing a chart frame's title, orientation, background, selection
 * color, border stroke and margins. The constructor picks the frame and data visual, then init()
 * copies current values into private fields, builds controls whose listeners update only those
 * fields, and lays everything out in a FormLayout grid. The frame is changed only when ok() runs,
 * which writes every field back to the frame, its border stroke, its margins and each of its data
 * views. The background is the exception: it is edited through its own button, and ok() and
 * cancel() finish with updateFill or rollbackFill on a background.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorEvent;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorListener;
import com.quavilio.jcarnac2d.edit.attribute.cgLineStyleEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineWidthEditor;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jchart.attributes.cgChartAnnotationAttribute;
import com.quavilio.jchart.attributes.cgStroke;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgChartAnnotationVisual;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual2;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.data.cgRoseDiagramVisual;
import com.quavilio.jchart.util.cgMargins;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * This panel sets various chart properties: title, orientation,
 * chart background, selection color, border visibility and style, margins.
 *
 */
public class cgChartVisualControlPanel extends JPanel implements cgChartControl {
    /**
     * Frame being edited; it supplies the title, background, border attribute and margins, and the
     * list of views that ok() updates.
     */
    private cgChartFrameVisual _frameVisual;
    /**
     * Every view of the frame; ok() gives each one the chosen orientation and a new selection
     * attribute.
     */
    private List<cgChartDataVisual> _dataVisuals;
    /**
     * View that seeds orientation and selection color, and whose type decides whether the
     * orientation row is shown.
     */
    private cgChartDataVisual _dataVisual;

    /**
     * Pending values, written back only in ok(). _title stays null when the frame has no north
     * annotation, and ok() then skips setTitle as well.
     */
    private String _title;
    private Boolean _vertical;
    /**
     * Margins are boxed so that ok() can skip any side left null.
     */
    private Double _left;
    private Double _right;
    private Double _top;
    private Double _bottom;

    /**
     * Also drives enableBorderComps, which greys out the style, width and color controls when the
     * border is hidden.
     */
    private Boolean _borderVisibility;
    private int _lineStyle;
    private float _lineWidth;
    private Color _lineColor;
    /**
     * Seeded from the first selection attribute of _dataVisual, or black when that series is
     * empty.
     */
    private Color _selColor;

    /**
     * Held as fields so that enableBorderComps can toggle them after init() has built them.
     */
    private JLabel sLabel, wLabel, cLabel;
    private JComponent sButton, wButton, cButton;

    /**
     * Uses the given data visual to seed the controls, while ok() still applies to every view of
     * the frame.
     */
    public cgChartVisualControlPanel(final cgChartFrameVisual frameVisual, final cgChartDataVisual dataVisual) {
        _frameVisual = frameVisual;
        _dataVisual = dataVisual;
        _dataVisuals = frameVisual.getViews();
        init();
    }

    /**
     * Seeds the controls from the frame's own data visual.
     */
    public cgChartVisualControlPanel(final cgChartFrameVisual frameVisual) {
        _frameVisual = frameVisual;
        _dataVisual = frameVisual.getDataVisual();
        _dataVisuals = frameVisual.getViews();
        init();
    }

    /**
     * Controls are built in order so that sLabel through cButton exist before enableBorderComps
     * runs at the end of the border section; the checkbox listener can fire only after init()
     * returns.
     */
    private void init() {
        cgChartAnnotationAttribute annAttribute = _frameVisual.getChartAttribute();

        if (_frameVisual.getNorthAnnotation() != null) { 
            _title = _frameVisual.getTitle();
        }
        JComponent titleField = cgControlUtils.buildTextField(_title, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                // A null value leaves the previous title in place, and the other listeners follow
                // the same rule.
                if (newValue != null) {
                    _title = (String) newValue;
                }
            }
        });

        _vertical = _dataVisual.isVertical();
        // Both radio buttons write the same field: the vertical button stores its own state, while
        // the horizontal button stores the inverse, so selecting horizontal (true) sets _vertical
        // to false.
        JComponent vButton = cgControlUtils.buildRadioButton(_vertical, ResourceLoader.getString("@691CHART_TAB_VERTICAL"), new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _vertical = (Boolean) newValue;
                }
            }
        });
        JComponent hButton = cgControlUtils.buildRadioButton(!_vertical, ResourceLoader.getString("@692CHART_TAB_HORIZONTAL"), new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _vertical = !((Boolean) newValue).booleanValue();
                }
            }
        });
        // The group keeps the two orientation buttons mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        bg.add((JRadioButton) vButton);
        bg.add((JRadioButton) hButton);
        // Only the two-visual frame keeps its orientation; its second grid does not follow it.
        if (_frameVisual instanceof cgChartFrameVisual2) {
            vButton.setEnabled(false);
            hButton.setEnabled(false);
        }

        JLabel bckLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@693CHART_TAB_BACKGROUND"));
        // The background button edits the frame background directly rather than a pending field.
        JComponent bckButton = _frameVisual.getBackground().getGUIAsButton();
        // Keeps the preferred width but fixes the height at 20 pixels, matching the other color
        // buttons.
        bckButton.setPreferredSize(new Dimension(bckButton.getPreferredSize().width, 20));

        JLabel selLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@777CHART_TAB_SELECTION_COLOR"));
        if (_dataVisual.getSelectionAttribute().getAttrSeries().isEmpty()) {
            _selColor =  Color.BLACK;
        } else {
            _selColor = (Color) (_dataVisual.getSelectionAttribute().getAttrSeries().get(0)).getFillColor();
        }
        JComponent selButton = cgControlUtils.buildColorChooserButton(_selColor, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _selColor = (Color) newValue;
                }
            }
        });
        selButton.setPreferredSize(new Dimension(60, 20));

        // A frame built without an annotation attribute draws no border, like a hidden one.
        _borderVisibility = annAttribute != null && annAttribute.isBorderVisible();
        JLabel vLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@695CHART_TAB_VISIBLE"));
        // Toggling the checkbox re-runs enableBorderComps even when the value is null, so the
        // stroke controls always track _borderVisibility.
        JComponent vbox = cgControlUtils.buildCheckBox(_borderVisibility, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _borderVisibility = (Boolean) newValue;
                }
                enableBorderComps();
            }
        });

        // Without a border stroke the controls show the defaults of a new stroke.
        cgStroke stroke = annAttribute != null && annAttribute.getBorder() != null ? annAttribute.getBorder() : new cgStroke();

        sLabel = new JLabel(ResourceLoader.getString("@696CHART_TAB_STYLE"));
        // Style, width and color are seeded from the stroke; when none exists they come from a new
        // cgStroke, and ok() then has no stroke to write them to.
        _lineStyle = stroke.getLineStyle();
        final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
        styleEditor.setLineStyle(_lineStyle);
        // On each edit the listener reads the current style back from the editor, not from the
        // event.
        styleEditor.addAttributeEditorListener(new cgAttributeEditorListener() {
            public void attributeChanged(cgAttributeEditorEvent e) {
                _lineStyle = styleEditor.getLineStyle();
            }
        });
        sButton = styleEditor.getGUIAsButton();

        wLabel = new JLabel(ResourceLoader.getString("@697CHART_TAB_WIDTH"));
        _lineWidth = stroke.getLineWidth();
        final cgLineWidthEditor widthEditor = new cgLineWidthEditor();
        widthEditor.setLineWidth(_lineWidth);
        widthEditor.addAttributeEditorListener(new cgAttributeEditorListener() {
            public void attributeChanged(cgAttributeEditorEvent e) {
                _lineWidth = widthEditor.getLineWidth();
            }
        });
        wButton = widthEditor.getGUIAsButton();

        cLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR"));
        _lineColor = stroke.getLineColor();
        cButton = cgControlUtils.buildColorChooserButton(_lineColor, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _lineColor = (Color) newValue;
                }
            }
        });
        cButton.setPreferredSize(new Dimension(60, 20));

        // Sets the initial enabled state from the visibility read above.
        enableBorderComps();

        // Copies the four margins into pending fields; the compass labels below map west, east,
        // north and south to left, right, top and bottom.
        cgMargins margins = _frameVisual.getMargins();
        _top = margins.getTop();
        _left = margins.getLeft();
        _right = margins.getRight();
        _bottom = margins.getBottom();

        JLabel lLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@673ENUM_POSITION_WEST"));
        lLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel rLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@671ENUM_POSITION_EAST"));
        rLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel tLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@672ENUM_POSITION_NORTH"));
        tLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel bLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@674ENUM_POSITION_SOUTH"));
        bLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        JComponent wbox = cgControlUtils.buildNumberSpinner(_left, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _left = (Double) newValue;
                }
            }
        });
        JComponent ebox = cgControlUtils.buildNumberSpinner(_right, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _right = (Double) newValue;
                }
            }
        });
        JComponent nbox = cgControlUtils.buildNumberSpinner(_top, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _top = (Double) newValue;
                }
            }
        });
        JComponent sbox = cgControlUtils.buildNumberSpinner(_bottom, new cgControlUtils.ComponentListener() {
            public void valueChanged(Object newValue) {
                if (newValue != null) {
                    _bottom = (Double) newValue;
                }
            }
        });

        // Column 1 holds labels, columns 3, 5 and 7 hold controls, and the even columns are gaps.
        // Content rows are the even rows 2 to 26, separated by gap rows, which is why y starts at
        // 2 and steps by 2.
        FormLayout layout = new FormLayout(
                "right:[40dlu,pref], 3dlu, pref:grow, 4dlu, pref:grow, 4dlu, pref:grow, 3dlu",
                "10dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, " +
                        "3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, " +
                        "10dlu, ");
        CellConstraints cc = new CellConstraints();
        // Grouping columns 3, 5 and 7 gives them equal widths.
        layout.setColumnGroups(new int[][] {{3, 5, 7}});

        PanelBuilder builder = new PanelBuilder(layout);
        builder.setDefaultDialogBorder();

        int y = 2;
        int x = 1;
        // A span of 7 runs the separator from the label column through the last control column.
        builder.addSeparator(ResourceLoader.getString("@688CHART_TAB_CHART"), cc.xyw(x, y, 7)); y += 2;
        builder.addLabel(ResourceLoader.getString("@689CHART_TAB_TITLE"), cc.xyw(x, y, 1));
        builder.add(titleField, cc.xyw(x + 2, y, 5));

        // Rose diagrams get no orientation row. y is then not advanced, every later row moves up
        // by two and the last content row stays empty, yet ok() still writes the unchanged
        // _vertical to all views.
        if (!(_dataVisual instanceof cgRoseDiagramVisual)) {
            y += 2;
            builder.addLabel(ResourceLoader.getString("@690CHART_TAB_ORIENTATION"), cc.xyw(x, y, 1));
            builder.add(vButton, cc.xyw(x + 2, y, 1));
            builder.add(hButton, cc.xyw(x + 4, y, 1));
        }
        y += 2;
        builder.add(bckLabel, cc.xyw(x, y, 1));
        // A span of 2 lets the button cover control column 3 and the gap after it.
        builder.add(bckButton, cc.xyw(x + 2, y, 2));
        y += 2;
        builder.add(selLabel, cc.xyw(x, y, 1));
        builder.add(selButton, cc.xyw(x + 2, y, 2));

        y += 2;
        builder.addSeparator(ResourceLoader.getString("@694CHART_TAB_BORDER"), cc.xyw(x, y, 7));
        y += 2;
        builder.add(vLabel, cc.xyw(x, y, 1));
        builder.add(vbox, cc.xyw(x + 2, y, 1));
        y += 2;
        builder.add(sLabel, cc.xyw(x, y, 1));
        builder.add(sButton, cc.xyw(x + 2, y, 2));
        // The width label sits right-aligned in column 5 so that the width button in column 7
        // lines up beside the style button.
        builder.add(wLabel, cc.xyw(x + 4, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
        builder.add(wButton, cc.xyw(x + 6, y, 2));
        y += 2;
        builder.add(cLabel, cc.xyw(x, y, 1));
        builder.add(cButton, cc.xyw(x + 2, y, 2));

        y += 2;
        builder.addSeparator(ResourceLoader.getString("@699CHART_TAB_MARGINS"), cc.xyw(x, y, 7));
        y += 2;
        // The margin spinners are arranged like a compass: top and bottom in the middle columns,
        // and left and right on the row between them.
        builder.add(tLabel, cc.xyw(x + 2, y, 1));
        builder.add(nbox, cc.xyw(x + 4, y, 1));
        y += 2;
        builder.add(lLabel, cc.xyw(x, y, 1));
        builder.add(wbox, cc.xyw(x + 2, y, 1));
        builder.add(rLabel, cc.xyw(x + 4, y, 1));
        builder.add(ebox, cc.xyw(x + 6, y, 1));
        y += 2;
        builder.add(bLabel, cc.xyw(x + 2, y, 1));
        builder.add(sbox, cc.xyw(x + 4, y, 1));

        JPanel panel = builder.getPanel();
        // Capping the size at 400 by 400 lets the glue on either side center the form horizontally
        // within the BoxLayout.
        panel.setMaximumSize(new Dimension(400, 400));

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(Box.createGlue());
        add(panel);
        add(Box.createGlue());
    }

    /**
     * _borderVisibility is set from a primitive boolean expression in init() before the first
     * call, so unboxing it here does not meet a null.
     */
    private void enableBorderComps() {
        sLabel.setEnabled(_borderVisibility);
        wLabel.setEnabled(_borderVisibility);
        cLabel.setEnabled(_borderVisibility);
        sButton.setEnabled(_borderVisibility);
        wButton.setEnabled(_borderVisibility);
        cButton.setEnabled(_borderVisibility);
    }

    /**
     * Applies all pending values to the frame; nothing is written before this call.
     */
    public void ok() {
        if (_frameVisual.getNorthAnnotation() != null) { 
            _frameVisual.setTitle(_title);
        }

        // Orientation goes to every view first and then to the frame itself.
        for (cgChartDataVisual visual : _dataVisuals) {
            visual.setVertical(_vertical);
        }
        _frameVisual.setVertical(_vertical);
        _frameVisual.getBackground().updateFill();
        // The legend background takes the frame background's fill color, so the two match after
        // the update.
        if (_frameVisual.getLegend() != null) {
            _frameVisual.getLegend().getBackground().getAttribute().setFillColor(_frameVisual.getBackground().getAttribute().getFillColor());
        }

        cgChartAnnotationAttribute attr = _frameVisual.getChartAttribute();
        // Visibility is written only when the frame has an annotation attribute.
        if (attr != null && _borderVisibility != null) {
            attr.setBorderVisible(_borderVisibility);
        }

        cgStroke border = attr != null ? attr.getBorder() : null;
        // Style, width and color reach the frame only if it already has a border stroke; otherwise
        // they are dropped.
        if (border != null) {
            border.setLineStyle(_lineStyle);
            border.setLineWidth(_lineWidth);
            if (_lineColor != null) { border.setLineColor(_lineColor); }
        }

        if (_left != null) {
            _frameVisual.getMargins().setLeft(_left);
        }

        if (_right != null) {
            _frameVisual.getMargins().setRight(_right);
        }

        if (_top != null) {
            _frameVisual.getMargins().setTop(_top);
        }

        if (_bottom != null) {
            _frameVisual.getMargins().setBottom(_bottom);
        }

        // Each view's selection series is replaced by one attribute whose fill and line both use
        // _selColor, so a series of three attributes becomes a single one.
        for (cgChartDataVisual visual : _dataVisuals) {
            visual.getSelectionAttribute().getAttrSeries().clear();
            cgGraphicAttribute ga = new cgGraphicAttribute();
            ga.setFillColor(_selColor);
            ga.setLineColor(_selColor);
            visual.getSelectionAttribute().getAttrSeries().add(ga);
        }
    }

    /**
     * Rolls back the background fill of the center annotation and then invalidates the panel. The
     * other pending fields are simply discarded, since only ok() writes them.
     */
    public void cancel() {
        cgChartAnnotationVisual chartVisual = getChartVisual().getCenterAnnotation();
        chartVisual.getBackground().rollbackFill();
        invalidate();
    }

    /**
     * The panel itself is the component handed to the cgChartControl caller.
     */
    public JComponent getAsComponent() {
        return this;
    }

    public cgChartFrameVisual getChartVisual() {
        return _frameVisual;
    }
}
