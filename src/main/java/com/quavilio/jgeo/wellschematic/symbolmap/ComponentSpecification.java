/*
 * Holds the component names and an optional compiled pattern that together decide which component
 * names a symbol set covers; the one-argument constructor leaves the pattern null, which
 * ComponentToSymbolMap reads as no pattern.
 */
package com.quavilio.jgeo.wellschematic.symbolmap;

import java.util.regex.Pattern;

public class ComponentSpecification {
    private Pattern _component_regex;
    private String[] _component_names;

    public ComponentSpecification(String[] component_names) {
        _component_names = component_names;
    }

    public ComponentSpecification(String[] component_names, Pattern regex_pattern) {
    	_component_names = component_names;
        _component_regex = regex_pattern;
    }

    public String[] getComponentNames() {
        return _component_names;
    }
    
    public Pattern getRegularExpression() {
    	return _component_regex;
    }
}
