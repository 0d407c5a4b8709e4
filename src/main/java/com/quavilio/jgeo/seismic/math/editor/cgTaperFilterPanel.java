/*
 * Provides a Swing panel for editing the four corner frequencies and the on/off state of a taper
 * filter process. The constructor builds four bounded float fields, an apply checkbox and a
 * read-only note, and centers them in the panel. getData copies the process's current boundary and
 * applied flag into the fields and records them as a baseline. setData compares the fields with
 * that baseline and writes back only when something changed and the frequencies strictly increase.
 * getData should therefore run before setData, or the baseline stays at zero.
 */
package com.quavilio.jgeo.seismic.math.editor;

import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.i18n.ResourceLoader;
import com.quavilio.jgeo.seismic.math.filters.cgTaperFilterProcess;
import com.quavilio.jgeo.seismic.math.filters.cgTaperFrequencyBoundary;
import com.quavilio.util.text.BoundedFloatFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.BadLocationException;

/**
 * Manages the user interface for a taper filter process.
 */
public class cgTaperFilterPanel extends cgAbstractPanel
{
	/**
	 * Fixed title returned by getName, independent of the localized strings used elsewhere.
	 */
	private static final String PANEL_NAME = "Taper Filter";

    /**
     * Process being edited; getData reads from it and setData writes the new boundary and applied
     * state back to it.
     */
    private cgTaperFilterProcess _process = null;

    JCheckBox _cApply = null;
    private JTextField _tFrequency1 = null;
    private JTextField _tFrequency2 = null;
    private JTextField _tFrequency3 = null;
    private JTextField _tFrequency4 = null;
    /**
     * Documents that hold the text of the four frequency fields; the constructor gives each one
     * the same limits, a maximum of 8 characters and a minimum bound of 0.
     */
    private BoundedFloatFieldDocument _FrequencyDocument1 = null;
    private BoundedFloatFieldDocument _FrequencyDocument2 = null;
    private BoundedFloatFieldDocument _FrequencyDocument3 = null;
    private BoundedFloatFieldDocument _FrequencyDocument4 = null;
    /**
     * Values last loaded by getData or accepted by setData, kept as the baseline for change
     * detection; they stay at 0 until getData runs.
     */
    private float _fFrequency1 = 0.0f;
    private float _fFrequency2 = 0.0f;
    private float _fFrequency3 = 0.0f;
    private float _fFrequency4 = 0.0f;

    public cgTaperFilterPanel( cgTaperFilterProcess process )
    {
        _process = process;

        _FrequencyDocument1 = new BoundedFloatFieldDocument();
        _FrequencyDocument1.setMaxLength(8);
        _FrequencyDocument1.setMinBound( 0.0f );
        _FrequencyDocument2 = new BoundedFloatFieldDocument();
        _FrequencyDocument2.setMaxLength(8);
        _FrequencyDocument2.setMinBound( 0.0f );
        _FrequencyDocument3 = new BoundedFloatFieldDocument();
        _FrequencyDocument3.setMaxLength(8);
        _FrequencyDocument3.setMinBound( 0.0f );
        _FrequencyDocument4 = new BoundedFloatFieldDocument();
        _FrequencyDocument4.setMaxLength(8);
        _FrequencyDocument4.setMinBound( 0.0f );

        _cApply = new JCheckBox(ResourceLoader.getString("@468.APPLY_FILTER"));
        _tFrequency1  = new FloatTextField( _FrequencyDocument1 );
        _tFrequency2  = new FloatTextField( _FrequencyDocument2 );
        _tFrequency3  = new FloatTextField( _FrequencyDocument3 );
        _tFrequency4  = new FloatTextField( _FrequencyDocument4 );

        // Read-only note holding two joined localized sentences; no opacity and no highlighter
        // make it look like a label, and zero columns let wrapping follow the width it is given.
        JTextArea area1 = new JTextArea( ResourceLoader.getString("@470.THE_FREQUENCIES_SHOULD..." ) + " " +
                                         ResourceLoader.getString("@471.REQUIREMENT_THAT..." ));
        area1.setEditable( false );
        area1.setOpaque( false );
        area1.setHighlighter( null );
        area1.setLineWrap(true);
        area1.setWrapStyleWord( true );
        area1.setVisible( true );
        area1.setColumns( 0 );
        area1.setBorder( new CompoundBorder( new LineBorder( Color.GRAY ), new EmptyBorder( 1, 3, 1, 1 ) ) );

        // Label column, 4dlu gap, field column; each append fills one label and field pair per
        // row, and the empty label puts the checkbox under the fields.
        FormLayout layout = new FormLayout("pref, 4dlu, pref");

        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();
        builder.appendSeparator(ResourceLoader.getString("@469.DIALOG.TAPER"));
        builder.append(ResourceLoader.getString("@472.LABEL.FREQUENCY1_IN_HERTZ..."), _tFrequency1);
        builder.append(ResourceLoader.getString("@473.LABEL.FREQUENCY2_IN_HERTZ..."), _tFrequency2);
        builder.append(ResourceLoader.getString("@474.LABEL.FREQUENCY3_IN_HERTZ..."), _tFrequency3);
        builder.append(ResourceLoader.getString("@475.LABEL.FREQUENCY4_IN_HERTZ..."),  _tFrequency4);
        builder.append( "",_cApply );
        builder.nextLine();
        JPanel panel = builder.getPanel();

        // Single column that stacks the form, an info separator and the note, with 9dlu gaps
        // between them.
        FormLayout layout2 = new FormLayout("pref", " pref, 9dlu, pref, 9dlu, pref");
        final PanelBuilder builder2 = new PanelBuilder(layout2);
        builder2.setDefaultDialogBorder();
        CellConstraints cc = new CellConstraints();
        builder2.add( panel, cc.xy(1, 1));
        builder2.addSeparator(ResourceLoader.getString("@476.DIALOG.INFO"), cc.xy(1, 3));
        builder2.add( area1, cc.xy(1, 5));
        JPanel p = builder2.getPanel();
        // Never let this dialog get really large
        p.setMaximumSize( new Dimension(400, 400));

        // Glue on both sides centers the content horizontally; the 400x400 maximum size stops
        // BoxLayout from stretching it past that.
        setLayout( new BoxLayout(this, BoxLayout.X_AXIS) );
        add( Box.createGlue() );
        add( p );
        add( Box.createGlue() );        
    }

    @Override
    public String getName()
    {
        return PANEL_NAME;
    }


    @Override
    public void getData() throws BadLocationException
    {
        // With no process the fields and the baseline keep whatever they held before.
        if ( _process != null )
        {
            _cApply.setSelected( _process.isApplied() );

            Float Frequency1= new Float(_process.getTaperFilter().getFrequencyBoundary()._f1);
            // The whole document is removed before the insert so it holds only the new value, and
            // the baseline is set to the same number so an immediate setData sees no change.
            _FrequencyDocument1.remove( 0, _FrequencyDocument1.getLength() );
            _FrequencyDocument1.insertFloat( 0, Frequency1, null );
            _fFrequency1 = Frequency1.floatValue();

            Float Frequency2= new Float(_process.getTaperFilter().getFrequencyBoundary()._f2);
            _FrequencyDocument2.remove( 0, _FrequencyDocument2.getLength() );
            _FrequencyDocument2.insertFloat( 0, Frequency2, null );
            _fFrequency2 = Frequency2.floatValue();

			Float Frequency3= new Float(_process.getTaperFilter().getFrequencyBoundary()._f3);
            _FrequencyDocument3.remove( 0, _FrequencyDocument3.getLength() );
            _FrequencyDocument3.insertFloat( 0, Frequency3, null );
            _fFrequency3 = Frequency3.floatValue();

			Float Frequency4= new Float(_process.getTaperFilter().getFrequencyBoundary()._f4);
            _FrequencyDocument4.remove( 0, _FrequencyDocument4.getLength() );
            _FrequencyDocument4.insertFloat( 0, Frequency4, null );
            _fFrequency4 = Frequency4.floatValue();
        }
    }


    @Override
    public boolean setData()
    {
        boolean update = false;
        boolean stateOld = _process.isApplied();
        boolean stateNew = _cApply.isSelected();
        // Tolerance for change detection; for hertz values such as 10.0 a float difference is
        // either 0 or far above 1e-12, so the comparison is effectively exact.
        float zero = (float)1.0e-12;

        try
        {
	        Float f1= new Float(_FrequencyDocument1.getFloat());
	        Float f2= new Float(_FrequencyDocument2.getFloat());
	        Float f3= new Float(_FrequencyDocument3.getFloat());
	        Float f4= new Float(_FrequencyDocument4.getFloat());

	        // The process is touched only if the checkbox or any frequency differs from the
	        // baseline; if nothing changed, false is returned and no pipeline work is triggered.
	        if ((stateOld != stateNew) || (Math.abs(f1.floatValue() - _fFrequency1) > zero) ||
	            (Math.abs(f2.floatValue() - _fFrequency2) > zero) || (Math.abs(f3.floatValue() - _fFrequency3) > zero) ||
	            (Math.abs(f4.floatValue() - _fFrequency4) > zero))
	        {
		        // The corners must be strictly increasing: 5, 10, 40, 50 is accepted, but 5, 10,
		        // 10, 50 is rejected. On rejection the process and the baseline are untouched, so
		        // the next call compares against the old values again.
		        if (f1 < f2 && f2 < f3 && f3 < f4) // Make sure the frequency boundaries are valid
		        {
		            _fFrequency1 = f1.floatValue();
		            _fFrequency2 = f2.floatValue();
		            _fFrequency3 = f3.floatValue();
		            _fFrequency4 = f4.floatValue();

		            // The order is: the new boundary, then the applied flag, then invalidating
		            // this process in its pipeline so downstream stages recompute with the new
		            // settings.
		            _process.getTaperFilter().setFrequencyBoundary(new cgTaperFrequencyBoundary(_fFrequency1, _fFrequency2, _fFrequency3, _fFrequency4));
		            _process.applyTaper( stateNew );
		            _process.getPipeline().invalidate( _process );
		            update = true;
		        }
		        else
		        {
		        	update = false;
		        }
	        }
	    }
        catch (NumberFormatException e)
        {
        	// Reached when reading a field throws NumberFormatException; update is still false at
        	// that point, so the method reports no change.
        	error("Illegal filter frequency format");
        }
        return update;
    }
}
