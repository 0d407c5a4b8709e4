package com.quavilio.jcontour2d.editor;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

/**
 * The abstract class to implement specific editor builders.
 */
public abstract class cgAbstractEditorBuilder
{
  /**
   * The editor panel are in.
   */
  private JPanel _panel;

  /**
   * The listeners to be notified of editor action: close or others.
   */
  private List<cgEditorBuilderListener> _listeners = new ArrayList<cgEditorBuilderListener>();

  /**
   * Create the editor panel.
   */
  public void create() {
    // getContentPane returns null until create has run, and subclasses use that null as a "not yet
    // created" test.
    _panel = new JPanel();
    _panel.setLayout(new BorderLayout());
  }

  /**
   * Return the editor content that can be inserted into any GUI container.
   * @return  The panel that holds the editor content.
   */
  public JPanel getContentPane()
  {
    return _panel;
  }

  /**
   * This method is called to populate the editor with the data read from
   * the edited object.
   */
  public abstract void getData();
  /**
   * This method is called to accepting the change is the editor fields
   * and pass them to the edited object.
   * @return  True if at least one editor field does not coincide with the
   *          edited object property. False if all the editor field data
   *          is the same as the edited object ha before.
   */
  public abstract boolean setData();

  /**
   * Add the editor actions listener (most probably for editor close).
   * @param ebl The listener implementation to add.
   */
  public void addEditorBuilderListener(cgEditorBuilderListener ebl)
  {
    _listeners.add(ebl);
  }
  /**
   * Remove the editor actions listener.
   * @param ebl The listener implementation to remove.
   */
  public void removeEditorBuilderListener(cgEditorBuilderListener ebl)
  {
    _listeners.remove(ebl);
  }

  /**
   * Notify all registered listeners about editor action.
   * @param e The event data the listeners will be called with.
   */
  public void notifyListeners(cgEditorBuilderEvent e)
  {
    // Only EDITOR_CLOSE is dispatched; an event with any other ID reaches no listener.
    switch (e.getID())
    {
      case cgEditorBuilderEvent.EDITOR_CLOSE:
        // Listeners are called in the order they were added. Adding or removing listeners from
        // inside closeEditor makes this ArrayList iterator throw ConcurrentModificationException.
        Iterator<cgEditorBuilderListener> i = _listeners.iterator();
        while(i.hasNext())
        {
          cgEditorBuilderListener ebl = i.next();
          ebl.closeEditor(e);
        }
    }
  }
}
