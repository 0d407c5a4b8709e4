/*
 * Edits a seismic pipeline's normalization and interpolation settings, along with the trace and
 * sample scales of the view's transformation, in a Swing form. getData copies values from the
 * pipeline and the transformation into bounded text documents and combo boxes, and records each
 * one as an "old" baseline. setData runs updatePipelineParameters, which compares every field
 * against its baseline, writes changed pipeline settings, and invalidates the pipeline. Scale
 * edits instead become x/y ratios that registered listeners receive through event 101. The
 * baselines make getData a prerequisite for meaningful change detection, and the combo, slider and
 * reset-button listeners keep controls enabled and filled between the two calls.
 */
package com.quavilio.jgeo.seismic.editor.viewimage;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.i18n.ResourceLoader;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.view.cgBaseSeismicView;
import com.quavilio.jgeo.seismic.view.cgSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicTransformation;
import com.quavilio.jgeo.seismic.view.cgSeismicView;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;

/**
 * The interface to the scaling pipeline parameters
 */
public class cgScalingPanel extends cgAbstractPanel implements FocusListener, ScalingNotification {
    private static final String PANEL_NAME = "Scaling";
    /**
     * Lower bound shared by the percentile slider and the percentile document; both use 100 as the
     * upper bound.
     */
    private static final int MIN_PERCENTILE = 1;

    private cgAbstractPipeline _pipeline    = null;
    private cgBaseSeismicView  _seismicView = null;

    /**
     * _isChange is set when updatePipelineParameters writes a pipeline setting, and _trChange when
     * a trace scale, sample scale or spacing setting changed; both are cleared at the start of
     * each update.
     */
    private boolean _isChange = false;
    private boolean _trChange = false;

    private BoundedFloatFieldDocument _normScaleDocument;
    /**
     * Each _old field is the baseline last loaded by getData or last applied, and a setting is
     * pushed only when its field's value differs from it.
     */
    private float                     _oldScale;

    private BoundedFloatFieldDocument _normDecibelDocument;

    private FloatFieldDocument _normMinDocument;
    private float              _oldMinLimit;
    /**
     * The reset button restores these; getData fills them only while they are still 0.0, so the
     * first non-zero limit read becomes the reset target.
     */
    private float              _originalMinLimit;

    private FloatFieldDocument _normMaxDocument;
    private float              _oldMaxLimit;
    private float              _originalMaxLimit;
    private JRadioButton       _resetNormalizationLimitsButton;

    private int _normType;
    private int _oldNormType;

    private BoundedIntegerFieldDocument _percentileDocument;
    /**
     * Starts at 100 and is shown by getData whenever the pipeline reports Float.MIN_VALUE as its
     * percentile limit.
     */
    private int                         _percentile        = 100;
    private boolean                     _consistentSpacing;
    private boolean                     _oldConsistentSpacing;

    private BoundedFloatFieldDocument _traceScaleDocument;
    private float                     _oldTraceScale;

    private BoundedFloatFieldDocument _sampleScaleDocument;
    private float                     _oldSampleScale;

    private int _interpType;
    private int _oldInterpType;

    /**
     * Ratios of new to old display scale along each screen axis, set when the transformation
     * settings change and 1.0 until then.
     */
    private double _xScale = 1.0;
    private double _yScale = 1.0;

    private JComboBox _normMode;

    private JTextField   _normScale;
    private JTextField   _normDecibel;
    private JTextField   _normMin;
    private JTextField   _normMax;
    private JLabel       _normMinLabel;
    private JLabel       _normMaxLabel;
    private JLabel       _percentileLabel;
    private JSlider      _percentileSlider;
    private IntegerTextField         _percentileField;
    private JLabel       _traceScaleLabel;
    private JLabel       _sampleScaleLabel;
    private JTextField   _traceScale;
    private JTextField   _sampleScale;
    private JComboBox    _interpMode;
    private JCheckBox    _consistentSpacingChkBox;
    /**
     * Listeners that receive the event raised when the trace or sample scaling changes.
     */
    private List<cgPipelineEditorListener> _pipelineEditorListeners = new ArrayList<cgPipelineEditorListener>(1);

    /**
     * Accepts the pipeline interface but throws RuntimeException before any UI is built unless the
     * object is a cgAbstractPipeline.
     */
    public cgScalingPanel(final cgPipeline pipeline, final cgSeismicView seismicView) {
        super();

        if (pipeline instanceof cgAbstractPipeline) {
            _pipeline = (cgAbstractPipeline)pipeline;
            _seismicView = seismicView;

            initialize();
        }
        else
            throw new RuntimeException("All pipelines must be derived from cgAbstractPipeline!");
    }

    /**
     * Takes the abstract pipeline directly, so no type check is needed before building the form.
     */
    public cgScalingPanel(final cgAbstractPipeline pipeline, final cgSeismicView seismicView) {
        super();

        _pipeline = pipeline;
        _seismicView = seismicView;

        initialize();
    }

    /**
     * Same check as the cgSeismicView variant, for a base seismic view.
     */
    public cgScalingPanel(final cgPipeline pipeline, final cgBaseSeismicView seismicView) {
        super();

        if (pipeline instanceof cgAbstractPipeline) {
            _pipeline = (cgAbstractPipeline)pipeline;
            _seismicView = seismicView;

            initialize();
        }
        else
            throw new RuntimeException("All pipelines must be derived from cgAbstractPipeline!");
    }

    /**
     * Direct variant for a base seismic view.
     */
    public cgScalingPanel(final cgAbstractPipeline pipeline, final cgBaseSeismicView seismicView) {
        super();

        _pipeline = pipeline;
        _seismicView = seismicView;

        initialize();
    }

    /**
     * True when the last update changed only view scale or spacing settings and no pipeline
     * parameter; this is meaningful only after updatePipelineParameters has run.
     */
    private boolean isTransfChangedOnly() {
        return _trChange && !_isChange;
    }

    /**
     * Builds every document, control and listener, then lays them out; _pipeline must already be
     * set because its normalization mode is read here.
     */
    private void initialize() {
        // Scale documents cap input at 20 characters and reject values below 0; the decibel, min
        // and max documents carry no bounds.
        _normScaleDocument = new BoundedFloatFieldDocument();
        _normScaleDocument.setMaxLength(20);
        _normScaleDocument.setMinBound(0.0f);
        _normDecibelDocument = new BoundedFloatFieldDocument();
        _normDecibelDocument.setMaxLength(20);
        _normMinDocument = new FloatFieldDocument();
        _normMinDocument.setMaxLength(20);
        _normMaxDocument = new FloatFieldDocument();
        _normMaxDocument.setMaxLength(20);
        // These bounds match the slider range, so text written by the slider always fits the
        // document.
        _percentileDocument = new BoundedIntegerFieldDocument();
        _percentileDocument.setMaxLength(3);
        _percentileDocument.setBounds(MIN_PERCENTILE, 100);
        _traceScaleDocument = new BoundedFloatFieldDocument();        
        _traceScaleDocument.setMaxLength(20);
        _traceScaleDocument.setMinBound(0.0f);
        _sampleScaleDocument = new BoundedFloatFieldDocument();
        _sampleScaleDocument.setMaxLength(20);
        _sampleScaleDocument.setMinBound(0.0f);

        _normScale = new FloatTextField(_normScaleDocument);
        _normMode = new JComboBox();
        _normMode.setEditable(false);
        _normMode.addItem(ResourceLoader.getString("@379.MAXIMUM"));
        _normMode.addItem(ResourceLoader.getString("@380.TRACE_MAXIMUM"));
        _normMode.addItem(ResourceLoader.getString("@381.AVERAGE"));
        _normMode.addItem(ResourceLoader.getString("@382.TRACE_AVERAGE"));
        _normMode.addItem(ResourceLoader.getString("@383.RMS"));
        _normMode.addItem(ResourceLoader.getString("@384.TRACE_RMS"));
        _normMode.addItem(ResourceLoader.getString("@385.LIMITS"));
        _normMode.addItem(ResourceLoader.getString("@530.PERCENTILE_CLIPPING"));

        // The listener is added after the items, so filling the combo does not fire it while
        // _normMin and the other controls it touches are still null.
        _normMode.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    JComboBox cb = (JComboBox)e.getSource();
                    boolean enable = false;

                    // index 6: limits mode
                    if (cb.getSelectedIndex() == 6)
                        enable = true;

                    _normMin.setEnabled(enable);
                    _normMax.setEnabled(enable);
                    _normMinLabel.setEnabled(enable);
                    _normMaxLabel.setEnabled(enable);

                    _resetNormalizationLimitsButton.setEnabled(enable);

                    enable = false;

                    // index 7: percentile clipping mode
                    if (cb.getSelectedIndex() == 7)
                        enable = true;

                    _percentileSlider.setEnabled(enable);
                    _percentileField.setEnabled(enable);
                    _percentileLabel.setEnabled(enable);
                }
            }
        );
        _normMin = new FloatTextField(_normMinDocument);
        _normMinLabel = new JLabel(ResourceLoader.getString("@387.LABEL.MIN_LIMIT"));

        // Min and max start disabled unless the pipeline is already in limits mode; the percentile
        // controls and reset button take their state when the combo's listener first runs.
        if (_pipeline.getNormalizationMode() != cgTraceNormalization.CG_NM_LIMITS) {
            _normMin.setEnabled(false);
            _normMinLabel.setEnabled(false);
        }

        _normMax = new FloatTextField(_normMaxDocument);
        _normMaxLabel = new JLabel(ResourceLoader.getString("@388.LABEL.MAX_LIMIT"));
        if (_pipeline.getNormalizationMode() != cgTraceNormalization.CG_NM_LIMITS) {
            _normMax.setEnabled(false);
            _normMaxLabel.setEnabled(false);
        }

        // Range 1 to 100, starting at 100.
        _percentileSlider = new JSlider(SwingConstants.HORIZONTAL, MIN_PERCENTILE, 100, 100);
        _percentileSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(final ChangeEvent e) {
                JSlider sl = (JSlider)e.getSource();

                int percentile = sl.getValue();

                // Removing and then inserting replaces the whole text with the slider value; the
                // field stays non-editable, so the slider is the only way to change the
                // percentile.
                try {
                    _percentileDocument.remove(0, _percentileDocument.getLength());
                    _percentileDocument.insertInt(0, percentile, null);
                    _percentileField.setEditable(false);
                }
                catch (BadLocationException ex) {
                    error("Illegal normalization percentile value ");
                }
            }
        });
        _percentileField = new IntegerTextField(_percentileDocument);
        _percentileField.setColumns(2);
        _percentileField.setEditable(false);
        _percentileLabel = new JLabel(ResourceLoader.getString("@531.PERCENTILE"));

        // A radio button used as a one-shot action: it is deselected again after each reset.
        _resetNormalizationLimitsButton =
            new JRadioButton(ResourceLoader.getString("@528.DIALOG.RESET_NORMALIZATION_LIMITS"), false);

        _resetNormalizationLimitsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // The check matters because the button is enabled only in limits mode.
                    if (_resetNormalizationLimitsButton.isEnabled()) {
                        try {
                            _normMinDocument.remove(0, _normMinDocument.getLength());
                            _normMinDocument.insertFloat(0, _originalMinLimit, null);
                            // Bumping the baseline makes it differ from the restored value, so the
                            // next update pushes the limits. For example, original 0.5 and
                            // baseline 0.5 become a document value of 0.5 against a baseline of
                            // 1.5.
                            _oldMinLimit++;
                            _normMaxDocument.remove(0, _normMaxDocument.getLength());
                            _normMaxDocument.insertFloat(0, _originalMaxLimit, null);
                            _oldMaxLimit++;
                        }
                        catch (BadLocationException ex) {
                            JOptionPane.showMessageDialog(null, "Number format error!",
                                com.quavilio.util.i18n.ResourceLoader.getString("@128.DIALOG.ERROR"), JOptionPane.ERROR_MESSAGE);
                        }

                        _resetNormalizationLimitsButton.setSelected(false);
                    }
                }
            }
        );

        _traceScaleLabel = new JLabel(ResourceLoader.getString("@439.LABEL.TRACES_PER_INCH"));
        _traceScale = new FloatTextField(_traceScaleDocument);
        _sampleScaleLabel = new JLabel(ResourceLoader.getString("@444.LABEL.METERS_PER_CENT_"));
        _sampleScale = new FloatTextField(_sampleScaleDocument);
        _interpMode = new JComboBox();
        _interpMode.setEditable(false);
        _interpMode.addItem(ResourceLoader.getString("@390.LINEAR"));
        _interpMode.addItem(ResourceLoader.getString("@391.QUADRATIC"));
        _interpMode.addItem(ResourceLoader.getString("@392.STEP"));
        // Starts checked until getData loads the transformation's round-off flag.
        _consistentSpacingChkBox = new JCheckBox(ResourceLoader.getString("@467.CONSISTENT_TRACE..."), true);

        // A right-aligned label column at least 40dlu wide, a 3dlu gap, then the editor column.
        FormLayout layout = new FormLayout(
            "right:[40dlu,pref], 3dlu, pref");
        // 2 columns

        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();    // content border

        builder.appendSeparator(ResourceLoader.getString("@377.DIALOG.NORMALIZATION"));
        builder.append(ResourceLoader.getString("@378.LABEL.SCALE"), _normScale);
        builder.append(ResourceLoader.getString("@386.LABEL.TYPE"), _normMode);
        builder.append(_normMinLabel, _normMin);
        builder.append(_normMaxLabel, _normMax);

        // Places the slider and its read-only value field together in the editor column.
        JPanel pp = new JPanel();
        pp.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        pp.setLayout(new BorderLayout());
        pp.add(_percentileSlider, BorderLayout.CENTER);
        pp.add(_percentileField, BorderLayout.EAST);
        builder.append(_percentileLabel, pp);

        builder.append("", _resetNormalizationLimitsButton);

        builder.appendSeparator(ResourceLoader.getString("@389.DIALOG.INTERPOLATION"));
        builder.append(_traceScaleLabel, _traceScale);
        builder.append(_sampleScaleLabel, _sampleScale);
        builder.append(ResourceLoader.getString("@386.LABEL.TYPE"), _interpMode);
        builder.append("", _consistentSpacingChkBox);

        JPanel builderPanel = builder.getPanel();
        // Caps the form at 400x400, and the glue on both sides centres it horizontally in the
        // X-axis box layout.
        builderPanel.setMaximumSize(new Dimension(400, 400));

        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        this.add(Box.createGlue());
        this.add(builderPanel);
        this.add(Box.createGlue());
    }

    public String getName() {
        return PANEL_NAME;
    }

    /**
     * Loads current pipeline and transformation values into the controls and resets every
     * baseline. Nothing is loaded when the view's transformation is null or not a
     * cgSeismicTransformation, so earlier baselines stay in place.
     */
    public void getData() throws BadLocationException {
        cgTransformation trStd = _seismicView.getTransformation();
        cgSeismicTransformation tr = null;

        if ((trStd != null) && (trStd instanceof cgSeismicTransformation)) {
            tr = (cgSeismicTransformation)_seismicView.getTransformation();

            int traceUnit = tr.getTraceScaleUnit();

            // Unit 0 selects the per-inch trace label; any other unit selects the per-centimetre
            // label.
            switch (traceUnit) {
                case 0:
                    _traceScaleLabel.setText(ResourceLoader.getString("@439.LABEL.TRACES_PER_INCH"));

                    break;

                default:
                    _traceScaleLabel.setText(ResourceLoader.getString("@440.LABEL.TRACES_PER_CENT_"));
            }

            int sampleUnit = tr.getSampleScaleUnit();

            // Sample units 2, 3 and 4 have their own labels; any other value falls back to the
            // metres-per-centimetre label.
            switch (sampleUnit) {
                case 2:
                    _sampleScaleLabel.setText(ResourceLoader.getString("@441.LABEL.INCHES_PER_SECOND"));

                    break;

                case 3:
                    _sampleScaleLabel.setText(ResourceLoader.getString("@442.LABEL.CENT_PER_SECOND"));
                    
                    break;

                case 4:
                    _sampleScaleLabel.setText(ResourceLoader.getString("@443.LABEL.FEET_PER_INCH"));

                    break;
                default:
                    _sampleScaleLabel.setText(ResourceLoader.getString("@444.LABEL.METERS_PER_CENT_"));
                    
            }

            // Each field is cleared before insertion so the document holds only the new number,
            // and the baseline is set to the same value so an unedited field reports no change.
            Float scale = new Float(_pipeline.getNormalizationScale());
            _normScaleDocument.remove(0, _normScaleDocument.getLength());
            _normScaleDocument.insertFloat(0, scale, null);
            _oldScale = scale.floatValue();

            Float percentile = new Float(_pipeline.getNormalizationPercentileLimit());

            // Float.MIN_VALUE is replaced by the panel's last percentile, which is 100 before any
            // update.
            if (percentile.floatValue() == Float.MIN_VALUE)
                percentile = new Float(_percentile);

            _percentileDocument.remove(0, _percentileDocument.getLength());
            _percentileDocument.insertInt(0, percentile.intValue(), null);
            _percentile = percentile.intValue();
            _percentileSlider.setValue(_percentile);
            _normType = _pipeline.getNormalizationMode();
            // The pipeline mode is used directly as the combo index, so mode values must follow
            // the item order, with 6 for limits and 7 for percentile. Setting the index also fires
            // the combo listener, which syncs the enabled state of the limit and percentile
            // controls.
            _normMode.setSelectedIndex(_normType);
            _oldNormType = _normType;

            Float minLimit = new Float(_pipeline.getNormalizationLimitMin());
            _normMinDocument.remove(0, _normMinDocument.getLength());
            _normMinDocument.insertFloat(0, minLimit, null);
            _oldMinLimit = minLimit.floatValue();

            // Only a zero original is replaced, so a later getData does not overwrite a captured
            // non-zero limit.
            if (_originalMinLimit == 0.0)
                _originalMinLimit = _oldMinLimit;

            Float maxLimit = new Float(_pipeline.getNormalizationLimitMax());
            _normMaxDocument.remove(0, _normMaxDocument.getLength());
            _normMaxDocument.insertFloat(0, maxLimit, null);
            _oldMaxLimit = maxLimit.floatValue();
            if (_originalMaxLimit == 0.0)
                _originalMaxLimit = _oldMaxLimit;

            // The transformation is read again and cast; tr is already known to be a
            // cgSeismicTransformation at this point.
            tr = (cgSeismicTransformation)_seismicView.getTransformation();

            if (tr != null) {
                Float traceScale = new Float(tr.getTraceScale());
                _traceScaleDocument.remove(0, _traceScaleDocument.getLength());
                _traceScaleDocument.insertFloat(0, traceScale, null);
                _oldTraceScale = traceScale.floatValue();

                Float sampleScale = new Float(tr.getSampleScale());
                _sampleScaleDocument.remove(0, _sampleScaleDocument.getLength());
                _sampleScaleDocument.insertFloat(0, sampleScale, null);
                _oldSampleScale = sampleScale.floatValue();

                // The interpolation type is likewise used as the index into the linear, quadratic
                // and step items.
                _interpType = _pipeline.getInterpolationType();
                _interpMode.setSelectedIndex(_interpType);
                _oldInterpType = _interpType;

                boolean consistentSpacing = tr.getTraceScaleRoundOff();
                _consistentSpacingChkBox.setSelected(consistentSpacing);
                _oldConsistentSpacing = consistentSpacing;
            }
        }
    }

    /**
     * Compares each control with its baseline and, on a difference, updates the baseline.
     * Normalization and interpolation changes are written to the pipeline, which is invalidated
     * after each one. Scale and spacing changes turn into x/y ratios for listeners. A parse
     * failure reports an error and skips only that field.
     */
    private boolean updatePipelineParameters() {
        _isChange = false;
        _trChange = false;

        double savedOldTraceScale = 0;
        double savedOldSampleScale = 0;

        try {
            // A NumberFormatException from the document lands in the catch, leaving the scale and
            // its baseline untouched.
            Float f = new Float(_normScaleDocument.getFloat());

            if (f.floatValue() != _oldScale) {
                _pipeline.setNormalizationScale(f.floatValue());
                _pipeline.invalidate();
                _oldScale = f.floatValue();
                _isChange = true;
            }
        }
        catch (NumberFormatException nex) {
            error("Illegal normalization scale value format");
        }

        // The combo index is taken as the pipeline mode value, mirroring getData.
        _normType = _normMode.getSelectedIndex();

        if (_normType != _oldNormType) {
            _pipeline.setNormalizationMode(_normType);
            _pipeline.invalidate();
            _oldNormType = _normType;
            _isChange = true;
        }

        // limits mode
        if (_normType == 6) {
            // Min and max are sent together whenever either one differs from its baseline.
            try {
                Float min = new Float(_normMinDocument.getFloat());
                Float max = new Float(_normMaxDocument.getFloat());

                if ((min.floatValue() != _oldMinLimit) || (max.floatValue() != _oldMaxLimit)) {
                    _pipeline.setNormalizationLimits(min.floatValue(), max.floatValue());
                    _pipeline.invalidate();
                    _oldMinLimit = min.floatValue();
                    _oldMaxLimit = max.floatValue();
                    _isChange = true;
                }
            }
            catch (NumberFormatException nex) {
                error("Illegal normalization min or max limit value format");
            }
        }

        // percentile clipping mode
        if (_normType == 7) {
            // The percentile is compared with the pipeline's current value rather than a stored
            // baseline, so any difference from the pipeline is written.
            Integer percentile = new Integer(_percentileDocument.getInt());

            if (percentile.floatValue() != _pipeline.getNormalizationPercentileLimit()) {
                _pipeline.setNormalizationPercentileLimit(percentile.intValue());
                _pipeline.invalidate();
                _percentile = percentile.intValue();
                _isChange = true;
            }
        }

        _interpType = _interpMode.getSelectedIndex();

        if (_interpType != _oldInterpType) {
            _pipeline.setInterpolationType(_interpType);
            _pipeline.invalidate();
            _oldInterpType = _interpType;
            _isChange = true;
        }

        // Trace and sample scales are not written to the transformation here; only their baselines
        // move, and the change is reported as ratios.
        try {
            Float f = new Float(_traceScaleDocument.getFloat());

            // The previous baseline is saved only after a successful parse; on failure it stays 0,
            // and the later ratio falls back to 1.0.
            savedOldTraceScale = _oldTraceScale;

            if (f.floatValue() != _oldTraceScale) {
                _oldTraceScale = f.floatValue();
                _trChange = true;
            }
        }
        catch (NumberFormatException nex) {
            error("Illegal trace scale value format");
        }

        try {
            Float f = new Float(_sampleScaleDocument.getFloat());

            savedOldSampleScale = _oldSampleScale;

            if (f.floatValue() != _oldSampleScale) {
                _oldSampleScale = f.floatValue();
                _trChange = true;
            }
        }
        catch (NumberFormatException nex) {
            error("Illegal sample scale value format");
        }

        // A changed spacing checkbox counts as a transformation change even when neither scale
        // changed.
        _consistentSpacing = _consistentSpacingChkBox.isSelected();

        if (_consistentSpacing != _oldConsistentSpacing) {
            _oldConsistentSpacing = _consistentSpacing;
            _trChange = true;
        }

        if (_trChange) {
            // Only the round-off flag is written to the transformation here, through the method
            // that defers its update.
            cgTransformation trStd = _seismicView.getTransformation();
            if (trStd instanceof cgSeismicTransformation)
                ((cgSeismicTransformation)trStd).setTraceScaleRoundOffWithoutUpdate(_oldConsistentSpacing);

            // The trace ratio is old over new and the sample ratio is new over old. For example, a
            // trace scale changed from 10 to 20 gives 0.5, and a sample scale changed from 5 to 10
            // gives 2.0. Any non-positive or unparsed value gives 1.0.
            double newTraceScale = (savedOldTraceScale > 0 && _oldTraceScale > 0) ? savedOldTraceScale / _oldTraceScale : 1.0;
            double newSampleScale = (savedOldSampleScale > 0 && _oldSampleScale > 0) ? _oldSampleScale / savedOldSampleScale : 1.0;

            // orientation 12: traces run vertically, samples horizontally
            if (cgSeismicImage.calculateOrientation(_seismicView.getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL) {
                _xScale = newSampleScale;
                _yScale = newTraceScale;
            }
            else {
                _xScale = newTraceScale;
                _yScale = newSampleScale;
            }

            // The event is sent after _xScale and _yScale are set, so listeners can read them
            // through getXScale and getYScale.
            notifyListeners(new cgPipelineEditorEvent(this, 101));
        }

        // The non-short-circuit OR combines two flags that are both already computed.
        return _isChange | _trChange;
    }

    /**
     * Applies the edits and returns true whenever any pipeline or transformation setting changed;
     * both branches below lead to the same result.
     */
    public boolean setData() {
        boolean repaint = false;

        if (updatePipelineParameters()) {
            if (isTransfChangedOnly() == true) {
                repaint = true;
            }

            repaint = true;
        }

        return repaint;
    }

    public void addPipelineEditorListener(
            final cgPipelineEditorListener pipelineEditorListener) {
        _pipelineEditorListeners.add(pipelineEditorListener);
    }

    public void removePipelineEditorListener(
            final cgPipelineEditorListener pipelineEditorListener) {
        _pipelineEditorListeners.remove(pipelineEditorListener);
    }

    /**
     * Calls listeners in registration order on the live list, so a listener must not add or remove
     * listeners from inside processPipelineEditorEvent.
     */
    protected void notifyListeners(cgPipelineEditorEvent e) {
        Iterator<cgPipelineEditorListener> i = _pipelineEditorListeners.iterator();

        while (i.hasNext()) {
            cgPipelineEditorListener pel = i.next();
            pel.processPipelineEditorEvent(e);
        }
    }

    /**
     * Returns the ratio from the most recent transformation change, or 1.0 if there has been none;
     * it is not reset when an update finds nothing changed.
     */
    public double getXScale() {
        return _xScale;
    }

    public double getYScale() {
        return _yScale;
    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * Re-normalises the edited scale or decibel text and recomputes the paired value. Empty text
     * returns early, and text that is not a number makes Float.parseFloat throw out of this
     * handler.
     */
    public void focusLost(FocusEvent e) {
        if (e.getComponent() == _normScale) {
            String scale = _normScale.getText();

            if (scale == null || scale.length() == 0)
                return;

            float scaleVal = Float.parseFloat(scale);

            try {
                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                _normScaleDocument.insertFloat(0, scaleVal, null);
                // For example, a scale of 10 writes 20 dB into the decibel document.
                float newDecibel = (float)scaleFactorToDecibel(scaleVal);
                _normDecibelDocument.remove(0, _normDecibelDocument.getLength());
                _normDecibelDocument.insertFloat(0, newDecibel, null);
            }
            catch (BadLocationException ex) {
                error("Illegal normalization scale value format");
            }
        }

        if (e.getComponent() == _normDecibel) {
            String decibel = _normDecibel.getText();

            if (decibel == null || decibel.length() == 0)
                return;

            float decibelVal = Float.parseFloat(decibel);

            try {
                _normDecibelDocument.remove(0, _normDecibelDocument.getLength());
                _normDecibelDocument.insertFloat(0, decibelVal, null);
                // For example, -6.02 dB writes a scale of about 0.5 into the scale document.
                float newScale = (float)decibelToScaleFactor(decibelVal);
                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                _normScaleDocument.insertFloat(0, newScale, null);
            }
            catch (BadLocationException ex) {
                error("Illegal normalization decibel value format");
            }
        }
    }

    /**
     * Computes 20·log10 of the factor, so 10 gives 20 dB and 2 gives about 6.02 dB. A factor of 0
     * gives negative infinity, and a negative factor gives NaN.
     */
    private double scaleFactorToDecibel(double scaleFactor) {
        double decibel = 0.0;

        decibel = 20 * (Math.log(scaleFactor)/Math.log(10));

        return decibel;
    }

    /**
     * Computes 10^(dB/20), the inverse of scaleFactorToDecibel, so 20 dB gives 10 and 0 dB gives
     * 1.
     */
    private double decibelToScaleFactor(double decibel) {
        double scaleFactor = 0.0;

        scaleFactor = Math.pow(10, (decibel/20));

        return scaleFactor;
    }
}
