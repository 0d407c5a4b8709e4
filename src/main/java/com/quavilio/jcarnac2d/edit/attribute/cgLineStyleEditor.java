package com.quavilio.jcarnac2d.edit.attribute;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Lets the user pick a line style from a list of line samples: the styles of
 * {@link cgGraphicAttribute} (1 solid, 2 none, 3 dash, 4 dot, 5 dash dot, 6 dash dot dot).
 */
public class cgLineStyleEditor extends cgAttributeEditor {

    private static final Integer[] STYLES = { 1, 3, 4, 5, 6, 2 };

    private final JComboBox _combo;

    /** True while the style is set by code, so no change is reported. */
    private boolean _setting;

    public cgLineStyleEditor() {
        _combo = new JComboBox(STYLES);
        _combo.setRenderer(new SampleRenderer());
        _combo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!_setting) {
                    fireAttributeChanged();
                }
            }
        });
    }

    /**
     * The list of line samples (a JComboBox).
     */
    public JComponent getGUIAsButton() {
        return _combo;
    }

    public int getLineStyle() {
        return ((Integer) _combo.getSelectedItem()).intValue();
    }

    /**
     * Selects a style; a value that is no style of the list is ignored.
     */
    public void setLineStyle(int style) {
        _setting = true;
        try {
            for (Integer s : STYLES) {
                if (s.intValue() == style) {
                    _combo.setSelectedItem(s);
                }
            }
        } finally {
            _setting = false;
        }
    }

    /** Draws a line of the style instead of its number. */
    private static class SampleRenderer extends DefaultListCellRenderer {

        private static final long serialVersionUID = 1L;

        private int _style;

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            super.getListCellRendererComponent(list, " ", index, isSelected, cellHasFocus);
            _style = ((Integer) value).intValue();
            setPreferredSize(new Dimension(80, 16));
            return this;
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (_style == 2) {
                return;
            }
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setLineStyle(_style);
            attr.setLineWidth(2f);
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setColor(getForeground());
            g2.setStroke(attr.getStroke());
            int y = getHeight() / 2;
            g2.drawLine(4, y, getWidth() - 4, y);
            g2.dispose();
        }
    }
}
