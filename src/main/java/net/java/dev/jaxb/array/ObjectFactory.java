package net.java.dev.jaxb.array;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the array types.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create an instance of {@link StringArray }
     *
     */
    public StringArray createStringArray() {
        return new StringArray();
    }

}
