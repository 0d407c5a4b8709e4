package com.quavilio.jgeo.wellbore.model.history;

/**
 * Implemented by Wellbore Model objects that expose their History.
 */
public interface HistoryProvider {

    /**
     * Retrieve the {@link History} of a specific Wellbore Model object.
     * 
     * @return The {@link History} of the specific Wellbore Model object.
     */
    public History getHistory();
}
