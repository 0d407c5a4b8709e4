/*
 * Edits the display settings of one contour line visual: whether lines and labels are visible, the
 * line step, the label spacing, format and margin, the line width and style, and the label font.
 * initialize builds the widgets and the form once. getData copies the visual's current values into
 * the widgets and keeps each one as an old copy. setData reads the widgets back, writes to the
 * visual only the values that differ from those copies, refreshes the copies and reports whether
 * anything changed. getData is expected to run before setData; otherwise the old copies keep their
 * field defaults, and the format and font, whose copies start as null, would always be written.
 */
package com.quavilio.jcontour2d.editor;

import com.quavilio.jcarnac2d.edit.attribute.cgFontEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineStyleEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineWidthEditor;
import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.quavilio.jcontour2d.visual.cgAbstractLineVisual;
import com.quavilio.util.text.BoundedFloatFieldDocument;
import com.quavilio.util.text.BoundedIntegerFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.quavilio.util.text.IntegerTextField;
import com.quavilio.util.text.TextFieldDocument;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

public class cgLineVisualPanel extends cgAbstractPanel
{

    private static final long serialVersionUID = -4684894596484110570L;

    /**
     * Target of getData and setData; when it is null, getData leaves the widgets as they are.
     */
    private cgAbstractLineVisual _visual;

    private JCheckBox _linesBox;
    private JCheckBox _labelsBox;
    private JTextField _lineStepField;
    private JTextField _labelSpacingField;
    private JTextField _labelFormatField;
    private JTextField _labelMarginField;
    private cgLineWidthEditor _lineWidthEditor;
    private cgLineStyleEditor _lineStyleEditor;
    private cgFontEditor _fontEditor;

    private BoundedIntegerFieldDocument _lineStepDocument;
    private BoundedFloatFieldDocument _labelSpacingDocument;
    private TextFieldDocument _labelFormatDocument;
    private BoundedFloatFieldDocument _labelMarginDocument;

    /**
     * Each pair holds the value just read from the widgets and the value last loaded or written;
     * setData compares the two to decide what to write.
     */
    private boolean _lines,_linesOld;
    private boolean _labels,_labelsOld;
    /**
     * The text-field old copies hold parsed numbers rather than text, so retyping 2.50 when 2.5
     * was loaded compares equal and nothing is written.
     */
    private int _lineStepOld;
    private float _labelSpacingOld;
    private float _labelMarginOld;
    private String _labelFormatOld;
    private float _lineWidth;
    private float _lineWidthOld;
    private int _lineStyle;
    private int _lineStyleOld;
    private Font _labelFont;
    private Font _labelFontOld;

    public cgLineVisualPanel(cgAbstractLineVisual visual)
    {
        _visual = visual;
        initialize();
    }

    private void initialize()
    {

        _linesBox = new JCheckBox(ResourceLoader.getString("@85.LINES"));
        _labelsBox = new JCheckBox(ResourceLoader.getString("@86.LABEL.LABELS"));

        // INITIALIZE DOCUMENTS FOR VALIDATION TEXT FIELDS
        // LINE STEP FIELD DOCUMENT
        _lineStepDocument = new BoundedIntegerFieldDocument();
        // Line step must be at least 1, and spacing and margin at least 0; each numeric field
        // takes up to 10 characters, while the format field takes up to 20.
        _lineStepDocument.setMaxLength(10);
        _lineStepDocument.setMinBound(1);

        // LABEL SPACING FIELD DOCUMENT
        _labelSpacingDocument = new BoundedFloatFieldDocument();
        _labelSpacingDocument.setMaxLength(10);
        _labelSpacingDocument.setMinBound(0);

        // LABEL FORMAT FIELD DOCUMENT
        _labelFormatDocument = new TextFieldDocument();
        _labelFormatDocument.setMaxLength(20);

        // LABEL MARGIN FIELD DOCUMENT
        _labelMarginDocument = new BoundedFloatFieldDocument();
        _labelMarginDocument.setMaxLength(10);
        _labelMarginDocument.setMinBound(0);

        // INTIALIZE VALIDATION TEXT FIELDS
        _lineStepField = new IntegerTextField(_lineStepDocument);
        _labelSpacingField = new FloatTextField(_labelSpacingDocument);
        // Null initial text keeps whatever the document holds, and 0 columns lets the form layout
        // set the width.
        _labelFormatField = new JTextField(_labelFormatDocument,null,0);
        _labelMarginField = new FloatTextField(_labelMarginDocument);
        
        // INTIALIZE LINE WIDTH EDITOR

        _lineWidthEditor = new cgLineWidthEditor();
        
        // INTIALIZE LINE STYLE EDITOR
        _lineStyleEditor = new cgLineStyleEditor();
 
        // INITIALIZE FONT EDITOR        
        _fontEditor = new cgFontEditor();

        // The three columns are right-aligned labels at least 40dlu wide, a 3dlu gap, then 90dlu
        // for the editors; rows alternate a preferred-height row with a 3dlu gap, giving eleven
        // content rows at odd indices 1 to 21.
        FormLayout layout = new FormLayout(
            "right:[40dlu,pref], 3dlu, 90dlu "
            // LAYOUT COLUMNS

            , "p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p,"
            + "3dlu, p, 3dlu, p, 3dlu, p, 3dlu ,"
            + "p,3dlu, p, 3dlu, p" // edit buttons
        );

        CellConstraints cc = new CellConstraints();

        PanelBuilder builder = new PanelBuilder(layout);
        builder.setDefaultDialogBorder();

        // y advances by 2 to skip each gap row, and x + 2 is the editor column; rows 1 to 21 get a
        // separator, the check boxes, a separator, the four text fields, a separator and the three
        // editor buttons, filling all eleven content rows.
        int x = 1;
        int y = 1;

        // xyw with width 3 lets each separator span the label, gap and editor columns.
        builder.addSeparator(ResourceLoader.getString("@84.DIALOG.VISIBILITY"),
                             cc.xyw(x, y, 3));
        y += 2;
        builder.add(_linesBox, cc.xy(x, y));
        builder.add(_labelsBox, cc.xy(x + 2, y));

        y += 2;
        builder.addSeparator(ResourceLoader.getString("@87.DIALOG.PROPERTIES"),
                             cc.xyw(x, y, 3));

        y += 2;
        builder.addLabel(ResourceLoader.getString("@88.LABEL.LINE_STEP_"), cc.xy(x, y));
        builder.add(_lineStepField, cc.xy(x + 2, y));

        y += 2;
        builder.addLabel(ResourceLoader.getString("@89.LABEL.LABEL_SPACING_"),
                         cc.xy(x, y));
        builder.add(_labelSpacingField, cc.xy(x + 2, y));

        y += 2;
        builder.addLabel(ResourceLoader.getString("@90.LABEL.LABEL_FORMAT_"),
                         cc.xy(x, y));
        builder.add(_labelFormatField, cc.xy(x + 2, y));

        y += 2;
        builder.addLabel(ResourceLoader.getString("@91.LABEL.LABEL_MARGINS_"),
                         cc.xy(x, y));
        builder.add(_labelMarginField, cc.xy(x + 2, y));

        y += 2;
        builder.addSeparator(ResourceLoader.getString("@92.DIALOG.ATTRIBUTE"),
                             cc.xyw(x, y, 3));

        y += 2;
        // Empty labels keep the label cell filled beside each editor button.
        builder.addLabel("", cc.xy(x, y));
        builder.add(_lineWidthEditor.getGUIAsButton(),cc.xy(x + 2, y));
        
        y += 2;
        builder.addLabel("", cc.xy(x, y));
        builder.add(_lineStyleEditor.getGUIAsButton(),cc.xy(x + 2, y));
        y += 2;
        builder.addLabel("", cc.xy(x, y));
        builder.add(_fontEditor.getGUIAsButton(),cc.xy(x + 2, y));

        // Glue on both sides of the form, whose maximum size is capped at 200 by 350, centers it
        // horizontally and absorbs any extra width.
        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));

        JPanel builderPanel = builder.getPanel();
        builderPanel.setMaximumSize(new Dimension(200, 350));
        
        add(Box.createGlue());
        add(builderPanel);
        add(Box.createGlue()); 
    }

    public void getData() throws BadLocationException
    {
        if(_visual != null)
        {
            // style bit 1: lines, bit 2: labels
            _linesOld = _lines = (_visual.getStyle() & cgAbstractLineVisual.VISIBLE_LINES)>0;
            _labelsOld = _labels = (_visual.getStyle() & cgAbstractLineVisual.VISIBLE_LABELS)>0;
            // setSelected sets each box to its style bit, so a box already selected stays
            // selected when the visual is loaded again.
            _linesBox.setSelected(_lines);
            _labelsBox.setSelected(_labels);
            
            Integer step = _visual.getIndexStep();
            // Each field is refilled by removing all its text and inserting the new value; a
            // BadLocationException from these document calls leaves getData and reaches the
            // caller.
            _lineStepDocument.remove(0,_lineStepDocument.getLength());
            _lineStepDocument.insertString(0,step.toString(),null);
            _lineStepOld=step.intValue();

            Float spacing = new Float(_visual.getLabelSpacing());
            _labelSpacingDocument.remove(0,_labelSpacingDocument.getLength());
            _labelSpacingDocument.insertString(0,spacing.toString(),null);
            _labelSpacingOld=spacing.floatValue();

            // The cast requires the label format to be a DecimalFormat, or ClassCastException is
            // thrown. The localized pattern is shown so that setData can apply the edited text
            // back with applyLocalizedPattern, using the same locale symbols.
            String format = ((DecimalFormat)_visual.getLabelFormat()).toLocalizedPattern();
            _labelFormatDocument.remove(0,_labelFormatDocument.getLength());
            _labelFormatDocument.insertString(0,format,null);
            _labelFormatOld=format;

            Float margin = new Float(_visual.getLabelMargin());
            _labelMarginDocument.remove(0,_labelMarginDocument.getLength());
            _labelMarginDocument.insertString(0,margin.toString(),null);
            _labelMarginOld=margin.floatValue();

            _lineWidth =_lineWidthOld = _visual.getLineAttribute().getLineWidth();
            _lineWidthEditor.setLineWidth(_lineWidth);

            _lineStyle =_lineStyleOld = _visual.getLineAttribute().getLineStyle();
            _lineStyleEditor.setLineStyle(_lineStyle);

            Font font = _visual.getLabelAttribute().getFont();
            // Two separate Font objects are built from family, style and size, so the editor and
            // the old copy do not share one instance; setData later compares them with equals.
            _labelFont = new Font(font.getFamily(),font.getStyle(),font.getSize());
            _labelFontOld = new Font(font.getFamily(),font.getStyle(),font.getSize());
            _fontEditor.setFont(_labelFont);

        }
    }


    public boolean setData()
    {
        boolean isChange = false;
        
        _lines=_linesBox.isSelected();
        _labels=_labelsBox.isSelected();
 
        if (_lines != _linesOld || _labels != _labelsOld)
        {
            // For example, lines on and labels off gives a style of only VISIBLE_LINES.
            // setVisible(true) is called when either flag is on, but turning both off sets style 0
            // without calling setVisible.
            int style = 0;
            if (_lines) style = style | cgAbstractLineVisual.VISIBLE_LINES;
            if (_labels) style = style | cgAbstractLineVisual.VISIBLE_LABELS;

            if (_lines || _labels) _visual.setVisible(true);
            _visual.setStyle(style);
            _linesOld=_lines;
            _labelsOld=_labels;
            isChange = true;
        }
        
        // Each field is parsed in its own try block. A value that fails to parse or read only
        // prints a message and skips that field; its old copy stays, so the next setData tries it
        // again, and the other fields are still applied.
        try
        {
            // Text that does not parse as an integer throws NumberFormatException here, before the
            // comparison.
            Integer i = new Integer(_lineStepDocument.getText(0,_lineStepDocument.getLength()));
            if (i.intValue() != _lineStepOld)
            {
                _visual.setIndexStep(i.intValue());
                _lineStepOld=i.intValue();
                isChange = true;
            }
        }
        catch (NumberFormatException nex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Illegal line step value format");
        }
        catch(BadLocationException lex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Can not read line step value");           
        }

        try
        {
            Float f = new Float(_labelSpacingDocument.getText(0,_labelSpacingDocument.getLength()));
            if (f.floatValue() != _labelSpacingOld)
            {
                _visual.setLabelSpacing(f.floatValue());
                _labelSpacingOld=f.floatValue();
                isChange = true;
            }
        }
        catch (NumberFormatException nex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Illegal labels spacing value format");
        }
        catch(BadLocationException lex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Can not read labels spacing value");           
        }

        try
        {
            String s = _labelFormatDocument.getText(0,_labelFormatDocument.getLength());
            if (!s.equals(_labelFormatOld))
            {
                ((DecimalFormat)_visual.getLabelFormat()).applyLocalizedPattern(s);
                _labelFormatOld = s;
                isChange = true;
            }
        }
        catch (IllegalArgumentException nex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Illegal labels format");
        }
        catch(BadLocationException lex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Can not read labels format");           
        }

        try
        {
            Float f = new Float(_labelMarginDocument.getText(0,_labelMarginDocument.getLength()));
            if (f.floatValue() != _labelMarginOld)
            {
                _visual.setLabelMargin(f.floatValue());
                _labelMarginOld=f.floatValue();
                isChange = true;
            }
        }
        catch (NumberFormatException nex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Illegal labels margin value format");
        }
        catch(BadLocationException lex)
        {
            System.out.println("Contour Editor error:");
            System.out.println("Can not read labels margin value");           
        }

        // Line width, style and font are read from the editors and compared directly with their
        // old copies.
        _lineWidth =_lineWidthEditor.getLineWidth();
        if (_lineWidth != _lineWidthOld)
        {
            _visual.getLineAttribute().setLineWidth(_lineWidth);
            _lineWidthOld= _lineWidth;
            isChange = true;
        
        }

        _lineStyle =_lineStyleEditor.getLineStyle();
        if (_lineStyle != _lineStyleOld)
        {
            _visual.getLineAttribute().setLineStyle(_lineStyle);
            _lineStyleOld= _lineStyle;
            isChange = true;
        }

        _labelFont = _fontEditor.getFont();
        // Font.equals compares name, style, size and transform, so a change to any of these in the
        // editor is written to the label attribute. The new old copy is built fresh, so it is its
        // own object rather than the one the editor returned.
        if (!_labelFont.equals(_labelFontOld))
        {
            _visual.getLabelAttribute().setFont(_labelFont);
            _labelFontOld = new Font(_labelFont.getFamily(),_labelFont.getStyle(),_labelFont.getSize());
            isChange = true;
        }
        // True when at least one property was written to the visual during this call.
        return isChange;

    }
}
