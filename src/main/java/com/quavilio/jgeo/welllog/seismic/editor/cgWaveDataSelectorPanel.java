package com.quavilio.jgeo.welllog.seismic.editor;

import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.welllog.i18n.ResourceLoader;
import com.quavilio.util.text.FloatFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

/**
 *	Provides the GUI for seismic data section selection
 *
 */
public class cgWaveDataSelectorPanel extends cgAbstractPanel
{
	/**
	 *	Panel identifier.
	 */
	private final static String PANEL_NAME = "WaveDataSelector";

	/**
	 *	Pipeline reference.
	 */
	private cgPipeline _pipeline;

	/**
	 *	Document for primary start index.
	 */
	private FloatFieldDocument _primaryStartDocument;

	/**
	 *	Old value of primary start index.
	 */
	private float _oldPrimaryStart;

	/**
	 *	Document for primary end index.
	 */
	private FloatFieldDocument _primaryEndDocument;

	/**
	 *	Old value of primary end index.
	 */
	private float _oldPrimaryEnd;

	/**
	 *	Document for primary step value.
	 */
	private FloatFieldDocument _primaryStepDocument;

	/**
	 *	Old value of primary step.
	 */
	private float _oldPrimaryStep;	

	/**
	 *	Primary start label.
	 */
	private JLabel _primaryStartLabel;

	/**
	 *	Primary end label.
	 */
	private JLabel _primaryEndLabel;

	/**
	 *	Primary step label.
	 */
	private JLabel _primaryStepLabel;

	/**
	 *	Primary key start.
	 */
	private JTextField _primaryStart;

	/**
	 *	Primary key end.
	 */
	private JTextField _primaryEnd;

	/**
	 *	Primary key step.
	 */
	private JTextField _primaryStep;

	/**
	 *	Constructs the panel for the passed pipeline.
	 *
	 *	@param pipeline Reference to pipeline.
	 */
	public cgWaveDataSelectorPanel (cgPipeline pipeline)
	{
		// The panel keeps this pipeline for its lifetime; getData and setData both read and write
		// its data selector.
		_pipeline = pipeline;
		initialize ();
	}

	/**
	 *	Initializes the GUI.
	 */
	private void initialize ()
	{
		// Create the documents for text fields
		_primaryStartDocument = new FloatFieldDocument ();
		// Each field accepts at most 10 characters.
		_primaryStartDocument.setMaxLength (10);
		_primaryEndDocument = new FloatFieldDocument ();
		_primaryEndDocument.setMaxLength (10);
		_primaryStepDocument = new FloatFieldDocument ();
		_primaryStepDocument.setMaxLength (10);

		// Create the labels
		_primaryStartLabel = new JLabel (ResourceLoader.getString ("@283.LABEL.START_VALUE"));
		_primaryEndLabel = new JLabel (ResourceLoader.getString ("@284.LABEL.END_VALUE"));
		_primaryStepLabel = new JLabel (ResourceLoader.getString ("@285.LABEL.STEP_VALUE"));

		// Create the text fields
		_primaryStart = new FloatTextField (_primaryStartDocument);
		_primaryEnd = new FloatTextField (_primaryEndDocument);
		_primaryStep = new FloatTextField (_primaryStepDocument);

		// Create the layout
		FormLayout layout = new FormLayout ("right:[40dlu,pref], 3dlu, 90dlu ");
		DefaultFormBuilder builder = new DefaultFormBuilder (layout);
		builder.setDefaultDialogBorder ();
		builder.appendSeparator (ResourceLoader.getString ("@296.DIALOG.TRACES"));
		builder.append (_primaryStartLabel, _primaryStart);
		builder.append (_primaryEndLabel, _primaryEnd);
		builder.append (_primaryStepLabel, _primaryStep);

		this.setLayout (new BoxLayout (this, BoxLayout.X_AXIS));
		JPanel builderPanel = builder.getPanel ();
		// Caps the form so BoxLayout cannot stretch it beyond 400 by 480 pixels.
		builderPanel.setMaximumSize (new Dimension (400, 480));
		// Glue on both sides keeps the form centered horizontally.
		this.add (Box.createGlue ());
		this.add (builderPanel);
		this.add (Box.createGlue ());
	}

	/**
	 *	Returns the name of the panel
	 *
	 *	@return The panel name.
	 */
	public String getName ()
	{
		return PANEL_NAME;
	}

	/**
	 *	Sets the GUI values derived from the pipeline.
	 */
	public void getData () throws BadLocationException
	{
		// The primary key start
		double primaryKeyStart = _pipeline.getDataSelector ().getPrimaryKeyStart ();
		// new Float(double) narrows to float, so a value beyond float range, such as the
		// -Double.MAX_VALUE start marker, becomes negative infinity, and that is what is kept as
		// the old value.
		Float primaryStart = new Float (primaryKeyStart);

		// The document is cleared first so the inserted value replaces the previous text instead
		// of being joined to it.
		_primaryStartDocument.remove (0, _primaryStartDocument.getLength ());

		// A start of -Double.MAX_VALUE in the selector is shown as an empty field.
		if (primaryKeyStart == -Double.MAX_VALUE)
			_primaryStartDocument.insertString (0, "", null);
		else
			_primaryStartDocument.insertFloat (0, primaryStart, null);

		// Remembered so setData can tell whether the user edited the field.
		_oldPrimaryStart = primaryStart.floatValue ();

		// The primary key end
		double primaryKeyEnd = _pipeline.getDataSelector ().getPrimaryKeyEnd ();
		Float primaryEnd = new Float (primaryKeyEnd);

		_primaryEndDocument.remove (0, _primaryEndDocument.getLength ());

		// An end of Double.MAX_VALUE is shown as an empty field, and setData writes an empty field
		// back as Double.MAX_VALUE.
		if (primaryKeyEnd == Double.MAX_VALUE)
			_primaryEndDocument.insertString (0, "", null);
		else
			_primaryEndDocument.insertFloat (0, primaryEnd, null);

		_oldPrimaryEnd = primaryEnd.floatValue ();

		// The primary key step
		double primaryKeyStep = _pipeline.getDataSelector ().getPrimaryKeyStep ();
		Float primaryStep = new Float (primaryKeyStep);

		_primaryStepDocument.remove (0, _primaryStepDocument.getLength ());

		// A zero step is shown as an empty field, and an empty field is written back as zero.
		if (primaryKeyStep == 0.0F)
			_primaryStepDocument.insertString (0, "", null);
		else
			_primaryStepDocument.insertFloat (0, primaryStep, null);

		_oldPrimaryStep = primaryStep.floatValue ();
	}

	/**
	 *	Updates pipeline with values received from GUI.
	 *
	 *	@return Return the flag indicating whether something was changed.
	 */
	public boolean setData ()
	{
		// Notify mode is on only while the new values are written, and the pipeline is invalidated
		// only when at least one value changed, so an untouched dialog does not trigger
		// reprocessing.
		boolean isChange = false;

		// Make data selector working in notify mode
		_pipeline.getDataSelector ().setNotify (true);

		// Obtain the primary parameters
		isChange = updatePrimaryParameters ();

		// Turn data selector off notify
		_pipeline.getDataSelector ().setNotify (false);

		// Invalidate data selector
		if (isChange)
			_pipeline.invalidate (_pipeline.getDataSelector ());

		return isChange;
	}

	/**
	 *	Updates pipeline's primary parameters.
	 */
	private boolean updatePrimaryParameters ()
	{
		boolean isChange = false;

		// Each value is parsed in its own try block, so a bad entry reports an error and leaves
		// that value unchanged in the selector without stopping the other fields.
		try
		{
			String startText = _primaryStartDocument.getText (0, _primaryStartDocument.getLength ());

			// An empty start field, as getData shows -Double.MAX_VALUE, is written back as that.
			Float primaryStart = new Float (startText.length () > 0 ? _primaryStartDocument.getFloat () : -Double.MAX_VALUE);

			// The setter is called only when the value differs from the last one read or written;
			// storing the new old value afterwards makes a repeated call with the same text report
			// no change.
			if (primaryStart.floatValue () != _oldPrimaryStart)
			{
				_pipeline.getDataSelector ().setPrimaryKeyStart (startText.length () > 0 ? primaryStart.floatValue () : -Double.MAX_VALUE);
				_oldPrimaryStart = primaryStart.floatValue ();
				isChange = true;
			}
		}
		catch (NumberFormatException nex)
		{
			error ("Illegal primary key start value format");
		}
		catch (BadLocationException lex)
		{
			error ("Can not read primary key start value");
		}

		try
		{
			Float primaryEnd;

			String endText = _primaryEndDocument.getText (0, _primaryEndDocument.getLength ());

			// An empty end field is compared as Double.MAX_VALUE narrowed to float, as getData keeps
			// it, and written to the selector as Double.MAX_VALUE.
			if (endText.length () > 0)
				primaryEnd = new Float (_primaryEndDocument.getFloat ());
			else
				primaryEnd = new Float (Double.MAX_VALUE);

			if (primaryEnd.floatValue () != _oldPrimaryEnd)
			{
				if (endText.length () > 0)
					_pipeline.getDataSelector ().setPrimaryKeyEnd (primaryEnd.floatValue ());
				else
					_pipeline.getDataSelector ().setPrimaryKeyEnd (Double.MAX_VALUE);

				_oldPrimaryEnd = primaryEnd.floatValue ();
				isChange = true;
			}
		}
		catch (NumberFormatException nex)
		{
			error ("Illegal primary key end value format");
		}
		catch (BadLocationException lex)
		{
			error ("Can not read primary key end value");
		}

		try
		{
			Float primaryStep;

			String stepText = _primaryStepDocument.getText (0, _primaryStepDocument.getLength ());

			// An empty step field is treated as zero.
			if (stepText.length () > 0)
				primaryStep = new Float (_primaryStepDocument.getFloat ());
			else
				primaryStep = new Float (0.0f);

			if (primaryStep.floatValue () != _oldPrimaryStep)
			{
				if (stepText.length () > 0)
					_pipeline.getDataSelector ().setPrimaryKeyStep (primaryStep.floatValue ());
				else
					_pipeline.getDataSelector ().setPrimaryKeyStep (0.0f);

				_oldPrimaryStep = primaryStep.floatValue ();
				isChange = true;
			}
		}
		catch (NumberFormatException nex)
		{
			error ("Illegal primary key step value format");
		}
		catch (BadLocationException lex)
		{
			error ("Can not read primary key step value");
		}

		return isChange;
	}
}
