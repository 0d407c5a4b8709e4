/*
 * Ties a component specification to the symbol file that draws the components it covers, plus a
 * comment that can be set at most once.
 */
package com.quavilio.jgeo.wellschematic.symbolmap;

public class ComponentSymbolSet {
    private String _symbol_file;
    private ComponentSpecification _my_symbol_spec;
    private String _my_comment;

    public ComponentSymbolSet(ComponentSpecification symbol_spec, String symbol_file) {
        _my_symbol_spec = symbol_spec;
        _symbol_file = symbol_file;
    }
    
    public ComponentSpecification getSpecification() {
        return _my_symbol_spec;
    }

    public String getSymbolFileName() {
        return _symbol_file;
    }
    
    /**
     * Throws IllegalStateException if a non-null comment is already held; passing null leaves the
     * field null, so a later call can still set one.
     */
    public void setComment(String comment) {
        if (_my_comment != null) {
            String err_msg = this.getClass().getName() + " already has a comment value of \"" + _my_comment
                    + "\" assigned to it, \"" + comment + "\" will be ignored";
            throw new IllegalStateException(err_msg);
        }
    
        _my_comment = comment;
    }
    
    public String getComment() {
        return _my_comment;
    }
}
