/*
 * Keeps every loaded Object in three views: a per-type map keyed by object name, a per-type list
 * in load order, and one list of all objects in load order. addObject fills all three, getObject
 * and getObjects read the per-type views, and commit walks the global list in load order while
 * abort empties all three.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.DLISDocument;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DLISDocumentInternal implements DLISDocument
{
	private HashMap<ObjectType, HashMap<String, Object>> _objectsById = new HashMap<ObjectType, HashMap<String, Object>>();
	private HashMap<ObjectType, List<Object>> _objectsByOrder = new HashMap<ObjectType, List<Object>>();
	private LinkedList<Object> _objects = new LinkedList<Object>();

	public DLISDocumentInternal()
	{

	}

	public void addObject(Object o)
	{
		ObjectType type = o.getObjectType();
		// The per-type map and list are created lazily when the first object of a type arrives.
		HashMap<String, Object> map = _objectsById.get(type);
		if (map == null)
		{
			map = new HashMap<String, Object>();
			_objectsById.put(type, map);
		}
		// A second object with the same type and name replaces the first here, but both stay in
		// the ordered lists, so getObject returns the later one while getObjects and commit still
		// see both.
		map.put(o.getObjectName(), o);

		List<Object> list = _objectsByOrder.get(type);
		if (list == null)
		{
			list = new LinkedList<Object>();
			_objectsByOrder.put(type, list);
		}
		list.add(o);

		_objects.add(o);
	}

	// -----------------------------------------------
	// DLISDocument
	// -----------------------------------------------

	public List<Object> getObjects(ObjectType type)
	{
		// Returns null, not an empty list, for a type never added, and hands back the internal
		// list itself rather than a copy.
		return _objectsByOrder.get(type);
	}

	public Object getObject(ObjectType type, String id)
	{
		Map<String, Object> map = _objectsById.get(type);
		return (map == null) ? null : map.get(id);
	}

	public void abort()
	{
		_objectsById.clear();
		_objectsByOrder.clear();
		_objects.clear();
	}

	public void commit() throws cgLogDataException
	{
		// If one object's onCommitDocument throws, the objects after it in load order are not
		// visited.
		for (Object o : _objects)
		{
			o.onCommitDocument(this);
		}
	}

}
