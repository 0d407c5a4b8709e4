package com.quavilio.jcontour2d.editor;

import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.quavilio.jcontour2d.visual.cgAbstractFillVisual;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

/**
 * An editor panel for the visibility of a fill visual.
 */
public class cgFillVisualPanel
    extends cgAbstractPanel
{
    private static final long serialVersionUID = -7413340644104604583L;
    private cgAbstractFillVisual _visual;
    private JCheckBox _visibleBox;
    private boolean _visible;
    private boolean _visibleOld;

    /**
     * Create an Editor for the given fill visual.
     * @param visual    The fill visual the panel is created for.
     */
    public cgFillVisualPanel(cgAbstractFillVisual visual)
    {
        _visual = visual;
        initialize();
    }

    private void initialize()
    {
        _visibleBox = new JCheckBox(ResourceLoader.getString("@74.VISIBLE"));

        FormLayout layout = new FormLayout(
                "left:[40dlu,pref], 3dlu, 60dlu ");

        // Create a builder that assists in adding components to a container.
        // Wrap the panel with a standardized border.
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();

        // add the components
        builder.appendSeparator(ResourceLoader.getString("@73.DIALOG.VISIBILITY"));
        // The empty label fills the first column so the check box sits in the field column.
        builder.append("", _visibleBox);

        // Return the panel.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        JPanel builderPanel = builder.getPanel();
        builderPanel.setMaximumSize(new Dimension(200, 350));
        add(Box.createGlue());
        add(builderPanel);
        add(Box.createGlue());
    }

    @Override
    public void getData() throws BadLocationException
    {
        if (_visual != null)
        {
            // The loaded state is kept as the baseline, so setData reports a change only when the
            // check box differs from it.
            _visibleOld = _visible =_visual.isVisible();
            _visibleBox.setSelected(_visible);
        }
    }

    @Override
    public boolean setData()
    {
        boolean isChange = false;

        // check visible
        _visible = _visibleBox.isSelected();
        // setVisible is called only on a real difference. The new state then becomes the baseline,
        // so a second setData with no edit returns false.
        if (_visible != _visibleOld)
        {
            _visual.setVisible(_visible);
            _visibleOld = _visible;
            isChange = true;
        }
        return isChange;
    }

}
