/*
 * Listens for right mouse presses on a chart view. It adds the view position to the event
 * coordinates and asks cgDeviceSelection to select by point in the model. A callback then reacts
 * to each reported shape. For any cgChartFrameVisual it shows a popup whose single item opens a
 * modal data series edit dialog for that visual's data visual.
 */
package com.quavilio.jchart.edit.select;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.selection.cgDeviceSelection;
import com.quavilio.jcarnac2d.selection.cgSelectorCallback;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jchart.gui.cgChartDataSeriesEditDialog;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;

import java.awt.Component;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class cgChartRightMouseSelector extends MouseAdapter {

    private cgView _view;
    private cgLayeredModel _model;

    public cgChartRightMouseSelector(cgView view, cgLayeredModel model) {
        _view = view;
        _model = model;
    }

       @Override
       public void mousePressed(MouseEvent me) {

        // Presses of any other button are ignored.
        if (SwingUtilities.isRightMouseButton(me) == false)
            return;

           Point p = _view.getViewPosition();
        // Adding the view position converts the component-relative event point into the
        // coordinates passed to selectByPoint.
        int mx = me.getX() + p.x;
        int my = me.getY() + p.y;

        cgDeviceSelection.selectByPoint(_model,
                                        _view.getTransformation(),
                                        mx, my, 1.0, 1.0, new Selector(me), null);

       }

    /**
     * Each callback gets the triggering event so its popup can be placed at the click. Layers and
     * plain shapes are accepted without action, and a null shape returns false.
     */
    private class Selector implements cgSelectorCallback {

        private MouseEvent _me;

        public Selector(MouseEvent me) {
            _me = me;
        }

        public boolean shapeSelected(cgLayer layer) {
            return true;
        }

        public boolean shapeSelected(cgShape shape) {
            if (shape == null)
                return false;

            if (shape instanceof cgChartFrameVisual) {
                JPopupMenu popup = createPopup((cgChartFrameVisual)shape, _me);
                // The popup uses the event's own component coordinates, not the offset coordinates
                // used for picking.
                popup.show(_me.getComponent(), _me.getX(), _me.getY());
           }

            return true;
        }

        public boolean shapeSelected(Shape shape) {
            return true;
        }
    }

      /**
       * The parameters are final because the anonymous listener captures them for later use when
       * the item is chosen.
       */
      private JPopupMenu createPopup(final cgChartFrameVisual visual, final MouseEvent me) {
          JPopupMenu popup = new JPopupMenu();

          JMenuItem item = new JMenuItem(ResourceLoader.getString("@753DATA_SERIES_POPUP_MENU")+"...");
          popup.add(item);

          item.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent e) {

                  // The view is cast to Component to find its owning window, which becomes the
                  // dialog's owner.
                  Window window = SwingUtilities.windowForComponent((Component)_view);

                  cgChartDataSeriesEditDialog dialog = new cgChartDataSeriesEditDialog(window,
                          visual.getDataVisual());
                  dialog.pack();
                  // Modality is set before setVisible, so setVisible blocks until the dialog is
                  // closed. The dialog opens at the screen position of the original click.
                  dialog.setModal(true);
                  dialog.setLocation(me.getXOnScreen(),me.getYOnScreen());
                  dialog.setVisible(true);

              }
          });

          return popup;
      }
}
