package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgChartAttribute;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgChartGUIManager;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Description: Abstract control for a chart attribute. Builds the basic for all concrete controls.
 *
 */
@Deprecated
public abstract class cgChartAttributeControl extends JPanel implements cgChartControl {
  //
  // instance variables
  //
  private cgChartAttribute _chartAttribute; // the controlled attribute
  /**
   * Constructor.
   *
   * @param chartAttribute the controlled attribute.
   */
  public cgChartAttributeControl(cgChartAttribute chartAttribute) {
    // May be null; getName allows for that.
    _chartAttribute = chartAttribute;
    // Concrete controls add their rows to this GridBagLayout panel.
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
   * Gets the controled attribute.
   *
   * @return cgChartAttribute.
   */
  public cgChartAttribute getChartAttribute() {
    return _chartAttribute;
  }
  /**
   * Copies all properties from the control into the controlled chartAttribute.
   */
  abstract public void ok();
  /**
   * Resets the data resources of the control to the chartAttribute.
   */
  abstract public void cancel();
  /**
   * Gets the name.
   *
   * @return String
   */
  @Override
  public String getName() {
    // Null when no attribute is controlled.
    return(_chartAttribute != null ? _chartAttribute.getName() : null);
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
