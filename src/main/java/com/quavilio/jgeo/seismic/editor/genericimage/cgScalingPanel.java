/*
 * Builds a Swing form for a pipeline's trace normalization and interpolation settings, and moves
 * values between that form and the pipeline. initialize creates the text documents, combo boxes,
 * percentile slider and reset button, and lays them out; the normalization combo enables only the
 * controls that apply to the chosen mode. getData loads the pipeline's current settings into the
 * documents and records each one as the last applied value. setData compares the edited values
 * with those records and writes and invalidates only the stages that differ, so running it before
 * getData compares against field defaults.
 */
package com.quavilio.jgeo.seismic.editor.genericimage;

import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.i18n.ResourceLoader;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.util.text.BoundedFloatFieldDocument;
import com.quavilio.util.text.BoundedIntegerFieldDocument;
import com.quavilio.util.text.FloatFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.quavilio.util.text.IntegerTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;

/**
 * A panel used to display and edit normalization and interpolation settings.
 *
 */
public class cgScalingPanel extends cgAbstractPanel implements FocusListener {
    
    /** name of the panel */
    private static final String PANEL_NAME = "Generic Image Scaling";

    // minimum percentile
    private static final int MIN_PERCENTILE = 1;

    /** editable data */
    private cgPipeline _pipeline = null;
    /**
     * Cleared at the start of each updatePipelineParameters call and set when that call writes any
     * stage.
     */
    private boolean _isChange = false;

    /** copy of the parameter that GUI manipulates */
    private BoundedFloatFieldDocument _normScaleDocument;
    /**
     * Last scale loaded from or written to the pipeline; setData writes the scale only when the
     * document's value differs from it.
     */
    private float _oldScale;
    private BoundedFloatFieldDocument _normDecibelDocument;
    private FloatFieldDocument _normMinDocument;
    private float _oldMinLimit;
    /**
     * Captured by the first getData call that loads a nonzero minimum; the reset button restores
     * the minimum field to this value.
     */
    private float _originalMinLimit;
    private FloatFieldDocument _normMaxDocument;
    private float _oldMaxLimit;
    /**
     * Captured the same way as _originalMinLimit, from the first nonzero maximum that getData
     * loads.
     */
    private float _originalMaxLimit;
    private JRadioButton _resetNormalizationLimitsButton;    
    /**
     * Normalization mode held as a combo index; the same number is read from and passed to the
     * normalization stage, so the order of items in _normMode must follow the stage's mode
     * numbering.
     */
    private int _normType;
    private int _oldNormType;
    private BoundedIntegerFieldDocument _percentileDocument;
    /**
     * Last percentile applied; it starts at 100 and is used when the pipeline reports
     * Float.MIN_VALUE, which this panel treats as no percentile set.
     */
    private int _percentile = 100;
    private int _interpType;
    private int _oldInterpType;
  
    /** GUI components */
    private JComboBox _normMode;
    private JTextField _normScale;
    private JTextField _normDecibel;
    private JTextField _normMin;
    private JTextField _normMax;
    private JLabel _normMinLabel;
    private JLabel _normMaxLabel;
    private JLabel _percentileLabel;
    private JSlider _percentileSlider;
    private IntegerTextField _percentileField;
    private JComboBox _interpMode;

    /**
     * Instantiates the scaling panel with specified data.
     *
     * @param pipeline The pipeline object.
     */
    public cgScalingPanel(cgPipeline pipeline) {
        // pipeline object
        _pipeline = pipeline;
        
        // initialize the panel
        initialize();
    }

    /**
     * Initialize the panel by getting widgets for the GUI.
     */
    private void initialize() {
        // Create the data documents for the displayed fields
        _normScaleDocument = new BoundedFloatFieldDocument();
        _normScaleDocument.setMaxLength(20);
        // Scales below zero are rejected by the document's lower bound.
        _normScaleDocument.setMinBound(0.0f);

        _normDecibelDocument = new BoundedFloatFieldDocument();
        _normDecibelDocument.setMaxLength(20);
        
        _normMinDocument = new FloatFieldDocument();
        _normMinDocument.setMaxLength(20);

        _normMaxDocument = new FloatFieldDocument();
        _normMaxDocument.setMaxLength(20);   
      
        _percentileDocument = new BoundedIntegerFieldDocument();
        _percentileDocument.setMaxLength(3);
        // Uses the same 1 to 100 range as the slider, so the slider can always write its value
        // into this document.
        _percentileDocument.setBounds(MIN_PERCENTILE, 100);

        // norm scaling text
        _normScale = new FloatTextField(_normScaleDocument);

        // norm type combo box

        _normMode = new JComboBox();
        _normMode.setEditable(false);
        _normMode.addItem(ResourceLoader.getString("@379.MAXIMUM"));
        _normMode.addItem(ResourceLoader.getString("@380.TRACE_MAXIMUM"));
        _normMode.addItem(ResourceLoader.getString("@381.AVERAGE"));
        _normMode.addItem(ResourceLoader.getString("@382.TRACE_AVERAGE"));
        _normMode.addItem(ResourceLoader.getString("@383.RMS"));
        _normMode.addItem(ResourceLoader.getString("@384.TRACE_RMS"));
        _normMode.addItem(ResourceLoader.getString("@385.LIMITS"));
        // Index 6 is the limits mode and index 7 is percentile clipping; the listener below and
        // updatePipelineParameters test these exact indices.
        _normMode.addItem(ResourceLoader.getString("@530.PERCENTILE_CLIPPING"));

        // The listener refers to _normMin, _percentileSlider and other components that are
        // assigned further down; it runs only on a selection event, and by then initialize has
        // assigned them. Limit controls are enabled only for index 6 and percentile controls only
        // for index 7.
        _normMode.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    JComboBox cb = (JComboBox)e.getSource();
                    boolean enable = false;
                    if (cb.getSelectedIndex() == 6) {
                        enable = true;
                    }
                    _normMin.setEnabled(enable);
                    _normMax.setEnabled(enable);
                    _normMinLabel.setEnabled(enable);
                    _normMaxLabel.setEnabled(enable);
                    _resetNormalizationLimitsButton.setEnabled(enable);

                    enable = false;
                    if (cb.getSelectedIndex() == 7) {
                        enable = true;
                    }
                    _percentileSlider.setEnabled(enable);
                    _percentileField.setEnabled(enable);
                    _percentileLabel.setEnabled(enable);
                }
            });

        // normalization limit minimum text
        _normMin = new FloatTextField(_normMinDocument);
        _normMinLabel = new JLabel(ResourceLoader.getString("@387.LABEL.MIN_LIMIT"));
        // The initial enabled state comes from the mode stored in the pipeline, because the
        // combo's selection is not set until getData runs.
        if (((cgTraceNormalization)(_pipeline.getTraceNormalization())).getNormalizationMode() != cgTraceNormalization.CG_NM_LIMITS) {
            _normMin.setEnabled(false);
            _normMinLabel.setEnabled(false);
        }

        // normalization limit maximum text
        _normMax = new FloatTextField(_normMaxDocument);
        _normMaxLabel = new JLabel(ResourceLoader.getString("@388.LABEL.MAX_LIMIT"));
        if (((cgTraceNormalization)(_pipeline.getTraceNormalization())).getNormalizationMode() != cgTraceNormalization.CG_NM_LIMITS) {
            _normMax.setEnabled(false);         
            _normMaxLabel.setEnabled(false);
        }

        // The slider runs from MIN_PERCENTILE to 100 and starts at 100, which matches the default
        // _percentile.
        _percentileSlider = new JSlider(JSlider.HORIZONTAL,
                                        MIN_PERCENTILE,
                                        100,
                                        100);
        _percentileSlider.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    JSlider sl = (JSlider)e.getSource();
                    int percentile = sl.getValue();

                    // Each slider move replaces the whole percentile document with the slider
                    // value, so the text field always shows the slider's position.
                    try {
                        _percentileDocument.remove(0, _percentileDocument.getLength());
                        _percentileDocument.insertInt(0,percentile,null);
                        _percentileField.setEditable(false);
                    }
                    catch (BadLocationException ex) {
                        error("Illegal normalization percentile value ");     
                    }
                }
            });
        
        _percentileField = new IntegerTextField(_percentileDocument);
        _percentileField.setColumns(2);
        // Not editable, so the slider is the only way to change the percentile.
        _percentileField.setEditable(false);
        _percentileLabel = new JLabel(ResourceLoader.getString("@531.PERCENTILE"));
        
        // creates radio button for "Reset normalization limits" and add listener to it
        _resetNormalizationLimitsButton = new JRadioButton(ResourceLoader.getString(
                                                               "@528.DIALOG.RESET_NORMALIZATION_LIMITS"), false);
        _resetNormalizationLimitsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // User wants to reset normalization limits
                    if (_resetNormalizationLimitsButton.isEnabled()) {
                        try {
                            _normMinDocument.remove(0, _normMinDocument.getLength());
                            _normMinDocument.insertFloat(0, _originalMinLimit, null);
                            // Moves the recorded value away from the restored one so that setData
                            // sees a difference and writes the limits. For example, with last
                            // applied 5 and original 5, the field becomes 5 and _oldMinLimit
                            // becomes 6, so 5 != 6 triggers setNormalizationLimits.
                            _oldMinLimit ++;
                            _normMaxDocument.remove(0, _normMaxDocument.getLength());
                            _normMaxDocument.insertFloat(0, _originalMaxLimit, null);
                            _oldMaxLimit ++;
                        }
                        catch (BadLocationException ex) {
                            JOptionPane.showMessageDialog(
                                          null, 
                                          "Number format error!",
                                          com.quavilio.util.i18n.ResourceLoader.getString("@128.DIALOG.ERROR"),
                                          JOptionPane.ERROR_MESSAGE);
                        }
                        // Clears the selection so the radio button behaves like a push button and
                        // can be clicked again.
                        _resetNormalizationLimitsButton.setSelected(false);
                    }
                }
            });

        // interpolation combo box

        _interpMode = new JComboBox();
        _interpMode.setEditable(false);
        _interpMode.addItem(ResourceLoader.getString("@390.LINEAR"));
        _interpMode.addItem(ResourceLoader.getString("@391.QUADRATIC"));
        _interpMode.addItem(ResourceLoader.getString("@392.STEP"));
        
        // formatting rules
        FormLayout layout = new FormLayout(
            "right:[40dlu,pref], 3dlu, pref ");

        // fill in widgets for particular locations
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();

        // title
        builder.appendSeparator(ResourceLoader.getString("@377.DIALOG.NORMALIZATION"));
        builder.append(ResourceLoader.getString("@378.LABEL.SCALE"), _normScale);
        builder.append(ResourceLoader.getString("@386.LABEL.TYPE"), _normMode);
        builder.append(_normMinLabel, _normMin);
        builder.append(_normMaxLabel, _normMax);
        JPanel pp = new JPanel();
        // The slider and its numeric field share one form row: the slider stretches in the center
        // and the field sits at the east.
        pp.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        pp.setLayout(new BorderLayout());
        pp.add(_percentileSlider,BorderLayout.CENTER);
        pp.add(_percentileField,BorderLayout.EAST);
        builder.append(_percentileLabel, pp);      
        // An empty label keeps the reset button aligned in the value column under the other
        // fields.
        builder.append("", _resetNormalizationLimitsButton);

        builder.appendSeparator(ResourceLoader.getString("@389.DIALOG.INTERPOLATION"));
        builder.append(ResourceLoader.getString("@386.LABEL.TYPE"), _interpMode);

        // building panel object
        JPanel builderPanel = builder.getPanel();

        // don't make controls that take up whole wide panel
        
        builderPanel.setMaximumSize(new Dimension(400, 400));

        // use BoxLayout add Glue to allow shrinkage

        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        // Glue on both sides of the form centers it horizontally and lets the panel grow or shrink
        // around its fixed maximum size.
        add(Box.createGlue());
        add(builderPanel);
        add(Box.createGlue());
    } 
    
    /**
     * Returns the name of this panel.
     *
     * @return The name of this panel.
     */
    public String getName() {
        return PANEL_NAME;
    }

    /**
     * Transfer data from where they are stored in the application into
     * the documents.
     */
    public void getData() throws BadLocationException {
        // Without a pipeline the documents keep whatever they already hold.
        if (_pipeline == null)
            return;
        
        // get normalization scale
        Float scale = new Float(((cgTraceNormalization)(_pipeline.getTraceNormalization())).getScale());
        _normScaleDocument.remove(0, _normScaleDocument.getLength());
        _normScaleDocument.insertFloat(0, scale, null);
        _oldScale = scale.floatValue();

        // get percentile value
        Float percentile = new Float(((cgTraceNormalization)(_pipeline.getTraceNormalization())).getPercentileLimit());
        // Float.MIN_VALUE marks an unset percentile; the current _percentile (100 at first) is
        // shown instead.
        if (percentile.floatValue() == Float.MIN_VALUE)
            percentile = new Float(_percentile);
        _percentileDocument.remove(0, _percentileDocument.getLength());
        _percentileDocument.insertInt(0, percentile.intValue(), null);
        _percentile = percentile.intValue();
        // When the value changes, the slider's change listener rewrites the percentile document
        // with the same number.
        _percentileSlider.setValue(_percentile);

        // get normalization type
        _normType = ((cgTraceNormalization)(_pipeline.getTraceNormalization())).getNormalizationMode();
        // The stored mode is used directly as the combo index, which also triggers the combo's
        // listener to update which controls are enabled.
        _normMode.setSelectedIndex(_normType);
        _oldNormType = _normType;

        // get miniumum normalization limit
        Float minLimit = new Float(((cgTraceNormalization)(_pipeline.getTraceNormalization())).getNormLimitMin());
        _normMinDocument.remove(0, _normMinDocument.getLength());
        _normMinDocument.insertFloat(0, minLimit, null);
        _oldMinLimit = minLimit.floatValue();
        // Because the field starts at 0, the first nonzero limit becomes the reset target; if the
        // pipeline's limit is 0, a later getData call may still capture another value.
        if (_originalMinLimit == 0.0) {
            _originalMinLimit = _oldMinLimit;
        }

        // get maximum normalization limit
        Float maxLimit = new Float(((cgTraceNormalization)(_pipeline.getTraceNormalization())).getNormLimitMax());
        _normMaxDocument.remove(0, _normMaxDocument.getLength());
        _normMaxDocument.insertFloat(0, maxLimit, null);
        _oldMaxLimit = maxLimit.floatValue();
        if (_originalMaxLimit == 0.0) {
            _originalMaxLimit = _oldMaxLimit;
        }
	  
        // get interpolation type
        _interpType = _pipeline.getTraceInterpolator().getInterpolationType();
        _interpMode.setSelectedIndex(_interpType);
        _oldInterpType = _interpType;
    }

    /**
     * Update pipeline data object with the settings in the panel.
     *
     * @return <code>true</code> if a pipeline parameter was changed.
     */
    private boolean updatePipelineParameters() {
        _isChange = false;
      
        // get pipeline transform scale
        try {
            Float f = new Float(_normScaleDocument.getFloat());
            // Compares the float value exactly, so any edit, even one that rounds to a nearby
            // value, counts as a change.
            if (f.floatValue() != _oldScale) {
                ((cgTraceNormalization)(_pipeline.getTraceNormalization())).setScale(f);
                // Invalidating the normalization stage after each setter makes the pipeline
                // recompute from that stage.
                _pipeline.invalidate(_pipeline.getTraceNormalization());
                _oldScale = f.floatValue();
                _isChange = true;
            }
        }
        catch (NumberFormatException nex) {
            error("Illegal normalization scale value format");
        }
        
        // get pipeline transform normalization mode
        _normType = _normMode.getSelectedIndex();
        // The combo index is written back as the mode number, the reverse of getData's mapping.
        if (_normType != _oldNormType) {
            ((cgTraceNormalization)(_pipeline.getTraceNormalization())).setNormalizationMode(_normType);
            _pipeline.invalidate(_pipeline.getTraceNormalization());
            _oldNormType = _normType;
            _isChange = true;
        }

        // get pipeline transform normalization parameters if limits have been selected
        if(_normType == 6) {
            try {
                Float min = new Float(_normMinDocument.getFloat());
                Float max = new Float(_normMaxDocument.getFloat());

                if (min.floatValue() != _oldMinLimit || max.floatValue() != _oldMaxLimit) {
                    ((cgTraceNormalization)(_pipeline.getTraceNormalization())).setNormalizationLimits(min, max);
                    _pipeline.invalidate(_pipeline.getTraceNormalization());
                    _oldMinLimit = min.floatValue();
                    _oldMaxLimit = max.floatValue();
                    _isChange = true;
                }
            }
            catch (NumberFormatException nex) {
                error("Illegal normalization min or max limit value format");
            }
        }

        // get percentile value
        if (_normType == 7) {
            Integer percentile = new Integer(_percentileDocument.getInt());
            // Also writes when the pipeline still holds the Float.MIN_VALUE sentinel, so switching
            // to percentile mode with the default 100 still sets a real limit.
            if (percentile.intValue() != _percentile
                || ((cgTraceNormalization)(_pipeline.getTraceNormalization())).getPercentileLimit() == Float.MIN_VALUE) {
                ((cgTraceNormalization)(_pipeline.getTraceNormalization())).setPercentileLimit(percentile.intValue());
                _pipeline.invalidate(_pipeline.getTraceNormalization());
                _percentile = percentile.intValue();
                _isChange = true;
            }
        }
          
        // get interpolation type
        _interpType = _interpMode.getSelectedIndex();
        // Interpolation index maps directly to the interpolator's type, the same mapping getData
        // uses.
        if (_interpType != _oldInterpType) {
            _pipeline.getTraceInterpolator().setInterpolationType(_interpType);
            _pipeline.invalidate(_pipeline.getTraceInterpolator());
            _oldInterpType = _interpType;
            _isChange = true;
        }

        // Returns true if any of the scale, mode, limits, percentile or interpolation was written
        // during this call.
        return _isChange;
    }

    /**
     * Transfer the values from the fields to the internal storage for edits.
     * 
     * @return <code>true</code> if a pipeline parameter was changed.
     */
    public boolean setData() {
        // Delegates to updatePipelineParameters; a second call with no edits in between returns
        // false because the recorded values were updated.
        return updatePipelineParameters();
    }

    //
    // FocusListener interface methods
    //

    /**
     * Focus was gained; nothing to do.
     *
     * @param e The focus event.
     */
    public void focusGained(FocusEvent e) {
    }

    /**
     * A pipeline parameter has been changed and needs to be updated.
     *
     * @param e The focus event containing data about the parameter change.
     */
    public void focusLost(FocusEvent e) {
        // Keeps the scale and decibel documents in step when the scale field loses focus; an empty
        // field leaves both unchanged.
        if (e.getComponent() == _normScale) {
            String scale = _normScale.getText();
            if (scale == null || scale.length() == 0) 
                    return;
                    
            // The parsed value is written back into the document so the field shows the normalized
            // number.
            float scaleVal = Float.parseFloat(scale);
            float newDecibel;
           
            try {
                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                _normScaleDocument.insertFloat(0, scaleVal, null);
                // For example, a scale of 10 gives 20 dB and a scale of 2 gives about 6.02 dB.
                newDecibel = (float)scaleFactorToDecibel(scaleVal);
                _normDecibelDocument.remove(0, _normDecibelDocument.getLength());
                _normDecibelDocument.insertFloat(0, newDecibel, null);
            }
            catch (BadLocationException ex) {
                error("Illegal normalization scale value format");     
            }
        }
        // The reverse direction: a decibel edit recomputes the scale, and an empty field changes
        // nothing.
        if (e.getComponent() == _normDecibel) {
            String decibel = _normDecibel.getText();
            if (decibel == null || decibel.length() == 0)
                    return;
                
            float decibelVal = Float.parseFloat(decibel);
            float newScale;
              
            try {
                _normDecibelDocument.remove(0, _normDecibelDocument.getLength());
                _normDecibelDocument.insertFloat(0, decibelVal, null);
                // For example, -6 dB gives a scale of about 0.501, and 0 dB gives 1.
                newScale = (float)decibelToScaleFactor(decibelVal);
                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                _normScaleDocument.insertFloat(0, newScale, null);
            }
            catch (BadLocationException ex) {
                error("Illegal normalization decibel value format");
            }
        }
    }
        
    private double scaleFactorToDecibel(double scaleFactor) {
        double decibel = 0.0;
            
        // Computes 20 times the base-10 logarithm of the scale; a scale of 1 gives 0 dB, and a
        // scale of 0 gives negative infinity.
        decibel = 20.0 * (Math.log(scaleFactor) / Math.log(10.0));

	   return decibel;
    }
    
    private double decibelToScaleFactor(double decibel) {
        double scaleFactor = 0.0;
            
        // Inverse of scaleFactorToDecibel: 10 raised to decibel/20, so 20 dB gives 10 and 40 dB
        // gives 100.
        scaleFactor = Math.pow(10.0, decibel / 20.0);

        return scaleFactor;
    }
  
}
