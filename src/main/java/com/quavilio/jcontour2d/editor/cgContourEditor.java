package com.quavilio.jcontour2d.editor;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Dialog that shows the content of an editor builder and closes
 * when the builder sends the editor close event.
 */
public class cgContourEditor
    extends JDialog
        implements cgEditorBuilderListener
{
    private static final long serialVersionUID = -1546954546840576873L;
    private  cgAbstractEditorBuilder _builder;

    /**
     * Create new editor impl
     * @param frame the parent frame
     */
    public cgContourEditor ( Frame frame, cgAbstractEditorBuilder builder ) {
        super( frame );
        initialize( builder );
    }

    /**
     * Create new editor impl
     * @param frame the parent frame
     */
    public cgContourEditor ( Frame frame, String title, cgAbstractEditorBuilder builder ) {
        super( frame, title );
        initialize( builder );
    }

    /**
     * Create new editor impl
     * @param frame the parent frame
     */
    public cgContourEditor ( Frame frame, String title, boolean modal, cgAbstractEditorBuilder builder ) {
        super( frame, title, modal );
        initialize( builder );
    }

    /**
     * Create new editor impl
     * @param dialog the parent dialog
     */
    public cgContourEditor ( Dialog dialog, String title, cgAbstractEditorBuilder builder ) {
        super( dialog, title );
        initialize( builder );
    }

    /**
     * Create new editor impl
     * @param dialog the parent dialog
     */
    public cgContourEditor ( Dialog dialog, String title, boolean modal, cgAbstractEditorBuilder builder ) {
        super( dialog, title, modal );
        initialize( builder );
    }

    /**
     * Get the builder
     * @return  the builder
     */
    public cgAbstractEditorBuilder getBuilder() {
        return _builder;
    }

    /**
     * The fields are reloaded from the edited object each time the dialog is shown, so values
     * typed earlier but never applied are replaced.
     */
    public void setVisible( boolean visible ) {
        if ( ( visible ) && ( _builder != null ) ) {
            _builder.getData();
        }
        super.setVisible( visible );
    }

    /**
     * Only EDITOR_CLOSE disposes the dialog; other event IDs are ignored.
     */
    public void closeEditor(cgEditorBuilderEvent e) {
        switch ( e.getID() ) {
            case cgEditorBuilderEvent.EDITOR_CLOSE:
                dispose();
                break;
        }
    }

    /**
     * Initiate for builder
     * @param builder the builder
     */
    private void initialize( cgAbstractEditorBuilder builder ) {
        // With a null builder the dialog stays empty and cannot be closed by a builder event.
        _builder = builder;
        if ( _builder != null ) {
            // Registering first lets the builder dispose this dialog by sending EDITOR_CLOSE.
            _builder.addEditorBuilderListener( this );
            _builder.create();
            // The builder panel exists only after create, so this line must follow it.
            getContentPane().add( "Center", _builder.getContentPane() );
        }
    }

}
