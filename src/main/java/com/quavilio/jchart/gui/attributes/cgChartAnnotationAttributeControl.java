package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgChartAnnotationAttribute;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.awt.Color;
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
 * Description: Controller for all attributes of annotation charts.
 *
 */
@Deprecated
public class cgChartAnnotationAttributeControl extends cgChartAttributeControl {
  //
  // instance variables
  //
  private Boolean _borderVisibility; // has this the status of a modified data resource
  private cgStrokeControl _borderControl; // the control over the border attribut
  private cgRoundControl _borderCornersControl; // the control over the border attribut
  private Boolean _shadowVisibility; // has this the status of a modified data resource
  private cgShadowControl _shadowControl; // the control over the shadow attribut
  private List<JComponent> _components; // the control over all components
  private boolean _enabled; // a simple flag for guaranteeing consistency
  /**
   * Constructor. Generates a control for an annotation attribute.
   *
   * @param chartAttribute of type cgChartAnnotationAttribute.
   */
  public cgChartAnnotationAttributeControl(cgChartAnnotationAttribute chartAttribute) {
    super(chartAttribute);
    // With a null attribute the panel stays empty. _components is not created and no border is
    // set.
    if (chartAttribute == null)
      return;

    _components = new ArrayList<>();
    _enabled = true;
    buildControl(chartAttribute);
    // sets a titled frame
    if (chartAttribute.getName() != null) {
      Border lineBorder = BorderFactory.createLineBorder(Color.black);
      Border titled = BorderFactory.createTitledBorder(lineBorder, chartAttribute.getName());
      this.setBorder(titled);
    }
  }
  /**
   * Gets the attribute.
   * The method show the differences to the base class cgChartAttributeControl
   * in using covariant return.
   *
   * @return cgChartAnnotationAttribute the concrete chart attribute.
   */
  public cgChartAnnotationAttribute getChartAttribute() {
      return (cgChartAnnotationAttribute) super.getChartAttribute();
  }
  /**
   * Copies all properties from the control to the currently available
   * properties.
   */
  public void ok() {
    // The visibility flags are written only to an existing attribute. Each sub control writes its
    // own values through its ok.
    cgChartAnnotationAttribute attr = getChartAttribute();
    if (attr != null) {
      if (_borderVisibility != null)
        attr.setBorderVisible(_borderVisibility.booleanValue());
      if (_shadowVisibility != null)
        attr.setShadowVisible(_shadowVisibility.booleanValue());
    }
    if (_borderControl != null)
      _borderControl.ok();
    if (_borderCornersControl != null)
      _borderCornersControl.ok();
    if (_shadowControl != null)
      _shadowControl.ok();
  }
  /**
   * Resets all data of the control to the currently available properties.
   */
  public void cancel() {
    // removeAll comes before the rebuild, because buildControl adds new rows to this panel and
    // would otherwise duplicate them.
    cgChartAnnotationAttribute attr = getChartAttribute();
    if (attr != null) {
      removeAll();
      buildControl(attr);
      validate();
    }
  }
  /**
   * Enables the complete control.
   * Overwrites JComponent for consistent border,shadow control.
   */
  public void setEnabled(boolean enabled) {
    // Everything is enabled first, then the border and shadow controls are disabled again if their
    // visibility is unchecked. Reversing this order would leave them enabled.
    super.setEnabled(enabled);
    // all sub components
    for (int i=0; i<_components.size(); i++)
      _components.get(i).setEnabled(enabled);
    // check(!)
    if (enabled)
      disableUnavailableControls();

    _enabled = enabled;
  }
  /**
   * Gets the current state.
   *
   * @return boolean true/false.
   */
  public boolean isEnabled() {
    return(_enabled && super.isEnabled());
  }
  //
  // private operations
  //
  private void buildControl(cgChartAnnotationAttribute chartAttribute) {
    // Clears the list so it matches the widgets built below.
    _components.clear();

    // build the controls for border properties
    JPanel borderPanel = new JPanel();
    borderPanel.setLayout(new GridBagLayout());
    borderPanel.setBorder(LineBorder.createBlackLineBorder());
    // the visibility
    _borderVisibility = Boolean.valueOf(chartAttribute.isBorderVisible()); // init data
    // Toggling visibility updates the enabled state of the border controls at once.
    JComponent box = cgControlUtils.buildCheckBox(_borderVisibility, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _borderVisibility = (Boolean)newValue;
          disableUnavailableControls();
        }
      }
    });
    JLabel text = cgControlUtils.buildLabel(ResourceLoader.getString("@409TEXT_BORDER_VISIBLE")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(box);
    _components.add(text);
    cgControlUtils.addTwoComponents(borderPanel, text, box);
    // the border itself
    if (chartAttribute.getBorder() != null) {
      // A border control is built only when the attribute has a border.
      _borderControl = new cgStrokeControl(chartAttribute.getBorder());
      _components.add(_borderControl);
      cgControlUtils.addOneComponent(borderPanel, _borderControl);
    }
    // the border corner properties
    if (chartAttribute.getBorderCorners() != null) {
      _borderCornersControl = new cgRoundControl(chartAttribute.getBorderCorners());
      _components.add(_borderCornersControl);
      cgControlUtils.addOneComponent(borderPanel, _borderCornersControl);
    }

    // build the controls for shadow properties
    JPanel shadowPanel = new JPanel();
    shadowPanel.setLayout(new GridBagLayout());
    shadowPanel.setBorder(LineBorder.createBlackLineBorder());
    // the visibility
    _shadowVisibility = Boolean.valueOf(chartAttribute.isShadowVisible()); // init data
    box = cgControlUtils.buildCheckBox(_shadowVisibility, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _shadowVisibility = (Boolean)newValue;
          disableUnavailableControls();
        }
      }
    });
    text = cgControlUtils.buildLabel(ResourceLoader.getString("@410TEXT_SHADOW_VISIBLE")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(box);
    _components.add(text);
    cgControlUtils.addTwoComponents(shadowPanel, text, box);
    // the shadow itself
    if (chartAttribute.getShadow() != null) {
      _shadowControl = new cgShadowControl(chartAttribute.getShadow());
      _components.add(_shadowControl);
      cgControlUtils.addOneComponent(shadowPanel, _shadowControl);
    }

    // combine the panels
    _components.add(borderPanel);
    _components.add(shadowPanel);
    cgControlUtils.addTwoComponents(this, borderPanel, shadowPanel);

    // Matches the initial enabled state of the sub controls to the visibility flags.
    disableUnavailableControls();
  }
  // disables shadow and border controls when not visible
  private void disableUnavailableControls() {
    // shadow
    if (_shadowVisibility != null && _shadowVisibility.booleanValue()) {
      // A null or false flag counts as not visible, which disables the matching controls.
      if (_shadowControl != null)
        _shadowControl.setEnabled(true);
    }
    else if (_shadowControl != null)
      _shadowControl.setEnabled(false);
    // border
    if (_borderVisibility != null && _borderVisibility.booleanValue()) {
      if (_borderControl != null)
        _borderControl.setEnabled(true);
      if (_borderCornersControl != null)
        _borderCornersControl.setEnabled(true);
    }
    else {
      if (_borderControl != null)
        _borderControl.setEnabled(false);
      if (_borderCornersControl != null)
        _borderCornersControl.setEnabled(false);
    }
  }
}
