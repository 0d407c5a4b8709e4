package com.quavilio.jcarnac2d.edit.attribute;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Lets the user pick a line width from a list of widths, each shown with a line of that
 * width. A width set by code that is not in the list is added to it.
 */
public class cgLineWidthEditor extends cgAttributeEditor {

    private static final float[] WIDTHS = { 0.5f, 1f, 1.5f, 2f, 3f, 4f, 5f, 6f, 8f, 10f };

    private final JComboBox _combo = new JComboBox();

    /** True while the width is set by code, so no change is reported. */
    private boolean _setting;

    public cgLineWidthEditor() {
        for (float w : WIDTHS) {
            _combo.addItem(Float.valueOf(w));
        }
        _combo.setSelectedItem(Float.valueOf(1f));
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
     * The list of widths (a JComboBox).
     */
    public JComponent getGUIAsButton() {
        return _combo;
    }

    public float getLineWidth() {
        return ((Float) _combo.getSelectedItem()).floatValue();
    }

    public void setLineWidth(float width) {
        _setting = true;
        try {
            Float value = Float.valueOf(width);
            int i = 0;
            while (i < _combo.getItemCount() && ((Float) _combo.getItemAt(i)).floatValue() < width) {
                i++;
            }
            if (i == _combo.getItemCount() || !_combo.getItemAt(i).equals(value)) {
                _combo.insertItemAt(value, i);
            }
            _combo.setSelectedIndex(i);
        } finally {
            _setting = false;
        }
    }

    /** Shows the width as a number and a line sample. */
    private static class SampleRenderer extends DefaultListCellRenderer {

        private static final long serialVersionUID = 1L;

        private float _width;

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            _width = ((Float) value).floatValue();
            return super.getListCellRendererComponent(list, String.valueOf(_width), index, isSelected, cellHasFocus);
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setColor(getForeground());
            g2.setStroke(new BasicStroke(_width));
            int x = getFontMetrics(getFont()).stringWidth("10.0") + 10;
            int y = getHeight() / 2;
            g2.drawLine(x, y, getWidth() - 4, y);
            g2.dispose();
        }
    }
}
