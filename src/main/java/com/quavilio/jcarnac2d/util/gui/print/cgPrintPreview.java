package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgCarnacPageFormat;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.exception.ExceptionObserverMap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JViewport;

/**
 * This class implements print preview dialog. Use it like that:
 * 
 * <pre>
 * PageFormat pageFormat = new cgCarnacPageFormat();
 * cgPrinter painter = ...;
 * cgPrintPreview pp = new cgPrintPreview(painter, pageFormat, &quot;Title&quot;);
 * </pre>
 * 
 * @see cgCarnacPageFormat
 */
public final class cgPrintPreview extends JFrame
{

    /**
     * The field for serialization
     */
    private static final long serialVersionUID = -8094948851619655057L;

    /**
     * The cgPrintPreview painter field
     */
    // Generic painter instance to print
    private cgPrinter _painter;

    /**
     * The cgPrintPreview combo box field
     */
    // Holder for scale selections
    private JComboBox _cbScale;

    /**
     * Holder for page previews,which is actually a panel that can hold multiple
     * pages. The cgPrintPreview preview field
     */
    private PreviewContainer _preview;

    /**
     * The cgPrintPreview page width field
     */
    // Dimensions of the page
    private int _pageWidth;

    /**
     * The cgPrintPreview page height field
     */
    private int _pageHeight;

    /**
     * The cgPrintPreview pform field
     */
    private PageFormat _pform;

    /**
     * Dialog that holds the printing parameters. The cgPrintPreview settings
     * dialog field
     */
    private Dialog _settingsDialog;

    /**
     * The cgPrintPreview visualization component field
     */
    private cgCarnacComponent _myComponent;

    /**
     * The class constructor
     * 
     * @param painter
     *            painter instance to print
     */
    public cgPrintPreview(cgPrinter painter)
    {
        // Uses a fresh cgCarnacPageFormat as the page format.
        this(painter, new cgCarnacPageFormat());
    }

    /**
     * The class constructor
     * 
     * @param painter
     *            painter instance to print
     * @param pform
     *            desired page format
     */
    public cgPrintPreview(cgPrinter painter, PageFormat pform)
    {
        this(painter, pform, ResourceLoader.getString("@433.PRINT_PREVIEW"));
    }

    /**
     * The class constructor
     * 
     * @param painter
     *            painter instance to print
     * @param pform
     *            desired page format
     * @param title
     *            print preview frame title
     */
    public cgPrintPreview(cgPrinter painter, PageFormat pform, String title)
    {
        // A null attribute set makes the Settings button appear in the toolbar (see initGUI).
        this(painter, pform, title, null, null);
    }

    /**
     * The class constructor
     * 
     * @param component
     *            cgCarnacComponent
     * @param painter
     *            painter instance to print
     * @param pform
     *            desired page format
     * @param title
     *            print preview frame title
     */
    public cgPrintPreview(cgCarnacComponent component, cgPrinter painter, PageFormat pform, String title)
    {
        // _myComponent is assigned after the delegated constructor has already built and shown the
        // frame, so it is null during initGUI and only used later by the button listeners.
        this(painter, pform, title, null, null);
        this._myComponent = component;
    }

    /**
     * The class constructor
     * 
     * @param painter
     *            painter instance to print
     * @param pform
     *            desired page format
     * @param title
     *            print preview frame title
     * @param job
     *            printer job
     * @param attributes
     *            attribute set to modify the job character
     */
    public cgPrintPreview(cgPrinter painter, PageFormat pform, String title, PrinterJob job, PrintRequestAttributeSet attributes)
    {
        super(title);

        // Called before initGUI, which asks the painter for the page count and print area.
        painter.initializePrinting(pform);
        _painter = painter;
        _pform = pform;

        initGUI(job, attributes);
    }

    /**
     * Method is invoked to GUI elements
     * 
     * 
     */
    private void initGUI(PrinterJob job, PrintRequestAttributeSet attributes)
    {
        // Print
        JButton printButton = new JButton(ResourceLoader.getString("@393.BUTTON.PRINT"));
        printButton.setToolTipText(ResourceLoader.getString("@393.BUTTON.PRINT"));
        printButton.setAlignmentY(Component.CENTER_ALIGNMENT);
        printButton.setMargin(new Insets(2, 6, 2, 6));

        // Close
        JButton closeButton = new JButton(ResourceLoader.getString("@395.BUTTON.CLOSE"));
        closeButton.setToolTipText(ResourceLoader.getString("@434.TOOLTIP.CLOSE_PREVIEW"));
        closeButton.setAlignmentY(Component.CENTER_ALIGNMENT);
        closeButton.setMargin(new Insets(2, 6, 2, 6));

        // Settings
        JButton setButton = new JButton(ResourceLoader.getString("@435.BUTTON.SETTINGS"));
        setButton.setToolTipText(ResourceLoader.getString("@436.TOOLTIP.PRINT_SETTINGS"));
        setButton.setAlignmentY(Component.CENTER_ALIGNMENT);
        setButton.setMargin(new Insets(2, 6, 2, 6));

        setButtonActions(printButton, setButton, closeButton, this, job, attributes);

        // Scale
        String[] scales = { "10%", "25%", "50%", "100%" };
        _cbScale = new JComboBox(scales);
        _cbScale.setToolTipText(ResourceLoader.getString("@437.TOOLTIP.ZOOM"));
        // Keep this default in step with the fixed scale of 25 used for the first page sizes
        // below.
        _cbScale.setSelectedItem("25%");
        Dimension size = _cbScale.getPreferredSize();
        // Widened by 10 px, then the maximum is pinned to the preferred size so the toolbar does
        // not stretch the combo box.
        size.width += 10;
        _cbScale.setPreferredSize(size);
        _cbScale.setMaximumSize(_cbScale.getPreferredSize());
        _cbScale.setEditable(false);

        setScaleAction(_cbScale);

        // Preview

        _pageWidth = (int) _pform.getWidth();
        _pageHeight = (int) _pform.getHeight();
        int scale = 25;
        // Integer percent scaling truncates, e.g. a 612 x 792 page at 25% gives 153 x 198.
        int w = _pageWidth * scale / 100;
        int h = _pageHeight * scale / 100;

        _preview = new PreviewContainer();

        // The last index is inclusive; one PagePreview is made per page from 0 to it, and none if
        // it is negative.
        int lastPageIdx = _painter.getLastPageIndex(_pform);
        for (int pageIdx = 0; pageIdx <= lastPageIdx; pageIdx++)
        {
            _preview.add(new PagePreview(w, h, pageIdx));
        }

        JToolBar tb = new JToolBar();
        tb.setFloatable(false);

        tb.add(printButton);
        tb.add(closeButton);
        // The Settings button is shown only when no attribute set was supplied.
        if (attributes == null)
        {
            tb.addSeparator();
            tb.add(setButton);
        }
        tb.addSeparator();
        tb.add(_cbScale);

        JScrollPane sp = new JScrollPane(_preview);
        sp.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
        getContentPane().add(tb, BorderLayout.NORTH);
        getContentPane().add(sp, BorderLayout.CENTER);
        setSize(600, 400);
        setVisible(true);

        addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent e)
            {
                repaint();
            }

            public void windowClosing(WindowEvent e)
            {
                // A settings dialog still on screen is left open; only a hidden one is disposed
                // with the preview.
                if (_settingsDialog != null && !_settingsDialog.isVisible())
                {
                    _settingsDialog.dispose();
                }
                dispose();
            }
        });
    }

    /**
     * Methdo sets the scale action upon selection of the scale
     * 
     * @param scaleComboBox
     */
    private void setScaleAction(JComboBox scaleComboBox)
    {
        scaleComboBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e)
            {
                int scale = getCurrentScale();
                // A scale of 0 or less means the selection could not be parsed, and the sizes are
                // left unchanged.
                if (scale <= 0)
                {
                    return;
                }

                int w = _pageWidth * scale / 100;
                int h = _pageHeight * scale / 100;

                Component[] comps = _preview.getComponents();
                for (int k = 0; k < comps.length; k++)
                {
                    if (!(comps[k] instanceof PagePreview))
                    {
                        continue;
                    }
                    PagePreview pp = (PagePreview) comps[k];
                    pp.setScaledSize(w, h);
                }
                _preview.doLayout();
                // The grandparent is the JScrollPane around the viewport; validating it updates
                // the scroll bars to the new size.
                _preview.getParent().getParent().validate();
            }
        });

    }

    /**
     * Performs action upon buttons
     */
    private void setButtonActions(JButton printButton, JButton setButton, JButton closeButton, final JFrame parent, final PrinterJob job,
                                  final PrintRequestAttributeSet attributes)
    {
        // Performs action upon clicking on the settings button
        setButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The settings dialog is created once, on first use, and reused afterwards.
                if (_settingsDialog == null)
                {
                    if (_myComponent != null)
                    {
                        Frame componentParent = JOptionPane.getFrameForComponent(_myComponent);
                        // _pform must be a cgCarnacPageFormat here, or the cast throws.
                        _settingsDialog = new cgPrintDialog(componentParent, _painter, (cgCarnacPageFormat) _pform, _myComponent,
                                                          true);
                        if (_settingsDialog instanceof cgPrintDialog)
                        {
                            ((cgPrintDialog) _settingsDialog).setPrintPreviewDialog(cgPrintPreview.this);
                        }
                    }
                    else
                    {
                        _settingsDialog = new cgPrintDialog(parent, _painter, (cgCarnacPageFormat) _pform, true);
                        if (_settingsDialog instanceof cgPrintDialog)
                        {
                            ((cgPrintDialog) _settingsDialog).setPrintPreviewDialog(cgPrintPreview.this);
                        }
                    }
                }
                _settingsDialog.setVisible(true);
            }
        });

        // Performs action upon clicking on the close button
        closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (_settingsDialog != null && !_settingsDialog.isVisible())
                {
                    _settingsDialog.dispose();
                }
                dispose();
            }
        });

        // Performs action upon clicking on print button
        printButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // Once a settings dialog exists, Print brings it to the front instead of printing
                // directly.
                if (_settingsDialog != null)
                {
                    _settingsDialog.setVisible(true);
                    _settingsDialog.toFront();
                    return;
                }
                else
                {
                    try
                    {
                        // The preview is hidden before printing and is shown again here only if
                        // printing fails or is cancelled.
                        setVisible(false);
                       
                        if (!cgPrintUtil.print(_pform, _painter, cgPrintPreview.this, _myComponent,null))
                            setVisible(true);
                    }
                    catch (Exception ex)
                    {
                        setVisible(true);
                        ExceptionObserverMap.getObserver(cgPrintPreview.class).notifyError("Error during printing: " + ex.getMessage(), ex, this);
                    }
                }
            }
        });
    }

    /**
     * Sets the {@link cgPrintDialog} reference
     * 
     * @param dialog
     *            the reference to the print dialog
     */
    public void setPrintDialog(Dialog dialog)
    {
        // Replaces any dialog created lazily by the Settings button, so later Print clicks use
        // this one.
        _settingsDialog = dialog;
    }

    /**
     * Refreshes the page
     */
    public void refreshPreviewPage()
    {
        // The page size and page count are read again because the page format may have changed,
        // and every page preview is rebuilt.
        int scale = getCurrentScale();
        if (scale <= 0)
            return;

        _pageWidth = (int) _pform.getWidth();
        _pageHeight = (int) _pform.getHeight();

        int w = _pageWidth * scale / 100;
        int h = _pageHeight * scale / 100;

        int lastPageIdx = _painter.getLastPageIndex(_pform);

        _preview.removeAll();

        for (int pageIdx = 0; pageIdx <= lastPageIdx; pageIdx++)
        {
            _preview.add(new PagePreview(w, h, pageIdx));
        }
        _preview.doLayout();
        _preview.repaint();
        _preview.getParent().getParent().validate();
    }

    /**
     * Returns the current scale value
     * 
     * @return int the scale value
     */
    private int getCurrentScale()
    {
        // A trailing "%" is stripped, e.g. "50%" gives 50; anything that fails to parse gives 0.
        String str = _cbScale.getSelectedItem().toString();
        if (str.endsWith("%"))
        {
            str = str.substring(0, str.length() - 1).trim();
        }
        int scale = 0;
        try
        {
            scale = Integer.parseInt(str);
        }
        catch (NumberFormatException ex)
        {
        }
        return scale;
    }

    /**
     * Represents the page preview container
     */
    private class PreviewContainer extends JPanel
    {

        /**
         * The serialVersionUid field
         */
        private static final long serialVersionUID = -5981274803812141748L;

        /**
         * The PreviewContainer horizontal gap field
         */
        private int h_gap;

        /**
         * The PreviewContainer vertical gap field
         */
        private int v_gap;

        /**
         * The class constructor
         */
        public PreviewContainer()
        {
            // No layout manager; doLayout below places every page itself.
            setLayout(null);
        }

        /**
         * {@inheritDoc #getPreferredSize()}
         */
        public Dimension getPreferredSize()
        {
            // In page mode 2 the pages are laid edge to edge with no gaps; otherwise 16 px between
            // columns and 10 px between rows.
            if (_painter.getPageMode() != cgPrinter.PRN_CONTINUOUS_PAGE)
            {
                h_gap = 16;
                v_gap = 10;
            }
            else
            {
                h_gap = 0;
                v_gap = 0;
            }
            // With no pages the size is just one gap in each direction.
            int n = getComponentCount();
            if (n == 0)
                return new Dimension(h_gap, v_gap);
            Component comp = getComponent(0);
            // All pages are sized like the first one.
            Dimension dc = comp.getPreferredSize();
            int w = dc.width;
            int h = dc.height;

            // The print area's width and height are used as column and row counts. E.g. 2 columns
            // of 153 px with a 16 px gap give 2 * (153 + 16) + 16 = 354 px.
            int nCol = _painter.getPrintArea(_pform).width;
            int nRow = _painter.getPrintArea(_pform).height;

            int ww = nCol * (w + h_gap) + h_gap;
            int hh = nRow * (h + v_gap) + v_gap;
            Insets ins = getInsets();
            return new Dimension(ww + ins.left + ins.right, hh + ins.top + ins.bottom);
        }

        /**
         * {@inheritDoc #getMaximumSize()}
         */
        public Dimension getMaximumSize()
        {
            return getPreferredSize();
        }

        /**
         * {@inheritDoc #getMinimumSize()}
         */
        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }

        /**
         * {@inheritDoc #doLayout()}
         */
        public void doLayout()
        {
            Insets insets = getInsets();
            int x = insets.left + h_gap;
            int y = insets.top + v_gap;

            int numComponents = getComponentCount();
            if (numComponents == 0)
                return;
            Component component = getComponent(0);
            Dimension size = component.getPreferredSize();
            int w = size.width;
            int h = size.height;

            int nCol = _painter.getPrintArea(_pform).width;
            int nRow = _painter.getPrintArea(_pform).height;

            int index = 0;
            for (int row = 0; row < nRow; row++)
            {
                for (int column = 0; column < nCol; column++)
                {
                    // The grid is filled row by row; when the pages run out the layout stops, and
                    // pages beyond nCol * nRow get no bounds here.
                    if (index >= numComponents)
                    {
                        return;
                    }
                    component = getComponent(index++);
                    component.setBounds(x, y, w, h);
                    x += w + h_gap;
                }
                y += h + v_gap;
                x = insets.left + h_gap;
            }
        }

        /**
         * {@inheritDoc #layout()}
         */
        public void layout()
        {
            doLayout();
        }
    }

    /**
     * Used to paint preview for each page
     */
    private class PagePreview extends JPanel
    {

        /**
         * The setrialVersionUID field
         */
        private static final long serialVersionUID = -4677505172470544123L;

        /**
         * The PagePreview width field
         */
        private int _width;

        /**
         * The PagePreview height field
         */
        private int _height;

        /**
         * The PagePreview index field
         */
        private int _idx;

        /**
         * The class constructor
         */
        public PagePreview(int w, int h, int idx)
        {
            _width = w;
            _height = h;
            _idx = idx;
            setBackground(Color.white);
        }

        /**
         * The method sets the width and height enabling scaling
         * 
         * @param w
         *            the width of the page
         * @param h
         *            the height of the page
         */
        public void setScaledSize(int w, int h)
        {
            _width = w;
            _height = h;
            repaint();
        }

        /**
         * {@inheritDoc #getPreferredSize()}
         */
        public Dimension getPreferredSize()
        {
            Insets ins = getInsets();
            return new Dimension(_width + ins.left + ins.right, _height + ins.top + ins.bottom);
        }

        /**
         * {@inheritDoc #getMaximumSize()}
         */
        public Dimension getMaximumSize()
        {
            return getPreferredSize();
        }

        /**
         * {@inheritDoc #getMinimumSize()}
         */
        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }

        /**
         * {@inheritDoc #paint()}
         */
        public void paint(Graphics g)
        {
            Graphics2D g2 = (Graphics2D) g;

            double px = _pform.getWidth();
            double py = _pform.getHeight();

            double sx;
            double sy;
            if (_painter.getPageMode() != cgPrinter.PRN_CONTINUOUS_PAGE)
            {
                // Outside mode 2 one pixel is held back so the page border drawn below fits inside
                // the panel; in mode 2 no border is drawn and the page is scaled one pixel past
                // the panel.
                sx = getWidth() - 1;
                sy = getHeight() - 1;
            }
            else
            {
                sx = getWidth() + 1;
                sy = getHeight() + 1;
            }
            double scale;
            // Fits the page by its tighter side. E.g. a 612 x 792 page in a 153 x 198 panel:
            // 612/792 ≈ 0.773 is not below 152/197 ≈ 0.772, so scale = 152 / 612 ≈ 0.248.
            if (px / py < sx / sy)
            {
                scale = sy / py;
            }
            else
            {
                scale = sx / px;
            }
            g2.scale((float) scale, (float) scale);

            Rectangle2D page = new Rectangle2D.Double(0, 0, _pform.getWidth(), _pform.getHeight());
            g2.setPaint(getBackground());
            g2.fill(page);

            g2.setPaint(Color.black);
            if (_painter.getPageMode() != cgPrinter.PRN_CONTINUOUS_PAGE)
                g2.draw(page);
            // Painting is clipped to the imageable area, so nothing shows in the margins.
            g2.setClip(new Rectangle2D.Double(_pform.getImageableX(), _pform.getImageableY(), _pform.getImageableWidth(),
                                              _pform.getImageableHeight()));
            cgPrintOutputProgress progress = _painter.getPrintProgress();
            if (progress != null)
            {
                // Clears an interrupted flag that an earlier print run may have left, before this
                // page is painted.
                progress.setInterrupted(false);
            }
            _painter.print(g2, _pform, _idx);
        }
    }

    /**
     * Displays error dialog
     * 
     * @param msg
     */
    protected void error(String msg)
    {
        JOptionPane.showMessageDialog(this, msg, "Printing Error", JOptionPane.ERROR_MESSAGE);
    }
}
