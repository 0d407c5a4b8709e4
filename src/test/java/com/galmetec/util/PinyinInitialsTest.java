/*
 * Checks PinyinInitials: converting characters to lowercase initials while passing others through,
 * a variant that cuts at a bar and drops trailing digits, and static initialisation failing when
 * its table resource can't be found.
 */
package com.galmetec.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PinyinInitialsTest {

    @Test
    void turnsChineseCharactersIntoTheirPinyinInitialsAndKeepsTheRest() {
        // Letters, digits, the hyphen and the space come through unchanged.
        assertEquals("zgsy-A1 l", PinyinInitials.getInitials("\u4e2d\u56fd\u77f3\u6cb9-A1 \u3007"));
        assertEquals('j', PinyinInitials.toInitial(0x4e95));
    }

    @Test
    void cutTailNumberDropsFromTheBarAndTrailingDigitsUnlessNothingIsLeft() {
        // The bar and everything after it go first, then the trailing 12, so only the two
        // characters before the digits give initials.
        assertEquals("dc", PinyinInitials.getInitialsCutTailNumber("\u65ad\u5c4212|\u7b2c\u4e8c"));
        assertEquals("x2a", PinyinInitials.getInitialsCutTailNumber("\u897f2a"));
        // When cutting would leave nothing, the input comes back untouched, with nothing
        // converted.
        assertEquals("123|\u7b2c", PinyinInitials.getInitialsCutTailNumber("123|\u7b2c"));
    }

    @Test
    void failsToLoadWhenItsTableIsMissing() throws Exception {
        // Reads the class's own bytes through the normal loader so they can be defined again in an
        // isolated one.
        byte[] bytes = PinyinInitials.class.getResourceAsStream("PinyinInitials.class").readAllBytes();
        // loads the class itself and finds no resources, as from a jar without unicode.bin
        ClassLoader withoutTable = new ClassLoader(null) {
            @Override
            protected Class<?> findClass(String name) {
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        // Passing true makes forName run the static initialiser, and a failure there surfaces as
        // ExceptionInInitializerError.
        assertThrows(ExceptionInInitializerError.class,
                () -> Class.forName(PinyinInitials.class.getName(), true, withoutTable));
    }
}
