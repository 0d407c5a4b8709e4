package com.quavilio.jcarnac2d.util;

/**
 * Formats numbers with a printf-style format string (for example "%2.3f"). One shared instance
 * keeps the last format string set.
 */
public class cgFormatter {

    private static final cgFormatter _instance = new cgFormatter();

    private String _format = "%f";

    public static cgFormatter instance() {
        return _instance;
    }

    public void setFormatString(String format) {
        _format = format;
    }

    public String form(double value) {
        return String.format(_format, value);
    }
}
