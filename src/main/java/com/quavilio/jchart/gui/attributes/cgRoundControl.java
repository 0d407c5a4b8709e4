package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgRound;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Control used for customization of rounds properties: horizontal and vertical
 * radius.
 * 
 */
@Deprecated
public class cgRoundControl extends cgBasePropertyControl {
    /**
     * Radii edited here stay local until ok(). A null field leaves that radius unchanged.
     */
    private Double _hRadius;

    private Double _vRadius;

    private List<JComponent> _components;

    private boolean _enabled;

    /**
     * Creates control by round properties.
     * 
     * @param round
     *            properties that will be configured.
     */
    public cgRoundControl(cgRound round) {
        super(round);

        // With a null round nothing is built and _components is never created.
        if (round != null) {
            _components = new ArrayList<JComponent>();
            _enabled = true;

            buildControl(round);

            /* Set name. */
            if (round.getName() != null) {
                Border border = BorderFactory
                        .createLineBorder(java.awt.Color.black);
                border = BorderFactory.createTitledBorder(border, round
                        .getName());
                this.setBorder(border);
            }
        }
    }

    /**
     * Returns actual round that is configured.
     * 
     * @return Round properties that is configured.
     */
    @Override
    public cgRound getProperty() {
        return (cgRound) super.getProperty();
    }

    /**
     * Saving changes.
     */
    @Override
    public void ok() {
        cgRound round = getProperty();
        if (round != null) {
            // Horizontal radius is written before vertical, each only when non-null.
            if (_hRadius != null) {
                round.setHorizontalRadius(_hRadius);
            }
            if (_vRadius != null) {
                round.setVerticalRadius(_vRadius);
            }
        }
    }

    /**
     * Restore changes.
     */
    @Override
    public void cancel() {
        cgRound round = getProperty();
        if (round != null) {
            // Rebuilding from the round restores its last saved radii and drops unsaved spinner
            // edits.
            removeAll();
            // reset any changes
            buildControl(round);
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

        for (int i = 0; i < _components.size(); i++) {
            _components.get(i).setEnabled(enabled);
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
        return _enabled && super.isEnabled();
    }

    /**
     * Builds control depending on round properties.
     * 
     * @param property
     *            round properties used for configuring.
     */
    private void buildControl(cgRound property) {
        /*
         * NOTE: When adding a new controls or components, do not forget to add
         * them into _components list - use it to enable/disable all components
         * at once.
         */
        _components.clear();
        // Boxed from the stored radius so the spinner starts there. The listener ignores null
        // values.
        _hRadius = new Double(property.getHorizontalRadius());
        JComponent component = cgControlUtils.buildNumberSpinner(_hRadius,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _hRadius = (Double) newValue;
                        }
                    }
                });
        JLabel label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@406TEXT_HORIZONTAL_RADIUS")
                + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);

        _vRadius = new Double(property.getVerticalRadius());
        component = cgControlUtils.buildNumberSpinner(_vRadius,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _vRadius = (Double) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@407TEXT_VERTICAL_RADIUS")
                + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);
    }
}
