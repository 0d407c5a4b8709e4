package com.quavilio.util.persistance;

/**
 * Makes the mementos persistable objects save into.
 */
public abstract class MementoFactory {

    /**
     * @param name name of the memento
     * @param persistableClass class of the object saved, which restore() makes again
     */
    public abstract Memento createMemento(String name, Class<?> persistableClass);
}
