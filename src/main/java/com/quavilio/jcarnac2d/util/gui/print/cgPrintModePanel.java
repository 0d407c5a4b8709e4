package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.jcarnac2d.util.unit.cgUnit;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.GetToolkitInfo;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Print dialog section for a cgPrinter's page mode, fit mode, export mode, small-picture centering
 * and output size. resetData pushes the settings captured at construction back into the painter
 * and shows them. updateData writes the current selections into the painter.
 */
class cgPrintModePanel extends cgPrintPanel {

    //
    //
    //  After allowing continuous printing in the drop-down
    //  we must disable the option in certain circumstances.
    //  This field tracks if the continuous printing option
    //  is allowed.
    //
    //
    private boolean _continuousPrintingAllowed = true;

    private JComboBox _fitCombo;
    private JComboBox _pageCombo;
    private JComboBox _exportCombo;

    private JLabel _pageComboLabel;
    private JLabel _fitComboLabel;
    private JLabel _exportComboLabel;

    private JCheckBox _centerSmallPicture;

    private JTextField _widthField;
    private JTextField _heightField;
    private JComboBox _unitCombo;

    private JLabel _widthLabel;
    private JLabel _heightLabel;
    private JLabel _unitLabel;

    private cgPageSetupPanel _pagePanel;

    /**
     * Default output size in inches, derived from the pixel size given to the constructor.
     */
    private final cgDimension _defaultSize;

    //  Default output size unit code
    private final int _defaultUnit;

    //================
    //  Painter object
    //================
    private cgPrinter _painter;

    //==========================
    //  Formatter for text field
    //==========================
    private NumberFormat _nf;

    //===========================
    //  For storing previous data
    //===========================
    private int _oldMode;
    private int _oldFit;
    private int _oldExportMode;
    private boolean _oldCenter;


    // Track if output size fields are enabled or not
    private boolean _isOutputSizeEnabled;

    /**
     * _currentSize is always expressed in _currentLengthUnit, so the two must be changed together.
     */
    private cgDimension _currentSize;
    private cgUnit _currentLengthUnit;

    public cgPrintModePanel(cgPageSetupPanel pagePanel, 
                             cgPrinter painter, 
                             Dimension defaultSize) {
        super(ResourceLoader.getString("@418.DIALOG.PRINT_MODE"));
        // Snapshot of the painter's settings, which resetData reapplies each time it runs.
        _oldMode = painter.getPageMode();
        _oldFit = painter.getFitMode();
        _oldExportMode = painter.getExportMode();
        _oldCenter = painter.getCenterSmallPictures();
        _pagePanel = pagePanel;
        _painter = painter;
        
        // Convert the default size from screen pixels to inches
        // using the current screen resolution.
        double pointScaleFactor = 1.0 /  GetToolkitInfo.getScreenResolution();
        // Pixels divided by the screen resolution give inches, e.g. 960 px wide at 96 dpi gives 10
        // inches.
        _defaultSize = new cgDimension(defaultSize.getWidth()  * pointScaleFactor,
                                      defaultSize.getHeight() * pointScaleFactor);

        // Inch unit
        _defaultUnit = cgPrinter.PRN_INCH_UNIT;

        // Sizes are shown with exactly two decimals in the default locale, e.g. 10 becomes
        // "10.00". The same format parses them back in updateData.
        _nf = NumberFormat.getNumberInstance();
        _nf.setMinimumFractionDigits(2);
        _nf.setMaximumFractionDigits(2);
        initComponents();
        setComponent(buildPanel());
        
        
        // Select the second fit option when the exported component
        // is more than twice as wide as it is high.
        if (painter.getComponent() != null){
            // For example, an export size of 800 x 300 selects index 1 because 800 > 600. This
            // runs before initActions, so no listener reacts to this selection.
            if (painter.getComponent().getExportSize().getWidth() > painter.getComponent().getExportSize().getHeight() * 2){ 
                _fitCombo.setSelectedIndex(1);
            }
        }
        // Listeners are attached before resetData, so the selections resetData makes rebuild the
        // fit entries and the output-size state through them.
        initActions();
        resetData();
    }

    
    /**
     * Keeps the fit entries, the output-size fields and the page panel type in step with the page
     * and fit selections.
     */
    private void initActions(){
        
        
        /** Add action handler for the scale fit combo box. */
        this._fitCombo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JComboBox cb = (JComboBox)e.getSource();
                int item = cb.getSelectedIndex();
                // The index is -1 while the combo is empty or has no selection, for example during
                // removeAllItems, so there is nothing to react to.
                if(item < 0){
                    return;
                }
                
                // Enable the output size for multi pages, as is
                if (item == 0 && _pageCombo.getSelectedIndex() == 1){
                    setEnableOutputSize(true);
                }
                else{
                    // Every other page and fit pairing leaves the size fields disabled, and
                    // updateData then sends a null output size.
                    setEnableOutputSize(false);
                }
                
                // Change the page panel display if a continuous mode.
                if (_pageCombo.getSelectedIndex() == 2){
                    // Continuous Horizontal mode
                    if (item == 0){
                        _pagePanel.setType(cgPageSetupPanel.PageType.CONTINUOUS_FIT_WIDTH);
                    }
                    else{
                        _pagePanel.setType(cgPageSetupPanel.PageType.CONTINUOUS_FIT_HEIGHT);
                    }
                }
                
            }
        });
        
        /** Add action handler for the page combo box. */
        this._pageCombo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JComboBox cb = (JComboBox)e.getSource();
                int item = cb.getSelectedIndex();
                if(item < 0){
                    return;
                }
                // Page index 0, 1 and 2 are single, multiple and continuous, matching page mode
                // codes 0, 1 and 2 in updateData.
                if(item == 0){
                    // Single page, update fit combo box and paper panel
                    setEnableOutputSize(false);
                    // Each page mode has its own fit entries. For single page, indexes 0 and 1 map
                    // to fit codes 0 and 1.
                    _fitCombo.removeAllItems();
                    _fitCombo.addItem(ResourceLoader.getString("@411.BEST_FIT"));
                    _fitCombo.addItem(ResourceLoader.getString("@412.SCALE_FIT"));
                    _fitCombo.setSelectedIndex(0);
                    _pagePanel.setType(cgPageSetupPanel.PageType.PAGE);
                }
                else if(item == 1){
                    updateFitComboAndPagePanelForMultiPageMode();
                }
                else{
                    // For continuous mode, indexes 0 and 1 map to fit codes 2 (width) and 3
                    // (height).
                    _fitCombo.removeAllItems();
                    _fitCombo.addItem(ResourceLoader.getString("@414.WIDTH_FIT"));
                    _fitCombo.addItem(ResourceLoader.getString("@415.HEIGHT_FIT"));
                    // We default to fit screen width when we switch to continuous mode, 
                    // so disable the output size for now
                    setEnableOutputSize(false);
                    // Default it to the first option - fit screen width.  Invoking this will
                    // run the fit combo's action listener
                    _fitCombo.setSelectedIndex(0);
                    _pagePanel.setType(cgPageSetupPanel.PageType.CONTINUOUS_FIT_WIDTH);
                }
            }
        });
        
        /** Add action handler for the unit combo box. */
        this._unitCombo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // Null until resetData has run once, so unit selections made before then convert
                // nothing.
                if ( null == _currentSize ){
                    return;
                }
                double w = _currentSize.getWidth();
                double h = _currentSize.getHeight();
                int index = _unitCombo.getSelectedIndex();
                // Index order matches the units array built in initComponents and unit codes 7 to
                // 11 in updateData.
                switch(index){
                case 0:         // 1/100 inch
                    w = cgLengthUnit.PRN_1_100_INCH.convertFrom(_currentSize.getWidth(),
                                                                _currentLengthUnit);
                    h = cgLengthUnit.PRN_1_100_INCH.convertFrom(_currentSize.getHeight(),
                                                                _currentLengthUnit);
                    _currentLengthUnit = cgLengthUnit.PRN_1_100_INCH;
                    
                    break;
                case 1:         // document inch
                    w = cgLengthUnit.PRN_DOCUMENT_INCH.convertFrom(_currentSize.getWidth(), 
                                                             _currentLengthUnit);
                    h = cgLengthUnit.PRN_DOCUMENT_INCH.convertFrom(_currentSize.getHeight(), 
                                                             _currentLengthUnit);
                    _currentLengthUnit = cgLengthUnit.PRN_DOCUMENT_INCH;
                    break;
                case 2:         //  Inch
                    w = cgLengthUnit.INCH.convertFrom(_currentSize.getWidth(), 
                                                     _currentLengthUnit);
                    h = cgLengthUnit.INCH.convertFrom(_currentSize.getHeight(), 
                                                     _currentLengthUnit);
                    _currentLengthUnit = cgLengthUnit.INCH;
                    break;
                case 3:         //  Millimeters
                    w = cgLengthUnit.MM.convertFrom(_currentSize.getWidth(), 
                                                   _currentLengthUnit);
                    h = cgLengthUnit.MM.convertFrom(_currentSize.getHeight(), 
                                                   _currentLengthUnit);
                    _currentLengthUnit = cgLengthUnit.MM;
                    break;
                case 4:         //  Printer Points
                    w = cgLengthUnit.PRN_POINT.convertFrom(_currentSize.getWidth(), 
                                                     _currentLengthUnit);
                    h = cgLengthUnit.PRN_POINT.convertFrom(_currentSize.getHeight(), 
                                                     _currentLengthUnit);
                    _currentLengthUnit = cgLengthUnit.PRN_POINT;
                    break;
                }
                // This converts the last stored size, not any unparsed text in the fields, and
                // rewrites both fields in the new unit.
                _widthField.setText(_nf.format(w));
                _heightField.setText(_nf.format(h));
                _currentSize = new cgDimension(w, h);
            }
        });
    }
    
    /**
     * Shared by the page listener and disableContinuousMode. Fit index 0, 1 and 2 map to fit codes
     * 4 (as is), 2 (width) and 3 (height).
     */
    private void updateFitComboAndPagePanelForMultiPageMode(){
        _fitCombo.removeAllItems();
        _fitCombo.addItem(ResourceLoader.getString("@413.AS_IS"));
        _fitCombo.addItem(ResourceLoader.getString("@414.WIDTH_FIT"));
        _fitCombo.addItem(ResourceLoader.getString("@415.HEIGHT_FIT"));
        // Allow the output size for multi pages, as is
        setEnableOutputSize(true);
        _fitCombo.setSelectedIndex(0);
        _pagePanel.setType(cgPageSetupPanel.PageType.PAGE);
    }

    /**
     * The order of each array below fixes the index-to-code mappings used in initActions,
     * resetData and updateData.
     */
    private void initComponents(){
        // fit combo
        String fitModes[] ={ ResourceLoader.getString("@411.BEST_FIT"),
                             ResourceLoader.getString("@412.SCALE_FIT")};
        _fitCombo = new JComboBox<String>(fitModes);
        _fitCombo.setEditable(false);
        
        _fitComboLabel = new JLabel(ResourceLoader.getString("@417.LABEL.FIT_MODE_"),
                                    SwingConstants.LEFT);

        String pageModes[] = {ResourceLoader.getString("@408.SINGLE_PAGE"),
                              ResourceLoader.getString("@409.MULTIPLE_PAGE"),
                              ResourceLoader.getString("@410.CONTINUOUS_PAGE")
                              };
        _pageCombo = new JComboBox<String>(pageModes);
        _pageCombo.setEditable(false);
        
        _pageComboLabel = new JLabel(ResourceLoader.getString("@416.LABEL.PAGE_MODE_"),
                                     SwingConstants.LEFT);

        //--
        String exportModes[] = {ResourceLoader.getString("@468.KEEP_ANNOTATION_HEIGHT"),
                                ResourceLoader.getString("@469.KEEP_PROPORTIONS")
                               };

        // Index 0 maps to export mode 6 and index 1 maps to export mode 5.
        _exportCombo = new JComboBox<String>(exportModes);
        _exportCombo.setEditable(false);
        
        _exportComboLabel = new JLabel(ResourceLoader.getString("@491.EXPORT_HOME"));


        //--create a small picture center check box
        _centerSmallPicture = new JCheckBox(ResourceLoader.getString("@467.CENTER_PICTURES"));


        //==================================
        //  Text field for viewer width/size
        //==================================
        _widthField = new JTextField();
        _widthLabel = new JLabel(ResourceLoader.getString("@472.WIDTH_"));

        _heightField = new JTextField();
        _heightLabel = new JLabel(ResourceLoader.getString("@473.HEIGHT_"));

      // Build and set the units combo box from the message
        String units[] = {ResourceLoader.getString("@474.1_100_INCH"),
                          ResourceLoader.getString("@475.DOCUMENT"),
                          ResourceLoader.getString("@476.INCH"),
                          ResourceLoader.getString("@477.mm"),
                          ResourceLoader.getString("@478.PRINTER_POINT")};
        _unitCombo = new JComboBox<String>(units);
        _unitCombo.setEditable(false);
        _unitLabel = new JLabel(ResourceLoader.getString("@406.LABEL.UNIT_"));

    }
    
    /**
     * Compares the displayed text rather than an index, so the check does not depend on where the
     * continuous entry sits.
     */
    boolean isUsingContinuousMode(){
        String pageMode = (String)_pageCombo.getSelectedItem();
        return pageMode.equals(ResourceLoader.getString("@410.CONTINUOUS_PAGE"));
                 
    }
    
    //
    //  Removes the continuous printing option from the page mode
    //  combo box and resets the fit mode combo box when the page
    //  mode selection changes as a result.
    //
    void disableContinuousMode(){
        // resetData reads this flag so that a later reset cannot select an entry that no longer
        // exists.
        _continuousPrintingAllowed = false;
        boolean singlePage = false;
        int previousSelectedPageModeIndex = _pageCombo.getSelectedIndex();
        
        //
        // Was single page previously selected
        //
        if ( previousSelectedPageModeIndex == 0 ){
            singlePage = true;
        }
        
        //
        // Remove non-single page options. Since there is only
        // one other non-single page option available we can do this:
        // 
        _pageCombo.removeAllItems();
        _pageCombo.addItem(ResourceLoader.getString("@408.SINGLE_PAGE"));
        _pageCombo.addItem(ResourceLoader.getString("@409.MULTIPLE_PAGE"));
        if ( singlePage ){
            _pageCombo.setSelectedIndex(0);
        }
        else{
            _pageCombo.setSelectedIndex(1);
        }
        
        //
        // We must ensure that the fit combo box is updated if the
        // page combo selected index has changed 
        //
        if ( _pageCombo.getSelectedIndex() == 1 && previousSelectedPageModeIndex != 1 ){  
            // Coming from continuous mode, the fit combo still lists only width and height, so it
            // must be rebuilt with the as-is entry.
            updateFitComboAndPagePanelForMultiPageMode();        
        }
    }


    private JPanel buildPanel(){
        // Columns: margin, indent, labels, gap, growing fields, margin. Rows alternate content and
        // 3dlu gaps, so y always advances by 2.
        FormLayout layout = new FormLayout(
          "3dlu, 10Dlu, default, 4dlu, pref:grow, 3dlu",
          "10dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 10dlu, ");

        CellConstraints cc = new CellConstraints();
        PanelBuilder builder = new PanelBuilder(layout);
        int y = 2;
        // Labels go in column 3 and fields in column 5. Separators start in column 2 and span four
        // columns.
        int x = 3;
        //  Start with print mode combos
        builder.addSeparator(ResourceLoader.getString("@418.DIALOG.PRINT_MODE"), cc.xyw(x-1, y, 4));

        y += 2;
        //  page mode combo
        builder.add(_pageComboLabel, cc.xy(x, y));
        builder.add(_pageCombo, cc.xy(x+2, y));
        //  Fit (as is, width, height) combo
        y += 2;
        builder.add(_fitComboLabel, cc.xy(x, y));
        builder.add(_fitCombo, cc.xy(x+2, y));
        //  Make an export controlling combo
        y += 2;
        builder.add(_exportComboLabel, cc.xy(x, y));
        builder.add(_exportCombo, cc.xy(x+2, y));
        //--small picture center
        y += 2;
        builder.add(_centerSmallPicture, cc.xy(x+2, y));


		//
		//  Dimensions panel
		//
        y += 2;
        // The fields under this separator are enabled only for multiple page with fit as is.
        builder.addSeparator(ResourceLoader.getString("@483.OUTPUT_SIZE"), cc.xyw(x-1, y, 4));
        y += 2;
        //  text field for page width
        builder.add(_widthLabel, cc.xy(x, y));        
        builder.add(_widthField, cc.xy(x+2, y));
        //  Text field for page height
        y += 2;
        builder.add(_heightLabel, cc.xy(x, y));        
        builder.add(_heightField, cc.xy(x+2, y));
        //  Page unit combo
        y += 2;
        builder.add(_unitLabel, cc.xy(x, y));
        builder.add(_unitCombo, cc.xy(x+2, y));

        return builder.getPanel();
    }

    @Override
    public void resetData(){

        //
        // Restore the old information for a cancel - but only
        // allow continuous mode if we were previously in that mode,
        // and printing continuous allowed flag still valid.
        // See also the disableContinuousMode() method. 
        //
        if ( !_continuousPrintingAllowed && _oldMode == cgPrinter.PRN_CONTINUOUS_PAGE ){
            // Index 2 no longer exists in the page combo, and setSelectedIndex(2) on two entries
            // throws IllegalArgumentException. Falling back to multiple page with fit as is uses
            // entries that always remain.
            _oldMode = 1;
            _oldFit = 4;
        }
        _painter.setPageMode(_oldMode);
        _painter.setFitMode(_oldFit);
        _painter.setExportMode(_oldExportMode);
        _painter.setCenterSmallPictures(_oldCenter);

        // Size information
        cgDimension size = _defaultSize;
        int unit = _defaultUnit;
        //--

        //  Print mode
        int pageMode = _painter.getPageMode();
        int fitMode = _painter.getFitMode();
        // The page combo is set before the fit combo because its listener rebuilds the fit entries
        // and resets the fit index to 0.
        if(pageMode == cgPrinter.PRN_SINGLE_PAGE){
            // Single page.
            _pageCombo.setSelectedIndex(0);
            if(fitMode == cgPrinter.PRN_BESTFIT_MODE){
                _fitCombo.setSelectedIndex(0);
            }
            else if(fitMode == cgPrinter.PRN_SCALEFIT_MODE){
                _fitCombo.setSelectedIndex(1);
            }
        }
        else if(pageMode == cgPrinter.PRN_MULTI_PAGE){
            // Multiple page
            _pageCombo.setSelectedIndex(1);
            if(fitMode == cgPrinter.PRN_ASIS_MODE){
                _fitCombo.setSelectedIndex(0);
                // In multiple page as-is mode, any output size held by the painter is replaced by
                // the default size in inches.
                _painter.setOutputSize(new cgDimension(size.getWidth(), size.getHeight()));
                _painter.setOutputSizeUnit(unit);
                
            }
            else if(fitMode == cgPrinter.PRN_WIDTHFIT_MODE){
                _fitCombo.setSelectedIndex(1);
            }
            else if(fitMode == cgPrinter.PRN_HEIGHTFIT_MODE){
                _fitCombo.setSelectedIndex(2);
            }
        }
        else{
            // Continuous printing
            _pageCombo.setSelectedIndex(2);
            if(fitMode == cgPrinter.PRN_WIDTHFIT_MODE){
                _fitCombo.setSelectedIndex(0);
            }
            else if(fitMode == cgPrinter.PRN_HEIGHTFIT_MODE){
                _fitCombo.setSelectedIndex(1);
            }

        }
        
        //----
        //  Small picture
        _centerSmallPicture.setSelected(_painter.getCenterSmallPictures());

        //-- Export Mode selection
        if ( _oldExportMode == cgPrinter.PRN_WYSIWYG_EXPORT ) {
            // Any other export mode leaves the export combo selection unchanged.
            _exportCombo.setSelectedIndex(0);
        }
        else if ( _oldExportMode == cgPrinter.PRN_PROPORTIONAL_EXPORT ){
            _exportCombo.setSelectedIndex(1);
        }
        
        _widthField.setText(_nf.format(size.getWidth()));
        _heightField.setText(_nf.format(size.getHeight()));
        int index = 0;
        // Maps unit codes 7 to 11 to combo indexes 0 to 4. An unknown code selects index 0 and
        // leaves _currentLengthUnit unchanged.
        switch(unit){
        case cgPrinter.PRN_1_100_INCH_UNIT:
            index = 0;
            _currentLengthUnit = cgLengthUnit.PRN_1_100_INCH;
            break;
        case cgPrinter.PRN_DOCUMENT_UNIT:
            index = 1;
            _currentLengthUnit = cgLengthUnit.PRN_DOCUMENT_INCH;
            break;
        case cgPrinter.PRN_INCH_UNIT:
            index = 2;
            _currentLengthUnit = cgLengthUnit.INCH;
            break;
        case cgPrinter.PRN_MILLIMETER_UNIT:
            index = 3;
            _currentLengthUnit = cgLengthUnit.MM;
            break;
        case cgPrinter.PRN_POINT_UNIT:
            index = 4;
            _currentLengthUnit = cgLengthUnit.PRN_POINT;
            
            break;
        }
        // _currentLengthUnit is set just above and _currentSize is replaced before the unit is
        // selected, so the unit listener converts the default size, not a stale one, and the
        // resulting pair is the default size in the default unit.
        _currentSize = new cgDimension(size.getWidth(), 
                                                          size.getHeight());
        _unitCombo.setSelectedIndex(index);
    }

    @Override
    public void updateData(){
        //----
        //  Small picture
        _painter.setCenterSmallPictures( _centerSmallPicture.isSelected() );

        //--
        if ( _isOutputSizeEnabled == false ){
            // When the size fields are disabled, the painter gets no output size.
            _painter.setOutputSize(null);  
        }

        // Page mode
        int page = _pageCombo.getSelectedIndex();
        // Fit mode
        int fit = _fitCombo.getSelectedIndex();
        
        // With no page selection, the page and fit modes are left as they are. An unmatched fit
        // index leaves the fit mode unchanged.
        if(page >= 0){
            if(page == 0){
                // Single page
                _painter.setPageMode(cgPrinter.PRN_SINGLE_PAGE);
                if(fit == 0){
                    // Best fit
                    _painter.setFitMode(cgPrinter.PRN_BESTFIT_MODE);
                }
                else if(fit == 1){
                    // Scale fit
                    _painter.setFitMode(cgPrinter.PRN_SCALEFIT_MODE);
                }
            }
            else if(page == 1){
                // Many page
                _painter.setPageMode(cgPrinter.PRN_MULTI_PAGE);
                if(fit == 0){
                    // as-is
                    _painter.setFitMode(cgPrinter.PRN_ASIS_MODE);
                }
                else if(fit == 1){
                    // width fit
                    _painter.setFitMode(cgPrinter.PRN_WIDTHFIT_MODE);
                }
                else if(fit == 2){
                    // height fit
                    _painter.setFitMode(cgPrinter.PRN_HEIGHTFIT_MODE);
                }
            }
            else{
                // Continuous printing
                _painter.setPageMode(cgPrinter.PRN_CONTINUOUS_PAGE);
                if(fit == 0){
                    // width fit
                    _painter.setFitMode(cgPrinter.PRN_WIDTHFIT_MODE);
                }
                else if(fit == 1){
                    // Height fit
                    _painter.setFitMode(cgPrinter.PRN_HEIGHTFIT_MODE);
                }
            }
        }
        
        //-- Export mode: keep annotation height or keep proportions
        if ( _exportCombo.getSelectedIndex() == 0 ){
            _painter.setExportMode(cgPrinter.PRN_WYSIWYG_EXPORT);
        }
        else {
            _painter.setExportMode(cgPrinter.PRN_PROPORTIONAL_EXPORT);
        }
        
        // get output size unit
        int index = _unitCombo.getSelectedIndex();
        if(index >= 0){
            // Code 7 is the fallback for an index outside 0 to 4.
            int unit = cgPrinter.PRN_1_100_INCH_UNIT;
            switch(index){
            case 0:
                unit = cgPrinter.PRN_1_100_INCH_UNIT;
                break;
            case 1:
                unit = cgPrinter.PRN_DOCUMENT_UNIT;
                break;
            case 2:
                unit = cgPrinter.PRN_INCH_UNIT;
                break;
            case 3:
                unit = cgPrinter.PRN_MILLIMETER_UNIT;
                break;
            case 4:
                unit = cgPrinter.PRN_POINT_UNIT;
                break;
            }
            _painter.setOutputSizeUnit(unit);
        }
        //
        //  Store the entered output size, falling back to the default on invalid input
        //
        if ( _isOutputSizeEnabled ){
            // Unparseable input and negative values both fall back to the default size and show an
            // error. Zero is accepted.
            double w, h;
            try{
                w = _nf.parse(_widthField.getText()).doubleValue();
                h = _nf.parse(_heightField.getText()).doubleValue();
            }catch(ParseException pex){
                w = _defaultSize.getWidth();
                h = _defaultSize.getHeight();
                showWrongSizeDialog();
            }
            if(w < 0 || h < 0){
                w = _defaultSize.getWidth();
                h = _defaultSize.getHeight();
                showWrongSizeDialog();
            }
            _painter.setOutputSize(new cgDimension(w, h));
        }
    }

    private void showWrongSizeDialog(){
        showErrorDialog(ResourceLoader.getString("@479.INVALID_SIZE") + "\n"
                        + ResourceLoader.getString("@480.SIZES_TO_DEFAULT"));
    }
    
    /**
     * Enables or disables editing of the output page size fields.
     */
    private void setEnableOutputSize(boolean enable){
        // updateData reads this flag to decide whether to send the entered size or null.
        _isOutputSizeEnabled = enable;
        _widthLabel.setEnabled( enable );
        _widthField.setEnabled(enable);
        _heightLabel.setEnabled(enable);
        _heightField.setEnabled(enable);
        _unitLabel.setEnabled( enable );
        _unitCombo.setEnabled( enable );
    }
    
    
}
