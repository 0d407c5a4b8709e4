/*
 * Exercises the text-field documents: an insertion is either kept whole or refused without an
 * exception, so the tests read the text back to see which happened. The float document keeps
 * partial numbers while typing, TextFieldDocument caps the length, and the bounded variants refuse
 * text whose value leaves their bounds.
 */
package com.quavilio.util.text;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.Test;

class NumericFieldsTest {

    /**
     * Returns the document's whole current text.
     */
    private static String text(TextFieldDocument doc) throws BadLocationException {
        return doc.getText(0, doc.getLength());
    }

    @Test
    void floatFieldTakesNumbersAndRefusesOtherText() throws BadLocationException {
        FloatFieldDocument doc = new FloatFieldDocument();
        doc.setMaxLength(10);
        FloatTextField field = new FloatTextField(doc);
        field.setText("12.5");
        // 'x' makes no number wherever it lands, so the text stays 12.5.
        field.replaceSelection("x");
        assertEquals("12.5", field.getText());
        assertEquals(12.5f, doc.getFloat());
        doc.remove(0, doc.getLength());
        // insertFloat writes the number's text, which getFloat parses back.
        doc.insertFloat(0, -3.25f, null);
        assertEquals(-3.25f, doc.getFloat());
    }

    @Test
    void partialNumbersStandWhileTypingButDoNotParse() throws BadLocationException {
        FloatFieldDocument doc = new FloatFieldDocument();
        // Each step keeps a prefix that can still become a float: sign, point, digit, exponent,
        // exponent sign, exponent digit.
        for (String s : new String[] { "-", ".", "1", "e", "-", "7" }) {
            doc.insertString(doc.getLength(), s, null);
        }
        assertEquals("-.1e-7", text(doc));
        doc.remove(0, doc.getLength());
        doc.insertString(0, "-", null);
        // A lone minus stands while typing, but getFloat cannot parse it.
        assertThrows(NumberFormatException.class, doc::getFloat);
        // '-e' has no mantissa, so the 'e' is refused.
        doc.insertString(1, "e", null);
        assertEquals("-", text(doc));
    }

    @Test
    void maxLengthRefusesTheWholeInsertion() throws BadLocationException {
        TextFieldDocument doc = new TextFieldDocument();
        doc.setMaxLength(4);
        doc.insertString(0, "abc", null);
        // 'abc' plus 'de' would be 5 characters against a maximum of 4, so none of 'de' is kept,
        // not even the 'd' that would fit.
        doc.insertString(3, "de", null);
        assertEquals("abc", text(doc));
        doc.insertString(3, "d", null);
        assertEquals("abcd", text(doc));
    }

    @Test
    void boundedFloatRefusesValuesBelowItsMinimum() throws BadLocationException {
        BoundedFloatFieldDocument doc = new BoundedFloatFieldDocument();
        doc.setMinBound(0f);
        // With a minimum of 0, both the lone '-' and '-1' are refused, leaving the text empty.
        doc.insertString(0, "-", null);
        doc.insertString(0, "-1", null);
        assertEquals("", text(doc));
        doc.insertFloat(0, 2.5f, null);
        assertEquals(2.5f, doc.getFloat());

        BoundedFloatFieldDocument negative = new BoundedFloatFieldDocument();
        negative.setMinBound(-10f);
        // With a minimum of -10 the minus stands, '-20' is below the bound and refused, and '-5'
        // is kept.
        negative.insertString(0, "-", null);
        negative.insertString(1, "20", null);
        negative.insertString(1, "5", null);
        assertEquals("-5", text(negative));
    }

    @Test
    void boundedIntegerKeepsWholeNumbersWithinBounds() throws BadLocationException {
        BoundedIntegerFieldDocument doc = new BoundedIntegerFieldDocument();
        doc.setBounds(1, 100);
        IntegerTextField field = new IntegerTextField(doc);
        // '1.5' is not a whole number, so setText leaves the field empty.
        field.setText("1.5");
        assertEquals("", field.getText());
        // 101 is above the maximum, 0 is below the minimum, and '-' is refused because the minimum
        // is 1.
        doc.insertInt(0, 101, null);
        doc.insertInt(0, 0, null);
        doc.insertString(0, "-", null);
        assertEquals("", text(doc));
        doc.insertInt(0, 100, null);
        assertEquals(100, doc.getInt());
        doc.remove(0, doc.getLength());
        // Typing 7 and then 0 gives 70, which is within 1..100; the next 0 would make 700 and is
        // refused.
        doc.insertString(0, "7", null);
        doc.insertString(1, "0", null);
        doc.insertString(2, "0", null);
        assertEquals(70, doc.getInt());
    }
}
