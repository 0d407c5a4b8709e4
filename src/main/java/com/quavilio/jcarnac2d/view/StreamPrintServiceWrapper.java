/*
 * Forwarding wrapper like PrintServiceWrapper, for stream print services. StreamPrintService is an
 * abstract class, so this wrapper extends it instead of implementing an interface. The wrapped
 * service's output stream is handed to the superclass constructor. Every override passes straight
 * through to the wrapped service, including dispose, isDisposed and getOutputFormat. The exception
 * is isAttributeValueSupported, which turns a NullPointerException into a logged SEVERE message
 * and a false result.
 */
package com.quavilio.jcarnac2d.view;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.ServiceUIFactory;
import javax.print.StreamPrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintServiceAttributeListener;

//This is workaround for the JVM print service bug
class StreamPrintServiceWrapper extends StreamPrintService
{
    /**
     * Every overridden method reads this reference. It is assigned only after the superclass
     * constructor has run.
     */
    private StreamPrintService _service;

    public StreamPrintServiceWrapper(StreamPrintService service)
    {
        // The stream is read before _service is assigned, so a null service fails here. The
        // inherited getOutputStream then returns this same stream object.
        super(service.getOutputStream());
        
        _service = service;
    }

    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener)
    {
        _service.addPrintServiceAttributeListener(listener);
    }

    public DocPrintJob createPrintJob()
    {
        return _service.createPrintJob();
    }

    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category)
    {
        return _service.getAttribute(category);
    }

    public PrintServiceAttributeSet getAttributes()
    {
        return _service.getAttributes();
    }

    public Object getDefaultAttributeValue(Class<? extends Attribute> category)
    {
        return _service.getDefaultAttributeValue(category);
    }

    public String getName()
    {
        return _service.getName();
    }

    public ServiceUIFactory getServiceUIFactory()
    {
        return _service.getServiceUIFactory();
    }

    public Class<?>[] getSupportedAttributeCategories()
    {
        return _service.getSupportedAttributeCategories();
    }

    public Object getSupportedAttributeValues(Class<? extends Attribute>
            category, DocFlavor flavor, AttributeSet attributes)
    {
        return _service.getSupportedAttributeValues(category, flavor, attributes);
    }

    public DocFlavor[] getSupportedDocFlavors()
    {
        return _service.getSupportedDocFlavors();
    }

    public AttributeSet getUnsupportedAttributes(DocFlavor flavor,
            AttributeSet attributes)
    {
        return _service.getUnsupportedAttributes(flavor, attributes);
    }

    public boolean isAttributeCategorySupported(Class<? extends Attribute>
            category)
    {
        return _service.isAttributeCategorySupported(category);
    }

    public boolean isAttributeValueSupported(Attribute attrval,
            DocFlavor flavor, AttributeSet attributes)
    {
        try
        {
            // When no exception occurs, the wrapped service's answer is passed through.
            return _service.isAttributeValueSupported(attrval, flavor, attributes);
        }
        catch (NullPointerException e)
        {
            // The message is logged under cgPrinter's logger, and the exception itself is dropped.
            Logger.getLogger(cgPrinter.class.getName()).log(
                    Level.SEVERE,
                    "You are running a Java Virtual Machine with the print service bug,\n see http://bugs.sun.com/bugdatabase/view_bug.do?bug_id=6633656.\n We recommend that you update this virtual machine.");
        }

        // Only reached after the caught NullPointerException, which reports the value as
        // unsupported.
        return false;
    }

    public boolean isDocFlavorSupported(DocFlavor flavor)
    {
        return _service.isDocFlavorSupported(flavor);
    }

    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener)
    {
        _service.removePrintServiceAttributeListener(listener);
    }

    @Override
    public void dispose()
    {
        // Disposal goes to the wrapped service. The superclass's own disposed state is never
        // changed by this class.
        _service.dispose();
    }

    @Override
    public boolean isDisposed()
    {
        // Reports the wrapped service's state, which stays consistent with the forwarded dispose.
        return _service.isDisposed();
    }

    @Override
    public String getOutputFormat()
    {
        return _service.getOutputFormat();
    }

}
