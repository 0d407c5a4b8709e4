/*
 * Checks how a rich-text shape splits its markup into lines, wraps them to a width, reports its
 * box in model coordinates and rejects malformed markup.
 */
package com.quavilio.jcarnac2d.model.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgTransformation;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

/**
 * Lines of a rich-text label from its markup.
 */
class cgRichTextTest {

    @Test
    void breaksAndBlocksMakeLinesAndLongLinesWrap() throws Exception {
        // The bold tags drop out of the text, while br and p each start a new line, which gives
        // three lines.
        cgRichText text = new cgRichText(0, 0, 1000, "<b>9 5/8</b> casing<br/>shoe <p>at 1200 m</p>", true, false);
        assertArrayEquals(new String[] { "9 5/8 casing", "shoe", "at 1200 m" }, text.getTexts());
        cgRichText narrow = new cgRichText(0, 0, 40, "one two three four", true, false);
        assertTrue(narrow.getTexts().length > 1);
        // Joining the wrapped lines with spaces gives back the input, so wrapping breaks only at
        // spaces.
        assertEquals("one two three four", String.join(" ", narrow.getTexts()));
        // the box is reported in model coordinates: device anchor x 5 is model x (5 - 10) / 2
        cgTransformation tr = new cgTransformation(2, 2, 10, 10);
        assertEquals(-2.5, new cgRichText(5, 7, 100, "x", true, false).getBoundingBox(tr).getLeft(), 1e-9);
        // An unclosed tag fails with a SAXException, so the markup is read as XML.
        assertThrows(SAXException.class, () -> new cgRichText(0, 0, 100, "<b>open", true, false));
    }
}
