package com.quavilio.jcontour2d.internal;

import java.io.Serializable;

/**
 * A growable list whose element array is open to subclasses, so they can sort and search it in
 * place. The elements occupy elementData[0] to elementData[size() - 1].
 */
class CustomArrayList<E> implements Serializable
{
  protected Object[] elementData = new Object[10];
  private int size;

  public int size () { return size; }

  @SuppressWarnings("unchecked")
  public E get (int i)
  {
    checkIndex (i, size - 1);
    return (E)elementData[i];
  }

  public boolean add (E o)
  {
    add (size, o);
    return true;
  }

  public void add (int i, E o)
  {
    checkIndex (i, size);
    if (size == elementData.length)
    {
      Object[] grown = new Object[size * 2 + 1];
      System.arraycopy (elementData, 0, grown, 0, size);
      elementData = grown;
    }
    System.arraycopy (elementData, i, elementData, i + 1, size - i);
    elementData[i] = o;
    size++;
  }

  public E remove (int i)
  {
    E old = get (i);
    removeRange (i, i + 1);
    return old;
  }

  /** Removes the elements from index from (included) to index to (excluded). */
  protected void removeRange (int from, int to)
  {
    checkIndex (from, to);
    checkIndex (to, size);
    System.arraycopy (elementData, to, elementData, from, size - to);
    for (int i = size - (to - from); i < size; i++)
      elementData[i] = null;
    size -= to - from;
  }

  /** First index of an element equal to o, or -1. */
  public int indexOf (E o)
  {
    for (int i = 0; i < size; i++)
      if (o == null ? elementData[i] == null : o.equals (elementData[i]))
        return i;
    return -1;
  }

  private static void checkIndex (int i, int max)
  {
    if (i < 0 || i > max)
      throw new IndexOutOfBoundsException ("Index: " + i);
  }
}
