package com.quavilio.jgeo.welllog.model.shape;

import java.util.EventListener;

/**
 * This interface is implemented by objects interested in receiving notification of a change in
 * the scaling of an index-associated crossplotView.
 */
public interface cgScaleChangeEventListener extends EventListener
{
    /**
     * Sent by a crossplotView when its auto-scaling preference is being switched off or on.
     *
     * @param evt       The parameter evt is a cgScaleEvent which explains the
     * action that occurs.
     *
     * @see cgScaleEvent
    */
    public void scaleChanged( cgScaleEvent evt );
}
