package com.quavilio.util.persistance;

/**
 * Saved state of a persistable object: named attributes and named child mementos.
 */
public interface Memento {

    void setAttribute(String attrName, String value);

    void saveChild(String childName, Persistable persistable) throws PersistanceException;

    Persistable restoreChild(String childName) throws PersistanceException;

    boolean getBooleanAttribute(String attrName) throws PersistanceException;

    String getStringAttribute(String attrName);

    double getDoubleAttribute(String attrName) throws PersistanceException;

    int getIntegerAttribute(String attrName) throws PersistanceException;

    float getFloatAttribute(String attrName) throws PersistanceException;

    long getLongAttribute(String attrName) throws PersistanceException;

    /**
     * @return a new object of the class the memento was saved from, restored from it
     */
    Persistable restore() throws PersistanceException;

    boolean hasAttribute(String name);

    boolean hasChild(String name);

    Memento getChildMemento(String name);
}
