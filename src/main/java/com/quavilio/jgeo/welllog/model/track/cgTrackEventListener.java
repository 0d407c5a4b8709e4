/*
 * Receives each cgTrackEvent through a single callback, trackChanged.
 */
package com.quavilio.jgeo.welllog.model.track;

import java.util.EventListener;

public interface cgTrackEventListener extends EventListener {

    public void trackChanged(cgTrackEvent trackEvent);
}
