/*
 * Keeps a process-wide map from projection id to Projection instance, reached through a lazily
 * created singleton that the static helpers forward to. Registering stores a projection under its
 * getId(), replacing any earlier entry with that id, and also makes it the default, so the most
 * recently registered projection becomes the default. The default id is static while the map
 * belongs to the instance.
 */
package com.quavilio.util.projection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of projection id's. The class is responsible for keeping links between the projection ids and their projection classes.
 */
public class ProjectionRegistry implements Comparator<Projection> {
	private static ProjectionRegistry singleton = null;

	private Map<String, Projection> projectionMap = new HashMap<String, Projection>();
	private static String defaultProjectionId = null;

    protected ProjectionRegistry() {
    }

    /**
     * Orders projections by id string; getId() must not return null.
     */
    public int compare(Projection projection1, Projection projection2) {
        Projection first = projection1;
        Projection second = projection2;

        return first.getId().compareTo(second.getId());
    }

    /**
     * Returns a new sorted copy, so callers may modify it without affecting the registry.
     */
    public List<String> getProjectionIds() {
		List<String> list = new ArrayList<String>(projectionMap.keySet());		
		Collections.sort(list);
		return list;
	}
	
	public static List<String> getProjectionIdList() {
		return getInstance().getProjectionIds();
	}
	
	public void register(Projection projection) {
		projectionMap.put(projection.getId(), projection);
		setDefaultProjection(projection.getId());
	}
	
	/**
	 * Returns the removed projection or null; the default id is not cleared, so
	 * getDefaultProjection then returns null if the default was removed.
	 */
	public Projection deregister(String id) {
		return projectionMap.remove(id);
	}
	
	public void setDefaultProjection(String id) {
		defaultProjectionId = id;
	}
	
	public Projection getProjectionInstance(String id) {
		return projectionMap.get(id);
	}
	
	public static Projection getProjection(String id) {
		return getInstance().getProjectionInstance(id);
	}
	
	public static Projection getDefaultProjection() {
		return getInstance().getProjectionInstance(defaultProjectionId);
	}
	
	public static ProjectionRegistry getInstance() {
		if (singleton == null) {
			singleton = new ProjectionRegistry();
		}
		return singleton;
	}
}
