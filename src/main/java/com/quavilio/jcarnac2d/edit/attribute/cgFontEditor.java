package com.quavilio.jcarnac2d.edit.attribute;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Lets the user pick a font: a button showing the font opens a dialog with the family,
 * the style and the size.
 */
public class cgFontEditor extends cgAttributeEditor {

    private Font _font = new Font("Dialog", Font.PLAIN, 12);

    private JButton _button;

    public cgFontEditor() {
    }

    /**
     * The button that shows the font and opens the font dialog.
     */
    public JComponent getGUIAsButton() {
        if (_button == null) {
            _button = new JButton();
            _button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Font font = showDialog(_button, _font);
                    if (font != null && !font.equals(_font)) {
                        setFont(font);
                        fireAttributeChanged();
                    }
                }
            });
            updateButton();
        }
        return _button;
    }

    public Font getFont() {
        return _font;
    }

    public void setFont(Font font) {
        _font = font;
        updateButton();
    }

    private void updateButton() {
        if (_button != null && _font != null) {
            _button.setText(_font.getFamily() + ", " + _font.getSize());
            _button.setFont(_font.deriveFont(_button.getFont().getSize2D()));
        }
    }

    /**
     * Asks for a font, starting from the given one.
     *
     * @return the font chosen, or null when the user cancels
     */
    static Font showDialog(JComponent parent, Font font) {
        String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        JComboBox family = new JComboBox(families);
        family.setSelectedItem(font.getFamily());
        String[] styles = { ResourceLoader.getString("@901.FONT_PLAIN"), ResourceLoader.getString("@902.FONT_BOLD"),
                ResourceLoader.getString("@903.FONT_ITALIC"), ResourceLoader.getString("@904.FONT_BOLD_ITALIC") };
        // the index of a style in the list is its Font style value
        JComboBox style = new JComboBox(styles);
        style.setSelectedIndex(font.getStyle());
        JSpinner size = new JSpinner(new SpinnerNumberModel(font.getSize(), 1, 500, 1));

        JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
        panel.add(new JLabel(ResourceLoader.getString("@905.LABEL.FONT_FAMILY")));
        panel.add(family);
        panel.add(new JLabel(ResourceLoader.getString("@906.LABEL.FONT_STYLE")));
        panel.add(style);
        panel.add(new JLabel(ResourceLoader.getString("@907.LABEL.FONT_SIZE")));
        panel.add(size);
        int answer = JOptionPane.showConfirmDialog(parent, panel, ResourceLoader.getString("@908.DIALOG.FONT"),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (answer != JOptionPane.OK_OPTION) {
            return null;
        }
        return new Font((String) family.getSelectedItem(), style.getSelectedIndex(),
                ((Number) size.getValue()).intValue());
    }
}
