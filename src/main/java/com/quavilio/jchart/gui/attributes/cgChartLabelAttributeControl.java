/*
 * Builds a Swing panel for editing a chart label attribute and holds the edited values in fields
 * until ok() commits them. buildControl reads the attribute into those fields and creates a combo
 * box, check box, spinner or chooser for each one. It registers every component in _components,
 * and listeners overwrite the fields as the user edits. Border, corner, shadow and connection
 * settings are edited by nested controls, and ok() calls their own ok() in turn. cancel() discards
 * edits by rebuilding from the attribute, and disableUnavailableControls keeps each nested control
 * enabled only while its visibility check box is on.
 */
package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Control used for customization of chart label attributes: label mode, label
 * position, label arrangement, background, text, border, shadow, connection
 * line visibility, font, suppressIntersectingLabels, distance, showBackground.
 * 
 */
@Deprecated
public class cgChartLabelAttributeControl extends cgChartAttributeControl {
    /**
     * Pending value copied from the attribute in buildControl and replaced by its component's
     * listener; ok() writes it back only when non-null, so a null field leaves that property
     * unchanged.
     */
    private cgChartLabelAttribute.LabelMode _labelMode;

    private cgChartLabelAttribute.LabelPosition _labelPosition;

    private cgChartLabelAttribute.LabelArrangement _labelArrangement;

    private Boolean _borderVisibility;

    /**
     * Nested control that edits the attribute's border stroke itself; it is created only when the
     * attribute has a border, and it commits through its own ok().
     */
    private cgStrokeControl _borderControl;
    
    private cgRoundControl _borderCornersControl;
    
    private Boolean _shadowVisibility;

    private cgShadowControl _shadowControl;
    
    private Boolean _connectionVisibility;

    /**
     * Distance wrapped as a Double for the spinner; the spinner's listener replaces it with each
     * new non-null Double.
     */
    private Double _distance;

    private cgStrokeControl _connectionControl;

    private java.awt.Color _background;

    private java.awt.Color _text;
    
    private Boolean _suppressIntersectingLabels;

    private java.awt.Font _font;
    
    private Boolean _showBackground;

    /**
     * Kept so that cancel() rebuilds the same layout, with or without the arrangement combo box.
     */
    private boolean _withArangement;

    /**
     * Every component, panel and nested control built by buildControl, so that setEnabled can
     * toggle them together; each rebuild clears and refills it.
     */
    private List<JComponent> _components;

    /**
     * Own enabled flag, combined with the Swing state in isEnabled().
     */
    private boolean _enabled;

    /**
     * Creates control by chart attributes.
     * 
     * @param chartAttribute
     *            chart label attribute that will be configured.
     * @param withArangement
     *            is label arrangement supported.
     */
    public cgChartLabelAttributeControl(
            cgChartLabelAttribute chartAttribute, boolean withArangement) {
        super(chartAttribute);

        // With a null attribute nothing is built and no components are registered.
        if (chartAttribute != null) {
            _components = new ArrayList<JComponent>();
            _enabled = true;
            _withArangement = withArangement;

            buildControl(chartAttribute, withArangement);

            /* Set name. */
            if (chartAttribute.getName() != null) {
                // The attribute's name becomes the title of a black line border around the whole
                // control; without a name no border is set.
                Border border = BorderFactory
                        .createLineBorder(java.awt.Color.black);
                border = BorderFactory.createTitledBorder(border,
                        chartAttribute.getName());
                this.setBorder(border);
            }
        }
    }

    /**
     * Returns actual chart label attribute that is configured.
     * 
     * @return chart label attribute that is configured.
     */
    @Override
    public cgChartLabelAttribute getChartAttribute() {
        // Narrows the base class's attribute to the label type that was passed to the constructor.
        return (cgChartLabelAttribute) super.getChartAttribute();
    }

    /**
     * Saving changes.
     */
    @Override
    public void ok() {
        // Plain values go through the attribute's setters, while the border, corner, shadow and
        // connection nested controls commit their own edits via ok().
        cgChartLabelAttribute chartLabelAttribute = getChartAttribute();
        if (chartLabelAttribute != null) {
            if (_labelMode != null) {
                chartLabelAttribute.setLabelMode(_labelMode);
            }
            if (_labelPosition != null) {
                chartLabelAttribute.setLabelPosition(_labelPosition);
            }
            if (_labelArrangement != null) {
                chartLabelAttribute.setLabelArrangement(_labelArrangement);
            }

            if (_borderVisibility != null) {
                chartLabelAttribute.setBorderVisible(_borderVisibility);
            }
            if (_borderControl != null) {
                _borderControl.ok();
            }
            if (_borderCornersControl != null) {
                _borderCornersControl.ok();
            }
            if (_shadowVisibility != null) {
                chartLabelAttribute.setShadowVisible(_shadowVisibility);
            }
            if (_shadowControl != null) {
                _shadowControl.ok();
            }
            if (_connectionVisibility != null) {
                chartLabelAttribute.setConnectionVisible(_connectionVisibility);
            }
            if (_distance != null) {
                chartLabelAttribute.setDistance(_distance);
            }
            if (_connectionControl != null) {
                _connectionControl.ok();
            }
            if (_background != null) {
                chartLabelAttribute.setBackgroundColor(_background);
            }
            if (_text != null) {
                chartLabelAttribute.setTextColor(_text);
            }
            if (_showBackground != null) {
                chartLabelAttribute.setShowBackground(_showBackground);
            }
            if (_suppressIntersectingLabels != null) {
                chartLabelAttribute.setSuppressIntersectingLabels(_suppressIntersectingLabels);
            }            
            if (_font != null) {
                chartLabelAttribute.setFont(_font);
            }
        }
    }

    /**
     * Restore changes.
     */
    @Override
    public void cancel() {
        // Discards pending edits by removing every child and rebuilding from the attribute's
        // current values, which also creates new nested controls; validate() then lays the panel
        // out again.
        cgChartLabelAttribute chartAttribute = getChartAttribute();
        if (chartAttribute != null) {
            removeAll();
            // reset any changes
            buildControl(chartAttribute, _withArangement);
            validate();
        }
    }

    /**
     * Enables/disables control.
     * 
     * @param enabled
     *            are components enabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Toggles every registered component, including the nested controls and panels.
        for (int i = 0; i < _components.size(); i++) {
            _components.get(i).setEnabled(enabled);
        }

        // The loop has just enabled every nested control, so the visibility rules are applied
        // again. For example, with border visibility false, the border stroke and corner controls
        // are switched back off.
        if (enabled) {
            disableUnavailableControls();
        }

        _enabled = enabled;
    }

    /**
     * Is enabled.
     * 
     * @return if control is enabled or disabled.
     */
    @Override
    public boolean isEnabled() {
        // True only when both this control's flag and the Swing component state are enabled.
        return _enabled && super.isEnabled();
    }

    /**
     * Build control depending on cgChartLabelAttribute.
     * 
     * @param chartAttribute
     *            cgChartLabelAttribute.
     * @param withArangement
     *            is arrangemnet supported.
     */
    private void buildControl(cgChartLabelAttribute chartAttribute,
            boolean withArangement) {
        /*
         * NOTE: When adding a new controls or components, do not forget to add
         * them into _components list - use it to enable/disable all components
         * at once.
         */
        _components.clear();
        // design
        _labelMode = chartAttribute.getLabelMode();
        // The listener stores the selected mode; a null selection is ignored, so the last value
        // stays pending.
        JComponent component = cgControlUtils.buildComboBox(
                cgChartLabelAttribute.LabelMode.class, _labelMode,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _labelMode = (cgChartLabelAttribute.LabelMode) newValue;
                        }
                    }
                });
        JLabel label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@414TEXT_LABEL_MODE") + ": ");
        // Each editor and its label are registered for enabling and then added to this panel as
        // one label/component row.
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);

        _labelPosition = chartAttribute.getLabelPosition();
        component = cgControlUtils.buildComboBox(
                cgChartLabelAttribute.LabelPosition.class, _labelPosition,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _labelPosition = (cgChartLabelAttribute.LabelPosition) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@415TEXT_LABEL_POSITION") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);

        // The arrangement row exists only when requested; otherwise _labelArrangement is never
        // assigned, and ok() leaves the arrangement unchanged.
        if (withArangement) {
            _labelArrangement = chartAttribute.getLabelArrangement();
            component = cgControlUtils.buildComboBox(
                    cgChartLabelAttribute.LabelArrangement.class,
                    _labelArrangement, new cgControlUtils.ComponentListener() {
                        public void valueChanged(Object newValue) {
                            if (newValue != null) {
                                _labelArrangement = (cgChartLabelAttribute.LabelArrangement) newValue;
                            }
                        }
                    });
            label = cgControlUtils.buildLabel(ResourceLoader
                    .getString("@416TEXT_LABEL_ARRANGMENT") + ": ");
            _components.add(component);
            _components.add(label);
            cgControlUtils.addTwoComponents(this, label, component);
        }

        // border and shadow

        JPanel borderPanel = new JPanel();
        // The border rows share a framed panel, which is later placed beside the shadow panel.
        borderPanel.setLayout(new GridBagLayout());
        borderPanel.setBorder(LineBorder.createBlackLineBorder());

        _borderVisibility = chartAttribute.isBorderVisible();
        component = cgControlUtils.buildCheckBox(_borderVisibility,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _borderVisibility = (Boolean) newValue;
                            // Re-applies the visibility rules at once, so the stroke and corner
                            // controls follow the check box.
                            disableUnavailableControls();
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@409TEXT_BORDER_VISIBLE") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(borderPanel, label, component);

        // set sub-controls
        if (chartAttribute.getBorder() != null) {
            // Each nested control is created only when the attribute supplies the object it edits.
            _borderControl = new cgStrokeControl(chartAttribute.getBorder());
            _components.add(_borderControl);
            cgControlUtils.addOneComponent(borderPanel, _borderControl);
        }
        if (chartAttribute.getBorderCorners() != null) {
            _borderCornersControl = new cgRoundControl(chartAttribute.getBorderCorners());
            _components.add(_borderCornersControl);
            cgControlUtils.addOneComponent(borderPanel, _borderCornersControl);
        }

        JPanel shadowPanel = new JPanel();
        shadowPanel.setLayout(new GridBagLayout());
        shadowPanel.setBorder(LineBorder.createBlackLineBorder());

        _shadowVisibility = chartAttribute.isShadowVisible();
        component = cgControlUtils.buildCheckBox(_shadowVisibility,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _shadowVisibility = (Boolean) newValue;
                            disableUnavailableControls();
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@410TEXT_SHADOW_VISIBLE") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(shadowPanel, label, component);

        // set sub-controls
        if (chartAttribute.getShadow() != null) {
            _shadowControl = new cgShadowControl(chartAttribute.getShadow());
            _components.add(_shadowControl);
            cgControlUtils.addOneComponent(shadowPanel, _shadowControl);
        }

        // Both framed panels are registered and then form one two-column row of this panel.
        _components.add(borderPanel);
        _components.add(shadowPanel);
        cgControlUtils.addTwoComponents(this, borderPanel, shadowPanel);

        // connection line
        // set sub-control
        if (chartAttribute.getConnection() != null) {
            _connectionControl = new cgStrokeControl(
                    chartAttribute.getConnection());
            _components.add(_connectionControl);
        }
        // if a connection line control exists, the visibility and distance
        // controls go into a separate panel placed next to it
        JPanel connectionPanel = this;
        if (_connectionControl != null) {
            connectionPanel = new JPanel();
            connectionPanel.setLayout(new java.awt.GridBagLayout());
            Border border = BorderFactory
                    .createLineBorder(java.awt.Color.black);
            border = BorderFactory.createTitledBorder(border, ResourceLoader.getString("@433TEXT_CONNECTION_PROPERTIES"));
            _connectionControl.setBorder(border);
            _components.add(connectionPanel);
        }

        _connectionVisibility = chartAttribute.isConnectionVisible();
        component = cgControlUtils.buildCheckBox(_connectionVisibility,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _connectionVisibility = (Boolean) newValue;
                            // Ticking or clearing this box enables or disables the connection
                            // stroke control immediately.
                            disableUnavailableControls();
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@419TEXT_CONNECTION_VISIBLE") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(connectionPanel, label, component);

        // The distance is wrapped as a Double because the spinner's listener casts its values back
        // to Double.
        _distance = new Double(chartAttribute.getDistance());
        component = cgControlUtils.buildNumberSpinner(_distance,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _distance = (Double) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@420TEXT_DISTANCE") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(connectionPanel, label, component);

        if (_connectionControl != null) {
            // Places the filled connection panel and the titled stroke control side by side as one
            // row.
            cgControlUtils.addTwoComponents(this, connectionPanel,
                    _connectionControl);
        }

        // other
          
        _showBackground = chartAttribute.isShowBackground();
        component = cgControlUtils.buildCheckBox(_showBackground,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _showBackground = (Boolean) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@417TEXT_SHOW_BACKGROUND") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);              
        
        // Both colour choosers update their pending colour only on non-null values; ok() then sets
        // the background and text colours.
        _background = chartAttribute.getBackgroundColor();
        component = cgControlUtils.buildColorChooserButton(_background,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _background = (java.awt.Color) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@411TEXT_BACKGROUND_COLOR") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);

        _text = chartAttribute.getTextColor();
        component = cgControlUtils.buildColorChooserButton(_text,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _text = (java.awt.Color) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@412TEXT_TEXT_COLOR") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);
                
        _suppressIntersectingLabels = chartAttribute.isSuppressIntersectingLabels();
        component = cgControlUtils.buildCheckBox(_suppressIntersectingLabels,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _suppressIntersectingLabels = (Boolean) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@418TEXT_SUPPRESS_INTERSECTING_LABELS") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);              

        _font = chartAttribute.getFont();
        component = cgControlUtils.buildFontChooserButton(_font,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _font = (java.awt.Font) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@413TEXT_FONT") + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);

        // Sets the starting enabled state of the nested controls from the visibility flags that
        // were just read.
        disableUnavailableControls();
    }

    /**
     * Disable unavailable controls.
     */
    private void disableUnavailableControls() {
        // Each nested control is enabled only when its visibility flag is non-null and true, so a
        // null flag counts as hidden; nested controls that were never created are skipped.
        if ((_shadowVisibility != null) && _shadowVisibility) {
            if (_shadowControl != null) {
                _shadowControl.setEnabled(true);
            }
        }
        else {
            if (_shadowControl != null) {
                _shadowControl.setEnabled(false);
            }
        }

        if ((_borderVisibility != null) && _borderVisibility) {
            if (_borderControl != null) {
                _borderControl.setEnabled(true);
            }
            if (_borderCornersControl != null) {
                _borderCornersControl.setEnabled(true);
            }
        }
        else {
            if (_borderControl != null) {
                _borderControl.setEnabled(false);
            }
            if (_borderCornersControl != null) {
                _borderCornersControl.setEnabled(false);
            }
        }

        if ((_connectionVisibility != null) && _connectionVisibility) {
            if (_connectionControl != null) {
                _connectionControl.setEnabled(true);
            }
        }
        else {
            if (_connectionControl != null) {
                _connectionControl.setEnabled(false);
            }
        }
    }
}
