package com.quavilio.jcontour2d.editor;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

/**
 * The abstract class to implement specific panels for the tabbed editors.
 * This class inherits JPanel and extends it with the basic two methods
 * to support data populating for editor panel GUIs.
 */
@SuppressWarnings("serial")
public abstract class cgAbstractPanel extends JPanel
{
    /**
     * Fill in the editor data fields with values from the data source objects.
     * @throws BadLocationException
     */
    public abstract void getData() throws BadLocationException;
    /**
     * Extract and return the changes user has made in the editor.
     * @return  True if at least one editor field has not match with the
     *          edited object. Flase if all the editor fields are the
     *          same as on the edited object.
     */
    public abstract boolean setData();
}
