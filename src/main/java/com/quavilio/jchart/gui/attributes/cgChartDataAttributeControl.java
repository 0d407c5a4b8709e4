package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Description: Controller for all attributes of data charts.
 *
 */
@Deprecated
public class cgChartDataAttributeControl extends cgChartAttributeControl {
  //
  // instance variables
  //
  private cgChartDataAttribute.ChartStyle _chartStyle; // has this the status of a modified data resource
  private cgShadowControl _shadowControl; // the control over the shadow attribute
  private cgPseudo3DControl _pseudo3DControl; // the control over the pseudo3D attribute
  private List<JComponent> _components; // the control over all components
  private boolean _enabled; // a simple flag for guaranteeing consistency
  /**
   * Constructor. Generates a control for a data attribute.
   *
   * @param chartAttribute .
   */
  public cgChartDataAttributeControl(cgChartDataAttribute chartAttribute) {
    super(chartAttribute);

    // With a null attribute the panel stays empty. _components is not created and no border is
    // set.
    if (chartAttribute == null)
      return;

    _components = new ArrayList<>();
    _enabled = true;

    buildControl(chartAttribute);

    // finish
    if (chartAttribute.getName() != null) {
      // A titled black frame is added only when the attribute has a name.
      Border lineBorder = BorderFactory.createLineBorder(Color.black);
      Border titled = BorderFactory.createTitledBorder(lineBorder, chartAttribute.getName());
      this.setBorder(titled);
    }
  }
  /**
   * Retrieves the right controlled attribute.
   * Applies covariant return.
   *
   * @return cgChartDataAttribute the concrete chart attribute.
   */
  public cgChartDataAttribute getChartAttribute() {
      return (cgChartDataAttribute) super.getChartAttribute();
  }
  /**
   * Copies all properties from the control to the currently available
   * properties.
   */
  public void ok() {
    // Each sub control's ok runs when the attribute has a shadow or pseudo3D value. buildControl
    // creates those controls under the same conditions.
    cgChartDataAttribute attr = getChartAttribute();
    if (attr != null) {
      if (_chartStyle != null)
        attr.setStyle(_chartStyle);

      // sub controls
      if (attr.getShadow() != null)
        _shadowControl.ok();
      if (attr.getPseudo3D() != null)
        _pseudo3DControl.ok();
    }
  }
  /**
   * Resets all data of the control to the currently available properties.
   */
  public void cancel() {
    // removeAll comes before the rebuild, because buildControl adds new rows to this panel and
    // would otherwise duplicate them.
    cgChartDataAttribute attr = getChartAttribute();
    if (attr != null) {
      removeAll();
      buildControl(attr);
      validate();
    }
  }
  /**
   * Enables the complete control.
   */
  public void setEnabled(boolean enabled) {
    // Everything is enabled first, then the controls that do not match the chosen style are
    // disabled again.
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
  private void buildControl(cgChartDataAttribute chartAttribute) {
    // Clears the list so it matches the widgets built below.
    _components.clear();

    // style control
    buildStyleControl(chartAttribute.getStyle());

    // the control for shadow attribue
    if (chartAttribute.getShadow() != null)
      _shadowControl = new cgShadowControl(chartAttribute.getShadow());
    // the control for pseudo3D attribue
    if (chartAttribute.getPseudo3D() != null)
      _pseudo3DControl = new cgPseudo3DControl(chartAttribute.getPseudo3D());
    // combine the controls
    if (_shadowControl != null && _pseudo3DControl != null) {
      // With both controls they share one row. Otherwise the single present control gets its own
      // row.
      _components.add(_shadowControl);
      _components.add(_pseudo3DControl);
      cgControlUtils.addTwoComponents(this, _shadowControl, _pseudo3DControl);
    }
    else if (_shadowControl != null) {
      _components.add(_shadowControl);
      cgControlUtils.addOneComponent(this, _shadowControl);
    }
    else if (_pseudo3DControl != null) {
      _components.add(_pseudo3DControl);
      cgControlUtils.addOneComponent(this, _pseudo3DControl);
    }

    // Matches the initial enabled state to the current style.
    disableUnavailableControls();
  }
  // builds the chart style selection
  private void buildStyleControl(cgChartDataAttribute.ChartStyle style) {
    _chartStyle = style; // init data
    // Choosing a style updates the enabled shadow and pseudo3D controls at once.
    JComponent box = cgControlUtils.buildComboBox(cgChartDataAttribute.ChartStyle.class, style, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _chartStyle = (cgChartDataAttribute.ChartStyle)newValue;
          disableUnavailableControls();
        }
      }
    });
    JLabel text = cgControlUtils.buildLabel(ResourceLoader.getString("@400TEXT_CHART_STYLE")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(box);
    _components.add(text);
    cgControlUtils.addTwoComponents(this, text, box);
  }
  // enables only the controls matching the chosen chart style
  private void disableUnavailableControls() {
    // The constant is on the left, so a null style falls through to the last branch, which
    // disables both controls.
    if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(_chartStyle)) {
      if (_shadowControl != null)
        _shadowControl.setEnabled(false);
      if (_pseudo3DControl != null)
        _pseudo3DControl.setEnabled(true);
    }
    else if (cgChartDataAttribute.ChartStyle.SHADOWED.equals(_chartStyle)) {
      if (_shadowControl != null)
        _shadowControl.setEnabled(true);
      if (_pseudo3DControl != null)
        _pseudo3DControl.setEnabled(false);
    }
    else {
      if (_shadowControl != null)
        _shadowControl.setEnabled(false);
      if (_pseudo3DControl != null)
        _pseudo3DControl.setEnabled(false);
    }
  }
}
