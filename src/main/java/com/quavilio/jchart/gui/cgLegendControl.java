package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgLegendVisual;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Description: Control for the legend in the chart hierarchy.
 *
 */
@Deprecated
public class cgLegendControl extends cgChartAnnotationVisualControl {
  //
  // instance variables
  //
  private Boolean _vertical; // has this the status of a modified data resource
  private Boolean _keepAspectRatio; // has this the status of a modified data resource
  private Integer _rowOrColumnCount; // has this the status of a modified data resource
  private Color _text; // has this the status of a modified data resource
  private Font _font; // has this the status of a modified data resource
  private List<JComponent> _components; // the control over all components
  private boolean _enabled; // a simple flag for garantuing consistency
  /**
   * Constructor. Generates a control for a legend visual.
   *
   * @param chartVisual of type cgLegendVisual
   */
  public cgLegendControl(cgLegendVisual chartVisual) {
    // The superclass constructor runs before _components exists, so the list is created here,
    // ahead of buildControl, which fills it.
    super(chartVisual);
    _components = new ArrayList<>();
    _enabled = true;
    buildControl(chartVisual);
  }
  /**
   * Gets the visual.
   * The method show the differences to the base class cgChartVisualControl
   * in using covariant return.
   *
   * @return cgLegendVisual the concrete chart visual.
   */
  public cgLegendVisual getChartVisual() {
    // The cast holds because the only constructor takes a cgLegendVisual and passes it up to the
    // superclass.
    return (cgLegendVisual)super.getChartVisual();
  }
  /**
   * Copies all properties from the control into the controlled chartVisual.
   */
  public void ok() {
    // Only non-null fields are written back. Text color and font are copied straight from the
    // visual, so a null there leaves the visual's value untouched. The superclass ok runs last,
    // after the legend values are set.
    cgLegendVisual chartVisual = getChartVisual();
    if (_vertical != null)
      chartVisual.setVertical(_vertical.booleanValue());
    if (_keepAspectRatio != null)
      chartVisual.setKeepAspectRatio(_keepAspectRatio.booleanValue());
    if (_rowOrColumnCount != null)
      chartVisual.setRowOrColumnCount(_rowOrColumnCount.intValue());
    if (_text != null)
      chartVisual.setTextColor(_text);
    if (_font != null)
      chartVisual.setFont(_font);
    super.ok();
  }
  /**
   * Resets the data resources of the control to the chartVisual.
   */
  public void cancel() {
    // Rebuilding reloads every field from the visual, which discards edits not yet confirmed by
    // ok. validate then lays the panel out again.
    super.cancel();
    buildControl(getChartVisual());
    validate();
  }
  /**
   * Enables the complete control.
   */
  public void setEnabled(boolean enabled) {
    // Each checkbox, button, spinner and label in _components follows the panel's enabled state.
    super.setEnabled(enabled);
    // all sub components
    for (int i=0; i<_components.size(); i++)
      _components.get(i).setEnabled(enabled);
    _enabled = enabled;
  }
  /**
   * Get the current state.
   *
   * @return boolean true/false.
   */
  public boolean isEnabled() {
    // True only when both this flag and the superclass state are true.
    return(_enabled && super.isEnabled());
  }
  //
  // private operations
  //
  private void buildControl(cgLegendVisual chartVisual) {
    // Keeps _components limited to the widgets of the current build, so setEnabled never reaches
    // stale ones.
    _components.clear();

    // vertical
    _vertical = Boolean.valueOf(chartVisual.isVertical()); // init data
    // The listener ignores null, so the field always keeps the last non-null value chosen.
    JComponent box = cgControlUtils.buildCheckBox(_vertical, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null)
          _vertical = (Boolean)newValue;
      }
    });
    JLabel text = cgControlUtils.buildLabel(ResourceLoader.getString("@408TEXT_VERTICAL_ORIENTATION")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    // Both the widget and its label are stored so setEnabled can switch the pair together.
    _components.add(box);
    _components.add(text);
    // Label first, then widget, as one row on this panel.
    cgControlUtils.addTwoComponents(this, text, box);

    // keep aspect ration
    _keepAspectRatio = Boolean.valueOf(chartVisual.isKeepAspectRatio()); // init data
    box = cgControlUtils.buildCheckBox(_keepAspectRatio, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null)
          _keepAspectRatio = (Boolean)newValue;
      }
    });
    text = cgControlUtils.buildLabel(ResourceLoader.getString("@429TEXT_KEEP_ASPECT_RATIO")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(box);
    _components.add(text);
    cgControlUtils.addTwoComponents(this, text, box);

    // text color
    _text = chartVisual.getTextColor(); // init data
    JComponent button = cgControlUtils.buildColorChooserButton(_text, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null)
          _text = (Color)newValue;
      }
    });
    text = cgControlUtils.buildLabel(ResourceLoader.getString("@412TEXT_TEXT_COLOR")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(button);
    _components.add(text);
    cgControlUtils.addTwoComponents(this, text, button);

    // font
    _font = chartVisual.getFont(); // init data
    button = cgControlUtils.buildFontChooserButton(_font, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null)
          _font = (Font)newValue;
      }
    });
    text = cgControlUtils.buildLabel(ResourceLoader.getString("@413TEXT_FONT")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(button);
    _components.add(text);
    cgControlUtils.addTwoComponents(this, text, button);

    // row or column count
    _rowOrColumnCount = Integer.valueOf(chartVisual.getRowOrColumnCount()); // init data
    // The spinner starts from the visual's current count. Integer 1 and null are passed through as
    // given.
    box = cgControlUtils.buildNumberSpinner(_rowOrColumnCount, Integer.valueOf(1), null, new cgControlUtils.ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null)
          _rowOrColumnCount = (Integer)newValue;
      }
    });
    text = cgControlUtils.buildLabel(ResourceLoader.getString("@430TEXT_ROW_OR_COLUMN_COUNT")+": "); //$NON-NLS-1$ //$NON-NLS-2$
    _components.add(box);
    _components.add(text);
    cgControlUtils.addTwoComponents(this, text, box);
  }
}
