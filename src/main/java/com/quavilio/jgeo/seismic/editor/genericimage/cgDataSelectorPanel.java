/*
 * Binds the data selector tab to the pipeline's cgDataSelector. getData shows each stored value
 * and leaves a field empty where the value is the "none" marker of its kind. It also maps header
 * key identifiers to combo positions. setData reads the fields back, writes only the values that
 * differ, and invalidates the selector once if any changed. In both key combos, position 0 is the
 * trace number entry, so the header key at vector index i sits at position i+1.
 */
package com.quavilio.jgeo.seismic.editor.genericimage;

import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.pipeline.cgDataSelector;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.util.text.BoundedIntegerFieldDocument;
import com.quavilio.util.text.FloatFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.quavilio.util.text.IntegerTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.text.BadLocationException;

/**
 * Edits the data selection of a pipeline: the sample window, the primary and secondary keys
 * with their start, end and step, and the gaps between primary key runs. An empty start or end
 * means no bound and an empty step every value; the first key entry is the trace number.
 */
@SuppressWarnings("serial")
public class cgDataSelectorPanel extends cgAbstractPanel
{
    private static final String PANEL_NAME = "Data Selector";
    /**
     * First entry of both key combos; keyId turns its position into key identifier -1.
     */
    private static final String TRACE_NUMBER = "Trace number";

    private final cgPipeline _pipeline;
    private final FloatFieldDocument _sampleStart = newDocument();
    private final FloatFieldDocument _sampleEnd = newDocument();
    private final JComboBox<Object> _primaryKey = new JComboBox<Object>();
    private final FloatFieldDocument[] _primary = {newDocument(), newDocument(), newDocument()};
    private final JComboBox<Object> _secondaryKey = new JComboBox<Object>();
    private final FloatFieldDocument[] _secondary = {newDocument(), newDocument(), newDocument()};
    private final JCheckBox _applyGaps = new JCheckBox("Apply gaps");
    /**
     * The gap size is an integer from 0 to 9999, and the four-character limit fits the largest
     * value.
     */
    private final BoundedIntegerFieldDocument _gapSize = new BoundedIntegerFieldDocument();

    public cgDataSelectorPanel(cgPipeline pipeline)
    {
        _pipeline = pipeline;
        _gapSize.setMaxLength(4);
        _gapSize.setBounds(0, 9999);
        // The combo entries follow the order of the selector's key vectors, which keyIndex and
        // keyId rely on to map between positions and identifiers.
        fillKeys(_primaryKey, pipeline.getDataSelector().getPrimaryKeys());
        fillKeys(_secondaryKey, pipeline.getDataSelector().getSecondaryKeys());
        DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout("right:[40dlu,pref], 3dlu, pref"));
        builder.setDefaultDialogBorder();
        builder.appendSeparator("Samples");
        builder.append("Start:", new FloatTextField(_sampleStart));
        builder.append("End:", new FloatTextField(_sampleEnd));
        appendKey(builder, "Primary key", _primaryKey, _primary);
        appendKey(builder, "Secondary key", _secondaryKey, _secondary);
        builder.appendSeparator("Gaps");
        builder.append("", _applyGaps);
        builder.append("Gap size:", new IntegerTextField(_gapSize));
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(builder.getPanel());
    }

    private static FloatFieldDocument newDocument()
    {
        FloatFieldDocument document = new FloatFieldDocument();
        document.setMaxLength(20);
        return document;
    }

    private static void fillKeys(JComboBox<Object> box, Vector<cgHeaderFieldDesc> keys)
    {
        box.addItem(TRACE_NUMBER);
        for (cgHeaderFieldDesc key : keys)
            box.addItem(key.getName());
    }

    private static void appendKey(DefaultFormBuilder builder, String title, JComboBox<Object> box, FloatFieldDocument[] docs)
    {
        builder.appendSeparator(title);
        builder.append("Key:", box);
        builder.append("Start:", new FloatTextField(docs[0]));
        builder.append("End:", new FloatTextField(docs[1]));
        builder.append("Step:", new FloatTextField(docs[2]));
    }

    public String getName()
    {
        return PANEL_NAME;
    }

    public void getData() throws BadLocationException
    {
        cgDataSelector ds = _pipeline.getDataSelector();
        // The "none" markers are NaN for the sample bounds, -Double.MAX_VALUE and Double.MAX_VALUE
        // for an open key start and end, and 0 for a key step; each shows as an empty field.
        show(_sampleStart, ds.getStartSampleValue(), Double.NaN);
        show(_sampleEnd, ds.getEndSampleValue(), Double.NaN);
        _primaryKey.setSelectedIndex(keyIndex(ds.getPrimaryKeys(), ds.getPrimaryKey()));
        show(_primary[0], ds.getPrimaryKeyStart(), -Double.MAX_VALUE);
        show(_primary[1], ds.getPrimaryKeyEnd(), Double.MAX_VALUE);
        show(_primary[2], ds.getPrimaryKeyStep(), 0);
        _secondaryKey.setSelectedIndex(keyIndex(ds.getSecondaryKeys(), ds.getSecondaryKey()));
        show(_secondary[0], ds.getSecondaryKeyStart(), -Double.MAX_VALUE);
        show(_secondary[1], ds.getSecondaryKeyEnd(), Double.MAX_VALUE);
        show(_secondary[2], ds.getSecondaryKeyStep(), 0);
        _applyGaps.setSelected(ds.getApplyGaps());
        _gapSize.remove(0, _gapSize.getLength());
        _gapSize.insertInt(0, ds.getGapSize(), null);
    }

    /** Shows a value, or an empty field for the value that means "none". */
    private static void show(FloatFieldDocument document, double value, double none) throws BadLocationException
    {
        document.remove(0, document.getLength());
        // Uses Double.compare rather than ==, so a NaN value matches the NaN marker and shows as
        // an empty field.
        if (Double.compare(value, none) != 0)
            document.insertFloat(0, (float) value, null);
    }

    /** The value of a field, or the "none" value for an empty field. */
    private static double read(FloatFieldDocument document, double none)
    {
        return document.getLength() == 0 ? none : document.getFloat();
    }

    /** Whether a field value differs from the stored value as the field shows it. */
    private static boolean changed(double value, double stored)
    {
        // A change needs both comparisons to differ. The field holds a float, so a stored 0.1
        // reads back as 0.1f; that differs from 0.1 but equals (float) 0.1, so it is not a change.
        // Double.compare also counts NaN as equal to NaN.
        return Double.compare(value, stored) != 0 && Double.compare(value, (float) stored) != 0;
    }

    private static int keyIndex(Vector<cgHeaderFieldDesc> keys, int id)
    {
        // Returns the combo position of the key with this identifier, one past its vector index
        // because of the trace number entry. An identifier not in the list, such as -1, selects
        // the trace number.
        for (int i = 0; i < keys.size(); i++)
            if (keys.get(i).getIdentifier() == id)
                return i + 1;
        return 0;
    }

    private static int keyId(Vector<cgHeaderFieldDesc> keys, int index)
    {
        // Inverse of keyIndex. Position 0 (trace number) and -1 (nothing selected) both give
        // identifier -1; for example, position 3 gives the identifier of keys.get(2).
        return index <= 0 ? -1 : keys.get(index - 1).getIdentifier();
    }

    public boolean setData()
    {
        cgDataSelector ds = _pipeline.getDataSelector();
        boolean change = false;
        // setNotify(true) is paired with setNotify(false) in the finally block, so a format error
        // does not leave it set.
        ds.setNotify(true);
        try
        {
            // For the sample window, read uses the current stored value as "none", not NaN, so an
            // empty field leaves the stored bound as it is. Example: with a stored start of 200,
            // an empty field reads 200 and changed returns false.
            double start = read(_sampleStart, ds.getStartSampleValue());
            double end = read(_sampleEnd, ds.getEndSampleValue());
            if (changed(start, ds.getStartSampleValue())) { ds.setStartSampleValue(start); change = true; }
            if (changed(end, ds.getEndSampleValue())) { ds.setEndSampleValue(end); change = true; }

            int primary = keyId(ds.getPrimaryKeys(), _primaryKey.getSelectedIndex());
            // Empty key fields read as the open markers instead, so clearing a key start, end or
            // step field replaces the stored value with the marker.
            double[] p = {read(_primary[0], -Double.MAX_VALUE), read(_primary[1], Double.MAX_VALUE), read(_primary[2], 0)};
            if (primary != ds.getPrimaryKey()) { ds.setPrimaryKey(primary); change = true; }
            if (changed(p[0], ds.getPrimaryKeyStart())) { ds.setPrimaryKeyStart(p[0]); change = true; }
            if (changed(p[1], ds.getPrimaryKeyEnd())) { ds.setPrimaryKeyEnd(p[1]); change = true; }
            if (changed(p[2], ds.getPrimaryKeyStep())) { ds.setPrimaryKeyStep(p[2]); change = true; }

            int secondary = keyId(ds.getSecondaryKeys(), _secondaryKey.getSelectedIndex());
            double[] s = {read(_secondary[0], -Double.MAX_VALUE), read(_secondary[1], Double.MAX_VALUE), read(_secondary[2], 0)};
            if (secondary != ds.getSecondaryKey()) { ds.setSecondaryKey(secondary); change = true; }
            if (changed(s[0], ds.getSecondaryKeyStart())) { ds.setSecondaryKeyStart(s[0]); change = true; }
            if (changed(s[1], ds.getSecondaryKeyEnd())) { ds.setSecondaryKeyEnd(s[1]); change = true; }
            if (changed(s[2], ds.getSecondaryKeyStep())) { ds.setSecondaryKeyStep(s[2]); change = true; }

            if (_applyGaps.isSelected() != ds.getApplyGaps()) { ds.setApplyGaps(_applyGaps.isSelected()); change = true; }
            // An empty gap field keeps the stored gap size.
            int gap = _gapSize.getLength() == 0 ? ds.getGapSize() : _gapSize.getInt();
            if (gap != ds.getGapSize()) { ds.setGapSize(gap); change = true; }
        }
        catch (NumberFormatException e)
        {
            // Values set before the field that failed to parse stay set and still count as a
            // change, so the selector is still invalidated.
            error("Illegal data selection value format");
        }
        finally
        {
            ds.setNotify(false);
        }
        if (change)
            _pipeline.invalidate(ds);
        return change;
    }
}
