/*
 * Builds a modal, fixed-size about dialog. An image sits on the left; beside it are the
 * application title, description, version and vendor, read from the application's resource map,
 * with fixed captions from the iconeditor/Bundle resource bundle and a close button.
 * initComponents creates every component and the layout. The constructor can make closeButton the
 * default button only after initComponents returns, because that field is assigned inside it.
 */
package iconeditor;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The about box: title, version, vendor and description from the application resources
 * (iconeditor/resources/IconEditorApp.properties).
 */
public class IconEditorAboutBox extends JDialog {

    public IconEditorAboutBox(JFrame parent) {
        super(parent);
        initComponents();
        // Making the close button the default button lets Enter close the dialog.
        getRootPane().setDefaultButton(closeButton);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("iconeditor/Bundle");
        // Application.getInstance with IconEditorApp.class gives the application instance, whose
        // context holds the resource map that supplies the Application.* keys read below.
        ResourceMap appResources = Application.getInstance(IconEditorApp.class).getContext().getResourceMap();
        JLabel appTitleLabel = new JLabel(appResources.getString("Application.title"));
        // The title is bold and 4 points larger than the label's default font, so a 12-point
        // default becomes 16-point bold.
        appTitleLabel.setFont(appTitleLabel.getFont().deriveFont(Font.BOLD, appTitleLabel.getFont().getSize() + 4));
        JLabel appDescLabel = new JLabel(appResources.getString("Application.description"));
        JLabel versionLabel = new JLabel(bundle.getString("IconEditorAboutBox.versionLabel.text"));
        versionLabel.setFont(versionLabel.getFont().deriveFont(Font.BOLD));
        JLabel appVersionLabel = new JLabel(appResources.getString("Application.version"));
        JLabel vendorLabel = new JLabel(bundle.getString("IconEditorAboutBox.vendorLabel.text"));
        vendorLabel.setFont(vendorLabel.getFont().deriveFont(Font.BOLD));
        JLabel appVendorLabel = new JLabel(appResources.getString("Application.vendor"));
        // The image is loaded from the classpath by an absolute resource path.
        JLabel imageLabel = new JLabel(new ImageIcon(getClass().getResource("/iconeditor/resources/iconEditor16.png")));
        closeButton = new JButton(bundle.getString("IconEditorAboutBox.closeButton.text"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(appResources.getString("Application.title"));
        setModal(true);
        setName("aboutBox");
        setResizable(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Horizontally, the image sits to the left of one column. Inside it, the captions form one
        // sub-column and their values another, and the close button aligns to the column's
        // trailing edge.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addComponent(imageLabel)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createParallelGroup()
                    .addComponent(appTitleLabel)
                    .addComponent(appDescLabel)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                            .addComponent(versionLabel)
                            .addComponent(vendorLabel))
                        .addGroup(layout.createParallelGroup()
                            .addComponent(appVersionLabel)
                            .addComponent(appVendorLabel))))
                .addComponent(closeButton)));
        // Vertically, the image stands beside the whole column, and each caption shares a baseline
        // with its value so the text lines up across the two sub-columns.
        layout.setVerticalGroup(layout.createParallelGroup()
            .addComponent(imageLabel)
            .addGroup(layout.createSequentialGroup()
                .addComponent(appTitleLabel)
                .addComponent(appDescLabel)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(versionLabel)
                    .addComponent(appVersionLabel))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(vendorLabel)
                    .addComponent(appVendorLabel))
                .addComponent(closeButton)));
        pack();
    }

    /**
     * A field rather than a local, because the constructor uses it after initComponents returns.
     */
    private JButton closeButton;
}
