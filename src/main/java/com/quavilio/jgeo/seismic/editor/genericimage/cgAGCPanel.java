/*
 * Binds the AGC tab to the pipeline's cgTraceAGC. getData copies the applied flag, units and
 * window length into the check box, combo box and field. setData writes back only the values that
 * differ and invalidates the AGC in the pipeline if any did. When the pipeline has no AGC, both
 * calls return at once, and setData reports no change.
 */
package com.quavilio.jgeo.seismic.editor.genericimage;

import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceAGC;
import com.quavilio.util.text.BoundedFloatFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.text.BadLocationException;

/**
 * Edits the AGC of a pipeline: whether it is applied, the window length and its units.
 */
@SuppressWarnings("serial")
public class cgAGCPanel extends cgAbstractPanel
{
    private static final String PANEL_NAME = "AGC";

    private final cgPipeline _pipeline;
    private final JCheckBox _apply = new JCheckBox("Apply AGC");
    /**
     * The stored units value is used directly as the selected index, so the position of each entry
     * here stands for its units code.
     */
    private final JComboBox<String> _units = new JComboBox<String>(
            new String[] {"None", "Milliseconds", "Sample units", "Samples"});
    private final BoundedFloatFieldDocument _windowDocument = new BoundedFloatFieldDocument();

    public cgAGCPanel(cgPipeline pipeline)
    {
        _pipeline = pipeline;
        _windowDocument.setMaxLength(20);
        // Sets the lower bound of the window length field at 0.
        _windowDocument.setMinBound(0.0f);
        DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout("right:[40dlu,pref], 3dlu, pref"));
        builder.setDefaultDialogBorder();
        builder.append("", _apply);
        builder.append("Window length:", new FloatTextField(_windowDocument));
        builder.append("Units:", _units);
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(builder.getPanel());
    }

    public String getName()
    {
        return PANEL_NAME;
    }

    public void getData() throws BadLocationException
    {
        cgTraceAGC agc = _pipeline.getTraceAGC();
        if (agc == null)
            return;
        _apply.setSelected(agc.isApplied());
        _units.setSelectedIndex(agc.getUnits());
        // Clears the field before inserting, so the stored length replaces the old text instead of
        // joining it.
        _windowDocument.remove(0, _windowDocument.getLength());
        _windowDocument.insertFloat(0, (float) agc.getWindowLength(), null);
    }

    public boolean setData()
    {
        cgTraceAGC agc = _pipeline.getTraceAGC();
        if (agc == null)
            return false;
        boolean change = false;
        if (agc.isApplied() != _apply.isSelected())
        {
            agc.applyAGC(_apply.isSelected());
            change = true;
        }
        if (agc.getUnits() != _units.getSelectedIndex())
        {
            agc.setUnits(_units.getSelectedIndex());
            change = true;
        }
        try
        {
            float length = _windowDocument.getFloat();
            // Compares at float precision, the precision the field holds. A stored double such as
            // 0.1, shown and read back as 0.1f, is then not taken for a change.
            if (length != (float) agc.getWindowLength())
            {
                agc.setWindowLength(length);
                change = true;
            }
        }
        catch (NumberFormatException e)
        {
            // A bad length does not undo the flag and units set above. They still count as a
            // change, so the AGC is invalidated while its length keeps the old value.
            error("Illegal AGC window length format");
        }
        if (change)
            _pipeline.invalidate(agc);
        return change;
    }
}
