/*
 * Set backed by an ArrayList that keeps insertion order and refuses nulls and duplicates, found by
 * a linear equals search. Every member reads or changes the list returned by getList(), and only
 * add and addAll check uniqueness. Equality compares the lists position by position, and clone
 * gives the copy its own list. hashCode, containsAll, retainAll and removeAll throw
 * UnsupportedOperationException.
 */
package com.quavilio.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public abstract class AbstractUtilitySet<E> implements Set<E>
{    
    private static final Logger _my_logger = Logger.getLogger(
            AbstractUtilitySet.class.getName());
    private ArrayList<E> _internal_list;

    public AbstractUtilitySet()
    {
        _internal_list = new ArrayList<E>();
    }

    /*
     * Checks to see if an object already exists. If not, adds the object.
     */
    @Override
    public boolean add(final E obj)
    {

        // A null is refused without logging, so add never puts a null in the list.
        if (obj == null)
        {
            return false;
        }

        boolean added_object = false;

        // contains() uses equals, so any equal element counts as a duplicate, not only the same
        // instance; each add scans the whole list.
        if (!getList().contains(obj))
        {
            added_object = getList().add(obj);

            if (!added_object)
            {
                _my_logger.warning("Failed to add the following object to the set for an unknown reason : " + obj.toString());
            }

            return added_object;
        }

        // added_object is still false here, so a duplicate returns false and leaves the list
        // unchanged.
        _my_logger.warning(obj.toString() + " already exitsts in the set ");
        return added_object;
    }

    @Override
    public int hashCode()
    {
        throw new java.lang.UnsupportedOperationException();
        //@todo - implement this method
    }

    @Override
    public final int size()
    {
        return getList().size();
    }

    @Override
    public final void clear()
    {
        getList().clear();
    }

    @Override
    public final boolean isEmpty()
    {
        return getList().isEmpty();
    }

    @Override
    public final Object[] toArray()
    {
        return getList().toArray();
    }

    @Override
    public boolean equals(final Object o)
    {
        if (o == null)
        {
            return false;
        }

        if (this == o)
        {
            return true;
        }

        // Only another AbstractUtilitySet can compare equal, even when some other Set holds the
        // same elements.
        if (!(o instanceof AbstractUtilitySet))
        {
            return false;
        }

        final AbstractUtilitySet comp_set_obj = (AbstractUtilitySet) o;

        if (getList().size() != comp_set_obj.size())
        {
            return false;
        }

        Object item1 = null;
        Object item2 = null;

        // Elements are compared by position, so sets built from [a, b] and [b, a] are unequal.
        for (int count = 0; count < getList().size(); count++)
        {
            item1 = getList().get(count);
            item2 = comp_set_obj.getList().get(count);

            if (!item1.equals(item2))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean addAll(final Collection<? extends E> c)
    {
        if (c == null)
        {
            return false;
        }

        // Every element is offered to add(); the result is false if add() refused any of them
        // (null or duplicate), though the others are still added. An empty collection also
        // returns false.
        boolean rtn_status = true;


        if (c.size() > 0)
        {
            final E[] obj_array = (E[])c.toArray();

            E obj;
            // add(obj) sits left of && so it still runs after rtn_status turns false; e.g. [a, a,
            // b] into an empty set adds a and b and returns false.
            for (int obj_index = 0; obj_index < obj_array.length; 
                    rtn_status = add (obj) && rtn_status)
            {
                obj = obj_array[obj_index++];
            }
        }
        else
        {
            rtn_status = false;
        }

        return rtn_status;
    }

    @Override
    public boolean containsAll(final Collection c)
    {
        throw new java.lang.UnsupportedOperationException();
        //@todo - implement this method
    }

    @Override
    public boolean retainAll(final Collection c)
    {

        throw new java.lang.UnsupportedOperationException();
        //@todo - implement this method
    }

    @Override
    public Iterator<E> iterator()
    {
        return getList().iterator();
    }

    /**
     * This method's own type parameter E shadows the class's, so the caller's array sets the
     * result type.
     */
    @Override
    public final <E> E[] toArray(final E[] a)
    {
        return getList().toArray(a);
    }

    @Override
    public final boolean contains(final Object o)
    {
        return getList().contains(o);
    }

    /*
     * Removes the object from the set. 
     */
    @Override
    public boolean remove(final Object o)
    {
        return getList().remove(o);
    }

    @Override
    public boolean removeAll(final Collection c)
    {
        
        throw new java.lang.UnsupportedOperationException();
        //@todo - implement this method
    }

    /**
     * Subclasses get the list itself, and elements added through it skip the null and duplicate
     * checks in add.
     */
    protected List<E> getList()
    {
        if (_internal_list == null)
        {
            _internal_list = new ArrayList<E>();
        }

        return _internal_list;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {        
        final AbstractUtilitySet<E> clone = (AbstractUtilitySet<E>) super.clone();

        if (_internal_list != null)
        {
            // ArrayList.clone copies the list but not its elements, so the clone can add or remove
            // without changing this set while both share element objects.
            clone._internal_list = (ArrayList<E>)_internal_list.clone();
        }

        return clone;
    }
}
