/*
 * Builds a dialog that asks for the width and height of a new icon with two spinners, each limited
 * to 1 through MAX_SIZE and starting at 16. OK, Cancel and the window's close button all go
 * through doClose, which records the outcome in returnStatus before hiding and disposing the
 * dialog. A caller shows the dialog; once it is hidden (a modal dialog's setVisible returns then),
 * the caller reads getReturnStatus and, only when that is 1, getIconSize.
 */
package iconeditor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Asks for the width and height of a new blank icon.
 */
public class NewIconDialog extends JDialog {

    /** Returned when the dialog is cancelled or closed */
    private static final int RET_CANCEL = 0;
    /** Returned when OK is pressed */
    private static final int RET_OK = 1;
    /** Largest edge offered; the canvas needs at least one screen pixel per icon pixel. */
    private static final int MAX_SIZE = 128;

    /**
     * Starts as RET_CANCEL, so any close that does not go through the OK button reports 0.
     */
    private int returnStatus = RET_CANCEL;

    public NewIconDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /** @return 1 if OK was pressed, 0 otherwise */
    public int getReturnStatus() {
        return returnStatus;
    }

    /** @return the chosen icon size in pixels */
    public Dimension getIconSize() {
        // The casts hold because both spinner models are built from int values, so their values
        // are Integer. Spinners set to 32 and 24 give a Dimension of 32 by 24, and the spinners
        // keep their values after dispose, so this still works once the dialog has closed.
        return new Dimension((Integer) widthSpinner.getValue(), (Integer) heightSpinner.getValue());
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("iconeditor/Bundle");
        JLabel widthLabel = new JLabel(bundle.getString("NewIconDialog.widthLabel.text"));
        JLabel heightLabel = new JLabel(bundle.getString("NewIconDialog.heightLabel.text"));
        widthSpinner = new JSpinner(new SpinnerNumberModel(16, 1, MAX_SIZE, 1));
        heightSpinner = new JSpinner(new SpinnerNumberModel(16, 1, MAX_SIZE, 1));
        JButton okButton = new JButton(bundle.getString("NewIconDialog.okButton.text"));
        JButton cancelButton = new JButton(bundle.getString("NewIconDialog.cancelButton.text"));

        setTitle(bundle.getString("NewIconDialog.title"));
        setName("newIconDialog");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // windowClosing runs before DISPOSE_ON_CLOSE disposes the window, so closing it from the
        // title bar still sets the cancel status through doClose.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                doClose(RET_CANCEL);
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doClose(RET_OK);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doClose(RET_CANCEL);
            }
        });
        // Enter triggers OK, which accepts the current sizes.
        getRootPane().setDefaultButton(okButton);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Each spinner is at least 80 pixels wide, prefers 80 and may grow; the OK and Cancel row
        // is right-aligned beneath the labelled spinners.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                    .addComponent(widthLabel)
                    .addComponent(heightLabel))
                .addGroup(layout.createParallelGroup()
                    .addComponent(widthSpinner, 80, 80, Short.MAX_VALUE)
                    .addComponent(heightSpinner, 80, 80, Short.MAX_VALUE)))
            .addGroup(layout.createSequentialGroup()
                .addComponent(okButton)
                .addComponent(cancelButton)));
        // linkSize gives OK and Cancel the same size, the larger of the two.
        layout.linkSize(okButton, cancelButton);
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(widthLabel)
                .addComponent(widthSpinner))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(heightLabel)
                .addComponent(heightSpinner))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(okButton)
                .addComponent(cancelButton)));
        pack();
    }

    /**
     * Sets returnStatus before hiding, so that when the dialog is modal the caller's blocked
     * setVisible returns with the status already in place.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    private JSpinner widthSpinner;
    private JSpinner heightSpinner;
}
