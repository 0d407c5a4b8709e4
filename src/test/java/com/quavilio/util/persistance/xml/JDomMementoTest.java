/*
 * Tests the JDom memento layer: an Item tree is saved through JDomMementoFactory, written as XML
 * to bytes, read back and restored, while malformed XML, a non-numeric attribute, a missing child
 * and a class that cannot be rebuilt each raise PersistanceException.
 */
package com.quavilio.util.persistance.xml;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.util.persistance.Memento;
import com.quavilio.util.persistance.MementoFactory;
import com.quavilio.util.persistance.Persistable;
import com.quavilio.util.persistance.PersistanceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JDomMementoTest {

    /** A persistable with a value, a name and an optional child. */
    static class Item implements Persistable {
        final String name;
        final double value;
        final Item child;

        Item(String name, double value, Item child) {
            this.name = name;
            this.value = value;
            this.child = child;
        }

        /**
         * Reads back the attribute and child names that save writes; when no child was saved,
         * child stays null.
         */
        Item(Memento m) throws PersistanceException {
            name = m.getStringAttribute("name");
            value = m.getDoubleAttribute("value");
            child = m.hasChild("child") ? (Item) m.restoreChild("child") : null;
        }

        public Memento save(MementoFactory factory) throws PersistanceException {
            // Item.class tells restore which class to rebuild; the hand-written document in the
            // second test sets this through the classname attribute.
            Memento m = factory.createMemento("item", Item.class);
            m.setAttribute("name", name);
            // Attributes are strings, so the double is written with Double.toString and parsed
            // back by getDoubleAttribute.
            m.setAttribute("value", Double.toString(value));
            // The child is saved only when present, which matches the hasChild check in the
            // restoring constructor.
            if (child != null)
                m.saveChild("child", child);
            return m;
        }
    }

    @Test
    void objectTreeSurvivesXmlRoundTrip() throws Exception {
        JDomMementoFactory factory = new JDomMementoFactory();
        Item saved = new Item("root", 2.5, new Item("leaf", -1, null));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        factory.write(saved.save(factory), out);

        // restore rebuilds the whole tree, including the nested leaf.
        Item back = (Item) factory.read(new ByteArrayInputStream(out.toByteArray())).restore();
        assertEquals("root", back.name);
        assertEquals(2.5, back.value);
        assertEquals("leaf", back.child.name);
        assertEquals(-1, back.child.value);
        assertNull(back.child.child);
    }

    @Test
    void badDocumentsAndValuesThrowPersistanceException() throws Exception {
        JDomMementoFactory factory = new JDomMementoFactory();
        // '<item' is unterminated XML, so read itself fails.
        assertThrows(PersistanceException.class,
                () -> factory.read(new ByteArrayInputStream("<item".getBytes(StandardCharsets.UTF_8))));
        Memento m = factory.read(new ByteArrayInputStream(
                ("<item classname=\"java.lang.String\" value=\"abc\"/>").getBytes(StandardCharsets.UTF_8)));
        // 'abc' is not a number.
        assertThrows(PersistanceException.class, () -> m.getDoubleAttribute("value"));
        // The document has no child at all.
        assertThrows(PersistanceException.class, () -> m.restoreChild("missing"));
        // java.lang.String cannot be rebuilt from a memento.
        assertThrows(PersistanceException.class, m::restore);
    }
}
