/*
 * Builds a dialog content pane with a tab pane of editor panels above an OK, Apply and Cancel
 * button bar, and passes getData and setData on to each non-null panel. create assembles the UI.
 * getData loads each panel; setData writes each panel back, ORs their change flags into one
 * repaint result and records in _setDataFailed whether a panel threw. The OK button reads that
 * flag to decide whether to notify listeners to close.
 */
package com.quavilio.jcontour2d.editor;

import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.jgoodies.forms.builder.ButtonBarBuilder;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.text.BadLocationException;

public abstract class cgTabEditorBuilder extends cgAbstractEditorBuilder 
{
    private JTabbedPane _tabbedPane;
    private cgEditorPanels _panels;
    /**
     * Set by setData when a panel throws; the OK listener reads it to decide whether to close.
     */
    private boolean _setDataFailed;

    public cgEditorPanels getPanels()
    {
        return _panels;
    }

    public void create()
    {
        // The UI is built only while there is no content pane; the tab pane and panel list are
        // created only if still null, and the panel list is given the tab pane.
        if(getContentPane() == null)
        {
            super.create();
            if (_tabbedPane == null) _tabbedPane = new JTabbedPane();
            if (_panels == null) _panels = new cgEditorPanels (_tabbedPane);    
            getContentPane().add(_tabbedPane, BorderLayout.CENTER);
            getContentPane().add(buildControlPanel(), BorderLayout.SOUTH);
        } 
    }

    public void getData()
    {
        try
        {
            // A BadLocationException from one panel ends the loop, so the later panels are not
            // loaded.
            for (int i = 0; i < getPanels().size(); i++)
                if (getPanels().get(i) != null) getPanels().get(i).getData();
        }
        catch(BadLocationException e)
        {
            System.out.println("Editor Builder Error: Initialization of GUI elements failed");
            e.printStackTrace();
        }
    }

    public boolean setData()
    {
        boolean repaint = false;
        // Reset on each call, so an earlier failure does not block a later OK.
        _setDataFailed = false;
        try
        {
            // Each panel's setData() is called before the OR, so every panel is applied even after
            // one reports a change; putting repaint first would short-circuit and skip the later
            // panels. Any exception stops the loop, and the flags gathered so far are returned.
            for (int i = 0; i < getPanels().size(); i++)
                if (getPanels().get(i) != null)                    
                    repaint = getPanels().get(i).setData() || repaint;

        } catch (Exception e)
        {
            _setDataFailed = true;
            System.out.println("Editor Builder Error: Update of source data failed");
            e.printStackTrace();
        }          
        return repaint;
    }
    
    private JPanel buildControlPanel() {

        JButton ok_btn = new JButton(ResourceLoader.getString("@96.BUTTON.OK"));
        JButton apply_btn = new JButton(ResourceLoader.getString("@97.BUTTON.APPLY"));
        JButton cancel_btn = new JButton(ResourceLoader.getString("@98.BUTTON.CANCEL"));
        
        ButtonBarBuilder builder = new ButtonBarBuilder();
        builder.addGlue();
        builder.addGriddedButtons(new JButton[] { ok_btn, apply_btn, cancel_btn });
        builder.setDefaultDialogBorder();


        // OK applies and, if that succeeded, notifies with EDITOR_CLOSE; Apply only applies; Cancel notifies with the
        // same code without applying. Inside each anonymous listener, this is the listener itself,
        // so that object is the event source.
        ok_btn.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
                 setData();
                 if (!_setDataFailed)
                     notifyListeners(new cgEditorBuilderEvent(this, cgEditorBuilderEvent.EDITOR_CLOSE));
            }      
        });
        
        apply_btn.addActionListener(new ActionListener(){
                         public void actionPerformed(ActionEvent e){
                              // Apply discards the repaint result, and the dialog stays open even
                              // if a panel failed.
                              setData(); 
                         }
        });

        cancel_btn.addActionListener(new ActionListener(){
                  public void actionPerformed(ActionEvent e){
                          // Cancel writes nothing, so the panels keep their last loaded or applied
                          // values.
                          notifyListeners(new cgEditorBuilderEvent(this, cgEditorBuilderEvent.EDITOR_CLOSE));
                      }
            });
         
        return  builder.getPanel();
    }
}
