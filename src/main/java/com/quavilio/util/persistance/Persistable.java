package com.quavilio.util.persistance;

/**
 * An object that saves its state into a memento. A persistable class also declares a
 * constructor taking one {@link Memento}, which restores it.
 */
public interface Persistable {

    /**
     * @param factory factory making the memento
     * @return the memento holding this object's state
     */
    Memento save(MementoFactory factory) throws PersistanceException;
}
