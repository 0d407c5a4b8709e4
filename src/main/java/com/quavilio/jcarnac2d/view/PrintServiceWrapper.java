/*
 * Wraps a PrintService and forwards each method it implements straight to it. The one exception is
 * isAttributeValueSupported: it catches a NullPointerException from the wrapped service, logs a
 * SEVERE message and answers false. The wrapper can therefore be handed to print code in place of
 * the service, so that this single query cannot throw that exception. The wrapped service is fixed
 * at construction and never replaced.
 */
package com.quavilio.jcarnac2d.view;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintServiceAttributeListener;

//This is workaround for the JVM print service bug
class PrintServiceWrapper implements PrintService
{
    /**
     * Target of every forwarded call. The constructor does not check it, so a null service only
     * fails on the first forwarded call.
     */
    private PrintService _service;

    public PrintServiceWrapper(PrintService service)
    {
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

    public Object getSupportedAttributeValues(
            Class<? extends Attribute> category, DocFlavor flavor,
            AttributeSet attributes)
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

    public boolean isAttributeCategorySupported(
            Class<? extends Attribute> category)
    {
        return _service.isAttributeCategorySupported(category);
    }

    public boolean isAttributeValueSupported(Attribute attrval,
            DocFlavor flavor, AttributeSet attributes)
    {
        try
        {
            // When the wrapped service does not throw, its answer is returned unchanged.
            return _service.isAttributeValueSupported(attrval, flavor, attributes);
        }
        catch (NullPointerException e)
        {
            // Logs through the logger named after cgPrinter. Only a message is logged; the caught
            // exception is neither passed to the logger nor rethrown.
            Logger.getLogger(cgPrinter.class.getName()).log(
                    Level.SEVERE,
                    "You are running a Java Virtual Machine with the print service bug,\n see http://bugs.sun.com/bugdatabase/view_bug.do?bug_id=6633656.\n We recommend that you update this virtual machine.");
        }

        // Reached only after the NullPointerException, so a failed query is treated as an
        // unsupported value.
        return false;
    }

    public boolean isDocFlavorSupported(DocFlavor flavor)
    {
        return _service.isDocFlavorSupported(flavor);
    }

    public void removePrintServiceAttributeListener(
            PrintServiceAttributeListener listener)
    {
        _service.removePrintServiceAttributeListener(listener);
    }
}
