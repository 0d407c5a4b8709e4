package com.quavilio.util.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * A text-field document that only holds a whole number within bounds. An
 * insertion giving anything but digits (with a leading minus sign when the
 * lower bound is negative) or a number outside the bounds is refused.
 */
public class BoundedIntegerFieldDocument extends TextFieldDocument
{
    private static final long serialVersionUID = 1L;

    private int _minBound = Integer.MIN_VALUE;

    private int _maxBound = Integer.MAX_VALUE;

    public BoundedIntegerFieldDocument()
    {
    }

    /**
     * Sets the smallest value the document accepts.
     */
    public void setMinBound(int minBound)
    {
        _minBound = minBound;
    }

    /**
     * Sets the smallest and the largest value the document accepts.
     */
    public void setBounds(int minBound, int maxBound)
    {
        _minBound = minBound;
        _maxBound = maxBound;
    }

    /**
     * Inserts the decimal text of an int value at the given offset.
     */
    public void insertInt(int offs, int value, AttributeSet a) throws BadLocationException
    {
        insertString(offs, Integer.toString(value), a);
    }

    /**
     * Returns the value of the text.
     *
     * @throws NumberFormatException when the text is not a whole number
     */
    public int getInt()
    {
        String text;
        try {
            text = getText(0, getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
        return Integer.parseInt(text.trim());
    }

    @Override
    protected boolean isAcceptable(String text)
    {
        if (!text.matches("-?\\d*")) {
            return false;
        }
        if (text.startsWith("-") && _minBound >= 0) {
            return false;
        }
        if (text.equals("-")) {
            return true;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            return false;
        }
        return value >= _minBound && value <= _maxBound;
    }
}
