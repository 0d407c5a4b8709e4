/*
 * A List that wraps a backing list. Each mutation calls the overridable hooks fireAdded and
 * fireRemoved once per affected element, then notifies the registered cgChartEventListeners
 * through invalidate. The iterators returned by iterator and listIterator wrap the backing
 * iterators so removals and edits through them fire the same hooks. A sub list shares the parent's
 * backing view: it forwards hooks to the parent with an index offset and relays invalidation to
 * the parent's listeners. A clone gets its own element list and a fresh listener list holding the
 * same listeners.
 */
package com.quavilio.jchart.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.swing.event.EventListenerList;

@SuppressWarnings("unchecked")
public class cgPropertyVector<T> implements List<T>, RandomAccess, cgChartInvalidater, Cloneable {

	/**
	 * Only firePropertyChanged checks this flag; fireAdded and fireRemoved still run while
	 * notification is disabled.
	 */
	private boolean _notify = true;

	private EventListenerList _listenerList = new EventListenerList();

	private List<T> _list;

	public cgPropertyVector() {
		_list = new ArrayList<T>();
	}

	// used for sub lists
	private cgPropertyVector(List<T> list) {
		// Keeps the parent's view, so edits to a sub list change the parent's contents, and hooks
		// and notifications reach the parent.
		_list = list;
	}

	@Override
	public Object clone() {
		cgPropertyVector<T> vector;
		try {
			vector = (cgPropertyVector<T>) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnsupportedOperationException(e);
		}

		// super.clone shares the original's list reference, so the copy gets its own ArrayList and
		// later edits stay separate. Each element is then reported to the copy's hooks at its
		// index.
		vector._list = new ArrayList<T>(_list);

		for (int i = 0; i < _list.size(); i++)
			vector.fireAdded(i, vector._list.get(i));

		// Without this, the clone would share the original's EventListenerList, and registering a
		// listener on one would add it to both.
		vector._listenerList = new EventListenerList();
		Object[] listeners = _listenerList.getListenerList();
		// getListenerList holds class and listener pairs, so the listener sits at the odd slot i *
		// 2 + 1.
		for (int i = 0; i < _listenerList.getListenerCount(); i++)
			vector.addChartAttributeEventListener((cgChartEventListener) listeners[i * 2 + 1]);

		return vector;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof cgPropertyVector)
			return (_list.equals(o) && _notify == ((cgPropertyVector) o)._notify);

		return (o == this);
	}

	@Override
	public int hashCode() {
		return _list.hashCode();
	}

	public void ensureCapacity(int minCapacity) {
		// Sub list views are not ArrayLists, so for them this does nothing.
		if (_list instanceof ArrayList)
			((ArrayList<T>) _list).ensureCapacity(minCapacity);
	}

	public boolean swap(int i, int j) {
		int size = _list.size();

		// Equal or out-of-range indices return false with no change and no notification. No hooks
		// fire on a swap because the set of elements stays the same.
		if (i != j && (i >= 0 && j >= 0 && i < size && j < size)) {
			T t = _list.get(i);

			_list.set(i, _list.get(j));
			_list.set(j, t);

			firePropertyChanged(this);
			
			return true;
		}

		return false;
	}

	// overridable property added event
	protected void fireAdded(int index, T o) {
	}

	// overridable property removed event
	protected void fireRemoved(T o) {
	}

	// notification
	protected void firePropertyChanged(Object source) {
		if (!_notify)
			return;

		Object[] listeners = _listenerList.getListenerList();

		// Same pair layout as in clone; each listener receives a new EventObject.
		for (int i = 0; i < listeners.length / 2; i++)
			((cgChartEventListener) listeners[i * 2 + 1]).invalidate(new EventObject(source));
	}

	@Override
	protected void finalize() throws Throwable {
		// Reports every remaining element as removed.
		for (int i = 0; i < _list.size(); i++)
			fireRemoved(_list.get(i));

		super.finalize();
	}

	public boolean isChartNotificationEnabled() {
		return _notify;
	}

	public void setChartNotificationEnabled(boolean n) {
		_notify = n;
	}

	public void invalidateChartAttributeEventListeners() {
		firePropertyChanged(this);
	}

	public void addChartAttributeEventListener(cgChartEventListener l) {
		_listenerList.add(cgChartEventListener.class, l);
	}

	public void removeChartAttributeEventListener(cgChartEventListener l) {
		_listenerList.remove(cgChartEventListener.class, l);
	}

	public void removeAllChartAttributeEventListener() {
		_listenerList = new EventListenerList();
	}

	public boolean add(T o) {
		boolean retVal = _list.add(o);

		if (retVal)
			fireAdded(_list.size() - 1, o);

		firePropertyChanged(this);
		
		return retVal;
	}

	public void add(int index, T element) {
		_list.add(index, element);

		fireAdded(index, element);

		firePropertyChanged(this);
	}

	public boolean addAll(Collection<? extends T> c) {
		// Elements are inserted one at a time so each hook receives the element's final index. For
		// example, with size 3, a two-element collection lands at indices 3 and 4. Notification
		// happens even when c is empty, and the method always returns true.
		int index = _list.size();

		Iterator<? extends T> iter = c.iterator();
		while (iter.hasNext()) {
			T o = iter.next();

			_list.add(index, o);
			fireAdded(index, o);

			index++;
		}

		firePropertyChanged(this);
		
		return true;
	}

	public boolean addAll(int index, Collection<? extends T> c) {
		// Same as above but starting at index. For example, index 1 puts the elements at 1, 2 and
		// onward, shifting the old ones right.
		int i = index;

		Iterator<? extends T> iter = c.iterator();
		while (iter.hasNext()) {
			T o = iter.next();

			_list.add(i, o);
			fireAdded(i, o);

			i++;
		}

		firePropertyChanged(this);
		
		return true;
	}

	public void clear() {
		// Removes elements from the end so no element shifts and each one is reported to
		// fireRemoved. An already empty list fires nothing.
		if (!_list.isEmpty()) {
			while (!_list.isEmpty()) {
				int index = _list.size() - 1;

				T o = _list.get(index);
				_list.remove(index);

				fireRemoved(o);
			}

			firePropertyChanged(this);
		}
	}

	public boolean contains(Object o) {
		return _list.contains(o);
	}

	public boolean containsAll(Collection<?> c) {
		return _list.containsAll(c);
	}

	public T get(int index) {
		return _list.get(index);
	}

	public int indexOf(Object o) {
		return _list.indexOf(o);
	}

	public boolean isEmpty() {
		return _list.isEmpty();
	}

	public Iterator<T> iterator() {
		return new Iterator<T>() {

			private Iterator<T> _i = _list.iterator();

			private T _o = null;

			public boolean hasNext() {
				return _i.hasNext();
			}

			public T next() {
				_o = _i.next();
				return _o;
			}

			public void remove() {
				_i.remove();

				fireRemoved(_o);

				_o = null;

				// The event source here is the iterator object, not the vector.
				firePropertyChanged(this);
			}

		};
	}

	public int lastIndexOf(Object o) {
		return _list.lastIndexOf(o);
	}

	public ListIterator<T> listIterator() {
		return new InternalListIterator(_list, 0);
	}

	public ListIterator<T> listIterator(int index) {
		return new InternalListIterator(_list, index);
	}

	private final class InternalListIterator implements ListIterator<T> {

		private ListIterator<T> _i;

		/**
		 * _cursor mirrors the backing iterator's position so that add can pass the insertion index
		 * to fireAdded. _lastRet is the index of the element last returned, or -1 after add or
		 * remove.
		 */
		private int _cursor = 0;

		private int _lastRet = -1;

		private T _o = null;

		public InternalListIterator(List<T> list, int index) {
			_i = list.listIterator(index);
			_cursor = index;
		}

		public void add(T o) {
			_i.add(o);

			fireAdded(_cursor, o);

			_cursor++;
			_lastRet = -1;
			_o = null;

			firePropertyChanged(this);
		}

		public boolean hasNext() {
			return _i.hasNext();
		}

		public boolean hasPrevious() {
			return _i.hasPrevious();
		}

		public T next() {
			_o = _i.next();
			_lastRet = _cursor;
			_cursor++;

			return _o;
		}

		public int nextIndex() {
			return _i.nextIndex();
		}

		public T previous() {
			_o = _i.previous();
			_cursor--;
			_lastRet = _cursor;

			return _o;
		}

		public int previousIndex() {
			return _i.previousIndex();
		}

		public void remove() {
			// After next, the removed element lies before the cursor, so the cursor steps back;
			// after previous it already sits at the removed index. For example, next leaves cursor
			// 3 and _lastRet 2, and remove sets cursor to 2.
			if (_lastRet < _cursor)
				_cursor--;

			_lastRet = -1;

			_i.remove();

			fireRemoved(_o);

			_o = null;

			firePropertyChanged(this);

		}

		public void set(T o) {
			_i.set(o);

			// Hooks fire only when an element has been returned since the last add or remove; _o
			// is that element.
			if (_lastRet != -1)
				fireRemoved(_o);

			if (_lastRet != -1)
				fireAdded(_lastRet, o);

			firePropertyChanged(this);
		}

	}

	public boolean remove(Object o) {
		boolean retVal = _list.remove(o);

		if (retVal) {
			fireRemoved((T) o);
		
			firePropertyChanged(this);
		}
		
		return retVal;
	}

	public T remove(int index) {
		T retVal = _list.remove(index);

		fireRemoved(retVal);

		firePropertyChanged(this);
		
		return retVal;
	}

	public boolean removeAll(Collection<?> c) {
		if (!_list.isEmpty()) {
			boolean retVal = false;

			Iterator<?> iter = c.iterator();
			while (iter.hasNext()) {
				Object o = iter.next();

				// Every occurrence of each element of c is removed, and the hook fires once per
				// removal.
				while (_list.remove(o)) {
					retVal = true;
					fireRemoved((T) o);
				}
			}

			if (retVal)
				firePropertyChanged(this);

			return retVal;
		}

		return false;
	}

	public boolean retainAll(Collection<?> c) {
		if (!_list.isEmpty()) {
			boolean retVal = false;

			for (int i = 0; i < _list.size(); i++) {
				Object o = _list.get(i);

				if (!c.contains(o)) {
					// i-- re-examines the same index, which now holds the element that shifted
					// down.
					if (_list.remove(o)) {
						retVal = true;
						i--;
					}

					fireRemoved((T) o);
				}
			}

			if (retVal)
				firePropertyChanged(this);

			return retVal;
		}

		return false;
	}

	public T set(int index, T element) {
		// The old element is read first so it can be passed to fireRemoved.
		T o = _list.get(index);

		T retVal = _list.set(index, element);

		fireRemoved(o);
		fireAdded(index, element);

		firePropertyChanged(this);
		
		return retVal;
	}

	public int size() {
		return _list.size();
	}

	public List<T> subList(final int fromIndex, final int toIndex) {
		final cgPropertyVector<T> thisVector = this;

		// Hook indices are relative to the sub list, so fromIndex is added. For example, an add at
		// sub index 0 of a sub list from 2 reaches the parent's hook as index 2. The empty
		// finalize keeps the sub list from reporting the parent's elements as removed.
		cgPropertyVector<T> v = new cgPropertyVector<T>(_list.subList(fromIndex, toIndex)) {
			@Override
			protected void fireAdded(int index, T o) {
				thisVector.fireAdded(fromIndex + index, o);
			}

			@Override
			protected void fireRemoved(T o) {
				thisVector.fireRemoved(o);
			}

			@Override
			protected void finalize() throws Throwable {
			}

		};

		// Any change through the sub list invalidates this vector's listeners.
		v.addChartAttributeEventListener(new cgChartEventListener() {

			// Any change made through the sub list invalidates this vector's listeners.
			public void invalidate(EventObject source) {
				thisVector.firePropertyChanged(thisVector);
			}

		});

		return v;
	}

	public Object[] toArray() {
		return _list.toArray();
	}

	public <T> T[] toArray(T[] a) {
		return _list.toArray(a);
	}

}
