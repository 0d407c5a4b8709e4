/*
 * Builds a Swing panel with three number spinners for the depth, rotation and inclination of a
 * cgPseudo3Dim. buildControl copies the three values into Double fields, and the spinner listeners
 * overwrite them as the user edits. ok() writes the non-null fields back through the property's
 * setters, while cancel() discards them by rebuilding the panel from the property. setEnabled
 * toggles every registered spinner and label together.
 */
package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Control used for customization of 3D properties: depth, rotation angle,
 * inclination angle.
 * 
 */
@Deprecated
public class cgPseudo3DControl extends cgBasePropertyControl {
    /**
     * Pending values seeded from the property in buildControl; ok() writes back each one that is
     * non-null.
     */
    private Double _pseudo3Drotation;

    private Double _pseudo3Dinclination;

    private Double _pseudo3Ddepth;

    /**
     * The spinners and labels created by buildControl, toggled together by setEnabled and cleared
     * on each rebuild.
     */
    private List<JComponent> _components;

    private boolean _enabled;

    /**
     * Creates control by 3D properties.
     * 
     * @param pseudo3D
     *            3D properties that will be configured.
     */
    public cgPseudo3DControl(cgPseudo3Dim pseudo3D) {
        super(pseudo3D);

        // With a null property nothing is built and no components are registered.
        if (pseudo3D != null) {
            _components = new ArrayList<JComponent>();
            _enabled = true;

            buildControl(pseudo3D);

            /* Set name. */
            if (pseudo3D.getName() != null) {
                Border border = BorderFactory
                        .createLineBorder(java.awt.Color.black);
                border = BorderFactory.createTitledBorder(border, pseudo3D
                        .getName());
                this.setBorder(border);
            }
        }
    }

    /**
     * Returns actual property that is configured.
     * 
     * @return 3D properties that is configured.
     */
    @Override
    public cgPseudo3Dim getProperty() {
        return (cgPseudo3Dim) super.getProperty();
    }

    /**
     * Saving changes.
     */
    @Override
    public void ok() {
        // Commits depth, rotation and inclination, in that order, through the property's setters.
        cgPseudo3Dim pseudo3D = getProperty();
        if (pseudo3D != null) {
            if (_pseudo3Ddepth != null) {
                pseudo3D.setDepth(_pseudo3Ddepth);
            }
            if (_pseudo3Drotation != null) {
                pseudo3D.setRotation(_pseudo3Drotation);
            }
            if (_pseudo3Dinclination != null) {
                pseudo3D.setInclination(_pseudo3Dinclination);
            }
        }
    }

    /**
     * Restore changes.
     */
    @Override
    public void cancel() {
        cgPseudo3Dim pseudo3D = getProperty();
        if (pseudo3D != null) {
            // Drops unsaved spinner values by rebuilding from the property's current values, then
            // lays the panel out again.
            removeAll();
            // reset any changes
            buildControl(pseudo3D);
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

        // Toggles every spinner and label; there are no dependent nested controls to re-check
        // afterwards.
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
     * Builds control depending on property.
     * 
     * @param property
     *            property used for configuring.
     */
    private void buildControl(cgPseudo3Dim property) {
        /*
         * NOTE: When adding a new controls or components, do not forget to add
         * them into _components list - use it to enable/disable all components
         * at once.
         */
        _components.clear();
        // Depth is wrapped as a Double for the spinner; the listener keeps the last non-null
        // Double it receives.
        _pseudo3Ddepth = new Double(property.getDepth());
        JComponent component = cgControlUtils.buildNumberSpinner(
                _pseudo3Ddepth, new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _pseudo3Ddepth = (Double) newValue;
                        }
                    }
                });
        JLabel label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@405TEXT_DEPTH")
                + ": ");
        _components.add(component);
        _components.add(label);
        // Each row is a label followed by its spinner on this panel; rotation and inclination
        // below follow the same pattern.
        cgControlUtils.addTwoComponents(this, label, component);

        _pseudo3Drotation = new Double(property.getRotation());
        component = cgControlUtils.buildNumberSpinner(_pseudo3Drotation,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _pseudo3Drotation = (Double) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@403TEXT_ROTATION")
                + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);

        _pseudo3Dinclination = new Double(property.getInclination());
        component = cgControlUtils.buildNumberSpinner(_pseudo3Dinclination,
                new cgControlUtils.ComponentListener() {
                    public void valueChanged(Object newValue) {
                        if (newValue != null) {
                            _pseudo3Dinclination = (Double) newValue;
                        }
                    }
                });
        label = cgControlUtils.buildLabel(ResourceLoader
                .getString("@404TEXT_INCLINATION")
                + ": ");
        _components.add(component);
        _components.add(label);
        cgControlUtils.addTwoComponents(this, label, component);
    }
}
