/*
 * Builds a Swing editor for a chart grid visual's horizontal and vertical grid renderers, with an
 * optional pseudo-3D checkbox above them. buildControl fills the control from the visual's current
 * renderers. Each combo box choice, or each style, width or colour edit, updates pending fields
 * and rebuilds the pending renderer through updateHRenderer or updateVRenderer. Nothing reaches
 * the visual until ok() copies the pending renderers and flag to it, while cancel() rebuilds the
 * editor from the visual's values. A list of every created widget lets setEnabled switch them all
 * at once.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jcarnac2d.axes.renderers.cgGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgMajorMinorGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorEvent;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorListener;
import com.quavilio.jcarnac2d.edit.attribute.cgLineStyleEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineWidthEditor;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartGridVisual;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

@Deprecated
public class cgChartGridControl extends cgChartVisualControl
{
    /**
     * Localized combo box labels. updateHRenderer and updateVRenderer compare the selected item
     * against these with equals to decide which renderer to build, so they are loaded in
     * buildGridPanel before any combo box listener exists.
     */
    private String _regularRenderer;
    private String _majorMinorRenderer;
    private String _noRenderer;
    
    /**
     * Horizontal pending state: the combo model, the renderer handed to the visual in ok(), and
     * the line settings first read from sampled lines and then changed by the editors. Any setting
     * whose panel is never built keeps its Java default (0, 0.0f or null).
     */
    private DefaultComboBoxModel _hModel;
    private cgGridRenderer       _hgr;
    private int                  _hMajorLineStyle;
    private float                _hMajorLineWidth;
    private Color                _hMajorLineColor;
    private int                  _hMinorLineStyle;
    private float                _hMinorLineWidth;
    private Color                _hMinorLineColor;

    /**
     * Vertical counterparts of the horizontal fields above; they are also read when the horizontal
     * renderer is rebuilt, and the horizontal fields are read when the vertical one is rebuilt.
     */
    private DefaultComboBoxModel _vModel;
    private cgGridRenderer       _vgr;
    private int                  _vMajorLineStyle;
    private float                _vMajorLineWidth;
    private Color                _vMajorLineColor;
    private int                  _vMinorLineStyle;
    private float                _vMinorLineWidth;
    private Color                _vMinorLineColor;
    
    /**
     * Pending pseudo-3D flag. It stays null until buildControl finds a pseudo-3D object on the
     * visual, and while null, ok() leaves the visual's setting untouched.
     */
    private Boolean              _allow3Deffects;
    
    /**
     * Every widget created by the builders, including those nested inside sub-panels, so that
     * setEnabled can reach them all. It is cleared at the start of each buildControl.
     */
    private List                 _components = new ArrayList();
    /**
     * Last value passed to setEnabled; isEnabled also requires the superclass to report enabled.
     */
    private boolean _enabled = true;    
    
    /**
     * The widgets are built at once from the given visual's current renderers and tick generators.
     */
    public cgChartGridControl(cgChartGridVisual chartVisual)
    { 
       super(chartVisual);       
       
       buildControl(chartVisual);
    }
    
    /**
     * The cast relies on the visual given to the constructor being a cgChartGridVisual.
     */
    public cgChartGridVisual getChartVisual() { return (cgChartGridVisual)super.getChartVisual(); }
    
    /**
     * Commits the pending state in order: the pseudo-3D flag only when its checkbox was built,
     * then both renderers, where null comes from the "none" choice, and finally the superclass's
     * own commit.
     */
    public void ok()
    { 
       cgChartGridVisual chartVisual = getChartVisual(); 
       
       if (_allow3Deffects != null)
           chartVisual.setPseudo3Dallowed(_allow3Deffects.booleanValue());
      
       chartVisual.setVerticalGridRenderer(_vgr);
       chartVisual.setHorizontalGridRenderer(_hgr);
       
       super.ok(); 
    }
    
    /**
     * The superclass cancel runs first, then the widgets are rebuilt from the visual so pending
     * edits are dropped, and validate lays out the rebuilt components.
     */
    public void cancel() 
    { 
       super.cancel(); 
       buildControl(getChartVisual());
       validate();
    }
    
    /**
     * Besides the superclass, each tracked widget is switched, which reaches combo boxes and
     * editor buttons inside nested panels that the superclass call alone would not touch.
     */
    public void setEnabled(boolean enabled)
    {
       super.setEnabled(enabled);
       
       for(int i=0; i<_components.size(); i++)
           ((JComponent)_components.get(i)).setEnabled(enabled);
       _enabled = enabled;
    }
    
    public boolean isEnabled() { return _enabled && super.isEnabled(); }
    
    /**
     * Adds an optional pseudo-3D row and then the grid panel to this control. _components is
     * cleared first so the list holds only the widgets of this build.
     */
    private void buildControl(cgChartGridVisual chartVisual)
    {
       _components.clear();
       
       // The checkbox appears only when the visual has a pseudo-3D object, and its initial state
       // is the visual's allowed flag.
       if (chartVisual.getPseudo3D() != null)
       {
          _allow3Deffects = Boolean.valueOf(chartVisual.isPseudo3Dallowed());
          
          JComponent box = cgControlUtils.buildCheckBox(_allow3Deffects,
                                                        new cgControlUtils.ComponentListener()
                                                        {
                                                           public void valueChanged(Object newValue) 
                                                           {
                                                              // A null value leaves the pending flag unchanged.
                                                              if (newValue != null)
                                                                  _allow3Deffects = (Boolean)newValue; 
                                                           }
                                                        });          
          JLabel  text = cgControlUtils.buildLabel(ResourceLoader.getString("@438TEXT_GRID_ALLOW_PSEUDO3D")+": ");
          
          _components.add(box);
          _components.add(text);          
          cgControlUtils.addTwoComponents(this,text,box);
       }
       
       JPanel panel = buildGridPanel(chartVisual);  

       // The grid panel gets a titled border naming the visual only when the name is non-null.
       if (chartVisual.getName() != null)
       {
          Border lineBorder  = BorderFactory.createLineBorder(Color.black);
          Border titled = BorderFactory.createTitledBorder(lineBorder,chartVisual.getName()); 
          panel.setBorder(titled);
       }
       
       _components.add(panel);       
       cgControlUtils.addOneComponent(this,panel);
    }
    
    /**
     * Containers for each axis's major and minor line editors. Their visibility follows the
     * renderer chosen in that axis's combo box.
     */
    JPanel _verticalMajorPanel;
    JPanel _verticalMinorPanel;
    JPanel _horizontalMajorPanel;
    JPanel _horizontalMinorPanel;
    
    /**
     * Builds the horizontal and vertical sections side by side. Each section holds a renderer
     * combo box above a major-line panel and a minor-line panel. Both panels are added even when
     * they are left empty.
     */
    private JPanel buildGridPanel(cgChartGridVisual chartVisual)
    {
       JPanel gridPanel = new JPanel();
       gridPanel.setLayout(new GridBagLayout());
       
       // The labels are loaded again on every build, including the rebuild done by cancel.
       _regularRenderer = ResourceLoader.getString("@502TEXT_GRID_REGULAR_RENDERER");
       _majorMinorRenderer = ResourceLoader.getString("@503TEXT_GRID_MAJOR_MINOR_RENDERER");
       _noRenderer = ResourceLoader.getString("@504TEXT_GRID_NO_RENDERER");
       
       // Horizontal lines --------------------------------------
       JPanel horizontalPanel = new JPanel();
       horizontalPanel.setLayout(new GridBagLayout());
       
       Border lineBorder  = BorderFactory.createLineBorder(Color.black);
       Border titled = BorderFactory.createTitledBorder(lineBorder,ResourceLoader.getString("@500TEXT_GRID_HORIZONTAL_LINES")); 
       horizontalPanel.setBorder(titled);
       
       // Get the renderer
       _hgr = chartVisual.getHorizontalGridRenderer();
       
       // A fresh combo box and model are made on each build, so a rebuild does not reuse the
       // previous listeners.
       JComboBox comboBox = cgControlUtils.buildComboBox();       
       _hModel = new DefaultComboBoxModel();
       
       // Fill the combo box with the proper renderer types
       _hModel.addElement(_regularRenderer);       
       // The major/minor choice is offered only when the axis has a tick generator with a nonzero
       // tick grade. For example, a grade of 0 leaves just the regular and none choices, so a
       // major/minor renderer then opens as "regular".
       if (chartVisual.getHorizontalTickGenerator() != null &&
           chartVisual.getHorizontalTickGenerator().getTickGrade() != 0)
          _hModel.addElement(_majorMinorRenderer);
       _hModel.addElement(_noRenderer);
       // The list opens on the kind of renderer the visual holds; any other kind shows "regular".
       if (_hgr == null)
          _hModel.setSelectedItem(_noRenderer);
       else if (_hgr instanceof cgMajorMinorGridRenderer && _hModel.getIndexOf(_majorMinorRenderer) >= 0)
          _hModel.setSelectedItem(_majorMinorRenderer);
       
       comboBox.setModel(_hModel);
       // The listener is added only after the model is filled and its selection set, so those
       // setup steps cannot run updateHRenderer and replace the renderer just read from the
       // visual.
       comboBox.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { updateHRenderer(); } });
       
       _components.add(comboBox);
       cgControlUtils.addOneComponent(horizontalPanel,comboBox);
       
       // Create empty panels
       _horizontalMajorPanel = new JPanel();
       _horizontalMajorPanel.setLayout(new GridBagLayout());
       
       _horizontalMinorPanel = new JPanel();
       _horizontalMinorPanel.setLayout(new GridBagLayout());
       
       // Minor settings are built only when the major panel succeeds, which needs a non-null
       // renderer whose sampled line has an attribute, and again only when the tick grade is
       // nonzero. Otherwise the panels stay empty and untitled.
       if (buildMajorHLinesPanel(_horizontalMajorPanel,_hgr))
       {
          if (chartVisual.getHorizontalTickGenerator() != null &&
              chartVisual.getHorizontalTickGenerator().getTickGrade() != 0)          
             buildMinorHLinesPanel(_horizontalMinorPanel,_hgr);
       }
       
       _components.add(_horizontalMajorPanel);
       cgControlUtils.addOneComponent(horizontalPanel,_horizontalMajorPanel);
       
       _components.add(_horizontalMinorPanel);
       cgControlUtils.addOneComponent(horizontalPanel,_horizontalMinorPanel);
       
       // Vertical lines --------------------------------------
       JPanel verticalPanel = new JPanel();
       verticalPanel.setLayout(new GridBagLayout());      
       
       lineBorder  = BorderFactory.createLineBorder(Color.black);
       titled = BorderFactory.createTitledBorder(lineBorder,ResourceLoader.getString("@501TEXT_GRID_VERTICAL_LINES")); 
       verticalPanel.setBorder(titled);       
              
       // Get the renderer
       _vgr = chartVisual.getVerticalGridRenderer();
       
       comboBox = cgControlUtils.buildComboBox();       
       _vModel = new DefaultComboBoxModel();
       
       // Fill the combo box with the proper renderer types
       _vModel.addElement(_regularRenderer);       
       // Same rule as the horizontal axis, checked against the vertical tick generator.
       if (chartVisual.getVerticalTickGenerator() != null &&
           chartVisual.getVerticalTickGenerator().getTickGrade() != 0)
          _vModel.addElement(_majorMinorRenderer);
       _vModel.addElement(_noRenderer);
       if (_vgr == null)
          _vModel.setSelectedItem(_noRenderer);
       else if (_vgr instanceof cgMajorMinorGridRenderer && _vModel.getIndexOf(_majorMinorRenderer) >= 0)
          _vModel.setSelectedItem(_majorMinorRenderer);
       
       comboBox.setModel(_vModel);
       // As with the horizontal box, the listener comes after the initial selection, so _vgr keeps
       // the visual's renderer until the user acts.
       comboBox.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { updateVRenderer(); } });
       
       _components.add(comboBox);
       cgControlUtils.addOneComponent(verticalPanel,comboBox);
       
       // Create empty panels
       _verticalMajorPanel = new JPanel();
       _verticalMajorPanel.setLayout(new GridBagLayout());
       
       _verticalMinorPanel = new JPanel();
       _verticalMinorPanel.setLayout(new GridBagLayout());
       
       // The same two conditions as the horizontal axis decide whether the vertical minor panel
       // gets any editors.
       if (buildMajorVLinesPanel(_verticalMajorPanel,_vgr))
       {
          if (chartVisual.getVerticalTickGenerator() != null &&
              chartVisual.getVerticalTickGenerator().getTickGrade() != 0)
             buildMinorVLinesPanel(_verticalMinorPanel,_vgr);
       }
      
       _components.add(_verticalMajorPanel);
       cgControlUtils.addOneComponent(verticalPanel,_verticalMajorPanel);
       
       _components.add(_verticalMinorPanel);
       cgControlUtils.addOneComponent(verticalPanel,_verticalMinorPanel);
       
       _components.add(horizontalPanel); 
       _components.add(verticalPanel); 
       cgControlUtils.addTwoComponents(gridPanel,horizontalPanel,verticalPanel);

       // Only the vertical sections' visibility is set at build time: the major panel is shown,
       // and the minor panel only when major/minor is selected. The horizontal panels keep their
       // default visibility until updateHRenderer first runs.
       setEnableVMajorLinesPanel(true);
       setEnableVMinorLinesPanel(_majorMinorRenderer.equals(_vModel.getSelectedItem()));
            
       return gridPanel;
    }
    
    /**
     * Reads the current horizontal major line settings by asking the renderer for a sample line in
     * a 10x10 rectangle with a default transformation and the arguments 2, 2.0, 1, 1, then taking
     * that shape's attribute. It returns false and leaves the panel untouched when gr is null, no
     * shape comes back, or the shape has no attribute.
     */
    private boolean buildMajorHLinesPanel(JPanel panel,cgGridRenderer gr)
    {
       if (panel == null || gr == null)
          return false;
      
       // Sample a line from the renderer to read its current attributes
       cgAttribute majorAttr = null;
       cgShape shape = gr.getHorizontalLine(new cgRect(0.0,0.0,10.0,10.0),new cgTransformation(),2,2.0,1,1);
       if(shape != null)
          majorAttr = shape.getAttribute();
       
       if (majorAttr == null)
          return false;

       Border lineBorder  = BorderFactory.createLineBorder(Color.black);
       Border titled = BorderFactory.createTitledBorder(lineBorder,ResourceLoader.getString("@505TEXT_GRID_MAJOR"));
       panel.setBorder(titled);

       // Each editor starts at the sampled value. Its listener writes the new value to the field
       // and then rebuilds the pending renderer, so an edit shows up in _hgr only through
       // updateHRenderer.
       _hMajorLineStyle = majorAttr.getLineStyle();       
       final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
       styleEditor.setLineStyle(_hMajorLineStyle);    
       styleEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged(cgAttributeEditorEvent e)
                                                 {
                                                    _hMajorLineStyle = styleEditor.getLineStyle();   
                                                    updateHRenderer();
                                                 }
                                              });  

       // The editor is shown as a button; it is tracked in _components so setEnabled reaches it.
       JComponent button = styleEditor.getGUIAsButton();

       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                              

       _hMajorLineWidth = majorAttr.getLineWidth();       
       final cgLineWidthEditor widthEditor = new cgLineWidthEditor();
       widthEditor.setLineWidth(_hMajorLineWidth);    
       widthEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged(cgAttributeEditorEvent e)
                                                 {
                                                    _hMajorLineWidth = widthEditor.getLineWidth();
                                                    updateHRenderer();
                                                 }
                                              });  

       button = widthEditor.getGUIAsButton();
   
       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                               

       // The colour button follows the same pattern, but its listener ignores a null value,
       // keeping the previous colour and renderer.
       _hMajorLineColor = majorAttr.getLineColor();
       button = cgControlUtils.buildColorChooserButton(_hMajorLineColor,
                                                        new cgControlUtils.ComponentListener()
                                                        {
                                                           public void valueChanged(Object newValue) 
                                                           {
                                                              if (newValue != null)
                                                              {
                                                                 _hMajorLineColor = (Color)newValue;
                                                                 updateHRenderer();
                                                              }
                                                           }
                                                        }); 
       JLabel  text = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR")+": ");
      
       _components.add(button); 
       _components.add(text); 
       cgControlUtils.addTwoComponents(panel,text,button);             
       
       return true;   
    }
    
    /**
     * Reads the current horizontal minor line settings the same way as the major panel, but with
     * the sample arguments 3, 3.0, 2, -1. The results go into the minor fields, and edits again
     * rebuild through updateHRenderer.
     */
    private boolean buildMinorHLinesPanel(JPanel panel,cgGridRenderer gr)
    {
       if (panel == null || gr == null)
          return false;
      
       // Sample a line from the renderer to read its current attributes
       cgAttribute majorAttr = null;
       cgShape shape = gr.getHorizontalLine(new cgRect(0.0,0.0,10.0,10.0),new cgTransformation(),3,3.0,2,-1);
       
       if (shape != null)       
          majorAttr = shape.getAttribute();       
       
       if (majorAttr == null)
          return false;

       Border lineBorder  = BorderFactory.createLineBorder(Color.black);
       Border titled = BorderFactory.createTitledBorder(lineBorder,ResourceLoader.getString("@506TEXT_GRID_MINOR"));
       panel.setBorder(titled);

       // These minor values are what buildMinorHAttribute later hands to a major/minor renderer.
       _hMinorLineStyle = majorAttr.getLineStyle();       
       final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
       styleEditor.setLineStyle(_hMinorLineStyle);    
       styleEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged(cgAttributeEditorEvent e)
                                                 {
                                                    _hMinorLineStyle = styleEditor.getLineStyle();   
                                                    updateHRenderer();
                                                 }
                                              });  

       JComponent button = styleEditor.getGUIAsButton();

       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                              

       _hMinorLineWidth = majorAttr.getLineWidth();       
       final cgLineWidthEditor widthEditor = new cgLineWidthEditor();
       widthEditor.setLineWidth(_hMinorLineWidth);    
       widthEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged(cgAttributeEditorEvent e)
                                                 {
                                                    _hMinorLineWidth = widthEditor.getLineWidth();   
                                                    updateHRenderer();
                                                 }
                                              });  

       button = widthEditor.getGUIAsButton();
   
       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                               

       _hMinorLineColor = majorAttr.getLineColor();
       button = cgControlUtils.buildColorChooserButton(_hMinorLineColor,
                                                        new cgControlUtils.ComponentListener()
                                                        {
                                                           public void valueChanged(Object newValue) 
                                                           {
                                                              if (newValue != null)
                                                              {
                                                                 _hMinorLineColor = (Color)newValue;
                                                                 updateHRenderer();
                                                              }
                                                           }
                                                        }); 
       JLabel  text = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR")+": ");
      
       _components.add(button); 
       _components.add(text); 
       cgControlUtils.addTwoComponents(panel,text,button);             
       
       return true;   
    }
    
    /**
     * Vertical counterpart of buildMajorHLinesPanel. It samples through getVerticalLine with the
     * same arguments, stores into the vertical major fields, and its editors rebuild through
     * updateVRenderer.
     */
    private boolean buildMajorVLinesPanel(JPanel panel,cgGridRenderer gr)
    {
       if (panel == null || gr == null)
          return false;
      
       // Sample a line from the renderer to read its current attributes
       cgAttribute majorAttr = null;
       cgShape shape = gr.getVerticalLine(new cgRect(0.0,0.0,10.0,10.0),new cgTransformation(),2,2.0,1,1);
       
       if (shape != null)       
          majorAttr = shape.getAttribute();
       
       if (majorAttr == null)
          return false;

       Border lineBorder  = BorderFactory.createLineBorder(Color.black);
       Border titled = BorderFactory.createTitledBorder(lineBorder,ResourceLoader.getString("@505TEXT_GRID_MAJOR"));
       panel.setBorder(titled);

       // The style and width listeners take any value the editor reports, while the colour
       // listener below skips null.
       _vMajorLineStyle = majorAttr.getLineStyle();       
       final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
       styleEditor.setLineStyle(_vMajorLineStyle);    
       styleEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged(cgAttributeEditorEvent e)
                                                 {
                                                    _vMajorLineStyle = styleEditor.getLineStyle();   
                                                    updateVRenderer();
                                                 }
                                              });  

       JComponent button = styleEditor.getGUIAsButton();
   
       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                              

       _vMajorLineWidth = majorAttr.getLineWidth();       
       final cgLineWidthEditor widthEditor = new cgLineWidthEditor();
       widthEditor.setLineWidth(_vMajorLineWidth);    
       widthEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged( cgAttributeEditorEvent e)
                                                 {
                                                    _vMajorLineWidth = widthEditor.getLineWidth();   
                                                    updateVRenderer();
                                                 }
                                              });  

       button = widthEditor.getGUIAsButton();
 
       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                               

       _vMajorLineColor = majorAttr.getLineColor();
       button = cgControlUtils.buildColorChooserButton(_vMajorLineColor,
                                                        new cgControlUtils.ComponentListener()
                                                        {
                                                           public void valueChanged(Object newValue) 
                                                           {
                                                              if (newValue != null)
                                                              {
                                                                 _vMajorLineColor = (Color)newValue;
                                                                 updateVRenderer();
                                                              }
                                                           }
                                                        }); 
       JLabel  text = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR")+": ");
      
       _components.add(button); 
       _components.add(text); 
       cgControlUtils.addTwoComponents(panel,text,button);      
       
       return true;       
    }
    
    /**
     * Vertical counterpart of buildMinorHLinesPanel, using getVerticalLine with the arguments 3,
     * 3.0, 2, -1 and the vertical minor fields.
     */
    private boolean buildMinorVLinesPanel(JPanel panel,cgGridRenderer gr)
    {
       if (panel == null || gr == null)
          return false;
      
       // Sample a line from the renderer to read its current attributes
       cgAttribute majorAttr = null;
       cgShape shape = gr.getVerticalLine(new cgRect(0.0,0.0,10.0,10.0),new cgTransformation(),3,3.0,2,-1);
       
       if (shape != null)       
          majorAttr = shape.getAttribute();
       
       if (majorAttr == null)
          return false;

       Border lineBorder  = BorderFactory.createLineBorder(Color.black);
       Border titled = BorderFactory.createTitledBorder(lineBorder,ResourceLoader.getString("@506TEXT_GRID_MINOR"));
       panel.setBorder(titled);

       // The vertical minor values feed buildMinorVAttribute, which every renderer rebuild on
       // either axis reads.
       _vMinorLineStyle = majorAttr.getLineStyle();       
       final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
       styleEditor.setLineStyle(_vMinorLineStyle);    
       styleEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged(cgAttributeEditorEvent e)
                                                 {
                                                    _vMinorLineStyle = styleEditor.getLineStyle();   
                                                    updateVRenderer();
                                                 }
                                              });  

       JComponent button = styleEditor.getGUIAsButton();
   
       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                              

       _vMinorLineWidth = majorAttr.getLineWidth();       
       final cgLineWidthEditor widthEditor = new cgLineWidthEditor();
       widthEditor.setLineWidth(_vMinorLineWidth);    
       widthEditor.addAttributeEditorListener(new cgAttributeEditorListener()
                                              {
                                                 public void attributeChanged( cgAttributeEditorEvent e)
                                                 {
                                                    _vMinorLineWidth = widthEditor.getLineWidth();   
                                                    updateVRenderer();
                                                 }
                                              });  

       button = widthEditor.getGUIAsButton();
 
       _components.add(button); 
       cgControlUtils.addOneComponent(panel,button);                                               

       _vMinorLineColor = majorAttr.getLineColor();
       button = cgControlUtils.buildColorChooserButton(_vMinorLineColor,
                                                        new cgControlUtils.ComponentListener()
                                                        {
                                                           public void valueChanged(Object newValue) 
                                                           {
                                                              if (newValue != null)
                                                              {
                                                                 _vMinorLineColor = (Color)newValue;
                                                                 updateVRenderer();
                                                              }
                                                           }
                                                        }); 
       JLabel  text = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR")+": ");
      
       _components.add(button); 
       _components.add(text); 
       cgControlUtils.addTwoComponents(panel,text,button);      
       
       return true;       
    }
    
    /**
     * Rebuilds _hgr from the combo selection and shows only the panels that apply: major/minor
     * shows both panels, regular shows just the major one, and any other selection, which here is
     * the none label, hides both and sets _hgr to null. It runs on every combo change and every
     * line edit, so _hgr always reflects the latest fields at that moment.
     */
    private void updateHRenderer()
    {
       if (_majorMinorRenderer.equals(_hModel.getSelectedItem()))
       {
          setHMajorMinorRenderer(); 
          setEnableHMajorLinesPanel(true);
          setEnableHMinorLinesPanel(true);
       }
       else
       if (_regularRenderer.equals(_hModel.getSelectedItem()))
       {
          setHRegularRenderer(); 
          setEnableHMajorLinesPanel(true);
          setEnableHMinorLinesPanel(false);
       }
       else
       {
          setNoHRenderer(); 
          setEnableHMajorLinesPanel(false);
          setEnableHMinorLinesPanel(false);
       }
    }

    /**
     * Changes visibility, not enabled state, and does nothing while the panel field is null.
     */
    private void setEnableVMajorLinesPanel(boolean enabledFlag)
    {
       if (_verticalMajorPanel != null)
          _verticalMajorPanel.setVisible(enabledFlag);
    }
     
    /**
     * The vertical minor panel is shown only for the major/minor choice, both at build time and in
     * updateVRenderer.
     */
    private void setEnableVMinorLinesPanel(boolean enabledFlag)
    {
       if (_verticalMinorPanel != null)
          _verticalMinorPanel.setVisible(enabledFlag);
    }
    
    /**
     * Hidden for the none choice, so the major editors of a removed horizontal grid are not
     * offered.
     */
    private void setEnableHMajorLinesPanel(boolean enabledFlag)
    {
       if (_horizontalMajorPanel != null)
          _horizontalMajorPanel.setVisible(enabledFlag);
    }
     
    /**
     * The horizontal minor panel is shown only for the major/minor choice.
     */
    private void setEnableHMinorLinesPanel(boolean enabledFlag)
    {
       if (_horizontalMinorPanel != null)
          _horizontalMinorPanel.setVisible(enabledFlag);
    }
    
    /**
     * Vertical counterpart of updateHRenderer, driving _vgr and the vertical panels from _vModel's
     * selection.
     */
    private void updateVRenderer()
    {
       if (_majorMinorRenderer.equals(_vModel.getSelectedItem()))
       {
          setVMajorMinorRenderer(); 
          setEnableVMajorLinesPanel(true);
          setEnableVMinorLinesPanel(true);
       }
       else
       if (_regularRenderer.equals(_vModel.getSelectedItem()))
       {
          setVRegularRenderer(); 
          setEnableVMajorLinesPanel(true);
          setEnableVMinorLinesPanel(false);
       }
       else
       {
          setNoVRenderer(); 
          setEnableVMajorLinesPanel(false);
          setEnableVMinorLinesPanel(false);
       }
    }
    
    /**
     * Each attribute builder returns a new object filled from the pending fields, and all four use
     * fill style 2. Because the object is new, a rebuilt renderer shares no attribute instance
     * with an earlier one.
     */
    private cgGraphicAttribute buildMajorHAttribute()
    {
       cgGraphicAttribute attr = new cgGraphicAttribute();

       attr.setFillStyle(2);
       attr.setLineStyle(_hMajorLineStyle);
       attr.setLineWidth(_hMajorLineWidth);
       attr.setLineColor(_hMajorLineColor);
       
       return attr;
    }
    
    /**
     * Minor attributes are used only by the major/minor renderer; the regular renderer ignores
     * them.
     */
    private cgGraphicAttribute buildMinorHAttribute()
    {
       cgGraphicAttribute attr = new cgGraphicAttribute();

       attr.setFillStyle(2);
       attr.setLineStyle(_hMinorLineStyle);
       attr.setLineWidth(_hMinorLineWidth);
       attr.setLineColor(_hMinorLineColor);
       
       return attr;
    }
    
    /**
     * Read by horizontal rebuilds too, so an unset vertical panel passes 0, 0.0f and a null colour
     * here.
     */
    private cgGraphicAttribute buildMajorVAttribute()
    {
       cgGraphicAttribute attr = new cgGraphicAttribute();

       attr.setFillStyle(2);
       attr.setLineStyle(_vMajorLineStyle);
       attr.setLineWidth(_vMajorLineWidth);
       attr.setLineColor(_vMajorLineColor);
       
       return attr;
    }
    
    /**
     * Carries the vertical minor settings into both axes' major/minor renderers.
     */
    private cgGraphicAttribute buildMinorVAttribute()
    {
       cgGraphicAttribute attr = new cgGraphicAttribute();

       attr.setFillStyle(2);
       attr.setLineStyle(_vMinorLineStyle);
       attr.setLineWidth(_vMinorLineWidth);
       attr.setLineColor(_vMinorLineColor);
       
       return attr;
    }
    
    /**
     * A horizontal renderer also takes all four attribute sets, including the vertical fields. A
     * later vertical edit rebuilds only _vgr, so _hgr keeps the vertical values it had at its own
     * last rebuild.
     */
    private void setHMajorMinorRenderer() 
    { 
       _hgr = new cgMajorMinorGridRenderer(buildMajorHAttribute(),buildMinorHAttribute(),
                                           buildMajorVAttribute(),buildMinorVAttribute());
    }
    
    /**
     * The regular renderer takes only the two major attribute sets.
     */
    private void setHRegularRenderer() 
    { 
       _hgr = new cgRegularGridRenderer(buildMajorHAttribute(),buildMajorVAttribute());
    }
    
    /**
     * null is what ok() passes to the visual for the none choice.
     */
    private void setNoHRenderer() 
    { 
       _hgr = null; 
    }
    
    /**
     * Built from the same four sets as the horizontal renderer, so it takes the horizontal fields
     * as they stand at this rebuild.
     */
    private void setVMajorMinorRenderer() 
    { 
       _vgr = new cgMajorMinorGridRenderer(buildMajorHAttribute(),buildMinorHAttribute(),
                                           buildMajorVAttribute(),buildMinorVAttribute());
    }
    
    /**
     * Vertical counterpart of setHRegularRenderer, built from the two major sets.
     */
    private void setVRegularRenderer() 
    { 
       _vgr = new cgRegularGridRenderer(buildMajorHAttribute(),buildMajorVAttribute());
    }
    
    /**
     * Vertical counterpart of setNoHRenderer; ok() passes this null to setVerticalGridRenderer.
     */
    private void setNoVRenderer() 
    { 
       _vgr = null; 
    }
}
