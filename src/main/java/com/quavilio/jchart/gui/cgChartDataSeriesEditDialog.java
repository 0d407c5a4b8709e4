/*
 * Shows a dialog that edits one chart data visual through a cgChartDataSeriesPanel under a titled
 * separator, with OK, Apply and Cancel buttons beneath. The constructor stores the visual, builds
 * the centred form, then adds the button bar to the south. OK and Apply both go through ok(),
 * which hands the commit to the panel.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class cgChartDataSeriesEditDialog extends JDialog {
    private cgChartDataVisual _dataVisual;
    private cgChartDataSeriesPanel _panel;
    
    /**
     * The super(Frame) constructor makes a non-modal dialog; when owner is null the dialog is set
     * always on top.
     */
    public cgChartDataSeriesEditDialog( Window owner, cgChartDataVisual p_dataVisual ){
        super( (Frame)owner );

        if( owner == null ) {
          setAlwaysOnTop( true );
        }
        
        _dataVisual = p_dataVisual;
        
        init();
        
        getContentPane().add( buildButtonPanel(), BorderLayout.SOUTH );

        
        setTitle(ResourceLoader.getString( "@748DATA_SERIES_PROPERTIES_DIALOG_TITLE" ));
    }
    
    private void init(){
        _panel = new cgChartDataSeriesPanel( _dataVisual );

        // The label column is at least 40dlu or its preferred width, then a 3dlu gap and a fixed
        // 240dlu column; append with span 3 lets the panel cover all three.
        FormLayout layout = new FormLayout( "left:[40dlu,pref], 3dlu, 240dlu " );
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setDefaultDialogBorder();

        builder.appendSeparator( ResourceLoader.getString( "@754DATA_SERIES" ) );
        builder.append( _panel, 3);
        builder.nextLine();

        JPanel builderPanel = builder.getPanel();
        // Center the form horizontally between glue.
        builderPanel.setMaximumSize(new Dimension(1000, 200));
        // BoxLayout stops the form at its 1000x200 maximum, so the glue on both sides shares any
        // extra width.
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

        panel.add(Box.createGlue());
        panel.add(builderPanel);
        panel.add(Box.createGlue());
        
        this.getContentPane().add(panel, BorderLayout.CENTER);
    }

    private JPanel buildButtonPanel() {
        JButton ok = cgControlUtils.buildButton( ResourceLoader.getString( "@200BUTTON_OK" ) );
        ok.addActionListener( new ActionListener(){
            public void actionPerformed( ActionEvent e) {
                ok();
                dispose();
            }
        });
        
        JButton apply = cgControlUtils.buildButton( ResourceLoader.getString( "@201BUTTON_APPLY" ) );
        apply.addActionListener( new ActionListener(){
            public void actionPerformed( ActionEvent e) {
                // Apply commits without closing, so the dialog stays open for further edits.
                ok();
            }
        });

        JButton cancel = cgControlUtils.buildButton( ResourceLoader.getString( "@202BUTTON_CANCEL" ) );
        cancel.addActionListener( new ActionListener(){
            public void actionPerformed( ActionEvent e) {
                // Cancel only disposes; ok() is not called, so the panel is not asked to commit.
                dispose();
            }
        });


        ButtonBarBuilder builder = new ButtonBarBuilder();
        // Leading glue pushes the equally sized gridded buttons to the right edge.
        builder.addGlue();

        builder.addGriddedButtons(new JButton[] {ok, apply, cancel });

        builder.setDefaultDialogBorder();
        return builder.getPanel();
    }

    private void ok(){
        _panel.ok();
    }
}
