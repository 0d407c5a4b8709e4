/*
 * Builds a dialog that shows the help text from the iconeditor/Bundle resource bundle in a
 * scrolling, read-only text area, with a close button beneath it; all setup happens once, in the
 * constructor.
 */
package iconeditor;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows how to use the editor's commands and tools.
 */
public class HelpDialog extends JDialog {

    public HelpDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("iconeditor/Bundle");
        JTextArea helpTextArea = new JTextArea(bundle.getString("HelpDialog.text"), 20, 60);
        helpTextArea.setEditable(false);
        helpTextArea.setLineWrap(true);
        helpTextArea.setWrapStyleWord(true);
        // Putting the caret at 0 makes the scroll pane show the start of the text when the dialog
        // opens.
        helpTextArea.setCaretPosition(0);
        JScrollPane scrollPane = new JScrollPane(helpTextArea);
        JButton closeButton = new JButton(bundle.getString("HelpDialog.closeButton.text"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setVisible(false);
                dispose();
            }
        });
        // As the default button, the close button also fires on Enter, which hides and disposes
        // the dialog.
        getRootPane().setDefaultButton(closeButton);

        setTitle(bundle.getString("HelpDialog.title"));
        setName("helpDialog");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Trailing alignment puts the close button at the right edge, under the scroll pane.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(scrollPane)
            .addComponent(closeButton));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(scrollPane)
            .addComponent(closeButton));
        pack();
    }
}
