package com.quavilio.util.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * A text-field document that only holds a floating point number, or the start
 * of one while it is being typed ("", "-", ".", "1.", "1e", "1e-").
 */
public class FloatFieldDocument extends TextFieldDocument
{
    private static final long serialVersionUID = 1L;

    public FloatFieldDocument()
    {
    }

    /**
     * Inserts the decimal text of a float value at the given offset.
     */
    public void insertFloat(int offs, float value, AttributeSet a) throws BadLocationException
    {
        insertString(offs, Float.toString(value), a);
    }

    /**
     * Returns the value of the text.
     *
     * @throws NumberFormatException when the text is not a complete number
     */
    public float getFloat()
    {
        String text;
        try {
            text = getText(0, getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
        return Float.parseFloat(text.trim());
    }

    @Override
    protected boolean isAcceptable(String text)
    {
        return isNumberPrefix(text);
    }

    /**
     * True when the text is a float number in plain or exponent notation, or
     * the start of one.
     */
    static boolean isNumberPrefix(String text)
    {
        return text.matches("[+-]?(\\d*\\.?\\d*)([eE][+-]?\\d*)?")
            && !text.matches("[+-]?\\.?[eE].*");
    }

    /**
     * Returns the value of the text, or null while the text is only the start of a number.
     */
    static Float completeValue(String text)
    {
        try {
            return Float.valueOf(Float.parseFloat(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
