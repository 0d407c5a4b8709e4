package com.quavilio.jgeo.welllog.model.shape;

/**
 * @hide
 */

public interface cgAutoScalable
{

    boolean isAutoScaleActivated();
    void setAutoScaleActivated( boolean activate );

    /**
     * Adds an event-listener for tracking the crossplotView's auto-scaling behavior.
     * <p>
     * Applications <em>should always</em> call the
     *<code>removeScaleChangeListener</code> method when a scaling change listener
     *is no longer needed.
     *</p>
     *
     *@see #removeScaleChangeListener(cgScaleChangeEventListener)
     *
     *@param listener
     *          is an instance of a {@link cgScaleChangeEventListener} interface subclass
     *          which will receive {@link cgScaleEvent} messages.
     */
    void addScaleChangeListener( cgScaleChangeEventListener listener );

    void removeScaleChangeListener( cgScaleChangeEventListener listener );

    /**
     * info carries the visible depth range and whether this is the only scaled visual in its
     * track.
     */
    void applyAutoScale( cgAutoScalingInfo info );

}
