package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgBaseProperty;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgChartGUIManager;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Description: Abstract control for a property. Builds the basic for all concrete controls.
 *
 */
@Deprecated
public abstract class cgBasePropertyControl extends JPanel implements cgChartControl {
  //
  // instance variables
  //
  private cgBaseProperty _baseProperty; // the controlled property
  /**
   * Constructor.
   *
   * @param baseProperty the controlled property.
   */
  public cgBasePropertyControl(cgBaseProperty baseProperty) {
    // May be null; getName allows for that.
    _baseProperty = baseProperty;
    // The concrete controls add their rows to this GridBagLayout panel.
    setLayout(new GridBagLayout());
  }
  /**
   * Gets the panel as java awt component.
   *
   * @return JComponent
   */
  public JComponent getAsComponent() {
    // The control is itself the Swing component to embed.
    return this;
  }
  /**
   * Get the controled property.
   *
   * @return cgBaseProperty.
   */
  public cgBaseProperty getProperty() {
    return _baseProperty;
  }
  /**
   * Copies all properties from the control into the controlled chartProperty.
   */
  abstract public void ok();
  /**
   * Resets the data resources of the control to the chartProperty.
   */
  abstract public void cancel();
  /**
   * Gets the name.
   *
   * @return String
   */
  @Override
  public String getName() {
    // Null when no property is controlled.
    return(_baseProperty != null ? _baseProperty.getName() : null);
  }
  //
  // paint
  //
  /**
   * A basic paint method for all controls. Sets the rendering hints
   * when anti-aliasing is enabled.
   *
   * @param g       .
   */
  @Override
  public void paint(Graphics g) {
    // sets the rendering hint
    if (cgChartGUIManager.isAntiAliasingEnabled()) {
    	// The hints are set before super.paint, so this panel and its children are painted with
    	// them.
    	Graphics2D g2 = (Graphics2D)g;
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    }

    super.paint(g);
  }
}
