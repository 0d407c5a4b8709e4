/*
 * Implements the java.awt.print printer job on top of iText, so code written for printers can
 * write a PDF instead. A printable set alone is wrapped into a Pageable with one shared format.
 * print asks the pageable page by page, draws each page through a PdfTemplate's Graphics2D and
 * places it on a document page of the same size. A printable or pageable must be set before print,
 * and cancel is checked between pages.
 */
package com.quavilio.jcarnac2d.view;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;
import com.quavilio.jcarnac2d.util.gui.print.cgPDFPrintService;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.OutputStream;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.PageRanges;

/**
 * A printer job whose pages go to a PDF document written to a stream. Each page is as large as
 * its page format (in points, oriented) and the printable draws on it as on a printer page:
 * origin at the top-left corner, one unit a point. The stream is flushed but not closed.
 */
public class cgPDFPrinterJob extends PrinterJob {

    private final OutputStream _out;
    private String _jobName;
    private Pageable _pageable;
    private int _copies = 1;
    /**
     * Volatile so that a cancel called from another thread is seen by the loop in print.
     */
    private volatile boolean _cancelled;

    /**
     * @param out the stream receiving the PDF
     * @param name name of the job, also the title of the document
     */
    public cgPDFPrinterJob(OutputStream out, String name) {
        _out = out;
        _jobName = name;
    }

    @Override
    public PrintService getPrintService() {
        return new cgPDFPrintService();
    }

    @Override
    public void setPrintable(Printable painter) {
        // defaultPage() hands a new PageFormat to defaultPage(PageFormat), which here copies it,
        // so the painter gets Java's default page.
        setPrintable(painter, defaultPage());
    }

    @Override
    public void setPrintable(Printable painter, PageFormat format) {
        _pageable = new PrintablePages(painter, format);
    }

    @Override
    public void setPageable(Pageable document) {
        _pageable = document;
    }

    @Override
    public void print() throws PrinterException {
        print(null, null);
    }

    /**
     * Prints the pages of the page ranges of the set only, when it has some; a job name in the
     * set names the document.
     */
    @Override
    public void print(PrintRequestAttributeSet attributes) throws PrinterException {
        PageRanges ranges = attributes == null ? null : (PageRanges) attributes.get(PageRanges.class);
        JobName name = attributes == null ? null : (JobName) attributes.get(JobName.class);
        if (name != null) {
            _jobName = name.getValue();
        }
        print(ranges, attributes);
    }

    private void print(PageRanges ranges, PrintRequestAttributeSet attributes) throws PrinterException {
        if (_pageable == null) {
            throw new PrinterException("Nothing to print: no printable or pageable is set");
        }
        // Cleared at each start, so a cancel from an earlier run does not stop this one.
        _cancelled = false;
        Document document = new Document();
        int pages = 0;
        try {
            PdfWriter writer = PdfWriter.getInstance(document, _out);
            // Keeps document.close() from closing the caller's stream.
            writer.setCloseStream(false);
            if (_jobName != null) {
                document.addTitle(_jobName);
            }
            int known = _pageable.getNumberOfPages();
            // last is 0-based. For ranges 2-3,7 the members are [2,3] and [7,7], lastMember gives
            // 7 and the loop stops after index 6. With no ranges, only the pageable's count or the
            // painter ends the loop.
            int last = ranges == null ? Integer.MAX_VALUE : lastMember(ranges) - 1;
            for (int index = 0; index <= last && (known == Pageable.UNKNOWN_NUMBER_OF_PAGES || index < known);
                    index++) {
                if (_cancelled) {
                    throw new PrinterException("The print job was cancelled");
                }
                // Ranges count pages from 1 and indexes from 0, so with 2-3,7 the indexes 1, 2 and
                // 6 are printed.
                if (ranges != null && !ranges.contains(index + 1)) {
                    continue;
                }
                PageFormat pf = _pageable.getPageFormat(index);
                Printable painter = _pageable.getPrintable(index);
                float w = (float) pf.getWidth();
                float h = (float) pf.getHeight();
                if (!document.isOpen()) {
                    // The page size has to be set before open, so the first selected page gives
                    // the first page its size.
                    document.setPageSize(new Rectangle(w, h));
                    document.open();
                }
                PdfContentByte cb = writer.getDirectContent();
                PdfTemplate page = cb.createTemplate(w, h);
                Graphics2D g = page.createGraphics(w, h);
                int answer;
                try {
                    answer = painter.print(g, pf, index);
                } finally {
                    // Disposing writes the drawn content into the template, and the finally does
                    // so even when the painter throws.
                    g.dispose();
                }
                if (answer != Printable.PAGE_EXISTS) {
                    // NO_SUCH_PAGE ends the job: the template drawn for that index is never
                    // placed, and later ranges are not reached.
                    break;
                }
                // Setting the size just before newPage gives every page the size of its own
                // format.
                document.setPageSize(new Rectangle(w, h));
                document.newPage();
                cb.addTemplate(page, 0, 0);
                pages++;
            }
            if (pages == 0) {
                // Reached when the first index already answered NO_SUCH_PAGE, or when no range
                // member lies within the pageable's pages.
                throw new PrinterException("No page to print");
            }
            document.close();
            _out.flush();
        } catch (DocumentException e) {
            // Every failure, including runtime errors thrown by the painter, leaves as a
            // PrinterException carrying the cause.
            throw printerException(e);
        } catch (java.io.IOException e) {
            throw printerException(e);
        } catch (RuntimeException e) {
            throw printerException(e);
        }
    }

    private static int lastMember(PageRanges ranges) {
        // Each member is a pair of lower and upper bounds; the largest upper bound is the last
        // page asked for.
        int[][] members = ranges.getMembers();
        int last = 0;
        for (int[] m : members) {
            last = Math.max(last, m[m.length - 1]);
        }
        return last;
    }

    private static PrinterException printerException(Exception cause) {
        PrinterException pe = new PrinterException(cause.getMessage());
        pe.initCause(cause);
        return pe;
    }

    /** No dialog: the pages go to the stream given. */
    @Override
    public PageFormat pageDialog(PageFormat page) {
        return page;
    }

    /** No dialog: the output is the stream given. */
    @Override
    public boolean printDialog() {
        return true;
    }

    @Override
    public PageFormat defaultPage(PageFormat page) {
        // Returns a copy of the format as given, with no margins changed.
        return (PageFormat) page.clone();
    }

    @Override
    public PageFormat validatePage(PageFormat page) {
        return (PageFormat) page.clone();
    }

    @Override
    public void setCopies(int copies) {
        _copies = copies;
    }

    @Override
    public int getCopies() {
        return _copies;
    }

    @Override
    public String getUserName() {
        return System.getProperty("user.name");
    }

    @Override
    public void setJobName(String jobName) {
        _jobName = jobName;
    }

    @Override
    public String getJobName() {
        return _jobName;
    }

    @Override
    public void cancel() {
        // Only seen when the next page starts; the page being drawn is finished and placed first.
        _cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return _cancelled;
    }

    /** One printable in one page format, for as many pages as it answers. */
    private static final class PrintablePages implements Pageable {
        private final Printable _painter;
        private final PageFormat _format;

        PrintablePages(Printable painter, PageFormat format) {
            _painter = painter;
            _format = format;
        }

        public int getNumberOfPages() {
            // An unknown count leaves the end of the loop in print to the painter's answer and the
            // page ranges.
            return UNKNOWN_NUMBER_OF_PAGES;
        }

        public PageFormat getPageFormat(int pageIndex) {
            return _format;
        }

        public Printable getPrintable(int pageIndex) {
            return _painter;
        }
    }
}
