package com.quavilio.jcarnac2d.view;

/**
 * Gives the decorations (header, footer) printed around a document.
 */
public interface cgPrintDecorator {

    /**
     * Kinds of document decorations.
     */
    enum cgDecorationType {
        DOCUMENT_HEADER, DOCUMENT_FOOTER
    }

    /**
     * @return the decoration of that kind, or null for none
     */
    cgDecoration getDecoration(cgDecorationType decorationType);
}
