/*
 * Edits how a contour shape picks its levels, either as a regular scale from a number of levels or
 * as a custom scale from a minimum value and a step running up to the range's high end. It also
 * opens a colormap editor over all of the shape's visuals. getData() fills the fields from the
 * shape and records the shown values as "old" values. setData() compares the fields with those
 * values and replaces the shape's scale only when the scale type or a value differs. The radio
 * buttons only switch which fields are enabled; nothing reaches the shape until setData() runs.
 */
package com.quavilio.jcontour2d.editor;

import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.quavilio.jcontour2d.scale.cgCustomContourScale;
import com.quavilio.jcontour2d.scale.cgRegularContourScale;
import com.quavilio.jcontour2d.scale.cgScaleRange;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.visual.cgAbstractBorderVisual;
import com.quavilio.jcontour2d.visual.cgAbstractFaultVisual;
import com.quavilio.jcontour2d.visual.cgAbstractFillVisual;
import com.quavilio.jcontour2d.visual.cgAbstractLineVisual;
import com.quavilio.jcontour2d.visual.cgAbstractVisual;
import com.quavilio.util.gui.coloreditor.ColormapEditor;
import com.quavilio.util.gui.coloreditor.ColormapEditorAdapter;
import com.quavilio.util.gui.coloreditor.ColormapEditorEvent;
import com.quavilio.util.text.BoundedFloatFieldDocument;
import com.quavilio.util.text.BoundedIntegerFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.quavilio.util.text.IntegerTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

/**
 * The contour editor panel.
 */
public class cgContourShapePanel
    extends cgAbstractPanel
{
    private static final long serialVersionUID = -5566700789377447970L;
    private cgContourShape _shape;
    private JRadioButton _defaultScaleButton;
    private JRadioButton _customScaleButton;
    private JTextField _minValueText;
    private BoundedFloatFieldDocument _minValueDocument;
    private JLabel _minValueLabel;
    private JTextField _lineStepText;
    private BoundedFloatFieldDocument _lineStepDocument;
    private JLabel _lineStepLabel;
    private JTextField _levelsField;
    private BoundedIntegerFieldDocument _levelsDocument;
    private JLabel _levelsLabel;
    /**
     * The three "old" fields hold the values last loaded or applied; setData() compares the fields
     * with them to decide whether the scale must be rebuilt.
     */
    private int _levelsOld;
    private float _minValueOld;
    private float _lineStepOld;
    /**
     * Range taken when the panel was built; both scale kinds are built from it, so later range
     * changes on the shape are not seen here.
     */
    private cgScaleRange _range;
    /**
     * Scale type as of the last getData() or setData(); switching type forces a rebuild even when
     * the numbers are unchanged.
     */
    private boolean _isRegularScale;

    /**
     * Create a contour editor for the contour shape provided.
     * @param shape The Contour shape the editor to be built for.
     */
    public cgContourShapePanel(cgContourShape shape)
    {
        _shape = shape;
        _range = new cgScaleRange(_shape.getScale().getRange());
        initialize();
    }

    /**
     * Builds the panel layout and creates labels and edit fields.
     */
    private void initialize()
    {
        // Auto starts selected, but getData() resets both buttons from the shape's actual scale
        // type.
        _defaultScaleButton = new JRadioButton(ResourceLoader.getString("@101.SCALE.AUTO") + "       ", true);
        // Only enables the levels field and disables the custom fields; the shape is not touched
        // here.
        _defaultScaleButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                _levelsLabel.setEnabled(true);
                _levelsField.setEnabled(true);
                _minValueLabel.setEnabled(false);
                _minValueText.setEnabled(false);
                _lineStepLabel.setEnabled(false);
                _lineStepText.setEnabled(false);
            }
        });
        _customScaleButton = new JRadioButton(ResourceLoader.getString("@102.SCALE.CUSTOM"), false);
        // Mirror of the auto listener: enables the minimum and step fields and disables levels.
        _customScaleButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                _levelsLabel.setEnabled(false);
                _levelsField.setEnabled(false);
                _minValueLabel.setEnabled(true);
                _minValueText.setEnabled(true);
                _lineStepLabel.setEnabled(true);
                _lineStepText.setEnabled(true);
            }
        });
        // The group makes the two scale choices mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        bg.add(_defaultScaleButton);
        bg.add(_customScaleButton);

        _minValueLabel = new JLabel(ResourceLoader.getString("@103.VALUE.MIN") + ": ", JLabel.RIGHT);
        _minValueDocument = new BoundedFloatFieldDocument();
        _minValueDocument.setMaxLength(10);
        _minValueText = new FloatTextField(_minValueDocument);
        _lineStepLabel = new JLabel(ResourceLoader.getString("@104.SCALE.STEP") + ": ", JLabel.RIGHT);
        _lineStepDocument = new BoundedFloatFieldDocument();
        _lineStepDocument.setMaxLength(10);
        // The step document gets a lower bound of zero, since a custom scale steps upward from the
        // minimum.
        _lineStepDocument.setMinBound(0.0F);
        _lineStepText = new FloatTextField(_lineStepDocument);

        // levels components
        _levelsLabel = new JLabel(ResourceLoader.getString("@66.LABEL.LEVELS_") + ": ", JLabel.RIGHT);
        _levelsDocument = new BoundedIntegerFieldDocument();
        _levelsDocument.setMaxLength(10);
        // Levels get a lower bound of one.
        _levelsDocument.setMinBound(1);
        _levelsField = new IntegerTextField(_levelsDocument);

        // layout
        final Component comp = this;
        JButton cmapButton = new JButton(ResourceLoader.getString("@67.BUTTON.COLOR_MAP_"));
        cmapButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // create the cmap name array
                Frame frm = JOptionPane.getFrameForComponent(comp);
                List<cgAbstractVisual> visuals = _shape.getVisuals();
                // With no visuals the button does nothing and no dialog opens.
                if (visuals.size() > 0)
                {
                    ColormapEditor editor = new ColormapEditor(frm);
                    for (int i = 0; i < visuals.size(); i++)
                    {
                        cgAbstractVisual visual = visuals.get(i);
                        // Each color array is registered under nameVisual(visual);
                        // ColormapEditorListener reads the arrays back under the same names, so
                        // both sides must name a visual the same way.
                        editor.addColorArray(nameVisual(visual),
                                visual.getColormap().getColors());
                    }
                    editor.addColormapEditorListener(new ColormapEditorListener());
                    editor.getPersistenceManager().setColorArrayNameCheckingEnabled(false);
                    editor.setVisible(true);
                }
            }
        });
        // A right-aligned label column, a 3dlu gap and a 60dlu field column.
        FormLayout layout = new FormLayout(
                "right:[40dlu,pref], 3dlu, 60dlu ");
        // Create a builder that assists in adding components to a container.
        // Wrap the panel with a standardized border.
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();
        // build the grid
        builder.appendSeparator();
        builder.append(_defaultScaleButton);
        builder.nextLine();
        builder.append(_levelsLabel, _levelsField);
        builder.append(_customScaleButton);
        builder.nextLine();
        builder.append(_minValueLabel, _minValueText);
        builder.append(_lineStepLabel, _lineStepText);
        builder.nextLine();
        builder.append(" ");
        builder.nextLine();
        builder.append(" ", cmapButton);

        // Return the panel.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        JPanel builderPanel = builder.getPanel();
        // Capping the form's size and surrounding it with glue centers it horizontally instead of
        // stretching it across the tab.
        builderPanel.setMaximumSize(new Dimension(200, 350));
        add(Box.createGlue());
        add(builderPanel);
        add(Box.createGlue());
    }

    /**
     * Method that enables/ditables specific scale selection controls.
     */
    private void enableScaleSelection()
    {
        // A null shape is treated like a regular scale so the controls still get a consistent
        // state.
        if ((_shape == null) || (_shape.getScale() instanceof cgRegularContourScale))
        {
            _defaultScaleButton.setSelected(true);
            _customScaleButton.setSelected(false);
            _levelsLabel.setEnabled(true);
            _levelsField.setEnabled(true);
            _minValueLabel.setEnabled(false);
            _minValueText.setEnabled(false);
            _lineStepLabel.setEnabled(false);
            _lineStepText.setEnabled(false);
            _isRegularScale = true;
        }
        else
        {
            _defaultScaleButton.setSelected(false);
            _customScaleButton.setSelected(true);
            _levelsLabel.setEnabled(false);
            _levelsField.setEnabled(false);
            _minValueLabel.setEnabled(true);
            _minValueText.setEnabled(true);
            _lineStepLabel.setEnabled(true);
            _lineStepText.setEnabled(true);
            _isRegularScale = false;
        }
    }

    /**
     * A method that 'names' the color visuals with human readable strings
     * that describe those colors that are typically used.
     * @param visual    The visual shape that is asked for the corresponding
     *                  name.
     * @return          A human readable name to be used for this color
     *                  array coming from just provided visual.
     */
    private String nameVisual(cgAbstractVisual visual)
    {
        // The checks run in order fill, line, border, fault; a visual matching none of them falls
        // back to a name derived from its class.
        if (visual instanceof cgAbstractFillVisual)
            return (ResourceLoader.getString("@68.FILL"));
        if (visual instanceof cgAbstractLineVisual)
            return (((cgAbstractLineVisual) visual).getLineName());
        if (visual instanceof cgAbstractBorderVisual)
            return (ResourceLoader.getString("@100.BORDER"));
        if (visual instanceof cgAbstractFaultVisual)
            return (ResourceLoader.getString("@101.FAULT"));

        // simple class-based name
        String name = visual.getClass().getSimpleName();
        // Strips the two words from the simple class name, e.g. "cgContourGridVisual" becomes
        // "cgGrid"; if nothing is left, as for a class named "ContourVisual", the full simple name
        // is used.
        name = name.replaceAll("Contour", "");
        name = name.replaceAll("Visual", "");
        if (name.length() == 0)
        {
            name = visual.getClass().getSimpleName();
        }
        return name;
    }

    @Override
    public void getData() throws BadLocationException
    {
        if (_shape != null)
        {
            // levels
            int levels = _shape.getScale().getSize() - 1;
            // Each field is replaced by clearing its document and inserting the new text.
            _levelsDocument.remove(0, _levelsDocument.getLength());
            _levelsDocument.insertString(0, Integer.toString(levels), null);
            _levelsOld = levels;
            // default minimum value
            Float minValue = new Float(_range.getLow());
            _minValueDocument.remove(0, _minValueDocument.getLength());
            _minValueDocument.insertString(0, minValue.toString(), null);

            _minValueOld = minValue;
            // default scale step
            float min = (float) _range.getLow();
            float max = (float) _range.getHigh();
            Float lineStep = new Float(max - min);
            if (_levelsOld > 1)
            {
                lineStep = new Float((max - min) / (_levelsOld - 1));
            }

            _lineStepDocument.remove(0, _lineStepDocument.getLength());
            _lineStepDocument.insertString(0, lineStep.toString(), null);
            _lineStepOld = lineStep;
            // current scale
            enableScaleSelection();
        }
    }

    @Override
    public boolean setData()
    {
        boolean isChange = false;
        try
        {
            if (_defaultScaleButton.isSelected())
            {
                // get levels
                int i = Integer.parseInt(_levelsDocument.getText(0, _levelsDocument.getLength()));

                if (!_isRegularScale || (i != _levelsOld))
                {
                    // change scale
                    _shape.setNotify(false);
                    cgScaleRange range = new cgScaleRange(_range);
                    _shape.setScale(new cgRegularContourScale(range, i));
                    _shape.setNotify(true);
                    _levelsOld = i;
                    isChange = true;
                }
                _isRegularScale = true;
            }
            else
            {
                Float minValueFloat = new Float(_minValueDocument.getText(0, _minValueDocument.getLength()));
                Float lineStepFloat = new Float(_lineStepDocument.getText(0, _lineStepDocument.getLength()));
                // Float values are compared with a 0.000001 tolerance so that text round-trip
                // noise does not count as an edit.
                if (_isRegularScale || ((Math.abs(minValueFloat.floatValue() - _minValueOld) > 0.000001) || (Math.abs(lineStepFloat.floatValue() - _lineStepOld) > 0.000001)))
                {
                    // change scale

                    float min = minValueFloat;

                    float step = lineStepFloat;

                    float max = (float) _range.getHigh();
                    // number of steps
                    int steps = (int) ((max - min) / step) + 1;
                    // Because the int cast truncates toward zero, a minimum only slightly above
                    // max still yields one level (min 120, step 25, max 100 gives 0+1 = 1); only a
                    // minimum at least one step above max, such as 150, gives fewer than one.
                    if (steps < 1)
                    {
                        // Caught below with the parse errors, so the scale is left unchanged and
                        // false is returned.
                        throw new NumberFormatException("Invalid number of scale steps");
                    }
                    // steps array
                    double[] scales = new double[steps];
                    for (int i = 0; i < steps; i++)
                    {
                        scales[i] = min + i * step;
                    }
                    // change scale
                    cgCustomContourScale scaler = new cgCustomContourScale(scales);
                    _shape.setNotify(false);
                    _shape.setScale(scaler);
                    _shape.setNotify(true);

                    // Store the applied values so an immediate second setData() sees no change.
                    _minValueOld = min;
                    _lineStepOld = step;
                    isChange = true;
                }
                // Only reached when parsing succeeded, so a failed edit leaves the recorded scale
                // type as it was.
                _isRegularScale = false;
            }
        }
        catch (NumberFormatException nex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Illegal number of levels value format");
        }
        catch (BadLocationException lex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Can not read number of levels value");
        }
        // True only when a new scale was set; the contour builder uses this to decide whether to
        // invalidate the shape.
        return isChange;
    }

    // colormap editor listener
    private class ColormapEditorListener
            extends ColormapEditorAdapter
    {
        @Override
        public void buttonPressed(ColormapEditorEvent e)
        {
            // Applied when the colormap dialog reports a button press: each visual takes back the
            // color array stored under its name.
            ColormapEditor editor = (ColormapEditor) e.getSource();
            List<cgAbstractVisual> visuals = _shape.getVisuals();
            editor.getNameArrays();
            // reconstruct colormaps in case of changes
            for (int i = 0; i < visuals.size(); i++)
            {
                cgAbstractVisual visual = visuals.get(i);
                visual.getColormap().setColors(editor.getColorArray(nameVisual(visual)));
            }
            // repaint image
            _shape.invalidateShape();
        }
    }

}
