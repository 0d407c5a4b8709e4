/*
 * Provides a Swing form that edits the trace normalization and trace interpolation settings of a
 * variable-spaced seismic pipeline, plus the trace-axis and sample-axis display scales of the
 * view. getData copies the current pipeline and view values into bounded text documents, the combo
 * boxes and the slider, and keeps each value in an _old* snapshot field. setData calls
 * updatePipelineParameters, which compares each edited value with its snapshot. Changed
 * normalization or interpolation values are written to the pipeline and handed to invalidate.
 * Changed axis scales only produce x/y ratio factors and a code-101 event to every registered
 * listener. getData must run before setData, otherwise the snapshots hold field defaults and
 * unedited values look changed.
 */
package com.quavilio.jgeo.seismic.editor.variablespacedtraces;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.editor.viewimage.cgPipelineEditorEvent;
import com.quavilio.jgeo.seismic.editor.viewimage.cgPipelineEditorListener;
import com.quavilio.jgeo.seismic.i18n.ResourceLoader;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.pipeline.cgVSSeismicDataSelector;
import com.quavilio.jgeo.seismic.view.cgBaseSeismicView;
import com.quavilio.jgeo.seismic.view.cgSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicView;
import com.quavilio.jgeo.seismic.view.cgVSSeismicTransformation;
import com.quavilio.util.GetToolkitInfo;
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
import java.awt.geom.NoninvertibleTransformException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
 * Scaling parameters for variable spaced seismic traces
 */
public class cgVSScalingPanel extends cgAbstractPanel implements FocusListener
{
        // ========================================================================
        // Private constants
        // ========================================================================
        private static final String PANEL_NAME = "VSScaling";
        /**
         * Lower bound for both the percentile document and the slider; the upper bound of 100 is
         * written literally at both places and must be kept in step.
         */
        private static final int MIN_PERCENTILE = 1;

        // ========================================================================
        // Private data fields
        // ========================================================================
        private cgPipeline _pipeline = null;
        /**
         * View whose transformation supplies the trace and sample axis scales shown by getData and
         * whose direction decides which screen axis each ratio factor goes to.
         */
        private cgBaseSeismicView _seismicView = null;
        /**
         * Set when the last updatePipelineParameters wrote at least one normalization or
         * interpolation value into the pipeline.
         */
        private boolean _isChange = false;
        /**
         * Set when the last updatePipelineParameters found an edited trace or sample scale; both
         * flags are reset at the start of each update.
         */
        private boolean _trChange = false;

        // Normalization components and intermediate data items
        private BoundedFloatFieldDocument _normScaleDocument;
        /**
         * Snapshot of the scale last loaded or applied; an edit is detected only by comparing the
         * document value with this field.
         */
        private float _oldScale;
        private BoundedFloatFieldDocument _normDecibelDocument;
        private FloatFieldDocument _normMinDocument;
        private float _oldMinLimit;
        /**
         * Limit that the reset button restores; getData captures it only while it is still 0.0, so
         * normally the first getData fixes it.
         */
        private float _originalMinLimit;
        private FloatFieldDocument _normMaxDocument;
        private float _oldMaxLimit;
        private float _originalMaxLimit;
        private JRadioButton _resetNormalizationLimitsButton;
        private int _normType;
        private int _oldNormType;
        private BoundedIntegerFieldDocument _percentileDocument;
        /**
         * Default percentile, used when the pipeline reports Float.MIN_VALUE as its percentile
         * limit; afterwards it holds the last applied percentile.
         */
        private int _percentile = 100;

        // Interpolation components and intermediate data items
        private BoundedFloatFieldDocument _traceScaleDocument;
        private float _oldTraceScale;
        private BoundedFloatFieldDocument _sampleScaleDocument;
        private float _oldSampleScale;
        private int _interpType;
        private int _oldInterpType;
        /**
         * Ratio factors from the last axis scale change, read by listeners through getXScale and
         * getYScale; 1 means no change along that axis.
         */
        private double _xScale = 1;
        private double _yScale = 1;

        // User interface components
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

        private JLabel _traceScaleLabel;
        private JLabel _sampleScaleLabel;
        private JTextField _traceScale;
        private JTextField _sampleScale;

        private JComboBox _interpMode;
        // Seismic pipeline editor event listeners
        private List<cgPipelineEditorListener> _pipelineEditorListeners = new ArrayList<cgPipelineEditorListener>(1);
        // Physical pixels-per-inch according to the computer's display screen
        private double _pixelsPerInch;
        // Physical pixels-per-centimeter according to the computer's display screen
        private double _pixelsPerCentimeter;

        // ========================================================================
        // Constructors
        // ========================================================================
        /**
         * Creates a new cgVSScalingPanel with the given pipeline.
         *
         * @param pipeline the pipeline for this panel to manage
         */
        public cgVSScalingPanel(cgPipeline pipeline, cgSeismicView seismicView)
        {
                // _pipeline must be assigned before initialize, because initialize reads the
                // pipeline's normalization mode to decide which limit controls start disabled.
                _pipeline = pipeline;
                _seismicView = seismicView;

                initialize();
        }

        /**
         * Same as the other constructor; it accepts the base view type, which is all the rest of
         * the class uses.
         */
        public cgVSScalingPanel(cgPipeline pipeline, cgBaseSeismicView seismicView)
        {
                _pipeline = pipeline;
                _seismicView = seismicView;

                initialize();
        }

        /**
         * True when the last update changed only axis scales and no pipeline parameter.
         */
        private boolean isTransfChangedOnly()
        {
                return _trChange && !_isChange;

        }

        /**
         * Builds the documents first, then the text fields bound to them, then the combo boxes,
         * slider and buttons with their listeners, and finally lays them out. Listeners refer to
         * components created later in this method, so they must not fire before the method ends.
         */
        private void initialize()
        {
                // Initialize the normalization controls
                _normScaleDocument = new BoundedFloatFieldDocument();
                _normScaleDocument.setMaxLength(20);
                // A lower bound of 0 keeps the scale from being entered as a negative number.
                _normScaleDocument.setMinBound(0f);

                _normDecibelDocument = new BoundedFloatFieldDocument();
                _normDecibelDocument.setMaxLength(20);

                _normMinDocument = new FloatFieldDocument();
                _normMinDocument.setMaxLength(20);

                _normMaxDocument = new FloatFieldDocument();
                _normMaxDocument.setMaxLength(20);

                _percentileDocument = new BoundedIntegerFieldDocument();
                // Three characters fit the largest allowed value, 100.
                _percentileDocument.setMaxLength(3);
                _percentileDocument.setBounds(MIN_PERCENTILE, 100);

                // initialize the interpolation controls
                _traceScaleDocument = new BoundedFloatFieldDocument();
                _traceScaleDocument.setMaxLength(20);
                _traceScaleDocument.setMinBound(0f);

                _sampleScaleDocument = new BoundedFloatFieldDocument();
                _sampleScaleDocument.setMaxLength(20);
                _sampleScaleDocument.setMinBound(0f);

                // Construct the normalization controls
                _normScale = new FloatTextField(_normScaleDocument);

                // The item order is the mode numbering. getData selects the index equal to
                // getNormalizationMode, and the update writes the selected index back as the mode,
                // so index 6 is limits and index 7 is percentile clipping. Reordering items would
                // change which mode is stored.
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
                // Registered after the items are added. It enables only the controls that belong
                // to the selected mode; other controls are disabled.
                _normMode.addActionListener(new ActionListener()
                {

                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                                JComboBox cb = (JComboBox) e.getSource();
                                boolean enable = false;
                                // Index 6 is the limits mode: the min and max fields, their labels
                                // and the reset button are enabled only for that mode.
                                if (cb.getSelectedIndex() == 6) {
                                        enable = true;
                                }
                                _normMin.setEnabled(enable);
                                _normMax.setEnabled(enable);
                                _normMinLabel.setEnabled(enable);
                                _normMaxLabel.setEnabled(enable);
                                _resetNormalizationLimitsButton.setEnabled(enable);

                                enable = false;
                                // Index 7 is the percentile clipping mode: the slider, its field
                                // and label are enabled only for that mode.
                                if (cb.getSelectedIndex() == 7) {
                                        enable = true;
                                }
                                _percentileSlider.setEnabled(enable);
                                _percentileField.setEnabled(enable);
                                _percentileLabel.setEnabled(enable);
                        }
                });

                _normMin = new FloatTextField(_normMinDocument);
                _normMinLabel = new JLabel(ResourceLoader.getString("@387.LABEL.MIN_LIMIT"));
                // At construction the min and max limit controls are disabled unless the pipeline
                // is already in limits mode; after that, the combo box listener keeps them in
                // step.
                if (((cgTraceNormalization) _pipeline.getTraceNormalization()).getNormalizationMode() != cgTraceNormalization.CG_NM_LIMITS) {
                        _normMin.setEnabled(false);
                        _normMinLabel.setEnabled(false);
                }

                _normMax = new FloatTextField(_normMaxDocument);
                _normMaxLabel = new JLabel(ResourceLoader.getString("@388.LABEL.MAX_LIMIT"));
                if (((cgTraceNormalization) _pipeline.getTraceNormalization()).getNormalizationMode() != cgTraceNormalization.CG_NM_LIMITS) {
                        _normMax.setEnabled(false);
                        _normMaxLabel.setEnabled(false);
                }

                // Range 1 to 100, starting at 100 to match the default _percentile.
                _percentileSlider = new JSlider(JSlider.HORIZONTAL, MIN_PERCENTILE, 100, 100);
                _percentileSlider.addChangeListener(new ChangeListener() {

                        @Override
                        public void stateChanged(ChangeEvent e) {
                                JSlider sl = (JSlider) e.getSource();
                                int percentile = sl.getValue();
                                try {
                                        // Replaces the whole text of the percentile document with
                                        // the slider value, so the document is what
                                        // updatePipelineParameters later reads.
                                        _percentileDocument.remove(0, _percentileDocument.getLength());
                                        _percentileDocument.insertInt(0, percentile, null);
                                        // The field stays read-only, so the slider is the only way
                                        // the user changes the percentile.
                                        _percentileField.setEditable(false);
                                } catch (BadLocationException ex) {
                                        error("Illegal normalization percentile value ");
                                }
                        }
                });

                _percentileField = new IntegerTextField(_percentileDocument);
                _percentileField.setColumns(2);
                _percentileField.setEditable(false);
                _percentileLabel = new JLabel(ResourceLoader.getString("@531.PERCENTILE"));

                _resetNormalizationLimitsButton = new JRadioButton(
                        ResourceLoader.getString("@528.DIALOG.RESET_NORMALIZATION_LIMITS"), false);

                _resetNormalizationLimitsButton.addActionListener(new ActionListener()
                {

                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                                // The radio button is used as a one-shot action: it writes the
                                // original limits back into the fields and then clears its own
                                // selection.
                                if (_resetNormalizationLimitsButton.isEnabled()) {
                                        try {
                                                _normMinDocument.remove(0, _normMinDocument.getLength());
                                                _normMinDocument.insertFloat(0, _originalMinLimit, null);
                                                // Moving the snapshot away from the restored value
                                                // makes the next update see a difference and push
                                                // the limits. Example: original and snapshot are
                                                // both 0.5; the snapshot becomes 1.5, the field
                                                // reads 0.5, so setNormalizationLimits runs.
                                                _oldMinLimit ++;       // Simulation modification event
                                                _normMaxDocument.remove(0, _normMaxDocument.getLength());
                                                _normMaxDocument.insertFloat(0, _originalMaxLimit, null);
                                                _oldMaxLimit ++;       // Simulation modification event
                                        } catch (BadLocationException ex) {
                                                JOptionPane.showMessageDialog(null, "Number format error!",
                                                        com.quavilio.util.i18n.ResourceLoader.getString("@128.DIALOG.ERROR"), JOptionPane.ERROR_MESSAGE);
                                        }
                                        // Deselected so the next click counts as a new reset
                                        // request.
                                        _resetNormalizationLimitsButton.setSelected(false);
                                }
                        }
                });
                // Construct the interpolation controls
                _traceScaleLabel = new JLabel(ResourceLoader.getString("@439.LABEL.TRACES_PER_INCH"));
                _traceScale = new FloatTextField(_traceScaleDocument);

                _sampleScaleLabel = new JLabel(ResourceLoader.getString("@444.LABEL.METERS_PER_CENT_"));
                _sampleScale = new FloatTextField(_sampleScaleDocument);

                _interpMode = new JComboBox();
                _interpMode.setEditable(false);
                _interpMode.addItem(ResourceLoader.getString("@390.LINEAR"));
                _interpMode.addItem(ResourceLoader.getString("@391.QUADRATIC"));
                _interpMode.addItem(ResourceLoader.getString("@392.STEP"));

                // Construct the panel builder
                // The label column is at least 40 dialog units wide so that the
                // combo boxes line up; 3dlu is the gap between label and component.
                FormLayout layout = new FormLayout("right:[" + 40 + "dlu,pref], 3dlu, pref");
                // Each append below fills one row: a right-aligned label in the first column and
                // the component in the third column.
                DefaultFormBuilder builder = new DefaultFormBuilder(layout);
                builder.setDefaultDialogBorder();

                // Fill in the normalization controls
                builder.appendSeparator(ResourceLoader.getString("@377.DIALOG.NORMALIZATION"));
                builder.append(ResourceLoader.getString("@378.LABEL.SCALE"), _normScale);
                builder.append(ResourceLoader.getString("@386.LABEL.TYPE"), _normMode);
                builder.append(_normMinLabel, _normMin);
                builder.append(_normMaxLabel, _normMax);

                // Slider and numeric field share a single form cell; the slider takes the spare
                // width and the field sits at the right edge.
                JPanel pp = new JPanel();
                pp.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
                pp.setLayout(new BorderLayout());
                pp.add(_percentileSlider, BorderLayout.CENTER);
                pp.add(_percentileField, BorderLayout.EAST);
                builder.append(_percentileLabel, pp);
                builder.append("", _resetNormalizationLimitsButton);
                // Fill in the interpolation controls
                builder.appendSeparator(ResourceLoader.getString("@389.DIALOG.INTERPOLATION"));
                builder.append(_traceScaleLabel, _traceScale);
                builder.append(_sampleScaleLabel, _sampleScale);
                builder.append(ResourceLoader.getString("@386.LABEL.TYPE"), _interpMode);


                // Create the normalization and interpolation panels
                JPanel builderPanel = builder.getPanel();
                // Caps the form size so that the glue on both sides of the horizontal BoxLayout
                // keeps it centred instead of stretching it.
                builderPanel.setMaximumSize(new Dimension(400, 400));

                setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
                add(Box.createGlue());
                add(builderPanel);
                add(Box.createGlue());

                // Initial screen resolution information
                _pixelsPerInch = GetToolkitInfo.getScreenResolution();
                // One inch is 2.54 cm, so for example 96 pixels per inch gives about 37.8 pixels
                // per centimetre.
                _pixelsPerCentimeter = _pixelsPerInch / 2.54;
        }

        @Override
        public String getName()
        {
                return PANEL_NAME;
        }

        @Override
        public void getData() throws BadLocationException
        {
                // The cast requires the pipeline's data selector to be the variable-spaced type;
                // any other selector makes this method throw ClassCastException.
                cgVSSeismicDataSelector selector = (cgVSSeismicDataSelector) _pipeline.getDataSelector();
                // Set Distance Trace Axis Units
                switch (selector.getVSTraceRasterizerData().getDistanceTraceAxisUnits()) {
                        // Trace axis unit -5 gives a feet-per-inch label and -4 a
                        // meters-per-centimetre label; every other value falls back to feet per
                        // inch.
                        case -5:
                                _traceScaleLabel.setText(ResourceLoader.getString("@544.VSSCALINGPANEL.TRACE_AXIS_SCALE")
                                        + " (" + ResourceLoader.getString("@443.LABEL.FEET_PER_INCH") + ")");
                                break;
                        case -4:
                                _traceScaleLabel.setText(ResourceLoader.getString("@544.VSSCALINGPANEL.TRACE_AXIS_SCALE")
                                        + " (" + ResourceLoader.getString("@444.LABEL.METERS_PER_CENT_") + ")");
                                break;
                        default:
                                _traceScaleLabel.setText(ResourceLoader.getString("@544.VSSCALINGPANEL.TRACE_AXIS_SCALE")
                                        + " (" + ResourceLoader.getString("@443.LABEL.FEET_PER_INCH") + ")");
                                break;
                }

                // First get the transformation and apply it to the current scale values
                cgTransformation trStd = _seismicView.getTransformation();

                cgVSSeismicTransformation tr = null;
                // Only a variable-spaced transformation supplies the sample scale and its unit.
                // Otherwise tr stays null, and the trace scale, sample scale and interpolation
                // controls keep their previous contents.
                if (trStd != null && trStd instanceof cgVSSeismicTransformation) {
                        tr = (cgVSSeismicTransformation) _seismicView.getTransformation();
                        int sampleUnit = tr.getSampleScaleUnit();
                        switch (sampleUnit) {
                                // Sample unit 4 is labelled feet per inch and 5 meters per
                                // centimetre; every other unit is labelled inches per second.
                                case 4:
                                        _sampleScaleLabel.setText(ResourceLoader.getString("@545.VSSCALINGPANEL.SAMPLE_AXIS_SCALE")
                                                + " (" + ResourceLoader.getString("@443.LABEL.FEET_PER_INCH") + ")");
                                        break;
                                case 5:
                                        _sampleScaleLabel.setText(ResourceLoader.getString("@545.VSSCALINGPANEL.SAMPLE_AXIS_SCALE")
                                                + " (" + ResourceLoader.getString("@444.LABEL.METERS_PER_CENT_") + ")");
                                        break;
                                default:
                                        _sampleScaleLabel.setText(ResourceLoader.getString("@545.VSSCALINGPANEL.SAMPLE_AXIS_SCALE")
                                                + " (" + ResourceLoader.getString("@441.LABEL.INCHES_PER_SECOND") + ")");
                                        break;
                        }
                }


                cgTraceNormalization normalization = (cgTraceNormalization) _pipeline.getTraceNormalization();
                // Normalization controls
                Float scale = new Float(normalization.getScale());
                // Each field is loaded in the same way: clear the document, insert the value, then
                // store the same value as the snapshot for change detection.
                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                _normScaleDocument.insertFloat(0, scale, null);
                _oldScale = scale.floatValue();

                Float percentile = new Float(((cgTraceNormalization) _pipeline.getTraceNormalization()).getPercentileLimit());
                // Float.MIN_VALUE from the pipeline means no percentile has been set, so the panel
                // shows its own _percentile instead; intValue truncates any fraction.
                if (percentile.floatValue() == Float.MIN_VALUE) {
                        percentile = new Float(_percentile);
                }
                _percentileDocument.remove(0, _percentileDocument.getLength());
                _percentileDocument.insertInt(0, percentile.intValue(), null);
                _percentile = percentile.intValue();
                // Setting the slider runs its change listener, which writes the same value into
                // the document again.
                _percentileSlider.setValue(_percentile);


                // Save the normalization type
                _normType = ((cgTraceNormalization) _pipeline.getTraceNormalization()).getNormalizationMode();
                // Selecting the index also runs the combo box action listener, which enables the
                // limit or percentile controls that match the loaded mode.
                _normMode.setSelectedIndex(_normType);
                _oldNormType = _normType;

                // Save the normalization limits
                Float minLimit = new Float(((cgTraceNormalization) _pipeline.getTraceNormalization()).getNormLimitMin());
                _normMinDocument.remove(0, _normMinDocument.getLength());
                _normMinDocument.insertFloat(0, minLimit, null);
                _oldMinLimit = minLimit;
                // The original limit is captured only while it is still 0.0. If the pipeline's
                // first limit is itself 0, a later getData can capture a different value.
                if (_originalMinLimit == 0.0) {
                        _originalMinLimit = _oldMinLimit;
                }
                Float maxLimit = new Float(((cgTraceNormalization) _pipeline.getTraceNormalization()).getNormLimitMax());
                _normMaxDocument.remove(0, _normMaxDocument.getLength());
                _normMaxDocument.insertFloat(0, maxLimit, null);
                _oldMaxLimit = maxLimit;
                if (_originalMaxLimit == 0.0) {
                        _originalMaxLimit = _oldMaxLimit;
                }

                if (tr != null) {

                        // Trace Scale: model distance covered by one inch or one centimetre on screen
                        double deviceLength = 0d;
                        // Unit -5 measures one screen inch in pixels; every other unit measures
                        // one screen centimetre.
                        if (selector.getVSTraceRasterizerData().getDistanceTraceAxisUnits() == -5) {
                                deviceLength = _pixelsPerInch;
                        } else {
                                deviceLength = _pixelsPerCentimeter;
                        }

                        // A rectangle as wide as one screen inch or centimetre and zero high;
                        // inverse-transforming it gives the model distance under that length.
                        // Example: at 96 pixels per inch and 0.1 pixel per model unit, the width
                        // becomes 960 model units per inch.
                        cgRect deviceRect = new cgRect(0d, 0d, deviceLength, 0d);
                        cgRect modelRect = new cgRect();
                        try {
                                tr.inverseTransformRect(deviceRect, modelRect);
                        } catch (NoninvertibleTransformException ex) {
                                // On failure only an error is reported; the code goes on and reads
                                // the width of modelRect as its constructor left it.
                                error("Inverse Transform Error: " + ex.getMessage());
                        }
                        Float traceScale = new Float(modelRect.getWidth());
                        _traceScaleDocument.remove(0, _traceScaleDocument.getLength());
                        _traceScaleDocument.insertFloat(0, traceScale, null);
                        _oldTraceScale = traceScale.floatValue();

                        // Sample Scale
                        cgVSSeismicTransformation trV = null;
                        // tr already has this type, so the test always passes; the transformation
                        // is fetched from the view again.
                        if (tr instanceof cgVSSeismicTransformation) {
                                trV = (cgVSSeismicTransformation) _seismicView.getTransformation();
                                Float sampleScale = new Float(trV.getSampleScale());
                                _sampleScaleDocument.remove(0, _sampleScaleDocument.getLength());
                                _sampleScaleDocument.insertFloat(0, sampleScale, null);
                                _oldSampleScale = sampleScale.floatValue();

                                // Interpolation controls
                                _interpType = _pipeline.getTraceInterpolator().getInterpolationType();
                                _interpMode.setSelectedIndex(_interpType);
                                _oldInterpType = _interpType;
                        }
                }
        }

        /**
         * For each control, compares the edited value with its snapshot. A differing normalization
         * or interpolation value is written to the pipeline, the changed stage is passed to
         * invalidate, and the snapshot is updated. Axis scales are only compared and turned into
         * ratio factors. Returns true if any part changed.
         */
        private boolean updatePipelineParameters()
        {
                _isChange = false;
                _trChange = false;

                // Scales before this update, kept so the ratio factors below can relate the new
                // scale to the previous one.
                double savedOldTraceScale = _oldTraceScale;
                double savedOldSampleScale = _oldSampleScale;
                // Normalization controls

                // Save the scale
                try {
                        // The parse error is reported and the remaining controls are still
                        // processed, so one bad field does not block the others.
                        Float f = new Float(_normScaleDocument.getFloat());
                        if (f.floatValue() != _oldScale) {
                                ((cgTraceNormalization) _pipeline.getTraceNormalization()).setScale(f.floatValue());
                                _pipeline.invalidate(_pipeline.getTraceNormalization());
                                _oldScale = f.floatValue();
                                _isChange = true;
                        }
                } catch (NumberFormatException nex) {
                        error("Illegal normalization scale value format");
                }

                // Normalize if the data normalization type has been modified
                _normType = _normMode.getSelectedIndex();
                // The selected index is used directly as the pipeline's normalization mode value.
                if (_normType != _oldNormType) {
                        ((cgTraceNormalization) _pipeline.getTraceNormalization()).setNormalizationMode(_normType);
                        _pipeline.invalidate(_pipeline.getTraceNormalization());
                        _oldNormType = _normType;
                        _isChange = true;
                }

                // Save the normalization limits if limit normalization is enabled
                if (_normType == 6) {
                        // Limits are read and applied only in limits mode (6); edits in the min
                        // and max fields are ignored in any other mode. A change in either limit
                        // pushes both limits together.
                        try {
                                Float min = new Float(_normMinDocument.getFloat());
                                Float max = new Float(_normMaxDocument.getFloat());
                                if (min.floatValue() != _oldMinLimit
                                        || max.floatValue() != _oldMaxLimit) {
                                        ((cgTraceNormalization) _pipeline.getTraceNormalization()).setNormalizationLimits(
                                                min.floatValue(), max.floatValue());
                                        _pipeline.invalidate(_pipeline.getTraceNormalization());
                                        _oldMinLimit = min.floatValue();
                                        _oldMaxLimit = max.floatValue();
                                        _isChange = true;
                                }
                        } catch (NumberFormatException nex) {
                                error("Illegal normalization min or max limit value format");
                        }

                }
                // Save the normalization percentile limit if percentile limit normalization is checked
                if (_normType == 7) {
                        // Applied in percentile mode (7) when the value differs from the last one,
                        // or when the pipeline still holds the Float.MIN_VALUE marker. This
                        // ensures the default 100 is actually set the first time percentile mode
                        // is chosen.
                        Integer percentile = new Integer(_percentileDocument.getInt());
                        if (percentile.intValue() != _percentile
                                || ((cgTraceNormalization) _pipeline.getTraceNormalization()).getPercentileLimit() == Float.MIN_VALUE) {
                                ((cgTraceNormalization) _pipeline.getTraceNormalization()).setPercentileLimit(
                                        percentile.intValue());
                                _pipeline.invalidate(_pipeline.getTraceNormalization());
                                _percentile = percentile.intValue();
                                _isChange = true;
                        }
                }
                // Interpolation controls

                _interpType = _interpMode.getSelectedIndex();
                // The selected index is used directly as the interpolation type.
                if (_interpType != _oldInterpType) {
                        _pipeline.getTraceInterpolator().setInterpolationType(_interpType);
                        _pipeline.invalidate(_pipeline.getTraceInterpolator());
                        _oldInterpType = _interpType;
                        _isChange = true;
                }

                // Transformation scales
                try {
                        Float f = new Float(_traceScaleDocument.getFloat());
                        //Save old value to make transformation info

                        savedOldTraceScale = _oldTraceScale;
                        // Axis scales are never written to the pipeline or the transformation
                        // here; a difference only sets _trChange and updates the snapshot.
                        if (f.floatValue() != _oldTraceScale) {
                                _oldTraceScale = f.floatValue();
                                _trChange = true;
                        }
                } catch (NumberFormatException nex) {
                        error("Illegal trace scale value format");
                }

                try {
                        Float f = new Float(_sampleScaleDocument.getFloat());
                        //Save old value to make transformation info
                        savedOldSampleScale = _oldSampleScale;
                        // The sample scale follows the same rule as the trace scale: a difference
                        // only sets _trChange and updates the snapshot.
                        if (f.floatValue() != _oldSampleScale) {
                                _oldSampleScale = f.floatValue();
                                _trChange = true;
                        }
                } catch (NumberFormatException nex) {
                        error("Illegal sample scale value format");
                }

                if (_trChange) {
                        // The trace scale is a model distance per screen unit, so the factor is
                        // old divided by new: going from 100 to 200 per inch gives 0.5. The sample
                        // scale grows with the display size, so it is new divided by old: going
                        // from 2 to 4 gives 2.0. A non-positive scale on either side gives 1.0,
                        // which avoids dividing by zero.
                        double newTraceScale = (savedOldTraceScale > 0 && _oldTraceScale > 0) ? savedOldTraceScale / _oldTraceScale : 1.0;
                        double newSampleScale = (savedOldSampleScale > 0 && _oldSampleScale > 0) ? _oldSampleScale / savedOldSampleScale : 1.0;
                        // For a horizontal image, the sample factor goes to x and the trace factor
                        // to y; otherwise the trace factor goes to x and the sample factor to y.
                        if (cgSeismicImage.calculateOrientation(_seismicView.getDirection())
                                == cgSeismicImage.CG_SI_HORIZONTAL) {
                                _xScale = newSampleScale;
                                _yScale = newTraceScale;
                        } else {
                                _xScale = newTraceScale;
                                _yScale = newSampleScale;
                        }
                        // Listeners are called synchronously with event code 101 after _xScale and
                        // _yScale are set, so they can read the new factors during the call.
                        notifyListeners(new cgPipelineEditorEvent(this, 101));

                }
                // Both flags are already computed, so the non-short-circuit OR only combines them.
                return _isChange | _trChange;

        }

        @Override
        public boolean setData()
        {
                // Returns true whenever anything changed; the transformation-only case gives the
                // same result as any other change.
                boolean repaint = false;

                // Has anything changed?
                if (updatePipelineParameters()) {
                        // Has only the transformation changed?
                        if (isTransfChangedOnly()) {
                                repaint = true;
                        }
                        repaint = true;
                }
                return repaint;
        }

        public void addPipelineEditorListener(cgPipelineEditorListener pipelineEditorListener)
        {
                // Duplicates are allowed, so a listener added twice is notified twice per event.
                _pipelineEditorListeners.add(pipelineEditorListener);

        }

        public void removePipelineEditorListener(cgPipelineEditorListener pipelineEditorListener)
        {
                // List.remove drops only the first matching registration.
                _pipelineEditorListeners.remove(pipelineEditorListener);
        }

        protected void notifyListeners(cgPipelineEditorEvent e)
        {
                // Listeners are called in registration order. A listener must not add or remove
                // listeners during this call, because the ArrayList iterator would then throw
                // ConcurrentModificationException.
                Iterator<cgPipelineEditorListener> i = _pipelineEditorListeners.iterator();
                while (i.hasNext()) {
                        cgPipelineEditorListener pel = i.next();
                        pel.processPipelineEditorEvent(e);
                }
        }




        /**
         * The factor from the last axis scale change; it stays unchanged until the next change and
         * is 1 before any change.
         */
        double getXScale()
        {
                return _xScale;
        }

        double getYScale()
        {
                return _yScale;
        }

        // --------------------------------------------------------------------
        // FocusListener implementation
        // --------------------------------------------------------------------
        @Override
        public void focusGained(FocusEvent e)
        {
        }

        @Override
        public void focusLost(FocusEvent e)
        {
                // Rewrites the scale through its document, then derives the decibel value from it.
                // Example: a scale of 10 gives 20 dB, and 0.5 gives about -6.02 dB.
                if (e.getComponent() == _normScale) {
                        String scale = _normScale.getText();
                        // An empty field leaves both documents untouched.
                        if (scale == null || scale.length() == 0) {
                                // nothing to do
                                return;
                        }
                        float scaleVal = Float.parseFloat(scale);
                        try {
                                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                                _normScaleDocument.insertFloat(0, scaleVal, null);
                                float newDecibel = (float) scaleFactorToDecibel(scaleVal);
                                _normDecibelDocument.remove(0, _normDecibelDocument.getLength());
                                _normDecibelDocument.insertFloat(0, newDecibel, null);
                        } catch (BadLocationException ex) {
                                error("Illegal normalization scale value format");
                        }
                }
                // The reverse direction: rewrites the decibel value and derives the scale from it.
                // Example: 40 dB gives a scale of 100.
                if (e.getComponent() == _normDecibel) {
                        String decibel = _normDecibel.getText();
                        if (decibel == null || decibel.length() == 0) {
                                // nothing to do
                                return;
                        }
                        float decibelVal = Float.parseFloat(decibel);
                        try {
                                _normDecibelDocument.remove(0, _normDecibelDocument.getLength());
                                _normDecibelDocument.insertFloat(0, decibelVal, null);
                                float newScale = (float) decibelToScaleFactor(decibelVal);
                                _normScaleDocument.remove(0, _normScaleDocument.getLength());
                                _normScaleDocument.insertFloat(0, newScale, null);
                        } catch (BadLocationException ex) {
                                error("Illegal normalization decibel value format");
                        }
                }
        }

        /**
         * Computes 20 times the base-10 logarithm of the factor. A factor of 1 gives 0 dB, 0 gives
         * negative infinity, and a negative factor gives NaN.
         */
        private double scaleFactorToDecibel(double scaleFactor)
        {
                double decibel = 0;
                decibel = 20d * (Math.log(scaleFactor) / Math.log(10d));
                return decibel;
        }

        /**
         * Inverse of scaleFactorToDecibel: 10 raised to decibel/20, so 0 dB gives 1 and -20 dB
         * gives 0.1.
         */
        private double decibelToScaleFactor(double decibel)
        {

                double scaleFactor = 0;
                scaleFactor = Math.pow(10d, (decibel / 20d));
                return scaleFactor;
        }

}
