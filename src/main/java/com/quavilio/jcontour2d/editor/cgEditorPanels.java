package com.quavilio.jcontour2d.editor;

import javax.swing.JTabbedPane;

/**
 * Class that allows to get the panels added to the given tabbed pane.
 */
public class cgEditorPanels
{
    /**
     * No list is kept here: the tabbed pane's tabs are the list, so tabs added to the pane
     * directly are counted and returned too.
     */
    private JTabbedPane _tabbedPane;
    /**
     * Create an Editor Panels list and bind it to the tabbed pane.
     * @param tabbedPane    The tabbed pane the panel list will be bound to.
     */
    public cgEditorPanels(JTabbedPane tabbedPane)
    {
        _tabbedPane = tabbedPane;
    }
    /**
     * Add a new panel to the tabbed pane.
     * @param panel The actual panel to be added into the tab.
     */
    public void add(cgAbstractPanel panel)
    {
        _tabbedPane.add(panel);
    }
    /**
     * Add a new tab panel to the tabbed pane.
     * @param title The tab panel title.
     * @param panel The actual panel to be added into the tab.
     */
    public void add(String title, cgAbstractPanel panel)
    {
        _tabbedPane.add(title, panel);
    }
    /**
     * Removes the panel provided from the list.
     * @param panel The panel object to be removed.
     */
    public void remove(cgAbstractPanel panel)
    {
        _tabbedPane.remove(panel);
    }
    /**
     * Remove all the panel from the list.
     */
    public void removeAll()
    {
        _tabbedPane.removeAll();
    }
    /**
     * Get the panel list size.
     * @return  The panel list size.
     */
    public int size()
    {
        return _tabbedPane.getTabCount();
    }
    /**
     * Check whether the panel list is empty.
     * @return  True if the panel list is empty. False if there is at least
     *          one panel in the list.
     */
    public boolean isEmpty()
    {
        return _tabbedPane.getTabCount() <= 0;
    }
    /**
     * Get a panel by its index.
     * @param index The index of a panel to look for.
     * @return      The panel the list has at the given index.
     */
    public cgAbstractPanel get(int index)
    {
        // Throws ClassCastException if the tab holds anything other than a cgAbstractPanel. An
        // index outside 0 to size() - 1 throws from JTabbedPane.
        return (cgAbstractPanel) _tabbedPane.getComponentAt(index);
    }
}
