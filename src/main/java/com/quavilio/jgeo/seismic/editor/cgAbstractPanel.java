package com.quavilio.jgeo.seismic.editor;

import javax.swing.JOptionPane;

/**
 * A panel of the seismic editors. It is a tab panel of the tabbed editor builders
 * (getData fills the fields, setData writes them back) that can also report an input error.
 */
@SuppressWarnings("serial")
public abstract class cgAbstractPanel extends com.quavilio.jcontour2d.editor.cgAbstractPanel
{
    /**
     * Shows an error message over the panel.
     */
    public void error(String message)
    {
        JOptionPane.showMessageDialog(this, message,
                com.quavilio.util.i18n.ResourceLoader.getString("@128.DIALOG.ERROR"), JOptionPane.ERROR_MESSAGE);
    }
}
