/*
 * Offers PDF-file output as a javax.print PrintService. Callers query the fixed lists of flavors,
 * attribute categories and media sizes, then createPrintJob gives a job whose print writes the
 * document through a cgPDFPrinterJob into a file. Attribute answers are built from the static
 * arrays on each call. pageFormat turns the request's media, printable area and orientation into
 * the PageFormat used for printable documents, while pageable documents are handed over as they
 * are.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.view.cgPDFPrinterJob;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.AttributeSetUtilities;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;
import javax.print.attribute.standard.PrinterInfo;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.attribute.standard.QueuedJobCount;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

/**
 * The "printer" that writes PDF files. It prints printable and pageable documents: the file is
 * the {@link Destination} of the request (out.pdf in the working directory when the request names
 * none, as the platform printer job's requests do), the page size its media size (letter by
 * default), its orientation and printable area those of the request; page ranges select pages.
 * All instances are the same service.
 */
public class cgPDFPrintService implements PrintService {

    private static final String NAME = "PDF";

    /**
     * Only service-formatted flavors are listed, so the print data must be a Pageable or a
     * Printable object, which print casts to.
     */
    private static final DocFlavor[] FLAVORS = {
        DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};

    /**
     * isAttributeCategorySupported also accepts subclasses of these, so MediaSizeName counts as
     * Media.
     */
    private static final Class<?>[] CATEGORIES = {
        Destination.class, Media.class, OrientationRequested.class, MediaPrintableArea.class,
        PageRanges.class, JobName.class};

    /**
     * isAttributeValueSupported refuses any Media not in this list, so a MediaTray or an unlisted
     * size fails.
     */
    private static final MediaSizeName[] MEDIA = {
        MediaSizeName.NA_LETTER, MediaSizeName.NA_LEGAL, MediaSizeName.NA_5X7, MediaSizeName.NA_8X10,
        MediaSizeName.ISO_A0, MediaSizeName.ISO_A1, MediaSizeName.ISO_A2, MediaSizeName.ISO_A3,
        MediaSizeName.ISO_A4, MediaSizeName.ISO_A5, MediaSizeName.ISO_A6, MediaSizeName.ISO_A7,
        MediaSizeName.ISO_A8, MediaSizeName.ISO_A9, MediaSizeName.ISO_A10,
        MediaSizeName.ISO_B0, MediaSizeName.ISO_B1, MediaSizeName.ISO_B2, MediaSizeName.ISO_B3,
        MediaSizeName.ISO_B4, MediaSizeName.ISO_B5, MediaSizeName.ISO_B6, MediaSizeName.ISO_B7,
        MediaSizeName.ISO_B8, MediaSizeName.ISO_B9, MediaSizeName.ISO_B10};

    public cgPDFPrintService() {
    }

    public String getName() {
        return NAME;
    }

    public DocPrintJob createPrintJob() {
        return new PDFDocPrintJob();
    }

    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    /**
     * A new set is built on each call and handed out as a read-only view; the job count stays 0
     * because a job runs to its end inside print.
     */
    public PrintServiceAttributeSet getAttributes() {
        HashPrintServiceAttributeSet set = new HashPrintServiceAttributeSet();
        set.add(new PrinterName(NAME, null));
        set.add(new PrinterInfo("PDF file", null));
        set.add(PrinterIsAcceptingJobs.ACCEPTING_JOBS);
        set.add(new QueuedJobCount(0));
        return AttributeSetUtilities.unmodifiableView(set);
    }

    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
        // Categories not in that set give null; the cast checks the type of what is found.
        return category.cast(getAttributes().get(category));
    }

    public DocFlavor[] getSupportedDocFlavors() {
        // Returns a copy, so a caller writing into the array can't change what every instance
        // reports.
        return FLAVORS.clone();
    }

    public boolean isDocFlavorSupported(DocFlavor flavor) {
        return Arrays.asList(FLAVORS).contains(flavor);
    }

    public Class<?>[] getSupportedAttributeCategories() {
        return CATEGORIES.clone();
    }

    public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
        // isAssignableFrom lets a subclass of a listed category match, but not the reverse, so
        // asking with Attribute itself gives false.
        for (Class<?> c : CATEGORIES) {
            if (c.isAssignableFrom(category)) {
                return true;
            }
        }
        return false;
    }

    public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
        // MediaSizeName is matched too, because callers may ask by the concrete class rather than
        // by the Media category.
        if (category == Media.class || category == MediaSizeName.class) {
            return MediaSizeName.NA_LETTER;
        }
        if (category == OrientationRequested.class) {
            return OrientationRequested.PORTRAIT;
        }
        if (category == PageRanges.class) {
            // Integer.MAX_VALUE as the upper bound means every page from the first on.
            return new PageRanges(1, Integer.MAX_VALUE);
        }
        if (category == JobName.class) {
            return new JobName(NAME, null);
        }
        if (category == Destination.class) {
            // toURI resolves the relative name against the working directory at the moment of this
            // call.
            return new Destination(new File("out.pdf").toURI());
        }
        return null;
    }

    public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor,
            AttributeSet attributes) {
        if (category == Media.class || category == MediaSizeName.class) {
            return MEDIA.clone();
        }
        if (category == OrientationRequested.class) {
            return new OrientationRequested[] {OrientationRequested.PORTRAIT, OrientationRequested.LANDSCAPE,
                OrientationRequested.REVERSE_LANDSCAPE};
        }
        if (category == PageRanges.class) {
            return new PageRanges[] {new PageRanges(1, Integer.MAX_VALUE)};
        }
        // The remaining supported categories answer with their default, so MediaPrintableArea,
        // which has none, gives null.
        if (isAttributeCategorySupported(category)) {
            return getDefaultAttributeValue(category);
        }
        return null;
    }

    public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
        // A null flavor lets the value be judged on its own.
        if (flavor != null && !isDocFlavorSupported(flavor)) {
            return false;
        }
        if (attribute instanceof Media) {
            return Arrays.asList(MEDIA).contains(attribute);
        }
        if (attribute instanceof OrientationRequested) {
            // Reverse portrait is the one orientation refused, matching the three values
            // getSupportedAttributeValues offers.
            return attribute != OrientationRequested.REVERSE_PORTRAIT;
        }
        return isAttributeCategorySupported(attribute.getCategory());
    }

    public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
        if (attributes == null) {
            return null;
        }
        HashAttributeSet unsupported = new HashAttributeSet();
        for (Attribute a : attributes.toArray()) {
            if (!isAttributeValueSupported(a, flavor, attributes)) {
                unsupported.add(a);
            }
        }
        // Null stands for "everything supported", both when no attribute fails and when none were
        // given.
        return unsupported.isEmpty() ? null : unsupported;
    }

    public ServiceUIFactory getServiceUIFactory() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // No instance holds state, so any two are equal; hashCode comes from the fixed name to
        // give equal instances equal hashes.
        return obj instanceof cgPDFPrintService;
    }

    @Override
    public int hashCode() {
        return NAME.hashCode();
    }

    @Override
    public String toString() {
        return NAME;
    }

    /**
     * The page format a request describes: media size, printable area and orientation.
     */
    static PageFormat pageFormat(PrintRequestAttributeSet attributes) {
        // Starts from the default PageFormat, whose portrait letter-style paper stays when the
        // request names no usable media size.
        PageFormat pf = new PageFormat();
        Paper paper = pf.getPaper();
        Attribute media = attributes.get(Media.class);
        if (media instanceof MediaSizeName) {
            // A name without a registered size gives null and keeps the default paper.
            MediaSize size = MediaSize.getMediaSizeForName((MediaSizeName) media);
            if (size != null) {
                // MediaSize answers in inches and 72 points make an inch, so letter, 8.5 x 11 in,
                // becomes 612 x 792 points.
                double w = size.getX(MediaSize.INCH) * 72;
                double h = size.getY(MediaSize.INCH) * 72;
                paper.setSize(w, h);
                // one inch margins, as the default paper has, where the paper allows them
                double m = Math.min(72, Math.min(w, h) / 4);
                // For a 100 x 200 point paper m is 25, giving a 50 x 150 imageable area at (25,
                // 25); margins never take more than half of the shorter side.
                paper.setImageableArea(m, m, w - 2 * m, h - 2 * m);
            }
        }
        // A requested printable area replaces the margins computed above, whatever media was
        // named.
        MediaPrintableArea area = (MediaPrintableArea) attributes.get(MediaPrintableArea.class);
        if (area != null) {
            // The array holds x, y, width and height in inches, turned into points like the paper
            // size.
            float[] a = area.getPrintableArea(MediaPrintableArea.INCH);
            paper.setImageableArea(a[0] * 72, a[1] * 72, a[2] * 72, a[3] * 72);
        }
        // getPaper returned a copy, so the changed paper only takes effect once set back on the
        // format.
        pf.setPaper(paper);
        Attribute orientation = attributes.get(OrientationRequested.class);
        // Any other value, including none or REVERSE_PORTRAIT, keeps the default portrait
        // orientation.
        if (orientation == OrientationRequested.LANDSCAPE) {
            pf.setOrientation(PageFormat.LANDSCAPE);
        } else if (orientation == OrientationRequested.REVERSE_LANDSCAPE) {
            pf.setOrientation(PageFormat.REVERSE_LANDSCAPE);
        }
        return pf;
    }

    /** Prints one document to the destination file of its request, or to the default one. */
    private final class PDFDocPrintJob implements DocPrintJob {

        /**
         * Listeners of this job only; they hear of completion or of a PrinterException and of
         * nothing else.
         */
        private final List<PrintJobListener> _listeners = new ArrayList<PrintJobListener>();

        public PrintService getPrintService() {
            return cgPDFPrintService.this;
        }

        public PrintJobAttributeSet getAttributes() {
            // A fresh empty set on every call, since the job keeps no attributes.
            return new HashPrintJobAttributeSet();
        }

        public void addPrintJobListener(PrintJobListener listener) {
            _listeners.add(listener);
        }

        public void removePrintJobListener(PrintJobListener listener) {
            _listeners.remove(listener);
        }

        public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
        }

        public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
        }

        public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
            // A missing request is treated as an empty one, so the default destination and paper
            // apply.
            if (attributes == null) {
                attributes = new HashPrintRequestAttributeSet();
            }
            // Checked before the file is opened, so an unsupported document creates no file.
            if (!isDocFlavorSupported(doc.getDocFlavor())) {
                throw new PrintException("The PDF service prints printable or pageable documents, not "
                        + doc.getDocFlavor());
            }
            Destination destination = (Destination) attributes.get(Destination.class);
            if (destination == null) {
                destination = (Destination) getDefaultAttributeValue(Destination.class);
            }
            // new File(URI) takes only absolute file: URIs; any other destination throws
            // IllegalArgumentException here, before anything is written.
            File file = new File(destination.getURI());
            JobName name = (JobName) attributes.get(JobName.class);
            try {
                // FileOutputStream creates or overwrites the file; the 64 KiB buffer gathers the
                // many small writes of the PDF output.
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file), 65536);
                try {
                    // The title is the request's JobName if one is given, else the file name, e.g.
                    // out.pdf for the default destination.
                    cgPDFPrinterJob job = new cgPDFPrinterJob(out, name != null ? name.getValue() : file.getName());
                    Object data = doc.getPrintData();
                    // A Pageable supplies its own page formats; only a Printable needs the format
                    // built from the request.
                    if (data instanceof Pageable) {
                        job.setPageable((Pageable) data);
                    } else {
                        job.setPrintable((Printable) data, pageFormat(attributes));
                    }
                    // The whole request is passed on, so the printer job sees its page ranges as
                    // well.
                    job.print(attributes);
                } finally {
                    // Closing in finally flushes the buffer and releases the file even when
                    // printing fails; whatever was written by then stays on disk.
                    out.close();
                }
                // Completion is reported only after the stream closed without error.
                for (PrintJobListener l : _listeners) {
                    l.printJobCompleted(new javax.print.event.PrintJobEvent(this,
                            javax.print.event.PrintJobEvent.JOB_COMPLETE));
                }
            } catch (IOException e) {
                // An IOException is wrapped without telling the listeners; only a PrinterException
                // reaches them as a failure.
                throw new PrintException(e);
            } catch (PrinterException e) {
                for (PrintJobListener l : _listeners) {
                    l.printJobFailed(new javax.print.event.PrintJobEvent(this,
                            javax.print.event.PrintJobEvent.JOB_FAILED));
                }
                throw new PrintException(e);
            }
        }
    }
}
