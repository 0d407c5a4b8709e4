package com.quavilio.util.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A plain text-field document that holds at most a given number of characters.
 * An insertion that would make the text longer than the limit is refused whole.
 * Subclasses narrow the text further through {@link #isAcceptable(String)}.
 */
public class TextFieldDocument extends PlainDocument
{
    private static final long serialVersionUID = 1L;

    /** Largest number of characters; 0 or less means no limit. */
    private int _maxLength = 0;

    public TextFieldDocument()
    {
    }

    /**
     * Sets the largest number of characters the document holds. Text already
     * in the document is left as it is.
     */
    public void setMaxLength(int maxLength)
    {
        _maxLength = maxLength;
    }

    /**
     * Inserts the string unless the text it would give is too long or is refused
     * by {@link #isAcceptable(String)}; a refused insertion leaves the text unchanged.
     */
    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
        if (str == null || str.length() == 0) {
            return;
        }
        String current = getText(0, getLength());
        if (offs < 0 || offs > current.length()) {
            throw new BadLocationException("Invalid insert position", offs);
        }
        String result = current.substring(0, offs) + str + current.substring(offs);
        if (_maxLength > 0 && result.length() > _maxLength) {
            return;
        }
        if (!isAcceptable(result)) {
            return;
        }
        super.insertString(offs, str, a);
    }

    /**
     * Tells whether the whole text that an insertion would give may stand in the
     * document. Any text is acceptable here.
     */
    protected boolean isAcceptable(String text)
    {
        return true;
    }
}
