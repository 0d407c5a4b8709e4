/*
 * Resolves a component name to the symbol set that should draw it. On the first getSymbolSet call
 * it builds two lookup structures, a lowercase-name hash map and an ordered list of pattern
 * entries, by walking the symbol sets in array order. A name is first looked up in the map
 * ignoring case, then tested against the patterns in order. When neither matches, the result is
 * null; the default symbol file name is kept separately for callers.
 */
package com.quavilio.jgeo.wellschematic.symbolmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class ComponentToSymbolMap {
    private static final Logger _my_logger = Logger.getLogger(ComponentToSymbolMap.class.getName());
    
    /**
     * ComponentToSymbolMapParser compares this against the document's version attribute; a
     * mismatch only logs a warning.
     */
    public static final String DocumentVersionNumber = "1.1";
    
    private String _default_component_symbol;
    private ComponentSymbolSet[] _component_symbol_sets;
    /**
     * Keyed by lowercased component name; when two sets list the same name, the set earlier in the
     * array keeps it.
     */
    private HashMap<String, ComponentSymbolSet> _symbol_name_map;
    /**
     * Pattern entries in symbol set order, so the first set whose pattern matches wins.
     */
    private ArrayList<_ComponentRegexSymbol> _regex_list;
    
    public ComponentToSymbolMap(ComponentSymbolSet[] component_symbol_sets, String default_symbol) {
        _component_symbol_sets = component_symbol_sets;
        _default_component_symbol = default_symbol;
    }
    
    public ComponentSymbolSet[] getSymbolSets() {
        return _component_symbol_sets;
    }
    
    /**
     * Throws NullPointerException on a null name because toLowerCase is called on it. The
     * structures are built once, so changes to the sets array after the first call are not seen.
     */
    public ComponentSymbolSet getSymbolSet(String component_name) {
        if (_symbol_name_map == null) {
            _init_maps();
        }
        
//        Match the component name without regard to case 
        ComponentSymbolSet symbol_set = _symbol_name_map.get(component_name.toLowerCase());
        
//        if a symbol_set was not found then check the list of regex's to see
//        if one matches this component name.
        if (symbol_set == null) {
            // The pattern is tested against the name as given, not lowercased, so pattern matching
            // is case sensitive unless the pattern itself says otherwise.
            symbol_set = _get_regex_symbol_for_component(component_name);
        }
        
        return symbol_set;
    }
    
    public String getDefaultSymbol() {
        return _default_component_symbol;
    }
    
    public static final Logger getLogger() {
        return _my_logger;
    }
    
    private void _init_maps() {
        _symbol_name_map = new HashMap<String, ComponentSymbolSet>();
        _regex_list = new ArrayList<_ComponentRegexSymbol>();
        
        ComponentSymbolSet symbol_set = null;
//        add the unique component names to the hash map so that it's easy to 
//        lookup each component name
        for(int set = 0; set < _component_symbol_sets.length; set ++) {
            symbol_set = _component_symbol_sets[set];
            _process_symbol_set(symbol_set);
        }
    }
    
    private void _process_symbol_set(ComponentSymbolSet symbol_set) {
        String symbol_file_name = symbol_set.getSymbolFileName();
        String[] component_names = symbol_set.getSpecification().getComponentNames();
        
        for(int i = 0; i < component_names.length; i++) {
            // Example: if set A lists "Pump" and set B later lists "PUMP", both lower to "pump"; A
            // keeps the mapping and B only triggers this warning.
            if (_symbol_name_map.containsKey(component_names[i].toLowerCase())) {
                ComponentSymbolSet map_symbol_set = _symbol_name_map.get(component_names[i].toLowerCase());
                _my_logger.warning("\"" + component_names[i] + "\" has already been mapped to " +
                        map_symbol_set.getSymbolFileName() + " instead of " + symbol_file_name);
            } else {
                _symbol_name_map.put(component_names[i].toLowerCase(), symbol_set);
            }
        }
        
        if (symbol_set.getSpecification().getRegularExpression() != null) {
            Pattern regex_pattern = symbol_set.getSpecification().getRegularExpression();
            _ComponentRegexSymbol regex_symbol = new _ComponentRegexSymbol(regex_pattern, symbol_set);
            boolean pattern_added = _regex_list.add(regex_symbol);
            
            if (!pattern_added) {
                _my_logger.warning("Could not add the regular expression \"" + 
                        regex_pattern + "\" to an regular expression list for the symbol file " +
                        symbol_file_name);
            }
        }
    }
    
    /**
     * Returns the set of the first pattern that matches the whole name. The loop stops at the
     * first hit, and the result is null if the list is empty or no pattern matches.
     */
    private ComponentSymbolSet _get_regex_symbol_for_component(String component_name) {
        ComponentSymbolSet symbol_set = null;
        Iterator<_ComponentRegexSymbol> regex_list_iter;
        _ComponentRegexSymbol comp_regex_symbol = null;

        regex_list_iter = _regex_list.iterator();
        while(symbol_set == null && regex_list_iter.hasNext()) {
            comp_regex_symbol = regex_list_iter.next();
            // Matcher.matches requires the whole name to match, not just a substring, so a pattern
            // of "pump" does not match "pump-2".
            if (comp_regex_symbol.getRegexPattern().matcher(component_name).matches()) {
                symbol_set = comp_regex_symbol.getSymbolSet();
            }
        }
        
        return symbol_set; 
    }
    
/**
 * Pairs a component name regular expression with the symbol set it maps to.
 */
    private static class _ComponentRegexSymbol {
        private Pattern _regex;
        private ComponentSymbolSet _parent_symbol_set;
        
        private _ComponentRegexSymbol(Pattern regex, ComponentSymbolSet symbol_set) {
            _regex = regex;
            _parent_symbol_set = symbol_set;
        }
        
        public ComponentSymbolSet getSymbolSet() {
            return _parent_symbol_set;
        }
        
        public Pattern getRegexPattern() {
            return _regex;
        }
    }
}
