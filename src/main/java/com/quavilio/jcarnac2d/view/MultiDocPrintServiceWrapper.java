/*
 * Adds multi-document job creation to the print-service wrapper. The same service goes to the
 * superclass, and a second reference is kept with the multi-document type.
 */
package com.quavilio.jcarnac2d.view;

import javax.print.MultiDocPrintJob;
import javax.print.MultiDocPrintService;

class MultiDocPrintServiceWrapper extends PrintServiceWrapper implements MultiDocPrintService
{
    private MultiDocPrintService _service;

    public MultiDocPrintServiceWrapper(MultiDocPrintService service)
    {
        super(service);

        // This typed copy lets createMultiDocPrintJob call the service without a cast.
        _service = service;
    }

    public MultiDocPrintJob createMultiDocPrintJob()
    {
        return _service.createMultiDocPrintJob();
    }
}
