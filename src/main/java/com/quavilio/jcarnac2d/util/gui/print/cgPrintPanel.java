package com.quavilio.jcarnac2d.util.gui.print;

import javax.swing.JComponent;

/**
 * The class provides an abstract view of the wrapper panel to be used in
 * {@link cgPrintDialog}. Usually various panel wrappers extend this class and
 * are displayed in {@link cgPrintDialog}.
 * 
 * This class is an abstract.
 */
abstract class cgPrintPanel
{
    
    /**
     * The panel name
     */
    private String _name;

    /**
     * The displayed component
     */
    private JComponent _component;

    /**
     * The class constructor
     * 
     * @param name
     *            the name of the panel
     */
    public cgPrintPanel(String name)
    {
        // No component is set here; getComponent() returns null until a subclass calls
        // setComponent.
        _name = name;
    }

    /**
     * Returns the button name.
     * 
     * @return String the button name
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Returns the component which is displayed in the {@link cgPrintDialog}.
     * The method returns <code>null</code> if the card has not been
     * <code>set</code>.
     * 
     * @return JComponent the card
     */
    public JComponent getComponent()
    {
        return _component;
    }

    /**
     * The method <code>sets</code> the component which is displayed in the
     * {@link cgPrintDialog}.
     * 
     * @param component
     *            the new card
     */
    protected void setComponent(JComponent component)
    {
        _component = component;
    }

    /**
     * This method is invoked as to enable sub classes update their constituent
     * data.
     * 
     */
    public abstract void updateData();

    /**
     * This method is invoked as to enable sub classes reset their constituent
     * data.
     * 
     */
    public abstract void resetData();

    /**
     * Displays the supplied error message relative to the panel's component.
     * 
     * @param message
     *            the error message
     */
    protected void showErrorDialog(String message)
    {
        // The parent passed on is getComponent(), which is null if setComponent has not been
        // called yet.
        cgPrintDialog.showErrorDialog(getComponent(), message);
    }

}
