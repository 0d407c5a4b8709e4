/*
 * Checks that addAll on an anonymous AbstractUtilitySet skips an element already present and still
 * adds the elements after it.
 */
package com.quavilio.util.collections;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractUtilitySetTest {

    @Test
    void addAllAddsTheElementsAfterADuplicate() {
        AbstractUtilitySet<String> set = new AbstractUtilitySet<String>() {
        };
        set.add("a");
        set.addAll(List.of("b", "a", "c"));
        // List.copyOf takes the set's iteration order, so this also pins insertion order.
        assertEquals(List.of("a", "b", "c"), List.copyOf(set));
    }
}
