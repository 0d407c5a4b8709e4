package com.quavilio.jcarnac2d.view;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Container: manages exportable components and their coordinates.
 */
public abstract class cgExportableContainer implements cgExportableComponent {

  // List of exportable components
  protected List<cgExportableComponent> _components = new ArrayList<cgExportableComponent>();

  // List of exportable components coordinates
  protected List<Point> _coordinates = new ArrayList<Point>();

  // Export bounds of this component
  private Rectangle _eBounds;

  /**
   * Add Exportable Component.
   * 
   * @param comp
   *          Exportable Component
   * @param x
   *          coordinate x (view coordinate system)
   * @param y
   *          coordinate y (view coordinate system)
   */
  protected void add(cgExportableComponent comp, int x, int y) {
    _components.add(comp);
    // Coordinates stay index-aligned with _components, so every add and remove must update both
    // lists at the same index.
    _coordinates.add(new Point(x, y));
  }

  /**
   * Remove JComponent.
   * 
   * @param comp
   *          Exportable Component
   */
  public void remove(JComponent comp) {
    int idx = _components.indexOf(comp);
    if (idx != -1) {
      _components.remove(idx);
      _coordinates.remove(idx);
    }
  }

  /**
   * Remove Exportable Component.
   * 
   * @param comp
   *          Exportable Component
   */
  public void remove(cgExportableComponent comp) {
    int idx = _components.indexOf(comp);
    if (idx != -1) {
      _components.remove(idx);
      _coordinates.remove(idx);
    }
  }

  /**
   * Remove All Exportable Components.
   */
  public void removeAll() {
    _components.clear();
    _coordinates.clear();
  }

  /**
   * Interface cgExportableComponent implementation
   */
  public final Rectangle getExportBounds() {
    return _eBounds;
  }

  /**
   * Interface cgExportableComponent implementation
   */
  public void setExportBounds(Rectangle eBounds) {

    // Stores Export Bounds
    if (eBounds != null) {
      _eBounds = eBounds;
    } else {
      // A null argument means export at natural size with origin (0, 0), so both ratios are 1.
      _eBounds = new Rectangle(getExportSize());
    }

    // Computes dimension ratio:
    double x_ratio = _eBounds.getWidth() / getExportSize().getWidth();
    double y_ratio = _eBounds.getHeight() / getExportSize().getHeight();

    // Sizes and offsets are both scaled. Each child's scaled offset is added to the export origin. An
    // export width of 200 over a natural width of 100 gives x_ratio 2, so a child 30 wide is
    // exported 60 wide.
    for (int i = 0; i < _components.size(); i++) {
      cgExportableComponent comp = _components.get(i);
      Dimension ps = comp.getExportSize();
      Point loc = _coordinates.get(i);
      comp.setExportBounds(new Rectangle( //
          _eBounds.x + (int) Math.round(loc.x * x_ratio), //
          _eBounds.y + (int) Math.round(loc.y * y_ratio), //
          (int) Math.round(ps.width * x_ratio), //
          (int) Math.round(ps.height * y_ratio)));
    }
  }

  /**
   * Interface cgExportableComponent implementation
   */
  public Dimension getExportSize() {
    // The natural size is the farthest extent reached by any child. A child at (10, 5) sized 40x20
    // needs 50x25. An empty container gives 0x0.
    Dimension dim = new Dimension(0, 0);
    for (int i = 0; i < _components.size(); i++) {
      cgExportableComponent comp = _components.get(i);
      Point p = _coordinates.get(i);
      if (p.x + comp.getExportSize().width > dim.width) {
        dim.width = p.x + comp.getExportSize().width;
      }
      if (p.y + comp.getExportSize().height > dim.height) {
        dim.height = p.y + comp.getExportSize().height;
      }
    }
    return dim;
  }

  /**
   * Get a copy of the list of exportable components of this container.
   * 
   * @return Exportable Components
   */
  protected List<cgExportableComponent> getExportableComponent() {
    // A new list is returned, so callers cannot reorder or resize this container's list. The
    // components themselves are shared.
    ArrayList<cgExportableComponent> comp = new ArrayList<cgExportableComponent>(_components.size());
    comp.addAll(_components);
    return comp;
  }
}
