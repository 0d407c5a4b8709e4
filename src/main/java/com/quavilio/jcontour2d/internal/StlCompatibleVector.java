package com.quavilio.jcontour2d.internal;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

/**
 * List with C++ vector-style names. Positions are plain ints, and every range is half-open: from
 * is included, to is not.
 */
class StlCompatibleVector<E> extends CustomArrayList<E>
{
  private static final long serialVersionUID = 3792145719956760058L;

  /**
   * Description: Sorts a range of elements into ascending order using a
   * comparator
   * 
   * @param first
   *          - start of the sequence to sort
   * @param last
   *          - after end of the sequence to sort
   * @param c
   *          - the comparator
   */
  public void sort (int first, int last, Comparator<? super E> c)
  {
    // Sorts elementData directly, so first and last must stay within size. Arrays.sort on objects
    // is stable, so equal elements keep their order.
    Arrays.sort ((E [])elementData, first, last, c);
  }

  /**
   * Description:
   * <p>
   * Finds the first position in the sequence into which <code>value</code> can
   * be inserted without changing the ordering. A version with comparator.
   * <p>
   * <code>Predicate comp(sequence[i], value)</code> returns <code>true</code>
   * if <code>i < pos</code>, and returns <code>false</code> for
   * <code>i >= pos</code>.
   * 
   * @param from
   *          - lower bound of the range to be searched.
   * @param to
   *          - upper bound of the range to be searched.
   * @param value
   *          - value to search for (right operand in comp call).
   * @param c
   *          - binary predicate to compare elements inside sequence
   * 
   * @return - index pointing to a place for value in sequence
   */
  public int lowerBound (int from, int to, E value, Comparator<? super E> c)
  {
    // Binary search over a range already sorted by c. The answer always lies within
    // from..from+len, and an empty range returns from.
    int len = to - from;

    while (len > 0)
    {
      int half = len >> 1;
      int middle = from + half;
      // Elements that compare less than value lie left of the answer. Example: [1,3,3,5] with
      // value 3 gives 1.
      if (c.compare ((E)elementData[middle], value) < 0)
      {
        from = middle + 1;
        len = len - half - 1;
      }
      else
        len = half;
    }

    return from;
  }

  /**
   * <p>
   * Finds the last possible position in the sequence into which
   * <code>value</code> can be inserted without changing the ordering. A version
   * with comparator.
   * 
   * @param from
   *          - lower bound of the range to be searched.
   * @param to
   *          - upper bound of the range to be searched.
   * @param value
   *          - value to search for (left operand in comp call).
   * @param c
   *          - binary predicate to compare elements inside sequence
   * 
   * @return - index pointing to a place for value in sequence
   */
  public int upperBound (int from, int to, E value, Comparator<? super E> c)
  {
    int len = to - from;

    while (len > 0)
    {
      int half = len >> 1;
      int middle = from + half;
      // The operands are swapped compared with lowerBound, so elements equal to value also count
      // as left of the answer. Example: [1,3,3,5] with value 3 gives 3, and together with
      // lowerBound's 1 this brackets the two 3s.
      if (c.compare (value, (E)elementData[middle]) < 0)
      {
        len = half;
      }
      else
      {
        from = middle + 1;
        len = len - half - 1;
      }
    }

    return from;
  }

  /**
   * Tests whether the sequence is empty
   */
  public boolean empty () { return size () == 0; }

  /**
   * description: remove last element of sequence. C++ version.
   */
  public void pop_back () { remove (size () - 1); }

  /**
   * description: remove element at position. C++ version.
   * 
   * @param i
   *          - index of the element.
   */
  public void erase (int i) { remove (i); }

  /**
   * description: remove elements in range from -to. C++ version.
   */
  public void erase (int from, int to) { removeRange (from, to); }

  /**
   * description: add element to the end of sequence. C++ version.
   * 
   * @param o
   *          - object to add.
   */
  public void push_back (E o) { add (o); }

  /**
   * description: add element to the begin of sequence. C++ version.
   * 
   * @param o
   *          - object to add.
   */
  public void push_front (E o) { add (0, o); }

  /**
   * description: add element to the given position in sequence.
   * 
   * @param p
   *          - position of element.
   * @param o
   *          - object to add.
   */
  public void insert (int p, E o) { add (p, o); }

  /**
   * description: returns beginning position in sequence.
   * 
   * @return beginning position in sequence (0).
   */
  public int begin () { return 0; }

  /**
   * description: returns ending position in sequence.
   * 
   * @return ending position in sequence (size()).
   */
  public int end () { return size (); }

  /**
   * description: find object.
   * 
   * @param from
   *          - lower bound of the range to be searched.
   * @param to
   *          - upper bound of the range to be searched.
   * @param o
   *          - object to find.
   * 
   * @return position of found object or <code>to</code> if not found.
   */
  public int find (int from, int to, E o)
  {
    for (int i = from; i < to && i < size (); i++)
      if (Objects.equals (o, get (i)))
        return i;
    // No match within from..to yields to.
    return to;
  }

  /**
   * description: returns first object in sequence.
   * 
   * @return first object in sequence ({@link #get}).
   */
  public E front () { return get (0); }

  /**
   * description: returns last object in sequence.
   * 
   * @return last object in sequence ({@link #get}).
   */
  public E back () { return get (size () - 1); }
}
