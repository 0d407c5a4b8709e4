/*
 * Builds an HTML label for a subsurface shape. The object's name is set in bold inside a larger
 * font. When a description exists, it follows after a non-breaking space, in smaller italics and
 * square brackets.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.text;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

public class HtmlLabelTextStrategy implements LabelTextStrategy {
    // --------------------------------------------------------------------------
    //                              STATIC MEMBERS
    // --------------------------------------------------------------------------
    private static final String _COMPONENT_FONT_START = 
        "<font color=\"#0000FF\" size=\"12\">";
    
    private static final String _COMMENT_FONT_START = "<font size=\"9\">";
    private static final String _FONT_END = "</font>";
    private static final String _BOLD_START = "<b>";
    private static final String _BOLD_END = "</b>";
    private static final String _ITALIC_START = "<i>";
    private static final String _ITALIC_END = "</i>";
    private static final String _NON_BREAKING_SPACE = "&nbsp;";
    
    public String getLabelText(SubsurfaceSchematicShape subsurface_shape) {
        // The opening font and bold tags go before the name and are closed in reverse order, bold
        // first, so the tags nest.
        StringBuffer text_string = new StringBuffer(_COMPONENT_FONT_START +
                                                    _BOLD_START);
        
        // ---------------------- Assemble the name ---------------------
        text_string.append(subsurface_shape.getSubsurfaceObject().getName());
        text_string.append(_BOLD_END + _FONT_END);
        
        // Include the description if one has been set.
        String desc = subsurface_shape.getSubsurfaceObject().getDescription();
        // A null description adds nothing after the name markup.
        if(desc != null) {
            text_string.append(_NON_BREAKING_SPACE);
            text_string.append(_COMMENT_FONT_START + _ITALIC_START);
            // For example, name "Packer" with description "set" gives the bold name markup, then
            // &nbsp;, then " [ set ] " in small italics.
            text_string.append(" [ ");
            text_string.append(desc);
            text_string.append(" ] ");
            text_string.append(_ITALIC_END + _FONT_END);
        }
        return(text_string.toString());
    }
}
