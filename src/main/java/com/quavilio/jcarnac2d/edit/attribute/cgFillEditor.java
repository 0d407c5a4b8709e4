package com.quavilio.jcarnac2d.edit.attribute;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Paint;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Lets the user pick the fill of shapes: a colour, a hatch pattern or no fill. The commit
 * state tells where an edit stands: 1 when nothing is being edited, 2 while the colour
 * dialog is open, 3 while a picked fill is being handed over.
 */
public class cgFillEditor extends cgAttributeEditor {

    private Paint _paint;

    private int _commit = 1;

    private ColorDialog _colorDg;

    private FillPatternDialog _patternDg;

    public cgFillEditor() {
    }

    public Paint getFillPaint() {
        return _paint;
    }

    public void setFillPaint(Paint paint) {
        _paint = paint;
    }

    public int getCommit() {
        return _commit;
    }

    public void setCommit(int commit) {
        _commit = commit;
    }

    /**
     * Gives the fill to the shape's attribute. A pattern to be stretched is anchored on the
     * shape's box; a shape without an attribute is left alone.
     */
    public void setAttribute(cgShape shape) {
        cgAttribute attr = shape.getAttribute();
        if (attr == null) {
            return;
        }
        Paint paint = _paint;
        if (paint instanceof FillPatternDialog.PatternPaint && ((FillPatternDialog.ScaleableToFit) paint).isScaledToFit()) {
            cgRect box = shape.getBoundingBox(null);
            if (box != null && !box.isEmpty()) {
                paint = new FillPatternDialog.PatternPaint(((TexturePaint) paint).getImage(), box, true);
            }
        }
        attr.setFillColor(paint);
    }

    /**
     * A button opening the colour dialog.
     */
    public JComponent getGUIAsButton() {
        JButton button = new JButton(ResourceLoader.getString("@911.BUTTON.FILL_"));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setCommit(2);
                getColorDg().setVisible(true);
            }
        });
        return button;
    }

    /**
     * A menu with the colour dialog, the pattern dialog and no fill.
     */
    public JComponent getGUIAsMenu() {
        JMenu menu = new JMenu(ResourceLoader.getString("@912.MENU.FILL"));
        JMenuItem color = new JMenuItem(ResourceLoader.getString("@913.MENU.FILL_COLOR_"));
        color.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setCommit(2);
                getColorDg().setVisible(true);
            }
        });
        JMenuItem pattern = new JMenuItem(ResourceLoader.getString("@914.MENU.FILL_PATTERN_"));
        pattern.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                choosePattern();
            }
        });
        JMenuItem none = new JMenuItem(ResourceLoader.getString("@915.MENU.NO_FILL"));
        none.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit(null);
            }
        });
        menu.add(color);
        menu.add(pattern);
        menu.add(none);
        return menu;
    }

    /**
     * The colour dialog, made on first use.
     */
    public ColorDialog getColorDg() {
        if (_colorDg == null) {
            _colorDg = new ColorDialog();
        }
        return _colorDg;
    }

    /**
     * The pattern dialog, made on first use.
     */
    public FillPatternDialog getPatternDg() {
        if (_patternDg == null) {
            _patternDg = new FillPatternDialog((Frame) null);
        }
        return _patternDg;
    }

    private void choosePattern() {
        FillPatternDialog dialog = getPatternDg();
        dialog.setPatternColor(_paint instanceof Color ? (Color) _paint : null);
        dialog.setVisible(true);
        if (dialog.getPaint() != null) {
            commit(dialog.getPaint());
        }
    }

    /** Hands a picked fill over and tells the listeners. */
    private void commit(Paint paint) {
        setCommit(3);
        setFillPaint(paint);
        setCommit(1);
        fireAttributeChanged();
    }

    /**
     * The colour dialog of the fill editor: a colour chooser with a "no fill" box and
     * buttons for OK, a pattern and cancel.
     */
    public class ColorDialog extends JDialog {

        private static final long serialVersionUID = 1L;

        private final JColorChooser _chooser = new JColorChooser();

        private final JCheckBox _noFill = new JCheckBox(ResourceLoader.getString("@915.MENU.NO_FILL"));

        ColorDialog() {
            super((Frame) null, ResourceLoader.getString("@916.DIALOG.FILL_COLOR"), false);
            JButton ok = new JButton(ResourceLoader.getString("@917.BUTTON.OK"));
            ok.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                    commit(getFillColor());
                }
            });
            JButton pattern = new JButton(ResourceLoader.getString("@914.MENU.FILL_PATTERN_"));
            pattern.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                    choosePattern();
                    setCommit(1);
                }
            });
            JButton cancel = new JButton(ResourceLoader.getString("@918.BUTTON.CANCEL"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                    setCommit(1);
                }
            });
            JPanel buttons = new JPanel();
            buttons.add(_noFill);
            buttons.add(ok);
            buttons.add(pattern);
            buttons.add(cancel);
            getContentPane().add(_chooser, BorderLayout.CENTER);
            getContentPane().add(buttons, BorderLayout.SOUTH);
            pack();
        }

        /**
         * The colour picked, or null for no fill.
         */
        public Color getFillColor() {
            return _noFill.isSelected() ? null : _chooser.getColor();
        }

        @Override
        public void setVisible(boolean visible) {
            if (visible) {
                if (_paint instanceof Color) {
                    _chooser.setColor((Color) _paint);
                }
                _noFill.setSelected(_paint == null);
            }
            super.setVisible(visible);
        }
    }
}
