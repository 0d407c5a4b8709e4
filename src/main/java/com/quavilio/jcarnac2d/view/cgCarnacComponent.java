package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.cgm.cgCGMExportableComponent;
import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.gui.print.cgPDFPrintService;
import com.quavilio.jcarnac2d.util.gui.print.cgPrintDialog;
import com.quavilio.jcarnac2d.util.gui.print.cgPrintOutputProgress;
import com.quavilio.jcarnac2d.util.gui.print.cgPrintOutputProgressDialog;
import com.quavilio.jcarnac2d.util.gui.print.cgPrintPreview;
import com.quavilio.jcarnac2d.util.gui.print.cgPrinterSelectionDialog;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class cgCarnacComponent extends JComponent implements cgPrintableComponent,
cgCGMExportableComponent, cgBIExportableComponent, cgScrollableComponent, 
cgScaleableComponent {
   private cgCarnacPageFormat _pform = new cgCarnacPageFormat();
   private cgPrinter _prn = null;
   private Rectangle _eBounds;

   protected Point _viewpos;

   // Contains a list of ChangeListeners registered
   protected List<ChangeListener> _changelisteners = new ArrayList<ChangeListener>();
   
   private cgPrintDecorator _printDecorator = new cgDefaultPrintDecorator();
   
   /* specify whether the progress dialog should be suppressed */
   static boolean PPDialogSuppressedByUser;

   static {
      try {
    	  		// Only the text "true", in any letter case, suppresses the dialog; any failure
    	  		// reading the property leaves it shown.
    	  		PPDialogSuppressedByUser = "true".equalsIgnoreCase( System.getProperty("int.jcarnac.suppressprogressdialog", "false") );
      }
      catch( Exception e ) {
      	PPDialogSuppressedByUser = false;
      }

   }
   
   public Rectangle getExportBounds() {
      return _eBounds;
   }

   /**
    * A null argument resets the bounds to the full export size at the origin, so getExportBounds
    * is non-null after any call here.
    */
   public void setExportBounds( Rectangle eBounds ) {
      if ( eBounds != null ) {
         _eBounds = eBounds;
      }
      else {
         _eBounds = new Rectangle( getExportSize() );
      }
   }

   public abstract Dimension getExportSize();

   public final BufferedImage exportToBI() {
      return exportToBI( BufferedImage.TYPE_INT_ARGB );
   }

   /**
    * Bounds are recomputed on every export, so any bounds set earlier are replaced by the full
    * export size.
    */
   public final BufferedImage exportToBI( int imageType ) {
      setExportBounds( new Rectangle( getExportSize() ) );

      int w = getExportBounds().width, h = getExportBounds().height;
      // With a zero or negative export size, exportContentToBI is not called and a blank 1x1 image
      // is returned, never null.
      if ( w > 0 && h > 0 ) {
         BufferedImage bi = new BufferedImage( w, h, imageType );

         exportContentToBI( bi );

         return bi;
      }
      else {
         return new BufferedImage( 1, 1, imageType );
      }
   }

   public abstract void exportContentToBI( BufferedImage image );

   /**
    * Passing no print service makes the user pick one in a selection dialog first.
    */
   public final void print() throws PrinterException {
      print( null, true );
   }
   
   /**
    * Shows a cgPrintDialog for the given print service. If no print service is given,
    * a cgPrinterSelectionDialog lets the user pick one first; printing is cancelled
    * when the user selects none.
    */
   public void print( PrintService ps, boolean validate ) {
	   
      // Bounds are refreshed before any dialog so printing covers the current export size.
      setExportBounds( new Rectangle( getExportSize() ) );
      
      if( _prn == null ) {
         _prn = new cgPrinter( this );
      }

      Frame frm = JOptionPane.getFrameForComponent( this );
      PrinterJob pj = PrinterJob.getPrinterJob();
      _prn.setPrinterJob( pj );

      if ( ps == null ) {
     	 // let the user select a printer service
     	 cgPrinterSelectionDialog selDialog = cgPrinterSelectionDialog.build( frm, _prn.getPrintService() );
     	 PrintService selectedPrinter = selDialog.getSelectedPrinter();
     	 // The selection is read before dispose; a null selection means the user cancelled and
     	 // nothing is printed.
     	 selDialog.dispose();
     	 
     	 // allow user to cancel printing procedure
		if( selectedPrinter == null)
			return;
				
		ps = selectedPrinter;
      }
      
      // PDF print services are not set on the PrinterJob
 	  boolean isOutputToPDF = ps instanceof cgPDFPrintService;
 	 
 	  // PDF services are kept only on the cgPrinter, because the PrinterJob is not given them.
 	  try {
 		  if( !isOutputToPDF ) {
 			  pj.setPrintService( ps );
 		  }
 	  }
 	  catch ( PrinterException e ) {
 		  // Wrapped as unchecked because this overload declares no checked exceptions.
 		  throw new RuntimeException( "Unable to use selected print service", e );
 	  }
 	  
 	  _prn.setPrintService( ps );  
      cgPrintDialog dialog = new cgPrintDialog( frm, _prn, _pform, this, true, ps, validate );
      dialog.setLocationRelativeTo( frm );
      dialog.setVisible( true );
   }
   
   
   /**
    * Prints the component with the print service of the current printer,
    * showing a progress dialog while printing.
    */
   public void printComponent()
      throws PrinterException {
      // Reuses the PrinterJob and print service already held by the cgPrinter; a fresh cgPrinter
      // has no service yet, so the check below fails.
      setExportBounds( new Rectangle( getExportSize() ) );

      PrinterJob pj = null;
      if ( _prn == null ) {
         _prn = new cgPrinter( this );
         pj = PrinterJob.getPrinterJob();
         _prn.setPrinterJob(pj);
      }
      else {
         pj = _prn.getPrinterJob();
      }

      PrintService ps = _prn.getPrintService();
      if ( ps == null ) {
         throw new PrinterException( "_printService field is null" );
      }
      
      pj.setPrintService(ps);
      pj.setPrintable( _prn, _pform );

      Cursor currentCursor = getCursor();
      setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
      
      try {
    	 	JCarnac.setPrint( true );
    	 	
         cgPrintOutputProgress progress = new cgPrintOutputProgress();
         PrintRequestAttributeSet aset = _prn.getPrintRequestAttributes();
         List<Integer> pages = getPagesList( aset );
         int lastPage = _prn.getLastPageIndex( _pform ) + 1;
         // An empty page list (no ranges, or a range over the limit) or one covering every page
         // counts as a full print, so progress uses the page total. Otherwise progress tracks the
         // listed page numbers only.
         if ( pages.isEmpty() || pages.size() == lastPage ) {
        	 	progress.setTotal( lastPage );
         }
         else {
        	 progress.setPageNumbers( pages );
         }

         _prn.setPrintProgress( progress );

         cgPrintOutputProgressDialog dialog = new cgPrintOutputProgressDialog( null, "Printing...", progress, pj, aset );
         dialog.start();

         dialog.setLocationRelativeTo( null );
         dialog.pack();
         dialog.setVisible( true );
         
         JCarnac.setPrint( false );
         
         // Errors raised while printing are collected in the progress object and rethrown here
         // with the original as cause.
         Exception ex = progress.getAnyException();
         if ( ex != null ) {
            PrinterException pe = new PrinterException( "Error during printing: " + ex.getMessage() );
            pe.initCause(ex);
            throw pe;
         }
      }
      finally {
         // The cursor is restored and the view repainted even when printing throws.
         setCursor( currentCursor );
         repaint();
      }
   }

   /**
    * Expands PageRanges into single page numbers, e.g. {1-3, 5} gives [1, 2, 3, 5]. No PageRanges
    * attribute gives an empty list.
    */
   private List<Integer> getPagesList( PrintRequestAttributeSet aset ) {
      List<Integer> pageNumbers = new ArrayList<Integer>();

      PageRanges pageRanges = (PageRanges) aset.get( PageRanges.class );

      if ( pageRanges == null ) {
         return pageNumbers;
      }

      int[][] ranges = pageRanges.getMembers();

      for (int i = 0; i < ranges.length; i++) {
         int startPageNumber = ranges[i][0];
         // A start or end at or above this limit discards everything collected so far and returns
         // an empty list, read by printComponent as all pages.
         if ( startPageNumber >= 8388607 ) {
            pageNumbers.clear();
            return pageNumbers;
         }

         int endPageNumber = 0;
         if ( ranges[ i ].length == 2 ) {
            endPageNumber = ranges[i][1];
            if ( endPageNumber >= 8388607 ) {
               pageNumbers.clear();
               return pageNumbers;
            }
         }
         else {
            pageNumbers.add( Integer.valueOf( startPageNumber ) );
            continue;
         }

         int loopStart = startPageNumber;
         int loopEnd = endPageNumber;

         // Reversed ranges are accepted: {4-2} yields [2, 3, 4].
         if ( endPageNumber < startPageNumber ) {
            loopStart = endPageNumber;
            loopEnd = startPageNumber;
         }
         for (int pageNumber = loopStart; pageNumber <= loopEnd; pageNumber++) {
            pageNumbers.add( Integer.valueOf( pageNumber ) );
         }
      }
      return pageNumbers;
   }

   public final void preview() {
      setExportBounds( new Rectangle( getExportSize() ) );

      if ( _prn == null ) {
         _prn = new cgPrinter( this );
      }

      cgPrintPreview preview = new cgPrintPreview( this, _prn, _pform, ResourceLoader.getString( "@433.PRINT_PREVIEW" ) );
      preview.setLocationRelativeTo( this );
      preview.toFront();
   }

   public abstract void print( Graphics g, PageFormat pf, int pageNum, cgPrinter prn );

   public void exportToCGM( cgCGMEncoder e )
      throws IOException {
      setExportBounds( new Rectangle( getExportSize() ) );
      // The encoder may wrap I/O failures in a RuntimeException; those are unwrapped so callers
      // see the IOException itself.
      try {
         e.exportProlog( new cgRect( getExportBounds() ) );
         exportContent( e );
         e.exportEpilog();
      } catch (RuntimeException rte) {
         if (rte.getCause() instanceof IOException) {
            throw (IOException) rte.getCause();
         }

         // RuntimeException thrown by Encoder, but not caused by I/O
         // so need to rethrow it anyway
         throw rte;
      }
   }

   public abstract void exportContent( cgCGMEncoder encoder )
   throws IOException;

   public void exportToPDF( File pdfOutputFile )
   throws PrinterException {
      exportToPDF( pdfOutputFile, _pform );
   }

   public void exportToPDF( File pdfOutputFile, PageFormat pageFormat )
   throws PrinterException {
      OutputStream out_stream = null;
      try {
         // The 64 KiB buffer is flushed and the file closed in the finally block even when the
         // export fails.
         out_stream = new BufferedOutputStream( new FileOutputStream( pdfOutputFile ), 65536 );

         exportToPDF( out_stream, pdfOutputFile.getName(), pageFormat );
      } catch (IOException e) {
         PrinterException pe = new PrinterException();
         pe.initCause( e );
         throw pe;
      } finally {
         if ( out_stream != null ) {
            try {
               out_stream.close();
            } catch (IOException e) {
               PrinterException pe = new PrinterException();
               pe.initCause( e );
               throw pe;
            }
         }
      }

   }

   /*
    * WARNING: use exportToPDF( OutputStream pdfOutputStream, String streamName, PageFormat pageFormat ) 
    * below in preference as that allows you to specify the PageFormat
    */
   public void exportToPDF( OutputStream pdfOutputStream, String streamName ) 
   throws PrinterException  {
      exportToPDF( pdfOutputStream, streamName, _pform );
   }

   /*
    * The print progress dialog is suppressed when either:
    * (1) The environment is headless OR
    * (2) The user suppressed it, through setPrintProgressDialogSuppressed or by setting
    * the System Property when the VM is launched:
    * i.e. -Dint.jcarnac.suppressprogressdialog="true"
    */
   static void setPrintProgressDialogSuppressed( boolean flag ) {
	   PPDialogSuppressedByUser = flag;
   }
   
   static boolean isPrintProgressDialogSuppressed() {
	   return PPDialogSuppressedByUser;
   }
   
   /**
    * Headless environments always suppress the dialog, whatever the user flag says.
    */
   private static boolean suppressPrintProgressDialog() {
	   boolean isHeadless	= GraphicsEnvironment.isHeadless();
	   return isHeadless || PPDialogSuppressedByUser;
   }


   /*
    * Parameters:
    * pdfOutputStream - PDF data is written to this stream
    * streamName - name passed to the PDF printer job
    * pageFormat - this allows you to explicitly choose the PageFormat (i.e. paper size etc)
    */
   public void exportToPDF( OutputStream pdfOutputStream, String streamName, PageFormat pageFormat ) 
   throws PrinterException  {
      exportToPDF( pdfOutputStream, streamName, pageFormat, null );
   }
   
   public void exportToPDF( OutputStream pdfOutputStream, String streamName, 
		   PageFormat pageFormat, PrintRequestAttributeSet aset )
	throws PrinterException  {
	   cgPDFPrinterJob pdfPrinterJob = new cgPDFPrinterJob( pdfOutputStream, streamName );
	      
	   // The cgPrinter is created lazily and shared with print, preview and the other exports.
	   if ( _prn == null ) {
	         _prn = new cgPrinter( this );
	      }
	   
	   pdfPrinterJob.setPrintable( _prn, pageFormat );
	   _prn.setPrinterJob( pdfPrinterJob );
	   
	   Cursor currentCursor = getCursor();
	   setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
	   
	   try {
		   JCarnac.setPrint( true );

		   cgPrintOutputProgress progress = new cgPrintOutputProgress();
		   int totalPages = _prn.getLastPageIndex( _pform ) + 1;
		   progress.setTotal( totalPages );

		   _prn.setPrintProgress( progress );

		   // Without the dialog, printing runs directly on the calling thread; a null attribute
		   // set selects the no-argument print call.
		   if ( suppressPrintProgressDialog() ) {
			   if( aset == null ) {
				   pdfPrinterJob.print();
			   }
			   else {
				   pdfPrinterJob.print( aset );
			   }
		   }
		   else { 
			   cgPrintOutputProgressDialog dialog = new cgPrintOutputProgressDialog( null, 
					   "Printing...", progress, pdfPrinterJob, aset );
			   dialog.start();

			   dialog.setLocationRelativeTo( null );
			   dialog.pack();
			   dialog.setVisible( true );

			   // As in print, an error raised on the dialog's thread is rethrown here.
			   Exception ex = progress.getAnyException();
			   if ( ex != null ) {
				   PrinterException pe = new PrinterException( "Error during printing: " + ex.getMessage() );
				   pe.initCause( ex );
				   throw pe;
			   }
		   }
	   }
	   finally {
		   JCarnac.setPrint( false );
		   setCursor( currentCursor );
	   }

	   // Repaint happens only on normal completion, after the cursor is restored.
	   repaint();
   }

   public void setViewPositionWithoutRepaint( Point p ) {
      setViewPositionWithoutRepaint( p.x, p.y );
   }

   public abstract void setViewPositionWithoutRepaint( int x, int y );

   public void setViewPosition( Point p ) {
      setViewPosition( p.x, p.y );
   }

   @Override
   public void computeVisibleRect( Rectangle visibleRect ) {
      _computeVisibleRect( this, visibleRect );
   }
   
   /**
    * Computes the visible rect of the given component by intersecting its bounds
    * with the visible rects of its ancestors, up to the first Window or Applet.
    *
    */
    private void _computeVisibleRect( Component c, Rectangle visibleRect ) { 
		// Recurses up to the first Window, Applet or parentless component, whose own size is the
		// starting rect.
		Container p = c.getParent();
		Rectangle bounds = c.getBounds();
		
		if ( p == null || p instanceof Window || p instanceof Applet ) {
			visibleRect.setBounds( 0, 0, bounds.width, bounds.height );
		} else {
			_computeVisibleRect( p, visibleRect );
			// Shifts the parent's visible rect into this component's coordinates before clipping
			// it to this component's size.
			visibleRect.x -= bounds.x;
			visibleRect.y -= bounds.y;
			_computeIntersection( 0, 0, bounds.width, bounds.height, visibleRect );
		}
    }

   /**
    * Clips dest to the given rect in place, e.g. dest (5,5,20,20) with (0,0,10,10) becomes
    * (5,5,5,5). A disjoint result keeps width and height of at least 1.
    */
   private void _computeIntersection( int x, int y, int width, int height, Rectangle dest ) {
      int x1 = ( x > dest.x ) ? x : dest.x;
      int x2 = ( x + width < dest.x + dest.width ) ? ( x + width ) : ( dest.x + dest.width );
      int y1 = ( y > dest.y ) ? y : dest.y;
      int y2 = ( y + height < dest.y + dest.height ) ? ( y + height ) : ( dest.y + dest.height );
      dest.x = x1;
      dest.y = y1;

      dest.width = x2 - x1;
      dest.height = y2 - y1;

      // If the new rectangle is outside the specified rectangle,
      //   * then we don't want to return a rectangle with negative
      //   * width or height, so overwrite with ones.
      //
      if ( dest.width <= 0 ) dest.width = 1;
      if ( dest.height <= 0 ) dest.height = 1;

   }
   
   public abstract void setViewPosition( int x, int y );

   public Point getViewPosition() {
      return _viewpos;
   }

   public Dimension getVisibleAmount() {
      return getSize();
   }
   
   public abstract Dimension getScrollableAmount();

   public void scaleTo( double xScale, double yScale ) {
	   scaleTo( 0, 0, xScale, yScale, false );
   }

   public void scaleTo( int x, int y, double xScale, double yScale ) {
	   scaleTo( x, y, xScale, yScale, true );
   }

   /**
    * Scale the component to new zoom level.
    * 
    * If centreZoom is true then the component will zoom in at the centre of the canvas otherwise zoom in at mouse position.
    * If centreZoom is false then x, y MUST BE relative to the top right of the component, not the scroll pane.
    * 
	 * @param x X coordinate of position scaled will be centered upon
	 * @param y Y coordinate of position scaled will be centered upon
	 * @param xScale Scale x
	 * @param yScale Scale y
	 * @param centreZoom Indicates if the image should be zoomed in at the centre of the canvas.
	 */
   public abstract void scaleTo( int x, int y, double xScale, double yScale, boolean centreZoom );
   
   public void scaleTo( double x, double y, double scale ) {
      scaleTo( x, y, scale, scale );
   }

   public abstract void scaleTo( double x, double y, double xScale, double yScale );

   public void addChangeListener( ChangeListener l ) {
      // Duplicates are kept, so a listener added twice is notified twice; remove drops one
      // occurrence.
      _changelisteners.add( l );
   }

   public void removeChangeListener( ChangeListener l ) {
      _changelisteners.remove( l );
   }

   public void notifyChangeListeners() {
      ChangeEvent e = new ChangeEvent( this );

      // The size is re-read each pass, so listeners added during notification are also called;
      // null entries are skipped.
      for ( int i = 0; i < _changelisteners.size(); i++ ) {
         ChangeListener l = _changelisteners.get( i );
         if ( l != null ) {
            l.stateChanged( e );
         }
      }
   }

   public void notifyChangeListeners( ChangeEvent e ) {
      for ( int i = 0; i < _changelisteners.size(); i++ ) {
         ChangeListener l = _changelisteners.get( i );
         if ( l != null ) {
            l.stateChanged( e );
         }
      }
   }

   public cgPrinter getPrinter(){
      return _prn;
   }

   public void setPrinter( cgPrinter printer ){
      _prn = printer;
   }
   
   public void setPrintDecorator(cgPrintDecorator printDecorator) {
	   
	   // Null is rejected, so getPrintDecorator never returns null.
	   if (printDecorator == null) {
		   throw new IllegalArgumentException("Print decorator cannot be null");
	   }
	   
	   _printDecorator = printDecorator;
   }
   
   public cgPrintDecorator getPrintDecorator() {
	   return _printDecorator;
   }
   
   public cgCarnacPageFormat getPageFormat() {
      return _pform;
   }

   public void setPageFormat( cgCarnacPageFormat pageFormat ) {
      // Null is rejected, so getPageFormat never returns null.
      if ( pageFormat == null ) {
         throw new NullPointerException( "Page format cannot be null" );
      }
      _pform = pageFormat;
   }
   
   /**
    * Sets the component mixing cutout shape (the part of the component that heavyweight
    * components below it don't paint over).
    *
    * @param component Component to configure.
    * @param shape Shape of the component cut out
    */
   protected static void setComponentMixingCutoutShape(Component component, Shape shape) {
       component.setMixingCutoutShape(shape);
   }

   // Copies the still valid area by (dx, dy) and stores the areas to repaint
   // in r1 and r2; returns the number of areas to repaint.
   int copyArea( int dx, int dy, int w, int h, Graphics g, Rectangle r1, Rectangle r2 ) {
      // Nothing is copied or marked for repaint for an empty area or zero offset.
      if ( w <= 0 || h <= 0 ) {
         return 0;
      }

      if ( dx == 0 && dy == 0 ) {
         return 0;
      }
      // When the offset reaches past the area in either direction, the whole area (0,0,w,h) is
      // marked for repaint and nothing is copied.
      if ( dx < -w || dx > w || dy < -h || dy > h ) {
         r1.x = 0;
         r1.y = 0;
         r1.width = w;
         r1.height = h;
         return 1;
      } else {
         int changes = NO_CHANGE;
         int x = 0, width = w;
         if ( dx > 0 ) {
            x = dx;
            width = w - dx;
            changes |= X_CHANGED;
         } else if ( dx < 0 ) {
            x = 0;
            width = w + dx;
            changes |= X_CHANGED;
         }

         int y = 0, height = h;
         if ( dy > 0 ) {
            y = dy;
            height = h - dy;
            changes |= Y_CHANGED;
         } else if ( dy < 0 ) {
            y = 0;
            height = h + dy;
            changes |= Y_CHANGED;
         }
         // Moves the region that stays visible by (-dx,-dy). For w=100, h=50, dx=10, dy=0 it
         // copies (10,0,90,50) to x=0, leaving r1=(90,0,10,50) to repaint.
         g.copyArea( x, y, width, height, -dx, -dy );

         switch ( changes ) {
         case NO_CHANGE:
            return NO_CHANGE;
         case X_CHANGED:
            if ( dx > 0 ) {
               r1.x = w - dx;
               r1.y = 0;
               r1.width = dx;
               r1.height = h;
            } else if ( dx < 0 ) {
               r1.x = 0;
               r1.y = 0;
               r1.width = -dx;
               r1.height = h;
            }
            return X_CHANGED;
         case Y_CHANGED:
            if ( dy > 0 ) {
               r1.x = 0;
               r1.y = h - dy;
               r1.width = w;
               r1.height = dy;
            } else if ( dy < 0 ) {
               r1.x = 0;
               r1.y = 0;
               r1.width = w;
               r1.height = -dy;
            }
            return 1;
         // r1 covers the full-height column and r2 the remaining strip beside it. For w=100, h=50,
         // dx=10, dy=5: r1=(90,0,10,50) and r2=(0,45,90,5).
         case X_CHANGED | Y_CHANGED:
            if ( dx > 0 ) {
               r1.x = w - dx;
               r1.y = 0;
               r1.width = dx;
               r1.height = h;
               r2.x = 0;
            } else if ( dx < 0 ) {
               r1.x = 0;
               r1.y = 0;
               r1.width = -dx;
               r1.height = h;
               r2.x = -dx;
            }

            if ( dy > 0 ) {
               r2.y = h - dy;
               r2.width = w - r1.width;
               r2.height = dy;
            } else if ( dy < 0 ) {
               r2.y = 0;
               r2.width = w - r1.width;
               r2.height = -dy;
            }
            return 2;
         default:
            // Should never reach this point in the code
            throw new IllegalStateException( "Should never reach this point in the code" );
         }
      }
   }

   private static final int NO_CHANGE    = 0;
   private static final int X_CHANGED    = 1;
   private static final int Y_CHANGED    = 2;
   private static final int BOTH_CHANGED = 3;
}
